/*
 * Connects the fragment_backlog_approval_detail layout to a BacklogApprovalDetailViewModel. The
 * view model's page title and back command go to the CommonTitleBar, three click commands go to
 * the doc, image and audit preview rows, and the observable approvalContent fills a TextView.
 * setViewModel sets bit 0x2, and a change of the observed approvalContent sets bit 0x1, as the
 * flag mapping at the end lists; both then lead to a rebind. executeBindings takes the bits and
 * touches only the views that depend on them. The titlebar's gradient background depends only on
 * the full-invalidation bit 0x4, which the constructor sets once.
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
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.ui.backlog.approvelDetail.BacklogApprovalDetailViewModel;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import me.archangel.mvvmframe.binding.command.BindingCommand;
import me.archangel.mvvmframe.binding.viewadapter.view.ViewAdapter;

public class FragmentBacklogApprovalDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These two views have ids but no binding expressions, so they occupy slots 6 and 7 of the
        // bindings array.
        sViewsWithIds.put(R.id.scrollView1, 6);
        sViewsWithIds.put(R.id.bottomBtn_lay, 7);
    }
    // views
    @NonNull
    public final LinearLayout auditPreview;
    @NonNull
    public final LinearLayout bottomBtnLay;
    @NonNull
    public final LinearLayout docPreview;
    @NonNull
    public final LinearLayout imgPreview;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    public final ScrollView scrollView1;
    @NonNull
    public final CommonTitleBar titlebar;
    // variables
    @Nullable
    private BacklogApprovalDetailViewModel mViewModel;
    /**
     * Starts with all bits set. The constructor's invalidateAll then replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentBacklogApprovalDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The third argument 1 is the number of observable fields this binding listens to. It is
        // served by local field id 0, the approvalContent field registered in executeBindings.
        super(bindingComponent, root, 1);
        // Eight slots: 0–5 are the views with bindings (root, titlebar, doc, image, audit and
        // text) and 6–7 are the id-only scroll view and bottom button row.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.auditPreview = (LinearLayout) bindings[4];
        this.auditPreview.setTag(null);
        this.bottomBtnLay = (LinearLayout) bindings[7];
        this.docPreview = (LinearLayout) bindings[2];
        this.docPreview.setTag(null);
        this.imgPreview = (LinearLayout) bindings[3];
        this.imgPreview.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.scrollView1 = (ScrollView) bindings[6];
        this.titlebar = (CommonTitleBar) bindings[1];
        this.titlebar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone also passes the 0x6 and 0x7 masks in executeBindings. A full
                // invalidation therefore re-applies the commands, title and text as well as the
                // background.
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
        // Only variable id 129 is accepted. The value is cast to BacklogApprovalDetailViewModel,
        // so another type throws a ClassCastException, while null clears the view model.
        if (129 == variableId) {
            setViewModel((BacklogApprovalDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The listener on approvalContent is not changed here. It moves to the new view model's field
     * only when executeBindings runs updateRegistration.
     */
    public void setViewModel(@Nullable BacklogApprovalDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }
    @Nullable
    public BacklogApprovalDetailViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the approvalContent registration made in executeBindings; any other
        // id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelApprovalContent((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelApprovalContent(ObservableField<String> ViewModelApprovalContent, int fieldId) {
        // fieldId 0 signals that the whole observable value changed. Only then is bit 0x1 set and
        // true returned, which asks for a rebind.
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
        synchronized(this) {
            // The flags are taken and cleared under one lock, so changes made during this pass
            // schedule another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPageTitle = null;
        java.lang.String viewModelApprovalContentGet = null;
        BindingCommand viewModelOnGoImgClickCommand = null;
        BindingCommand viewModelOnGoDocClickCommand = null;
        android.databinding.ObservableField<java.lang.String> viewModelApprovalContent = null;
        BindingCommand viewModelOnGoAuditProcessCommand = null;
        BindingCommand viewModelOnBackButtonClickCommand = null;
        com.dalbero.a45027.myapplication.ui.backlog.approvelDetail.BacklogApprovalDetailViewModel viewModel = mViewModel;

        // Every local stays null unless a bit in 0x7 is set. With a null view model, the commands,
        // title and text are all passed to the views as null.
        if ((dirtyFlags & 0x7L) != 0) {


                // Title and commands are read only when the view model changed (0x2) or everything
                // is invalidated (0x4). A change in approvalContent alone (0x1) leaves them null,
                // and their views are then skipped by the same 0x6 mask below.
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


                // approvalContent is read under any of the three bits, because the displayed text
                // depends on both the view model and the field's current value.
                if (viewModel != null) {
                    // read viewModel.approvalContent
                    viewModelApprovalContent = viewModel.approvalContent;
                }
                // This registers on every pass, which moves the listener to the current field or
                // drops it when the field is null, so onFieldChange hears only that field.
                updateRegistration(0, viewModelApprovalContent);


                // For example, if approvalContent holds "abc", mboundView5 shows abc; if the view
                // model or the field is null, the text is set to null.
                if (viewModelApprovalContent != null) {
                    // read viewModel.approvalContent.get()
                    viewModelApprovalContentGet = viewModelApprovalContent.get();
                }
        }
        // The three preview rows, the title text and the back command are rebound together, so
        // replacing the view model re-wires every click at once.
        if ((dirtyFlags & 0x6L) != 0) {

            ViewAdapter.onClickCommand(this.auditPreview, viewModelOnGoAuditProcessCommand, false);
            ViewAdapter.onClickCommand(this.docPreview, viewModelOnGoDocClickCommand, false);
            ViewAdapter.onClickCommand(this.imgPreview, viewModelOnGoImgClickCommand, false);
            com.dalbero.a45027.myapplication.binding.commonTitleBar.ViewAdapter.setCenterText(this.titlebar, viewModelPageTitle);
            com.dalbero.a45027.myapplication.binding.commonTitleBar.ViewAdapter.onBackButtonClickCommand(titlebar, viewModelOnBackButtonClickCommand, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // This runs under any of the three bits, which covers a new view model, a new
            // approvalContent value and a full invalidation.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelApprovalContentGet);
        }
        // Only a full invalidation sets 0x4, so the gradient background is applied on the first
        // pass and after later invalidateAll calls, but never on view model changes.
        if ((dirtyFlags & 0x4L) != 0) {

            com.dalbero.a45027.myapplication.binding.commonTitleBar.ViewAdapter.setBackgroundResource(this.titlebar, getDrawableFromResource(titlebar, R.drawable.shape_gradient_blue));
        }
    }
    @NonNull
    public static FragmentBacklogApprovalDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBacklogApprovalDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentBacklogApprovalDetailBinding)DataBindingUtil.<FragmentBacklogApprovalDetailBinding>inflate(inflater, R.layout.fragment_backlog_approval_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentBacklogApprovalDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBacklogApprovalDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and routes through bind, so the root's tag is checked on this
        // path too.
        return bind(inflater.inflate(R.layout.fragment_backlog_approval_detail, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentBacklogApprovalDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBacklogApprovalDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view whose tag is not layout/fragment_backlog_approval_detail_0, including an
        // untagged view, causes a RuntimeException.
        if (!"layout/fragment_backlog_approval_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentBacklogApprovalDetailBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.approvalContent
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
