/*
 * Empties a directory by walking it depth first and deleting every file and subdirectory, while
 * keeping the directory itself.
 */
package com.dalbero.a45027.myapplication.utils;

import java.io.File;

/**
 * 缓存清理
 */
public class DataCleanManager {

    /**
     * 删除自定义目录下的所有文件和子目录（目录本身保留）
     */
    public static void cleanCustomCache(String filePath) {
        deleteFilesByDirectory(new File(filePath));
    }

    private static void deleteFilesByDirectory(File directory) {
        File[] files = directory.listFiles();
        // listFiles returns null when the path is not a directory or cannot be read, and then
        // nothing is deleted.
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                // Children are removed first because File.delete cannot remove a directory that
                // still has entries.
                deleteFilesByDirectory(file);
            }
            file.delete();
        }
    }
}
