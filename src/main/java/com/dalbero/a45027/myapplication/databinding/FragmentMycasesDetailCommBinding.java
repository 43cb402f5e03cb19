/*
 * Binds a case-detail fragment layout to a MyCasesDetailCommViewModel with the same dirty-bit
 * scheme. The view model setter and two observable slots set bits in mDirtyFlags, and
 * executeBindings takes and clears them and reapplies only the affected views. The view model's
 * type string picks which section shows: "evidence" shows the photo layout and "list" shows the
 * list. Its list and item binding feed the RecyclerView adapter, and a linear layout manager is
 * installed on a full pass. The static inflate and bind factories build instances and require the
 * layout's root tag.
 */
package com.dalbero.a45027.myapplication.databinding;

import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.ui.comm.keyValueItem.KeyValueItemViewModel;
import com.dalbero.a45027.myapplication.ui.myCases.detail.MyCasesDetailCommViewModel;

public class FragmentMycasesDetailCommBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new android.util.SparseIntArray();
        // img_recycler has no binding tag, so mapBindings finds it by this id and stores it at
        // index 3.
        viewsWithIds.put(R.id.img_recycler, 3);
    }

    @NonNull
    public final android.support.v7.widget.RecyclerView imgRecycler;
    @NonNull
    public final LinearLayout llLayoutPhoto;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.support.v7.widget.RecyclerView recyclerView;
    @Nullable
    private MyCasesDetailCommViewModel mViewModel;

    public FragmentMycasesDetailCommBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observable slots: 0 for the list and 1 for the type field.
        super(bindingComponent, root, 2);
        // 4 is the size of the view array: indices 0 to 2 are tagged views and 3 is the view
        // mapped by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewsWithIds);
        // No setTag(null) follows, since this view was found by id rather than through a tag.
        this.imgRecycler = (android.support.v7.widget.RecyclerView) bindings[3];
        this.llLayoutPhoto = (LinearLayout) bindings[2];
        this.llLayoutPhoto.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Runs last so the first pass binds all views; it replaces the all-ones initial value of
        // mDirtyFlags with the full-pass bit 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone forces a full pass because it is part of every mask in executeBindings
            // (0xf, 0xd, 0xe and 0x8).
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
        // Only variable id 129 is accepted; any other id stores nothing and returns false.
        if (129 == variableId) {
            setViewModel((MyCasesDetailCommViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable MyCasesDetailCommViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x4 is in both 0xd and 0xe, so a new view model re-reads the list, item binding and
            // type, and moves both registrations to its fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }

    @Nullable
    public MyCasesDetailCommViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 the list, 1 the type field; a
        // true result marks the binding dirty.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelObservableList((android.databinding.ObservableList<KeyValueItemViewModel>) object, fieldId);
            case 1:
                return onChangeViewModelType((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelObservableList(android.databinding.ObservableList<KeyValueItemViewModel> ViewModelObservableList, int fieldId) {
        // Only field id 0 sets a bit. A list change sets 0x1, which re-sets the adapter but leaves
        // both visibilities alone.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelType(ObservableField<String> ViewModelType, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // A type change sets 0x2, which recomputes only the two visibilities.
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
            // Snapshot and clear under the lock, so changes arriving during this pass set fresh
            // bits for the next pass.
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.ItemBinding<KeyValueItemViewModel> viewModelItemBinding = null;
        boolean booleanEquals = false;
        int vISIBLEViewModelTypeEqualsContantsEvidenceViewGONEViewUI = 0;
        java.lang.String viewModelTypeGet = null;
        android.databinding.ObservableList<KeyValueItemViewModel> viewModelObservableList = null;
        boolean booleanEquals1 = false;
        int vISIBLEViewModelTypeEqualsContantsListViewGONEViewUI = 0;
        MyCasesDetailCommViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelType = null;
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd means the list, the view model or a full pass changed.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.observableList;
                }
                // Registering even a null list re-points slot 0 at the current view model's list.
                updateRegistration(0, viewModelObservableList);


            }


            // 0xe means the type, the view model or a full pass changed.
            if ((dirtyFlags & 0xeL) != 0) {


                if (viewModel != null) {
                    // read viewModel.type
                    viewModelType = viewModel.type;
                }
                updateRegistration(1, viewModelType);


                if (viewModelType != null) {
                    // read viewModel.type.get()
                    viewModelTypeGet = viewModelType.get();
                }


                // A null view model, type field or value skips both comparisons, so both stay
                // false and both sections end up hidden. The comparisons are case-sensitive, so a
                // value of "Evidence" also hides the photo layout.
                if (viewModelTypeGet != null) {
                    // read viewModel.type.get().equals("evidence")
                    booleanEquals = viewModelTypeGet.equals("evidence");
                    // read viewModel.type.get().equals("list")
                    booleanEquals1 = viewModelTypeGet.equals("list");
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    if (booleanEquals) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    if (booleanEquals1) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }


                // read viewModel.type.get().equals("evidence")?android.view.View.VISIBLE:android.view.View.GONE
                vISIBLEViewModelTypeEqualsContantsEvidenceViewGONEViewUI = ((booleanEquals) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.type.get().equals("list")?android.view.View.VISIBLE:android.view.View.GONE
                vISIBLEViewModelTypeEqualsContantsListViewGONEViewUI = ((booleanEquals1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }


        // Example: type "evidence" shows the photo layout and hides the list, "list" does the
        // reverse, and any other value hides both.
        if ((dirtyFlags & 0xeL) != 0) {

            this.llLayoutPhoto.setVisibility(vISIBLEViewModelTypeEqualsContantsEvidenceViewGONEViewUI);
            this.recyclerView.setVisibility(vISIBLEViewModelTypeEqualsContantsListViewGONEViewUI);
        }
        // Set only on a full pass, so the linear layout manager is installed after construction
        // and again only after invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The view model's ItemBinding goes straight to the adapter with no conversion; the
            // three nulls supply no custom adapter, item ids or view-holder factory.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static FragmentMycasesDetailCommBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMycasesDetailCommBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout by id and returns the binding for it, which the cast
        // expects to be this class.
        return (FragmentMycasesDetailCommBinding) android.databinding.DataBindingUtil.<FragmentMycasesDetailCommBinding>inflate(inflater, com.dalbero.a45027.myapplication.R.layout.fragment_mycases_detail_comm, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMycasesDetailCommBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMycasesDetailCommBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, then handed to bind, which checks the root
        // tag.
        return bind(inflater.inflate(com.dalbero.a45027.myapplication.R.layout.fragment_mycases_detail_comm, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentMycasesDetailCommBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMycasesDetailCommBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any view without this layout's root tag, including an untagged one, fails with a
        // RuntimeException naming the tag found.
        if (!"layout/fragment_mycases_detail_comm_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMycasesDetailCommBinding(bindingComponent, view);
    }
}
