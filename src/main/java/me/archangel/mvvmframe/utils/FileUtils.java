/*
 * Two path helpers: the file size from File.length, and the name after the last '/', or the whole
 * string when there is no '/'.
 */
package me.archangel.mvvmframe.utils;

import java.io.File;

/**
 * 文件工具类
 */
public class FileUtils {

    /**
     * 文件大小(字节)，文件不存在时为 0
     */
    public static long getFileSize(String path) {
        return new File(path).length();
    }

    /**
     * 路径或地址中的文件名(最后一个 "/" 之后的部分)
     */
    public static String getFileName(String url) {
        return url.substring(url.lastIndexOf('/') + 1);
    }
}
