/*
 * Binds the stuck-point detail screen's views to a StuckPointDetailViewModel: a title bar with
 * text and back/right button commands, an image loaded from the view model's image URL, five text
 * views wired to click commands, and a RecyclerView filled from an observable list. Setting the
 * view model, a change in the watched list or image field, or invalidateAll each set a bit in
 * mDirtyFlags and request a rebind. executeBindings then reads and clears those bits under a lock
 * and pushes only the affected values to the views. Instances come from the static inflate and
 * bind methods, which end in the constructor through bind or DataBindingUtil.inflate.
 */
package com.dalbero.a45027.myapplication.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.ui.comm.keyValueItem.KeyValueItemViewModel;
import com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.stuckPoint.detail.StuckPointDetailViewModel;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import me.archangel.mvvmframe.binding.command.BindingCommand;
import me.archangel.mvvmframe.binding.viewadapter.image.ViewAdapter;
import me.archangel.mvvmframe.widget.PinchImageView;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class ActivityStuckPointDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout imgTab;
    @NonNull
    public final PinchImageView ivZhaopian;
    /**
     * Bit field of pending work: 1 means the observable list changed, 2 the image URL field
     * changed, 4 the view model was replaced, and 8 a full refresh. It starts with every bit set,
     * and the constructor's invalidateAll call then replaces it with 8.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final RecyclerView mboundView8;
    @Nullable
    private StuckPointDetailViewModel mViewModel;
    @NonNull
    public final CommonTitleBar titleRl;
    @NonNull
    public final TextView txCm;
    @NonNull
    public final TextView txCph;
    @NonNull
    public final TextView txCt1;
    @NonNull
    public final TextView txCt2;
    @NonNull
    public final TextView txCw;

    static {
        sIncludes = null;
        // Only img_tab is looked up by resource id, into slot 9 of the ten-slot array built in the
        // constructor; imgTab receives no values in executeBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_tab, 9);
    }

    public ActivityStuckPointDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observable fields this binding may listen to: local field id 0
        // for the list and 1 for the image URL, both handled in onFieldChange.
        super(bindingComponent, root, 2);
        // Collects the ten views (slots 0 to 9) of the inflated tree into one array; each cast
        // below depends on its slot holding the view type named there.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.imgTab = (LinearLayout) bindings[9];
        this.ivZhaopian = (PinchImageView) bindings[2];
        // Clears the lookup tag on each bound view once it has been placed in its field.
        this.ivZhaopian.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (RecyclerView) bindings[8];
        this.mboundView8.setTag(null);
        this.titleRl = (CommonTitleBar) bindings[1];
        this.titleRl.setTag(null);
        this.txCm = (TextView) bindings[4];
        this.txCm.setTag(null);
        this.txCph = (TextView) bindings[5];
        this.txCph.setTag(null);
        this.txCt1 = (TextView) bindings[3];
        this.txCt1.setTag(null);
        this.txCt2 = (TextView) bindings[6];
        this.txCt2.setTag(null);
        this.txCw = (TextView) bindings[7];
        this.txCw.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind fills every view, including the layout
        // manager and title bar background, which are set only on a full refresh.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough, because 8 alone selects every branch in
            // executeBindings: the masks 15, 12, 13 and 14 all contain it.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is still waiting for executeBindings to clear it.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 129 is the only variable id this binding accepts; any other id returns false, telling
        // the caller the variable does not belong to this layout.
        if (129 == variableId) {
            setViewModel((StuckPointDetailViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setViewModel(@Nullable StuckPointDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Bit 4 makes the next executeBindings re-read commands, title, list and image from the
        // new view model; a null view model leaves those values null.
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }

    @Nullable
    public StuckPointDetailViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * Routes a change from one of the two registered observables to its handler by the local id
     * given to updateRegistration; returning true leads to a rebind, while false leaves the views
     * untouched.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelObservableList((ObservableList) object, fieldId);
            case 1:
                return onChangeViewModelCarImageURL((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelObservableList(ObservableList<KeyValueItemViewModel> ObservableList, int fieldId) {
        // Only a change reported with field id 0 sets bit 1; other ids are ignored and reported as
        // not handled.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelCarImageURL(ObservableField<String> ObservableField, int fieldId) {
        // Same rule as the list handler, setting bit 2 for the image URL field.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    protected void executeBindings() {
        long dirtyFlags;
        ItemBinding<KeyValueItemViewModel> viewModelItemBinding = null;
        String viewModelPageTitle = null;
        BindingCommand viewModelOnCWCommand = null;
        ObservableList<KeyValueItemViewModel> viewModelObservableList = null;
        BindingCommand viewModelOnCPHCommand = null;
        BindingCommand viewModelOnRightButtonClickCommand = null;
        String viewModelCarImageURLGet = null;
        ObservableField<String> viewModelCarImageURL = null;
        BindingCommand viewModelOnCT1Command = null;
        BindingCommand viewModelOnCMCommand = null;
        BindingCommand viewModelOnBackButtonClickCommand = null;
        BindingCommand viewModelOnCT2Command = null;
        // Takes and clears the pending bits in one locked step, so changes that arrive during this
        // pass set fresh bits and cause another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        StuckPointDetailViewModel ViewModel = this.mViewModel;
        // Example: if only the image URL changed, dirtyFlags is 2. Then 12 & 2 and 13 & 2 are 0,
        // so the commands and the list are skipped, while 14 & 2 is 2 and only the image is
        // reloaded.
        if ((15 & dirtyFlags) != 0) {
            // Commands and title are plain fields, so they are re-read only when the view model
            // was replaced (4) or on a full refresh (8).
            if ((12 & dirtyFlags) != 0 && ViewModel != null) {
                viewModelOnCPHCommand = ViewModel.onCPHCommand;
                viewModelPageTitle = ViewModel.pageTitle;
                viewModelOnCT1Command = ViewModel.onCT1Command;
                viewModelOnRightButtonClickCommand = ViewModel.onRightButtonClickCommand;
                viewModelOnCMCommand = ViewModel.onCMCommand;
                viewModelOnCWCommand = ViewModel.onCWCommand;
                viewModelOnCT2Command = ViewModel.onCT2Command;
                viewModelOnBackButtonClickCommand = ViewModel.onBackButtonClickCommand;
            }
            if ((13 & dirtyFlags) != 0) {
                if (ViewModel != null) {
                    viewModelItemBinding = ViewModel.itemBinding;
                    viewModelObservableList = ViewModel.observableList;
                }
                // Re-registers the listener on the current list under local id 0; passing null
                // when the view model is null drops the earlier listener.
                updateRegistration(0, (ObservableList) viewModelObservableList);
            }
            if ((14 & dirtyFlags) != 0) {
                if (ViewModel != null) {
                    viewModelCarImageURL = ViewModel.carImageURL;
                }
                // Watches the image URL field under local id 1, so a later change to it sets bit 2
                // through onChangeViewModelCarImageURL.
                updateRegistration(1, viewModelCarImageURL);
                if (viewModelCarImageURL != null) {
                    viewModelCarImageURLGet = (String) viewModelCarImageURL.get();
                }
            }
        }
        if ((14 & dirtyFlags) != 0) {
            // Runs for bits 2, 4 or 8; the URL is null when the view model or its field is null.
            ViewAdapter.setImageUri(this.ivZhaopian, viewModelCarImageURLGet, R.drawable.img_loading, R.drawable.img_error, true);
        }
        // The layout manager and title bar background never depend on the view model, so they are
        // set only on a full refresh.
        if ((8 & dirtyFlags) != 0) {
            BindingRecyclerViewAdapters.setLayoutManager(this.mboundView8, LayoutManagers.linear());
            com.dalbero.a45027.myapplication.binding.commonTitleBar.ViewAdapter.setBackgroundResource(this.titleRl, getDrawableFromResource(this.titleRl, R.drawable.shape_gradient_blue));
        }
        if ((13 & dirtyFlags) != 0) {
            // Passes the item binding and list to the RecyclerView; the nulls for adapter, item
            // ids and holder factory leave those choices to BindingRecyclerViewAdapters.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView8, viewModelItemBinding, viewModelObservableList, (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((12 & dirtyFlags) != 0) {
            com.dalbero.a45027.myapplication.binding.commonTitleBar.ViewAdapter.setCenterText(this.titleRl, viewModelPageTitle);
            // The back and right button commands are passed together in one call.
            com.dalbero.a45027.myapplication.binding.commonTitleBar.ViewAdapter.onBackButtonClickCommand(this.titleRl, viewModelOnBackButtonClickCommand, viewModelOnRightButtonClickCommand);
            // Each of the five text views gets its own click command, all with the same false
            // argument.
            me.archangel.mvvmframe.binding.viewadapter.view.ViewAdapter.onClickCommand(this.txCm, viewModelOnCMCommand, false);
            me.archangel.mvvmframe.binding.viewadapter.view.ViewAdapter.onClickCommand(this.txCph, viewModelOnCPHCommand, false);
            me.archangel.mvvmframe.binding.viewadapter.view.ViewAdapter.onClickCommand(this.txCt1, viewModelOnCT1Command, false);
            me.archangel.mvvmframe.binding.viewadapter.view.ViewAdapter.onClickCommand(this.txCt2, viewModelOnCT2Command, false);
            me.archangel.mvvmframe.binding.viewadapter.view.ViewAdapter.onClickCommand(this.txCw, viewModelOnCWCommand, false);
        }
    }

    @NonNull
    public static ActivityStuckPointDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; every overload ends in the four-argument form or
        // in bind.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStuckPointDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityStuckPointDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_stuck_point_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityStuckPointDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStuckPointDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no container layout params apply, then checks the root tag
        // in bind.
        return bind(inflater.inflate(R.layout.activity_stuck_point_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityStuckPointDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStuckPointDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag; any other view fails with a RuntimeException
        // naming the tag found.
        if ("layout/activity_stuck_point_detail_0".equals(view.getTag())) {
            return new ActivityStuckPointDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
