package com.bin.david.form.core;

/**
 * Stand-in for SmartTable 2.2 (com.github.huangyanbin:SmartTable, not served): table display options.
 * Only the sequence switches the app sets are kept. The X sequence is a header row of column
 * letters (A, B, C...), the Y sequence a leading column of row numbers (1, 2, 3...); both show by
 * default.
 */
public class TableConfig {

    private boolean showXSequence = true;
    private boolean showYSequence = true;

    public TableConfig setShowXSequence(boolean showXSequence) {
        this.showXSequence = showXSequence;
        return this;
    }

    public TableConfig setShowYSequence(boolean showYSequence) {
        this.showYSequence = showYSequence;
        return this;
    }

    public boolean isShowXSequence() {
        return showXSequence;
    }

    public boolean isShowYSequence() {
        return showYSequence;
    }
}
