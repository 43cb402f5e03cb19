/*
 * Classifies a path as image, video or audio by matching its lower-cased extension against fixed
 * lists. An unknown or missing extension gives false for all three.
 */
package me.archangel.mvvmframe.utils;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * 按文件扩展名判断媒体类型
 */
public class MediaFileUtils {
    private static final List<String> IMAGE_TYPES = Arrays.asList("jpg", "jpeg", "png", "gif", "bmp", "webp");
    private static final List<String> VIDEO_TYPES = Arrays.asList("mp4", "3gp", "avi", "mkv", "mov", "wmv", "flv", "rmvb", "m4v");
    private static final List<String> AUDIO_TYPES = Arrays.asList("mp3", "wav", "amr", "aac", "m4a", "ogg", "flac", "wma");

    public static boolean isImageFileType(String path) {
        return IMAGE_TYPES.contains(getExtension(path));
    }

    public static boolean isVideoFileType(String path) {
        return VIDEO_TYPES.contains(getExtension(path));
    }

    public static boolean isAudioFileType(String path) {
        return AUDIO_TYPES.contains(getExtension(path));
    }

    /**
     * 小写的扩展名，没有扩展名时为 ""
     */
    private static String getExtension(String path) {
        int dot = path.lastIndexOf('.');
        // A dot before the last '/' belongs to a directory name, so "a.b/file" has no extension,
        // while "dir/photo.JPG" gives "jpg".
        if (dot < 0 || dot < path.lastIndexOf('/')) {
            return "";
        }
        return path.substring(dot + 1).toLowerCase(Locale.ROOT);
    }
}
