/*
 * Builds the evidence-media step, with a four-column grid of picked media backed by two lists
 * owned by the host RegisterCasesStepActivity. initData must run after the view exists, because it
 * looks up the RecyclerView through getView(); it then builds the provider text from the case's
 * two checkers. Picker results arrive in onActivityResult, and the adapter turns them into
 * JsonObject lists asynchronously. Newly added items go to the option list, optionally after a
 * watermark is merged into each image file. A replacement item overwrites one fixed-list entry at
 * the position the click listener recorded.
 */
package com.dalbero.a45027.myapplication.ui.registerCases.evidence;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.databinding.FragmentEvidenceRegistercasesBinding;
import com.dalbero.a45027.myapplication.ui.comm.mediaselect.DefaultOnItemClickListener;
import com.dalbero.a45027.myapplication.ui.comm.mediaselect.EvidenceOnAddMediaClickListener;
import com.dalbero.a45027.myapplication.ui.comm.mediaselect.FullyGridLayoutManager;
import com.dalbero.a45027.myapplication.ui.comm.mediaselect.GridMediaAdapter;
import com.dalbero.a45027.myapplication.ui.registerCases.RegisterCasesStepActivity;
import com.dalbero.a45027.myapplication.utils.ImageUtils;
import com.dalbero.a45027.myapplication.utils.ToastUtils;

import me.archangel.mvvmframe.base.BaseFragment;

/**
 * 证据Fragment
 */
public class EvidenceFragment extends BaseFragment<FragmentEvidenceRegistercasesBinding, EvidenceViewModel> {
    /**
     * Both fields are null until initPictureSelectView runs, and onActivityResult dereferences
     * them.
     */
    public GridMediaAdapter gridMediaAdapter;
    public EvidenceOnAddMediaClickListener evidenceOnAddMediaClickListener;

    @Override
    public void initData() {
        // Sets up the grid first, then builds the provider text; the provider is only read later,
        // when results arrive.
        initPictureSelectView();
        // Joins the two checker names with a space, e.g. "A" and "B" give "A B"; a null name
        // appears as "null", as Java string concatenation does.
        provider = viewModel.mobileCaseHandle.getMainChecker()+" "+viewModel.mobileCaseHandle.getSecondaryChecker();
    }

    @Override
    public void initViewObservable() {

    }

    public static Fragment getInstance() {
        return new EvidenceFragment();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_evidence_registercases;
    }

    @Override
    public int initVariableId() {
        return 129;
    }

    @Override
    public EvidenceViewModel initViewModel() {
        return new EvidenceViewModel(getActivity());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are cancelled or not OK are ignored entirely, leaving both lists unchanged.
        if (resultCode == Activity.RESULT_OK) {

            gridMediaAdapter.getSelectedResultList(data).subscribe(result -> {
                switch (requestCode) {
                    case EvidenceOnAddMediaClickListener.OPTION_ADD_MEDIA:
                        // Watermarking applies only when addWaterText holds exactly the literal 是;
                        // each item's "url" image is merged with the provider, place and time
                        // before it is listed.
                        if(viewModel.addWaterText.get().equals("是")){
                            for(JsonObject jsonObject:result){
                                ImageUtils.merge(jsonObject.get("url").getAsString(), provider, viewModel.waterPlace.get(), viewModel.waterTime.get());
                            }
                        }

                        gridMediaAdapter.addOptionList(result);
                        break;
                    case EvidenceOnAddMediaClickListener.FIX_ADD_MEDIA:
                        // Uses only the first returned item, so an empty result list throws here
                        // and the error handler shows its message.
                        gridMediaAdapter.setFixListItem(evidenceOnAddMediaClickListener.getFixAddClickPostiton(), result.get(0));
                        break;
                }
            }, throwable -> ToastUtils.showError(throwable.getMessage()));

        }
    }

    /**
     * Stays empty until initData replaces it, so any watermark drawn before then would carry an
     * empty provider.
     */
    public String provider = "";

    public void initPictureSelectView() {
        RecyclerView img_recycler = getView().findViewById(R.id.img_recycler);
        FullyGridLayoutManager manager = new FullyGridLayoutManager(getContext(), 4, GridLayoutManager.VERTICAL, false);
        img_recycler.setLayoutManager(manager);
        evidenceOnAddMediaClickListener = new EvidenceOnAddMediaClickListener(getActivity());
        // The casts require the host to be RegisterCasesStepActivity, and the adapter works on
        // that activity's own evidence lists rather than copies held by this fragment.
        gridMediaAdapter = new GridMediaAdapter(getActivity(), ((RegisterCasesStepActivity)getActivity()).evidenceFixList, ((RegisterCasesStepActivity)getActivity()).evidenceOptionList,evidenceOnAddMediaClickListener);
        img_recycler.setAdapter(gridMediaAdapter);
        gridMediaAdapter.setOnItemClickListener(new DefaultOnItemClickListener(getActivity(),gridMediaAdapter));
    }
}
