/*
 * Detail screen for one backlog approval item. initParam reads the item's JSON and its list
 * position from the fragment arguments, and initViewModel passes both to
 * BacklogApprovalDetailViewModel. If the arguments are absent, the view model receives a null
 * entity and position 0.
 */
package com.dalbero.a45027.myapplication.ui.backlog.approvelDetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.databinding.FragmentBacklogApprovalDetailBinding;

import me.archangel.mvvmframe.base.BaseFragment;

public class BacklogApprovalDetailFragment extends BaseFragment<FragmentBacklogApprovalDetailBinding, BacklogApprovalDetailViewModel> {
    private JsonObject entity;
    private int itemPosition;

    @Override
    public void initParam() {
        Bundle mBundle = getArguments();
        if (mBundle != null) {
            // The caller must have put the item, serialized as a JSON object string, under
            // "entity".
            entity = new JsonParser().parse(mBundle.getString("entity")).getAsJsonObject();
            // The list position of the item; getInt gives 0 when the key is absent.
            itemPosition = mBundle.getInt("itemPosition");
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_backlog_approval_detail;
    }

    @Override
    public int initVariableId() {
        return 129;
    }

    @Override
    public BacklogApprovalDetailViewModel initViewModel() {
        // Relies on initParam having already filled entity and itemPosition.
        return new BacklogApprovalDetailViewModel(getContext(), entity, itemPosition);
    }
}
