/*
 * Viewer for evidence media. The "imgListStr" extra, a JSON array of objects that each have a
 * PicPath, is stored in the view model. Each entry is converted into an attachment object that
 * GridMediaAdapter can display, with its path classified by file type into a mimeType code. The
 * grid is built only when at least one entry exists.
 */
package com.dalbero.a45027.myapplication.ui.backlog.evidenceImgWatch;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.databinding.ActivityEvidenceImgWatchBinding;
import com.dalbero.a45027.myapplication.ui.comm.mediaselect.DefaultOnItemClickListener;
import com.dalbero.a45027.myapplication.ui.comm.mediaselect.EvidenceOnAddMediaClickListener;
import com.dalbero.a45027.myapplication.ui.comm.mediaselect.FullyGridLayoutManager;
import com.dalbero.a45027.myapplication.ui.comm.mediaselect.GridMediaAdapter;

import java.util.ArrayList;

import me.archangel.mvvmframe.base.BaseActivity;
import me.archangel.mvvmframe.utils.GsonUtils;
import me.archangel.mvvmframe.utils.MediaFileUtils;

public class EvidenceImgWatchActivity extends BaseActivity<ActivityEvidenceImgWatchBinding, EvidenceImgWatchViewModel> {
    public EvidenceOnAddMediaClickListener evidenceOnAddMediaClickListener;
    public GridMediaAdapter gridMediaAdapter;
    /**
     * Collects the converted entries; annexesList, filled from it, is the list the adapter
     * receives.
     */
    ArrayList<JsonObject> annexes_handle = new ArrayList<>();
    public ObservableList<JsonObject> annexesList = new ObservableArrayList<>();

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_evidence_img_watch;
    }

    @Override
    public int initVariableId() {
        return 129;
    }

    @Override
    public EvidenceImgWatchViewModel initViewModel() {
        return new EvidenceImgWatchViewModel(this);
    }

    @Override
    public void initData() {
        super.initData();

        // The extra is stored in the view model and then read back from it for parsing, so it must
        // be a JSON array string.
        viewModel.imgList.set(getIntent().getStringExtra("imgListStr"));

        JsonArray imgArray = GsonUtils.toJsonArray(viewModel.imgList.get().toString());
        for(JsonElement item:imgArray){
            JsonObject jsonObject = item.getAsJsonObject();
            JsonObject annexesObject = new JsonObject();
            // The code is 1 for image, 2 for video, 3 for audio and 0 otherwise. The checks run in
            // that order, so the first type that matches wins. Only a video also gets pictureType
            // "video/mp4".
            int mimeType;
            if (MediaFileUtils.isImageFileType(jsonObject.get("PicPath").getAsString())) {
                mimeType = 1;
            } else if (MediaFileUtils.isVideoFileType(jsonObject.get("PicPath").getAsString())) {
                annexesObject.addProperty("pictureType", "video/mp4");
                mimeType = 2;
            } else if (MediaFileUtils.isAudioFileType(jsonObject.get("PicPath").getAsString())) {
                mimeType = 3;
            } else
                mimeType = 0;


            // url and path both take PicPath; name and type stay empty. mimeType is stored as a
            // string, so a video becomes "2", not 2.
            annexesObject.addProperty("url", jsonObject.get("PicPath").getAsString());
            annexesObject.addProperty("path", jsonObject.get("PicPath").getAsString());
            annexesObject.addProperty("name", "");
            annexesObject.addProperty("type", "");
            annexesObject.addProperty("mimeType", mimeType + "");

            annexes_handle.add(annexesObject);
        }
        if (annexes_handle.size() > 0) {

            GsonUtils.toJsonString(annexes_handle);
            // The collected list is turned into its JSON string and parsed back as a list of
            // JsonObject before it is added to the observable list.
            ArrayList<JsonObject> annexesList_handle = GsonUtils.fromJsonString(GsonUtils.toJsonString(annexes_handle), new TypeToken<ArrayList<JsonObject>>() {
            }.getType());
            annexesList.addAll(annexesList_handle);
        }

        // With no entries the recycler is never given an adapter or layout manager.
        if (annexesList.size() > 0) {
            initPictureSelectView(annexesList);
        }
    }

    //初始化图片数据
    public void initPictureSelectView(ObservableList<JsonObject> annextJsonArray) {
        RecyclerView img_recycler = findViewById(R.id.img_annexes_recycler);
        //创建图片选择组件必须的适配器及参数
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        img_recycler.setLayoutManager(manager);

        evidenceOnAddMediaClickListener = new EvidenceOnAddMediaClickListener(this);
        // The adapter is given the same observable list that initData filled.
        gridMediaAdapter = new GridMediaAdapter(this, annextJsonArray);

        img_recycler.setAdapter(gridMediaAdapter);

        // Item taps are handled by DefaultOnItemClickListener, which also gets the adapter.
        // evidenceOnAddMediaClickListener is only stored in its field here.
        gridMediaAdapter.setOnItemClickListener(new DefaultOnItemClickListener(this, gridMediaAdapter));

    }
}
