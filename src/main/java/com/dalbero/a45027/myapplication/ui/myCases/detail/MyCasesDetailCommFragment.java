/*
 * Shows one section of a case detail page, either as a key-value list or as a grid of evidence
 * media, depending on which factory method built it. Each factory turns its list into a JSON
 * string and stores it in the fragment arguments, along with a "type" marker. initViewModel reads
 * the arguments back and rebuilds the typed list with a Gson TypeToken. It then fills a fresh view
 * model, whose type field later tells initData whether to build the evidence grid.
 */
package com.dalbero.a45027.myapplication.ui.myCases.detail;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.databinding.FragmentMycasesDetailCommBinding;
import com.dalbero.a45027.myapplication.ui.comm.keyValueItem.KeyValueItem;
import com.dalbero.a45027.myapplication.ui.comm.mediaselect.DefaultOnItemClickListener;
import com.dalbero.a45027.myapplication.ui.comm.mediaselect.EvidenceOnAddMediaClickListener;
import com.dalbero.a45027.myapplication.ui.comm.mediaselect.FullyGridLayoutManager;
import com.dalbero.a45027.myapplication.ui.comm.mediaselect.GridMediaAdapter;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;

import me.archangel.mvvmframe.base.BaseFragment;
import me.archangel.mvvmframe.utils.GsonUtils;

public class MyCasesDetailCommFragment extends BaseFragment<FragmentMycasesDetailCommBinding, MyCasesDetailCommViewModel> {


    public GridMediaAdapter gridMediaAdapter;
    public EvidenceOnAddMediaClickListener evidenceOnAddMediaClickListener;

    /**
     * Builds a fragment in list mode. The items cross the Bundle as JSON, so KeyValueItem must
     * survive a Gson round trip, and "showList" must match the key that initViewModel reads.
     */
    public static Fragment getListInstance(ArrayList<KeyValueItem> list_handle) {
        MyCasesDetailCommFragment fragment = new MyCasesDetailCommFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", "list");
        bundle.putString("showList", GsonUtils.toJsonString(list_handle));

        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Builds a fragment in evidence mode. The JSON payload goes under "evidencesList", the same
     * key that initViewModel decodes in its evidence branch.
     */
    public static Fragment getEvidenceInstance(ArrayList<JsonObject> evidencePaths) {
        MyCasesDetailCommFragment fragment = new MyCasesDetailCommFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", "evidence");
        bundle.putString("evidencesList",GsonUtils.toJsonString(evidencePaths));
        Logger.d(GsonUtils.toJsonString(evidencePaths));
        fragment.setArguments(bundle);
        return fragment;
    }





    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_mycases_detail_comm;
    }

    @Override
    public int initVariableId() {
        // Binding variable id for this layout's view model. The same number is used by the item
        // bindings in the case view models.
        return 129;
    }

    /**
     * Chooses the view model from the "type" argument set by the factories. A "list" type fills
     * rows with initItemList, and an "evidence" type fills media with initEvidenceList.
     */
    @Override
    public MyCasesDetailCommViewModel initViewModel() {
        Bundle mBundle = getArguments();

        // When there are no arguments, or the type matches neither mode, an empty view model is
        // returned. Its type stays "", so initData builds no picture grid.
        if (mBundle != null) {
            if (mBundle.getString("type").equals("list")) {
                // A TypeToken is needed because the generic element type is erased at runtime.
                // Without it, Gson could not rebuild an ArrayList of KeyValueItem.
                ArrayList<KeyValueItem> list_handle = GsonUtils.fromJsonString(mBundle.getString("showList"),
                        new TypeToken<ArrayList<KeyValueItem>>() {
                        }.getType());
                MyCasesDetailCommViewModel myCasesDetailCommViewModel = new MyCasesDetailCommViewModel(getActivity());
                myCasesDetailCommViewModel.initItemList(list_handle);

                return myCasesDetailCommViewModel;
            } else if (mBundle.getString("type").equals("evidence")) {
                ArrayList<JsonObject> evidencesList = GsonUtils.fromJsonString(mBundle.getString("evidencesList"),
                            new TypeToken<ArrayList<JsonObject>>() {
                            }.getType());

                MyCasesDetailCommViewModel myCasesDetailCommViewModel = new MyCasesDetailCommViewModel(getActivity());
                    myCasesDetailCommViewModel.initEvidenceList(evidencesList);

                return myCasesDetailCommViewModel;
            }
        }
        return new MyCasesDetailCommViewModel(getActivity());
    }

    @Override
    public void initData() {
        // The type is only "evidence" after initEvidenceList has run, so the grid is set up for
        // evidence-mode fragments alone.
        if (viewModel.type.get().equals("evidence")) {
            initPictureSelectView();
        }
    }

    /**
     * Looks up the RecyclerView through getView(), so it relies on the fragment's view already
     * existing when initData calls it.
     */
    public void initPictureSelectView() {
        RecyclerView img_recycler = getView().findViewById(R.id.img_recycler);

        // Four columns, laid out vertically.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(getContext(), 4, GridLayoutManager.VERTICAL, false);
        img_recycler.setLayoutManager(manager);
        evidenceOnAddMediaClickListener=new EvidenceOnAddMediaClickListener(getActivity());
        // The adapter receives the view model's own evidencesList object, so it shows exactly the
        // entries that initEvidenceList copied in.
        gridMediaAdapter = new GridMediaAdapter(getActivity(), viewModel.evidencesList);
        img_recycler.setAdapter(gridMediaAdapter);

        gridMediaAdapter.setOnItemClickListener(new DefaultOnItemClickListener(getActivity(), gridMediaAdapter));

    }


}
