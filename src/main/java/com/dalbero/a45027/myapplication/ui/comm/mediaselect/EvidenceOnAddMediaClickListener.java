/*
 * Opens the picture selector when the media grid asks to add items, in one of two ways. A free add
 * opens a multi-select gallery of all media types, capped by the adapter's remaining count, and
 * returns under OPTION_ADD_MEDIA. A fixed-slot add opens a single-select gallery of either images
 * or videos, preselecting the slot's current media, and returns under FIX_ADD_MEDIA. The tapped
 * slot is remembered so the result handler can read it back through getFixAddClickPostiton, and
 * setAdapter must be called before either click because both read from the adapter.
 */
package com.dalbero.a45027.myapplication.ui.comm.mediaselect;

import android.app.Activity;
import android.os.Environment;

import com.dalbero.a45027.myapplication.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;

import me.archangel.mvvmframe.utils.GsonUtils;

public class EvidenceOnAddMediaClickListener implements GridMediaAdapter.onAddMediaCClickListener {
    /**
     * The hosting activity compares these request codes in onActivityResult to tell free additions
     * from fixed-slot ones, so the two values must differ.
     */
    public static final int OPTION_ADD_MEDIA=10001;
    public static final int FIX_ADD_MEDIA=10002;
    /**
     * Camera folder under external storage DCIM; here it is only printed.
     */
    String galleryPath = Environment.getExternalStorageDirectory().toString() + File.separator + Environment.DIRECTORY_DCIM + File.separator + "Camera" + File.separator;

    Activity mActivity;
    GridMediaAdapter mAdapter;
    /**
     * Set on each fixed-slot click and kept until the next one, so it still names the right slot
     * when the FIX_ADD_MEDIA result arrives.
     */
    int fixAddClickPostiton;
    public EvidenceOnAddMediaClickListener(Activity activity) {
        this.mActivity=activity;
    }

    public int getFixAddClickPostiton() {
        return fixAddClickPostiton;
    }

    @Override
    public void setAdapter(GridMediaAdapter adapter) {
        this.mAdapter=adapter;
    }

    @Override
    public void onOptionAddMediaClick() {
        System.out.println("==============onOptionAddMediaClick==============");
        System.out.println(galleryPath);
        // selectionMode 2 allows several picks, from one up to the adapter's remaining count;
        // videos are listed up to 21 seconds and recorded up to 20.
        PictureSelector.create(mActivity)
                .openGallery(PictureMimeType.ofAll())
                .theme(R.style.picture_default_style)
                .maxSelectNum(mAdapter.getRemainCount())
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(2)
                .previewImage(true)
                .previewVideo(true)
                .enablePreviewAudio(false)
                .isCamera(true).isZoomAnim(true)   //是否可以拍照
                .enableCrop(false)
                .compress(true)
                .synOrAsy(true)//同步true或异步false 压缩
                .glideOverride(160, 160)
                .hideBottomControls(false)
                .isGif(false)
                .openClickSound(false)
                .videoMaxSecond(21)
                .minimumCompressSize(100)//小于100kb的图片不压缩
                .videoQuality(1)//视频录制质量 0 or 1
                .recordVideoSecond(20)//设置视频最大时长
                .forResult(OPTION_ADD_MEDIA);
    }

    @Override
    public void onFixAddMediaClick(int position,String type) {
        System.out.println("==============onFixAddMediaClick==============");
        System.out.println("==============onFixAddMediaClick==============");
        // Stored before the picker opens, because the result comes back later through the activity
        // and carries no slot position itself.
        fixAddClickPostiton=position;
        ArrayList<LocalMedia>selectionMediaList=new ArrayList<LocalMedia>();
        // A slot whose url is present and not JSON null already holds media; it is turned into a
        // LocalMedia and passed as the preselection, so the picker shows it as chosen.
        if(mAdapter.getFixItem(fixAddClickPostiton).get("url")!=null&&!mAdapter.getFixItem(fixAddClickPostiton).get("url").isJsonNull()){
            selectionMediaList.add(GsonUtils.fromJsonObject(mAdapter.getFixItem(fixAddClickPostiton), LocalMedia.class));
        }
        // A type other than "picture" or "video" opens nothing, although the position has already
        // been recorded.
        if(type.equals("picture")){
            // Single selection of images only; video preview is off.
            PictureSelector.create(mActivity)
                    .openGallery(PictureMimeType.ofImage())
                    .theme(R.style.picture_default_style)
                    .imageSpanCount(4)
                    .selectionMode(1)
                    .previewImage(true)
                    .previewVideo(false)
                    .enablePreviewAudio(false)
                    .isCamera(true).isZoomAnim(true)   //是否可以拍照
                    .enableCrop(false)
                    .compress(true)
                    .synOrAsy(true)//同步true或异步false 压缩
                    .glideOverride(160, 160)
                    .hideBottomControls(false)
                    .isGif(false)
                    .openClickSound(false)
                    .selectionMedia(selectionMediaList)
                    .minimumCompressSize(100)//小于100kb的图片不压缩
                    .forResult(FIX_ADD_MEDIA);
        }else if(type.equals("video")){
            // Single selection of videos only, using the same preselection and the same duration
            // limits as the free add.
            PictureSelector.create(mActivity)
                    .openGallery(PictureMimeType.ofVideo())
                    .theme(R.style.picture_default_style)
                    .imageSpanCount(4)
                    .selectionMode(1)
                    .previewImage(false)
                    .previewVideo(true)
                    .enablePreviewAudio(false)
                    .isCamera(true).enableCrop(false).compress(true).synOrAsy(true).glideOverride(160, 160).hideBottomControls(false).isGif(false).openClickSound(false).selectionMedia(selectionMediaList)
                    .minimumCompressSize(100)//小于100kb的图片不压缩
                    .videoQuality(1)//视频录制质量 0 or 1
                    .videoMaxSecond(21)//显示多少秒以内的视频
                    .recordVideoSecond(20)//设置视频最大时长
                    .forResult(FIX_ADD_MEDIA);
        }


        }
}
