package com.bin.david.form.data.table;

import com.bin.david.form.data.column.Column;

import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for SmartTable 2.2 (not served): table data meant for paging. The app shows all rows
 * on one page, so this stand-in keeps only the constructor.
 *
 * @param <T> row type
 */
public class PageTableData<T> extends TableData<T> {

    public PageTableData(String tableName, List<T> t, Column... columns) {
        super(tableName, t, Arrays.asList(columns));
    }
}
