/*
 * Attendance screen that binds activity_attendance to an AttendanceViewModel and lets the user
 * pick the attendance photo in a four-column grid. initData builds the grid and its adapter over
 * the view model's fixed and optional picture lists, then stores the intent's patrol record id in
 * taskID. Picker results come back through onActivityResult. A camera result is handed to the view
 * model; any other successful result is converted by the adapter and either appended as optional
 * items or placed into the fixed slot that was tapped.
 */
package com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.inspectRegister.attendance;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;

import com.dalbero.a45027.myapplication.ExitApplication;
import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.databinding.ActivityAttendanceBinding;
import com.dalbero.a45027.myapplication.ui.comm.mediaselect.DefaultOnItemClickListener;
import com.dalbero.a45027.myapplication.ui.comm.mediaselect.EvidenceOnAddMediaClickListener;
import com.dalbero.a45027.myapplication.ui.comm.mediaselect.FullyGridLayoutManager;
import com.dalbero.a45027.myapplication.ui.comm.mediaselect.GridMediaAdapter;
import com.dalbero.a45027.myapplication.utils.ToastUtils;

import me.archangel.mvvmframe.base.BaseActivity;

/**
 * 巡检考勤：对当前巡检记录签到（桩号、经纬度和一张考勤照片）。
 * InspectStartViewModel 通过 extra "patrolRecordId" 传入巡检记录 Id，提交时作为 taskID 发送。
 */
public class AttendanceActivity extends BaseActivity<ActivityAttendanceBinding, AttendanceViewModel> {
    /**
     * Records which fixed slot was tapped; that position is read back when a FIX_ADD_MEDIA result
     * arrives.
     */
    public EvidenceOnAddMediaClickListener evidenceOnAddMediaClickListener;
    public GridMediaAdapter gridMediaAdapter; // 考勤图片选择

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_attendance;
    }

    @Override
    public int initVariableId() {
        return 129;
    }

    @Override
    public AttendanceViewModel initViewModel() {
        return new AttendanceViewModel(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ExitApplication.getInstance().addActivity(this);
    }

    @Override
    public void initData() {
        super.initData();
        // 初始化图片选择
        initPictureSelectView();
        // 巡检记录 Id，提交考勤时作为 "Id" 发送
        viewModel.taskID.set(getIntent().getStringExtra("patrolRecordId"));
    }

    //考勤图片选择
    public void initPictureSelectView() {
        // FullyGridLayoutManager measures every row, so the four-per-row grid takes its full
        // height inside the form.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        binding.attendanceRecyclerView.setLayoutManager(manager);
        evidenceOnAddMediaClickListener = new EvidenceOnAddMediaClickListener(this);
        // The adapter is backed by the view model's picture lists, which onSubmitCommand uploads.
        gridMediaAdapter = new GridMediaAdapter(this, viewModel.pictureFixList, viewModel.pictureOptionList, evidenceOnAddMediaClickListener);
        binding.attendanceRecyclerView.setAdapter(gridMediaAdapter);
        gridMediaAdapter.setOnItemClickListener(new DefaultOnItemClickListener(this, gridMediaAdapter));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The camera request is checked before the result code, so a camera result never reaches
        // getSelectedResultList, and a cancelled shot is simply ignored.
        if (requestCode == AttendanceViewModel.ACTIVITY_REQUEST_CAMERA) {
            // 相机把照片写到了请求时给的文件里，返回的 data 不含选择结果
            if (resultCode == RESULT_OK) {
                viewModel.onCameraResult();
            }
        } else if (resultCode == RESULT_OK) {
            // The adapter turns the returned Intent into items asynchronously. The request code
            // then decides where they go, and conversion errors are shown as a toast.
            gridMediaAdapter.getSelectedResultList(data).subscribe((result) -> {
                switch (requestCode) {
                    case EvidenceOnAddMediaClickListener.OPTION_ADD_MEDIA://选择可选的项
                        gridMediaAdapter.addOptionList(result);
                        break;
                    case EvidenceOnAddMediaClickListener.FIX_ADD_MEDIA://选择固定的项
                        // Only the first returned item is used; it fills the fixed slot at the
                        // position the listener recorded when that slot was clicked.
                        gridMediaAdapter.setFixListItem(evidenceOnAddMediaClickListener.getFixAddClickPostiton(), result.get(0));
                        break;
                    default:
                        break;
                }
            }, (throwable) -> {
                ToastUtils.showError(throwable.getMessage());
            });
        }
    }
}
