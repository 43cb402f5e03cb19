/*
 * Keeps the task detail screen's title bar and row list in step with its view model. setViewModel
 * or setVariable stores the view model, marks a bit and asks for a rebind. executeBindings then
 * reads the item binding, list, title and back command and feeds them to the views. It also
 * registers slot 0 on the list, so later list changes return through onFieldChange as another
 * pass.
 */
package com.dalbero.a45027.myapplication.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.ui.comm.keyValueItem.KeyValueItemViewModel;
import com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.myTask.taskDetail.TaskDetailViewModel;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import me.archangel.mvvmframe.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

/**
 * Binds activity_task_detail to a TaskDetailViewModel: a title bar and a RecyclerView of the task's
 * KeyValueItemViewModel rows. The annex grid img_annexes_mytask_recycler is held by id only;
 * TaskDetailActivity gives it its own layout manager and media adapter once the annexes load.
 * Dirty bits: 0x1 observableList changed, 0x2 a new view model, 0x4 a full rebind.
 */
public class ActivityTaskDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the grid's id to binding slot 3, so mapBindings captures it even though it has no
     * binding tag; the count 4 passed below covers slots 0 to 3.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views with an id and no binding tag; their slots come after the tagged ones.
        sViewsWithIds.put(R.id.img_annexes_mytask_recycler, 3);
    }

    // views
    @NonNull
    public final RecyclerView imgAnnexesMytaskRecycler;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RecyclerView mboundView2;
    @NonNull
    public final CommonTitleBar titleRl;
    // variables
    @Nullable
    private TaskDetailViewModel mViewModel;
    // runtime
    private long mDirtyFlags = -1L;

    public ActivityTaskDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot (the list) and 4 view slots in all. invalidateAll, called last,
        // turns the all-set starting flags into 0x4 so the first pass is a full rebind.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // No setTag(null) for this view: it was found by id, not by a binding tag.
        this.imgAnnexesMytaskRecycler = (RecyclerView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.titleRl = (CommonTitleBar) bindings[1];
        this.titleRl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x4 alone passes all three masks in executeBindings, so every bound view is rewritten.
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True until a pass clears the flags, and again after each setViewModel or list change.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids other than 129 return false and change nothing; null is accepted.
        boolean variableSet = true;
        // 129: binding variable id of "viewModel"
        if (129 == variableId) {
            setViewModel((TaskDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Views change only in the later pass, which reads mViewModel then. Passing null clears title
     * and command, passes a null list to the adapter and unregisters slot 0.
     */
    public void setViewModel(@Nullable TaskDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }

    @Nullable
    public TaskDetailViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Only slot 0 is registered; any other slot returns false and asks for no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelObservableList((ObservableList<KeyValueItemViewModel>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelObservableList(ObservableList<KeyValueItemViewModel> ViewModelObservableList, int fieldId) {
        // An ObservableList reports field id 0 for every change, so each insert, removal or move
        // sets 0x1; the list is reread from the view model on the next pass.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock, so a change during the pass sets bits for
        // the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemBinding<KeyValueItemViewModel> viewModelItemBinding = null;
        String viewModelPageTitle = null;
        BindingCommand viewModelOnBackButtonClickCommand = null;
        ObservableList<KeyValueItemViewModel> viewModelObservableList = null;
        TaskDetailViewModel viewModel = mViewModel;

        // Example: rows added to the list give dirtyFlags 0x1, so this block and the adapter step
        // run while the 0x6 and 0x4 steps are skipped.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.itemBinding
                viewModelItemBinding = viewModel.itemBinding;
                // read viewModel.observableList
                viewModelObservableList = viewModel.observableList;
            }
            // The rows arrive after the detail request, so the list is watched in slot 0.
            updateRegistration(0, viewModelObservableList);
        }
        // Title and back command are plain fields, read only for a new view model or a full
        // rebind.
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                // read viewModel.pageTitle
                viewModelPageTitle = viewModel.pageTitle;
                // read viewModel.onBackButtonClickCommand
                viewModelOnBackButtonClickCommand = viewModel.onBackButtonClickCommand;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // linear
            BindingRecyclerViewAdapters.setLayoutManager(this.mboundView2, LayoutManagers.linear());
            // Like the linear layout manager just above, the background is constant and set only
            // on a full rebind; the annex grid gets neither.
            com.dalbero.a45027.myapplication.binding.commonTitleBar.ViewAdapter.setBackgroundResource(this.titleRl, getDrawableFromResource(this.titleRl, R.drawable.shape_gradient_blue));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs on every pass with the current item binding and list, both null without a view
            // model. The trailing nulls leave adapter, item ids and view holder factory to the
            // library.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView2, viewModelItemBinding, viewModelObservableList, (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.dalbero.a45027.myapplication.binding.commonTitleBar.ViewAdapter.setCenterText(this.titleRl, viewModelPageTitle);
            com.dalbero.a45027.myapplication.binding.commonTitleBar.ViewAdapter.onBackButtonClickCommand(this.titleRl, viewModelOnBackButtonClickCommand, (BindingCommand) null);
        }
    }

    @NonNull
    public static ActivityTaskDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTaskDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class by layout id, so the cast holds.
        return (ActivityTaskDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_task_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTaskDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and passed to bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_task_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityTaskDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTaskDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted.
        if (!"layout/activity_task_detail_0".equals(view.getTag())) {
            // The constructor clears this tag on the root, so a second bind of the same view also
            // ends here with a null tag.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTaskDetailBinding(bindingComponent, view);
    }
}
