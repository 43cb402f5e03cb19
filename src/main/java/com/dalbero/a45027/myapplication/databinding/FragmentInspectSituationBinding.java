/*
 * Binds a fragment layout made of a root RelativeLayout, a SmartRefreshLayout, a LoadingLayout and
 * a RecyclerView to an InspectSituationViewModel, feeding the views its list, item binding,
 * commands and empty/error flags. The view model's observables report changes through
 * onFieldChange, which sets bits in mDirtyFlags; setViewModel and invalidateAll set bits of their
 * own and then request a rebind. executeBindings takes and clears those bits, rereads only the
 * view model members they call for, and calls only the view adapters whose masks overlap them.
 * Every read and write of the flags happens inside synchronized(this), so change callbacks and the
 * binding pass work on one shared bitmask. The static inflate and bind methods create instances,
 * and bind refuses a view whose tag does not name this layout.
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
import com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.inspectRegister.inspectSituation.inspectSituationList.InspectSituationItemViewModel;
import com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.inspectRegister.inspectSituation.inspectSituationList.InspectSituationViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

import me.archangel.mvvmframe.binding.command.BindingCommand;
import me.archangel.mvvmframe.binding.viewadapter.loadinglayout.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class FragmentInspectSituationBinding extends ViewDataBinding {
    /**
     * Null means this layout pulls in no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null means no views are looked up through an extra id table; the four views come from their
     * binding tags alone.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final RelativeLayout activityMain;
    @NonNull
    public final LoadingLayout loading;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    // views
    @NonNull
    private final RecyclerView mboundView3;
    // variables
    @Nullable
    private InspectSituationViewModel mViewModel;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * Call bind or inflate rather than this constructor directly, since only bind checks the root
     * tag first.
     */
    public FragmentInspectSituationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of observable slots, matching the localFieldId values 0 to 3 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 4);
        // mapBindings walks the view tree and fills array slots 0 to 3 from the views' binding
        // tags, which fixes the index used for each cast below.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.activityMain = (RelativeLayout) bindings[0];
        // Clears the tag that was used to find the view, now that the view is held in a field.
        this.activityMain.setTag(null);
        this.loading = (LoadingLayout) bindings[2];
        this.loading.setTag(null);
        this.mboundView3 = (RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.smartRefreshLayout = (SmartRefreshLayout) bindings[1];
        this.smartRefreshLayout.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, so the views get their values before any variable is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x20 rather than ORing it, which replaces the initial -1; bit 0x20 is part
            // of every mask in executeBindings, so the next pass recomputes everything, including
            // the one-time layout manager.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings still has work to do; there are no included
            // bindings to ask as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 129 is the same id that setViewModel passes to notifyPropertyChanged; any other id
        // returns false, telling the caller this layout has no such variable.
        if (129 == variableId) {
            setViewModel((InspectSituationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable InspectSituationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x10 marks a replaced view model; every derived value depends on it, so all four
            // observable registrations are redone on the next pass.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }

    @Nullable
    public InspectSituationViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0
        // errorViewShow, 1 currentTotalNum, 2 emptyViewShow, 3 observableList; any other slot
        // returns false and requests no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelErrorViewShow((ObservableField<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelCurrentTotalNum((ObservableInt) object, fieldId);
            case 2:
                return onChangeViewModelEmptyViewShow((ObservableField<Boolean>) object, fieldId);
            case 3:
                return onChangeViewModelObservableList((ObservableList<InspectSituationItemViewModel>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelErrorViewShow(ObservableField<Boolean> ViewModelErrorViewShow, int fieldId) {
        // fieldId 0 means the observable reported a change to itself as a whole; other ids are
        // ignored and return false, so no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCurrentTotalNum(ObservableInt ViewModelCurrentTotalNum, int fieldId) {
        // Same rule as above, but bit 0x2 only touches the blocks whose masks include it, that is,
        // the no-more-data state.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEmptyViewShow(ObservableField<Boolean> ViewModelEmptyViewShow, int fieldId) {
        // Sets bit 0x4, which falls inside mask 0x35, so only the loading switch state is redone.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelObservableList(ObservableList<InspectSituationItemViewModel> ViewModelObservableList, int fieldId) {
        // Bit 0x8 reaches masks 0x38 and 0x3a, so a list change resets the adapter, the load-more
        // switch and the no-more-data state.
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
        synchronized (this) {
            // Snapshot and clear under the lock, so a change that arrives during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean ViewModelObservableListSizeViewModelCurrentTotalNum = false;
        java.lang.Boolean ViewModelErrorViewShowGet = null;
        BindingCommand ViewModelOnLoadMorecommand = null;
        int ViewModelObservableListSize = 0;
        boolean ViewModelObservableListSizeInt0boolean = false;
        com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.inspectRegister.inspectSituation.inspectSituationList.InspectSituationViewModel viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.OnItemBind<com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.inspectRegister.inspectSituation.inspectSituationList.InspectSituationItemViewModel> ViewModelItemBinding = null;
        java.lang.Boolean ViewModelEmptyViewShowGet = null;
        android.databinding.ObservableField<java.lang.Boolean> ViewModelErrorViewShow = null;
        int ViewModelCurrentTotalNumInt00 = 0;
        boolean ViewModelErrorViewShowGetBoolean = false;
        boolean ViewModelEmptyViewShowGetBoolean = false;
        BindingCommand ViewModelOnRefreshcommand = null;
        BindingCommand ViewModelOnReloadcommand = null;
        android.databinding.ObservableField<java.lang.Boolean> ViewModelEmptyViewShow = null;
        android.databinding.ObservableInt ViewModelCurrentTotalNum = null;
        android.databinding.ObservableList<com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.inspectRegister.inspectSituation.inspectSituationList.InspectSituationItemViewModel> ViewModelObservableList = null;

        // 0x3f covers all six flag bits; with none set the pass only reaches the view updates,
        // whose masks are all inside 0x3f and so skip as well.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x35 is init, view model, emptyViewShow and errorViewShow, which are the inputs of
            // the loading switch state.
            if ((dirtyFlags & 0x35L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorViewShow
                        ViewModelErrorViewShow = viewModel.errorViewShow;
                        // read viewModel.emptyViewShow
                        ViewModelEmptyViewShow = viewModel.emptyViewShow;
                    }
                    // Points slots 0 and 2 at the current view model's fields, so later changes to
                    // them come back through onFieldChange.
                    updateRegistration(0, ViewModelErrorViewShow);
                    updateRegistration(2, ViewModelEmptyViewShow);


                    // A missing field or a null value leaves the Boolean null, which safeUnbox
                    // below turns into false.
                    if (ViewModelErrorViewShow != null) {
                        // read viewModel.errorViewShow.get()
                        ViewModelErrorViewShowGet = ViewModelErrorViewShow.get();
                    }
                    if (ViewModelEmptyViewShow != null) {
                        // read viewModel.emptyViewShow.get()
                        ViewModelEmptyViewShowGet = ViewModelEmptyViewShow.get();
                    }


                // read DynamicUtil.safeUnbox(viewModel.errorViewShow.get())
                ViewModelErrorViewShowGetBoolean = DynamicUtil.safeUnbox(ViewModelErrorViewShowGet);
                // read DynamicUtil.safeUnbox(viewModel.emptyViewShow.get())
                ViewModelEmptyViewShowGetBoolean = DynamicUtil.safeUnbox(ViewModelEmptyViewShowGet);
            }
            // The three commands are plain fields with no observer, so they are reread only on the
            // first pass or after a new view model.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onLoadMoreCommand
                        ViewModelOnLoadMorecommand = viewModel.onLoadMoreCommand;
                        // read viewModel.onReloadCommand
                        ViewModelOnReloadcommand = viewModel.onReloadCommand;
                        // read viewModel.onRefreshCommand
                        ViewModelOnRefreshcommand = viewModel.onRefreshCommand;
                    }

            }
            // The item binding is reread when the list changes too, because setAdapter below
            // receives both together.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        ViewModelItemBinding = viewModel.itemBinding;
                    }

            }
            // 0x3a adds currentTotalNum to the list bits, since the no-more-data result compares
            // the two.
            if ((dirtyFlags & 0x3aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentTotalNum
                        ViewModelCurrentTotalNum = viewModel.currentTotalNum;
                        // read viewModel.observableList
                        ViewModelObservableList = viewModel.observableList;
                    }
                    // Registers slots 1 and 3 so that total and list changes set bits 0x2 and 0x8.
                    updateRegistration(1, ViewModelCurrentTotalNum);
                    updateRegistration(3, ViewModelObservableList);


                    // With no view model or no total, the total stays 0.
                    if (ViewModelCurrentTotalNum != null) {
                        // read viewModel.currentTotalNum.get()
                        ViewModelCurrentTotalNumInt00 = ViewModelCurrentTotalNum.get();
                    }

                // With no list the size stays 0; with no view model at all, size 0 equals total 0
                // and no-more-data comes out true.
                if (ViewModelObservableList != null) {
                    // read viewModel.observableList.size()
                    ViewModelObservableListSize = ViewModelObservableList.size();
                }


                // read viewModel.observableList.size() == viewModel.currentTotalNum.get()
                ViewModelObservableListSizeViewModelCurrentTotalNum = (ViewModelObservableListSize) == (ViewModelCurrentTotalNumInt00);
                // Load-more enablement is computed only when a 0x38 bit is set, because only the
                // adapter block uses it; a total-only change (0x2) skips it.
                if((dirtyFlags & 0x38L) != 0) {
                    // read viewModel.observableList.size() > 0
                    ViewModelObservableListSizeInt0boolean = (ViewModelObservableListSize) > (0);
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {

            // Both adapters get the commands read above, which are all null when there is no view
            // model.
            ViewAdapter.reload(this.loading, ViewModelOnReloadcommand);
            me.archangel.mvvmframe.binding.viewadapter.SmartRefreshLayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.smartRefreshLayout, ViewModelOnRefreshcommand, ViewModelOnLoadMorecommand);
        }
        if ((dirtyFlags & 0x35L) != 0) {

            // Arguments are the empty flag, then the error flag, then false; both flags are false
            // without a view model.
            ViewAdapter.setSwitchState(this.loading,ViewModelEmptyViewShowGetBoolean,ViewModelErrorViewShowGetBoolean,false);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Runs only on passes that follow invalidateAll, since nothing else sets 0x20.
            BindingRecyclerViewAdapters.setLayoutManager(this.mboundView3, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Passes the item binding and list, with null for the adapter, item ids and view
            // holder factory.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView3, BindingCollectionAdapters.toItemBinding(ViewModelItemBinding), ViewModelObservableList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.inspectRegister.inspectSituation.inspectSituationList.InspectSituationItemViewModel>) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds<com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.inspectRegister.inspectSituation.inspectSituationList.InspectSituationItemViewModel>) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
            // Example: an empty list gives false and turns load-more off; any list with one or
            // more items turns it on.
            me.archangel.mvvmframe.binding.viewadapter.SmartRefreshLayout.ViewAdapter.setEnableLoadMore(this.smartRefreshLayout, ViewModelObservableListSizeInt0boolean);
        }
        if ((dirtyFlags & 0x3aL) != 0) {

            // Example: 20 items loaded with a total of 20 gives true; 10 of 20 gives false and
            // leaves more to load.
            me.archangel.mvvmframe.binding.viewadapter.SmartRefreshLayout.ViewAdapter.setNoMoreData(this.smartRefreshLayout, ViewModelObservableListSizeViewModelCurrentTotalNum);
        }
    }

    @NonNull
    public static FragmentInspectSituationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentInspectSituationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the layout by resource id under the given parent, attaching it only if
        // attachToRoot is true.
        return (FragmentInspectSituationBinding)DataBindingUtil.<FragmentInspectSituationBinding>inflate(inflater, R.layout.fragment_inspect_situation, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentInspectSituationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentInspectSituationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, so the tag check still applies.
        return bind(inflater.inflate(R.layout.fragment_inspect_situation, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentInspectSituationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentInspectSituationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, null included, throws a RuntimeException with the tag in its message,
        // which stops this binding from being used on the wrong layout.
        if (!"layout/fragment_inspect_situation_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentInspectSituationBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.errorViewShow
        flag 1 (0x2L): viewModel.currentTotalNum
        flag 2 (0x4L): viewModel.emptyViewShow
        flag 3 (0x8L): viewModel.observableList
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
