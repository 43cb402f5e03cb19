/*
 * Binds the use-instruction screen's views to a UseInstructionViewModel. The view model's empty
 * and error flags drive a loading layout. Refresh and load-more commands go to a refresh layout,
 * the title bar gets a back command and a background, and the recycler view is fed from an
 * observable list. Setting the view model, or a change in one of its four watched observables, ORs
 * a bit into mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits
 * and updates only the affected views.
 */
package com.dalbero.a45027.myapplication.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.ui.infoquery.useInstruction.UseInstructionItemViewModel;
import com.dalbero.a45027.myapplication.ui.infoquery.useInstruction.UseInstructionViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import ezy.ui.layout.LoadingLayout;

import me.archangel.mvvmframe.binding.command.BindingCommand;
import me.archangel.mvvmframe.binding.viewadapter.loadinglayout.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class ActivityUseInstructionBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final LoadingLayout loading;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final CommonTitleBar titleRl;
    @Nullable
    private UseInstructionViewModel mViewModel;

    /**
     * Pending-work bits: 0x1 errorViewShow, 0x2 currentTotalNum, 0x4 emptyViewShow, 0x8
     * observableList, 0x10 view model replaced, 0x20 full rebind. The constructor's invalidateAll
     * replaces the initial -1 with 0x20, and every mask in executeBindings contains 0x20, so that
     * one bit refreshes every view.
     */
    private long mDirtyFlags = -1L;

    public ActivityUseInstructionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 reserves local field ids 0 to 3, the slots that updateRegistration attaches
        // listeners to and that onFieldChange switches on.
        super(bindingComponent, root, 4);
        // mapBindings returns the layout's 5 views by index: 0 root, 1 title bar, 2 refresh
        // layout, 3 loading layout, 4 recycler view. The casts below depend on that order.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.loading = (LoadingLayout) bindings[3];
        this.loading.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[4];
        this.recyclerView.setTag(null);
        this.smartRefreshLayout = (SmartRefreshLayout) bindings[2];
        this.smartRefreshLayout.setTag(null);
        this.titleRl = (CommonTitleBar) bindings[1];
        this.titleRl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x20 instead of OR-ing is enough, because 0x20 lies in every mask tested
            // in executeBindings.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 129 is accepted and routed to setViewModel; any other id returns false, telling
        // the caller this layout has no such variable.
        if (129 == variableId) {
            setViewModel((UseInstructionViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Null is allowed. Bit 0x10 lies in every read group, so all derived values and observable
     * registrations are redone on the next pass.
     */
    public void setViewModel(@Nullable UseInstructionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }

    @Nullable
    public UseInstructionViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 errorViewShow, 1
        // currentTotalNum, 2 emptyViewShow, 3 observableList. A true return asks for a rebind, and
        // unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelErrorViewShow((ObservableField<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelCurrentTotalNum((ObservableInt) object, fieldId);
            case 2:
                return onChangeViewModelEmptyViewShow((ObservableField<Boolean>) object, fieldId);
            case 3:
                return onChangeViewModelObservableList((ObservableList<UseInstructionItemViewModel>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelErrorViewShow(ObservableField<Boolean> ViewModelErrorViewShow, int fieldId) {
        // Only a notification with field id 0 marks the bit. The other handlers below follow the
        // same rule, and any other id is ignored without a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCurrentTotalNum(ObservableInt ViewModelCurrentTotalNum, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEmptyViewShow(ObservableField<Boolean> ViewModelEmptyViewShow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelObservableList(ObservableList<UseInstructionItemViewModel> ViewModelObservableList, int fieldId) {
        // Bit 0x8 falls in masks 0x38 and 0x3a, so the adapter, the load-more switch and the
        // no-more-data comparison are all recomputed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under one lock. A change arriving while the views update
        // therefore sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean viewModelErrorViewShowGet = null;
        BindingCommand viewModelOnLoadMoreCommand = null;
        BindingCommand viewModelOnReloadCommand = null;
        boolean viewModelErrorViewShowUnboxed = false;
        int viewModelObservableListSize = 0;
        OnItemBind<UseInstructionItemViewModel> viewModelItemBinding = null;
        ObservableInt viewModelCurrentTotalNum = null;
        boolean viewModelObservableListSizeCompareViewModelCurrentTotalNumGet = false;
        Boolean viewModelEmptyViewShowGet = null;
        // Every read below checks this local for null, leaving the defaults (null, false, 0) when
        // no view model is set.
        UseInstructionViewModel viewModel = mViewModel;
        BindingCommand viewModelOnRefreshCommand = null;
        int viewModelCurrentTotalNumGet = 0;
        ObservableField<Boolean> viewModelErrorViewShow = null;
        ObservableField<Boolean> viewModelEmptyViewShow = null;
        boolean viewModelObservableListSizeGreaterThanZero = false;
        BindingCommand viewModelOnBackButtonClickCommand = null;
        ObservableList<UseInstructionItemViewModel> viewModelObservableList = null;
        boolean viewModelEmptyViewShowUnboxed = false;

        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x35 covers a full rebind, a new view model, emptyViewShow and errorViewShow. Both
            // flags are re-read together because setSwitchState takes both.
            if ((dirtyFlags & 0x35L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.errorViewShow
                        viewModelErrorViewShow = viewModel.errorViewShow;
                        // read viewModel.emptyViewShow
                        viewModelEmptyViewShow = viewModel.emptyViewShow;
                    }
                    // updateRegistration moves the slot's listener to the current observable and
                    // drops it from the previous one; a null observable just releases the slot.
                    updateRegistration(0, viewModelErrorViewShow);
                    updateRegistration(2, viewModelEmptyViewShow);


                    // A missing field or a null stored value leaves the Boolean null, and
                    // safeUnbox turns that into false.
                    if (viewModelErrorViewShow != null) {
                        // read viewModel.errorViewShow.get()
                        viewModelErrorViewShowGet = viewModelErrorViewShow.get();
                    }
                    if (viewModelEmptyViewShow != null) {
                        // read viewModel.emptyViewShow.get()
                        viewModelEmptyViewShowGet = viewModelEmptyViewShow.get();
                    }


                    // unbox viewModel.errorViewShow.get()
                    viewModelErrorViewShowUnboxed = DynamicUtil.safeUnbox(viewModelErrorViewShowGet);
                // unbox viewModel.emptyViewShow.get()
                viewModelEmptyViewShowUnboxed = DynamicUtil.safeUnbox(viewModelEmptyViewShowGet);
            }
            // The commands are plain fields, not observables, so only a full rebind or a new view
            // model (0x30) can change them.
            if ((dirtyFlags & 0x30L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.onLoadMoreCommand
                        viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                        // read viewModel.onReloadCommand
                        viewModelOnReloadCommand = viewModel.onReloadCommand;
                        // read viewModel.onRefreshCommand
                        viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                        // read viewModel.onBackButtonClickCommand
                        viewModelOnBackButtonClickCommand = viewModel.onBackButtonClickCommand;
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
            }
            // 0x3a adds bit 0x2: the comparison needs both the list and currentTotalNum, so a
            // change in either re-reads both.
            if ((dirtyFlags & 0x3aL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.currentTotalNum
                            viewModelCurrentTotalNum = viewModel.currentTotalNum;
                            // read viewModel.observableList
                            viewModelObservableList = viewModel.observableList;
                        }
                        updateRegistration(1, viewModelCurrentTotalNum);
                        updateRegistration(3, viewModelObservableList);


                        // Missing observables leave both counts at 0, so with no view model the
                        // comparison is 0 == 0, which is true.
                        if (viewModelCurrentTotalNum != null) {
                            // read viewModel.currentTotalNum.get()
                            viewModelCurrentTotalNumGet = viewModelCurrentTotalNum.get();
                        }
                        if (viewModelObservableList != null) {
                            // read viewModel.observableList.size()
                            viewModelObservableListSize = viewModelObservableList.size();
                        }


                        // read viewModel.observableList.size() == viewModel.currentTotalNum.get()
                        viewModelObservableListSizeCompareViewModelCurrentTotalNumGet = (viewModelObservableListSize) == (viewModelCurrentTotalNumGet);
                // This result feeds only setEnableLoadMore, which runs under 0x38, so a change in
                // currentTotalNum alone skips it. A 3-item list yields true and an empty one
                // false.
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelObservableListSize > 0) {
                            // read viewModel.observableList.size() > 0
                            viewModelObservableListSizeGreaterThanZero = (viewModelObservableListSize) > (0);
                        }
                }
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            ViewAdapter.reload(this.loading, viewModelOnReloadCommand);
            me.archangel.mvvmframe.binding.viewadapter.SmartRefreshLayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.smartRefreshLayout, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand);
            com.dalbero.a45027.myapplication.binding.commonTitleBar.ViewAdapter.onBackButtonClickCommand(this.titleRl, viewModelOnBackButtonClickCommand, null);
        }
        if ((dirtyFlags & 0x35L) != 0) {

            // Takes the empty flag, then the error flag, then a constant false.
            ViewAdapter.setSwitchState(this.loading, viewModelEmptyViewShowUnboxed, viewModelErrorViewShowUnboxed, false);
        }
        // The layout manager and the gradient background do not depend on the view model, so they
        // are set only on a full rebind, such as the first one.
        if ((dirtyFlags & 0x20L) != 0) {

            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
            com.dalbero.a45027.myapplication.binding.commonTitleBar.ViewAdapter.setBackgroundResource(this.titleRl, getDrawableFromResource(titleRl, R.drawable.shape_gradient_blue));
        }
        if ((dirtyFlags & 0x38L) != 0) {

            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemBinding(viewModelItemBinding), viewModelObservableList,
                        (BindingRecyclerViewAdapter) null,
            (BindingRecyclerViewAdapter.ItemIds) null,
                        (BindingRecyclerViewAdapter.ViewHolderFactory) null);
                    me.archangel.mvvmframe.binding.viewadapter.SmartRefreshLayout.ViewAdapter.setEnableLoadMore(this.smartRefreshLayout, viewModelObservableListSizeGreaterThanZero);
        }
        // True exactly when the list size equals currentTotalNum: 20 loaded of 20 gives true, 10
        // of 20 gives false.
        if ((dirtyFlags & 0x3aL) != 0) {

            me.archangel.mvvmframe.binding.viewadapter.SmartRefreshLayout.ViewAdapter.setNoMoreData(this.smartRefreshLayout, viewModelObservableListSizeCompareViewModelCurrentTotalNumGet);
        }
    }

    @NonNull
    public static ActivityUseInstructionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUseInstructionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return ((ActivityUseInstructionBinding) DataBindingUtil.<ActivityUseInstructionBinding>inflate(inflater, R.layout.activity_use_instruction, root, attachToRoot, bindingComponent));
    }

    @NonNull
    public static ActivityUseInstructionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUseInstructionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_use_instruction, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityUseInstructionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUseInstructionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view whose tag does not match this layout's root tag, since mapping it would
        // cast the wrong views by index.
        if (!"layout/activity_use_instruction_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUseInstructionBinding(bindingComponent, view);
    }
}
