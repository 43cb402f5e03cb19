package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for PictureSelector 2.2's PictureSelectionModel (not served): the chainable picker
 * settings. The stand-in picker has no camera, crop, compression or animations, so the settings
 * for those are accepted and ignored; it honours theme, maxSelectNum, minSelectNum,
 * selectionMode (1 single, 2 multiple), selectionMedia, isGif and videoMaxSecond.
 */
public class PictureSelectionModel {
    private final Activity activity;
    private final int mimeType;
    private int themeId;
    private int maxSelectNum = 9;
    private int minSelectNum = 0;
    private int selectionMode = 2;
    private boolean isGif;
    private int videoMaxSecond;
    private ArrayList<LocalMedia> selectionMedia = new ArrayList<>();

    PictureSelectionModel(Activity activity, int mimeType) {
        this.activity = activity;
        this.mimeType = mimeType;
    }

    public PictureSelectionModel theme(int themeStyleId) {
        this.themeId = themeStyleId;
        return this;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelectionModel minSelectNum(int minSelectNum) {
        this.minSelectNum = minSelectNum;
        return this;
    }

    public PictureSelectionModel imageSpanCount(int imageSpanCount) {
        return this;
    }

    /**
     * 1 单选, 2 多选
     */
    public PictureSelectionModel selectionMode(int selectionMode) {
        this.selectionMode = selectionMode;
        return this;
    }

    public PictureSelectionModel previewImage(boolean enable) {
        return this;
    }

    public PictureSelectionModel previewVideo(boolean enable) {
        return this;
    }

    public PictureSelectionModel enablePreviewAudio(boolean enable) {
        return this;
    }

    public PictureSelectionModel isCamera(boolean isCamera) {
        return this;
    }

    public PictureSelectionModel isZoomAnim(boolean zoomAnim) {
        return this;
    }

    public PictureSelectionModel enableCrop(boolean enableCrop) {
        return this;
    }

    public PictureSelectionModel compress(boolean compress) {
        return this;
    }

    public PictureSelectionModel synOrAsy(boolean synOrAsy) {
        return this;
    }

    public PictureSelectionModel glideOverride(int width, int height) {
        return this;
    }

    public PictureSelectionModel hideBottomControls(boolean hide) {
        return this;
    }

    /**
     * false leaves .gif files out of the list.
     */
    public PictureSelectionModel isGif(boolean isGif) {
        this.isGif = isGif;
        return this;
    }

    public PictureSelectionModel openClickSound(boolean openClickSound) {
        return this;
    }

    /**
     * Lists only videos of at most this many seconds (0: no limit).
     */
    public PictureSelectionModel videoMaxSecond(int videoMaxSecond) {
        this.videoMaxSecond = videoMaxSecond;
        return this;
    }

    public PictureSelectionModel minimumCompressSize(int size) {
        return this;
    }

    public PictureSelectionModel videoQuality(int videoQuality) {
        return this;
    }

    public PictureSelectionModel recordVideoSecond(int recordVideoSecond) {
        return this;
    }

    /**
     * Media shown as already ticked when the picker opens.
     */
    public PictureSelectionModel selectionMedia(List<LocalMedia> selectionMedia) {
        this.selectionMedia = new ArrayList<>(selectionMedia);
        return this;
    }

    /**
     * Opens the picker; the picked media come back to onActivityResult(requestCode, RESULT_OK,
     * data), read them with PictureSelector.obtainMultipleResult(data).
     */
    public void forResult(int requestCode) {
        Intent intent = new Intent(activity, PictureSelectorActivity.class);
        intent.putExtra(PictureSelectorActivity.EXTRA_MODE, PictureSelectorActivity.MODE_PICK);
        intent.putExtra(PictureSelectorActivity.EXTRA_MIME_TYPE, mimeType);
        intent.putExtra(PictureSelectorActivity.EXTRA_THEME, themeId);
        intent.putExtra(PictureSelectorActivity.EXTRA_MAX_SELECT, selectionMode == 1 ? 1 : maxSelectNum);
        intent.putExtra(PictureSelectorActivity.EXTRA_MIN_SELECT, minSelectNum);
        intent.putExtra(PictureSelectorActivity.EXTRA_SINGLE, selectionMode == 1);
        intent.putExtra(PictureSelectorActivity.EXTRA_GIF, isGif);
        intent.putExtra(PictureSelectorActivity.EXTRA_VIDEO_MAX_SECOND, videoMaxSecond);
        intent.putExtra(PictureSelectorActivity.EXTRA_MEDIA_LIST, selectionMedia);
        activity.startActivityForResult(intent, requestCode);
    }
}
