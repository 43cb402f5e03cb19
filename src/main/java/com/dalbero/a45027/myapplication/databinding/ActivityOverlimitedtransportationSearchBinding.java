/*
 * Drives a search form and a title bar from an OverLimitedTransportationSearchViewModel. One
 * observer slot follows overLimitedTransportationNumber. Its set() calls, setViewModel and
 * invalidateAll set bits under the object lock and request a rebind. executeBindings then pushes
 * the number into the text box, and when the view model is new or on a full pass, it rebinds the
 * title, the back button, the editor action and the search button. Typing flows the other way
 * through a text listener that writes into the same field, so the box and the field follow each
 * other.
 */
package com.dalbero.a45027.myapplication.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.ui.infoquery.overLimitedTransportation.search.OverLimitedTransportationSearchViewModel;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import me.archangel.mvvmframe.binding.command.BindingCommand;

/**
 * Binds activity_overlimitedtransportation_search to an OverLimitedTransportationSearchViewModel:
 * the permit-number box is two-way bound to overLimitedTransportationNumber, and the keyboard action
 * and the search button both run onSearchClickCommand. Dirty bits: 0x1 the number field changed,
 * 0x2 a new view model, 0x4 a full rebind.
 */
public class ActivityOverlimitedtransportationSearchBinding extends ViewDataBinding {
    /**
     * No included layouts and no id-only views; each bound view is found through its tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final EditText mboundView2;
    @NonNull
    private final Button mboundView3;
    /**
     * Public, so callers can reach the title bar directly; the other views stay private.
     */
    @NonNull
    public final CommonTitleBar titleRl;
    // variables
    @Nullable
    private OverLimitedTransportationSearchViewModel mViewModel;
    // Inverse Binding Event Handlers
    /**
     * Edits in the text box are copied into viewModel.overLimitedTransportationNumber; with no view model or no field the
     * text stays only in the view.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        // Reads mViewModel when it fires, so it always writes into the view model that is current
        // at that time.
        @Override
        public void onChange() {
            // Inverse of viewModel.overLimitedTransportationNumber.get()
            //         is viewModel.overLimitedTransportationNumber.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            OverLimitedTransportationSearchViewModel viewModel = mViewModel;
            ObservableField<String> viewModelOverLimitedTransportationNumber = null;
            if (viewModel != null) {
                viewModelOverLimitedTransportationNumber = viewModel.overLimitedTransportationNumber;
                if (viewModelOverLimitedTransportationNumber != null) {
                    // This set() notifies slot 0, which marks 0x1; the pass that follows writes
                    // the same text back, and TextViewBindingAdapter.setText leaves the box alone
                    // when the text has not changed, so the cycle ends.
                    viewModelOverLimitedTransportationNumber.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    // runtime
    private long mDirtyFlags = -1L;

    public ActivityOverlimitedtransportationSearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observer slot, used only for overLimitedTransportationNumber.
        super(bindingComponent, root, 1);
        // Four view slots: 0 the root, 1 the title bar, 2 the text box, 3 the button; titleRl is
        // assigned last even though its slot is 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (Button) bindings[3];
        this.mboundView3.setTag(null);
        this.titleRl = (CommonTitleBar) bindings[1];
        this.titleRl.setTag(null);
        setRootTag(root);
        // Comes once all views are assigned; the full pass it requests installs the text watcher
        // and the title background.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 alone still reaches every branch, since the 0x7 and 0x6 masks both contain
            // it.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until a pass clears the flags, and again after any later
            // change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id but the view model's, so the caller knows the variable was not
        // taken.
        boolean variableSet = true;
        // 129: binding variable id of "viewModel"
        if (129 == variableId) {
            setViewModel((OverLimitedTransportationSearchViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * A null view model is accepted; the next pass then sets null text in the box, releases slot
     * 0, and binds a null title, null commands and a null back command.
     */
    public void setViewModel(@Nullable OverLimitedTransportationSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }

    @Nullable
    public OverLimitedTransportationSearchViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot; any other localFieldId returns false, so no rebind is
        // requested.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelOverLimitedTransportationNumber((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelOverLimitedTransportationNumber(ObservableField<String> ViewModelOverLimitedTransportationNumber, int fieldId) {
        // fieldId 0 is what ObservableField reports on set(); other ids leave the flags unchanged.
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
        // Takes and clears the flags under the lock, so a set() arriving mid-pass marks bits for
        // the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelOverLimitedTransportationNumberGet = null;
        ObservableField<String> viewModelOverLimitedTransportationNumber = null;
        String viewModelPageTitle = null;
        BindingCommand viewModelOnSearchClickCommand = null;
        BindingCommand viewModelOnBackButtonClickCommand = null;
        OverLimitedTransportationSearchViewModel viewModel = mViewModel;

        // Example: a set() on the number gives dirtyFlags 0x1; 0x1 & 0x7 is nonzero, so the field
        // is re-read, but 0x1 & 0x6 is zero, so the title and the commands keep their earlier
        // bindings.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.overLimitedTransportationNumber
                viewModelOverLimitedTransportationNumber = viewModel.overLimitedTransportationNumber;
            }
            // Slot 0 follows the field of the current view model, so set() calls mark bit 0x1.
            updateRegistration(0, viewModelOverLimitedTransportationNumber);
            if (viewModelOverLimitedTransportationNumber != null) {
                // read viewModel.overLimitedTransportationNumber.get()
                viewModelOverLimitedTransportationNumberGet = viewModelOverLimitedTransportationNumber.get();
            }
            // pageTitle and the commands are plain fields that are not observed, so they change on
            // screen only with a new view model (0x2) or a full pass (0x4).
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.pageTitle
                    viewModelPageTitle = viewModel.pageTitle;
                    // read viewModel.onSearchClickCommand
                    viewModelOnSearchClickCommand = viewModel.onSearchClickCommand;
                    // read viewModel.onBackButtonClickCommand
                    viewModelOnBackButtonClickCommand = viewModel.onBackButtonClickCommand;
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs for every dirty bit, so a new view model or a full pass also refreshes the box
            // text.
            TextViewBindingAdapter.setText(this.mboundView2, viewModelOverLimitedTransportationNumberGet);
        }
        // The search command serves both the keyboard's action key and the search button.
        if ((dirtyFlags & 0x6L) != 0) {
            me.archangel.mvvmframe.binding.viewadapter.edittext.ViewAdapter.onEditorAction(this.mboundView2, viewModelOnSearchClickCommand);
            me.archangel.mvvmframe.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelOnSearchClickCommand, false);
            com.dalbero.a45027.myapplication.binding.commonTitleBar.ViewAdapter.setCenterText(this.titleRl, viewModelPageTitle);
            com.dalbero.a45027.myapplication.binding.commonTitleBar.ViewAdapter.onBackButtonClickCommand(this.titleRl, viewModelOnBackButtonClickCommand, (BindingCommand) null);
        }
        // The text watcher and the title background are installed once, on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            // Installed only on the 0x4 pass, which the constructor triggers; the watcher reads
            // mViewModel when it fires, so a later setViewModel needs no new watcher.
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView2androidTextAttrChanged);
            com.dalbero.a45027.myapplication.binding.commonTitleBar.ViewAdapter.setBackgroundResource(this.titleRl, getDrawableFromResource(this.titleRl, R.drawable.shape_gradient_blue));
        }
    }

    @NonNull
    public static ActivityOverlimitedtransportationSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOverlimitedtransportationSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which attaches to root when attachToRoot is true and
        // returns the binding for the new view.
        return (ActivityOverlimitedtransportationSearchBinding) DataBindingUtil.inflate(inflater, R.layout.activity_overlimitedtransportation_search, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityOverlimitedtransportationSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOverlimitedtransportationSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, which throws if
        // the root lacks this layout's tag.
        return bind(inflater.inflate(R.layout.activity_overlimitedtransportation_search, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityOverlimitedtransportationSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOverlimitedtransportationSearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted.
        if (!"layout/activity_overlimitedtransportation_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOverlimitedtransportationSearchBinding(bindingComponent, view);
    }
}
