package com.luck.picture.lib.entity;

import java.io.Serializable;

/**
 * Stand-in for PictureSelector 2.2's LocalMedia (not served): one picked media file. The app
 * round-trips it through Gson, so the field names are those of 2.x. Serializable, so the picker
 * returns a list of them as an intent extra.
 */
public class LocalMedia implements Serializable {
    private String path;
    private String compressPath;
    private String cutPath;
    /** 时长(ms)，图片为 0 */
    private long duration;
    private boolean isChecked;
    private boolean isCut;
    private int position;
    private int num;
    /** PictureMimeType.ofImage()/ofVideo()/ofAudio() */
    private int mimeType;
    /** MIME 字符串，如 "image/jpeg" */
    private String pictureType;
    private boolean compressed;
    private int width;
    private int height;

    public LocalMedia() {
    }

    public LocalMedia(String path, long duration, int mimeType, String pictureType, int width, int height) {
        this.path = path;
        this.duration = duration;
        this.mimeType = mimeType;
        this.pictureType = pictureType;
        this.width = width;
        this.height = height;
    }

    public String getPath() {
        return path;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public String getCutPath() {
        return cutPath;
    }

    public boolean isCut() {
        return isCut;
    }

    public boolean isCompressed() {
        return compressed;
    }

    public String getPictureType() {
        return pictureType;
    }
}
