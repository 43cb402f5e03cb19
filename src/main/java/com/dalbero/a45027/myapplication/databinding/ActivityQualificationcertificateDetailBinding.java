/*
 * Keeps the qualification certificate detail screen in step with its view model. setViewModel or
 * setVariable stores the view model, sets a dirty bit and asks for a rebind. The later
 * executeBindings reads the view model's fields, fills the title bar, watermark and list, and
 * registers slot 0 on the observable list. A change to that list returns through onFieldChange,
 * sets its own bit and schedules a pass that touches only the list.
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
import android.widget.RelativeLayout;

import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.ui.comm.keyValueItem.KeyValueItemViewModel;
import com.dalbero.a45027.myapplication.ui.infoquery.qualificationCertificate.detail.QualificationCertificateDetailViewModel;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.List;

import me.archangel.mvvmframe.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

/**
 * Binds activity_qualificationcertificate_detail to a QualificationCertificateDetailViewModel: a
 * title bar, a RecyclerView of KeyValueItemViewModel rows and a watermark view over them. Dirty
 * bits: 0x1 observableList changed, 0x2 a new view model, 0x4 a full rebind.
 */
public class ActivityQualificationcertificateDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final RecyclerView mboundView2;
    @NonNull
    private final View mboundView3;
    @NonNull
    public final CommonTitleBar titleRl;
    // variables
    @Nullable
    private QualificationCertificateDetailViewModel mViewModel;
    // runtime
    private long mDirtyFlags = -1L;

    /**
     * The 1 passed to super is the number of observable slots; only slot 0, the list, is used.
     * mapBindings collects 4 tagged views by index, and each tag is cleared once the view is held.
     * mDirtyFlags starts with every bit set, and invalidateAll, called last, narrows it to 0x4 so
     * the first pass is a full rebind.
     */
    public ActivityQualificationcertificateDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        this.titleRl = (CommonTitleBar) bindings[1];
        this.titleRl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. 0x4 alone passes all three masks in executeBindings (0x7, 0x6
        // and 0x4), so every view is rewritten and pending 0x1 or 0x2 bits add nothing.
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        // 129: binding variable id of "viewModel"
        if (129 == variableId) {
            setViewModel((QualificationCertificateDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the view model before setting 0x2, so the scheduled pass reads the new one. Views
     * change only in that later pass; passing null makes it write nulls to every bound view and
     * drop the list registration.
     */
    public void setViewModel(@Nullable QualificationCertificateDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }

    @Nullable
    public QualificationCertificateDetailViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The framework calls this when an observable registered through updateRegistration changes;
     * localFieldId is the slot, and a true return asks for a rebind. Any slot but 0 returns false.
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
        // Field id 0 is what an ObservableList reports for every change, so each insert, removal
        // or move sets 0x1. The list argument is not read; the next pass rereads the list from the
        // view model.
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
        // Copies and clears the flags under the lock, so a change arriving while views are written
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemBinding<KeyValueItemViewModel> viewModelItemBinding = null;
        String viewModelPageTitle = null;
        List<String> viewModelWaterMarkLabels = null;
        BindingCommand viewModelOnBackButtonClickCommand = null;
        ObservableList<KeyValueItemViewModel> viewModelObservableList = null;
        QualificationCertificateDetailViewModel viewModel = mViewModel;

        // Example: a list change alone gives dirtyFlags 0x1. That passes this mask and the adapter
        // step below but not 0x6 or 0x4, so title, watermark and back command are left as they
        // are.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.itemBinding
                viewModelItemBinding = viewModel.itemBinding;
                // read viewModel.observableList
                viewModelObservableList = viewModel.observableList;
            }
            // Slot 0 follows the list of the current view model (null without one).
            updateRegistration(0, viewModelObservableList);
        }
        // These three are plain fields, so they are read only for a new view model (0x2) or a full
        // rebind (0x4), never for a list change.
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                // read viewModel.pageTitle
                viewModelPageTitle = viewModel.pageTitle;
                // read viewModel.waterMarkLabels
                viewModelWaterMarkLabels = viewModel.waterMarkLabels;
                // read viewModel.onBackButtonClickCommand
                viewModelOnBackButtonClickCommand = viewModel.onBackButtonClickCommand;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // linear
            BindingRecyclerViewAdapters.setLayoutManager(this.mboundView2, LayoutManagers.linear());
            // Like the linear layout manager set just above, the gradient background does not
            // depend on the view model and is applied only on a full rebind.
            com.dalbero.a45027.myapplication.binding.commonTitleBar.ViewAdapter.setBackgroundResource(this.titleRl, getDrawableFromResource(this.titleRl, R.drawable.shape_gradient_blue));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs on every pass with the current item binding and list, both null when there is
            // no view model. The trailing nulls leave the adapter, item ids and view holder
            // factory to the library.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView2, viewModelItemBinding, viewModelObservableList, (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.dalbero.a45027.myapplication.binding.view.ViewAdapter.setWaterMarkLabels(this.mboundView3, viewModelWaterMarkLabels, 0, 0);
            com.dalbero.a45027.myapplication.binding.commonTitleBar.ViewAdapter.setCenterText(this.titleRl, viewModelPageTitle);
            com.dalbero.a45027.myapplication.binding.commonTitleBar.ViewAdapter.onBackButtonClickCommand(this.titleRl, viewModelOnBackButtonClickCommand, (BindingCommand) null);
        }
    }

    @NonNull
    public static ActivityQualificationcertificateDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityQualificationcertificateDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityQualificationcertificateDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_qualificationcertificate_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityQualificationcertificateDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityQualificationcertificateDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the root's layout tag is checked.
        return bind(inflater.inflate(R.layout.activity_qualificationcertificate_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityQualificationcertificateDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityQualificationcertificateDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted.
        if (!"layout/activity_qualificationcertificate_detail_0".equals(view.getTag())) {
            // The constructor clears this tag on the root (bindings[0] is the root), so binding
            // the same view a second time also ends here, with a null tag.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityQualificationcertificateDetailBinding(bindingComponent, view);
    }
}
