/*
 * Hosts the finished-approval detail screen. initParam reads the row's JSON text and list position
 * from the arguments, and initViewModel passes them to a new detail view model. initViewModel
 * depends on initParam having set entity first, because the view model's constructor reads fields
 * from it straight away.
 */
package com.dalbero.a45027.myapplication.ui.backlog.finishedApproveDetail;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.databinding.FragmentFinishedApproveDetailBinding;

import me.archangel.mvvmframe.base.BaseFragment;

public class FinishedApproveDetailFragment extends BaseFragment<FragmentFinishedApproveDetailBinding, FinishedApproveDetailViewModel> {


    private JsonObject entity;
    private int itemPosition;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_finished_approve_detail;
    }

    @Override
    public int initVariableId() {
        return 129;
    }

    @Override
    public void initParam() {
        Bundle mBundle = getArguments();
        if (mBundle != null) {
            // The "entity" argument is the row JSON that FinishedItemViewModel serialized with
            // toString, so parsing it gives back the same object.
            entity = new JsonParser().parse(mBundle.getString("entity")).getAsJsonObject();
            // If there are no arguments, entity stays null and itemPosition stays 0.
            itemPosition = mBundle.getInt("itemPosition");
        }
    }

    @Override
    public FinishedApproveDetailViewModel initViewModel() {
        return new FinishedApproveDetailViewModel(getContext(), entity, itemPosition);
    }
}
