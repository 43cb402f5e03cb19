/*
 * Switches the host activity's layout between a note section and an inquest section according to
 * the case's check type. For the kyjc type it also prefills the inquest place and period. The
 * fragment reads the shared MobileCase from RegisterCasesStepActivity and finds its views through
 * the activity. It writes the derived inquest start and end back into that case.
 */
package com.dalbero.a45027.myapplication.ui.registerCases.note;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.databinding.FragmentNoteRegistercasesBinding;
import com.dalbero.a45027.myapplication.entity.MobileCase;
import com.dalbero.a45027.myapplication.ui.registerCases.RegisterCasesStepActivity;

import me.archangel.mvvmframe.base.BaseFragment;

public class NoteFragment extends BaseFragment<FragmentNoteRegistercasesBinding, NoteViewModel> {


    public LinearLayout note;
    public LinearLayout inquest;
    public EditText inquestPlace;
    public EditText inquestTime;
    MobileCase mobileCaseHandle;

    //初始化
    public static Fragment getInstance() {
        NoteFragment commonFragment = new NoteFragment();
        return commonFragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_note_registercases;
    }

    @Override
    public int initVariableId() {
        return 129;
    }

    @Override
    public NoteViewModel initViewModel() {
        return new NoteViewModel(getActivity(),this);
    }

    @Override
    public void initViewObservable() {
        RegisterCasesStepActivity RegisterCasesStepActivityContext;
        RegisterCasesStepActivityContext = (RegisterCasesStepActivity) getActivity();
        mobileCaseHandle = RegisterCasesStepActivityContext.mMobileCase;
        // Views are looked up on the activity, so they must already be in its view hierarchy when
        // this runs.
        note = (LinearLayout) ((RegisterCasesStepActivity) getActivity()).findViewById(R.id.ll_note);
        inquest = (LinearLayout) ((RegisterCasesStepActivity) getActivity()).findViewById(R.id.ll_inquest);

        if (!mobileCaseHandle.getCheckType().equals("kyjc")) {
            inquest.setVisibility(View.GONE);
            note.setVisibility(View.VISIBLE);
        } else {
            note.setVisibility(View.GONE);
            inquest.setVisibility(View.VISIBLE);
            inquestPlace = (EditText) RegisterCasesStepActivityContext.findViewById(R.id.et_inquestPlace);
            inquestTime = (EditText) RegisterCasesStepActivityContext.findViewById(R.id.et_inquestTime);
            inquestPlace.setText(this.mobileCaseHandle.getCheckAddress());
            //勘验时间默认从检查时间起30分钟
            String start = this.mobileCaseHandle.getCheckTime();

            // Assumes the check time is laid out as yyyy-MM-dd HH:mm, with the hour at characters
            // 11 to 12 and the minute at 14 to 15; the hour is reparsed, so any leading zero is
            // dropped.
            String end = "" + Integer.parseInt(start.substring(11, 13));
            // Adds 30 minutes and carries into the hour: 14:20 gives 14:50, while 14:45 gives
            // minute 75, which carries to hour 15 and, after the modulo, to 15:15.
            int minute = Integer.parseInt(start.substring(14, 16)) + 30;
            if (minute >= 60)
                end = "" + (Integer.parseInt(start.substring(11, 13)) + 1);
            minute = minute % 60;
            // Minutes under 10 get a zero pad, so 14:35 ends as 15:05; the field shows start and
            // end joined by 至.
            this.inquestTime.setText(minute<10?start + "至" +  start.substring(0, 11) + end + ":0" + minute:start + "至" +  start.substring(0, 11) + end + ":" + minute);
            this.mobileCaseHandle.setInquestStart(start);
            // The case stores the same end string that is displayed, so the saved period matches
            // what the user sees.
            this.mobileCaseHandle.setInquestEnd(minute<10?start.substring(0, 11) + end + ":0" + minute:start.substring(0, 11) + end + ":" + minute);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
