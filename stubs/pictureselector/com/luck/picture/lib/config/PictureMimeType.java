package com.luck.picture.lib.config;

/**
 * Stand-in for PictureSelector 2.2's PictureMimeType (not served). mimeType ints: 0 all, 1 image,
 * 2 video, 3 audio. pictureType is the MIME string of a file, e.g. "image/jpeg" or "video/mp4".
 */
public final class PictureMimeType {

    public static int ofAll() {
        return 0;
    }

    public static int ofImage() {
        return 1;
    }

    public static int ofVideo() {
        return 2;
    }

    public static int ofAudio() {
        return 3;
    }

    /**
     * 1 image, 2 video, 3 audio, from the MIME string.
     */
    public static int pictureToVideo(String pictureType) {
        if (pictureType != null && pictureType.startsWith("video")) {
            return ofVideo();
        }
        if (pictureType != null && pictureType.startsWith("audio")) {
            return ofAudio();
        }
        return ofImage();
    }

    public static boolean isVideo(String pictureType) {
        return pictureType != null && pictureType.startsWith("video");
    }
}
