/*
 * Binds the home fragment layout to a HomeViewModel. The constructor locates 29 views through
 * mapBindings, keeps typed references to them and schedules a first binding pass. setViewModel and
 * invalidateAll raise bits in mDirtyFlags and request a rebind. executeBindings later snapshots
 * and clears those bits, then attaches one of the view model's click commands to each of twenty
 * views and writes the static page title into tvNameShow. The static inflate and bind methods
 * create instances, and bind rejects any root whose tag does not name this layout.
 */
package com.dalbero.a45027.myapplication.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.ui.tab_bar.home.HomeViewModel;
import com.itheima.loopviewpager.LoopViewPager;
import com.mikepenz.iconics.view.IconicsImageView;

public class FragmentHomeBinding extends ViewDataBinding  {

    /**
     * Stays null because this layout pulls in no included layouts, so mapBindings has no nested
     * bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view that has an Android id but no binding expression to its slot in the
        // bindings array. mapBindings uses it to place those views at slots 22 to 28, after the
        // tagged views in slots 0 to 21.
        sViewsWithIds = new SparseIntArray();
        // The slot numbers here must match the indices the constructor reads; for example,
        // bindings[22] is cast to ScrollView for scrollView1.
        sViewsWithIds.put(R.id.scrollView1, 22);
        sViewsWithIds.put(R.id.lvp, 23);
        sViewsWithIds.put(R.id.frameLayout, 24);
        sViewsWithIds.put(R.id.title_top, 25);
        sViewsWithIds.put(R.id.icon_weather, 26);
        sViewsWithIds.put(R.id.luyu_Lay, 27);
        sViewsWithIds.put(R.id.query_Lay, 28);
    }
    @NonNull
    public final LinearLayout backLogTitle;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ImageView iconWeather;
    @NonNull
    public final LinearLayout luyuLay;
    @NonNull
    public final LoopViewPager lvp;
    /**
     * Private views exist only so executeBindings can attach click commands to them. Each one is
     * named by its slot in the bindings array, so mboundView10 comes from bindings[10].
     */
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView10;
    @NonNull
    private final LinearLayout mboundView11;
    @NonNull
    private final LinearLayout mboundView12;
    @NonNull
    private final LinearLayout mboundView13;
    @NonNull
    private final LinearLayout mboundView14;
    @NonNull
    private final LinearLayout mboundView15;
    @NonNull
    private final LinearLayout mboundView16;
    @NonNull
    private final LinearLayout mboundView17;
    @NonNull
    private final LinearLayout mboundView18;
    @NonNull
    private final LinearLayout mboundView19;
    @NonNull
    private final LinearLayout mboundView20;
    @NonNull
    private final LinearLayout mboundView21;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final LinearLayout mboundView6;
    @NonNull
    private final LinearLayout mboundView7;
    @NonNull
    private final LinearLayout mboundView8;
    @NonNull
    private final LinearLayout mboundView9;
    @NonNull
    public final IconicsImageView message;
    @NonNull
    public final LinearLayout queryLay;
    @NonNull
    public final ScrollView scrollView1;
    @NonNull
    public final LinearLayout titleTop;
    @NonNull
    public final TextView tvNameShow;
    /**
     * Null until setViewModel is called. executeBindings reads it once into a local, so a change
     * during a pass takes effect on the next pass.
     */
    @Nullable
    private HomeViewModel mViewModel;

    /**
     * Callers normally reach this through bind, which has already checked the root tag.
     */
    public FragmentHomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 tells the base class that no observable fields are tracked, which is why
        // onFieldChange never has anything to handle.
        super(bindingComponent, root, 0);
        // Fills 29 slots, indices 0 to 28. Slots 0 to 21 come from views carrying binding tags,
        // and slots 22 to 28 come from the ids listed in sViewsWithIds. A cast here fails with
        // ClassCastException if the layout's view types stop matching these fields.
        final Object[] bindings = mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds);
        this.backLogTitle = (LinearLayout) bindings[5];
        // Views found by their binding tag get that tag cleared once they are captured, so the tag
        // no longer carries the lookup marker.
        this.backLogTitle.setTag(null);
        // Views found only by id, like this one, keep their tag untouched and get no bindings in
        // executeBindings.
        this.frameLayout = (FrameLayout) bindings[24];
        this.iconWeather = (ImageView) bindings[26];
        this.luyuLay = (LinearLayout) bindings[27];
        this.lvp = (LoopViewPager) bindings[23];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.message = (IconicsImageView) bindings[2];
        this.message.setTag(null);
        this.queryLay = (LinearLayout) bindings[28];
        this.scrollView1 = (ScrollView) bindings[22];
        this.titleTop = (LinearLayout) bindings[25];
        this.tvNameShow = (TextView) bindings[1];
        this.tvNameShow.setTag(null);
        // Attaches this binding to the root view before the first pass is scheduled.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x2 and requests the first pass.
        // The view model may still be null at this point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
            setViewModel((HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the view model first, then ORs in 0x1 under the lock, notifies observers of id 129
     * and requests a rebind. Starting from no pending flags, mDirtyFlags becomes 0x1. In
     * executeBindings, 0x1 & 0x3 is nonzero, so the commands are rebound. 0x1 & 0x2 is zero, so
     * the title is not rewritten.
     */
    public void setViewModel(@Nullable HomeViewModel ViewModel) {
        // The assignment happens outside the lock. A pass already running has taken its own copy
        // of mViewModel and will not see the new value until the next pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable accepts, so listeners watching this binding learn that
        // its view model changed.
        notifyPropertyChanged(129);
        super.requestRebind();
    }
    @Nullable
    public HomeViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step. Any setViewModel or invalidateAll that
        // arrives during the pass sets fresh bits and schedules another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every command local starts as null. If mViewModel is null when the flags are dirty,
        // these nulls are what reach ViewAdapter.onClickCommand.
        java.lang.String viewModelPageTitle = null;
        me.archangel.mvvmframe.binding.command.BindingCommand<java.lang.Boolean> viewModelGoMobileInspectOnClickCommand = null;
        me.archangel.mvvmframe.binding.command.BindingCommand<java.lang.Boolean> viewModelGoStuckPointCommand = null;
        me.archangel.mvvmframe.binding.command.BindingCommand<java.lang.Boolean> viewModelGoUseInstructionSearchOnClickCommand = null;
        com.dalbero.a45027.myapplication.ui.tab_bar.home.HomeViewModel viewModel = mViewModel;
        me.archangel.mvvmframe.binding.command.BindingCommand<java.lang.Boolean> viewModelGoQualificationCertificateSearchOnClickCommand = null;
        me.archangel.mvvmframe.binding.command.BindingCommand<java.lang.Boolean> viewModelGoHighSpeedOverLimitedCertificateOnClickCommand = null;
        me.archangel.mvvmframe.binding.command.BindingCommand<java.lang.Boolean> viewModelGoRoadInspectRegisterOnClickCommand = null;
        me.archangel.mvvmframe.binding.command.BindingCommand<java.lang.Boolean> viewModelGoLawOnClickCommand = null;
        me.archangel.mvvmframe.binding.command.BindingCommand<java.lang.Boolean> viewModelGoRoadTransportCertificateSearchOnClickCommand = null;
        me.archangel.mvvmframe.binding.command.BindingCommand<java.lang.Boolean> viewModelGoGoverningMonitorCommand = null;
        me.archangel.mvvmframe.binding.command.BindingCommand<java.lang.Boolean> viewModelGoBusinessCertificateSearchOnClickCommand = null;
        me.archangel.mvvmframe.binding.command.BindingCommand<java.lang.Boolean> viewModelGoBacklogOnClickCommand = null;
        me.archangel.mvvmframe.binding.command.BindingCommand<java.lang.Boolean> viewModelGoIncidentRegisterOnClickCommand = null;
        me.archangel.mvvmframe.binding.command.BindingCommand<java.lang.Boolean> viewModelGoMyCaseOnClickCommand = null;
        me.archangel.mvvmframe.binding.command.BindingCommand<java.lang.Boolean> viewModelGoMessageListOnClickCommand = null;
        me.archangel.mvvmframe.binding.command.BindingCommand<java.lang.Boolean> viewModelGoCaseRegisterOnClickCommand = null;
        me.archangel.mvvmframe.binding.command.BindingCommand<java.lang.Boolean> viewModelGoStatisticAnalysisOnClickCommand = null;
        me.archangel.mvvmframe.binding.command.BindingCommand<java.lang.Boolean> viewModelGoInspectSuperviseOnClickCommand = null;
        me.archangel.mvvmframe.binding.command.BindingCommand<java.lang.Boolean> viewModelGoReleaseTaskCommand = null;
        me.archangel.mvvmframe.binding.command.BindingCommand<java.lang.Boolean> viewModelGoMyRecordsOnClickCommand = null;
        me.archangel.mvvmframe.binding.command.BindingCommand<java.lang.Boolean> viewModelGoOverLimitedTransportationSearchOnClickCommand = null;

        // Only bit 0x2 re-reads the title, and it reads the static HomeViewModel.pageTitle, not a
        // field on the current instance. Setting a new view model alone does not refresh it.
        if ((dirtyFlags & 0x2L) != 0) {
                // read the static HomeViewModel.pageTitle
                viewModelPageTitle = com.dalbero.a45027.myapplication.ui.tab_bar.home.HomeViewModel.pageTitle;
        }
        // Mask 0x3 covers both bits, so either a new view model or invalidateAll causes the
        // commands to be read again.
        if ((dirtyFlags & 0x3L) != 0) {
                // Guards the field reads. With no view model, every command local stays null.
                if (viewModel != null) {
                    // read viewModel.goMobileInspectOnClickCommand
                    viewModelGoMobileInspectOnClickCommand = viewModel.goMobileInspectOnClickCommand;
                    // read viewModel.goStuckPointCommand
                    viewModelGoStuckPointCommand = viewModel.goStuckPointCommand;
                    // read viewModel.goUseInstructionSearchOnClickCommand
                    viewModelGoUseInstructionSearchOnClickCommand = viewModel.goUseInstructionSearchOnClickCommand;
                    // read viewModel.goQualificationCertificateSearchOnClickCommand
                    viewModelGoQualificationCertificateSearchOnClickCommand = viewModel.goQualificationCertificateSearchOnClickCommand;
                    // read viewModel.goHighSpeedOverLimitedCertificateOnClickCommand
                    viewModelGoHighSpeedOverLimitedCertificateOnClickCommand = viewModel.goHighSpeedOverLimitedCertificateOnClickCommand;
                    // read viewModel.goRoadInspectRegisterOnClickCommand
                    viewModelGoRoadInspectRegisterOnClickCommand = viewModel.goRoadInspectRegisterOnClickCommand;
                    // read viewModel.goLawOnClickCommand
                    viewModelGoLawOnClickCommand = viewModel.goLawOnClickCommand;
                    // read viewModel.goRoadTransportCertificateSearchOnClickCommand
                    viewModelGoRoadTransportCertificateSearchOnClickCommand = viewModel.goRoadTransportCertificateSearchOnClickCommand;
                    // read viewModel.goGoverningMonitorCommand
                    viewModelGoGoverningMonitorCommand = viewModel.goGoverningMonitorCommand;
                    // read viewModel.goBusinessCertificateSearchOnClickCommand
                    viewModelGoBusinessCertificateSearchOnClickCommand = viewModel.goBusinessCertificateSearchOnClickCommand;
                    // read viewModel.goBacklogOnClickCommand
                    viewModelGoBacklogOnClickCommand = viewModel.goBacklogOnClickCommand;
                    // read viewModel.goIncidentRegisterOnClickCommand
                    viewModelGoIncidentRegisterOnClickCommand = viewModel.goIncidentRegisterOnClickCommand;
                    // read viewModel.goMyCaseOnClickCommand
                    viewModelGoMyCaseOnClickCommand = viewModel.goMyCaseOnClickCommand;
                    // read viewModel.goMessageListOnClickCommand
                    viewModelGoMessageListOnClickCommand = viewModel.goMessageListOnClickCommand;
                    // read viewModel.goCaseRegisterOnClickCommand
                    viewModelGoCaseRegisterOnClickCommand = viewModel.goCaseRegisterOnClickCommand;
                    // read viewModel.goStatisticAnalysisOnClickCommand
                    viewModelGoStatisticAnalysisOnClickCommand = viewModel.goStatisticAnalysisOnClickCommand;
                    // read viewModel.goInspectSuperviseOnClickCommand
                    viewModelGoInspectSuperviseOnClickCommand = viewModel.goInspectSuperviseOnClickCommand;
                    // read viewModel.goReleaseTaskCommand
                    viewModelGoReleaseTaskCommand = viewModel.goReleaseTaskCommand;
                    // read viewModel.goMyRecordsOnClickCommand
                    viewModelGoMyRecordsOnClickCommand = viewModel.goMyRecordsOnClickCommand;
                    // read viewModel.goOverLimitedTransportationSearchOnClickCommand
                    viewModelGoOverLimitedTransportationSearchOnClickCommand = viewModel.goOverLimitedTransportationSearchOnClickCommand;
                }
        }
        // Binds each of the twenty clickable views to one command using the same 0x3 test. Each
        // pass overwrites the earlier binding on that view, including with null when the view
        // model is absent. The trailing false is passed unchanged to every call.
        if ((dirtyFlags & 0x3L) != 0) {
            me.archangel.mvvmframe.binding.viewadapter.view.ViewAdapter.onClickCommand(this.backLogTitle, viewModelGoBacklogOnClickCommand, false);
            me.archangel.mvvmframe.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView10, viewModelGoMyRecordsOnClickCommand, false);
            me.archangel.mvvmframe.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView11, viewModelGoReleaseTaskCommand, false);
            me.archangel.mvvmframe.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView12, viewModelGoGoverningMonitorCommand, false);
            me.archangel.mvvmframe.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView13, viewModelGoStuckPointCommand, false);
            me.archangel.mvvmframe.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView14, viewModelGoRoadTransportCertificateSearchOnClickCommand, false);
            me.archangel.mvvmframe.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView15, viewModelGoQualificationCertificateSearchOnClickCommand, false);
            me.archangel.mvvmframe.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView16, viewModelGoBusinessCertificateSearchOnClickCommand, false);
            me.archangel.mvvmframe.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView17, viewModelGoOverLimitedTransportationSearchOnClickCommand, false);
            me.archangel.mvvmframe.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView18, viewModelGoHighSpeedOverLimitedCertificateOnClickCommand, false);
            me.archangel.mvvmframe.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView19, viewModelGoLawOnClickCommand, false);
            me.archangel.mvvmframe.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView20, viewModelGoUseInstructionSearchOnClickCommand, false);
            me.archangel.mvvmframe.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView21, viewModelGoStatisticAnalysisOnClickCommand, false);
            me.archangel.mvvmframe.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelGoMobileInspectOnClickCommand, false);
            me.archangel.mvvmframe.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelGoCaseRegisterOnClickCommand, false);
            me.archangel.mvvmframe.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelGoMyCaseOnClickCommand, false);
            me.archangel.mvvmframe.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, viewModelGoRoadInspectRegisterOnClickCommand, false);
            me.archangel.mvvmframe.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, viewModelGoInspectSuperviseOnClickCommand, false);
            me.archangel.mvvmframe.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView9, viewModelGoIncidentRegisterOnClickCommand, false);
            me.archangel.mvvmframe.binding.viewadapter.view.ViewAdapter.onClickCommand(this.message, viewModelGoMessageListOnClickCommand, false);
        }
        // Writes the title only on bit 0x2, which is set by invalidateAll and by the constructor
        // through it.
        if ((dirtyFlags & 0x2L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameShow, viewModelPageTitle);
        }
    }
    /**
     * Bit 0x1 means the view model reference changed, and bit 0x2 means a full refresh that also
     * rewrites the page title. The all-ones start value is replaced by invalidateAll before the
     * constructor returns.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.pageTitle
    flag mapping end*/

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. The parent and attach flag pass through unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.fragment_home and builds the binding for its root.
        // When root is non-null and attachToRoot is false, layout params still come from root
        // without attaching the view.
        return DataBindingUtil.<FragmentHomeBinding>inflate(inflater, R.layout.fragment_home, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless variant using the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and no attachment, so the root gets no layout params from a
        // parent. The result then goes through bind, including its tag check.
        return bind(inflater.inflate(R.layout.fragment_home, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View view) {
        // Delegates to the two-argument bind with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag, which data binding layouts place on their root.
        // Any other tag, or a null tag, throws RuntimeException with the tag in the message before
        // any casts in the constructor are tried.
        if (!"layout/fragment_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHomeBinding(bindingComponent, view);
    }
}
