/*
 * Binds a screen's title bar to an EvidenceImgWatchViewModel, setting its centre text, back-button
 * command and a fixed gradient background. No observable fields are tracked, so rebinds come only
 * from setViewModel or invalidateAll, each setting one bit in mDirtyFlags. executeBindings takes
 * and clears those bits under the lock and updates the title bar. The RecyclerView is exposed as a
 * field but receives no bound values here.
 */
package com.dalbero.a45027.myapplication.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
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
import com.dalbero.a45027.myapplication.binding.commonTitleBar.ViewAdapter;
import com.dalbero.a45027.myapplication.ui.backlog.evidenceImgWatch.EvidenceImgWatchViewModel;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class ActivityEvidenceImgWatchBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps the recycler's id to slot 2 so mapBindings finds it by id; unlike the tagged views,
        // its tag is never cleared.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_annexes_recycler, 2);
    }

    @NonNull
    public final RecyclerView imgAnnexesRecycler;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final CommonTitleBar titlebar;
    @Nullable
    private EvidenceImgWatchViewModel mViewModel;

    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityEvidenceImgWatchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable fields, which is why onFieldChange always returns false and never
        // triggers a rebind.
        super(bindingComponent, root, 0);
        // Fills 3 slots: 0 for the root layout, 1 for the title bar and 2 for the recycler, found
        // through the id map above.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.imgAnnexesRecycler = (RecyclerView) bindings[2];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titlebar = (CommonTitleBar) bindings[1];
        this.titlebar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only this id is accepted; any other id returns false.
        if (129 == variableId) {
            setViewModel((EvidenceImgWatchViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable EvidenceImgWatchViewModel ViewModel) {
        // Bit 0x1 is enough for the title text and back command to be re-read; the background is
        // left alone because it follows only bit 0x2.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }

    @Nullable
    public EvidenceImgWatchViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPageTitle = null;
        me.archangel.mvvmframe.binding.command.BindingCommand viewModelOnBackButtonClickCommand = null;

        com.dalbero.a45027.myapplication.ui.backlog.evidenceImgWatch.EvidenceImgWatchViewModel viewModel = mViewModel;

        // The title and back command are read when either bit is set, because a full refresh must
        // apply them too; with a null view model both stay null and are passed on as null.
        if ((dirtyFlags & 0x3L) != 0) {


            if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.pageTitle
                    viewModelPageTitle = viewModel.pageTitle;
                    // read viewModel.onBackButtonClickCommand
                    viewModelOnBackButtonClickCommand = viewModel.onBackButtonClickCommand;
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewAdapter.setCenterText(this.titlebar, viewModelPageTitle);
            ViewAdapter.onBackButtonClickCommand(this.titlebar, viewModelOnBackButtonClickCommand, null);
        }
        // The gradient background is applied only on a full refresh, which the constructor
        // triggers, so setting a new view model doesn't reapply it.
        if ((dirtyFlags & 0x2L) != 0) {

            ViewAdapter.setBackgroundResource(this.titlebar, getDrawableFromResource(this.titlebar, R.drawable.shape_gradient_blue));
        }
    }

    @NonNull
    public static ActivityEvidenceImgWatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEvidenceImgWatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityEvidenceImgWatchBinding) DataBindingUtil.<ActivityEvidenceImgWatchBinding>inflate(inflater, R.layout.activity_evidence_img_watch, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityEvidenceImgWatchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEvidenceImgWatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_evidence_img_watch, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityEvidenceImgWatchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEvidenceImgWatchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout's tag, or with no tag at all, throws here rather than being
        // bound.
        if (!"layout/activity_evidence_img_watch_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEvidenceImgWatchBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
