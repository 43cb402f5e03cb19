/*
 * Screen for appending a follow-up event to an existing patrol event. It copies the launching
 * intent's string extras into the view model and sets up a four-column image grid on the view
 * model's two photo lists. Picker results come back through onActivityResult and are fed into that
 * grid. gridMediaAdapter and evidenceOnAddMediaClickListener are only set once initData has built
 * the grid, and onActivityResult relies on both. Validation and submission belong to
 * AddSituationViewModel, which reads the same photo lists when uploading.
 */
package com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.inspectRegister.inspectSituation;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.dalbero.a45027.myapplication.ExitApplication;
import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.databinding.ActivityAddSituationBinding;
import com.dalbero.a45027.myapplication.ui.comm.mediaselect.DefaultOnItemClickListener;
import com.dalbero.a45027.myapplication.ui.comm.mediaselect.EvidenceOnAddMediaClickListener;
import com.dalbero.a45027.myapplication.ui.comm.mediaselect.FullyGridLayoutManager;
import com.dalbero.a45027.myapplication.ui.comm.mediaselect.GridMediaAdapter;
import com.dalbero.a45027.myapplication.utils.ToastUtils;

import me.archangel.mvvmframe.base.BaseActivity;

public class AddSitiuationActivity extends BaseActivity<ActivityAddSituationBinding, AddSituationViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_add_situation;
    }

    @Override
    public int initVariableId() {
        return 129;
    }

    @Override
    public AddSituationViewModel initViewModel() {
        return new AddSituationViewModel(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //注册Activity至ExitApplication
        ExitApplication.getInstance().addActivity(this);
    }

    @Override
    public void initData() {
        super.initData();
        initPictureSelectView();

        // A missing extra makes getStringExtra return null, which replaces the field's
        // empty-string default; onSubmitCommand checks with TextUtils.isEmpty, so null and empty
        // are rejected alike.
        viewModel.Id.set(getIntent().getStringExtra("id"));
        viewModel.patrolRecordId.set(getIntent().getStringExtra("patrolRecordId"));
        viewModel.eventTitle.set(getIntent().getStringExtra("eventTitle"));
        viewModel.eventType.set(getIntent().getStringExtra("eventType"));
        viewModel.arrivedTime.set(getIntent().getStringExtra("arrivedTime"));
        viewModel.arrivePlace.set(getIntent().getStringExtra("arrivePlace"));
        viewModel.accesser.set(getIntent().getStringExtra("accesser"));
        viewModel.dealManId.set(getIntent().getStringExtra("dealManId"));
        viewModel.dealMan.set(getIntent().getStringExtra("dealMan"));
        viewModel.eventDes.set(getIntent().getStringExtra("eventDes"));
        viewModel.eventImg.set(getIntent().getStringExtra("eventImg"));
        viewModel.relationTaskCode.set(getIntent().getStringExtra("relationTaskCode"));
    }

    /**
     * Assigned in initPictureSelectView and used by onActivityResult, so it stays null until
     * initData has run.
     */
    public GridMediaAdapter gridMediaAdapter;

    public EvidenceOnAddMediaClickListener evidenceOnAddMediaClickListener;

    public void initPictureSelectView() {
        RecyclerView img_recycler = findViewById(R.id.addsituation_img_recycler);


        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        img_recycler.setLayoutManager(manager);

        // Kept in a field because onActivityResult later asks this same instance which fixed slot
        // was tapped.
        evidenceOnAddMediaClickListener = new EvidenceOnAddMediaClickListener(this);

        // The adapter is handed the view model's fixed and optional photo lists, the same lists
        // subEvent reads at submit time.
        gridMediaAdapter = new GridMediaAdapter(this, viewModel.pictureFixList, viewModel.pictureOptionList, evidenceOnAddMediaClickListener);

        img_recycler.setAdapter(gridMediaAdapter);
        gridMediaAdapter.setOnItemClickListener(new DefaultOnItemClickListener(this, gridMediaAdapter));
    }

    /**
     * 图片回调方法
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picker returns are ignored; only RESULT_OK results are parsed.
        if (resultCode == RESULT_OK) {
            gridMediaAdapter.getSelectedResultList(data)
                    .subscribe(result -> {
                        // The request code tells which pick flow returned: OPTION_ADD_MEDIA
                        // appends every picked item, while FIX_ADD_MEDIA replaces one fixed slot.
                        switch (requestCode) {
                            case EvidenceOnAddMediaClickListener.OPTION_ADD_MEDIA://选取图片
                                //设置图片替换方法的返回值
                                gridMediaAdapter.addOptionList(result);
                                break;
                            case EvidenceOnAddMediaClickListener.FIX_ADD_MEDIA://选择单图后更新对应的Item
                                // Only result.get(0) is used, so picking three images for a fixed
                                // slot keeps just the first.
                                gridMediaAdapter.setFixListItem(evidenceOnAddMediaClickListener.getFixAddClickPostiton(), result.get(0));
                                break;
                            default:
                                break;
                        }
                    }, throwable -> {
                        // A failure while reading the selection is shown as a toast instead of
                        // propagating.
                        ToastUtils.showError(throwable.getMessage());
                    });

        }
    }

}
