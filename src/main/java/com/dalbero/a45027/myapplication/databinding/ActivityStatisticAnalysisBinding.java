/*
 * Binds the statistic-analysis screen layout to a StatisticAnalysisViewModel: it caches the
 * layout's views, copies the view model's commands, title and start/end time strings onto them,
 * and redraws only what changed. Changes are recorded as bits in mDirtyFlags (0x1 start time, 0x2
 * end time, 0x4 view model replaced, 0x8 full refresh) by setViewModel, the field-change callbacks
 * and invalidateAll. Each then requests a rebind, and executeBindings later reads and clears the
 * bits under the same lock to decide which views to update. The static inflate and bind methods
 * are the entry points that create an instance from the layout.
 */
package com.dalbero.a45027.myapplication.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.ui.infoquery.statisticAnalysis.StatisticAnalysisViewModel;

public class ActivityStatisticAnalysisBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps layout ids to slots in the array returned by mapBindings; slots 0 to 6 are not
        // listed here and are filled from the layout's binding tags instead, which is why those
        // views have their tags cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.select_query, 7);
        sViewsWithIds.put(R.id.spinner, 8);
        sViewsWithIds.put(R.id.province, 9);
        sViewsWithIds.put(R.id.tv_first, 10);
        sViewsWithIds.put(R.id.sp_province, 11);
        sViewsWithIds.put(R.id.tv_second, 12);
        sViewsWithIds.put(R.id.sp_city, 13);
        sViewsWithIds.put(R.id.search, 14);
        sViewsWithIds.put(R.id.divider, 15);
        sViewsWithIds.put(R.id.combine_chart_lay, 16);
        sViewsWithIds.put(R.id.combine_chart, 17);
        sViewsWithIds.put(R.id.chart, 18);
    }
    // views
    @NonNull
    public final com.github.mikephil.charting.charts.BarChart chart;
    @NonNull
    public final com.github.mikephil.charting.charts.CombinedChart combineChart;
    @NonNull
    public final android.widget.LinearLayout combineChartLay;
    @NonNull
    public final android.view.View divider;
    /**
     * The unnamed views at slots 2 to 6 are the click targets wired to view-model commands in
     * executeBindings; slots 3 and 4 also show the start and end time text.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.Button mboundView5;
    @NonNull
    private final android.widget.Button mboundView6;
    @NonNull
    public final android.widget.LinearLayout province;
    @NonNull
    public final android.widget.LinearLayout rlRootview;
    @NonNull
    public final android.widget.LinearLayout search;
    @NonNull
    public final android.widget.LinearLayout selectQuery;
    @NonNull
    public final android.widget.Spinner spCity;
    @NonNull
    public final android.widget.Spinner spProvince;
    @NonNull
    public final android.widget.LinearLayout spinner;
    @NonNull
    public final com.wuhenzhizao.titlebar.widget.CommonTitleBar titleRl;
    @NonNull
    public final android.widget.TextView tvFirst;
    @NonNull
    public final android.widget.LinearLayout tvSecond;
    // variables
    @Nullable
    private StatisticAnalysisViewModel mViewModel;
    // binding state
    private long mDirtyFlags = -1L;

    public ActivityStatisticAnalysisBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observable fields this binding listens to, matching local field
        // ids 0 (startTime) and 1 (endTime) used in onFieldChange.
        super(bindingComponent, root, 2);
        // 19 is the total slot count, slots 0 to 18, covering both the tagged views and the ids in
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.chart = (com.github.mikephil.charting.charts.BarChart) bindings[18];
        this.combineChart = (com.github.mikephil.charting.charts.CombinedChart) bindings[17];
        this.combineChartLay = (android.widget.LinearLayout) bindings[16];
        this.divider = (android.view.View) bindings[15];
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        this.province = (android.widget.LinearLayout) bindings[9];
        this.rlRootview = (android.widget.LinearLayout) bindings[0];
        this.rlRootview.setTag(null);
        this.search = (android.widget.LinearLayout) bindings[14];
        this.selectQuery = (android.widget.LinearLayout) bindings[7];
        this.spCity = (android.widget.Spinner) bindings[13];
        this.spProvince = (android.widget.Spinner) bindings[11];
        this.spinner = (android.widget.LinearLayout) bindings[8];
        this.titleRl = (com.wuhenzhizao.titlebar.widget.CommonTitleBar) bindings[1];
        this.titleRl.setTag(null);
        this.tvFirst = (android.widget.TextView) bindings[10];
        this.tvSecond = (android.widget.LinearLayout) bindings[12];
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings pass applies every binding,
        // including the one-time title bar background.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 rather than OR-ing is enough because 0x8 is contained in every
                // mask executeBindings tests (0xc, 0xd, 0xe and 0x8), so this bit alone rebinds
                // everything.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from a new view model, an observed time change or a full refresh,
            // counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 129: binding id of the viewModel variable
        if (129 == variableId) {
            // The cast throws ClassCastException if a non-null object of another type is passed
            // under this id; other ids are ignored and reported as not set.
            setViewModel((StatisticAnalysisViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable StatisticAnalysisViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the view model as replaced; 0x4 falls inside masks 0xc, 0xd and 0xe, so every
            // view-model-derived value is read again, and the time listeners are moved to the new
            // model's fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }
    @Nullable
    public StatisticAnalysisViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered observable reports a change; localFieldId is the slot given to
        // updateRegistration, 0 for startTime and 1 for endTime.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStartTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEndTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStartTime(android.databinding.ObservableField<java.lang.String> ViewModelStartTime, int fieldId) {
        // ObservableField.set notifies through notifyChange with fieldId 0, so only a whole-value
        // change marks the start time dirty; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEndTime(android.databinding.ObservableField<java.lang.String> ViewModelEndTime, int fieldId) {
        // Same rule as the start-time handler, but sets bit 0x2 so only the end-time text is
        // redrawn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags together under the lock means a change arriving during
        // this pass sets fresh bits and is picked up by the next rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelStartTimeGet = null;
        me.archangel.mvvmframe.binding.command.BindingCommand viewModelOnChooseStartTimeComand = null;
        android.databinding.ObservableField<java.lang.String> viewModelStartTime = null;
        java.lang.String viewModelPageTitle = null;
        android.databinding.ObservableField<java.lang.String> viewModelEndTime = null;
        me.archangel.mvvmframe.binding.command.BindingCommand viewModelOnHiddenCommand = null;
        java.lang.String viewModelEndTimeGet = null;
        me.archangel.mvvmframe.binding.command.BindingCommand viewModelOnSearchComand = null;
        me.archangel.mvvmframe.binding.command.BindingCommand viewModelShowSpinnerQueryComand = null;
        me.archangel.mvvmframe.binding.command.BindingCommand viewModelOnBackButtonClickCommand = null;
        me.archangel.mvvmframe.binding.command.BindingCommand viewModelOnChooseEndTimeComand = null;
        com.dalbero.a45027.myapplication.ui.infoquery.statisticAnalysis.StatisticAnalysisViewModel viewModel = mViewModel;

        // 0xf is the union of all four bits; if none is set there is nothing to read from the view
        // model.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xcL) != 0) {

                // With a null view model all commands and the title stay null and are still pushed
                // to the views, detaching their handlers and title text.
                if (viewModel != null) {
                    // read viewModel.onChooseStartTimeComand
                    viewModelOnChooseStartTimeComand = viewModel.onChooseStartTimeComand;
                    // read viewModel.pageTitle
                    viewModelPageTitle = viewModel.pageTitle;
                    // read viewModel.onHiddenCommand
                    viewModelOnHiddenCommand = viewModel.onHiddenCommand;
                    // read viewModel.onSearchComand
                    viewModelOnSearchComand = viewModel.onSearchComand;
                    // read viewModel.showSpinnerQueryComand
                    viewModelShowSpinnerQueryComand = viewModel.showSpinnerQueryComand;
                    // read viewModel.onBackButtonClickCommand
                    viewModelOnBackButtonClickCommand = viewModel.onBackButtonClickCommand;
                    // read viewModel.onChooseEndTimeComand
                    viewModelOnChooseEndTimeComand = viewModel.onChooseEndTimeComand;
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.startTime
                            viewModelStartTime = viewModel.startTime;
                        }
                        // Moves the slot-0 listener onto the current startTime field; passing
                        // null, when there is no view model or no field, leaves slot 0 with
                        // nothing to observe.
                        updateRegistration(0, viewModelStartTime);

                        // The text is read after registering, so the value shown and the field
                        // being observed come from the same object.
                        if (viewModelStartTime != null) {
                            // read viewModel.startTime.get()
                            viewModelStartTimeGet = viewModelStartTime.get();
                        }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.endTime
                            viewModelEndTime = viewModel.endTime;
                        }
                        // Slot 1 follows the same register-then-read order for endTime.
                        updateRegistration(1, viewModelEndTime);

                        if (viewModelEndTime != null) {
                            // read viewModel.endTime.get()
                            viewModelEndTimeGet = viewModelEndTime.get();
                        }
            }
        }
        // Example: after setViewModel the flags are 0x4, so this block, the start-time block and
        // the end-time block all run; after only a start-time change the flags are 0x1, so 0x1 &
        // 0xc is 0 and just the start-time text below is updated.
        if ((dirtyFlags & 0xcL) != 0) {

            me.archangel.mvvmframe.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelShowSpinnerQueryComand, false);
            me.archangel.mvvmframe.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelOnChooseStartTimeComand, false);
            me.archangel.mvvmframe.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelOnChooseEndTimeComand, false);
            me.archangel.mvvmframe.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelOnHiddenCommand, false);
            me.archangel.mvvmframe.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelOnSearchComand, false);
            com.dalbero.a45027.myapplication.binding.commonTitleBar.ViewAdapter.setCenterText(this.titleRl, viewModelPageTitle);
            // The back-button command comes from the view model; the last argument is passed as
            // null on every pass.
            com.dalbero.a45027.myapplication.binding.commonTitleBar.ViewAdapter.onBackButtonClickCommand(this.titleRl, viewModelOnBackButtonClickCommand, (me.archangel.mvvmframe.binding.command.BindingCommand) null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelStartTimeGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelEndTimeGet);
        }
        // Only the full-refresh bit reaches this, so the gradient background is applied by
        // invalidateAll, not by view-model or time changes.
        if ((dirtyFlags & 0x8L) != 0) {

            com.dalbero.a45027.myapplication.binding.commonTitleBar.ViewAdapter.setBackgroundResource(this.titleRl, getDrawableFromResource(titleRl, R.drawable.shape_gradient_blue));
        }
    }

    @NonNull
    public static ActivityStatisticAnalysisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStatisticAnalysisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout against the given parent and create the binding
        // for its root.
        return DataBindingUtil.<ActivityStatisticAnalysisBinding>inflate(inflater, R.layout.activity_statistic_analysis, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityStatisticAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStatisticAnalysisBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the root is left detached, then
        // validates and binds it through bind.
        return bind(inflater.inflate(R.layout.activity_statistic_analysis, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityStatisticAnalysisBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStatisticAnalysisBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag; a view from another layout, or one with
        // no tag, is rejected with a RuntimeException before any view lookup happens.
        if (!"layout/activity_statistic_analysis_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityStatisticAnalysisBinding(bindingComponent, view);
    }
}
