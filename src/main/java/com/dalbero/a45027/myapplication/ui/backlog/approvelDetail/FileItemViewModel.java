/*
 * Row view model for one attached file. It copies fileName and url out of the item JSON, and its
 * click command opens PreviewFileActivity on that url. fileList is not filled here.
 */
package com.dalbero.a45027.myapplication.ui.backlog.approvelDetail;

import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;

import com.google.gson.JsonObject;
import com.dalbero.a45027.myapplication.ui.backlog.list.no_finish.BacklogItemViewModel;
import com.dalbero.a45027.myapplication.ui.comm.previewfile.PreviewFileActivity;
import com.orhanobut.logger.Logger;

import me.archangel.mvvmframe.base.BaseViewModel;
import me.archangel.mvvmframe.binding.command.BindingCommand;

public class FileItemViewModel extends BaseViewModel {

    public String fileName;
    public String url;

    public ObservableList<BacklogItemViewModel> fileList = new ObservableArrayList<>();

    //预览文件
    public BindingCommand onPreviewFileClickCommand = new BindingCommand<>(() -> {
        Logger.d(url);
        // The preview type is always passed as "pdf", whatever the url's extension.
        PreviewFileActivity.show(context, url, "pdf", fileName);
    });

    public FileItemViewModel(Context context, JsonObject item) {
        super(context);
        // Both "fileName" and "url" must be present as string values in the item, or construction
        // fails.
        fileName = item.get("fileName").getAsString();
        url = item.get("url").getAsString();
    }
}
