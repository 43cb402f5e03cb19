package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for PictureSelector 2.2 (not served): entry point of the media picker. The picker,
 * the image preview and the audio player are all PictureSelectorActivity, a small stand-in that
 * picks from a folder of this machine (see there).
 */
public final class PictureSelector {
    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    /**
     * @param mimeType PictureMimeType.ofAll()/ofImage()/ofVideo()/ofAudio()
     */
    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(activity, mimeType);
    }

    /**
     * Shows the images of the list, starting at position.
     */
    public void externalPicturePreview(int position, List<LocalMedia> medias) {
        Intent intent = new Intent(activity, PictureSelectorActivity.class);
        intent.putExtra(PictureSelectorActivity.EXTRA_MODE, PictureSelectorActivity.MODE_PREVIEW);
        intent.putExtra(PictureSelectorActivity.EXTRA_POSITION, position);
        intent.putExtra(PictureSelectorActivity.EXTRA_MEDIA_LIST, new ArrayList<>(medias));
        activity.startActivity(intent);
    }

    /**
     * Plays the audio file at path.
     */
    public void externalPictureAudio(String path) {
        Intent intent = new Intent(activity, PictureSelectorActivity.class);
        intent.putExtra(PictureSelectorActivity.EXTRA_MODE, PictureSelectorActivity.MODE_AUDIO);
        intent.putExtra(PictureSelectorActivity.EXTRA_AUDIO_PATH, path);
        activity.startActivity(intent);
    }

    /**
     * The media picked, from the result intent of forResult; empty when there is none.
     */
    @SuppressWarnings("unchecked")
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        if (data != null) {
            List<LocalMedia> result = (List<LocalMedia>) data.getSerializableExtra(PictureSelectorActivity.EXTRA_RESULT);
            if (result != null) {
                return result;
            }
        }
        return new ArrayList<>();
    }
}
