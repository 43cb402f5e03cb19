/*
 * Binds the message-list screen's views to a MessageListViewModel. The constructor looks up ten
 * views from the inflated layout. Setters and observable callbacks record what changed as bits in
 * mDirtyFlags, and executeBindings later reads those bits to push only the affected values and
 * commands into the views. Five observables of the view model (errorViewShow, showAllCX,
 * currentTotalNum, emptyViewShow, observableList) are watched under local ids 0 to 4. The static
 * inflate and bind methods are the ways callers obtain an instance.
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
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.ui.message.MessageItemViewModel;
import com.dalbero.a45027.myapplication.ui.message.MessageListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import ezy.ui.layout.LoadingLayout;

import me.archangel.mvvmframe.binding.command.BindingCommand;
import me.archangel.mvvmframe.binding.viewadapter.loadinglayout.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class ActivityMessageListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // check_all has no bound expression, so it is found by its resource id rather than a
        // binding tag and lands in slot 9 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.check_all, 9);
    }

    @NonNull
    public final CheckBox checkAll;
    @NonNull
    public final LoadingLayout loading;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final Button mboundView3;
    @NonNull
    private final Button mboundView4;
    @NonNull
    private final RecyclerView mboundView8;
    @NonNull
    public final CommonTitleBar messageTitlebar;
    @NonNull
    public final LinearLayout operationBar;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final View viewDivider;
    /**
     * Bits 0x1, 0x2, 0x4, 0x8 and 0x10 mark changes in errorViewShow, showAllCX, currentTotalNum,
     * emptyViewShow and observableList; 0x20 marks a new view model and 0x40 a full invalidation.
     * Starting at -1 sets every bit until the constructor's invalidateAll replaces it with 0x40.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private MessageListViewModel mViewModel;

    public ActivityMessageListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 reserves listener slots for local field ids 0 to 4, the same ids onFieldChange
        // switches on and updateRegistration uses.
        super(bindingComponent, root, 5);
        // Ten slots cover view indices 0 to 9; tagged views are placed by the index in their
        // layout tag, and check_all by sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.checkAll = (CheckBox) bindings[9];
        this.loading = (LoadingLayout) bindings[7];
        // Clearing each view's binding tag leaves getTag/setTag free for other code once the view
        // has been mapped.
        this.loading.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (RecyclerView) bindings[8];
        this.mboundView8.setTag(null);
        this.messageTitlebar = (CommonTitleBar) bindings[1];
        this.messageTitlebar.setTag(null);
        this.operationBar = (LinearLayout) bindings[2];
        this.operationBar.setTag(null);
        this.smartRefreshLayout = (SmartRefreshLayout) bindings[6];
        this.smartRefreshLayout.setTag(null);
        this.viewDivider = (View) bindings[5];
        this.viewDivider.setTag(null);
        // The root tag is set before invalidateAll so the first rebind sees a fully attached
        // binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Plain assignment is enough because 0x40 is part of every mask tested in
                // executeBindings, so this one bit rebinds everything, including the layout
                // manager and title bar background that only bind on 0x40.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the 0x40 left by invalidateAll, means executeBindings still
            // has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 129 is the id this class uses for its only variable, viewModel, the same id it passes to
        // notifyPropertyChanged; any other id returns false so callers know it was not accepted.
        if (129 == variableId) {
            setViewModel((MessageListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable MessageListViewModel viewModel) {
        // The field is stored before the 0x20 bit is set, so a rebind triggered by the flag reads
        // the new view model.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }
    @Nullable
    public MessageListViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, so slot 0 is
        // errorViewShow, 1 showAllCX, 2 currentTotalNum, 3 emptyViewShow and 4 observableList; an
        // unknown slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelErrorViewShow((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelShowAllCX((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelCurrentTotalNum((ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelEmptyViewShow((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelObservableList((ObservableList<MessageItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelErrorViewShow(ObservableField<Boolean> ViewModelErrorViewShow, int fieldId) {
        // Only fieldId 0, which means the whole observable changed, sets the bit; returning true
        // tells the base class a rebind is needed.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowAllCX(ObservableField<Boolean> ViewModelShowAllCX, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentTotalNum(ObservableInt ViewModelCurrentTotalNum, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyViewShow(ObservableField<Boolean> ViewModelEmptyViewShow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(ObservableList<MessageItemViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change arriving while views are
        // updated sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<Boolean> viewModelErrorViewShow = null;
        BindingCommand viewModelOnLoadMoreCommand = null;
        BindingCommand viewModelOnReloadCommand = null;
        boolean androidDatabindingDynamicUtilSafeUnboxViewModelErrorViewShowGet = false;
        ObservableField<Boolean> viewModelShowAllCX = null;
        int viewModelObservableListSize = 0;
        ItemBinding<MessageItemViewModel> viewModelItemBinding = null;
        String viewModelPageTitle = null;
        Boolean viewModelShowAllCXGet = null;
        ObservableInt viewModelCurrentTotalNum = null;
        boolean viewModelObservableListSizeViewModelCurrentTotalNum = false;
        BindingCommand viewModelOnReadedAllCommand = null;
        Boolean viewModelEmptyViewShowGet = null;
        BindingCommand viewModelOnRefreshCommand = null;
        int viewModelCurrentTotalNumGet = 0;
        ObservableField<Boolean> viewModelEmptyViewShow = null;
        BindingCommand viewModelOnReadedClickCommand = null;
        int viewModelShowAllCXViewVISIBLEViewGONE = 0;
        Boolean viewModelErrorViewShowGet = null;
        boolean viewModelObservableListSizeInt0 = false;
        BindingCommand viewModelOnBackButtonClickCommand = null;
        ObservableList<MessageItemViewModel> viewModelObservableList = null;
        boolean androidDatabindingDynamicUtilSafeUnboxViewModelEmptyViewShowGet = false;
        MessageListViewModel viewModel = mViewModel;

        // 0x7f covers the five field bits plus 0x20 and 0x40; only then are view-model values read
        // at all.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x69 combines errorViewShow, emptyViewShow, a new view model and full invalidation,
            // the inputs of the loading layout's switch state.
            if ((dirtyFlags & 0x69L) != 0) {
                if (viewModel != null) {
                    // read viewModel.errorViewShow
                    viewModelErrorViewShow = viewModel.errorViewShow;
                    // read viewModel.emptyViewShow
                    viewModelEmptyViewShow = viewModel.emptyViewShow;
                }
                // Registering under the fixed slot moves the listener to the current observable;
                // passing null when the view model is null drops the old registration.
                updateRegistration(0, viewModelErrorViewShow);
                updateRegistration(3, viewModelEmptyViewShow);

                if (viewModelErrorViewShow != null) {
                    // read viewModel.errorViewShow.get()
                    viewModelErrorViewShowGet = viewModelErrorViewShow.get();
                }
                if (viewModelEmptyViewShow != null) {
                    // read viewModel.emptyViewShow.get()
                    viewModelEmptyViewShowGet = viewModelEmptyViewShow.get();
                }
                // safeUnbox turns a null Boolean into false, so a missing view model or unset
                // field shows neither the empty nor the error state.
                androidDatabindingDynamicUtilSafeUnboxViewModelErrorViewShowGet = DynamicUtil.safeUnbox(viewModelErrorViewShowGet);
                androidDatabindingDynamicUtilSafeUnboxViewModelEmptyViewShowGet = DynamicUtil.safeUnbox(viewModelEmptyViewShowGet);
            }
            // Commands and the page title are plain fields, not observables, so they are reread
            // only when the view model itself changes or everything is invalidated.
            if ((dirtyFlags & 0x60L) != 0) {
                if (viewModel != null) {
                    viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                    viewModelOnReloadCommand = viewModel.onReloadCommand;
                    viewModelPageTitle = viewModel.pageTitle;
                    viewModelOnReadedAllCommand = viewModel.onReadedAllCommand;
                    viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                    viewModelOnReadedClickCommand = viewModel.onReadedClickCommand;
                    viewModelOnBackButtonClickCommand = viewModel.onBackButtonClickCommand;
                }
            }
            // showAllCX drives both the operation bar and the divider; for example, a null or
            // false value yields View.GONE for both.
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showAllCX
                    viewModelShowAllCX = viewModel.showAllCX;
                }
                updateRegistration(1, viewModelShowAllCX);

                if (viewModelShowAllCX != null) {
                    // read viewModel.showAllCX.get()
                    viewModelShowAllCXGet = viewModelShowAllCX.get();
                }
                boolean androidDatabindingDynamicUtilSafeUnboxViewModelShowAllCXGet = DynamicUtil.safeUnbox(viewModelShowAllCXGet);
                if ((dirtyFlags & 0x62L) != 0) {
                    if (androidDatabindingDynamicUtilSafeUnboxViewModelShowAllCXGet) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                // read viewModel.showAllCX.get() ? View.VISIBLE : View.GONE
                viewModelShowAllCXViewVISIBLEViewGONE = androidDatabindingDynamicUtilSafeUnboxViewModelShowAllCXGet ? View.VISIBLE : View.GONE;
            }
            // The item binding pairs with observableList when the adapter is set, so it is reread
            // under the same 0x70 mask.
            if ((dirtyFlags & 0x70L) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
            }
            // 0x74 adds currentTotalNum to the list bits because the no-more-data test compares
            // both values.
            if ((dirtyFlags & 0x74L) != 0) {
                if (viewModel != null) {
                    // read viewModel.currentTotalNum
                    viewModelCurrentTotalNum = viewModel.currentTotalNum;
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.observableList;
                }
                updateRegistration(2, viewModelCurrentTotalNum);
                updateRegistration(4, viewModelObservableList);

                if (viewModelCurrentTotalNum != null) {
                    // read viewModel.currentTotalNum.get()
                    viewModelCurrentTotalNumGet = viewModelCurrentTotalNum.get();
                }
                if (viewModelObservableList != null) {
                    // read viewModel.observableList.size()
                    viewModelObservableListSize = viewModelObservableList.size();
                }

                // read viewModel.observableList.size() == viewModel.currentTotalNum.get()
                viewModelObservableListSizeViewModelCurrentTotalNum = (viewModelObservableListSize) == (viewModelCurrentTotalNumGet);
                // The size > 0 test feeds only setEnableLoadMore, which is applied under 0x70, so
                // a change in currentTotalNum alone does not recompute it.
                if ((dirtyFlags & 0x70L) != 0) {
                    // read viewModel.observableList.size() > 0
                    viewModelObservableListSizeInt0 = viewModelObservableListSize > 0;
                }
            }
        }
        // The reload, click, refresh, load-more and back commands are rewired here, and the title
        // text is set, whenever a new view model is attached or everything is invalidated.
        if ((dirtyFlags & 0x60L) != 0) {
            ViewAdapter.reload(this.loading, viewModelOnReloadCommand);
            me.archangel.mvvmframe.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelOnReadedClickCommand, false);
            me.archangel.mvvmframe.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelOnReadedAllCommand, false);
            com.dalbero.a45027.myapplication.binding.commonTitleBar.ViewAdapter.setCenterText(this.messageTitlebar, viewModelPageTitle);
            com.dalbero.a45027.myapplication.binding.commonTitleBar.ViewAdapter.onBackButtonClickCommand(this.messageTitlebar, viewModelOnBackButtonClickCommand, (BindingCommand) null);
            me.archangel.mvvmframe.binding.viewadapter.SmartRefreshLayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.smartRefreshLayout, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand);
        }
        // Both booleans are passed together, so a change in either the empty or the error flag
        // resends the full switch state to the loading layout.
        if ((dirtyFlags & 0x69L) != 0) {
            ViewAdapter.setSwitchState(this.loading, androidDatabindingDynamicUtilSafeUnboxViewModelEmptyViewShowGet, androidDatabindingDynamicUtilSafeUnboxViewModelErrorViewShowGet, false);
        }
        // The linear layout manager and gradient background do not depend on the view model, so
        // they are applied only on full invalidation.
        if ((dirtyFlags & 0x40L) != 0) {
            BindingRecyclerViewAdapters.setLayoutManager(this.mboundView8, LayoutManagers.linear());
            com.dalbero.a45027.myapplication.binding.commonTitleBar.ViewAdapter.setBackgroundResource(this.messageTitlebar, getDrawableFromResource(this.messageTitlebar, R.drawable.shape_gradient_blue));
        }
        // The adapter is rebound with the current item binding and list; with an empty list, for
        // example, size 0 gives false and load-more is turned off on the refresh layout.
        if ((dirtyFlags & 0x70L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.mboundView8, viewModelItemBinding, viewModelObservableList,
                    (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null,
                    (BindingRecyclerViewAdapter.ViewHolderFactory) null);
            me.archangel.mvvmframe.binding.viewadapter.SmartRefreshLayout.ViewAdapter.setEnableLoadMore(this.smartRefreshLayout, viewModelObservableListSizeInt0);
        }
        // The operation bar and divider always share the same visibility.
        if ((dirtyFlags & 0x62L) != 0) {
            this.operationBar.setVisibility(viewModelShowAllCXViewVISIBLEViewGONE);
            this.viewDivider.setVisibility(viewModelShowAllCXViewVISIBLEViewGONE);
        }
        // When the loaded list size equals currentTotalNum, for example 20 items of 20, true is
        // passed as the no-more-data state; with 20 of 35 it is false.
        if ((dirtyFlags & 0x74L) != 0) {
            me.archangel.mvvmframe.binding.viewadapter.SmartRefreshLayout.ViewAdapter.setNoMoreData(this.smartRefreshLayout, viewModelObservableListSizeViewModelCurrentTotalNum);
        }
    }
    @NonNull
    public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, which may be null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflating through DataBindingUtil with this layout id lets it create this binding class,
        // hence the cast.
        return (ActivityMessageListBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_message_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated unattached and then handed to bind, which checks its root tag.
        return bind(inflater.inflate(R.layout.activity_message_list, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMessageListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMessageListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view whose root tag matches this layout's first variant is accepted; any other
        // view, including one with no tag, throws a RuntimeException naming the tag found.
        if (!"layout/activity_message_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMessageListBinding(bindingComponent, view);
    }
}
