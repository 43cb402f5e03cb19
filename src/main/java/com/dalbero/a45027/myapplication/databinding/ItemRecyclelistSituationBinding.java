/*
 * Binds one list row layout to an InspectSituationItemViewModel: a root LinearLayout and four text
 * views get the model's event type, arrival time and record name, plus two click commands. Callers
 * build it through inflate or bind, which check the root view's tag and then run the constructor.
 * The constructor maps the views and schedules a full rebind. setViewModel and the observable
 * record name each set a bit in mDirtyFlags and ask for a rebind. executeBindings later reads and
 * clears those bits to decide which views to refresh, and the lock on this guards mDirtyFlags,
 * which all of these share.
 */
package com.dalbero.a45027.myapplication.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.inspectRegister.inspectSituation.inspectSituationList.InspectSituationItemViewModel;

import me.archangel.mvvmframe.binding.viewadapter.view.ViewAdapter;

public class ItemRecyclelistSituationBinding extends ViewDataBinding {

    /**
     * Both are null, so all five views are found through their binding tags rather than through
     * included layouts or an id map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout llLayout;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView tvText;
    // variables
    @Nullable
    private InspectSituationItemViewModel mViewModel;

    public ItemRecyclelistSituationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 passed to super reserves one observer slot, local field 0, which executeBindings
        // uses for viewModel.recordName.
        super(bindingComponent, root, 1);
        // Five slots come back: 0 is the root LinearLayout, 1 is tvText, and 2 to 4 are the
        // unnamed text views; calling invalidateAll at the end makes the first pass bind every
        // view.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.llLayout = (android.widget.LinearLayout) bindings[0];
        this.llLayout.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvText = (android.widget.TextView) bindings[1];
        this.tvText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 has no field of its own, but it falls inside both the 0x7 and 0x6 masks, so
            // every view is refreshed; it replaces any pending bits rather than adding to them.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit records a change that executeBindings has not yet applied.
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
        // Only variable id 129 is accepted and routed to setViewModel; any other id returns false
        // so the caller knows nothing was set, and a value of the wrong type fails at the cast.
        if (129 == variableId) {
            setViewModel((InspectSituationItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable InspectSituationItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 marks a replaced model and drives both refresh blocks; with a null model
            // every read stays null, so the texts and click commands are all bound to null.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }

    @Nullable
    public InspectSituationItemViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the record name registered in executeBindings; other slots
                // report no change.
                return onChangeViewModelRecordName((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelRecordName(ObservableField<String> ViewModelRecordName, int fieldId) {
        // Only field id 0 counts as a change; it sets bit 0x1, and returning true tells the caller
        // a rebind is needed.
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
        // The flags are copied and cleared under the lock, so a change arriving during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelRecordNameGet = null;
        com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.inspectRegister.inspectSituation.inspectSituationList.InspectSituationItemViewModel viewModel = mViewModel;
        me.archangel.mvvmframe.binding.command.BindingCommand viewModelGoAddClickHandle = null;
        me.archangel.mvvmframe.binding.command.BindingCommand viewModelGoDetailClickHandle = null;
        java.lang.String viewModelArrivedTime = null;
        java.lang.String viewModelEventType = null;
        ObservableField<java.lang.String> viewModelRecordName = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.recordName
                    viewModelRecordName = viewModel.recordName;
                }
                // Registering on every pass, even with null, moves the observer from the old
                // model's recordName to the new one. Example: a recordName change leaves flags at
                // 0x1, and 0x1 & 0x7 is nonzero, so tvText updates; 0x1 & 0x6 is zero, so the
                // click commands and other texts keep their values.
                updateRegistration(0, viewModelRecordName);

                if (viewModelRecordName != null) {
                    // read viewModel.recordName.get()
                    viewModelRecordNameGet = viewModelRecordName.get();
                }
            // The plain fields are read only when the model was replaced or everything was
            // invalidated; a record name change alone skips them.
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.goAddClickHandle
                    viewModelGoAddClickHandle = viewModel.goAddClickHandle;
                    // read viewModel.goDetailClickHandle
                    viewModelGoDetailClickHandle = viewModel.goDetailClickHandle;
                    // read viewModel.arrivedTime
                    viewModelArrivedTime = viewModel.arrivedTime;
                    // read viewModel.eventType
                    viewModelEventType = viewModel.eventType;
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // llLayout gets the detail command and mboundView4 gets the add command, passing
            // whatever the model holds, null included.
            ViewAdapter.onClickCommand(this.llLayout, viewModelGoDetailClickHandle, false);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelEventType);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelArrivedTime);
            ViewAdapter.onClickCommand(this.mboundView4, viewModelGoAddClickHandle, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvText, viewModelRecordNameGet);
        }
    }

    /**
     * This form goes through DataBindingUtil with the given parent and attachToRoot; the forms
     * without a parent inflate a detached view and validate it through bind.
     */
    @NonNull
    public static ItemRecyclelistSituationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRecyclelistSituationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemRecyclelistSituationBinding>inflate(inflater,
                R.layout.item_recyclelist_situation, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemRecyclelistSituationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRecyclelistSituationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_recyclelist_situation, null, false), bindingComponent);
    }

    @NonNull
    public static ItemRecyclelistSituationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRecyclelistSituationBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException naming the found tag when the view's tag is not this layout's
        // marker, for example a view inflated from another layout.
        if (!"layout/item_recyclelist_situation_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRecyclelistSituationBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.recordName
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
