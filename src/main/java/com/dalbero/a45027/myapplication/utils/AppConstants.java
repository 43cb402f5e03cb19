/*
 * Holds shared constants: the public Documents subfolder for case PDFs, evidence-list limits, grid
 * column counts and the maximum re-encoded evidence file size in kilobytes. The private
 * constructor prevents instances.
 */
package com.dalbero.a45027.myapplication.utils;

import android.os.Environment;

/**
 * 各种应用标识常量
 *
 */
public final class AppConstants {
    /**
     * Resolved once when the class loads.
     */
    public static final String FILEPATH_CASE_PDF = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) + "/caseFilePDF/";

    // 界面
    //证据列表最大可选个数
    public static final int EVIDENCE_OPTION_LIST_MAX_COUNT = 25;

    //网格布局的列数
    public static final int EVIDENCE_GRIDE_LAYOUT_SPAN_COUNT = 4;
    //考勤网格布局的列数
    public static final int EVIDENCE_GRIDE_LAYOUT_SPAN_COUNT_ATTENDANCE = 1;

    //证据文件重成像后最大文件大小（K）
    public static final int EVIDENCE_MAX_FILE_SIZE = 1000;

    private AppConstants() {
        // This utility class is not publicly instantiable
    }
}
