/*
 * Binds the inspect-records fragment layout to an InspectRecordsViewModel, driving a refresh
 * layout, a loading layout and a record list. The constructor maps the four views and calls
 * invalidateAll. After that, replacing the view model or a change in one of its four watched
 * observables sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes and
 * clears those bits under the lock, reads only the view-model members whose masks are hit,
 * re-registers the observables, and pushes the values to the views through the mvvmframe and
 * bindingcollectionadapter2 view adapters. The static inflate and bind methods are the ways to
 * create an instance.
 */
package com.dalbero.a45027.myapplication.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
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
import com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.myRecords.inspectRecords.InspectRecordsViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

public class FragmentInspectRecordsBinding extends ViewDataBinding {

  /**
   * Null because the layout has no included layouts for mapBindings to resolve.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null because every mapped view is reached by its binding index, so no id table is needed.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  public final RelativeLayout activityMain;

  @NonNull
  public final LoadingLayout loading;

  @NonNull
  private final RecyclerView mboundView3;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  // variables
  @Nullable
  private InspectRecordsViewModel mViewModel;

  public FragmentInspectRecordsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The 4 is the number of observable slots, matching localFieldId 0 to 3 in onFieldChange and
    // the updateRegistration calls.
    super(bindingComponent, root, 4);
    // Returns the views ordered by binding index: 0 is the root, 1 the refresh layout, 2 the
    // loading layout and 3 the list.
    final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    this.activityMain = (RelativeLayout) bindings[0];
    // Each setTag(null) clears the tag that was used to locate the view during mapping.
    this.activityMain.setTag(null);
    this.loading = (LoadingLayout) bindings[2];
    this.loading.setTag(null);
    this.mboundView3 = (RecyclerView) bindings[3];
    this.mboundView3.setTag(null);
    this.smartRefreshLayout = (SmartRefreshLayout) bindings[1];
    this.smartRefreshLayout.setTag(null);
    // Links this binding to the root view so that DataBindingUtil.getBinding can find it later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 5 alone is enough, because every mask in executeBindings contains it, so the next
        // pass runs every branch, including the layout-manager step that only this bit triggers.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Stays true until executeBindings takes and clears the bits.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 129 is the variable id this binding uses for the view model, the same id sent through
    // notifyPropertyChanged; any other id returns false so the caller knows the variable is not in
    // this layout.
    if (129 == variableId) {
      setViewModel((InspectRecordsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable InspectRecordsViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 4 (0x10) falls in every mask except 0x20, so a new view model re-reads every member
      // but does not reset the layout manager.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(129);
    super.requestRebind();
  }
  @Nullable
  public InspectRecordsViewModel getViewModel() {
    return mViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot number given to updateRegistration; returning true tells the base
    // class that a rebind is needed.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelErrorViewShow((android.databinding.ObservableField<Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelCurrentTotalNum((android.databinding.ObservableInt) object, fieldId);
      case 2 :
        return onChangeViewModelEmptyViewShow((android.databinding.ObservableField<Boolean>) object, fieldId);
      case 3 :
        return onChangeViewModelObservableList((android.databinding.ObservableList<com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.myRecords.MyRecordItemViewModel>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelErrorViewShow(android.databinding.ObservableField<Boolean> ViewModelErrorViewShow, int fieldId) {
    // Only fieldId 0 marks the binding dirty, and bit 0 (0x1) matches only masks 0x3f and 0x35;
    // for example, a change in errorViewShow leads to setSwitchState and nothing else.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelCurrentTotalNum(android.databinding.ObservableInt ViewModelCurrentTotalNum, int fieldId) {
    // Bit 1 (0x2) matches only masks 0x3f and 0x3a, so a new total re-reads the count and updates
    // setNoMoreData without rebuilding the adapter.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelEmptyViewShow(android.databinding.ObservableField<Boolean> ViewModelEmptyViewShow, int fieldId) {
    // Bit 2 (0x4), like bit 0, reaches only the loading-state branch.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelObservableList(android.databinding.ObservableList<com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.myRecords.MyRecordItemViewModel> ViewModelObservableList, int fieldId) {
    // Bit 3 (0x8) matches masks 0x38 and 0x3a, so a list change re-sets the adapter, the load-more
    // switch and the no-more-data flag.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and reset happen together under the lock, so a change that arrives during this pass
    // sets fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean viewModelErrorViewShowGet = false;
    android.databinding.ObservableField<Boolean> viewModelErrorViewShow = null;
    me.archangel.mvvmframe.binding.command.BindingCommand viewModelOnLoadMoreCommand = null;
    com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.myRecords.inspectRecords.InspectRecordsViewModel viewModel = mViewModel;
    android.databinding.ObservableInt viewModelCurrentTotalNum = null;
    android.databinding.ObservableField<Boolean> viewModelEmptyViewShow = null;
    boolean viewModelObservableListSizeGreaterThanZero = false;
    int viewModelObservableListSize = 0;
    android.databinding.ObservableList<com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.myRecords.MyRecordItemViewModel> viewModelObservableList = null;
    boolean viewModelEmptyViewShowGet = false;
    boolean viewModelObservableListSizeViewModelCurrentTotalNumGetInt0 = false;
    me.archangel.mvvmframe.binding.command.BindingCommand viewModelOnRefreshCommand = null;
    me.archangel.mvvmframe.binding.command.BindingCommand viewModelOnReloadCommand = null;
    me.tatarka.bindingcollectionadapter2.OnItemBind<com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.myRecords.MyRecordItemViewModel> viewModelItemBinding = null;
    int viewModelCurrentTotalNumGet = 0;

    // 0x3f covers all six bits, so this block is skipped only when nothing is dirty.
    if ((dirtyFlags & 0x3fL) != 0) {


        if ((dirtyFlags & 0x35L) != 0) {

                // With a null view model the locals stay null, updateRegistration drops the old
                // observers, and both flags stay false.
                if (viewModel != null) {
                    // read ViewModel.errorViewShow
                    viewModelErrorViewShow = viewModel.errorViewShow;
                    // read ViewModel.emptyViewShow
                    viewModelEmptyViewShow = viewModel.emptyViewShow;
                }
                // Moves slot 0 and slot 2 to the current observables, so a replaced view model
                // stops reporting into this binding.
                updateRegistration(0, viewModelErrorViewShow);
                updateRegistration(2, viewModelEmptyViewShow);


                if (viewModelErrorViewShow != null) {
                    // read ViewModel.errorViewShow.get()
                    viewModelErrorViewShowGet = DynamicUtil.safeUnbox(viewModelErrorViewShow.get());
                }
                if (viewModelEmptyViewShow != null) {
                    // read ViewModel.emptyViewShow.get()
                    viewModelEmptyViewShowGet = DynamicUtil.safeUnbox(viewModelEmptyViewShow.get());
                }
        }
        // itemBinding is read whenever the list or the view model changes, because setAdapter
        // below needs it together with the list.
        if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
        }
        // The commands are plain fields with no observer, so they are read again only for a new
        // view model or a full invalidate.
        if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.onLoadMoreCommand
                    viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                    // read ViewModel.onReloadCommand
                    viewModelOnReloadCommand = viewModel.onReloadCommand;
                    // read ViewModel.onRefreshCommand
                    viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                }
        }
        // Example: a list of 20 items with currentTotalNum 20 gives size>0 true and equality true,
        // so load-more stays on but no-more-data is set; with no view model both values are 0,
        // giving false and true.
        if ((dirtyFlags & 0x3aL) != 0) {

                if (viewModel != null) {
                    // read ViewModel.currentTotalNum
                    viewModelCurrentTotalNum = viewModel.currentTotalNum;
                    // read ViewModel.observableList
                    viewModelObservableList = viewModel.observableList;
                }
                updateRegistration(1, viewModelCurrentTotalNum);
                updateRegistration(3, viewModelObservableList);


                if (viewModelCurrentTotalNum != null) {
                    // read ViewModel.currentTotalNum.get()
                    viewModelCurrentTotalNumGet = viewModelCurrentTotalNum.get();
                }
                if (viewModelObservableList != null) {
                    // read ViewModel.observableList.size()
                    viewModelObservableListSize = viewModelObservableList.size();
                }


                // read ViewModel.observableList.size() > 0
                viewModelObservableListSizeGreaterThanZero = (viewModelObservableListSize) > (0);


                // read ViewModel.observableList.size() == ViewModel.currentTotalNum.get()
                viewModelObservableListSizeViewModelCurrentTotalNumGetInt0 = (viewModelObservableListSize) == (viewModelCurrentTotalNumGet);
        }
    }
    if ((dirtyFlags & 0x30L) != 0) {

        // Reloading the loading layout and refresh or load-more on the refresh layout are linked
        // to the view-model commands here.
        me.archangel.mvvmframe.binding.viewadapter.loadinglayout.ViewAdapter.reload(this.loading, viewModelOnReloadCommand);
        me.archangel.mvvmframe.binding.viewadapter.SmartRefreshLayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.smartRefreshLayout, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand);
    }
    if ((dirtyFlags & 0x35L) != 0) {

        // The loading layout switches between empty, error and content from the two flags; the
        // last argument is always false.
        me.archangel.mvvmframe.binding.viewadapter.loadinglayout.ViewAdapter.setSwitchState(this.loading, viewModelEmptyViewShowGet, viewModelErrorViewShowGet, false);
    }
    if ((dirtyFlags & 0x20L) != 0) {

        // Runs only on a pass started by invalidateAll, so the list gets its linear layout manager
        // once and not on every view-model change.
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView3, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
    }
    if ((dirtyFlags & 0x38L) != 0) {

        // The adapter, item ids and view holder factory are passed as null.
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView3, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.<com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.myRecords.MyRecordItemViewModel>toItemBinding(viewModelItemBinding), viewModelObservableList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        // Load-more is allowed only while the list has at least one item.
        me.archangel.mvvmframe.binding.viewadapter.SmartRefreshLayout.ViewAdapter.setEnableLoadMore(this.smartRefreshLayout, viewModelObservableListSizeGreaterThanZero);
    }
    if ((dirtyFlags & 0x3aL) != 0) {

        me.archangel.mvvmframe.binding.viewadapter.SmartRefreshLayout.ViewAdapter.setNoMoreData(this.smartRefreshLayout, viewModelObservableListSizeViewModelCurrentTotalNumGetInt0);
    }
  }

  @NonNull
  public static FragmentInspectRecordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInspectRecordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (FragmentInspectRecordsBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_inspect_records, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentInspectRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInspectRecordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and not attached, then goes through bind, which checks the root tag.
    return bind(inflater.inflate(R.layout.fragment_inspect_records, null, false), bindingComponent);
  }

  @NonNull
  public static FragmentInspectRecordsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInspectRecordsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The root must carry the tag of this layout's first variant; a view from any other layout
    // fails here with its actual tag in the message.
    if (!"layout/fragment_inspect_records_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentInspectRecordsBinding(bindingComponent, view);
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): viewModel.errorViewShow
        flag 1 (0x2L): viewModel.currentTotalNum
        flag 2 (0x4L): viewModel.emptyViewShow
        flag 3 (0x8L): viewModel.observableList
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
