/*
 * Connects the laws-query screen layout to a LawsQueryViewModel: a title bar, a loading layout
 * switching between content, empty and error states, a pull-to-refresh container, and a list
 * filled from the model's observable list. Four observables from the model are watched through
 * updateRegistration slots 0 to 3, and onFieldChange turns each notification into a dirty bit.
 * Setting the model or invalidating sets further bits, and requestRebind later runs
 * executeBindings. That method takes and clears the bits, rereads only the values whose masks
 * match, then pushes them to the views through the binding adapters. The static inflate and bind
 * methods all end in the constructor.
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

import me.archangel.mvvmframe.BR;
import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.ui.infoquery.lawsQuery.LawsQueryItemViewModel;
import com.dalbero.a45027.myapplication.ui.infoquery.lawsQuery.LawsQueryViewModel;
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

public class ActivityLawsQueryBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit meanings: 0x1 errorViewShow, 0x2 currentTotalNum, 0x4 emptyViewShow, 0x8 observableList,
     * 0x10 a new model, and 0x20 a full rebind. Starting at -1 sets every bit until the
     * constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final LoadingLayout loading;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final RecyclerView mboundView4;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final CommonTitleBar titleRl;
    @Nullable
    private LawsQueryViewModel mViewModel;

    public ActivityLawsQueryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four observable slots are reserved, the same numbers passed to updateRegistration and
        // switched on in onFieldChange.
        super(bindingComponent, root, 4);
        // No id-only table is given, so each of the five slots holds a view found by its binding
        // tag.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.loading = (LoadingLayout) bindings[3];
        this.loading.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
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
            // 0x20 alone is enough, because every mask tested in executeBindings includes it.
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
        if (129 == variableId) {
            setViewModel((LawsQueryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable LawsQueryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x10 is part of every mask except the layout-manager and background one, so a new
            // model refreshes all model-derived values but not those two.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }

    @Nullable
    public LawsQueryViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the observable was registered under; any slot outside 0 to 3 is
        // ignored.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelErrorViewShow((ObservableField<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelCurrentTotalNum((ObservableInt) object, fieldId);
            case 2:
                return onChangeViewModelEmptyViewShow((ObservableField<Boolean>) object, fieldId);
            case 3:
                return onChangeViewModelObservableList((ObservableList<LawsQueryItemViewModel>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelErrorViewShow(ObservableField<Boolean> ViewModelErrorViewShow, int fieldId) {
        // Only a whole-object notification (BR._all) sets the bit; any other field id returns
        // false and no rebind follows. The three handlers below follow the same rule with their
        // own bits.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCurrentTotalNum(ObservableInt ViewModelCurrentTotalNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEmptyViewShow(ObservableField<Boolean> ViewModelEmptyViewShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelObservableList(ObservableList<LawsQueryItemViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == BR._all) {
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<Boolean> viewModelErrorViewShow = null;
        BindingCommand viewModelOnLoadMoreCommand = null;
        BindingCommand viewModelOnReloadCommand = null;
        boolean androidDatabindingDynamicUtilSafeUnboxViewModelErrorViewShowGet = false;
        int viewModelObservableListSize = 0;
        OnItemBind<LawsQueryItemViewModel> viewModelItemBinding = null;
        ObservableInt viewModelCurrentTotalNum = null;
        boolean viewModelObservableListSizeViewModelCurrentTotalNum = false;
        Boolean viewModelEmptyViewShowGet = null;
        BindingCommand viewModelOnRefreshCommand = null;
        int viewModelCurrentTotalNumGet = 0;
        ObservableField<Boolean> viewModelEmptyViewShow = null;
        Boolean viewModelErrorViewShowGet = null;
        boolean viewModelObservableListSizeInt0 = false;
        BindingCommand viewModelOnBackButtonClickCommand = null;
        ObservableList<LawsQueryItemViewModel> viewModelObservableList = null;
        boolean androidDatabindingDynamicUtilSafeUnboxViewModelEmptyViewShowGet = false;
        LawsQueryViewModel viewModel = mViewModel;

        // 0x3f is the union of all six bits, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x35 = full, model, emptyViewShow or errorViewShow; both flags are read together
            // because setSwitchState needs both.
            if ((dirtyFlags & 0x35L) != 0) {

                if (viewModel != null) {
                    // read viewModel.errorViewShow
                    viewModelErrorViewShow = viewModel.errorViewShow;
                    // read viewModel.emptyViewShow
                    viewModelEmptyViewShow = viewModel.emptyViewShow;
                }
                // Registering the current observable moves the listener onto it; when the model is
                // null, null is passed and the slot no longer listens.
                updateRegistration(0, viewModelErrorViewShow);
                updateRegistration(2, viewModelEmptyViewShow);


                if (viewModelErrorViewShow != null) {
                    // read viewModel.errorViewShow.get()
                    viewModelErrorViewShowGet = viewModelErrorViewShow.get();
                }
                if (viewModelEmptyViewShow != null) {
                    // read viewModel.emptyViewShow.get()
                    viewModelEmptyViewShowGet = viewModelEmptyViewShow.get();
                }

                // safeUnbox turns a null Boolean, from a missing model or an unset field, into
                // false, so the loading layout gets plain false.
                androidDatabindingDynamicUtilSafeUnboxViewModelErrorViewShowGet = DynamicUtil.safeUnbox(viewModelErrorViewShowGet);
                androidDatabindingDynamicUtilSafeUnboxViewModelEmptyViewShowGet = DynamicUtil.safeUnbox(viewModelEmptyViewShowGet);
            }
            // The four commands depend only on the model object, so 0x30 (full or model) is the
            // only trigger.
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
            // 0x38 = full, model or list; the item binding must be reread whenever the adapter is
            // rebuilt below.
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
            }
            // 0x3a = full, model, list or currentTotalNum; both values feed the no-more-data
            // comparison.
            if ((dirtyFlags & 0x3aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.currentTotalNum
                    viewModelCurrentTotalNum = viewModel.currentTotalNum;
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.observableList;
                }
                updateRegistration(1, viewModelCurrentTotalNum);
                updateRegistration(3, viewModelObservableList);


                if (viewModelCurrentTotalNum != null) {
                    // read viewModel.currentTotalNum.get()
                    viewModelCurrentTotalNumGet = viewModelCurrentTotalNum.get();
                }
                if (viewModelObservableList != null) {
                    // read viewModel.observableList.size()
                    viewModelObservableListSize = viewModelObservableList.size();
                }


                // read (viewModel.observableList.size()) == (viewModel.currentTotalNum.get())
                viewModelObservableListSizeViewModelCurrentTotalNum = (viewModelObservableListSize) == (viewModelCurrentTotalNumGet);
                // The size > 0 test is only used by the adapter block, so it is computed only
                // under that block's mask.
                if ((dirtyFlags & 0x38L) != 0) {
                    // read (viewModel.observableList.size()) > (0)
                    viewModelObservableListSizeInt0 = (viewModelObservableListSize) > (0);
                }
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The reload, refresh/load-more and back commands are set again only when the model or
            // the whole binding changes.
            ViewAdapter.reload(this.loading, viewModelOnReloadCommand);
            me.archangel.mvvmframe.binding.viewadapter.SmartRefreshLayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.smartRefreshLayout, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand);
            com.dalbero.a45027.myapplication.binding.commonTitleBar.ViewAdapter.onBackButtonClickCommand(this.titleRl, viewModelOnBackButtonClickCommand, (BindingCommand) null);
        }
        if ((dirtyFlags & 0x35L) != 0) {

            // Argument order is empty state, then error state; with both false the loading layout
            // shows its content.
            ViewAdapter.setSwitchState(this.loading, androidDatabindingDynamicUtilSafeUnboxViewModelEmptyViewShowGet, androidDatabindingDynamicUtilSafeUnboxViewModelErrorViewShowGet, false);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The linear layout manager and gradient background are applied only on a full rebind,
            // so setting a new model keeps them.
            BindingRecyclerViewAdapters.setLayoutManager(this.mboundView4, LayoutManagers.linear());
            com.dalbero.a45027.myapplication.binding.commonTitleBar.ViewAdapter.setBackgroundResource(this.titleRl, getDrawableFromResource(titleRl, R.drawable.shape_gradient_blue));
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The adapter receives the model's item binding and list together; a null model passes
            // nulls for both.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView4, BindingCollectionAdapters.toItemBinding(viewModelItemBinding), viewModelObservableList, (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
            // Example: an empty list gives size 0, so size > 0 is false and load-more is turned
            // off.
            me.archangel.mvvmframe.binding.viewadapter.SmartRefreshLayout.ViewAdapter.setEnableLoadMore(this.smartRefreshLayout, viewModelObservableListSizeInt0);
        }
        if ((dirtyFlags & 0x3aL) != 0) {

            // Example: if only currentTotalNum changes (0x2), this block alone runs; with 20 items
            // and a total of 20 the comparison is true, and no more data is reported.
            me.archangel.mvvmframe.binding.viewadapter.SmartRefreshLayout.ViewAdapter.setNoMoreData(this.smartRefreshLayout, viewModelObservableListSizeViewModelCurrentTotalNum);
        }
    }

    @NonNull
    public static ActivityLawsQueryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLawsQueryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityLawsQueryBinding>inflate(inflater, R.layout.activity_laws_query, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityLawsQueryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLawsQueryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and not attached, then goes through bind, which
        // checks the tag.
        return bind(inflater.inflate(R.layout.activity_laws_query, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityLawsQueryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLawsQueryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from any other layout throws instead of
        // being mapped into the wrong slots.
        if (!"layout/activity_laws_query_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLawsQueryBinding(bindingComponent, view);
    }
}
