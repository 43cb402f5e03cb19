/*
 * Opens a preview for the tapped cell of a GridMediaAdapter: images open in the picture selector's
 * gallery viewer, videos in SimplePlayer, and audio in the selector's audio player. The preview
 * list holds only cells that have media, so the grid position is first shifted down past empty
 * fixed slots that come before it.
 */
package com.dalbero.a45027.myapplication.ui.comm.mediaselect;

import android.app.Activity;
import android.view.View;

import com.google.gson.JsonObject;
import com.dalbero.a45027.myapplication.ui.comm.videoPlay.SimplePlayer;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class DefaultOnItemClickListener implements GridMediaAdapter.OnItemClickListener {
    GridMediaAdapter mGridMediaAdapter;
    Activity mActivity;
    public DefaultOnItemClickListener(Activity activity,GridMediaAdapter gridMediaAdapter) {
        this.mGridMediaAdapter=gridMediaAdapter;
        this.mActivity=activity;

    }
    @Override
    public void onItemClick(int position, View v) {
        List<LocalMedia>mediaLocalMediaList=mGridMediaAdapter.getListHasMediaToLocalMedia();
        int actual_postition=position;
        // skip fixed slots before the clicked one that hold no media yet
        for(int i=0;i<mGridMediaAdapter.getFixList().size();i++){
            // A fixed slot counts as empty when its url key is missing or JSON null. Example: if
            // fixed slots 0 and 2 are empty and slot 1 is filled, a tap at position 3 becomes 3 -
            // 2 = 1.
            if(((JsonObject) mGridMediaAdapter.getFixList().get(i)).get("url")==null||((JsonObject) mGridMediaAdapter.getFixList().get(i)).get("url").isJsonNull()){
                if(position>i){
                    actual_postition--;
                }
            }
        }
        // The shifted index selects the same item in the media-only list and is also the start
        // page handed to the image preview.
        LocalMedia clickedMedia=mediaLocalMediaList.get(actual_postition);
        String pictureType = clickedMedia.getPictureType();
        // The cases treat 1, 2 and 3 as image, video and audio, following their comments; any
        // other value leaves the tap without effect.
        int mediaType = PictureMimeType.pictureToVideo(pictureType);
        switch (mediaType) {
            case 1:
                // 预览图片
                PictureSelector.create(mActivity).externalPicturePreview(actual_postition, mediaLocalMediaList);
                break;
            case 2:
                // 预览视频
                 SimplePlayer.externalPictureVideo(mActivity, clickedMedia.getPath());
                break;
            case 3:
                // 预览音频
                PictureSelector.create(mActivity).externalPictureAudio(clickedMedia.getPath());
                break;
            default:
                break;
        }
    }
}
