/*
 * Binds a MonitorDetailViewModel to a ten-view detail layout made of a pinch-zoom image, five
 * clickable text views, a title bar and a list. Four events can mark the binding dirty: setting
 * the view model, a change to its observable list, a change to its image URL field, and a full
 * invalidation. Each one sets its own bit in mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears those bits under the lock and reapplies only the view properties whose
 * mask overlaps them. Instances come from bind or inflate, which check the root tag before the
 * constructor maps the views.
 */
package com.dalbero.a45027.myapplication.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.ui.comm.keyValueItem.KeyValueItemViewModel;
import com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.governingmonitor.detail.MonitorDetailViewModel;

import me.archangel.mvvmframe.binding.viewadapter.image.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class ActivityGoverningMonitorDetailBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Index 9 is found by view id rather than by binding tag, so it must fall inside the array
    // size of 10 that the constructor passes to mapBindings.
    sViewsWithIds.put(R.id.img_tab, 9);
  }
  // views
  @NonNull
  public final android.widget.LinearLayout imgTab;
  @NonNull
  public final me.archangel.mvvmframe.widget.PinchImageView ivZhaopian;
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  private final android.support.v7.widget.RecyclerView mboundView8;
  @NonNull
  public final com.wuhenzhizao.titlebar.widget.CommonTitleBar titleRl;
  @NonNull
  public final android.widget.TextView txCm;
  @NonNull
  public final android.widget.TextView txCph;
  @NonNull
  public final android.widget.TextView txCt1;
  @NonNull
  public final android.widget.TextView txCt2;
  @NonNull
  public final android.widget.TextView txCw;
  // variables
  @Nullable
  private MonitorDetailViewModel mViewModel;

  /**
   * The bits are 0x1 for a list change, 0x2 for an image URL change, 0x4 for a replaced view model
   * and 0x8 for a full refresh. The field starts with every bit set, but the constructor's
   * invalidateAll narrows it to 0x8.
   */
  private long mDirtyFlags = -1L;

  public ActivityGoverningMonitorDetailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The 2 reserves listener slots 0 and 1, which updateRegistration and onFieldChange use for
    // the list and the image URL field.
    super(bindingComponent, root, 2);
    final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
    this.imgTab = (android.widget.LinearLayout) bindings[9];
    this.ivZhaopian = (me.archangel.mvvmframe.widget.PinchImageView) bindings[2];
    this.ivZhaopian.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView8 = (android.support.v7.widget.RecyclerView) bindings[8];
    this.mboundView8.setTag(null);
    this.titleRl = (com.wuhenzhizao.titlebar.widget.CommonTitleBar) bindings[1];
    this.titleRl.setTag(null);
    this.txCm = (android.widget.TextView) bindings[4];
    this.txCm.setTag(null);
    this.txCph = (android.widget.TextView) bindings[5];
    this.txCph.setTag(null);
    this.txCt1 = (android.widget.TextView) bindings[3];
    this.txCt1.setTag(null);
    this.txCt2 = (android.widget.TextView) bindings[6];
    this.txCt2.setTag(null);
    this.txCw = (android.widget.TextView) bindings[7];
    this.txCw.setTag(null);
    setRootTag(root);
    // Schedules the first pass, in which the 0x8 bit applies the one-time layout manager and title
    // background.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The field is overwritten rather than ORed because 0x8 on its own is enough: every mask
        // tested in executeBindings (0xf, 0xc, 0xd, 0xe) includes that bit.
        mDirtyFlags = 0x8L;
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
        // Only variable id 129 is handled, and it is routed to setViewModel. Any other id leaves
        // the binding unchanged and returns false.
        if (129 == variableId) {
            setViewModel((MonitorDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  /**
   * A null view model is allowed, and the next pass then binds null commands, a null title, a null
   * list and a null image URL. Bit 0x4 matches all three view-model masks (0xc, 0xd, 0xe) but not
   * the 0x8-only block, so the layout manager and title background are not reapplied.
   */
  public void setViewModel(@Nullable MonitorDetailViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(129);
    super.requestRebind();
  }
  @Nullable
  public MonitorDetailViewModel getViewModel() {
    return mViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration: 0 for the list and 1 for the image URL
    // field. Any other slot returns false.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelObservableList((ObservableList<KeyValueItemViewModel>) object, fieldId);
        case 1 :
            return onChangeViewModelCarImageURL((ObservableField<String>) object, fieldId);
        }
    return false;
  }
  private boolean onChangeViewModelObservableList(ObservableList<KeyValueItemViewModel> ViewModelObservableList, int fieldId) {
    // Only field id 0 marks the list dirty. Returning true reports that a rebind is needed.
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
    }
    return false;
  }
  private boolean onChangeViewModelCarImageURL(ObservableField<String> ViewModelCarImageURL, int fieldId) {
    // Same rule as the list handler, but this sets 0x2. That bit overlaps 0xe and not 0xc or 0xd,
    // so only the image binding reruns.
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
    // Reading and clearing under one lock means a change that arrives mid-pass sets fresh bits for
    // the next pass instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String viewModelCarImageURLGet = null;
    me.archangel.mvvmframe.binding.command.BindingCommand viewModelOnCPHCommand = null;
    me.tatarka.bindingcollectionadapter2.ItemBinding<KeyValueItemViewModel> viewModelItemBinding = null;
    java.lang.String viewModelPageTitle = null;
    me.archangel.mvvmframe.binding.command.BindingCommand viewModelOnCT1Command = null;
    me.archangel.mvvmframe.binding.command.BindingCommand viewModelOnCMCommand = null;
    me.archangel.mvvmframe.binding.command.BindingCommand viewModelOnCWCommand = null;
    me.archangel.mvvmframe.binding.command.BindingCommand viewModelOnCT2Command = null;
    me.archangel.mvvmframe.binding.command.BindingCommand viewModelOnBackButtonClickCommand = null;
    ObservableList<KeyValueItemViewModel> viewModelObservableList = null;
    android.databinding.ObservableField<java.lang.String> viewModelCarImageURL = null;
    MonitorDetailViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0xfL) != 0) {


        // Mask 0xc covers a replaced view model or a full refresh. The commands and title are
        // plain fields rather than observables, so no listener is registered for them.
        if ((dirtyFlags & 0xcL) != 0) {

            if (viewModel != null) {
                // read viewModel.onCPHCommand
                viewModelOnCPHCommand = viewModel.onCPHCommand;
                // read viewModel.pageTitle
                viewModelPageTitle = viewModel.pageTitle;
                // read viewModel.onCT1Command
                viewModelOnCT1Command = viewModel.onCT1Command;
                // read viewModel.onCMCommand
                viewModelOnCMCommand = viewModel.onCMCommand;
                // read viewModel.onCWCommand
                viewModelOnCWCommand = viewModel.onCWCommand;
                // read viewModel.onCT2Command
                viewModelOnCT2Command = viewModel.onCT2Command;
                // read viewModel.onBackButtonClickCommand
                viewModelOnBackButtonClickCommand = viewModel.onBackButtonClickCommand;
            }
        }

        // Mask 0xd covers a list change, a replaced view model or a full refresh.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.observableList;
                }
                // This runs even when viewModel is null, so slot 0 keeps following whichever list
                // object is current and later list changes reach onChangeViewModelObservableList.
                updateRegistration(0, viewModelObservableList);
        }
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.carImageURL
                    viewModelCarImageURL = viewModel.carImageURL;
                }
                // Slot 1 follows the field object held by the current view model, so replacing the
                // view model also moves this listener.
                updateRegistration(1, viewModelCarImageURL);


                // With no field object the URL stays null, and the image is bound with null.
                if (viewModelCarImageURL != null) {
                    // read viewModel.carImageURL.get()
                    viewModelCarImageURLGet = viewModelCarImageURL.get();
                }
        }
    }
    if ((dirtyFlags & 0xeL) != 0) {

        // For example, when only the URL changes the flags are 0x2. Since 0x2 & 0xe is nonzero,
        // the image reloads with the loading and error drawables. Since 0x2 & 0xc and 0x2 & 0xd
        // are both 0, the title, clicks and list are left alone.
        ViewAdapter.setImageUri(this.ivZhaopian, viewModelCarImageURLGet, R.drawable.img_loading, R.drawable.img_error, true);
    }
    if ((dirtyFlags & 0x8L) != 0) {

        // Runs only for bit 0x8, which is set on the first pass and after invalidateAll.
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView8, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        com.dalbero.a45027.myapplication.binding.commonTitleBar.ViewAdapter.setBackgroundResource(this.titleRl, getDrawableFromResource(titleRl, R.drawable.shape_gradient_blue));
    }
    if ((dirtyFlags & 0xdL) != 0) {

        // The three trailing nulls mean no adapter, no item ids and no view holder factory are
        // supplied.
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView8, viewModelItemBinding, viewModelObservableList, (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
    }
    if ((dirtyFlags & 0xcL) != 0) {

        // Each text view forwards its click to its own command from the view model. The back
        // button gets null as its second command argument.
        com.dalbero.a45027.myapplication.binding.commonTitleBar.ViewAdapter.setCenterText(this.titleRl, viewModelPageTitle);
        com.dalbero.a45027.myapplication.binding.commonTitleBar.ViewAdapter.onBackButtonClickCommand(this.titleRl, viewModelOnBackButtonClickCommand, (me.archangel.mvvmframe.binding.command.BindingCommand) null);
        me.archangel.mvvmframe.binding.viewadapter.view.ViewAdapter.onClickCommand(this.txCm, viewModelOnCMCommand, false);
        me.archangel.mvvmframe.binding.viewadapter.view.ViewAdapter.onClickCommand(this.txCph, viewModelOnCPHCommand, false);
        me.archangel.mvvmframe.binding.viewadapter.view.ViewAdapter.onClickCommand(this.txCt1, viewModelOnCT1Command, false);
        me.archangel.mvvmframe.binding.viewadapter.view.ViewAdapter.onClickCommand(this.txCt2, viewModelOnCT2Command, false);
        me.archangel.mvvmframe.binding.viewadapter.view.ViewAdapter.onClickCommand(this.txCw, viewModelOnCWCommand, false);
    }
  }

  @NonNull
  public static ActivityGoverningMonitorDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload and the other parameterless ones fall back to the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGoverningMonitorDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ActivityGoverningMonitorDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_governing_monitor_detail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityGoverningMonitorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGoverningMonitorDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent and without attaching, then goes through bind so that the root tag
    // check still applies.
    return bind(inflater.inflate(R.layout.activity_governing_monitor_detail, null, false), bindingComponent);
  }

  @NonNull
  public static ActivityGoverningMonitorDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGoverningMonitorDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Rejects any view whose tag is not this layout's root tag, for example a view from a
    // different layout. The error message includes the tag that was found.
    if (!"layout/activity_governing_monitor_detail_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityGoverningMonitorDetailBinding(bindingComponent, view);
  }
}
