/*
 * Binds a list-row layout to an InspectSituationAddListItemViewModel in both directions.
 * executeBindings copies the model's plain String fields into seven TextViews and its observable
 * recordName into inspectName, while five InverseBindingListener fields copy edited text back into
 * matching model fields. Three dirty bits drive the work: 0x1 for a recordName change reported
 * through onFieldChange, 0x2 for a new model, and 0x4 for a full invalidation. Listeners and the
 * recordName observation are attached during binding, so a model must be set and a rebind run
 * before its edits or observable changes reach the other side. The static inflate and bind methods
 * build instances after checking the root view's tag.
 */
package com.dalbero.a45027.myapplication.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.inspectRegister.inspectSituation.InspectSituationAddListItemViewModel;

public class ItemRecyclelistSituationAddBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the RecyclerView is listed here, under index 9, because it has no binding expression
     * and has to be found by id instead of by a binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.img_annexes_addlist_recycler, 9);
    }
    // views
    @NonNull
    public final TextView arrivedTime;
    @NonNull
    public final TextView evEventDes;
    @NonNull
    public final TextView evQuestionMan;
    @NonNull
    public final TextView eventPlace;
    @NonNull
    public final TextView eventTitle;
    @NonNull
    public final TextView eventType;
    @NonNull
    public final RecyclerView imgAnnexesAddlistRecycler;
    @NonNull
    public final TextView inspectMans;
    @NonNull
    public final TextView inspectName;
    @NonNull
    public final LinearLayout llLayout;
    // variables
    @Nullable
    private InspectSituationAddListItemViewModel mViewModel;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener evEventDesandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when the evEventDes text changes: it reads the current text and stores it in
        // viewModel.eventDes.
        @Override
        public void onChange() {
            // Inverse of viewModel.eventDes
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(evEventDes);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.inspectRegister.inspectSituation.InspectSituationAddListItemViewModel viewModel = mViewModel;

            // The field is read once into a local, so a model swap during the callback cannot
            // cause a null dereference; with no model the edited text is dropped.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // Only the field is assigned and no dirty bit is set, so a text edit never
                // triggers a rebind of this row.
                viewModel.eventDes = ((java.lang.String) callbackArg_0);
            }
        }
    };
    private android.databinding.InverseBindingListener evQuestionManandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.accesser
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(evQuestionMan);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.inspectRegister.inspectSituation.InspectSituationAddListItemViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.accesser = ((java.lang.String) callbackArg_0);
            }
        }
    };
    private android.databinding.InverseBindingListener eventPlaceandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.arrivePlace
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(eventPlace);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.inspectRegister.inspectSituation.InspectSituationAddListItemViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.arrivePlace = ((java.lang.String) callbackArg_0);
            }
        }
    };
    private android.databinding.InverseBindingListener eventTitleandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.eventTitle
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(eventTitle);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.inspectRegister.inspectSituation.InspectSituationAddListItemViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.eventTitle = ((java.lang.String) callbackArg_0);
            }
        }
    };
    private android.databinding.InverseBindingListener inspectMansandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.dealMan
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(inspectMans);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.inspectRegister.inspectSituation.InspectSituationAddListItemViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.dealMan = ((java.lang.String) callbackArg_0);
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = -1L;
    
    public ItemRecyclelistSituationAddBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves a single observable slot, which executeBindings uses as local field id 0
        // for recordName.
        super(bindingComponent, root, 1);
        // The array has 10 slots: 0 to 8 come from binding tags and 9 from the id map.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.arrivedTime = (TextView) bindings[4];
        this.arrivedTime.setTag(null);
        this.evEventDes = (TextView) bindings[8];
        this.evEventDes.setTag(null);
        this.evQuestionMan = (TextView) bindings[6];
        this.evQuestionMan.setTag(null);
        this.eventPlace = (TextView) bindings[5];
        this.eventPlace.setTag(null);
        this.eventTitle = (TextView) bindings[2];
        this.eventTitle.setTag(null);
        this.eventType = (TextView) bindings[3];
        this.eventType.setTag(null);
        // Unlike the other views, the RecyclerView's tag is not cleared, because it was located by
        // id and carries no binding tag.
        this.imgAnnexesAddlistRecycler = (RecyclerView) bindings[9];
        this.inspectMans = (TextView) bindings[7];
        this.inspectMans.setTag(null);
        this.inspectName = (TextView) bindings[1];
        this.inspectName.setTag(null);
        this.llLayout = (LinearLayout) bindings[0];
        this.llLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 makes executeBindings attach the five text watchers and refresh every
                // text, which the model and recordName bits alone do not both do.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (129 == variableId) {
            setViewModel((InspectSituationAddListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable InspectSituationAddListItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 refreshes all the plain-field texts and re-reads recordName, but does not
            // reattach the text watchers.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }
    @Nullable
    public InspectSituationAddListItemViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the recordName slot registered in executeBindings; any other id is
        // ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRecordName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRecordName(ObservableField<String> ViewModelRecordName, int fieldId) {
        // Only fieldId 0 is accepted; then bit 0x1 is set and true is returned so the caller can
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 alone falls under the 0x7 mask but not the 0x6 mask, so a recordName
                    // change updates only inspectName and skips the other texts.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelRecordNameGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelRecordName = null;
        java.lang.String viewModelArrivePlace = null;
        java.lang.String viewModelEventDes = null;
        java.lang.String viewModelDealMan = null;
        java.lang.String viewModelEventTitle = null;
        java.lang.String viewModelArrivedTime = null;
        java.lang.String viewModelEventType = null;
        java.lang.String viewModelAccesser = null;
        com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.inspectRegister.inspectSituation.InspectSituationAddListItemViewModel viewModel = mViewModel;

        // Any of the three bits re-reads recordName, and the registration below moves observation
        // to the current model's field, or clears it when the model or field is null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.recordName
                    viewModelRecordName = viewModel.recordName;
                }
                // observe viewModel.recordName for changes
                updateRegistration(0, viewModelRecordName);


                // A null ObservableField leaves viewModelRecordNameGet null, so inspectName is
                // cleared.
                if (viewModelRecordName != null) {
                    // read viewModel.recordName.get()
                    viewModelRecordNameGet = viewModelRecordName.get();
                }
            // The plain fields are read only for a new model or a full invalidation, because
            // nothing in this class reports changes to them.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.arrivePlace
                        viewModelArrivePlace = viewModel.arrivePlace;
                        // read viewModel.eventDes
                        viewModelEventDes = viewModel.eventDes;
                        // read viewModel.dealMan
                        viewModelDealMan = viewModel.dealMan;
                        // read viewModel.eventTitle
                        viewModelEventTitle = viewModel.eventTitle;
                        // read viewModel.arrivedTime
                        viewModelArrivedTime = viewModel.arrivedTime;
                        // read viewModel.eventType
                        viewModelEventType = viewModel.eventType;
                        // read viewModel.accesser
                        viewModelAccesser = viewModel.accesser;
                    }
            }
        }
        // These fields are plain Strings, so a change made directly to the model shows here only
        // after setViewModel or invalidateAll.
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.arrivedTime, viewModelArrivedTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.evEventDes, viewModelEventDes);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.evQuestionMan, viewModelAccesser);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.eventPlace, viewModelArrivePlace);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.eventTitle, viewModelEventTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.eventType, viewModelEventType);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.inspectMans, viewModelDealMan);
        }
        // The watchers are attached only under the full-invalidation bit, which the constructor
        // sets; arrivedTime, eventType and inspectName get none and are display-only.
        if ((dirtyFlags & 0x4L) != 0) {

            // Passing null for the three text callbacks leaves only the InverseBindingListener,
            // which copies each text change into viewModel.eventDes.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.evEventDes, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, evEventDesandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.evQuestionMan, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, evQuestionManandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.eventPlace, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, eventPlaceandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.eventTitle, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, eventTitleandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inspectMans, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inspectMansandroidTextAttrChanged);
        }
        // For example, a recordName change sets only 0x1, and 0x1 & 0x7 is nonzero while 0x1 & 0x6
        // is zero, so only this setText runs.
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.inspectName, viewModelRecordNameGet);
        }
    }
    @NonNull
    public static ItemRecyclelistSituationAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRecyclelistSituationAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemRecyclelistSituationAddBinding)DataBindingUtil.<ItemRecyclelistSituationAddBinding>inflate(inflater, com.dalbero.a45027.myapplication.R.layout.item_recyclelist_situation_add, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemRecyclelistSituationAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRecyclelistSituationAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with no parent and no attach gives a detached root whose tag bind then
        // verifies.
        return bind(inflater.inflate(com.dalbero.a45027.myapplication.R.layout.item_recyclelist_situation_add, null, false), bindingComponent);
    }
    @NonNull
    public static ItemRecyclelistSituationAddBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRecyclelistSituationAddBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or one already bound with its tag cleared, fails this check
        // with a RuntimeException that includes the tag it found.
        if (!"layout/item_recyclelist_situation_add_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRecyclelistSituationAddBinding(bindingComponent, view);
    }
}
