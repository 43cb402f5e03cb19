/*
 * Hosts the release-task form and handles what other screens send back to it. initData builds the
 * picture grid, whose adapter is given the view model's fixed and optional picture lists and the
 * add-media listener. onActivityResult then routes each result by request code. Picked media is
 * added to the optional list or replaces the clicked fixed slot. Selections returned in
 * ContactsActivity extras are written into the view model's department, area and dispatch-person
 * fields.
 */
package com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.releaseTask;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.dalbero.a45027.myapplication.ExitApplication;
import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.databinding.ActivityReleaseTaskBinding;
import com.dalbero.a45027.myapplication.ui.comm.mediaselect.DefaultOnItemClickListener;
import com.dalbero.a45027.myapplication.ui.comm.mediaselect.EvidenceOnAddMediaClickListener;
import com.dalbero.a45027.myapplication.ui.comm.mediaselect.FullyGridLayoutManager;
import com.dalbero.a45027.myapplication.ui.comm.mediaselect.GridMediaAdapter;
import com.dalbero.a45027.myapplication.utils.ToastUtils;
import com.calralia.utils.activity.ContactsActivity;

import me.archangel.mvvmframe.base.BaseActivity;

//发布任务页
public class ReleaseTaskActivity extends BaseActivity<ActivityReleaseTaskBinding, ReleaseTaskViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_release_task;
    }

    @Override
    public int initVariableId() {
        return 129;
    }

    @Override
    public ReleaseTaskViewModel initViewModel() {
        return new ReleaseTaskViewModel(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ExitApplication.getInstance().addActivity(this);
    }

    @Override
    public void initData() {
        super.initData();
        // gridMediaAdapter and evidenceOnAddMediaClickListener are created here, and
        // onActivityResult uses both when media results arrive.
        initPictureSelectView();
    }



    /*********************************图片选择******************************************************/

    public GridMediaAdapter gridMediaAdapter;

    public EvidenceOnAddMediaClickListener evidenceOnAddMediaClickListener;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // -1 即 RESULT_OK
        if (resultCode == -1) {
            // Runs for every request code whose result is OK, including the selection screens;
            // results for codes not listed below fall to the default branch and are dropped.
            gridMediaAdapter.getSelectedResultList(data).subscribe(result -> {
                System.out.println(result);
                switch (requestCode) {
                    case EvidenceOnAddMediaClickListener.OPTION_ADD_MEDIA://添加可选项
                        gridMediaAdapter.addOptionList(result);
                        System.out.println("=================来自可选===============");
                        break;
                    case EvidenceOnAddMediaClickListener.FIX_ADD_MEDIA://替换固定项

                        //用选中的图片替换点击位置的固定项
                        gridMediaAdapter.setFixListItem(evidenceOnAddMediaClickListener.getFixAddClickPostiton(), result.get(0));

                        System.out.println("=================来自固=================");
                        break;
                    default:

                        break;
                }
            }, throwable -> {
                ToastUtils.showError(throwable.getMessage());
            });

        }

        //巡检部门
        if(requestCode==162&&data!=null){

            Bundle extras = data.getExtras();
            if (extras == null) {
                // Without extras nothing is changed; the later branches need other request codes,
                // so returning skips nothing for this one.
                return;
            }
            // Bundle.getInt gives 0 when the key is absent, which picks the first department; the
            // chosen deptSelectList entry's name and number go into inspectDeptName and
            // inspectDeptId.
            viewModel.deptSelectedIndex = extras.getInt(ContactsActivity.RESULT_EXTRA_SELECTED_INDEX);
            viewModel.inspectDeptName.set(viewModel.deptSelectList.get(viewModel.deptSelectedIndex).name);
            viewModel.inspectDeptId.set(viewModel.deptSelectList.get(viewModel.deptSelectedIndex).number);
        }

        //巡检区域
        if(requestCode==160){
            // Unlike the department and dispatch-person branches, this one is entered whatever the
            // result code, and it checks data only inside.
            System.out.println("===================巡检区域=====================");
            if(data!=null) {
                //获取返回的选择结果
                Bundle extras = data.getExtras();
                if (extras == null) {
                    return;
                }
                String pileIds = extras.getString(ContactsActivity.RESULT_EXTRA_SELECTED_ITEMS);
                if (!TextUtils.isEmpty(pileIds)) {
                    // Drops the first and last character, so a value such as "[3, 7]" is stored as
                    // "3, 7".
                    pileIds = pileIds.substring(1, pileIds.length() - 1);
                    viewModel.pileID.set(pileIds);
                    System.out.println(pileIds);
                }
                String pileCodes = extras.getString(ContactsActivity.RESULT_EXTRA_SELECTED_NAMES);
                if (!TextUtils.isEmpty(pileCodes)) {
                    pileCodes = pileCodes.substring(1, pileCodes.length() - 1);
                    viewModel.pileCode.set(pileCodes);
                }

                String pileIndexs = extras.getString(ContactsActivity.RESULT_EXTRA_SELECTED_INDEXS);
                if (!TextUtils.isEmpty(pileIndexs)) {
                    // After the first and last character are removed, the index list is also
                    // trimmed of surrounding spaces.
                    pileIndexs = pileIndexs.substring(1, pileIndexs.length() - 1).trim();

                    viewModel.pileIndex.set(pileIndexs);
                }

            }
        }

        if(requestCode==161&&data!=null) {

            //获取返回的选择结果
            Bundle extras = data.getExtras();
            if (extras != null) {
                // This branch reuses the area branch's variable names, but the ids, names and
                // indexes go to dispatchPersonId, dispatchPerson and fazhiOperatorsIndex.
                String pileIds = extras.getString(ContactsActivity.RESULT_EXTRA_SELECTED_ITEMS);
                if (!TextUtils.isEmpty(pileIds)) {
                    pileIds = pileIds.substring(1, pileIds.length() - 1);
                    viewModel.dispatchPersonId.set(pileIds);
                    System.out.println(pileIds);
                }
                String pileCodes = extras.getString(ContactsActivity.RESULT_EXTRA_SELECTED_NAMES);
                if (!TextUtils.isEmpty(pileCodes)) {
                    pileCodes = pileCodes.substring(1, pileCodes.length() - 1);
                    viewModel.dispatchPerson.set(pileCodes);
                }

                String fazhiOperatorsIndex = extras.getString(ContactsActivity.RESULT_EXTRA_SELECTED_INDEXS);
                if (!TextUtils.isEmpty(fazhiOperatorsIndex)) {
                    fazhiOperatorsIndex = fazhiOperatorsIndex.substring(1, fazhiOperatorsIndex.length() - 1).trim();

                    viewModel.fazhiOperatorsIndex.set(fazhiOperatorsIndex);
                }

            }

        }
    }

    public void initPictureSelectView() {
        // findViewById needs the content view to be set already, so this runs from initData rather
        // than before it.
        RecyclerView img_recycler = (RecyclerView) findViewById(R.id.incident_img_recycler);

        // 4 列，纵向排列
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, 1, false);
        img_recycler.setLayoutManager(manager);
        // The same listener instance is passed to the adapter and is later asked, in
        // onActivityResult, which fixed slot was clicked.
        evidenceOnAddMediaClickListener = new EvidenceOnAddMediaClickListener(this);
        gridMediaAdapter = new GridMediaAdapter(this, viewModel.pictureFixList,viewModel.pictureOptionList, evidenceOnAddMediaClickListener);
        img_recycler.setAdapter(gridMediaAdapter);

        // 单击列表项的监听
        gridMediaAdapter.setOnItemClickListener(new DefaultOnItemClickListener(this,gridMediaAdapter));
    }
}
