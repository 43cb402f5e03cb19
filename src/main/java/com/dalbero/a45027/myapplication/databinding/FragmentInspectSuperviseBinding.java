/*
 * Connects the supervision map fragment's views to its view model and keeps two coordinate labels
 * live. The constructor maps five views and requests a full pass. executeBindings reads the title
 * and back command once per view model. It also registers listeners on the lontitude and lattitude
 * fields at local slots 0 and 1. When either field is set, onFieldChange marks only that field's
 * bit, and the next pass rewrites just that label.
 */
package com.dalbero.a45027.myapplication.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;
import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.inspectSupervise.InspectSuperviseViewModel;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import me.archangel.mvvmframe.binding.command.BindingCommand;

/**
 * Binds fragment_inspect_supervise (the supervision map) to an InspectSuperviseViewModel: the title
 * bar shows pageTitle and goes back with onBackButtonClickCommand, and the bar under it shows the
 * device's lontitude and lattitude. The map is held by id (mapView); the view model finds it and
 * draws the car markers. Dirty bits: 0x1 lontitude, 0x2 lattitude, 0x4 a new view model, 0x8 a
 * full rebind.
 */
public class FragmentInspectSuperviseBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 4 puts mapView after the four tagged views, which gives the five slots passed to
     * mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views with an id and no binding tag; their slots come after the tagged ones.
        sViewsWithIds.put(R.id.mapView, 4);
    }

    // views
    @NonNull
    public final MapView mapView;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    public final CommonTitleBar titleRl;
    // variables
    @Nullable
    private InspectSuperviseViewModel mViewModel;
    // runtime
    private long mDirtyFlags = -1L;

    public FragmentInspectSuperviseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 reserves listener slots for the two observable coordinate fields.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // mapView keeps its tag because it is found by id, not by a binding tag.
        this.mapView = (MapView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.titleRl = (CommonTitleBar) bindings[1];
        this.titleRl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces any pending bits; the 0x8 pass re-reads everything the other bits
            // would.
            mDirtyFlags = 0x8L;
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
            setViewModel((InspectSuperviseViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable InspectSuperviseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // ORed so that pending field bits survive; 0x4 on its own already re-reads every
            // value.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }

    @Nullable
    public InspectSuperviseViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding library calls this when a registered observable reports a change.
        // localFieldId is the slot given to updateRegistration: 0 is lontitude and 1 is lattitude.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLontitude((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelLattitude((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLontitude(ObservableField<String> ViewModelLontitude, int fieldId) {
        // ObservableField.set reports field id 0. Any other id is ignored, and returning false
        // then asks for no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLattitude(ObservableField<String> ViewModelLattitude, int fieldId) {
        // Same rule as for lontitude, but it sets 0x2 so that the next pass rewrites the lattitude
        // label.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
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
            // Taken and cleared together under the lock, so bits set during this pass trigger
            // another pass.
            mDirtyFlags = 0;
        }
        String viewModelLontitudeGet = null;
        ObservableField<String> viewModelLontitude = null;
        String viewModelLattitudeGet = null;
        ObservableField<String> viewModelLattitude = null;
        String viewModelPageTitle = null;
        BindingCommand viewModelOnBackButtonClickCommand = null;
        InspectSuperviseViewModel viewModel = mViewModel;

        // 0xd is 0x1 | 0x4 | 0x8: a lontitude change, a new view model or a full rebind.
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                // read viewModel.lontitude
                viewModelLontitude = viewModel.lontitude;
            }
            // Moves listener slot 0 onto the current field. A null field, as with a null view
            // model, removes the old listener, so a replaced view model's field no longer triggers
            // rebinds.
            updateRegistration(0, viewModelLontitude);
            if (viewModelLontitude != null) {
                // read viewModel.lontitude.get()
                viewModelLontitudeGet = viewModelLontitude.get();
            }
        }

        // 0xe is 0x2 | 0x4 | 0x8, the same rule for lattitude. Example: after lattitude.set(...)
        // only 0x2 is dirty, so this block and the lattitude label update run, while the lontitude
        // and title blocks are skipped.
        if ((dirtyFlags & 0xeL) != 0) {
            if (viewModel != null) {
                // read viewModel.lattitude
                viewModelLattitude = viewModel.lattitude;
            }
            updateRegistration(1, viewModelLattitude);
            if (viewModelLattitude != null) {
                // read viewModel.lattitude.get()
                viewModelLattitudeGet = viewModelLattitude.get();
            }
        }

        // 0xc is 0x4 | 0x8: the title and back command are plain fields, read only on a new view
        // model or a full rebind.
        if ((dirtyFlags & 0xcL) != 0) {
            if (viewModel != null) {
                // read viewModel.pageTitle
                viewModelPageTitle = viewModel.pageTitle;
                // read viewModel.onBackButtonClickCommand
                viewModelOnBackButtonClickCommand = viewModel.onBackButtonClickCommand;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // This depends only on a resource, so it runs only on a full rebind.
            com.dalbero.a45027.myapplication.binding.commonTitleBar.ViewAdapter.setBackgroundResource(this.titleRl, getDrawableFromResource(this.titleRl, R.drawable.shape_gradient_blue));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            com.dalbero.a45027.myapplication.binding.commonTitleBar.ViewAdapter.setCenterText(this.titleRl, viewModelPageTitle);
            com.dalbero.a45027.myapplication.binding.commonTitleBar.ViewAdapter.onBackButtonClickCommand(this.titleRl, viewModelOnBackButtonClickCommand, (BindingCommand) null);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Uses the value read above; it is null when there is no view model or the field holds
            // nothing.
            TextViewBindingAdapter.setText(this.mboundView2, viewModelLontitudeGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelLattitudeGet);
        }
    }

    @NonNull
    public static FragmentInspectSuperviseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentInspectSuperviseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaches it to root when asked, and builds this
        // binding from the layout id.
        return (FragmentInspectSuperviseBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_inspect_supervise, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentInspectSuperviseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentInspectSuperviseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then relies on bind to check the root tag.
        return bind(inflater.inflate(R.layout.fragment_inspect_supervise, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentInspectSuperviseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentInspectSuperviseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted.
        if (!"layout/fragment_inspect_supervise_0".equals(view.getTag())) {
            // The message shows the tag that was found, which is null for an untagged view.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentInspectSuperviseBinding(bindingComponent, view);
    }
}
