package com.bin.david.form.data.column;

import java.lang.reflect.Field;

/**
 * Stand-in for SmartTable 2.2 (not served): one table column. Its cells show the value of the
 * field named fieldName, read by reflection from each row object (the field may be private and
 * may be declared in a superclass). With autoCount set, the table adds a total row whose cell for
 * this column holds the sum of the column's numeric values.
 *
 * @param <T> type of the column's values
 */
public class Column<T> {

    private String columnName;
    private String fieldName;
    private boolean autoCount;

    public Column(String columnName, String fieldName) {
        this.columnName = columnName;
        this.fieldName = fieldName;
    }

    public String getColumnName() {
        return columnName;
    }

    public String getFieldName() {
        return fieldName;
    }

    public void setAutoCount(boolean autoCount) {
        this.autoCount = autoCount;
    }

    public boolean isAutoCount() {
        return autoCount;
    }

    /**
     * Reads this column's field from a row object. A missing field or a null value gives null.
     */
    public Object getValue(Object row) {
        if (row == null) {
            return null;
        }
        for (Class<?> c = row.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(fieldName);
                field.setAccessible(true);
                return field.get(row);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                return null;
            }
        }
        return null;
    }
}
