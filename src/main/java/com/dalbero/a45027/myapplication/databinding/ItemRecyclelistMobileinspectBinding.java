/*
 * Binds one row of the mobile inspect list to a MobileInspectItemViewModel. inflate or bind checks
 * the root tag, and then the constructor collects ten views through mapBindings. setViewModel
 * stores the model and sets a dirty bit. requestRebind later drives executeBindings, which takes
 * and clears the flags under a lock, copies the model's public fields into locals and pushes them
 * into the text, image, tag and click views. No observable fields are tracked, so a change made
 * inside the model appears only after setViewModel or invalidateAll is called again.
 */
package com.dalbero.a45027.myapplication.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import co.lujun.androidtagview.TagContainerLayout;

import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.ui.mobileInspect.list.MobileInspectItemViewModel;

import me.archangel.mvvmframe.binding.command.BindingCommand;
import me.archangel.mvvmframe.binding.viewadapter.view.ViewAdapter;

public class ItemRecyclelistMobileinspectBinding extends android.databinding.ViewDataBinding  {

    /**
     * With no included layouts, mapBindings has no include sections to resolve.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These two views are reached by id rather than by binding tag: esml_swipeLayout goes to
        // slot 8 and right goes to slot 9 of the array from mapBindings, after slots 0 to 7 for
        // the tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.esml_swipeLayout, 8);
        sViewsWithIds.put(R.id.right, 9);
    }
    @NonNull
    public final android.widget.LinearLayout content;
    @NonNull
    public final EasySwipeMenuLayout esmlSwipeLayout;
    @NonNull
    public final android.widget.ImageView ivItemImg;
    @NonNull
    public final android.widget.LinearLayout llLayout;
    @NonNull
    public final android.widget.LinearLayout right;
    @NonNull
    public final TagContainerLayout tcIllegal;
    @NonNull
    public final TextView tvChepaiText;
    @NonNull
    public final TextView tvRightDelete;
    @NonNull
    public final TextView tvRightRegisterCase;
    @NonNull
    public final TextView tvTime;
    /**
     * This is the current row model. When it is null, executeBindings sends null text, image, tags
     * and commands to every bound view.
     */
    @Nullable
    private MobileInspectItemViewModel mViewModel;

    /**
     * The super constructor is given 0 observable fields, so there are no field ids to react to
     * and this always reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Pending changes, guarded by synchronized(this): 0x1 means a new view model and 0x2 means a
     * full invalidation. The value starts with all bits set, but the constructor's invalidateAll
     * replaces it with 0x2.
     */
    private long mDirtyFlags = -0x1L;

    public ItemRecyclelistMobileinspectBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the inflated tree into 10 slots: tagged views at indexes 0 to 7 and id-mapped
        // views at 8 and 9.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.content = (android.widget.LinearLayout) bindings[1];
        // Clearing the tag that mapBindings used to find this view frees it for other use. The
        // id-mapped swipe layout and right container need no such reset.
        this.content.setTag(null);
        this.esmlSwipeLayout = (EasySwipeMenuLayout) bindings[8];
        this.ivItemImg = (android.widget.ImageView) bindings[2];
        this.ivItemImg.setTag(null);
        this.llLayout = (android.widget.LinearLayout) bindings[0];
        this.llLayout.setTag(null);
        this.right = (android.widget.LinearLayout) bindings[9];
        this.tcIllegal = (TagContainerLayout) bindings[5];
        this.tcIllegal.setTag(null);
        this.tvChepaiText = (TextView) bindings[3];
        this.tvChepaiText.setTag(null);
        this.tvRightDelete = (TextView) bindings[6];
        this.tvRightDelete.setTag(null);
        this.tvRightRegisterCase = (TextView) bindings[7];
        this.tvRightRegisterCase.setTag(null);
        this.tvTime = (TextView) bindings[4];
        this.tvTime.setTag(null);
        // Links this binding to the root view. invalidateAll then queues the first full bind, so
        // the views are filled even before any model is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 bit is dropped. That is harmless,
                // because 0x2 alone still passes the 0x3 mask in executeBindings and every view is
                // rebound.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any dirty bit is set. executeBindings zeroes the flags, so after a
        // pass this stays false until the next setViewModel or invalidateAll.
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
            // Only id 129 is accepted, the same id that setViewModel reports. Any other id returns
            // false and the object is ignored, and a value of the wrong type under 129 fails the
            // cast with ClassCastException.
            if (129 == variableId) {
                setViewModel((MobileInspectItemViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setViewModel(@Nullable MobileInspectItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets bit 0x1 under the lock. For example, after the constructor's 0x2 the flags
            // become 0x3, and executeBindings handles that exactly like either bit alone.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners about id 129 and queues a rebind instead of touching the views
        // now.
        notifyPropertyChanged(129);
        super.requestRebind();
    }
    @Nullable
    public MobileInspectItemViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing happen in one locked step. A setViewModel arriving during this pass
        // therefore sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vehicleIdViewModel = null;
        java.lang.String[] tagsViewModel = null;
        java.lang.String timeViewModel = null;
        java.lang.String carImageURLViewModel = null;
        // The field is read once, so the whole pass uses one model even if setViewModel swaps it
        // meanwhile.
        MobileInspectItemViewModel viewModel = mViewModel;
        BindingCommand onIgnoreClickCommandViewModel = null;
        BindingCommand goCreateCaseClickCommandViewModel = null;
        BindingCommand onItemClickCommandViewModel = null;

        // Either dirty bit triggers a read of every field. With a null model each local keeps its
        // null default.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.vehicleId
                    vehicleIdViewModel = viewModel.vehicleId;
                    // read viewModel.tags
                    tagsViewModel = viewModel.tags;
                    // read viewModel.time
                    timeViewModel = viewModel.time;
                    // read viewModel.carImageURL
                    carImageURLViewModel = viewModel.carImageURL;
                    // read viewModel.onIgnoreClickCommand
                    onIgnoreClickCommandViewModel = viewModel.onIgnoreClickCommand;
                    // read viewModel.goCreateCaseClickCommand
                    goCreateCaseClickCommandViewModel = viewModel.goCreateCaseClickCommand;
                    // read viewModel.onItemClickCommand
                    onItemClickCommandViewModel = viewModel.onItemClickCommand;
                }
        }
        // All seven views are rewritten together; without per-field tracking, one changed value
        // rebinds the whole row.
        if ((dirtyFlags & 0x3L) != 0) {

            ViewAdapter.onClickCommand(this.content, onItemClickCommandViewModel, false);
            // The image view gets the model's URL along with the two drawables and a true flag,
            // all handed to the framework image adapter.
            me.archangel.mvvmframe.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivItemImg, carImageURLViewModel, R.drawable.img_loading, R.drawable.img_error, true);
            com.dalbero.a45027.myapplication.binding.tagContainerLayout.ViewAdapter.setTags(this.tcIllegal, tagsViewModel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvChepaiText, vehicleIdViewModel);
            ViewAdapter.onClickCommand(this.tvRightDelete, onIgnoreClickCommandViewModel, false);
            ViewAdapter.onClickCommand(this.tvRightRegisterCase, goCreateCaseClickCommandViewModel, false);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, timeViewModel);
        }
    }

    @NonNull
    public static ItemRecyclelistMobileinspectBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRecyclelistMobileinspectBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with the given parent through DataBindingUtil, which returns the binding for
        // the new root.
        return android.databinding.DataBindingUtil.<ItemRecyclelistMobileinspectBinding>inflate(inflater, R.layout.item_recyclelist_mobileinspect, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemRecyclelistMobileinspectBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRecyclelistMobileinspectBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, then goes through bind so the root tag is
        // still checked.
        return bind(inflater.inflate(R.layout.item_recyclelist_mobileinspect, null, false), bindingComponent);
    }
    @NonNull
    public static ItemRecyclelistMobileinspectBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRecyclelistMobileinspectBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag marks a view inflated from this layout. Any other tag, including null,
        // throws here before the constructor casts the mapped views.
        if (!"layout/item_recyclelist_mobileinspect_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRecyclelistMobileinspectBinding(bindingComponent, view);
    }

}
