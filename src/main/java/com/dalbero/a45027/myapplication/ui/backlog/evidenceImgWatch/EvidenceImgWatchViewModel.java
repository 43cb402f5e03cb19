/*
 * Holds the page title and the raw JSON string of the media list, which EvidenceImgWatchActivity
 * sets from its intent and then parses.
 */
package com.dalbero.a45027.myapplication.ui.backlog.evidenceImgWatch;

import android.content.Context;
import android.databinding.ObservableField;

import me.archangel.mvvmframe.base.BaseViewModel;

public class EvidenceImgWatchViewModel extends BaseViewModel
{
    public String pageTitle = "证据照片查看";
    /**
     * An untyped field, so callers read it back with toString.
     */
    public ObservableField imgList = new ObservableField("");
    public EvidenceImgWatchViewModel(Context context) {
        super(context);
    }
}
