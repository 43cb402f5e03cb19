/*
 * Binds the evidence-upload detail layout to a BacklogEvidenceUploadingDetailViewModel and keeps
 * its views in step with it. Static inflate/bind methods build the instance, and the constructor
 * maps the views and marks everything dirty. After that, setViewModel or a change in one of the
 * four observed ObservableFields sets bits in mDirtyFlags and asks for a rebind. executeBindings
 * then takes those bits and pushes only the affected values into the views. mDirtyFlags is the
 * shared state: every read and write of it holds the lock on this.
 */
package com.dalbero.a45027.myapplication.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.ui.backlog.evidenceUploadDetail.BacklogEvidenceUploadingDetailViewModel;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import ezy.ui.layout.LoadingLayout;

import me.archangel.mvvmframe.binding.command.BindingCommand;
import me.archangel.mvvmframe.binding.viewadapter.loadinglayout.ViewAdapter;

public class FragmentBacklogEvidenceuploadingDetailBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RecyclerView imgRecycler;
    @NonNull
    public final LoadingLayout loading;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final Button mboundView6;
    @NonNull
    private final Button mboundView7;
    @NonNull
    public final CommonTitleBar titlebar;
    @NonNull
    public final TextView tvTip;
    /**
     * Bit map: 0x1 errorViewShow, 0x2 tipContent, 0x4 sxay, 0x8 zflx, 0x10 ViewModel replaced,
     * 0x20 full refresh. The -1 start value is overwritten by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private BacklogEvidenceUploadingDetailViewModel mViewModel;

    static {

        sViewsWithIds = new SparseIntArray();

        // Slot 8 is the only id-mapped slot; slots 0–7 hold views that carry binding tags.
        sViewsWithIds.put(R.id.img_recycler, 8);

    }

    public FragmentBacklogEvidenceuploadingDetailBinding(@NonNull DataBindingComponent bindingComponent,
                                                         @NonNull View root) {

        // The 4 is the number of observable slots, matching local field ids 0–3 in onFieldChange
        // and updateRegistration.
        super(bindingComponent, root, 4);

        // Nine slots in all: eight bound views plus the RecyclerView from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);

        this.imgRecycler = (RecyclerView) bindings[8];

        this.loading = (LoadingLayout) bindings[2];

        // Clears the tag mapBindings used to locate this view, so the view's tag is free for the
        // app afterwards.
        this.loading.setTag(null);

        this.mboundView0 = (LinearLayout) bindings[0];

        this.mboundView0.setTag(null);

        this.mboundView3 = (TextView) bindings[3];

        this.mboundView3.setTag(null);

        this.mboundView4 = (TextView) bindings[4];

        this.mboundView4.setTag(null);

        this.mboundView6 = (Button) bindings[6];

        this.mboundView6.setTag(null);

        this.mboundView7 = (Button) bindings[7];

        this.mboundView7.setTag(null);

        this.titlebar = (CommonTitleBar) bindings[1];

        this.titlebar.setTag(null);

        this.tvTip = (TextView) bindings[5];

        this.tvTip.setTag(null);
        setRootTag(root);

        // Forces a first full binding pass so the views show ViewModel-independent values, such as
        // the title bar background, even before a ViewModel is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // Assigns rather than ORs. This is enough because every mask in executeBindings
            // includes 0x20, so 0x20 alone refreshes every view.
            mDirtyFlags = 0x20L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {

            // Any remaining bit means a change has not yet reached the views.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        boolean variableSet = true;

        // 129 is the generated id of the "viewModel" variable
        if (129 == variableId) {

            setViewModel((BacklogEvidenceUploadingDetailViewModel) variable);
        } else {

            // Returning false tells the caller this layout declares no variable with that id.
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable BacklogEvidenceUploadingDetailViewModel ViewModel) {

        this.mViewModel = ViewModel;

        synchronized (this) {

            // Every ViewModel-derived mask (0x30, 0x31, 0x32, 0x34, 0x38) contains 0x10, so a new
            // ViewModel reloads all its values. The background, guarded by 0x20 alone, is not
            // reapplied.
            mDirtyFlags |= 0x10L;
        }

        // Notifies property listeners on this binding that the viewModel variable (id 129)
        // changed.
        notifyPropertyChanged(129);

        super.requestRebind();
    }

    @Nullable
    public BacklogEvidenceUploadingDetailViewModel getViewModel() {

        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // localFieldId is the slot index given to updateRegistration in executeBindings, so slot 2
        // is always sxay and slot 3 zflx. Unknown slots report no change.
        switch (localFieldId) {

            case 0:

                return onChangeViewModelErrorViewShow((ObservableField<Boolean>) object, fieldId);

            case 1:

                return onChangeViewModelTipContent((ObservableField<String>) object, fieldId);

            case 2:

                return onChangeViewModelSxay((ObservableField<String>) object, fieldId);

            case 3:

                return onChangeViewModelZflx((ObservableField<String>) object, fieldId);

        }

        return false;
    }

    private boolean onChangeViewModelErrorViewShow(ObservableField<Boolean> ViewModelErrorViewShow, int fieldId) {

        // Only fieldId 0, the whole-value change an ObservableField reports on set, marks the
        // field dirty. Any other id returns false and schedules nothing.
        if (fieldId == 0) {

            synchronized (this) {

                mDirtyFlags |= 0x1L;
            }

            return true;
        }

        return false;
    }

    private boolean onChangeViewModelTipContent(ObservableField<String> ViewModelTipContent, int fieldId) {

        if (fieldId == 0) {

            synchronized (this) {

                mDirtyFlags |= 0x2L;
            }

            return true;
        }

        return false;
    }

    private boolean onChangeViewModelSxay(ObservableField<String> ViewModelSxay, int fieldId) {

        if (fieldId == 0) {

            synchronized (this) {

                mDirtyFlags |= 0x4L;
            }

            return true;
        }

        return false;
    }

    private boolean onChangeViewModelZflx(ObservableField<String> ViewModelZflx, int fieldId) {

        if (fieldId == 0) {

            synchronized (this) {

                mDirtyFlags |= 0x8L;
            }

            return true;
        }

        return false;
    }

    @Override
    protected void executeBindings() {

        long dirtyFlags = 0;

        synchronized (this) {

            // Taking a snapshot and clearing under the lock means a change arriving mid-pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;

            mDirtyFlags = 0;
        }

        ObservableField<Boolean> viewModelErrorViewShow = null;

        ObservableField<String> viewModelTipContent = null;

        BindingCommand viewModelOnReloadCommand = null;

        boolean androidDatabindingViewAdapterViewViewShowErrorViewShowStateViewModelErrorViewShow = false;

        BindingCommand viewModelOnCancelClickCommand = null;

        java.lang.String viewModelZflxGet = null;

        ObservableField<String> viewModelSxay = null;

        java.lang.String viewModelSxayGet = null;

        java.lang.String viewModelPageTitle = null;

        BindingCommand viewModelOnUploadClickCommand = null;

        java.lang.String viewModelTipContentGet = null;

        ObservableField<String> viewModelZflx = null;

        java.lang.Boolean viewModelErrorViewShowGet = null;

        BindingCommand viewModelOnBackButtonClickCommand = null;

        BacklogEvidenceUploadingDetailViewModel viewModel = mViewModel;

        // 0x3f is all six bits, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {

            // Example: errorViewShow alone changed, so dirtyFlags is 0x1. 0x1 & 0x31 is nonzero,
            // so this block re-reads it. 0x1 & 0x32 is zero, so tipContent is left alone.
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {

                    viewModelErrorViewShow = viewModel.errorViewShow;
                }

                // Moves slot 0's listener to the field of the current ViewModel, so replacing the
                // ViewModel stops observation of the old one's field.
                updateRegistration(0, viewModelErrorViewShow);

                if (viewModelErrorViewShow != null) {

                    viewModelErrorViewShowGet = viewModelErrorViewShow.get();
                }

                // safeUnbox turns a null Boolean into false, so a missing ViewModel or an unset
                // field leaves the error state off.
                androidDatabindingViewAdapterViewViewShowErrorViewShowStateViewModelErrorViewShow = DynamicUtil.safeUnbox(viewModelErrorViewShowGet);
            }

            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {

                    viewModelTipContent = viewModel.tipContent;
                }

                updateRegistration(1, viewModelTipContent);

                if (viewModelTipContent != null) {

                    viewModelTipContentGet = viewModelTipContent.get();
                }
            }

            // These are plain fields, read only when the ViewModel is replaced or everything is
            // invalidated. Reassigning them later on the same ViewModel does not update the views.
            if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {

                    viewModelOnReloadCommand = viewModel.onReloadCommand;

                    viewModelOnCancelClickCommand = viewModel.onCancelClickCommand;

                    viewModelPageTitle = viewModel.pageTitle;

                    viewModelOnUploadClickCommand = viewModel.onUploadClickCommand;

                    viewModelOnBackButtonClickCommand = viewModel.onBackButtonClickCommand;
                }
            }

            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {

                    viewModelSxay = viewModel.sxay;
                }

                updateRegistration(2, viewModelSxay);

                if (viewModelSxay != null) {

                    viewModelSxayGet = viewModelSxay.get();
                }
            }

            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {

                    viewModelZflx = viewModel.zflx;
                }

                updateRegistration(3, viewModelZflx);

                if (viewModelZflx != null) {

                    viewModelZflxGet = viewModelZflx.get();
                }
            }
        }

        // Apply phase. Each view is written only when one of its bits is set, which spares
        // redundant setter calls.
        if ((dirtyFlags & 0x30L) != 0) {

            // With a null ViewModel, null commands are passed, which clears the handlers bound to
            // these views.
            ViewAdapter.reload(this.loading, viewModelOnReloadCommand);

            me.archangel.mvvmframe.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelOnCancelClickCommand, false);

            me.archangel.mvvmframe.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, viewModelOnUploadClickCommand, false);

            com.dalbero.a45027.myapplication.binding.commonTitleBar.ViewAdapter.setCenterText(this.titlebar, viewModelPageTitle);

            com.dalbero.a45027.myapplication.binding.commonTitleBar.ViewAdapter.onBackButtonClickCommand(this.titlebar, viewModelOnBackButtonClickCommand, null);
        }

        if ((dirtyFlags & 0x31L) != 0) {

            // Shows or hides the loading layout's error state from the unboxed errorViewShow value
            // computed above.
            ViewAdapter.setSwitchState(this.loading, false, androidDatabindingViewAdapterViewViewShowErrorViewShowStateViewModelErrorViewShow, false);
        }

        if ((dirtyFlags & 0x38L) != 0) {

            // A null from a missing ViewModel or field is passed through to setText unchanged.
            TextViewBindingAdapter.setText(this.mboundView3, viewModelZflxGet);
        }

        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, viewModelSxayGet);
        }

        if ((dirtyFlags & 0x20L) != 0) {

            // Depends on no ViewModel value, so it runs only on a full invalidate (0x20), in
            // practice once after construction.
            com.dalbero.a45027.myapplication.binding.commonTitleBar.ViewAdapter.setBackgroundResource(this.titlebar, getDrawableFromResource(titlebar, R.drawable.shape_gradient_blue));
        }

        if ((dirtyFlags & 0x32L) != 0) {

            // tipContent is rendered as HTML, so markup in the string is interpreted rather than
            // shown literally.
            me.archangel.mvvmframe.binding.viewadapter.textview.ViewAdapter.setHtmlText(this.tvTip, viewModelTipContentGet);
        }
    }

    @NonNull
    public static FragmentBacklogEvidenceuploadingDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                                        @Nullable ViewGroup root, boolean attachToRoot) {

        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBacklogEvidenceuploadingDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                                        @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {

        // DataBindingUtil inflates the layout and returns its binding instance, which the cast
        // assumes is this class.
        return (FragmentBacklogEvidenceuploadingDetailBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_backlog_evidenceuploading_detail, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBacklogEvidenceuploadingDetailBinding inflate(@NonNull LayoutInflater inflater) {

        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBacklogEvidenceuploadingDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                                        @Nullable DataBindingComponent component) {

        // Inflates with no parent and unattached, then applies the same tag check as bind.
        return bind(inflater.inflate(R.layout.fragment_backlog_evidenceuploading_detail, null, false), component);
    }

    @NonNull
    public static FragmentBacklogEvidenceuploadingDetailBinding bind(@NonNull View view) {

        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBacklogEvidenceuploadingDetailBinding bind(@NonNull View view,
                                                                     @Nullable DataBindingComponent component) {

        // The root must carry this layout's binding tag. The constructor nulls the tags of bound
        // views, so a view that was already bound, or one from another layout, fails here.
        if (!"layout/fragment_backlog_evidenceuploading_detail_0".equals(view.getTag())) {

            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }

        return new FragmentBacklogEvidenceuploadingDetailBinding(component, view);
    }
}
