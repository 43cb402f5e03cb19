/*
 * Screen for entering a situation record: it fills the view model from intent extras, sets up a
 * media picker grid, and handles results coming back from the picker and a contact chooser. Media
 * results arrive only with RESULT_OK and are resolved asynchronously by the adapter. Optional
 * picks are appended, while a fixed pick replaces the single slot the user clicked. Request 112
 * returns bracketed id, name and index strings, which are unwrapped and stored on both the view
 * model and its mobileCaseHandle.
 */
package com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.inspectRegister.inspectSituation.addSituation;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.databinding.ActivityAddSituationBinding;
import com.dalbero.a45027.myapplication.ui.comm.mediaselect.DefaultOnItemClickListener;
import com.dalbero.a45027.myapplication.ui.comm.mediaselect.EvidenceOnAddMediaClickListener;
import com.dalbero.a45027.myapplication.ui.comm.mediaselect.FullyGridLayoutManager;
import com.dalbero.a45027.myapplication.ui.comm.mediaselect.GridMediaAdapter;
import com.dalbero.a45027.myapplication.utils.ToastUtils;
import com.calralia.utils.activity.ContactsActivity;

import me.archangel.mvvmframe.base.BaseActivity;

public class AddSitiuationActivity extends BaseActivity<ActivityAddSituationBinding, AddSituationViewModel> {
    public EvidenceOnAddMediaClickListener evidenceOnAddMediaClickListener;
    public GridMediaAdapter gridMediaAdapter; // 图片、视频、音频选择

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_add_situation;
    }

    @Override
    public int initVariableId() {
        // 布局中 viewModel 变量的 BR id
        return 129;
    }

    @Override
    public AddSituationViewModel initViewModel() {
        return new AddSituationViewModel(this);
    }

    @Override
    public void initData() {
        super.initData();
        // 初始化图片选择
        initPictureSelectView();

        // 绑定数据的
        viewModel.Id.set(getIntent().getStringExtra("id"));
        // getStringExtra gives null for any extra the caller did not pass, so those fields stay
        // null.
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

        // The extra key here is "SpRelation", not the field's own name.
        viewModel.eventSpRelation.set(getIntent().getStringExtra("SpRelation"));
        viewModel.relationTaskCode.set(getIntent().getStringExtra("relationTaskCode"));

    }

    //视频图片选择
    public void initPictureSelectView() {
        RecyclerView img_recycler = findViewById(R.id.addsituation_img_recycler);
        // Four columns laid out vertically.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        img_recycler.setLayoutManager(manager);
        evidenceOnAddMediaClickListener = new EvidenceOnAddMediaClickListener(this);
        // The adapter is given the view model's fixed and optional picture lists, plus the
        // listener that remembers which fixed slot was tapped.
        gridMediaAdapter = new GridMediaAdapter(this, viewModel.pictureFixList, viewModel.pictureOptionList, evidenceOnAddMediaClickListener);

        img_recycler.setAdapter(gridMediaAdapter);
        gridMediaAdapter.setOnItemClickListener(new DefaultOnItemClickListener(this,gridMediaAdapter));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored; only RESULT_OK results are parsed by the adapter.
        if (resultCode == RESULT_OK) {
            gridMediaAdapter.getSelectedResultList(data).subscribe((result) -> {
                // 拿到数据了
                switch (requestCode) {
                    case EvidenceOnAddMediaClickListener.OPTION_ADD_MEDIA://选择可选的项
                        //图片选择结果回调
                        gridMediaAdapter.addOptionList(result);
                        break;
                    case EvidenceOnAddMediaClickListener.FIX_ADD_MEDIA://选择固定的项
                        //图片选择结果回调
                        //这里需要注意不能使用setList,因为这里的是单个添加Item
                        gridMediaAdapter.setFixListItem(evidenceOnAddMediaClickListener.getFixAddClickPostiton(),result.get(0));
                        break;
                    default:
                        break;
                }
            }, (throwable) -> {
                ToastUtils.showError(throwable.getMessage());
            });
        }
        // Unlike the media branch, this does not check resultCode; it only needs non-null data
        // carrying extras.
        if (requestCode == 112 && data != null) { //处理人
            Bundle bundle = data.getExtras();
            if (bundle == null) return;
            String manIds = bundle.getString(ContactsActivity.RESULT_EXTRA_SELECTED_ITEMS);
            if (!TextUtils.isEmpty(manIds)) {
                // "[12, 34]" becomes "12, 34"
                manIds = manIds.substring(1, manIds.length() - 1);
                // The ids are written to both the case object and the bound field, so what the
                // screen shows and what the case holds agree.
                viewModel.mobileCaseHandle.setDealManId(manIds);
                viewModel.dealManId.set(manIds);
            }
            String names = bundle.getString(ContactsActivity.RESULT_EXTRA_SELECTED_NAMES);
            if (!TextUtils.isEmpty(names)) {
                // The brackets are stripped the same way as the ids: "[A, B]" becomes "A, B".
                names = names.substring(1, names.length() - 1);
                viewModel.dealMan.set(names);
                viewModel.mobileCaseHandle.setDealMan(names);
            }
            String indexs = bundle.getString(ContactsActivity.RESULT_EXTRA_SELECTED_INDEXS);
            if (!TextUtils.isEmpty(indexs)) {
                // Also trimmed, so "[ 0, 3 ]" becomes "0, 3".
                indexs = indexs.substring(1, indexs.length() - 1).trim();
                viewModel.mobileCaseHandle.setXjIndexs(indexs);
            }
        }
    }

}
