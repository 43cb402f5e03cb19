/*
 * Holds only the backlog screen title for binding; nothing else is added to the base view model.
 */
package com.dalbero.a45027.myapplication.ui.backlog.list;

import android.content.Context;

import me.archangel.mvvmframe.base.BaseViewModel;

public class BacklogViewModel extends BaseViewModel {

    public String pageTitle = "待办事项";

    public BacklogViewModel(Context context) {
        super(context);
    }

}
