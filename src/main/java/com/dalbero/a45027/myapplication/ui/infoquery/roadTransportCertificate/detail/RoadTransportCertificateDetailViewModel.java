/*
 * Turns an array of certificate records into key-value rows for a list. It also renders a record's
 * text over a grey diagonal watermark into a bitmap, which a button saves as PNG into the camera
 * folder. The constructor fills observableList and textBitmap in one pass over the records.
 * generateImageOnClickCommand later reads textBitmap, so the saved image is the one built at
 * construction. The watermark strings come from the stored user's realName and mobile plus the
 * current time.
 */
package com.dalbero.a45027.myapplication.ui.infoquery.roadTransportCertificate.detail;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.storage.AppDataManager;
import com.dalbero.a45027.myapplication.ui.comm.keyValueItem.KeyValueItemViewModel;
import com.dalbero.a45027.myapplication.utils.ToastUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import me.archangel.mvvmframe.base.BaseViewModel;
import me.archangel.mvvmframe.binding.command.BindingCommand;
import me.archangel.mvvmframe.utils.DateUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class RoadTransportCertificateDetailViewModel extends BaseViewModel {

    /**
     * This is the array the activity parsed, kept as given and iterated once in the constructor.
     */
    public JsonArray entity;

    //标题
    public String pageTitle = "道路运输证查询";

    //水印
    public List<String> waterMarkLabels = new ArrayList<>();

    //显示的item集合
    public ObservableList<KeyValueItemViewModel> observableList = new ObservableArrayList<>();

    /**
     * Every row in observableList uses this item layout, bound through the same variable id the
     * activity returns from initVariableId.
     */
    public ItemBinding<KeyValueItemViewModel> itemBinding = ItemBinding.of(129, R.layout.item_recyclelist_keyvalue);

    /**
     * The path ends with a separator so that a bare file name can be appended, giving for example
     * <external storage>/DCIM/Camera/water1.jpg.
     */
    String galleryPath = Environment.getExternalStorageDirectory() + File.separator
            + Environment.DIRECTORY_DCIM + File.separator + "Camera" + File.separator;

    /**
     * The constructor replaces this on every loop pass, so it ends up holding the last record's
     * image. It stays null when the array is empty.
     */
    Bitmap textBitmap;

    /**
     * Every click writes to the same path, and FileOutputStream truncates an existing file, so
     * each new image replaces the previous one.
     */
    public BindingCommand generateImageOnClickCommand = new BindingCommand(() -> savePNG_After(
            textBitmap,
            galleryPath + "water1.jpg"));

    public BindingCommand closePageOnClickCommand = new BindingCommand(() -> finishActivity());


    public RoadTransportCertificateDetailViewModel(Context context, JsonArray mEntity) {
        super(context);

        entity = mEntity;

        // The labels are added in the order name, mobile, timestamp. The timestamp is fixed when
        // the view model is built.
        waterMarkLabels.add(AppDataManager.getUserInfo().get("realName").getAsString());
        waterMarkLabels.add(AppDataManager.getUserInfo().get("mobile").getAsString());
        waterMarkLabels.add(DateUtils.getCurrTimeStr("yyyy-MM-dd HH:mm:ss"));

        // Each record adds 24 rows in a fixed order, so the list shows records in array order, one
        // block per record.
        for (JsonElement jsonElement : entity) {
            List<KeyValueItemViewModel> list_handle = new ArrayList<>();
            // Six fields (ccertid, mtype, engineid, contactor, tel, iscompany) turn JSON null into
            // an empty string. The other fields go to the rows as raw elements. The bitmap text
            // reads those other fields with getAsString, which Gson rejects on JSON null. Every
            // key must be present, because get returns null for an absent key.
            String ccertStr = jsonElement.getAsJsonObject().get("ccertid").isJsonNull() ? "" : jsonElement.getAsJsonObject().get("ccertid").getAsString();
            String mtypeStr = jsonElement.getAsJsonObject().get("mtype").isJsonNull() ? "" : jsonElement.getAsJsonObject().get("mtype").getAsString();
            String engineidStr = jsonElement.getAsJsonObject().get("engineid").isJsonNull() ? "" : jsonElement.getAsJsonObject().get("engineid").getAsString();
            String contactorStr = jsonElement.getAsJsonObject().get("contactor").isJsonNull() ? "" : jsonElement.getAsJsonObject().get("contactor").getAsString();
            String telStr = jsonElement.getAsJsonObject().get("tel").isJsonNull() ? "" : jsonElement.getAsJsonObject().get("tel").getAsString();
            String isCompanyStr = jsonElement.getAsJsonObject().get("iscompany").isJsonNull() ? "" : jsonElement.getAsJsonObject().get("iscompany").getAsString();
            list_handle.add(new KeyValueItemViewModel(context, "道路运输证号:", ccertStr));
            list_handle.add(new KeyValueItemViewModel(context, "营运状态:", jsonElement.getAsJsonObject().get("vclstate")));
            list_handle.add(new KeyValueItemViewModel(context, "车牌号:", jsonElement.getAsJsonObject().get("vehicleid")));
            list_handle.add(new KeyValueItemViewModel(context, "车牌颜色:", jsonElement.getAsJsonObject().get("vclidcolor")));
            list_handle.add(new KeyValueItemViewModel(context, "车辆类型:", jsonElement.getAsJsonObject().get("vcltype")));
            list_handle.add(new KeyValueItemViewModel(context, "厂牌型号:", mtypeStr));
            list_handle.add(new KeyValueItemViewModel(context, "车架号:", jsonElement.getAsJsonObject().get("chassisid")));
            list_handle.add(new KeyValueItemViewModel(context, "发动机号:", engineidStr));
            list_handle.add(new KeyValueItemViewModel(context, "总重（吨）:", jsonElement.getAsJsonObject().get("ton")));
            list_handle.add(new KeyValueItemViewModel(context, "车辆尺寸（毫米）:", jsonElement.getAsJsonObject().get("vcllength")));
            list_handle.add(new KeyValueItemViewModel(context, "下次年检日期:", jsonElement.getAsJsonObject().get("nextchkdate")));
            list_handle.add(new KeyValueItemViewModel(context, "初次发证日期:", jsonElement.getAsJsonObject().get("firstdate")));
            list_handle.add(new KeyValueItemViewModel(context, "有效期:", jsonElement.getAsJsonObject().get("expiredate")));
            list_handle.add(new KeyValueItemViewModel(context, "发证机关:", jsonElement.getAsJsonObject().get("grantorgan")));
            list_handle.add(new KeyValueItemViewModel(context, "业户名:", jsonElement.getAsJsonObject().get("ownername")));
            list_handle.add(new KeyValueItemViewModel(context, "联系人:", contactorStr));
            list_handle.add(new KeyValueItemViewModel(context, "电话:", telStr));
            list_handle.add(new KeyValueItemViewModel(context, "法人:", jsonElement.getAsJsonObject().get("corporation")));
            list_handle.add(new KeyValueItemViewModel(context, "手机:", jsonElement.getAsJsonObject().get("mobile")));
            list_handle.add(new KeyValueItemViewModel(context, "经营许可证号:", jsonElement.getAsJsonObject().get("mcert")));
            list_handle.add(new KeyValueItemViewModel(context, "经营范围:", jsonElement.getAsJsonObject().get("mgrarea")));
            list_handle.add(new KeyValueItemViewModel(context, "业户地址:", jsonElement.getAsJsonObject().get("owneraddr")));
            list_handle.add(new KeyValueItemViewModel(context, "是否是公司:", isCompanyStr));
            list_handle.add(new KeyValueItemViewModel(context, "数据来源:", jsonElement.getAsJsonObject().get("sjly")));

            //生成带水印的文字图片
            textBitmap = textAsBitmap(AppDataManager.getUserInfo().get("realName").getAsString()
                            + "\r\n" + AppDataManager.getUserInfo().get("mobile").getAsString()
                            + "\r\n" + DateUtils.getCurrTimeStr("yyyy-MM-dd HH:mm:ss")
                            + "\r\r\r\n" + AppDataManager.getUserInfo().get("realName").getAsString()
                            + "\r\n" + AppDataManager.getUserInfo().get("mobile").getAsString()
                            + "\r\n" + DateUtils.getCurrTimeStr("yyyy-MM-dd HH:mm:ss"),
                    "道路运输证号：    " + ccertStr + "\r\n"
                            + "营运状态：    " + jsonElement.getAsJsonObject().get("vclstate").getAsString() + "\r\n"
                            + "车牌号：    " + jsonElement.getAsJsonObject().get("vehicleid").getAsString() + "\r\n"
                            + "车牌颜色：    " + jsonElement.getAsJsonObject().get("vclidcolor").getAsString() + "\r\n"
                            + "车辆类型：    " + jsonElement.getAsJsonObject().get("vcltype").getAsString() + "\r\n"
                            + "厂牌型号：    " + mtypeStr + "\r\n"
                            + "车架号：    " + jsonElement.getAsJsonObject().get("chassisid").getAsString() + "\r\n"
                            + "发动机号：    " + engineidStr + "\r\n"
                            + "总重（吨）：    " + jsonElement.getAsJsonObject().get("ton").getAsString() + "\r\n"
                            + "车辆尺寸（毫米）：    " + jsonElement.getAsJsonObject().get("vcllength").getAsString() + "\r\n"
                            + "下次年检日期：    " + jsonElement.getAsJsonObject().get("nextchkdate").getAsString() + "\r\n"
                            + "初次发证日期：    " + jsonElement.getAsJsonObject().get("firstdate").getAsString() + "\r\n"
                            + "有效期：    " + jsonElement.getAsJsonObject().get("expiredate").getAsString() + "\r\n"
                            + "发证机关：    " + jsonElement.getAsJsonObject().get("grantorgan").getAsString() + "\r\n"
                            + "业户名：    " + jsonElement.getAsJsonObject().get("ownername").getAsString() + "\r\n"
                            + "联系人：    " + contactorStr + "\r\n"
                            + "电话：    " + telStr + "\r\n"
                            + "法人：    " + jsonElement.getAsJsonObject().get("corporation").getAsString() + "\r\n"
                            + "手机：    " + jsonElement.getAsJsonObject().get("mobile").getAsString() + "\r\n"
                            + "经营许可证号：    " + jsonElement.getAsJsonObject().get("mcert").getAsString() + "\r\n"
                            + "经营范围：    " + jsonElement.getAsJsonObject().get("mgrarea").getAsString() + "\r\n"
                            + "业户地址：    " + jsonElement.getAsJsonObject().get("owneraddr").getAsString() + "\r\n"
                            + "是否是公司：    " + isCompanyStr + "\r\n"
                            + "数据来源：    " + jsonElement.getAsJsonObject().get("sjly").getAsString() + "\r\n"
                    , 23);
            // Adding the batch in one call gives one list change per record instead of 24.
            observableList.addAll(list_handle);
        }
    }

    /**
     * 文字生成图片
     *
     * @param waterText
     * @param text
     * @param textSize
     */
    public static Bitmap textAsBitmap(String waterText, String text, float textSize) {
        // Black paint for the record text. The grey paint below has the same size and draws the
        // watermark.
        TextPaint textPaint = new TextPaint();
        textPaint.setColor(0xff000000);
        textPaint.setTextSize(textSize);

        TextPaint waterPaint = new TextPaint();
        waterPaint.setColor(0xffcccccc);
        waterPaint.setTextSize(textSize);

        StaticLayout layout = new StaticLayout(text, textPaint, 500, Layout.Alignment.ALIGN_NORMAL, 2.3F, 0.0F, true);
        StaticLayout nlayout = new StaticLayout("", waterPaint, 500, Layout.Alignment.ALIGN_NORMAL, 2.3F, 0.0F, true);

        //制作水印
        Bitmap bitmap = Bitmap.createBitmap(layout.getWidth() + 20, layout.getHeight() + 20, Bitmap.Config.ARGB_8888);
        // Both canvases draw into this one bitmap. wcanvas is rotated for the watermark and canvas
        // is shifted for the record text, so the drawing order decides what stays visible.
        Canvas wcanvas = new Canvas(bitmap);
        wcanvas.rotate(-45);
        wcanvas.drawColor(0xffffffff);// 注意这里由于整个Bitmap的底色是透明的，并且文字的位置较小或绘制的区域较少，没有覆盖到所有区域，最后内容也只有这些区域，所以别的地方都是透明的
        wcanvas.drawText(AppDataManager.getUserInfo().get("realName").getAsString()
                        + "\r\n" + AppDataManager.getUserInfo().get("mobile").getAsString()
                        + "\r\n" + DateUtils.getCurrTimeStr("yyyy-MM-dd HH:mm:ss")
                , 200, 200, waterPaint);

        //结果图
        Canvas canvas = new Canvas(bitmap);
        // This shift matches half of the 20 pixels added to each bitmap dimension.
        canvas.translate(10, 10);
        // Because both canvases share the bitmap, this fill covers everything drawn so far,
        // including the text at (200, 200). Only the loop's watermark strokes and the record
        // layout remain visible.
        canvas.drawColor(0xffffffff);// 注意这里由于整个Bitmap的底色是透明的，并且文字的位置较小或绘制的区域较少，没有覆盖到所有区域，最后内容也只有这些区域，所以别的地方都是透明的

        //画水印文字
        for (int i = 0; i < 16; i++) {
            // wcanvas is rotated 45 degrees counter-clockwise about the top-left corner, so each
            // string slants upward. There are 16 passes with four series each, 64 strokes in all.
            // Each pass adds (50, 150) in rotated coordinates, about 141 right and 71 down on the
            // bitmap. At i = 0 the series start near bitmap points (0, 0), (-35, 601), (-35, 1167)
            // and (-35, 1732), which tiles the page diagonally. The time string is formatted again
            // on every call.
            wcanvas.drawText(AppDataManager.getUserInfo().get("realName").getAsString()
                            + "\r\n" + AppDataManager.getUserInfo().get("mobile").getAsString()
                            + "\r\n" + DateUtils.getCurrTimeStr("yyyy-MM-dd HH:mm:ss")
                    , i * 50, i * 150, waterPaint);
            wcanvas.drawText(AppDataManager.getUserInfo().get("realName").getAsString()
                            + "\r\n" + AppDataManager.getUserInfo().get("mobile").getAsString()
                            + "\r\n" + DateUtils.getCurrTimeStr("yyyy-MM-dd HH:mm:ss")
                    , (i * 50) - 450, (i * 150) + 400, waterPaint);
            wcanvas.drawText(AppDataManager.getUserInfo().get("realName").getAsString()
                            + "\r\n" + AppDataManager.getUserInfo().get("mobile").getAsString()
                            + "\r\n" + DateUtils.getCurrTimeStr("yyyy-MM-dd HH:mm:ss")
                    , (i * 50) - 850, (i * 150) + 800, waterPaint);
            wcanvas.drawText(AppDataManager.getUserInfo().get("realName").getAsString()
                            + "\r\n" + AppDataManager.getUserInfo().get("mobile").getAsString()
                            + "\r\n" + DateUtils.getCurrTimeStr("yyyy-MM-dd HH:mm:ss")
                    , (i * 50) - 1250, (i * 150) + 1200, waterPaint);
        }
        nlayout.draw(wcanvas);

        // The record text is drawn last, so it lies on top of the grey watermark, starting at the
        // translated origin.
        layout.draw(canvas);
        return bitmap;
    }

    /**
     * 保存图片
     */
    public void savePNG_After(Bitmap bitmap, String name) {
        // The caller passes a full path. No directory is created here, so a missing folder ends in
        // the FileNotFoundException branch.
        File file = new File(name);

        try {
            FileOutputStream out = new FileOutputStream(file);
            // PNG is lossless, so the quality value of 100 has no effect. When compress returns
            // false, neither the media scan nor the success toast happens.
            if (bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                out.flush();
                out.close();
                // This asks the media scanner to index the file so that it appears in the gallery.
                // It runs after close, so the scanner sees the complete file.
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri uri = Uri.fromFile(file);
                intent.setData(uri);
                context.sendBroadcast(intent);
                ToastUtils.showSuccess("生成文字图片成功，可在相册中进行查看~");
            }

        } catch (FileNotFoundException e) {
            e.printStackTrace();
            ToastUtils.showError("生成文字图片失败");
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtils.showError("生成文字图片失败");
        }
    }

}
