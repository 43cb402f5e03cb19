/*
 * Builds the table out of nested LinearLayouts of TextView cells and throws away and rebuilds
 * every child view on each setTableData call. The library's SmartTable works differently: it is a
 * single View that draws the whole table itself on its canvas.
 */
package com.bin.david.form.core;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.table.TableData;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for SmartTable 2.2 (com.github.huangyanbin:SmartTable, not served): shows a TableData
 * as a simple grid, a vertical LinearLayout of rows of equal-width TextViews. Rows in order: the
 * table name (when not empty), the X sequence row (A, B, C... when configured), the column titles,
 * one row per data object (cells read by field name), and a total row when a column has
 * autoCount set.
 *
 * @param <T> row type
 */
public class SmartTable<T> extends LinearLayout {

    private static final int LINE_COLOR = Color.parseColor("#DDDDDD");

    private TableConfig config = new TableConfig();
    private TableData<T> tableData;

    public SmartTable(Context context) {
        super(context);
        init();
    }

    public SmartTable(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SmartTable(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        setBackgroundColor(LINE_COLOR);
    }

    public TableConfig getConfig() {
        return config;
    }

    public TableData<T> getTableData() {
        return tableData;
    }

    /**
     * Sets the data and rebuilds the grid.
     */
    public void setTableData(TableData<T> tableData) {
        this.tableData = tableData;
        removeAllViews();
        if (tableData == null) {
            return;
        }
        List<Column> columns = tableData.getColumns();
        if (!TextUtils.isEmpty(tableData.getTableName())) {
            TextView title = cell(tableData.getTableName(), true);
            addView(title, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        if (config.isShowXSequence()) {
            List<String> letters = new ArrayList<>();
            for (int i = 0; i < columns.size(); i++) {
                letters.add(sequenceLetter(i));
            }
            addRow(config.isShowYSequence() ? "" : null, letters, false);
        }
        List<String> titles = new ArrayList<>();
        boolean hasCount = false;
        for (Column column : columns) {
            titles.add(column.getColumnName());
            hasCount |= column.isAutoCount();
        }
        addRow(config.isShowYSequence() ? "" : null, titles, true);
        List<T> rows = tableData.getT();
        for (int r = 0; r < rows.size(); r++) {
            List<String> values = new ArrayList<>();
            for (Column column : columns) {
                Object value = column.getValue(rows.get(r));
                values.add(value == null ? "" : String.valueOf(value));
            }
            addRow(config.isShowYSequence() ? String.valueOf(r + 1) : null, values, false);
        }
        if (hasCount) {
            List<String> totals = new ArrayList<>();
            for (Column column : columns) {
                totals.add(column.isAutoCount() ? sum(column, rows) : "");
            }
            addRow(config.isShowYSequence() ? "" : null, totals, false);
        }
    }

    /**
     * Sum of the column's values that parse as numbers, without trailing zeros. Empty when no
     * value is numeric.
     */
    private String sum(Column column, List<T> rows) {
        BigDecimal total = null;
        for (T row : rows) {
            Object value = column.getValue(row);
            if (value == null) {
                continue;
            }
            try {
                BigDecimal number = new BigDecimal(String.valueOf(value).trim());
                total = total == null ? number : total.add(number);
            } catch (NumberFormatException e) {
                // not a number: left out of the total
            }
        }
        return total == null ? "" : total.stripTrailingZeros().toPlainString();
    }

    private void addRow(String sequence, List<String> values, boolean bold) {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(HORIZONTAL);
        if (sequence != null) {
            row.addView(cell(sequence, bold), cellParams(0.5f));
        }
        for (String value : values) {
            row.addView(cell(value, bold), cellParams(1f));
        }
        LayoutParams rowParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        rowParams.bottomMargin = 1;
        addView(row, rowParams);
    }

    private LayoutParams cellParams(float weight) {
        LayoutParams params = new LayoutParams(0, LayoutParams.MATCH_PARENT, weight);
        params.rightMargin = 1;
        return params;
    }

    private TextView cell(String text, boolean bold) {
        TextView textView = new TextView(getContext());
        textView.setText(text);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.BLACK);
        textView.setBackgroundColor(Color.WHITE);
        int padding = (int) (6 * getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        if (bold) {
            textView.setTypeface(Typeface.DEFAULT_BOLD);
        }
        return textView;
    }

    /**
     * 0 -> A, 25 -> Z, 26 -> AA, like spreadsheet column names.
     */
    private static String sequenceLetter(int index) {
        StringBuilder sb = new StringBuilder();
        int n = index + 1;
        while (n > 0) {
            n--;
            sb.insert(0, (char) ('A' + n % 26));
            n /= 26;
        }
        return sb.toString();
    }
}
