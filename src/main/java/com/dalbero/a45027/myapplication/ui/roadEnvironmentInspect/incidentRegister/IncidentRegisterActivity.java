/*
 * Drives the incident registration screen: on start it requests two task lists for the logged-in
 * user and builds an editable media grid, then reacts to picker results in onActivityResult.
 * Results 113 and 114 select a task from lists held by the view model and look it up by Id in
 * taskArray. Selecting a 113 task also loads that task's attachments from the annex service into a
 * second, read-only grid. Result 112 copies the picked handlers into the view model. Photos added
 * from the album are rewritten on a worker thread with a white text watermark, sized and placed
 * relative to each image through getBitmapTextSize, addTextWatermark and save.
 */
package com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.incidentRegister;

import android.content.Intent;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.dalbero.a45027.myapplication.ExitApplication;
import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.databinding.ActivityIncidentRegisterBinding;
import com.dalbero.a45027.myapplication.storage.AppDataManager;
import com.dalbero.a45027.myapplication.ui.comm.mediaselect.DefaultOnItemClickListener;
import com.dalbero.a45027.myapplication.ui.comm.mediaselect.EvidenceOnAddMediaClickListener;
import com.dalbero.a45027.myapplication.ui.comm.mediaselect.FullyGridLayoutManager;
import com.dalbero.a45027.myapplication.ui.comm.mediaselect.GridMediaAdapter;
import com.dalbero.a45027.myapplication.utils.RetrofitClient;
import com.dalbero.a45027.myapplication.utils.ToastUtils;
import com.orhanobut.logger.Logger;
import com.calralia.utils.activity.ContactsActivity;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import me.archangel.mvvmframe.base.BaseActivity;
import me.archangel.mvvmframe.utils.GsonUtils;
import me.archangel.mvvmframe.utils.MediaFileUtils;

public class IncidentRegisterActivity extends BaseActivity<ActivityIncidentRegisterBinding,IncidentRegisterViewModel> {

    /**
     * Read-only grid adapter that shows the attachments of the chosen task; it is replaced each
     * time initTaskPictureSelectView runs.
     */
    public GridMediaAdapter vGridMediaAdapter;
    /**
     * Editable grid adapter built in initPictureSelectView; onActivityResult reads every media
     * picker result through it.
     */
    public GridMediaAdapter gridMediaAdapter;
    public EvidenceOnAddMediaClickListener evidenceOnAddMediaClickListener;
    public EvidenceOnAddMediaClickListener vEvidenceOnAddMediaClickListener;
    public LinearLayout nr_task_lay;

    /**
     * Holds the response of the gettask request, replaced as a whole when the response arrives.
     */
    public JsonArray d_TaskArray;
    /**
     * Holds the tasks from getListByTaskCode, searched by their Id field when a task is picked
     * under result codes 113 and 114. It stays null until that response arrives.
     */
    public JsonArray taskArray;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_incident_register;
    }

    @Override
    public int initVariableId() {
        return 129;
    }

    @Override
    public IncidentRegisterViewModel initViewModel() {
        return new IncidentRegisterViewModel(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registers this screen in the activity list held by ExitApplication.
        ExitApplication.getInstance().addActivity(this);
        nr_task_lay = findViewById(R.id.nr_task_lay);
    }

    @Override
    public void initData() {
        // Both requests are asynchronous and these calls return at once, so the grid below is
        // built before either task list has arrived.
        getDListByTaskCode();
        getListByTaskCode();

        // 初始化下控件值
        initPictureSelectView();
    }
    /*************
    *   巡检任务数据
    *************/
    public void getDListByTaskCode() {
        JsonObject paramter = new JsonObject();
        // Sends the user id from the stored login info under the parameter key that this endpoint
        // expects.
        paramter.addProperty("archangel_basic_data", AppDataManager.getUserInfo().get("userId").getAsString());
        RetrofitClient.postJSON(this, "/api/road/patrol/gettask", paramter)
                .doFinally(() -> {

                })
                .subscribe(result -> {
                            // The response is read as an array directly, unlike getListByTaskCode,
                            // which checks for JSON null first.
                            JsonArray resultJsonArray = result.getAsJsonArray();
                            d_TaskArray = new JsonArray();
                            d_TaskArray = resultJsonArray;
                        }
                        , throwable -> ToastUtils.showError(throwable.getLocalizedMessage())
                );
    }
    /*************
     *   非定时任务数据
     *************/
    public void getListByTaskCode() {
        JsonObject paramter = new JsonObject();
        paramter.addProperty("archangel_basic_data", AppDataManager.getUserInfo().get("userId").getAsString());
        RetrofitClient.postJSON(this, "/api/road/roadpatroltaskapi/getListByTaskCode", paramter)
                .doFinally(() -> {

                })
                .subscribe(result -> {
                            System.out.println("---------getListByTaskCode-----------");
                            Logger.d(result);
                            System.out.println("---------getListByTaskCode-----------");
                            // A JSON-null response keeps whatever taskArray already held, which is
                            // null if nothing has loaded yet.
                            if (!result.isJsonNull()) {
                                JsonArray resultJsonArray = result.getAsJsonArray();
                                taskArray = new JsonArray();
                                taskArray = resultJsonArray;
                            }
                        }
                        , throwable -> ToastUtils.showError(throwable.getLocalizedMessage())
                );
    }
    /**************
     *   根据巡检任务ID获取图片列表
     */
    public void getChoosedTaskImg(String taskId){

        System.out.println("=============taskId==========");
        System.out.println(taskId);
        System.out.println("=============taskId==========");
        // The query carries the annex id under data, plus a login mark and the access token taken
        // from stored session data.
        Map<String, String> map = new HashMap<>();
        map.put("data",taskId);
        map.put("loginMark","app_"+AppDataManager.getUserInfo().get("userMobile").toString());
        map.put("token", AppDataManager.getAccessToken());
        RetrofitClient.get(this, "/learun/adms/annexes/list", map)
                .doFinally(() -> {

                })
                .subscribe(result -> {
                    ObservableList<JsonObject> annexesList =  new ObservableArrayList<>();
                    // 如果有数据就执行
                    if(result.getAsJsonArray().size()>0){
                        ArrayList<JsonObject> annexes_handle =  new ArrayList<>();
                        JsonArray jsonArray = result.getAsJsonArray();
                        for (JsonElement jsonElement : jsonArray) {
                            JsonObject jsonObject = jsonElement.getAsJsonObject();
                            JsonObject annexesObject = new JsonObject();
                            // The mimeType codes are 1 for image, 2 for video, 3 for audio and 0
                            // when F_FilePath matches none of these. For example, a path
                            // classified as video yields mimeType "2" and also gets a pictureType
                            // of video/mp4.
                            int mimeType = 0;
                            if(MediaFileUtils.isImageFileType(jsonObject.get("F_FilePath").getAsString())) {
                                mimeType = 1;
                            }else if (MediaFileUtils.isVideoFileType(jsonObject.get("F_FilePath").getAsString())) {
                                annexesObject.addProperty("pictureType","video/mp4");
                                mimeType = 2;
                            } else if (MediaFileUtils.isAudioFileType(jsonObject.get("F_FilePath").getAsString())) {
                                mimeType = 3;
                            }
                            // url and path both hold the server file path, name and type stay
                            // empty, and mimeType is stored as a string.
                            annexesObject.addProperty("url", jsonObject.get("F_FilePath").getAsString());
                            annexesObject.addProperty("path", jsonObject.get("F_FilePath").getAsString());
                            annexesObject.addProperty("name", "");
                            annexesObject.addProperty("type", "");
                            annexesObject.addProperty("mimeType", mimeType+"");
                            annexes_handle.add(annexesObject);
                        }
                        if(annexes_handle.size()>0){
                            String json = GsonUtils.toJsonString(annexes_handle);
                            // The list is serialized and parsed back into a fresh ArrayList of
                            // JsonObject before it is added to the observable list that the
                            // adapter will hold.
                            ArrayList<JsonObject> annexesList_handle = GsonUtils.fromJsonString(GsonUtils.toJsonString(annexes_handle), new TypeToken<ArrayList<JsonObject>>() {}.getType());
                            annexesList.addAll(annexesList_handle);
                        }

                        // Each source element yields one entry, so this holds whenever the
                        // response array was non-empty.
                        if(annexesList.size()>0){
                            initTaskPictureSelectView(annexesList);
                        }
                    }else{
                        initTaskPictureSelectView(annexesList);
                    }

                }, throwable -> ToastUtils.showError(throwable.getLocalizedMessage())
                );

    }


    // 计算水印字体大小

    public static int getBitmapTextSize(Bitmap bitmap) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();

        float ratioW = 1;
        float ratioH = 1;

        // Orientation picks the reference frame: landscape images are compared against 1920x1080
        // and all others against 1080x1920.
        if (w > h) {
            ratioW = w / 1920f;
            ratioH = h / 1080f;

        } else {
            ratioW = w / 1080f;
            ratioH = h / 1920f;
        }

        // The smaller ratio keeps the text in proportion to the tighter side. For 4000x3000,
        // ratioW is 2.083 and ratioH is 2.778, so 45 × 2.083 = 93.75 rounds to 94. A 1080x1920
        // image gives exactly 45, and 960x540 gives 22.5, which rounds to 23.
        float ratioMetrics = Math.min(ratioW, ratioH);

        int ret = Math.round(45f * ratioMetrics);


        System.out.println("==================ratioMetrics==================");
        System.out.println(ratioMetrics);
        System.out.println("==================ratioMetrics==================");

        return ret;
    }

    private void merge(String path) {
        // A new thread is started for each call, so decoding, drawing and JPEG encoding stay off
        // the UI thread, and several selected photos are processed concurrently with no ordering
        // between them.
        new Thread(new Runnable() {
            @Override
            public void run() {

                File zhang = new File(path);

                try {

                    Bitmap bitmap1;
                    // The input stream is closed before the same path is reopened for writing in
                    // save.
                    try (FileInputStream fis = new FileInputStream(zhang)) {
                        bitmap1 = BitmapFactory.decodeStream(fis);
                    }

                    File zhangphil = new File(path);

                    if (!zhangphil.exists()) {
                        zhangphil.createNewFile();
                    }
                    /******************
                     * 测试水印
                     *****************/
                    int textSize = getBitmapTextSize(bitmap1);
                    // The text's left edge sits at 79% of the width and its baseline at 95% of the
                    // height; integer math gives x = 3160 and y = 2850 for a 4000x3000 image.
                    // bitmap1 is recycled inside this call because recycle is true.
                    Bitmap bitmap2 = addTextWatermark(bitmap1,
                            "测试水印文字",
                            textSize,
                            Color.parseColor("#FFFFFF"),
                            bitmap1.getWidth() * 79/100,
                            bitmap1.getHeight() * 95 / 100,
                            true);

                    // Overwrites the original file with a quality-100 JPEG and recycles the
                    // watermarked copy.
                    boolean result = save(bitmap2, zhangphil, Bitmap.CompressFormat.JPEG,true);

                } catch (Exception e) {
                    // Any exception, including the one raised when a failed decode passes a null
                    // bitmap to getBitmapTextSize, is only printed; a failure before save leaves
                    // the file as it was.
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Writes src to the file at quality 100 and returns the result of compress. It returns false
     * without opening the file for a null or zero-sized bitmap, and returns false when opening the
     * file throws. The stream is closed in finally, and src is recycled after compress only when
     * recycle is set.
     */
    public static boolean save(Bitmap src, File file, Bitmap.CompressFormat format, boolean recycle) {
        if (isEmptyBitmap(src)) return false;

        OutputStream os = null;
        boolean ret = false;
        try {
            os = new BufferedOutputStream(new FileOutputStream(file));
            ret = src.compress(format, 100, os);
            if (recycle && !src.isRecycled()) src.recycle();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return ret;
    }

    public static boolean isEmptyBitmap(Bitmap src) {
        // A bitmap counts as empty when it is null or either dimension is zero; both save and
        // addTextWatermark stop early on it.
        return src == null || src.getWidth() == 0 || src.getHeight() == 0;
    }

    public static Bitmap addTextWatermark(Bitmap src,
                                          String content,
                                          int textSize,
                                          int color,
                                          float x,
                                          float y,
                                          boolean recycle) {
        // Returns a new bitmap with content drawn on it, or null for an empty source or null text,
        // and in that case src is not recycled.
        if (isEmptyBitmap(src) || content == null) return null;
        // A mutable copy is needed because a Canvas can only draw into a mutable bitmap; the copy
        // keeps the pixel config of src.
        Bitmap ret = src.copy(src.getConfig(), true);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Canvas canvas = new Canvas(ret);
        paint.setColor(color);
        paint.setTextSize(textSize);
        Rect bounds = new Rect();
        paint.getTextBounds(content, 0, content.length(), bounds);
        // y is the text baseline, so descenders fall below it.
        canvas.drawText(content, x, y, paint);
        // src is recycled only after it has been copied, so callers must not touch it afterwards
        // when recycle is true.
        if (recycle && !src.isRecycled()) src.recycle();
        return ret;
    }

    /**
     *  回调结果
      */

    @Override
    public void onActivityResult(int requestCode, int resultCode,  Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only successful results feed the media grid. The task and handler branches below test
        // their request codes whatever resultCode is, and they depend on data being non-null.
        if (resultCode == RESULT_OK) {
            // getSelectedResultList turns the picker Intent into a list delivered to this
            // callback; its errors are shown as a toast.
            gridMediaAdapter.getSelectedResultList(data).subscribe(result -> {
                System.out.println(result);
                switch (requestCode) {
                    case EvidenceOnAddMediaClickListener.OPTION_ADD_MEDIA: //相册选择
                        System.out.println("=====================Logger来可选======================");
                        System.out.println("数据类型："+result.getClass().getName().toString());
                        // merge runs on its own thread, so the entries are added to the grid below
                        // before their files are rewritten with the watermark.
                        for (JsonObject jsonObject  : result) {
                            Logger.d(jsonObject);
                            merge(jsonObject.get("url").getAsString());
                        }
                        gridMediaAdapter.addOptionList(result);
                        System.out.println("=====================Logger来可选======================");
                        break;
                    case EvidenceOnAddMediaClickListener.FIX_ADD_MEDIA: //回调 添加图片
                        // Replaces the fixed slot whose add button was tapped, at the position the
                        // listener recorded, with only the first returned item.
                        gridMediaAdapter.setFixListItem(evidenceOnAddMediaClickListener.getFixAddClickPostiton(), result.get(0));
                        System.out.println("=================来自固=================");
                        break;
                }
            }, throwable -> ToastUtils.showError(throwable.getMessage()));
        }
        /*************************
         *  非定期巡检 巡检项目
         ************************/
        if (requestCode == 114) { //巡检项目
            if (data!= null) {
                Bundle bundle = data.getExtras();
                // Returning here also skips every remaining request-code check in this method.
                if (bundle == null) return;
                // 巡检项目选择的值
                viewModel.taskSelectedIndex = bundle.getInt(ContactsActivity.RESULT_EXTRA_SELECTED_INDEX);
                viewModel.nrTaskName.set(viewModel.taskSelectList.get(viewModel.taskSelectedIndex).name);
                viewModel.nrTaskCodeId.set(viewModel.taskSelectList.get(viewModel.taskSelectedIndex).number);
                // Runs a linear search over the loaded tasks. With duplicate Ids the last match
                // sets nrTaskCode, and a null taskArray leaves it unchanged.
                if (taskArray != null) for (JsonElement item : taskArray) {
                    if (viewModel.nrTaskCodeId.get().equals(item.getAsJsonObject().get("Id").getAsString())){
                        viewModel.nrTaskCode.set(item.getAsJsonObject().get("TaskCode").getAsString());
                    }
                }
            }

        }
        /*************************
         *  定期巡检 巡检项目
         ************************/
        if (requestCode == 113) {
            System.out.println("===================巡检任务编码=====================");
            if (data!= null) {
                Bundle bundle = data.getExtras();
                if (bundle == null) return;
                // 巡检项目选择的值
                viewModel.inspectCodeSelectedIndex = bundle.getInt(ContactsActivity.RESULT_EXTRA_SELECTED_INDEX);
                viewModel.setInspectCode(viewModel.inspectCodeSelectLis.get(viewModel.inspectCodeSelectedIndex));
                viewModel.mobileCaseHandle.setInspectCode(viewModel.inspectCodeSelectLis.get(viewModel.inspectCodeSelectedIndex).name);
                viewModel.mobileCaseHandle.setInspectCodeId(viewModel.inspectCodeSelectLis.get(viewModel.inspectCodeSelectedIndex).number);
                for (JsonElement item : taskArray) {
                    if (viewModel.mobileCaseHandle.getInspectCodeId().equals(item.getAsJsonObject().get("Id").getAsString())){
                        // 获取巡检任务备注
                        viewModel.taskRemark.set(item.getAsJsonObject().get("TaskMark").getAsString());
                        // 获取巡检任务编码
                        viewModel.inspectTaskCode.set(item.getAsJsonObject().get("TaskCode").getAsString());
                        // 判断是否日常 false隐藏
                        if(item.getAsJsonObject().get("TaskType").getAsString().equals("日常任务")){
                            viewModel.taskType.set("rc");
                            viewModel.isShowExtTask.set(false);
                        }else{
                            // 如果是其他，显示时间类型
                            viewModel.taskType.set("qt");
                            // 已完成则隐藏
                            if(viewModel.isFinshed.get().equals("1")){
                                viewModel.isShowExtTask.set(false);
                            }else{
                                viewModel.isShowExtTask.set(true);
                            }
                        }
                        // 获取巡检图片
                        System.out.println("=============TaskAnnexPic===========");
                        Logger.d(item);
                        System.out.println("=============TaskAnnexPic===========");
                        // A JSON-null TaskAnnexPic sends the request with an empty id; in both
                        // cases the response rebuilds the read-only grid.
                        if(!item.getAsJsonObject().get("TaskAnnexPic").isJsonNull()){
                            getChoosedTaskImg(item.getAsJsonObject().get("TaskAnnexPic").getAsString());
                        }else{
                            getChoosedTaskImg("");
                        }
                    }
                }
            }
        }
        /********************
         *    处理人
         *******************/
        if (requestCode == 112 && data != null) { //处理人
            Bundle bundle = data.getExtras();
            if (bundle == null) return;
            System.out.println("处理人=============================");
            if (!TextUtils.isEmpty(ContactsActivity.RESULT_EXTRA_SELECTED_ITEMS)) {
                String manIds= bundle.getString(ContactsActivity.RESULT_EXTRA_SELECTED_ITEMS);
                // Each extra has its first and last characters removed, so a value like [3, 5]
                // becomes 3, 5; the indexes are also trimmed before they are stored.
                manIds = manIds.substring(1,manIds.length()-1);
                // The ids are stored both in mobileCaseHandle and in the observable dealManId.
                viewModel.mobileCaseHandle.setDealManId(manIds);
                viewModel.dealManId.set(manIds);
                System.out.println(manIds);
            }
            if (!TextUtils.isEmpty(ContactsActivity.RESULT_EXTRA_SELECTED_NAMES)) {
                String names = bundle.getString(ContactsActivity.RESULT_EXTRA_SELECTED_NAMES);
                names = names.substring(1,names.length()-1);
                viewModel.dealMan.set(names);
                viewModel.mobileCaseHandle.setDealMan(names);
            }
            if (!TextUtils.isEmpty(ContactsActivity.RESULT_EXTRA_SELECTED_NAMES)) {
                String indexs = bundle.getString(ContactsActivity.RESULT_EXTRA_SELECTED_INDEXS);
                indexs = indexs.substring(1,indexs.length()-1).trim();
                viewModel.mobileCaseHandle.setXjIndexs(indexs);
            }
            System.out.println("处理人=============================");
        }

    }

    /**
     *  图片添加的
     */
    public void initTaskPictureSelectView(ObservableList<JsonObject> annextJsonArray) {
        // Builds a fresh four-column read-only grid over the given list each time a task is
        // picked. This adapter receives no add-media listener, unlike the editable grid.
        RecyclerView img_recycler = this.findViewById(R.id.img_task_recycler);
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this,
                4, GridLayoutManager.VERTICAL, false);
        img_recycler.setLayoutManager(manager);
        vEvidenceOnAddMediaClickListener = new EvidenceOnAddMediaClickListener(this);
        vGridMediaAdapter = new GridMediaAdapter(this, annextJsonArray);
        img_recycler.setAdapter(vGridMediaAdapter);
        vGridMediaAdapter.setOnItemClickListener(new DefaultOnItemClickListener(this, vGridMediaAdapter));
    }

    /**
     * Builds an editable four-column grid backed by the view model's fixed and optional picture
     * lists. evidenceOnAddMediaClickListener is kept in a field because onActivityResult asks it
     * which fixed slot was tapped.
     */
    public void initPictureSelectView() {
        RecyclerView img_recycler = this.findViewById(R.id.incident_img_recycler);
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this,
                4, GridLayoutManager.VERTICAL, false);
        img_recycler.setLayoutManager(manager);
        evidenceOnAddMediaClickListener = new EvidenceOnAddMediaClickListener(this);
        gridMediaAdapter = new GridMediaAdapter(this, viewModel.pictureFixList, viewModel.pictureOptionList, evidenceOnAddMediaClickListener);
        img_recycler.setAdapter(gridMediaAdapter);
        gridMediaAdapter.setOnItemClickListener(new DefaultOnItemClickListener(this, gridMediaAdapter));
    }



    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }
}
