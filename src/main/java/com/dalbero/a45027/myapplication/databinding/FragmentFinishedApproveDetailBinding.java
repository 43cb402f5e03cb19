/*
 * Binds a FinishedApproveDetailViewModel to the views of the fragment_finished_approve_detail
 * layout: the title bar, three clickable preview rows and a text view showing the approval
 * content. Any rebind request first sets bits in mDirtyFlags, and executeBindings then applies
 * only the view updates those bits call for. Those requests come from the constructor through
 * invalidateAll, from setViewModel, and from a change to the observed approvalContent field. Bit
 * 0x1 means approvalContent changed, 0x2 means the view model was replaced, and 0x4 means a full
 * rebind. The static inflate and bind helpers are the entry points that build instances.
 */
package com.dalbero.a45027.myapplication.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.ui.backlog.finishedApproveDetail.FinishedApproveDetailViewModel;

public class FragmentFinishedApproveDetailBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // scrollView1 has no bound expression, so it is located by id and placed at index 6 of the
        // bindings array, matching the cast in the constructor.
        sViewsWithIds.put(R.id.scrollView1, 6);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with the
     * full-rebind bit before any binding pass.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout auditPreview;
    @NonNull
    public final android.widget.LinearLayout docFinishedPreview;
    @NonNull
    public final android.widget.LinearLayout imgPreview;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.ScrollView scrollView1;
    @NonNull
    public final com.wuhenzhizao.titlebar.widget.CommonTitleBar titlebar;
    // variables.
    @Nullable
    private FinishedApproveDetailViewModel mViewModel;

    public FragmentFinishedApproveDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 1 reserves one observable slot, slot 0, which executeBindings uses for
        // approvalContent.
        super(bindingComponent, root, 1);
        // The seven slots are indices 0 to 5 for the tagged views and 6 for scrollView1 found by
        // id.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.auditPreview = (android.widget.LinearLayout) bindings[4];
        // Clears the tag mapBindings used to find this view; scrollView1 skips this because it was
        // found by id, not by tag.
        this.auditPreview.setTag(null);
        this.docFinishedPreview = (android.widget.LinearLayout) bindings[2];
        this.docFinishedPreview.setTag(null);
        this.imgPreview = (android.widget.LinearLayout) bindings[3];
        this.imgPreview.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.scrollView1 = (android.widget.ScrollView) bindings[6];
        this.titlebar = (com.wuhenzhizao.titlebar.widget.CommonTitleBar) bindings[1];
        this.titlebar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; since every mask in executeBindings includes it, the
                // next pass refreshes every view and also sets the title bar background, which no
                // other bit triggers.
                mDirtyFlags = 4L;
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
        // 129 is the same id setViewModel passes to notifyPropertyChanged; any other id returns
        // false so the caller learns the variable is not part of this layout.
        if (129 == variableId) {
            setViewModel((FinishedApproveDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable FinishedApproveDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the view model as replaced so the next pass rereads the title, all four
            // commands and the content.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }
    @Nullable
    public FinishedApproveDetailViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is approvalContent, registered by updateRegistration(0, ...) in
                // executeBindings.
                return onChangeViewModelApprovalContent((android.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelApprovalContent(android.databinding.ObservableField<String> ViewModelApprovalContent, int fieldId) {
        // An ObservableField reports its value changes with fieldId 0; other ids are ignored and
        // cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving while views are updated sets
        // fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelApprovalContentGet = null;
        me.archangel.mvvmframe.binding.command.BindingCommand viewModelOnGoImgClickCommand = null;
        me.archangel.mvvmframe.binding.command.BindingCommand viewModelOnGoDocClickCommand = null;
        android.databinding.ObservableField<java.lang.String> viewModelApprovalContent = null;
        java.lang.String viewModelPageTitle = null;
        me.archangel.mvvmframe.binding.command.BindingCommand viewModelOnGoAuditProcessCommand = null;
        me.archangel.mvvmframe.binding.command.BindingCommand viewModelOnBackButtonClickCommand = null;
        com.dalbero.a45027.myapplication.ui.backlog.finishedApproveDetail.FinishedApproveDetailViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {

                // The title and commands are plain fields with no change listener, so they are
                // reread only when the view model is replaced or a full rebind runs; a content
                // change alone (0x1) skips them.
                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    // read viewModel.pageTitle
                    viewModelPageTitle = viewModel.pageTitle;
                    // read viewModel.onGoImgClickCommand
                    viewModelOnGoImgClickCommand = viewModel.onGoImgClickCommand;
                    // read viewModel.onGoDocClickCommand
                    viewModelOnGoDocClickCommand = viewModel.onGoDocClickCommand;
                    // read viewModel.onGoAuditProcessCommand
                    viewModelOnGoAuditProcessCommand = viewModel.onGoAuditProcessCommand;
                    // read viewModel.onBackButtonClickCommand
                    viewModelOnBackButtonClickCommand = viewModel.onBackButtonClickCommand;
                }

                if (viewModel != null) {
                    // read viewModel.approvalContent
                    viewModelApprovalContent = viewModel.approvalContent;
                }
                // Registering on every pass moves the listener to the current view model's
                // approvalContent; a null view model passes null, which drops the earlier
                // registration.
                updateRegistration(0, viewModelApprovalContent);

                if (viewModelApprovalContent != null) {
                    // read viewModel.approvalContent.get()
                    viewModelApprovalContentGet = viewModelApprovalContent.get();
                }
        }
        // With a null view model the commands and title stay null here, so the handlers and centre
        // text are set from null values.
        if ((dirtyFlags & 0x6L) != 0) {
            me.archangel.mvvmframe.binding.viewadapter.view.ViewAdapter.onClickCommand(this.auditPreview, viewModelOnGoAuditProcessCommand, false);
            me.archangel.mvvmframe.binding.viewadapter.view.ViewAdapter.onClickCommand(this.docFinishedPreview, viewModelOnGoDocClickCommand, false);
            me.archangel.mvvmframe.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imgPreview, viewModelOnGoImgClickCommand, false);
            com.dalbero.a45027.myapplication.binding.commonTitleBar.ViewAdapter.setCenterText(this.titlebar, viewModelPageTitle);
            com.dalbero.a45027.myapplication.binding.commonTitleBar.ViewAdapter.onBackButtonClickCommand(this.titlebar, viewModelOnBackButtonClickCommand, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs for any dirty bit, so the text is refreshed on content change, view model swap
            // and full rebind alike.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelApprovalContentGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The gradient background does not depend on the view model, so it is applied only on
            // a full rebind.
            com.dalbero.a45027.myapplication.binding.commonTitleBar.ViewAdapter.setBackgroundResource(this.titlebar, getDrawableFromResource(this.titlebar, R.drawable.shape_gradient_blue));
        }
    }
    @NonNull
    public static FragmentFinishedApproveDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFinishedApproveDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentFinishedApproveDetailBinding>inflate(inflater, R.layout.fragment_finished_approve_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentFinishedApproveDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFinishedApproveDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, which checks the root tag.
        return bind(inflater.inflate(R.layout.fragment_finished_approve_detail, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentFinishedApproveDetailBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFinishedApproveDetailBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of this layout carries this exact tag; any other view throws instead of being
        // cast into the wrong binding.
        if (!"layout/fragment_finished_approve_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentFinishedApproveDetailBinding(bindingComponent, view);
    }
}
