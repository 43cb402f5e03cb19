/*
 * Runs an evidence-upload screen. It parses a JSON entity and a list position from the fragment
 * arguments and builds the view model from them, then attaches a four-column media grid to the
 * view model's fixed and optional evidence lists. The view model constructor reads F_Id from
 * entity at once, so entity has to be parsed from the arguments first; without arguments it stays
 * null. onActivityResult takes two kinds of result: a child-type pick from ContactsActivity, and
 * picked media that go into the grid by request code.
 */
package com.dalbero.a45027.myapplication.ui.backlog.evidenceUploadDetail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.databinding.FragmentBacklogEvidenceuploadingDetailBinding;
import com.dalbero.a45027.myapplication.ui.comm.mediaselect.DefaultOnItemClickListener;
import com.dalbero.a45027.myapplication.ui.comm.mediaselect.EvidenceOnAddMediaClickListener;
import com.dalbero.a45027.myapplication.ui.comm.mediaselect.FullyGridLayoutManager;
import com.dalbero.a45027.myapplication.ui.comm.mediaselect.GridMediaAdapter;
import com.dalbero.a45027.myapplication.utils.ToastUtils;
import com.calralia.utils.activity.ContactsActivity;

import me.archangel.mvvmframe.base.BaseFragment;

public class BacklogEvidenceUploadingDetailFragment extends BaseFragment<FragmentBacklogEvidenceuploadingDetailBinding,BacklogEvidenceUploadingDetailViewModel> {

    /**
     * Parsed from the "entity" argument string in initParam and handed to the view model, which
     * reads its F_Id field.
     */
    private JsonObject entity;
    /**
     * Passed through to the view model, which sends it on the bus after a successful upload.
     */
    private int itemPosition;
    public GridMediaAdapter gridMediaAdapter;
    /**
     * Kept as a field so a fixed-slot result can ask it which slot was tapped before the picker
     * opened.
     */
    public EvidenceOnAddMediaClickListener evidenceOnAddMediaClickListener;
    @Override
    public void initParam() {
        //传递过来的参数
        Bundle mBundle = getArguments();
        if (mBundle!=null)
        {
            // The caller passes the entity as a JSON string; it is parsed back into an object
            // here.
            entity= (JsonObject) new JsonParser().parse(mBundle.getString("entity")).getAsJsonObject();
            itemPosition=mBundle.getInt("itemPosition");
        }
    }

    @Override
    public void initData() {
        initPictureSelectView();
    }



    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_backlog_evidenceuploading_detail;
    }

    @Override
    public int initVariableId() {
        return 129;
    }

    @Override
    public BacklogEvidenceUploadingDetailViewModel initViewModel() {

        return new BacklogEvidenceUploadingDetailViewModel(getContext(),entity,itemPosition);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The returned index points into the child type list of the law enforce type selected now.
        // Example: index 2 selects the third child type. A null intent or extras bundle skips this
        // step.
        if (requestCode==BacklogEvidenceUploadingDetailViewModel.ACTIVITY_REQUEST_CONTACT_LAWENFORCE_CHILD_TYPE && data!=null)
        {
            Bundle bundle=data.getExtras();
            if (bundle==null)
                return;
            int selected_index=bundle.getInt(ContactsActivity.RESULT_EXTRA_SELECTED_INDEX);
            viewModel.lawEnforceChildTypeSelectedItem.set(viewModel.lawEnforceTypeSelectedItem.get().getChildType().get(selected_index));
        }


        // Picked media are read only when the result is RESULT_OK. The result list is loaded
        // asynchronously, and any error is shown as a toast.
        if (resultCode == Activity.RESULT_OK) {
            gridMediaAdapter.getSelectedResultList(data)
                    .subscribe(result -> {
                        // OPTION_ADD_MEDIA appends every picked item to the optional list.
                        // FIX_ADD_MEDIA replaces one fixed slot with the first picked item only.
                        // Any other request code is ignored here.
                        switch (requestCode) {
                            case EvidenceOnAddMediaClickListener.OPTION_ADD_MEDIA:
                                gridMediaAdapter.addOptionList(result);
                                break;
                            case EvidenceOnAddMediaClickListener.FIX_ADD_MEDIA:
                                gridMediaAdapter.setFixListItem(evidenceOnAddMediaClickListener.getFixAddClickPostiton(),result.get(0));
                                break;
                        }

                    },throwable -> ToastUtils.showError(throwable.getMessage()));
        }
    }


    /**
     * 初始化照片勾选器
     */
    public void initPictureSelectView() {

        // Called from initData; getView() must already return the inflated layout here.
        RecyclerView img_recycler =  getView().findViewById(R.id.img_recycler);
        FullyGridLayoutManager manager = new FullyGridLayoutManager(getContext(), 4, GridLayoutManager.VERTICAL, false);
        img_recycler.setLayoutManager(manager);
        evidenceOnAddMediaClickListener=new EvidenceOnAddMediaClickListener(getActivity());
        // The adapter shares the view model's two lists, so items it adds or replaces are the same
        // entries uploadEvidenceImg later reads URLs from.
        gridMediaAdapter = new GridMediaAdapter(getActivity(), viewModel.evidenceFixList,viewModel.evidenceOptionList,evidenceOnAddMediaClickListener);
        img_recycler.setAdapter(gridMediaAdapter);
        //点击事件
        gridMediaAdapter.setOnItemClickListener(new DefaultOnItemClickListener(getActivity(),gridMediaAdapter));
    }
}
