/*
 * Shows one illegal-vehicle record from the list screen. initParam parses the "entity" argument
 * into a JsonObject and reads itemPosition, and initViewModel builds the view model from these two
 * fields. The title bar's custom right view holds the two actions, and clicking them calls the
 * view model's registerCase and ignoreCase.
 */
package com.dalbero.a45027.myapplication.ui.mobileInspect.carDetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.databinding.FragmentMobileinspectCardetailBinding;

import me.archangel.mvvmframe.base.BaseFragment;

public class MobileInspectCarDetailFragment extends BaseFragment<FragmentMobileinspectCardetailBinding, MobileInspectCarDetailViewModel> {
    private int itemPosition ;
    private JsonObject entity;

    @Override
    public void initParam() {
        Bundle mBundle = getArguments();
        if (mBundle != null) {
            // The "entity" argument must be a JSON object string containing at least CheckId and
            // VehicleId, which the view model reads. itemPosition defaults to 0 when absent.
            entity = new JsonParser().parse(mBundle.getString("entity")).getAsJsonObject();
            itemPosition = mBundle.getInt("itemPosition");
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_mobileinspect_cardetail;
    }

    @Override
    public int initVariableId() {
        return 129;
    }

    @Override
    public MobileInspectCarDetailViewModel initViewModel() {
        // Without arguments, entity stays null here, and the view model's first request would fail
        // on it.
        return new MobileInspectCarDetailViewModel(getContext(), entity,itemPosition);
    }

    @Override
    public void initData() {
        initCommonTitleBar();
    }

    public void initCommonTitleBar() {
        // The right custom view must contain views with the ids tv_create_case and tv_ignore, or
        // these lookups return null.
        View rightCustomLayout = binding.titlebar.getRightCustomView();
        rightCustomLayout.findViewById(R.id.tv_create_case).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.registerCase();
            }
        });
        rightCustomLayout.findViewById(R.id.tv_ignore).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.ignoreCase();
            }
        });


    }


}
