/*
 * Connects the business certificate detail screen's layout to a
 * BusinessCertificateDetailViewModel. It finds the views once and keeps the current view model. It
 * then pushes the view model's title, back command, watermark labels, num text and key/value list
 * into those views. Setting the view model, changing its num field or changing its observableList
 * each sets a bit in mDirtyFlags and requests a rebind, and executeBindings later takes and clears
 * those bits and redoes only the parts they cover. The static inflate and bind methods build an
 * instance from the layout or from an already inflated root view.
 */
package com.dalbero.a45027.myapplication.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.ui.comm.keyValueItem.KeyValueItemViewModel;
import com.dalbero.a45027.myapplication.ui.infoquery.businessCertificate.detail.BusinessCertificateDetailViewModel;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class ActivityBusinesscertificateDetailBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // There are no included layouts. The id table maps num_view to slot 5 so mapBindings can
        // find that view by its id instead of by a binding tag.
        sViewsWithIds.put(R.id.num_view, 5);
    }
    // views

    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * numView comes from the id table, so the constructor does not clear its tag, and
     * executeBindings never writes to it.
     */
    public final View numView;
    @NonNull
    private final RecyclerView mboundView3;
    @NonNull
    private final View mboundView4;
    @NonNull
    public final CommonTitleBar titleRl;
    public final TextView tvNum;
    // variables
    @Nullable
    private BusinessCertificateDetailViewModel mViewModel;

    /**
     * Bit mask of pending work: 0x1 means num changed, 0x2 means observableList changed, 0x4 means
     * the view model was replaced, and 0x8 means a full rebind. The starting value of -1 is
     * overwritten with 0x8 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityBusinesscertificateDetailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is how many observables this binding can listen to, under local ids 0 (num) and 1
        // (observableList).
        super(bindingComponent, root, 2);
        // Six slots: the root, title bar, tvNum, RecyclerView and watermark view come from their
        // tags, and numView comes from the id table.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        this.numView = (View) bindings[5];
        this.titleRl = (CommonTitleBar) bindings[1];
        this.titleRl.setTag(null);
        this.tvNum = (TextView) bindings[2];
        this.tvNum.setTag(null);
        // setRootTag attaches this binding to the root view, and invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing, because 0x8 alone is enough: every mask tested in
                // executeBindings contains it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one flagged by a field change that has not
            // been executed yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 129 is recognised. Any other id returns false so the caller knows
        // nothing was set.
        if (129 == variableId) {
            setViewModel((BusinessCertificateDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable BusinessCertificateDetailViewModel ViewModel) {
        // Bit 0x4 re-reads every view model field, and the new num and list registrations made in
        // that pass replace the listeners on the old view model's observables.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }
    @Nullable
    public BusinessCertificateDetailViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument given to updateRegistration in executeBindings: 0 for
        // num and 1 for observableList.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNum((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelObservableList((ObservableList<KeyValueItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNum(ObservableField<String> ViewModelNum, int fieldId) {
        // Only fieldId 0, the notification for the observable as a whole, sets a bit. Returning
        // true tells the base class a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(ObservableList<KeyValueItemViewModel> ViewModelObservableList, int fieldId) {
        // List notifications arrive with fieldId 0 as well, so any insert, removal or change in
        // the list sets 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared inside the lock, so a change flagged while the views
            // are being updated lands in the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNumGet = null;
        android.databinding.ObservableList<KeyValueItemViewModel> viewModelObservableList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<KeyValueItemViewModel> viewModelItemBinding = null;
        android.databinding.ObservableField<java.lang.String> viewModelNum = null;
        me.archangel.mvvmframe.binding.command.BindingCommand viewModelOnBackButtonClickCommand = null;
        java.util.List<java.lang.String> viewModelWaterMarkLabels = null;
        java.lang.String viewModelPageTitle = null;
        com.dalbero.a45027.myapplication.ui.infoquery.businessCertificate.detail.BusinessCertificateDetailViewModel viewModel = mViewModel;

        // Example: if only num changed, dirtyFlags is 0x1. Since 0x1 & 0xd is nonzero, num is
        // re-read and tvNum updated, while 0xe and 0xc give zero, so the adapter, title and
        // watermark are left alone.
        if ((dirtyFlags & 0xfL) != 0) {
        if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.observableList;
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                    }
            // Registers or replaces the listener on the list under local id 1. When the view model
            // is null, the null list just drops the old listener.
            updateRegistration(1, viewModelObservableList);
        }
        if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.onBackButtonClickCommand
                    viewModelOnBackButtonClickCommand = viewModel.onBackButtonClickCommand;
                    // read viewModel.waterMarkLabels
                    viewModelWaterMarkLabels = viewModel.waterMarkLabels;
                    // read viewModel.pageTitle
                    viewModelPageTitle = viewModel.pageTitle;
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.num
                        viewModelNum = viewModel.num;
                    }
            // Registering before reading means later num.set calls reach onChangeViewModelNum. If
            // the view model or num is null, the text stays null.
            updateRegistration(0, viewModelNum);


                    if (viewModelNum != null) {
                        // read viewModel.num.get()
                        viewModelNumGet = viewModelNum.get();
                    }
        }
        }
        // Runs only on a full rebind, because the vertical linear layout manager and the gradient
        // background do not depend on the view model.
        if ((dirtyFlags & 0x8L) != 0) {
            BindingRecyclerViewAdapters.setLayoutManager(this.mboundView3, LayoutManagers.linear());
            com.dalbero.a45027.myapplication.binding.commonTitleBar.ViewAdapter.setBackgroundResource(this.titleRl, getDrawableFromResource(this.titleRl, R.drawable.shape_gradient_blue));
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The list and its item binding are passed together. The three nulls leave the
            // adapter, item ids and view holder factory to the library's own handling.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView3, viewModelItemBinding, viewModelObservableList, (BindingRecyclerViewAdapter<KeyValueItemViewModel>) null, (BindingRecyclerViewAdapter.ItemIds<KeyValueItemViewModel>) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Watermark labels, title and back command are plain fields read under 0xc. They reach
            // the views only when the view model is replaced or on a full rebind, not when the
            // fields change later.
            com.dalbero.a45027.myapplication.binding.view.ViewAdapter.setWaterMarkLabels(this.mboundView4, viewModelWaterMarkLabels, 0, 0);
            com.dalbero.a45027.myapplication.binding.commonTitleBar.ViewAdapter.setCenterText(this.titleRl, viewModelPageTitle);
            com.dalbero.a45027.myapplication.binding.commonTitleBar.ViewAdapter.onBackButtonClickCommand(this.titleRl, viewModelOnBackButtonClickCommand, (me.archangel.mvvmframe.binding.command.BindingCommand)null);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // setText receives null when there is no view model or no num.
            TextViewBindingAdapter.setText(this.tvNum, viewModelNumGet);
        }
    }

    @NonNull
    public static ActivityBusinesscertificateDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component use the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBusinesscertificateDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent given, DataBindingUtil does the inflating, so the view can be attached to
        // root when attachToRoot is true.
        return DataBindingUtil.<ActivityBusinesscertificateDetailBinding>inflate(inflater, R.layout.activity_businesscertificate_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityBusinesscertificateDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBusinesscertificateDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks the root's tag through bind.
        return bind(inflater.inflate(R.layout.activity_businesscertificate_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityBusinesscertificateDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBusinesscertificateDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must still carry this layout's tag. A root already bound here has had that tag
        // cleared by the constructor, so binding it again this way throws.
        if (!"layout/activity_businesscertificate_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBusinesscertificateDetailBinding(bindingComponent, view);
    }
}
