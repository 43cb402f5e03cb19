/*
 * Binds the road transport certificate detail screen's views to a
 * RoadTransportCertificateDetailViewModel. It covers the close button's command, the page title
 * text, the watermark labels on a view, and a linear RecyclerView fed from the view model's item
 * binding and observable list. Three dirty bits track pending work: 0x1 when the observed list
 * reports a change, 0x2 when the view model is replaced, and 0x4 for a full invalidation.
 * executeBindings takes a snapshot of the bits and clears them, reads the view model's fields,
 * points the list listener at the current list, and applies each group of updates only when its
 * mask matches. Every inflate and bind path reaches the constructor after a root tag check.
 */
package com.dalbero.a45027.myapplication.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.ui.comm.keyValueItem.KeyValueItemViewModel;
import com.dalbero.a45027.myapplication.ui.infoquery.roadTransportCertificate.detail.RoadTransportCertificateDetailViewModel;

import java.util.List;

import me.archangel.mvvmframe.binding.command.BindingCommand;
import me.archangel.mvvmframe.binding.viewadapter.view.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class ActivityRoadtransportcertificateDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the title container needs a fixed slot (5). The other views take slots 0 to 4 from
        // the layout.
        sViewsWithIds.put(R.id.road_query_title, 5);
    }
    // views
    @NonNull
    private final ImageView closeButton;
    @NonNull
    private final TextView pageTitleView;
    @NonNull
    private final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout roadQueryTitle;
    @NonNull
    private final View waterMarkView;
    @NonNull
    public final RelativeLayout waterRel;
    // variables
    @Nullable
    private RoadTransportCertificateDetailViewModel mViewModel;

    public ActivityRoadtransportcertificateDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The value 1 reserves a single observable slot, local field id 0, which executeBindings
        // ties to the view model's observableList.
        super(bindingComponent, root, 1);
        // The count of 6 matches slots 0 through 5, which are read below.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.closeButton = (ImageView) bindings[1];
        this.closeButton.setTag(null);
        this.pageTitleView = (TextView) bindings[2];
        this.pageTitleView.setTag(null);
        this.recyclerView = (RecyclerView) bindings[3];
        this.recyclerView.setTag(null);
        this.waterMarkView = (View) bindings[4];
        this.waterMarkView.setTag(null);
        this.roadQueryTitle = (LinearLayout) bindings[5];
        this.waterRel = (RelativeLayout) bindings[0];
        this.waterRel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 falls inside every mask tested in executeBindings, so all steps run. For
            // example, 0x4 & 0x6 = 0x4 and 0x4 & 0x7 = 0x4, and only bit 0x4 reaches the
            // layout-manager step.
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
            // Any other id returns false. A value of the wrong type under this id fails the cast.
            setViewModel((RoadTransportCertificateDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable RoadTransportCertificateDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 reruns the close command, the title, the watermark and the adapter. It does
            // not rerun the layout manager, which needs 0x4.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }
    @Nullable
    public RoadTransportCertificateDetailViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot. Changes reported for any other slot are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((ObservableList<KeyValueItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(ObservableList<KeyValueItemViewModel> ViewModelObservableList, int fieldId) {
        // Only field id 0 counts as a change. Marking bit 0x1 and returning true asks for a rebind
        // that re-sets the RecyclerView adapter.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand viewModelClosePageOnClickCommand = null;
        ItemBinding<KeyValueItemViewModel> viewModelItemBinding = null;
        String viewModelPageTitle = null;
        List<String> viewModelWaterMarkLabels = null;
        ObservableList<KeyValueItemViewModel> viewModelObservableList = null;
        RoadTransportCertificateDetailViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x7L) != 0) {


            // A change to the list alone (0x1) skips these reads because 0x1 & 0x6 = 0. In that
            // case the title, command and watermark keep their current values.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.closePageOnClickCommand
                        viewModelClosePageOnClickCommand = viewModel.closePageOnClickCommand;
                        // read viewModel.pageTitle
                        viewModelPageTitle = viewModel.pageTitle;
                        // read viewModel.waterMarkLabels
                        viewModelWaterMarkLabels = viewModel.waterMarkLabels;
                    }
            }
            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.observableList;
                    }
                    // This points listener slot 0 at the current list, so a replaced view model's
                    // new list is observed from now on. With a null view model the list is null
                    // and nothing is observed.
                    updateRegistration(0, viewModelObservableList);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The command stays null when the view model is null, and it is passed through that
            // way.
            ViewAdapter.onClickCommand(this.closeButton, viewModelClosePageOnClickCommand, false);
            TextViewBindingAdapter.setText(this.pageTitleView, viewModelPageTitle);
            com.dalbero.a45027.myapplication.binding.view.ViewAdapter.setWaterMarkLabels(this.waterMarkView, viewModelWaterMarkLabels, 0, 0);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The linear layout manager is set only on a full invalidation, so it is not recreated
            // when the data changes.
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Any of the three bits re-sets the adapter, including a plain list change. No custom
            // adapter, item-id source or view holder factory is given, so all three of those
            // arguments are passed as null.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableList, (BindingRecyclerViewAdapter<KeyValueItemViewModel>)null, (BindingRecyclerViewAdapter.ItemIds<? super KeyValueItemViewModel>)null, (BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observableList
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag mapping end*/

    @NonNull
    public static ActivityRoadtransportcertificateDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRoadtransportcertificateDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityRoadtransportcertificateDetailBinding)DataBindingUtil.inflate(inflater, R.layout.activity_roadtransportcertificate_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityRoadtransportcertificateDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRoadtransportcertificateDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and handed to bind, which rejects it unless the
        // root tag matches.
        return bind(inflater.inflate(R.layout.activity_roadtransportcertificate_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityRoadtransportcertificateDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRoadtransportcertificateDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout fails here, and the exception message names the tag that was
        // found.
        if (!"layout/activity_roadtransportcertificate_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRoadtransportcertificateDetailBinding(bindingComponent, view);
    }
}
