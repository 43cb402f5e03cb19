/*
 * Search callback MyRecordsActivity invokes on the current tab's fragment.
 */
package com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.myRecords;

public interface MyRecordsInterface {
    void search(String param);
}
