/*
 * Binds the incident detail screen's views to an IncidentDetailViewModel. Three things set bits in
 * mDirtyFlags and request a rebind: setViewModel, change notifications from
 * viewModel.observableList, and invalidateAll. executeBindings snapshots those bits to update the
 * title bar, the watermark view and the record list. The list is registered as an observed field,
 * so its change notifications trigger a rebind that passes the list to setAdapter again. The other
 * view-model values are read only when the model is set or everything is invalidated.
 */
package com.dalbero.a45027.myapplication.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalbero.a45027.myapplication.R;

import me.archangel.mvvmframe.binding.command.BindingCommand;

@SuppressWarnings("unchecked")
public class ActivityIncidentDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // imgAnnexesRecycler is reached only by id, at slot 4, and gets no binding here;
        // recordList at slot 2 receives the list.
        sViewsWithIds.put(R.id.img_annexes_recycler, 4);
    }
    // views
    @NonNull
    public final android.support.v7.widget.RecyclerView imgAnnexesRecycler;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    public final android.support.v7.widget.RecyclerView recordList;
    @NonNull
    public final com.wuhenzhizao.titlebar.widget.CommonTitleBar titleRl;
    // variables
    @Nullable
    private com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.myRecords.detail.incident.IncidentDetailViewModel mViewModel;

    /**
     * Bit 0x1 means observableList notified a change, 0x2 the view model was replaced, and 0x4 a
     * full refresh. It starts at -1 until invalidateAll in the constructor sets exactly 0x4.
     */
    private long mDirtyFlags = -1;
    public ActivityIncidentDetailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed field: the observableList, under local id 0.
        super(bindingComponent, root, 1);
        // Five slots: bound views at 0 to 3, and the id-only RecyclerView at 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.imgAnnexesRecycler = (android.support.v7.widget.RecyclerView) bindings[4];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.recordList = (android.support.v7.widget.RecyclerView) bindings[2];
        this.recordList.setTag(null);
        this.titleRl = (com.wuhenzhizao.titlebar.widget.CommonTitleBar) bindings[1];
        this.titleRl.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, which also installs the linear layout manager and the
        // title background.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes every mask in executeBindings, so this rebinds all views.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 129 is accepted; any other id returns false.
        if (129 == variableId) {
            setViewModel((com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.myRecords.detail.incident.IncidentDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.myRecords.detail.incident.IncidentDetailViewModel ViewModel) {
        // Bit 0x2 re-reads the list, item binding, back command, watermark labels and title, but
        // skips the layout manager and background, which are set only on 0x4.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }
    @Nullable
    public com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.myRecords.detail.incident.IncidentDetailViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the observableList registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((android.databinding.ObservableList<com.dalbero.a45027.myapplication.ui.comm.keyValueItem.KeyValueItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(android.databinding.ObservableList<com.dalbero.a45027.myapplication.ui.comm.keyValueItem.KeyValueItemViewModel> ViewModelObservableList, int fieldId) {
        // Only fieldId 0 marks the list dirty (0x1) and returns true to request a rebind; other
        // ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so changes made during the update set fresh bits
            // for the next pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.observableList
        android.databinding.ObservableList<com.dalbero.a45027.myapplication.ui.comm.keyValueItem.KeyValueItemViewModel> viewModelObservableList = null;
        // viewModel.onBackButtonClickCommand
        BindingCommand viewModelOnBackButtonClickCommand = null;
        // viewModel
        com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.myRecords.detail.incident.IncidentDetailViewModel viewModel = mViewModel;
        // viewModel.itemBinding
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.dalbero.a45027.myapplication.ui.comm.keyValueItem.KeyValueItemViewModel> viewModelItemBinding = null;
        // viewModel.waterMarkLabels
        java.util.List<java.lang.String> viewModelWaterMarkLabels = null;
        // viewModel.pageTitle
        java.lang.String viewModelPageTitle = null;

        // Any bit refreshes the item binding and list. For example, a list change sets only 0x1,
        // so only setAdapter runs, and the title, watermark and command are left as they are.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.observableList;
                }
                // Moves the list listener to the current list, or removes it when the view model
                // or list is null.
                updateRegistration(0, viewModelObservableList);
        }
        // These fields are not observed, so edits to them after setViewModel show only once the
        // model is set again or invalidateAll is called.
        if ((dirtyFlags & 0x6L) != 0) {


                if (viewModel != null) {
                    // read viewModel.onBackButtonClickCommand
                    viewModelOnBackButtonClickCommand = viewModel.onBackButtonClickCommand;
                    // read viewModel.waterMarkLabels
                    viewModelWaterMarkLabels = viewModel.waterMarkLabels;
                    // read viewModel.pageTitle
                    viewModelPageTitle = viewModel.pageTitle;
                }
        }
        // Full refresh only: a new linear layout manager for recordList and the title bar's
        // gradient background.
        if ((dirtyFlags & 0x4L) != 0) {

            me.tatarka.bindingcollectionadapter2.LayoutManagers.LayoutManagerFactory viewModelViewAdapterLinear = null;
            viewModelViewAdapterLinear = me.tatarka.bindingcollectionadapter2.LayoutManagers.linear();

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recordList, viewModelViewAdapterLinear);
            com.dalbero.a45027.myapplication.binding.commonTitleBar.ViewAdapter.setBackgroundResource(this.titleRl, getDrawableFromResource(this.titleRl, R.drawable.shape_gradient_blue));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The labels are null without a view model; the two 0 arguments are passed as they
            // are.
            com.dalbero.a45027.myapplication.binding.view.ViewAdapter.setWaterMarkLabels(this.mboundView3, viewModelWaterMarkLabels, 0, 0);
            com.dalbero.a45027.myapplication.binding.commonTitleBar.ViewAdapter.setCenterText(this.titleRl, viewModelPageTitle);
            com.dalbero.a45027.myapplication.binding.commonTitleBar.ViewAdapter.onBackButtonClickCommand(this.titleRl, viewModelOnBackButtonClickCommand, (BindingCommand)null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs on any bit with the item binding and list read above; the adapter, item-id and
            // view-holder-factory arguments are null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recordList, viewModelItemBinding, viewModelObservableList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.dalbero.a45027.myapplication.ui.comm.keyValueItem.KeyValueItemViewModel>)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds<? super com.dalbero.a45027.myapplication.ui.comm.keyValueItem.KeyValueItemViewModel>)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
    }
    @NonNull
    public static ActivityIncidentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and passes the parent and attach choice to
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityIncidentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityIncidentDetailBinding>inflate(inflater, R.layout.activity_incident_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityIncidentDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityIncidentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then binds the resulting root view.
        return bind(inflater.inflate(R.layout.activity_incident_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityIncidentDetailBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityIncidentDetailBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's _0 tag; any other tag, or none, fails with a
        // RuntimeException that names the tag found.
        if (!"layout/activity_incident_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityIncidentDetailBinding(bindingComponent, view);
    }
}
