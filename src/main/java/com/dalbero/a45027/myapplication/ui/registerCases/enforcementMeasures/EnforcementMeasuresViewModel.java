/*
 * Drives the enforcement-measures step of a multi-step case registration screen by reading and
 * writing the MobileCase that the host RegisterCasesStepActivity holds. The constructor requests
 * start and end dates, a document number, the save-place list and the document page list. onCreate
 * requests the default withheld-item list, finds the item views, and wires four preset item blocks
 * plus user-added extra blocks. Selected items are kept as JSON objects in the shared withArray,
 * and toggling a preset block or editing its save place re-serializes that array into the case's
 * withholding field. The watch, print and next-step commands check the case, copy withArray into
 * it, and then open a document preview that builds a PDF for viewing or printing, or move on to
 * the next page.
 */
package com.dalbero.a45027.myapplication.ui.registerCases.enforcementMeasures;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.graphics.Color;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.entity.MobileCase;
import com.dalbero.a45027.myapplication.storage.AppDataManager;
import com.dalbero.a45027.myapplication.ui.comm.popwindow.TipsWindow;
import com.dalbero.a45027.myapplication.ui.comm.previewfile.PreviewFileActivity;
import com.dalbero.a45027.myapplication.ui.registerCases.RegisterCasesStepActivity;
import com.dalbero.a45027.myapplication.utils.AppConstants;
import com.dalbero.a45027.myapplication.utils.DateFormatUtils;
import com.dalbero.a45027.myapplication.utils.PrintUtils;
import com.dalbero.a45027.myapplication.utils.RetrofitClient;
import com.dalbero.a45027.myapplication.utils.ToastUtils;
import com.dalbero.a45027.myapplication.view.DocPreviewDialog;
import com.dalbero.a45027.myapplication.view.SignatureDialog;
import com.dalbero.a45027.myapplication.view.SignatureView;
import com.orhanobut.logger.Logger;
import com.calralia.utils.activity.ContactsActivity;
import com.calralia.utils.activity.SortModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.archangel.mvvmframe.base.BaseViewModel;
import me.archangel.mvvmframe.binding.command.BindingCommand;
import me.archangel.mvvmframe.http.upload.FileUploadObserver;
import me.archangel.mvvmframe.utils.DateUtils;
import me.archangel.mvvmframe.utils.GsonUtils;
import me.archangel.mvvmframe.utils.MaterialDialogUtils;

/**
 * Screen state for this step. The case and user info are taken by reference from the host
 * activity, so every setter called on mobileCaseHandle changes the activity's mMobileCase itself.
 * Item views are looked up in the activity's layout by initView. In withArray the four preset item
 * kinds are told apart by the codes CL, YSZ, XKZ and XLP, and extra blocks use QT.
 */
public class EnforcementMeasuresViewModel extends BaseViewModel {
    /**
     * Request codes passed to startActivityForResult when a place picker is opened: CARWH from the
     * car block, CERTIFICATE, QUALIFICATION and LINE from their own blocks, and SAVEPLACE from
     * every extra block made by addSingleView. They must stay distinct so that a returned result
     * can be matched to the block that asked for it.
     */
    public static final int ACTIVITY_REQUEST_CONTACT_CARWH = 141;
    public static final int ACTIVITY_REQUEST_CONTACT_CERTIFICATE = 142;
    public static final int ACTIVITY_REQUEST_CONTACT_SAVEPLACE = 140;
    public static final int ACTIVITY_REQUEST_CONTACT_QUALIFICATION = 143;
    public static final int ACTIVITY_REQUEST_CONTACT_LINE= 144;


    /**
     * Reused scratch map: getWithHoldingThingType assigns a new HashMap for each default item and
     * appends it to checkboxList, which then holds the items in the order the server returned
     * them.
     */
    Map<String, Object> map;
    List<Map<String, Object>> checkboxList;
    /**
     * The same object as the activity's mMobileCase, not a copy, so its fields carry this step's
     * input back to the activity.
     */
    public MobileCase mobileCaseHandle;
    public JsonObject userInfoHandle;
    /**
     * Placeholder texts written into the case's document number field while a request runs or
     * after it fails. The constructor and the watch and print commands compare against both to
     * decide whether a real number is present.
     */
    public final String DOCUMENT_NUMBER_LOADING_MESSAGE = "文书编号生成中";
    public final String DOCUMENT_NUMBER_ERROR_MESSAGE = "生成失败,请点击重试";
    /**
     * Save-place names chosen through setCarPlace, setCFPlace, setQAPlace, setLinePlace and
     * setExtPlace. The preset blocks read them when toggled on, to fill their save-place field and
     * their JSON object.
     */
    public ObservableField<String> carPlace = new ObservableField<>("");
    public ObservableField<String> cfPlace = new ObservableField<>("");
    public ObservableField<String> qaPlace = new ObservableField<>("");
    public ObservableField<String> linePlace = new ObservableField<>("");
    public ObservableField<String> extPlace = new ObservableField<>("");
    /**
     * Starts as the literal "选择时间"; the watch, print and next-step commands compare the case's end
     * time with that same literal to detect an end time that was never picked.
     */
    public ObservableField<String> endTime =new ObservableField<>("选择时间");
    /**
     * Five option lists that getSavePlace fills with the same addresses in the same sorted order,
     * so their sizes always match one another after a successful load.
     */
    public ArrayList<SortModel> carPlaceSelectList = new ArrayList<>();
    public ArrayList<SortModel> cfPlaceSelectList = new ArrayList<>();
    public ArrayList<SortModel> qaPlaceSelectList = new ArrayList<>();
    public ArrayList<SortModel> linePlaceSelectList = new ArrayList<>();
    public ArrayList<SortModel> extPlaceSelectList = new ArrayList<>();
    /**
     * Set to true when the save-place request fails and back to false when a new one starts, for
     * the layout to show a retry state.
     */
    public ObservableField<Boolean> placeGetError = new ObservableField<>(false);
    public ObservableField<Boolean> showTimePicker = new ObservableField<>(false);
    /**
     * Starting positions passed to the picker as EXTRA_SELECTED_INDEX.
     */
    public int carSelectedIndex = 0;
    public int damageelectedIndex = 0;
    public int cfSelectedIndex = 0;
    public int qaSelectedIndex = 0;
    public int lineSelectedIndex = 0;
    public int extSelectedIndex = 0;
    /**
     * Appended to the name hint of every extra block, which therefore reads "名称1" while it stays
     * 1.
     */
    int zk = 1;
    /**
     * Each preset item kind has a plain and a pressed button; the listeners in
     * getWithHoldingThingType show one of each pair and hide the other, so the visible one
     * reflects whether that kind is in withArray.
     */
    Button zk_car, zk_car_pressed, zk_ysz, zk_ysz_pressed, zk_cyzgz, zk_cyzgz_pressed,zk_line , zk_line_pressed;
    LinearLayout carLay, certificateLay, qualificationLay, flayout,lineLay;
    public ArrayAdapter<String> adapter = null;
    String keepXBset; String keepQZset; int xbstart,xbend,qzstart,qzend;
    EditText bcddET1;
    /**
     * Counters that give each generated checkbox a view id and each default item map an Id,
     * starting at 1000 and incremented once per item.
     */
    int chId = 1000, typeId = 1000;
    LinearLayout area_variable = null;
    SignatureView mPathView;
    JsonArray wupinArray = new JsonArray();
    /**
     * Built on the first non-empty page list and then reused by later watch or print requests.
     */
    DocPreviewDialog docDialog = null;
    /**
     * Date pickers created on first tap and kept for later taps.
     */
    TimePickerView picker_start,  picker_end;
    /**
     * docArray holds the filtered page list, withArray the chosen withheld items sent with every
     * PDF request, and certificateArray is copied into the case's bring materials by the next-step
     * command only when it is non-empty.
     */
    JsonArray docArray = new JsonArray();
    JsonArray withArray = new JsonArray();
    JsonArray certificateArray = new JsonArray();
     /**
      * Number of extra blocks counted by addSingleView; values 1 to 5 select the view ids zankou1
      * to zankou5 that setExtPlace later looks up.
      */
     int viewIndex= 0;

    private ImageButton addWithHolding;

    public BindingCommand onTipsCommond = new BindingCommand<>(() -> {
        new TipsWindow(context, "如需修改请从日历表中选取时间，请勿随意修改时间格式").showPopupWindow();
    });

    public BindingCommand onTipsObjectCommond = new BindingCommand<>(() -> {
        new TipsWindow(context, "如有不符，选择后可以手动修改，也可通过点击“+”号添加").showPopupWindow();
    });

    /**
     * The picker shows only year, month and day (the first three flags of setType). The chosen
     * start date goes straight into the case and no observable field is updated for it.
     */
    public BindingCommand onTimeStartCommand = new BindingCommand<>(() -> {
        if (picker_start == null) {
            picker_start = new TimePickerBuilder(context, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    mobileCaseHandle.setEnforcementMeasuresStartTime(DateFormatUtils.getDate(date));
                }
            }).setType(new boolean[]{true, true, true, false, false, false}).build();
        }
        picker_start.show();
    });

    /**
     * Unlike the start picker, the end date is written both to endTime, which the layout shows and
     * the next-step command copies into the case, and to the case directly.
     */
    public BindingCommand onTimeEndCommand = new BindingCommand<>(() -> {
        if (picker_end == null) {
            picker_end = new TimePickerBuilder(context, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    endTime.set(DateFormatUtils.getDate(date));
                    mobileCaseHandle.setEnforcementMeasuresEndTime(DateFormatUtils.getDate(date));
                }
            }).setType(new boolean[]{true, true, true, false, false, false}).build();
        }
        picker_end.show();
    });

    /**
     * The context must be a RegisterCasesStepActivity, because the cast pulls the case and user
     * info from it. Type "01" asks the server for both dates, type "02" starts today in yyyy-MM-dd
     * form, and any other type keeps the times already in the case.
     */
    public EnforcementMeasuresViewModel(Context context) {
        super(context);
        mobileCaseHandle = ((RegisterCasesStepActivity) context).mMobileCase;
        userInfoHandle = ((RegisterCasesStepActivity) context).userInfo;
        if (mobileCaseHandle.getEnforcementMeasuresType().equals("01")) {
            getKeepTime();}
        if (mobileCaseHandle.getEnforcementMeasuresType().equals("02")) {
            mobileCaseHandle.setEnforcementMeasuresStartTime(DateUtils.getCurrTimeStr("yyyy-MM-dd"));
        }
        // A fresh number is requested when the field is empty or still holds one of the
        // placeholders, so a step left while loading or after a failure retries when it is built
        // again.
        if (TextUtils.isEmpty(mobileCaseHandle.getEnforcementMeasuresDocumentNumber()) ||
                mobileCaseHandle.getEnforcementMeasuresDocumentNumber().equals(DOCUMENT_NUMBER_LOADING_MESSAGE) ||
                mobileCaseHandle.getEnforcementMeasuresDocumentNumber().equals(DOCUMENT_NUMBER_ERROR_MESSAGE)) {
            docCodeGenerate();
        }
        // Both requests start here, before onCreate, so the place lists and page list can be ready
        // before the user opens a picker or a preview.
        getSavePlace();
        getPageList();
    }

    /**
     * Finds the preset item views in the activity. It must run before any toggle listener from
     * getWithHoldingThingType fires, since those listeners use these fields directly.
     */
    public void initView(){
        zk_car = ((Activity) context).findViewById(R.id.zk_car);
        zk_car_pressed = ((Activity) context).findViewById(R.id.zk_car_pressed);
        zk_ysz = ((Activity) context).findViewById(R.id.zk_ysz);
        zk_ysz_pressed = ((Activity) context).findViewById(R.id.zk_ysz_pressed);
        zk_cyzgz = ((Activity) context).findViewById(R.id.zk_cyzgz);
        zk_cyzgz_pressed = ((Activity) context).findViewById(R.id.zk_cyzgz_pressed);
        zk_line = ((Activity) context).findViewById(R.id.zk_line);
        zk_line_pressed = ((Activity) context).findViewById(R.id.zk_line_pressed);
        carLay = ((Activity) context).findViewById(R.id.car_withhold);
        certificateLay = ((Activity) context).findViewById(R.id.certificatte_withhold);
        qualificationLay = ((Activity) context).findViewById(R.id.qualification_withhold);
        lineLay = ((Activity) context).findViewById(R.id.line_withhold);

        LinearLayout zankou_lay=((Activity) context).findViewById(R.id.zankou_lay);
        // The withheld-items section is made visible only for cases whose source value is "ZFJC";
        // for other sources it keeps the visibility set in the layout.
        if(mobileCaseHandle.getCaseSrcValue().equals("ZFJC")){zankou_lay.setVisibility(View.VISIBLE);}
        area_variable =((Activity) context).findViewById(R.id.area_variable); //暂扣物品的布局


        // Container that addSingleView inserts extra blocks into, and the button that triggers it.
        flayout = ((Activity) context).findViewById(R.id.ll_1zan);
        addWithHolding = (ImageButton) ((Activity) context).findViewById(R.id.btn_addWithhold);

    }


    /**
     * The default-item request is started before initView, and its callback uses the views that
     * initView finds. The add button listener is attached after initView because addWithHolding is
     * only set there.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        getWithHoldingThingType();
        initView();

        addWithHolding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addSingleView();
            }
        });
    }





    /**
     * 文号生成
     */
    public void docCodeGenerate() {
        // The loading placeholder is written before the request so that the watch and print
        // commands refuse to run until the request ends.
        mobileCaseHandle.setEnforcementMeasuresDocumentNumber(DOCUMENT_NUMBER_LOADING_MESSAGE);
        JsonObject paramter = new JsonObject();
        // The request sends the case OEID; on success the KeepCode field of the reply becomes the
        // document number, and on failure the error placeholder is stored so the reload command or
        // a rebuilt step can retry.
        paramter.addProperty("Oeid", mobileCaseHandle.caseOEID);
        RetrofitClient.postJSON(context, "/api/Case/CaseQuery/KeepCode", paramter)
                .doFinally(() -> {
                })
                .subscribe(result -> {
                    String docNumber = result.getAsJsonObject().get("KeepCode").getAsString();
                    mobileCaseHandle.setEnforcementMeasuresDocumentNumber(docNumber);
                }, throwable -> {
                    mobileCaseHandle.setEnforcementMeasuresDocumentNumber(DOCUMENT_NUMBER_ERROR_MESSAGE);
                    ToastUtils.showError(throwable.getLocalizedMessage());
                });
    }

    /**
     * Loads the save places for the user's department, identified by the deptCode in the stored
     * user info.
     */
    public void getSavePlace() {
        placeGetError.set(false);
        JsonObject paramter = new JsonObject();
        paramter.addProperty("FEnCode", AppDataManager.getUserInfo().get("deptCode").getAsString());
        RetrofitClient.postJSON(context, "/api/hebase/cmdept/addrlist", paramter)
                .doFinally(() -> {
                })
                .subscribe(result -> {
                    // The lists are cleared inside the success handler, so a failed reload keeps
                    // the previous options.
                    carPlaceSelectList.clear();
                    cfPlaceSelectList.clear();
                    qaPlaceSelectList.clear();
                    linePlaceSelectList.clear();
                    extPlaceSelectList.clear();

                    JsonArray resultJsonArray = result.getAsJsonArray();
                    // Each address becomes one SortModel with its SaveAddr as name and Id as key,
                    // added to all five lists; for example a reply of three addresses gives three
                    // entries in each list.
                    for (JsonElement placeItem : resultJsonArray) {
                        carPlaceSelectList.add(new SortModel(placeItem.getAsJsonObject().get("SaveAddr").getAsString(), placeItem.getAsJsonObject().get("Id").getAsString(), "withhold"));
                        cfPlaceSelectList.add(new SortModel(placeItem.getAsJsonObject().get("SaveAddr").getAsString(), placeItem.getAsJsonObject().get("Id").getAsString(), "withhold"));
                        qaPlaceSelectList.add(new SortModel(placeItem.getAsJsonObject().get("SaveAddr").getAsString(), placeItem.getAsJsonObject().get("Id").getAsString(), "withhold"));
                        linePlaceSelectList.add(new SortModel(placeItem.getAsJsonObject().get("SaveAddr").getAsString(), placeItem.getAsJsonObject().get("Id").getAsString(), "withhold"));
                        extPlaceSelectList.add(new SortModel(placeItem.getAsJsonObject().get("SaveAddr").getAsString(), placeItem.getAsJsonObject().get("Id").getAsString(), "withhold"));
                    }
                    // Each list is sorted by pinyin, and the sort is skipped when the reply was
                    // empty.
                    if (carPlaceSelectList.size() > 0) {
                        ContactsActivity.pinyinSort(carPlaceSelectList);
                    }
                    if (cfPlaceSelectList.size() > 0) {
                        ContactsActivity.pinyinSort(cfPlaceSelectList);
                    }
                    if (qaPlaceSelectList.size() > 0) {
                        ContactsActivity.pinyinSort(qaPlaceSelectList);
                    }
                    if (linePlaceSelectList.size() > 0) {
                        ContactsActivity.pinyinSort(linePlaceSelectList);
                    }
                    if (extPlaceSelectList.size() > 0) {
                        ContactsActivity.pinyinSort(extPlaceSelectList);
                    }
                }, throwable -> {
                    // On failure the error flag lets the layout offer a retry, and the lists keep
                    // whatever they held before.
                    placeGetError.set(true);
                    ToastUtils.showError(throwable.getLocalizedMessage());
                });
    }

    /**
     * Builds one extra withheld-item block in code: a title row with a delete link, then rows for
     * name, specification, quantity and save place, each followed by a one-pixel divider. Its JSON
     * object goes into withArray at once, and text watchers keep that object in step with the
     * fields as the user types.
     */
    public  void addSingleView(  ){
        LinearLayout.LayoutParams zkParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        zkParams.setMargins(20, 20, 20, 0);

        // Title row is 150 px high; the delete link below sits in a 100 by 76 box aligned to the
        // parent's right edge with a 20 px right margin.
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                150);

        ViewGroup.MarginLayoutParams mp = new ViewGroup.MarginLayoutParams(100, 76);
        mp.setMargins(0, 0, 20, 0);
        RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(mp);
        rlp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

        zkParams.setMargins(20, 20, 20, 0);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(20, 20, 20, 0);

        // Edit fields are offset 84 px from their labels so the four inputs line up.
        LinearLayout.LayoutParams etlp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        etlp.setMargins(84, 0, 0, 0);

        LinearLayout.LayoutParams delteLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        delteLp.setMargins(200, 0, 0, 0);

        LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1);


        // Five identical gray dividers, one under each row of the block.
        View divider1 = new View(context);
        View divider2 = new View(context);
        View divider3 = new View(context);
        View divider4 = new View(context);
        View divider5 = new View(context);
        divider1.setLayoutParams(dividerParams);
        divider1.setBackgroundColor(Color.parseColor("#D2D2D2"));
        divider1.setTop(20);
        divider2.setLayoutParams(dividerParams);
        divider2.setBackgroundColor(Color.parseColor("#D2D2D2"));
        divider2.setTop(20);
        divider3.setLayoutParams(dividerParams);
        divider3.setBackgroundColor(Color.parseColor("#D2D2D2"));
        divider3.setTop(20);
        divider4.setLayoutParams(dividerParams);
        divider4.setBackgroundColor(Color.parseColor("#D2D2D2"));
        divider4.setTop(20);
        divider5.setLayoutParams(dividerParams);
        divider5.setBackgroundColor(Color.parseColor("#D2D2D2"));
        divider5.setTop(20);


        LinearLayout zankouLay = new LinearLayout(context);
        zankouLay.setLayoutParams(zkParams);
        zankouLay.setOrientation(LinearLayout.VERTICAL);
        zankouLay.setId(R.id.zankou_1);

        RelativeLayout titleLay = new RelativeLayout(context);
        titleLay.setLayoutParams(titleParams);
        titleLay.setGravity(Gravity.CENTER_VERTICAL);


        LinearLayout zkwpLay = new LinearLayout(context);
        zkwpLay.setLayoutParams(zkParams);
        zkwpLay.setOrientation(LinearLayout.HORIZONTAL);

        LinearLayout ggLay = new LinearLayout(context);
        ggLay.setLayoutParams(layoutParams);
        ggLay.setOrientation(LinearLayout.HORIZONTAL);

        LinearLayout slLay = new LinearLayout(context);
        slLay.setLayoutParams(layoutParams);
        slLay.setOrientation(LinearLayout.HORIZONTAL);

        LinearLayout bcddLay = new LinearLayout(context);
        bcddLay.setLayoutParams(layoutParams);
        bcddLay.setOrientation(LinearLayout.HORIZONTAL);


        TextView titleTx = new TextView(context);
        TextView rightTx = new TextView(context);
        TextView zkwpTx = new TextView(context);
        TextView ggTx = new TextView(context);
        TextView slTX = new TextView(context);
        TextView bcddTX = new TextView(context);
        EditText zkwpET = new EditText(context);
        EditText ggET = new EditText(context);
        EditText slET = new EditText(context);

        // The field points at the newest block's save-place input. Counts 1 to 5 give it the ids
        // zankou1 to zankou5; a sixth or later block matches no case and keeps no id, so
        // setExtPlace cannot reach it by id.
        bcddET1 = new EditText(context);
        viewIndex=viewIndex+1;
        switch ( viewIndex ){
            case 1:
                bcddET1.setId(R.id.zankou1);
                break;
            case 2:
                bcddET1.setId(R.id.zankou2);
                break;
            case 3:
                bcddET1.setId(R.id.zankou3);
                break;
            case 4:
                bcddET1.setId(R.id.zankou4);
                break;
            case 5:
                bcddET1.setId(R.id.zankou5);
                break;

        }
        titleTx.setTextSize(16);
        titleTx.setText("线路牌");
        titleTx.setLayoutParams(delteLp);
        titleTx.setTextAppearance((Activity) context, R.style.BoldText);

        rightTx.setLayoutParams(rlp);
        rightTx.setTextSize(16);
        rightTx.setText("删除");
        rightTx.setTextColor(Color.RED);
        rightTx.setGravity(Gravity.CENTER_VERTICAL);
        rightTx.setTextAppearance((Activity) context, R.style.BoldText);

        zkwpTx.setTextSize(16);
        // Labels are padded with spaces to line up the row captions visually.
        zkwpTx.setText("   物品名称");
        zkwpET.setTextSize(16);
        zkwpET.setLayoutParams(etlp);
        zkwpET.setHint("名称" + zk);
        zkwpET.setBackground(null);

        ggTx.setTextSize(16);
        ggTx.setText("   规       格");
        ggET.setTextSize(16);
        ggET.setLayoutParams(etlp);
        ggET.setHint("规格");
        ggET.setBackground(null);

        slTX.setTextSize(16);
        slTX.setText("   数       量");
        slET.setTextSize(16);
        slET.setLayoutParams(etlp);
        slET.setHint("数量");
        slET.setBackground(null);

        bcddTX.setTextSize(16);
        bcddTX.setText("   保存地点");
        bcddET1.setLayoutParams(etlp);
        bcddET1.setHint("保存地点");
        bcddET1.setHintTextColor(Color.GRAY);
        bcddET1.setTextSize(16);
        bcddET1.setBackground(null);

        JsonArray wupinArray = new JsonArray();
        if (wupinArray.size() > 0) {
            wupinArray = (JsonArray) withArray;
        }
        // One object per block, holding the same keys as the preset items. It starts with the
        // fields' current, empty, texts, and each watcher below replaces one key on every
        // keystroke; because withArray holds this same instance, the edits show up there without
        // re-adding it.
        final JsonObject wupinObject=new JsonObject();
        titleTx.setText("     暂扣物品");
        // An extra item has a code of its own, so the car's save-place watcher and deselection
        // (code "CL") leave it alone.
        wupinObject.addProperty("HW_AJExt_WPCode", "QT");
        wupinObject.addProperty("HW_AJExt_WPMC", zkwpET.getText().toString());
        wupinObject.addProperty("HW_AJExt_GG",  ggET.getText().toString());
        wupinObject.addProperty("HW_AJExt_SL", slET.getText().toString());
        wupinObject.addProperty("HW_AJExt_BCDD",bcddET1.getText().toString());

        // Name, specification, quantity and save-place watchers each rewrite only their own key;
        // they do not re-serialize withArray into the case, which happens when a command copies
        // withArray over.
        zkwpET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                wupinObject.addProperty("HW_AJExt_WPMC", s.toString());
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        ggET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                wupinObject.addProperty("HW_AJExt_GG", s.toString());
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        slET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                wupinObject.addProperty("HW_AJExt_SL", s.toString());
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        bcddET1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                wupinObject.addProperty("HW_AJExt_BCDD", s.toString());
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Delete removes this block's object from withArray, lowers the block count, and detaches
        // the ten views the block added to the container.
        rightTx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Found by identity: two blocks with the same text are equal JsonObjects.
               for (int i = 0; i < withArray.size(); i++) {
                   if (withArray.get(i) == wupinObject) {
                       withArray.remove(i);
                       break;
                   }
               }
               viewIndex=viewIndex-1;
                flayout.removeView(titleLay);
                flayout.removeView(divider1);
                flayout.removeView(zkwpLay);
                flayout.removeView(divider2);
                flayout.removeView(ggLay);
                flayout.removeView(divider3);
                flayout.removeView(slLay);
                flayout.removeView(divider4);
                flayout.removeView(bcddLay);
                flayout.removeView(divider5);
             }
        });

        // The object is part of withArray from the moment the block is created, even while all its
        // fields are still empty.
        withArray.add(wupinObject);
        // Final copy of the block's count at creation, passed as a string with the picker request
        // so the result can be routed back to setExtPlace with the same index.
        final int zkIndex = viewIndex;
         ImageView  placesIv = new ImageView(context);
        placesIv.setBackgroundResource(R.drawable.ic_searchlist);

        placesIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The size check uses the car list while the extra list is sent, which works
                // because getSavePlace fills both with the same entries.
                if (carPlaceSelectList.size() > 0) {
                    Intent intent = new Intent();
                    intent.setClass(context, ContactsActivity.class);
                    intent.putExtra(ContactsActivity.EXTRA_OPTION_LIST, extPlaceSelectList);
                    intent.putExtra(ContactsActivity.EXTRA_SELECTED_INDEX, extSelectedIndex);
                    intent.putExtra(ContactsActivity.EXTRA_TYPE, "withhold");
                    intent.putExtra(ContactsActivity.RESULT_EXTRA_SELECTED_ZK_INDEX, zkIndex+"");
                    startActivityForResult(intent, ACTIVITY_REQUEST_CONTACT_SAVEPLACE);
                } else {
                    ToastUtils.showError("没有可供选择的地点");
                }
            }
        });

        titleLay.addView(titleTx);
        titleLay.addView(rightTx);

        zkwpLay.addView(zkwpTx);
        zkwpLay.addView(zkwpET);

        ggLay.addView(ggTx);
        ggLay.addView(ggET);

        slLay.addView(slTX);
        slLay.addView(slET);

        bcddLay.addView(bcddTX);
        bcddLay.addView(bcddET1);
        bcddLay.addView(placesIv);

        // Views are inserted from child index 1 on, so each new block goes above earlier ones. For
        // example, the first call fills indexes 1 to 10; a second call places its ten views at 1
        // to 10 and pushes the first block to 11 to 20.
        int czint=1;
        flayout.addView(titleLay, czint);
        flayout.addView(divider1, ++czint);
        flayout.addView(zkwpLay, ++czint);
        flayout.addView(divider2, ++czint);
        flayout.addView(ggLay, ++czint);
        flayout.addView(divider3, ++czint);
        flayout.addView(slLay, ++czint);
        flayout.addView(divider4, ++czint);
        flayout.addView(bcddLay, ++czint);
        flayout.addView(divider5, ++czint);

    }

    /**
     * Uploads one signature image for the case, sent under the part name uploadFile together with
     * the case OEID.
     */
    public void submitSignaturePNG(String filePath) {
        List<JsonObject> evidenceList = new ArrayList<>();
        JsonObject params = new JsonObject();
        params.addProperty("oeid", mobileCaseHandle.getCaseOEID());
        JsonObject evidenceJsonObject = new JsonObject();
        evidenceJsonObject.addProperty("interfaceParamName", "uploadFile");
        evidenceJsonObject.addProperty("url", filePath);
        evidenceList.add(evidenceJsonObject);
        RetrofitClient.upload(context, "api/Case/CaseUpload/UploadDriverSign", params, evidenceList, new FileUploadObserver<JsonElement>() {
            // The count and dialog are fields of the observer, so the progress dialog appears as
            // soon as the observer is built, with the title "0/1" since the list holds one file.
            // Cancel disposes the upload and closes the dialog.
            int totalCount = evidenceList.size();
            int uploadCompleteCount = 0;
            MaterialDialog uploadProgressDialog = MaterialDialogUtils.showProgressDialog(context, "签名上传中 " + uploadCompleteCount + "/" + totalCount)
                    .negativeText("取消")
                    .onNegative((dialog, which) -> {
                        dispose();
                        dialog.dismiss();
                    }).show();
            @Override
            public void onUploadSuccess(JsonElement successJsonElement) {
                // The upload counts as accepted only when the reply's Flag is true; either way the
                // dialog is closed.
                if (successJsonElement.getAsJsonObject().get("Flag").getAsBoolean()) {
                    ToastUtils.showSuccess("签名提交成功~");
                    uploadProgressDialog.dismiss();
                } else {
                    ToastUtils.showError("提交失败~");
                    uploadProgressDialog.dismiss();
                }
            }

            @Override
            public void onUploadFail(Throwable e) {
                ToastUtils.showError(e.getLocalizedMessage());
                uploadProgressDialog.dismiss();
            }

            // UI updates are posted to the main looper so the dialog is only touched on the UI
            // thread.
            @Override
            public void onProgress(int progress) {
                new Handler(context.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // Reaching 100 percent counts one file as done, changing the title from
                        // "0/1" to "1/1".
                        if (progress == 100) {
                            uploadCompleteCount++;
                            uploadProgressDialog.setTitle("签名上传中 " + uploadCompleteCount + "/" + totalCount);
                        }
                        uploadProgressDialog.setProgress(progress);
                    }
                });
            }
        });
    }

    /**
     * 签名对话框弹出
     */
   public    BindingCommand onSignatureClickCommand = new BindingCommand<>(() -> {
        //签名对话框
        SignatureDialog dialog = new SignatureDialog((Activity) context, R.style.mydialog);
        // Opens the signature dialog; a confirmed signature closes it and uploads the image path
        // it returns.
        mPathView = ((Activity) context).findViewById(R.id.signature_view);
        dialog.setOnClickBottomListener(new SignatureDialog.OnClickBottomListener() {
            @Override
            public void onPositiveClick(String filepath) {
                dialog.dismiss();
                submitSignaturePNG(filepath);
            }
            @Override
            public void onNegtiveClick() {
            }
            @Override
            public void onCloseClick() {
                dialog.dismiss();
            }
        }).show();
    });

    /**
     * Lets the user retry after the document number shows the error placeholder.
     */
    public BindingCommand reloadDocumentNumberOnClickCommand = new BindingCommand<>(() -> {
        docCodeGenerate();
    });

    /**
     * Type "02" needs a picked end time, and every type needs a real document number, before the
     * preview list is requested.
     */
    public BindingCommand watchDocumentOnClickCommand = new BindingCommand<>(() -> {
       if (mobileCaseHandle.getEnforcementMeasuresType().equals("02")&&mobileCaseHandle.getEnforcementMeasuresEndTime().equals("选择时间")){
           ToastUtils.showError("请选择强制结束时间~");

           return;

       }

        if (TextUtils.isEmpty(mobileCaseHandle.getEnforcementMeasuresDocumentNumber()) || mobileCaseHandle.getEnforcementMeasuresDocumentNumber().equals(DOCUMENT_NUMBER_LOADING_MESSAGE)
                || mobileCaseHandle.getEnforcementMeasuresDocumentNumber().equals(DOCUMENT_NUMBER_ERROR_MESSAGE)) {

            ToastUtils.showError("尚未获取文书编号");

            return;
        }

       // The case's temporary save address is taken from the first item in withArray; an empty
       // array stores an empty withholding string instead.
       if (withArray.size() > 0) {
            mobileCaseHandle.setTmpSaveAddr(withArray.get(0).getAsJsonObject().get("HW_AJExt_BCDD").getAsString());
            mobileCaseHandle.setWithholding(withArray.toString());
        } else {
            mobileCaseHandle.setWithholding("");
            System.out.println("error array");
       }

        getPageList("watch");
    });

    /**
     * Same checks and copy as the watch command, ending in the print path of the preview dialog.
     */
    public BindingCommand printDocumentOnClickCommand = new BindingCommand<>(() -> {

        if (mobileCaseHandle.getEnforcementMeasuresType().equals("02")&&mobileCaseHandle.getEnforcementMeasuresEndTime().equals("选择时间")){
            ToastUtils.showError("请选择强制结束时间~");

            return;

        }
        if (TextUtils.isEmpty(mobileCaseHandle.getEnforcementMeasuresDocumentNumber()) ||
                mobileCaseHandle.getEnforcementMeasuresDocumentNumber().equals(DOCUMENT_NUMBER_LOADING_MESSAGE)||
                mobileCaseHandle.getEnforcementMeasuresDocumentNumber().equals(DOCUMENT_NUMBER_ERROR_MESSAGE)
                ) {
            ToastUtils.showError("尚未获取文书编号");
            return;
        }

        if (withArray.size() > 0) {
            mobileCaseHandle.setTmpSaveAddr(withArray.get(0).getAsJsonObject().get("HW_AJExt_BCDD").getAsString());
            mobileCaseHandle.setWithholding(withArray.toString());
        } else {
            mobileCaseHandle.setWithholding("");
            System.out.println("error array");
        }
        getPageList("print");
    });

    public BindingCommand onPreStepOnClickCommand = new BindingCommand(()->{
        ((RegisterCasesStepActivity) context).goPrePage();
    });

    /**
     * Type "03" clears both times; other types take the end time from endTime, which still holds
     * "选择时间" unless a date was picked or fetched.
     */
    public BindingCommand onNextStepOnClickCommand = new BindingCommand(()->{
        if (mobileCaseHandle.getEnforcementMeasuresType().equals("02")&&mobileCaseHandle.getEnforcementMeasuresEndTime().equals("选择时间")){
            ToastUtils.showError("请选择强制结束时间~");

            return;

        }
        if(mobileCaseHandle.getEnforcementMeasuresType().equals("03")){
            mobileCaseHandle.setEnforcementMeasuresStartTime("");
            mobileCaseHandle.setEnforcementMeasuresEndTime("");
        }else
            mobileCaseHandle.setEnforcementMeasuresEndTime(endTime.get());

        // Types "01" and "02" require at least one withheld item; when none is present the step
        // shows an error and stays on this page without writing anything back.
        if((mobileCaseHandle.getEnforcementMeasuresType().equals("01")||mobileCaseHandle.getEnforcementMeasuresType().equals("02") )
                &&withArray.size()==0){
            ToastUtils.showError("请至少选择一项暂扣物品~");
        }else {
            if (certificateArray.size() > 0) {
                mobileCaseHandle.setBringMaterials(certificateArray.toString());
            }

            if (withArray.size() > 0) {
                mobileCaseHandle.setTmpSaveAddr(withArray.get(0).getAsJsonObject().get("HW_AJExt_BCDD").getAsString());
                mobileCaseHandle.setWithholding(withArray.toString());
            } else {
                mobileCaseHandle.setWithholding("");
                System.out.println("error array");
            }
            ((RegisterCasesStepActivity) context).goNextPage();
        }
    });

    /**
     * Requests the document page list for the case and template and stores it in the case as its
     * document list.
     */
    public JsonArray getPageList() {
        JsonObject paramter = new JsonObject();
        paramter.addProperty("OeId", mobileCaseHandle.getCaseOEID());
        paramter.addProperty("TemplateId", mobileCaseHandle.getTempletID());
        RetrofitClient.postJSON(context, "/api/Case/pdf/PageList", paramter)
                .doFinally(() -> {
                    dismissLoading();
                })
                .subscribe(result -> {
                    JsonArray resultArray = result.getAsJsonArray();
                    // docArray and resultArray are the same array, so the filtering and trimming
                    // below also change what is stored in the case.
                    docArray = resultArray;

                    // Pages with a LibPageCount of 0 are dropped, and the index steps back after
                    // each removal so the element that shifts into that slot is also checked.
                    for(int i=0;i<docArray.size();i++){
                        if (docArray.get(i).getAsJsonObject().get("LibPageCount").getAsInt()==0){
                            docArray.remove(i);
                            i--;
                        }
                    }
                    for (JsonElement item : docArray) {
                        // LibRemark is cut at its first hyphen, e.g. "ABC-xyz" becomes "ABC"; a
                        // remark without a hyphen gives indexOf -1, so substring throws and the
                        // error handler shows the message.
                        item.getAsJsonObject().addProperty("LibRemark", item.getAsJsonObject().get("LibRemark").getAsString().substring(0,item.getAsJsonObject().get("LibRemark").getAsString().indexOf("-")));
                    }
                    mobileCaseHandle.setDocWSML(resultArray.toString());

                }, throwable -> {
                    ToastUtils.showError(throwable.getLocalizedMessage());
                });
       // Returns the docArray field as it stands when the subscribe call returns.
       return docArray;
    }

    /**
     * Same load, filtering and trimming as the no-argument version, followed by a preview dialog;
     * opFlag "watch" opens the PDF in a viewer and any other value prints it.
     */
    public JsonArray getPageList(String opFlag) {
        JsonObject paramter = new JsonObject();
        paramter.addProperty("OeId", mobileCaseHandle.getCaseOEID());
        paramter.addProperty("TemplateId", mobileCaseHandle.getTempletID());
        RetrofitClient.postJSON(context, "/api/Case/pdf/PageList", paramter)
                .doFinally(() -> {
                    dismissLoading();
                })
                .subscribe(result -> {
                    JsonArray resultArray = result.getAsJsonArray();
                    docArray = resultArray;
                    for(int i=0;i<docArray.size();i++){
                        if (docArray.get(i).getAsJsonObject().get("LibPageCount").getAsInt()==0){
                            docArray.remove(i);
                            i--;
                        }
                    }
                    for (JsonElement item : docArray) {
                        item.getAsJsonObject().addProperty("LibRemark", item.getAsJsonObject().get("LibRemark").getAsString().substring(0,item.getAsJsonObject().get("LibRemark").getAsString().indexOf("-")));
                    }
                    mobileCaseHandle.setDocWSML(resultArray.toString());

                    if (resultArray.size() > 0) {
                        // The dialog is built once, with the first non-empty list; later calls
                        // reuse it and only replace its listener, so the listener always carries
                        // the current opFlag.
                        if (docDialog == null) {
                            docDialog = new DocPreviewDialog((Activity) context, resultArray);
                        }
                        docDialog.setOnClickBottomListener(new DocPreviewDialog.OnClickBottomListener() {
                            @Override
                            public void onPositiveClick(String docCode, String docName) {
                                // Picking a page generates its PDF on the server; the reply's Msg
                                // becomes the DocxHex query parameter of the download address for
                                // viewing or printing.
                                Observable<JsonElement> pdf = generateDocumentPDF(docCode);
                                pdf.subscribe(result -> {
                                    if (opFlag.equals("watch")) {
                                        PreviewFileActivity.show(context, RetrofitClient.baseUrl() + "api/Case/pdf/GetPdf?DocxHex=" + result.getAsJsonObject().get("Msg").getAsString(), "pdf", docName);
                                    } else {
                                        // Printing downloads to a path made of FILEPATH_CASE_PDF
                                        // followed by the case OEID.
                                        PrintUtils.printPDF(context, RetrofitClient.baseUrl() + "api/Case/pdf/GetPdf?DocxHex=" + result.getAsJsonObject().get("Msg").getAsString(), AppConstants.FILEPATH_CASE_PDF + mobileCaseHandle.getCaseOEID())
                                                .subscribe(beginPrint -> {
                                                    System.out.println();
                                                });
                                    }

                                }, throwable -> {
                                    ToastUtils.showError(throwable.getLocalizedMessage());
                                });
                                // The dialog closes as soon as the PDF request is subscribed,
                                // without waiting for the result.
                                docDialog.dismiss();
                            }

                            @Override
                            public void onCloseClick() {
                                docDialog.dismiss();
                            }
                        });

                        docDialog.show();

                    } else {
                        ToastUtils.showWarning("无法获取文书目录~");
                    }
                }, throwable -> {
                    ToastUtils.showError(throwable.getLocalizedMessage());
                });
        return docArray;
    }

    /**
     * Sends the measure type under the key archangel_basic_data and, for a non-null reply, sets
     * the start date in the case and the end date in both endTime and the case.
     */
    public void getKeepTime() {
        JsonObject paramter = new JsonObject();
        paramter.addProperty("archangel_basic_data", mobileCaseHandle.getEnforcementMeasuresType());
        RetrofitClient.postJSON(context, "/api/Case/baseinfo/getqzdate", paramter)
                .doFinally(() -> { })
                .subscribe(result -> {
                    if (!result.isJsonNull()) {
                        mobileCaseHandle.setEnforcementMeasuresStartTime(result.getAsJsonObject().get("StartDate").getAsString());
                        endTime.set(result.getAsJsonObject().get("EndDate").getAsString());
                        mobileCaseHandle.setEnforcementMeasuresEndTime(result.getAsJsonObject().get("EndDate").getAsString());
                    }
                }, throwable -> {
                    ToastUtils.showError(throwable.getLocalizedMessage());
                });
    }

    /**
     * Shows a loading indicator at once and returns the request without subscribing; the indicator
     * is dismissed when the returned observable finishes, so callers must subscribe.
     */
    public Observable<JsonElement> generateDocumentPDF(String pageCodes) {
        String loadingTitle = "文书生成中...";
        showLoading(loadingTitle);
        JsonObject paramter = new JsonObject();
        paramter.addProperty("PageCode", pageCodes);
        paramter.addProperty("OeId", "");
        paramter.add("caseInfo", mobileCaseHandle.getCaseParamsToServer());
        // The PDF is filled from the case parameters, the current withheld items and the document
        // list stored in the case, so getPageList must have stored that list first.
        paramter.add("ZKWPlist", withArray);
        paramter.add("WsmlList", GsonUtils.toJsonArray(mobileCaseHandle.getDocWSML()));
        JsonObject paramsWrap = new JsonObject();
        if (paramter.has("archangel_basic_data")) {
            paramsWrap.add("data", paramter.get("archangel_basic_data"));
        } else {
            paramsWrap.addProperty("data", paramter.toString());
        }
        paramsWrap.addProperty("loginMark", "app_" + AppDataManager.getUserInfo().get("userMobile").toString());
        paramsWrap.addProperty("token", AppDataManager.getAccessToken());
        Observable<JsonElement> result = RetrofitClient.postJSON(context, "/api/Case/pdf/PageDocx", paramter)
                .doFinally(() ->
                        dismissLoading(loadingTitle)
                );
        return result;
    }

    /**
     * Asks the template service for the value of the B_XieDaiCaiLiao variable for this case and
     * template and stores it as the case's bring materials.
     */
    public void getBringMaterialsDes() {
        Logger.d(mobileCaseHandle.getCaseParamsToServer());
        JsonObject paramter = new JsonObject();
        paramter.add("caseEntity", mobileCaseHandle.getCaseParamsToServer());
        paramter.addProperty("mbId", mobileCaseHandle.getTempletID());
        paramter.addProperty("varCode", "B_XieDaiCaiLiao");
        paramter.addProperty("temlateType", "");
        RetrofitClient.postJSON(context, "/api/case/template/envarval", paramter)
                .doFinally(() -> {
                })
                .subscribe(result -> {
                    mobileCaseHandle.setBringMaterials(result.getAsJsonObject().get("val").getAsString());
                }, throwable -> {
                    ToastUtils.showError("携带材料获取异常：" + throwable.getLocalizedMessage());
                });
    }

    /**
     * Loads the default withheld-item kinds, restores items saved in the case, and wires the
     * toggle buttons of the four preset blocks.
     */
    public void getWithHoldingThingType() {

        JsonObject dataParamter = new JsonObject();
        dataParamter.addProperty("data", new JsonObject().toString());
        RetrofitClient.postJSON(context, "/api/Case/BaseInfo/zkwp_defaultlist", dataParamter)
                .doFinally(() -> {
                })
                .subscribe(result -> {
                    JsonArray resultJsonArray = result.getAsJsonArray();
                    checkboxList = new ArrayList<Map<String, Object>>();
                    // withArray is rebuilt from the case's saved withholding JSON, so items chosen
                    // before leaving the step reappear; with nothing saved it starts empty.
                    if (!TextUtils.isEmpty(mobileCaseHandle.getWithholding())) {
                        withArray = GsonUtils.toJsonArray(mobileCaseHandle.getWithholding());
                    } else {
                        withArray = new JsonArray();
                    }
                    for (JsonElement jsonElement : resultJsonArray) {
                        // Each default item keeps its code, name, specification and quantity, an
                        // empty save place and a counter-based Id.
                        map = new HashMap<String, Object>();
                        Logger.d(jsonElement.getAsJsonObject().get("HW_AJExt_WPMC").getAsString());
                        map.put("HW_AJExt_WPCode", jsonElement.getAsJsonObject().get("HW_AJExt_WPCode").getAsString());
                        map.put("HW_AJExt_WPMC", jsonElement.getAsJsonObject().get("HW_AJExt_WPMC").getAsString());
                        map.put("HW_AJExt_GG", jsonElement.getAsJsonObject().get("HW_AJExt_GG").getAsString());
                        map.put("HW_AJExt_SL", jsonElement.getAsJsonObject().get("HW_AJExt_SL").getAsString());
                        map.put("HW_AJExt_BCDD", "");
                        map.put("Id", typeId++);
                        checkboxList.add(map);
                    }

                    CheckBox[] ch = new CheckBox[checkboxList.size()];
                    for (int i = 0; i < checkboxList.size(); i++) {
                        ch[i] = new CheckBox((Activity) context);
                        ch[i].setId(chId++);
                        ch[i].setText(checkboxList.get(i).get("HW_AJExt_WPMC").toString());
                        if (!TextUtils.isEmpty(mobileCaseHandle.getWithholding())) {
                            JsonArray wArray = GsonUtils.toJsonArray(mobileCaseHandle.getWithholding());
                            if (wArray.size() > 0) {
                                for (JsonElement jsonElement : wArray) {
                                    // A default item counts as saved when its code equals the code
                                    // of any saved entry; its block is then opened according to
                                    // the checkbox text.
                                    if (checkboxList.get(i).get("HW_AJExt_WPCode").equals(jsonElement.getAsJsonObject().get("HW_AJExt_WPCode").getAsString())) {
                                        ch[i].setChecked(true);
                                        switch(ch[i].getText().toString()){//根据暂扣记录在对应的布局上显示对应的暂扣物
                                            case "车辆":{
                                                // The pressed button is shown when "CL" appears
                                                // anywhere in the saved withholding JSON text.
                                                if(mobileCaseHandle.getWithholding().indexOf("CL")!=-1) {
                                                    zk_car.setVisibility(View.GONE);
                                                    zk_car_pressed.setVisibility(View.VISIBLE);
                                                }else {
                                                    zk_car.setVisibility(View.VISIBLE);
                                                }
                                                carLay.setVisibility(View.VISIBLE);
                                                EditText car_name = (EditText)((Activity) context).findViewById(R.id.et_car_withholdThing);
                                                if (!TextUtils.isEmpty(mobileCaseHandle.getSecondaryVehicleId())) {
                                                    // With a secondary vehicle the name reads main and
                                                    // secondary joined by a slash, e.g. "A123" and
                                                    // "B456" give "A123/B456".
                                                    car_name.setText(new StringBuilder().append(mobileCaseHandle.getMainVehicleId()).append("/").append(mobileCaseHandle.getSecondaryVehicleId()).toString());
                                                } else {
                                                    car_name.setText(mobileCaseHandle.getMainVehicleId());
                                                }
                                                EditText car_standard = (EditText)((Activity) context).findViewById(R.id.et_car_standard);
                                                car_standard.setText(checkboxList.get(i).get("HW_AJExt_GG").toString());
                                                EditText car_count=(EditText)((Activity) context).findViewById(R.id.et_car_count);
                                                car_count.setText(checkboxList.get(i).get("HW_AJExt_SL").toString());
                                                EditText car_place = (EditText)((Activity) context).findViewById(R.id.et_car_savePlace);
                                                // Here the watcher is attached before setText, so
                                                // restoring the saved address also runs carWatcher
                                                // and rewrites the CL entries' save place; the other
                                                // three blocks set text first, so their restore does
                                                // not trigger it.
                                                car_place.addTextChangedListener(carWatcher);
                                                car_place.setText(jsonElement.getAsJsonObject().get("HW_AJExt_BCDD").getAsString());
                                                ImageView iv_car_searchlist = (ImageView)((Activity) context).findViewById(R.id.iv_car_searchlist);
                                                iv_car_searchlist.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        if (carPlaceSelectList.size() > 0) {
                                                            Intent intent = new Intent();
                                                            intent.setClass(context, ContactsActivity.class);
                                                            intent.putExtra(ContactsActivity.EXTRA_OPTION_LIST, carPlaceSelectList);
                                                            intent.putExtra(ContactsActivity.EXTRA_SELECTED_INDEX, carSelectedIndex);
                                                            startActivityForResult(intent, ACTIVITY_REQUEST_CONTACT_CARWH);
                                                        } else {
                                                            ToastUtils.showError("没有可供选择的地点");
                                                        }
                                                    }
                                                });

                                                break;
                                            }

                                            case "道路运输证": {
                                                if(mobileCaseHandle.getWithholding().indexOf("YSZ")!=-1) {
                                                    zk_ysz.setVisibility(View.GONE);
                                                    zk_ysz_pressed.setVisibility(View.VISIBLE);
                                                } else{ zk_ysz.setVisibility(View.VISIBLE);}
                                                certificateLay.setVisibility(View.VISIBLE);
                                                EditText cf_name = (EditText)((Activity) context).findViewById(R.id.et_cf_withholdThing);
                                                // The certificate name is the main vehicle id with
                                                // "-道路运输证" appended.
                                                cf_name.setText(new StringBuilder().append(mobileCaseHandle.getMainVehicleId()).append("-道路运输证").toString());
                                                EditText cf_standard = (EditText)((Activity) context).findViewById(R.id.et_cf_standard);
                                                cf_standard.setText(checkboxList.get(i).get("HW_AJExt_GG").toString());
                                                EditText cf_count=(EditText)((Activity) context).findViewById(R.id.et_cf_count);
                                                cf_count.setText(checkboxList.get(i).get("HW_AJExt_SL").toString());
                                                EditText cf_place = (EditText)((Activity) context).findViewById( R.id.et_cf_savePlace);
                                                cf_place.setText(jsonElement.getAsJsonObject().get("HW_AJExt_BCDD").getAsString());
                                                cf_place.addTextChangedListener(cfWatcher);
                                                ImageView iv_cf_searchlist = (ImageView)((Activity) context).findViewById(R.id.iv_cf_searchlist);
                                                iv_cf_searchlist.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        // All four preset pickers offer carPlaceSelectList
                                                        // and start at carSelectedIndex, and they differ
                                                        // only in the request code they send.
                                                        if (carPlaceSelectList.size() > 0) {
                                                            Intent intent = new Intent();
                                                            intent.setClass(context, ContactsActivity.class);
                                                            intent.putExtra(ContactsActivity.EXTRA_OPTION_LIST, carPlaceSelectList);
                                                            intent.putExtra(ContactsActivity.EXTRA_SELECTED_INDEX, carSelectedIndex);
                                                            startActivityForResult(intent, ACTIVITY_REQUEST_CONTACT_CERTIFICATE);
                                                        } else {
                                                            ToastUtils.showError("没有可供选择的地点");
                                                        }
                                                    }
                                                });
                                                break;
                                            }

                                            case "从业资格证": {
                                                if(mobileCaseHandle.getWithholding().indexOf("XKZ")!=-1) {
                                                    zk_cyzgz.setVisibility(View.GONE);
                                                    zk_cyzgz_pressed.setVisibility(View.VISIBLE);
                                                }else {  zk_cyzgz.setVisibility(View.VISIBLE);
                                                    }
                                                qualificationLay.setVisibility(View.VISIBLE);
                                                EditText qa_name = (EditText)((Activity) context).findViewById( R.id.et_qa_withholdThing);
                                                // The qualification name is built from the driver's
                                                // name rather than the vehicle id.
                                                qa_name.setText(new StringBuilder().append(mobileCaseHandle.getDriverName()).append("-从业资格证").toString());
                                                EditText qa_standard = (EditText)((Activity) context).findViewById( R.id.et_qa_standard);
                                                qa_standard.setText(checkboxList.get(i).get("HW_AJExt_GG").toString());
                                                EditText qa_count=(EditText)((Activity) context).findViewById( R.id.et_qa_count);
                                                qa_count.setText(checkboxList.get(i).get("HW_AJExt_SL").toString());
                                                EditText qa_place = (EditText)((Activity) context).findViewById( R.id.et_qa_savePlace);
                                                qa_place.setText(jsonElement.getAsJsonObject().get("HW_AJExt_BCDD").getAsString());
                                                qa_place.addTextChangedListener(qaWatcher);
                                                ImageView iv_qa_searchlist = (ImageView)((Activity) context).findViewById(R.id.iv_qa_searchlist);
                                                iv_qa_searchlist.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        if (carPlaceSelectList.size() > 0) {
                                                            Intent intent = new Intent();
                                                            intent.setClass(context, ContactsActivity.class);
                                                            intent.putExtra(ContactsActivity.EXTRA_OPTION_LIST, carPlaceSelectList);
                                                            intent.putExtra(ContactsActivity.EXTRA_SELECTED_INDEX, carSelectedIndex);
                                                            startActivityForResult(intent, ACTIVITY_REQUEST_CONTACT_QUALIFICATION);
                                                        } else {
                                                            ToastUtils.showError("没有可供选择的地点");
                                                        }
                                                    }
                                                } );
                                                break;
                                            }
                                            case "线路牌": {
                                                if(mobileCaseHandle.getWithholding().indexOf("XLP")!=-1) {
                                                    zk_line.setVisibility(View.GONE);
                                                    zk_line_pressed.setVisibility(View.VISIBLE);
                                                }else {  zk_line.setVisibility(View.VISIBLE);
                                                }
                                                lineLay.setVisibility(View.VISIBLE);
                                                EditText line_name = (EditText)((Activity) context).findViewById( R.id.et_line_withholdThing);
                                                line_name.setText(new StringBuilder().append(mobileCaseHandle.getMainVehicleId()).append("-线路牌").toString());
                                                EditText line_standard = (EditText)((Activity) context).findViewById( R.id.et_line_standard);
                                                line_standard.setText(checkboxList.get(i).get("HW_AJExt_GG").toString());
                                                EditText line_count=(EditText)((Activity) context).findViewById( R.id.et_line_count);
                                                line_count.setText(checkboxList.get(i).get("HW_AJExt_SL").toString());
                                                EditText line_place = (EditText)((Activity) context).findViewById( R.id.et_line_savePlace);
                                                line_place.setText(jsonElement.getAsJsonObject().get("HW_AJExt_BCDD").getAsString());
                                                line_place.addTextChangedListener(lineWatcher);
                                                ImageView iv_line_searchlist = (ImageView)((Activity) context).findViewById(R.id.iv_line_searchlist);
                                                iv_line_searchlist.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        if (carPlaceSelectList.size() > 0) {
                                                            Intent intent = new Intent();
                                                            intent.setClass(context, ContactsActivity.class);
                                                            intent.putExtra(ContactsActivity.EXTRA_OPTION_LIST, carPlaceSelectList);
                                                            intent.putExtra(ContactsActivity.EXTRA_SELECTED_INDEX, carSelectedIndex);
                                                            startActivityForResult(intent, ACTIVITY_REQUEST_CONTACT_LINE);
                                                        } else {
                                                            ToastUtils.showError("没有可供选择的地点");
                                                        }
                                                    }
                                                } );
                                                break;}


                                        }

                                    }
                                }
                            }
                        }
                    }
                    // One object per preset kind, made once per load; each toggle-on refills and
                    // appends the same instance, so a kind switched off and on again reuses it
                    // with updated values.
                    final JsonObject carObject = new JsonObject();
                    final JsonObject cfObject = new JsonObject();
                    final JsonObject qaObject = new JsonObject();
                    final JsonObject lineObject = new JsonObject();
                    zk_car.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            zk_car.setVisibility(View.GONE);
                            zk_car_pressed.setVisibility(View.VISIBLE);
                            // Switching the car on also marks the case as having a car with "有",
                            // and switching it off sets "无".
                            mobileCaseHandle.setIsWithCar("有");
                            carLay.setVisibility(View.VISIBLE);
                            for (int k = 0; k < checkboxList.size(); k++) {
                                if(checkboxList.get(k).get("HW_AJExt_WPCode").toString().equals("CL")){
                                    EditText car_name= ( EditText)(( Activity ) context).findViewById( R.id.et_car_withholdThing);
                                    if (!TextUtils.isEmpty(mobileCaseHandle.getSecondaryVehicleId())){
                                        car_name.setText(mobileCaseHandle.getMainVehicleId()+"/"+mobileCaseHandle.getSecondaryVehicleId());
                                    }else{
                                        car_name.setText(mobileCaseHandle.getMainVehicleId());
                                    }
                                    EditText car_standard= ( EditText)(( Activity ) context).findViewById( R.id.et_car_standard);
                                    car_standard.setText(checkboxList.get(k).get("HW_AJExt_GG").toString());
                                    EditText car_count=(EditText)(( Activity ) context).findViewById( R.id.et_car_count);
                                    car_count.setText(checkboxList.get(k).get("HW_AJExt_SL").toString());
                                    EditText car_place=(EditText)(( Activity ) context).findViewById( R.id.et_car_savePlace);
                                    car_place.addTextChangedListener(carWatcher);
                                    // The save-place field is filled from carPlace, the last name
                                    // picked through setCarPlace.
                                    car_place.setText(carPlace.get());
                                    ImageView iv_car_searchlist = (ImageView)(( Activity ) context).findViewById(R.id.iv_car_searchlist);
                                    iv_car_searchlist.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if (carPlaceSelectList.size() > 0) {
                                                Intent intent = new Intent();
                                                intent.setClass(context, ContactsActivity.class);
                                                intent.putExtra(ContactsActivity.EXTRA_OPTION_LIST, carPlaceSelectList);
                                                intent.putExtra(ContactsActivity.EXTRA_SELECTED_INDEX, carSelectedIndex);
                                                startActivityForResult(intent, ACTIVITY_REQUEST_CONTACT_CARWH);
                                            } else {
                                                ToastUtils.showError("没有可供选择的地点");
                                            }
                                        }
                                    });
                                    car_name.setFocusable(true);
                                    carObject.addProperty("HW_AJExt_WPCode", checkboxList.get(k).get("HW_AJExt_WPCode").toString());
                                    carObject.addProperty("HW_AJExt_WPMC", car_name.getText().toString());
                                    carObject.addProperty("HW_AJExt_GG", checkboxList.get(k).get("HW_AJExt_GG").toString());
                                    carObject.addProperty("HW_AJExt_SL", checkboxList.get(k).get("HW_AJExt_SL").toString());
                                    // The car object takes its save place from the field just
                                    // filled, while the other three kinds take it from their
                                    // observable fields.
                                    carObject.addProperty("HW_AJExt_BCDD", car_place.getText().toString());
                                    withArray.add(carObject);

                                }
                            }
                            mobileCaseHandle.setWithholding(withArray.toString());
                        }
                    });
                    zk_car_pressed.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            zk_car.setVisibility(View.VISIBLE);
                            zk_car_pressed.setVisibility(View.GONE);
                            mobileCaseHandle.setIsWithCar("无");
                            // Every CL entry is removed, with the index stepped back after each
                            // removal so adjacent entries are also checked.
                            for(int i=0;i<withArray.size();i++){
                                if (withArray.get(i).getAsJsonObject().get("HW_AJExt_WPCode").getAsString().equals("CL")){
                                    withArray.remove(i);
                                    i--;}
                            }
                            carLay.setVisibility(View.GONE);
                            mobileCaseHandle.setWithholding(withArray.toString());
                        }
                    });
                    zk_ysz.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            zk_ysz.setVisibility(View.GONE);
                            zk_ysz_pressed.setVisibility(View.VISIBLE);
                            certificateLay.setVisibility(View.VISIBLE);
                            for (int k = 0; k < checkboxList.size(); k++) {
                                if(checkboxList.get(k).get("HW_AJExt_WPCode").toString().equals("YSZ")){
                                    EditText cf_name= ( EditText)(( Activity ) context).findViewById( R.id.et_cf_withholdThing);
                                    cf_name.setText(mobileCaseHandle.getMainVehicleId()+"-道路运输证");
                                    EditText cf_standard= ( EditText)(( Activity ) context).findViewById( R.id.et_cf_standard);
                                    cf_standard.setText(checkboxList.get(k).get("HW_AJExt_GG").toString());
                                    EditText cf_count=(EditText)(( Activity ) context).findViewById( R.id.et_cf_count);
                                    cf_count.setText(checkboxList.get(k).get("HW_AJExt_SL").toString());
                                    EditText cf_place = (EditText)(( Activity ) context).findViewById( R.id.et_cf_savePlace);
                                    cf_place.setText(cfPlace.get());
                                    cf_place.addTextChangedListener(cfWatcher);
                                    ImageView iv_cf_searchlist = (ImageView)(( Activity ) context).findViewById(R.id.iv_cf_searchlist);
                                    iv_cf_searchlist.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if (carPlaceSelectList.size() > 0) {
                                                Intent intent = new Intent();
                                                intent.setClass(context, ContactsActivity.class);
                                                intent.putExtra(ContactsActivity.EXTRA_OPTION_LIST, carPlaceSelectList);
                                                intent.putExtra(ContactsActivity.EXTRA_SELECTED_INDEX, carSelectedIndex);
                                                startActivityForResult(intent, ACTIVITY_REQUEST_CONTACT_CERTIFICATE);
                                            } else {
                                                ToastUtils.showError("没有可供选择的地点");
                                            }
                                        }
                                    });
                                    cf_name.setFocusable(true);
                                    cfObject.addProperty("HW_AJExt_WPCode", checkboxList.get(k).get("HW_AJExt_WPCode").toString());
                                    cfObject.addProperty("HW_AJExt_WPMC", cf_name.getText().toString());
                                    cfObject.addProperty("HW_AJExt_GG", checkboxList.get(k).get("HW_AJExt_GG").toString());
                                    cfObject.addProperty("HW_AJExt_SL", checkboxList.get(k).get("HW_AJExt_SL").toString());
                                    cfObject.addProperty("HW_AJExt_BCDD", cfPlace.get());
                                    withArray.add(cfObject);

                                }
                            }
                            mobileCaseHandle.setWithholding(withArray.toString());

                        }
                    });
                    zk_ysz_pressed.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            zk_ysz_pressed.setVisibility(View.GONE);
                            zk_ysz.setVisibility(View.VISIBLE);

                            // Removes YSZ entries from withArray, then hides the certificate
                            // block.
                            for(int i=0;i<withArray.size();i++){
                                if (withArray.get(i).getAsJsonObject().get("HW_AJExt_WPCode").getAsString().equals("YSZ")){
                                    withArray.remove(i);}
                            }

                            certificateLay.setVisibility(View.GONE);
                            mobileCaseHandle.setWithholding(withArray.toString());
                        }
                    });
                    zk_cyzgz.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            zk_cyzgz.setVisibility(View.GONE);
                            zk_cyzgz_pressed.setVisibility(View.VISIBLE);
                            qualificationLay.setVisibility(View.VISIBLE);
                            for (int k = 0; k < checkboxList.size(); k++) {
                                if(checkboxList.get(k).get("HW_AJExt_WPCode").toString().equals("XKZ")){
                                    EditText qa_name= ( EditText)(( Activity ) context).findViewById( R.id.et_qa_withholdThing);
                                    qa_name.setText(mobileCaseHandle.getDriverName()+"-从业资格证");
                                    EditText qa_standard= ( EditText)(( Activity ) context).findViewById( R.id.et_qa_standard);
                                    qa_standard.setText(checkboxList.get(k).get("HW_AJExt_GG").toString());
                                    EditText qa_count=(EditText)(( Activity ) context).findViewById( R.id.et_qa_count);
                                    qa_count.setText(checkboxList.get(k).get("HW_AJExt_SL").toString());
                                    EditText qa_place = (EditText)(( Activity ) context).findViewById( R.id.et_qa_savePlace);
                                    qa_place.setText(qaPlace.get());
                                    qa_place.addTextChangedListener(qaWatcher);
                                    ImageView iv_qa_searchlist = (ImageView)(( Activity ) context).findViewById(R.id.iv_qa_searchlist);
                                    iv_qa_searchlist.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if (carPlaceSelectList.size() > 0) {
                                                Intent intent = new Intent();
                                                intent.setClass(context, ContactsActivity.class);
                                                intent.putExtra(ContactsActivity.EXTRA_OPTION_LIST, carPlaceSelectList);
                                                intent.putExtra(ContactsActivity.EXTRA_SELECTED_INDEX, carSelectedIndex);
                                                startActivityForResult(intent, ACTIVITY_REQUEST_CONTACT_QUALIFICATION);
                                            } else {
                                                ToastUtils.showError("没有可供选择的地点");
                                            }
                                        }
                                    });
                                    qa_name.setFocusable(true);
                                    qaObject.addProperty("HW_AJExt_WPCode", checkboxList.get(k).get("HW_AJExt_WPCode").toString());
                                    qaObject.addProperty("HW_AJExt_WPMC", qa_name.getText().toString());
                                    qaObject.addProperty("HW_AJExt_GG", checkboxList.get(k).get("HW_AJExt_GG").toString());
                                    qaObject.addProperty("HW_AJExt_SL", checkboxList.get(k).get("HW_AJExt_SL").toString());
                                    qaObject.addProperty("HW_AJExt_BCDD", qaPlace.get());
                                    withArray.add(qaObject);
                                }
                            }
                            mobileCaseHandle.setWithholding(withArray.toString());
                        }
                    });
                    zk_cyzgz_pressed.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            zk_cyzgz_pressed.setVisibility(View.GONE);
                            zk_cyzgz.setVisibility(View.VISIBLE);
                            for(int i=0;i<withArray.size();i++){
                                if (withArray.get(i).getAsJsonObject().get("HW_AJExt_WPCode").getAsString().equals("XKZ")){
                                    withArray.remove(i);}
                            }
                            qualificationLay.setVisibility(View.GONE);
                            mobileCaseHandle.setWithholding(withArray.toString());
                        }
                    });
                    zk_line.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            zk_line.setVisibility(View.GONE);
                            zk_line_pressed.setVisibility(View.VISIBLE);
                            lineLay.setVisibility(View.VISIBLE);
                            for (int k = 0; k < checkboxList.size(); k++) {
                                if(checkboxList.get(k).get("HW_AJExt_WPCode").toString().equals("XLP")){
                                    EditText line_name= ( EditText)(( Activity ) context).findViewById( R.id.et_line_withholdThing);
                                    line_name.setText(mobileCaseHandle.getMainVehicleId()+"-线路牌");
                                    EditText line_standard= ( EditText)(( Activity ) context).findViewById( R.id.et_line_standard);
                                    line_standard.setText(checkboxList.get(k).get("HW_AJExt_GG").toString());
                                    EditText line_count=(EditText)(( Activity ) context).findViewById( R.id.et_line_count);
                                    line_count.setText(checkboxList.get(k).get("HW_AJExt_SL").toString());
                                    EditText line_place = (EditText)(( Activity ) context).findViewById( R.id.et_line_savePlace);
                                    line_place.setText(linePlace.get());
                                    line_place.addTextChangedListener(lineWatcher);
                                    ImageView iv_line_searchlist = (ImageView)(( Activity ) context).findViewById(R.id.iv_line_searchlist);
                                    iv_line_searchlist.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if (carPlaceSelectList.size() > 0) {
                                                Intent intent = new Intent();
                                                intent.setClass(context, ContactsActivity.class);
                                                intent.putExtra(ContactsActivity.EXTRA_OPTION_LIST, carPlaceSelectList);
                                                intent.putExtra(ContactsActivity.EXTRA_SELECTED_INDEX, carSelectedIndex);
                                                startActivityForResult(intent, ACTIVITY_REQUEST_CONTACT_LINE);
                                            } else {
                                                ToastUtils.showError("没有可供选择的地点");
                                            }
                                        }
                                    });
                                    line_name.setFocusable(true);
                                    lineObject.addProperty("HW_AJExt_WPCode", checkboxList.get(k).get("HW_AJExt_WPCode").toString());
                                    lineObject.addProperty("HW_AJExt_WPMC", line_name.getText().toString());
                                    lineObject.addProperty("HW_AJExt_GG", checkboxList.get(k).get("HW_AJExt_GG").toString());
                                    lineObject.addProperty("HW_AJExt_SL", checkboxList.get(k).get("HW_AJExt_SL").toString());
                                    lineObject.addProperty("HW_AJExt_BCDD", linePlace.get());
                                    withArray.add(lineObject);

                                }
                            }
                            mobileCaseHandle.setWithholding(withArray.toString());
                        }
                    });
                    zk_line_pressed.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            zk_line_pressed.setVisibility(View.GONE);
                            zk_line.setVisibility(View.VISIBLE);
                            for(int i=0;i<withArray.size();i++){
                                if (withArray.get(i).getAsJsonObject().get("HW_AJExt_WPCode").getAsString().equals("XLP")){
                                    withArray.remove(i);}
                            }
                            lineLay.setVisibility(View.GONE);
                            mobileCaseHandle.setWithholding(withArray.toString());
                        }
                    });
                    // After wiring, the restored array is written back to the case, and for type
                    // "02" the temporary save address comes from the first item.
                    System.out.println(withArray);
                    mobileCaseHandle.setWithholding(withArray.toString());
                    if (mobileCaseHandle.getEnforcementMeasuresType().equals("02") && withArray.size() > 0) {
                        mobileCaseHandle.setTmpSaveAddr(withArray.get(0).getAsJsonObject().get("HW_AJExt_BCDD").getAsString());
                    }

                }, throwable -> {
                    ToastUtils.showError(throwable.getLocalizedMessage());
                });
    }

    /**
     * The setters store only the picked name; a preset block uses it the next time it is switched
     * on.
     */
    public void setCarPlace(SortModel sortModel) {
        carPlace.set(sortModel.name);
    }
    public void setCFPlace(SortModel sortModel) {
        cfPlace.set(sortModel.name);
    }
    public void setQAPlace(SortModel sortModel) {
        qaPlace.set(sortModel.name);
    }
    public void setLinePlace(SortModel sortModel) {
        linePlace.set(sortModel.name);
    }

    /**
     * index is the block count sent with the picker request; 1 to 5 set the text of zankou1 to
     * zankou5, and that block's own watcher then writes the name into its object. extPlace is
     * shared by all extra blocks and holds only the last pick.
     */
    public void setExtPlace(SortModel sortModel,String index) {
        extPlace.set(sortModel.name);
        switch (Integer.parseInt(index)){
            case 1:
                ((EditText) ((Activity) context).findViewById( R.id.zankou1)).setText(sortModel.name);
                break;
            case 2:
                ((EditText) ((Activity) context).findViewById( R.id.zankou2)).setText(sortModel.name);
                break;
            case 3:
                ((EditText) ((Activity) context).findViewById( R.id.zankou3)).setText(sortModel.name);
                break;
            case 4:
                ((EditText) ((Activity) context).findViewById( R.id.zankou4)).setText(sortModel.name);
                break;
            case 5:
                ((EditText) ((Activity) context).findViewById( R.id.zankou5)).setText(sortModel.name);
                break;

           }
    }

    /**
     * Writes the car field's text into the save place of every CL entry after each change and
     * re-serializes withArray into the case. The before-text and cursor values are only logged.
     */
    TextWatcher carWatcher = new TextWatcher() {
        private String mBefore;
        private int mCursor;
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            mBefore = s.toString();
            mCursor = start;
            Logger.d("beforeTextChanged: " + s + ", " + mCursor);
        }
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            Logger.d("onTextChanged: " + s);
        }
        @Override
        public void afterTextChanged(Editable s) {
            if(withArray.size()>0){
                for(int i=0;i<withArray.size();i++){
                    if (withArray.get(i).getAsJsonObject().get("HW_AJExt_WPCode").getAsString().equals("CL")){
                        withArray.get(i).getAsJsonObject().addProperty("HW_AJExt_BCDD",s.toString());}
                }}

            mobileCaseHandle.setWithholding(withArray.toString());

        }
    };
    /**
     * Same as carWatcher for the YSZ entries of the certificate block.
     */
    TextWatcher cfWatcher = new TextWatcher() {
        private String mBefore;
        private int mCursor;
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            mBefore = s.toString();
            mCursor = start;
            Logger.d("beforeTextChanged: " + s + ", " + mCursor);
        }
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            Logger.d("onTextChanged: " + s);
        }
        @Override
        public void afterTextChanged(Editable s) {
            if(withArray.size()>0){
                for(int i=0;i<withArray.size();i++){
                    if (withArray.get(i).getAsJsonObject().get("HW_AJExt_WPCode").getAsString().equals("YSZ")){
                        withArray.get(i).getAsJsonObject().addProperty("HW_AJExt_BCDD",s.toString());}
                }}

            mobileCaseHandle.setWithholding(withArray.toString());

        }
    };
    /**
     * Same as carWatcher for the XKZ entries of the qualification block.
     */
    TextWatcher qaWatcher = new TextWatcher() {
        private int mCursor;
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            mCursor = start;
            Logger.d("beforeTextChanged: " + s + ", " + mCursor);
        }
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            Logger.d("onTextChanged: " + s);
        }
        @Override
        public void afterTextChanged(Editable s) {
            if(withArray.size()>0){
                for(int i=0;i<withArray.size();i++){
                    if (withArray.get(i).getAsJsonObject().get("HW_AJExt_WPCode").getAsString().equals("XKZ")){
                        withArray.get(i).getAsJsonObject().addProperty("HW_AJExt_BCDD",s.toString());}
                }}

            mobileCaseHandle.setWithholding(withArray.toString());


        }
    };
    /**
     * Same as carWatcher for the XLP entries of the line block.
     */
    TextWatcher lineWatcher = new TextWatcher() {
        private String mBefore;
        private int mCursor;
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            mBefore = s.toString();
            mCursor = start;
            Logger.d("beforeTextChanged: " + s + ", " + mCursor);
        }
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            Logger.d("onTextChanged: " + s);
        }
        @Override
        public void afterTextChanged(Editable s) {
            if(withArray.size()>0){
                for(int i=0;i<withArray.size();i++){
                    if (withArray.get(i).getAsJsonObject().get("HW_AJExt_WPCode").getAsString().equals("XLP")){
                        withArray.get(i).getAsJsonObject().addProperty("HW_AJExt_BCDD",s.toString());}
                }}

            mobileCaseHandle.setWithholding(withArray.toString());

        }
    };
}
