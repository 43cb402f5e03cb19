/*
 * Binds a HighspeedOverLimitedCertificateDetailViewModel to a four-view layout made of a title
 * bar, a list and a watermark view. Three dirty bits track a list change, a new view model and a
 * full refresh. onFieldChange, setViewModel and invalidateAll set them, and executeBindings clears
 * them under the lock and reapplies only the views whose mask overlaps. Only the list is observed,
 * while the title, back command and watermark labels are read again only when the view model is
 * replaced or everything is refreshed.
 */
package com.dalbero.a45027.myapplication.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.binding.commonTitleBar.ViewAdapter;
import com.dalbero.a45027.myapplication.ui.comm.keyValueItem.KeyValueItemViewModel;
import com.dalbero.a45027.myapplication.ui.infoquery.highspeedOverLimitedCertificate.detail.HighspeedOverLimitedCertificateDetailViewModel;

import me.archangel.mvvmframe.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class ActivityHighspeedOverLimitedCertificateDetailBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // No view here is looked up by id; all four are found by binding tag.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  private final android.support.v7.widget.RecyclerView mboundView2;
  @NonNull
  private final android.view.View mboundView3;
  @NonNull
  public final com.wuhenzhizao.titlebar.widget.CommonTitleBar titleRl;
  // variables
  @Nullable
  private HighspeedOverLimitedCertificateDetailViewModel mViewModel;

  /**
   * The bits are 0x1 for a list change, 0x2 for a replaced view model and 0x4 for a full refresh.
   * The constructor's invalidateAll replaces the all-ones start value with 0x4.
   */
  private long mDirtyFlags = -1L;

  public ActivityHighspeedOverLimitedCertificateDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The 1 reserves one listener slot, slot 0, for the observable list.
    super(bindingComponent, root, 1);
    final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.support.v7.widget.RecyclerView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.view.View) bindings[3];
    this.mboundView3.setTag(null);
    this.titleRl = (com.wuhenzhizao.titlebar.widget.CommonTitleBar) bindings[1];
    this.titleRl.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 on its own is enough because both masks used later, 0x7 and 0x6, contain it.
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
        // Only variable id 129 is handled. Any other id returns false and changes nothing.
        if (129 == variableId) {
            setViewModel((HighspeedOverLimitedCertificateDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  public void setViewModel(@Nullable HighspeedOverLimitedCertificateDetailViewModel ViewModel) {
    // Bit 0x2 overlaps 0x7 and 0x6 but not the 0x4-only block, so the layout manager and
    // background are left as they are.
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(129);
    super.requestRebind();
  }
  @Nullable
  public HighspeedOverLimitedCertificateDetailViewModel getViewModel() {
    return mViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelObservableList((ObservableList<KeyValueItemViewModel>) object, fieldId);
        }
    return false;
  }
  private boolean onChangeViewModelObservableList(ObservableList<KeyValueItemViewModel> ViewModelObservableList, int fieldId) {
    // Only field id 0 marks the list dirty. Any other id returns false and causes no rebind.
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
    // Taking and clearing the flags under one lock lets a change during the pass set new bits for
    // the next one.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    me.tatarka.bindingcollectionadapter2.ItemBinding<KeyValueItemViewModel> viewModelItemBinding = null;
    java.util.List<java.lang.String> viewModelWaterMarkLabels = null;
    java.lang.String viewModelPageTitle = null;
    me.archangel.mvvmframe.binding.command.BindingCommand viewModelOnBackButtonClickCommand = null;
    ObservableList<KeyValueItemViewModel> viewModelObservableList = null;
    HighspeedOverLimitedCertificateDetailViewModel viewModel = mViewModel;

    // The list is read under the full mask 0x7, so a list change alone refetches both the item
    // binding and the list.
    if ((dirtyFlags & 0x7L) != 0) {



            if (viewModel != null) {
                // read viewModel.itemBinding
                viewModelItemBinding = viewModel.itemBinding;
                // read viewModel.observableList
                viewModelObservableList = viewModel.observableList;
            }
            // The listener is registered on the current list on every pass, so later changes to
            // that list reach onChangeViewModelObservableList.
            updateRegistration(0, viewModelObservableList);


        // Mask 0x6 covers a replaced view model or a full refresh. These values are not observed,
        // so changing them inside the same view model sets no dirty bit.
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                // read viewModel.waterMarkLabels
                viewModelWaterMarkLabels = viewModel.waterMarkLabels;
                // read viewModel.pageTitle
                viewModelPageTitle = viewModel.pageTitle;
                // read viewModel.onBackButtonClickCommand
                viewModelOnBackButtonClickCommand = viewModel.onBackButtonClickCommand;
            }
        }
    }
    if ((dirtyFlags & 0x4L) != 0) {

        // Runs only on a full refresh, which includes the first pass started by the constructor.
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView2, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        ViewAdapter.setBackgroundResource(this.titleRl, getDrawableFromResource(titleRl, R.drawable.shape_gradient_blue));
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // For example, a list change gives flags 0x1. Since 0x1 & 0x7 is nonzero the adapter is
        // rebound, and since 0x1 & 0x6 and 0x1 & 0x4 are 0, the title and watermark stay as they
        // were.
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView2, viewModelItemBinding, viewModelObservableList, (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
    }
    if ((dirtyFlags & 0x6L) != 0) {

        // When no view model is set, the labels, title and back command are all passed as null.
        com.dalbero.a45027.myapplication.binding.view.ViewAdapter.setWaterMarkLabels(this.mboundView3, viewModelWaterMarkLabels, 0, 0);
        ViewAdapter.setCenterText(this.titleRl, viewModelPageTitle);
        ViewAdapter.onBackButtonClickCommand(this.titleRl, viewModelOnBackButtonClickCommand, (BindingCommand) null);
    }
  }

  @NonNull
  public static ActivityHighspeedOverLimitedCertificateDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHighspeedOverLimitedCertificateDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ActivityHighspeedOverLimitedCertificateDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_highspeed_over_limited_certificate_detail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityHighspeedOverLimitedCertificateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHighspeedOverLimitedCertificateDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent and then goes through bind, so the root tag check still applies.
    return bind(inflater.inflate(R.layout.activity_highspeed_over_limited_certificate_detail, null, false), bindingComponent);
  }

  @NonNull
  public static ActivityHighspeedOverLimitedCertificateDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHighspeedOverLimitedCertificateDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Throws for any view whose tag is not this layout's root tag, and the message includes the
    // tag that was found.
    if (!"layout/activity_highspeed_over_limited_certificate_detail_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityHighspeedOverLimitedCertificateDetailBinding(bindingComponent, view);
  }
}
