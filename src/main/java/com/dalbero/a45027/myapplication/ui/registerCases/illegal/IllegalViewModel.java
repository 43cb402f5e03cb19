/*
 * Backs the illegal-case registration step, working on the MobileCase and law-enforcement-type
 * list owned by the host RegisterCasesStepActivity rather than on copies of its own.
 * getLawEnforceType fills that shared list from the server only when it is empty and reports
 * progress through the activity's loading and error flags. onReloadCommand subscribes to it and
 * then reselects the case's current type by name. getLawEnforceTypeSelectedItem resolves a type by
 * its value, which IllegalFragment uses when the child-type picker returns. The context passed in
 * must be a RegisterCasesStepActivity, because the constructor and the next-step command both cast
 * it.
 */
package com.dalbero.a45027.myapplication.ui.registerCases.illegal;

import android.app.Activity;
import android.content.Context;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.google.gson.JsonObject;
import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.entity.LawEnforceType;
import com.dalbero.a45027.myapplication.entity.MobileCase;
import com.dalbero.a45027.myapplication.entity.SecondaryCheckerList;
import com.dalbero.a45027.myapplication.ui.registerCases.RegisterCasesStepActivity;
import com.dalbero.a45027.myapplication.utils.RetrofitClient;
import com.dalbero.a45027.myapplication.utils.ToastUtils;
import com.calralia.utils.activity.SortModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import me.archangel.mvvmframe.base.BaseViewModel;
import me.archangel.mvvmframe.binding.command.BindingCommand;
import me.archangel.mvvmframe.binding.viewadapter.spinner.IKeyAndValue;
import me.archangel.mvvmframe.utils.DateUtils;

public class IllegalViewModel extends BaseViewModel {

    public final static int ACTIVITY_REQUEST_CONTACT_LAWENFORCE_CHILD_TYPE = 101;
    public List<SortModel> selectedLawEnforceChildTypeList;
    /**
     * Starts from an empty placeholder type so bindings have a non-null item before any reload
     * selects one.
     */
    public ObservableField<LawEnforceType> lawEnforceTypeSelectedItem = new ObservableField<LawEnforceType>(new LawEnforceType("", "", new ArrayList<>()));
    public ObservableField<Boolean> secondaryCheckerGetError = new ObservableField<>(false);
    public MobileCase mobileCaseHandle;
    public SecondaryCheckerList secondaryCheckerList;
    public ObservableList<IKeyAndValue> lawEnforceTypeList;
    public ObservableField<Boolean> lawEnforceTypeList_loading;
    public ObservableField<Boolean> lawEnforceTypeList_error;
    public LinearLayout caseSourceLayut = null;
    //刷新界面
    public BindingCommand onReloadCommand = new BindingCommand<>(() -> {
        getLawEnforceType().subscribe(result -> {
            if (!(TextUtils.isEmpty(mobileCaseHandle.getLawEnforceTypeName()))) {
                // The loop does not stop at a match, so if several entries share the name, the
                // last one becomes the selection.
                for (int i = 0; i < lawEnforceTypeList.size(); i++) {
                    if (mobileCaseHandle.getLawEnforceTypeName().equals(lawEnforceTypeList.get(i).getKey())) {
                        lawEnforceTypeSelectedItem.set((LawEnforceType) lawEnforceTypeList.get(i));
                    }
                }
            }
        }, throwable -> {
            // Failures, including the empty-list error raised by getLawEnforceType, appear as a
            // toast with the throwable's message.
            ToastUtils.showError(throwable.getMessage());
        });
    });
    //下一步点击
    public BindingCommand onNextStepOnClickCommand = new BindingCommand<>(() -> {
        ((RegisterCasesStepActivity) context).goNextPage();
    });

    public IllegalViewModel(@NonNull Context context) {
        super(context);
        //外来传的实体
        this.mobileCaseHandle = ((RegisterCasesStepActivity) context).mMobileCase;
        lawEnforceTypeList = ((RegisterCasesStepActivity) context).lawEnforceTypeList;
        //检查时间为空时 来源时间默认为当前时间
        if (TextUtils.isEmpty(mobileCaseHandle.getCheckTime())) {
            // When the check time is empty, the source time defaults to the current time in
            // yyyy-MM-dd HH:mm form.
            mobileCaseHandle.setSourceTime(DateUtils.getCurrTimeStr("yyyy-MM-dd HH:mm"));
        }
        // These flags are the activity's own field objects, so setting them here updates whatever
        // is bound to them through the activity.
        this.lawEnforceTypeList_loading = ((RegisterCasesStepActivity) context).lawEnforceTypeList_loading;
        this.lawEnforceTypeList_error = ((RegisterCasesStepActivity) context).lawEnforceTypeList_error;
    }

    @Override
    public void onCreate() {
        caseSourceLayut = (LinearLayout) ((Activity) context).findViewById(R.id.illeage_caseSource);
        //案件来源为ZFJC时隐藏来源
        if (!mobileCaseHandle.getCaseSrcValue().equals("ZFJC")) {
            caseSourceLayut.setVisibility(View.VISIBLE);
        } else {
            caseSourceLayut.setVisibility(View.GONE);
        }
    }

    //获取执法类型数据  下拉框用
    public Observable<String> getLawEnforceType() {
        return Observable.create(emitter -> {
            // A non-empty list counts as already loaded, so the observable emits one empty string
            // and completes without a request; subscribers use only the completion.
            if (lawEnforceTypeList.size() != 0) {
                emitter.onNext("");
                emitter.onComplete();
            } else {
                lawEnforceTypeList_loading.set(true);
                lawEnforceTypeList_error.set(false);
                // doFinally clears the loading flag whether the request succeeds or fails.
                RetrofitClient.postJSON(context, "/api/CaseMng/Zflx/ZflxAllList", new JsonObject()).doFinally(() -> {
                    lawEnforceTypeList_loading.set(false);
                }).subscribe(result -> {
                    lawEnforceTypeList.clear();
                    lawEnforceTypeList.addAll(LawEnforceType.init(result.getAsJsonArray()));
                    // An empty server result is treated as an error: it is flagged and emitted as
                    // a failure with a message.
                    if (lawEnforceTypeList.size() <= 0) {
                        lawEnforceTypeList_error.set(true);
                        emitter.onError(new Throwable("没有可选择的执法类型请联系系统管理员"));
                    } else {
                        emitter.onNext("");
                        emitter.onComplete();
                    }
                }, throwable -> {
                    lawEnforceTypeList_error.set(true);
                    emitter.onError(new Throwable(throwable.getLocalizedMessage()));
                });
            }
        });
    }

    //查询单个的执法类型对象
    public LawEnforceType getLawEnforceTypeSelectedItem(String value) {
        LawEnforceType lawEnforceTypeSelectedItem = null;

        // Matches on getValue rather than getKey and returns the first hit, or null when nothing
        // matches.
        for (int i = 0; i < lawEnforceTypeList.size(); i++) {
            if (lawEnforceTypeList.get(i).getValue().equals(value)) {
                lawEnforceTypeSelectedItem = (LawEnforceType) lawEnforceTypeList.get(i);
                break;
            }
        }
        return lawEnforceTypeSelectedItem;
    }
}
