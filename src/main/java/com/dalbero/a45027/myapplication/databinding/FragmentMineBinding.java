/*
 * Connects the mine tab's header, setting rows and exit button to its view model. The constructor
 * maps ten views and requests a full pass. executeBindings sets the two header texts, the version
 * text and five click commands once per view model. It keeps a listener on mCacheSize at local
 * slot 0, so setting that field rewrites only the cache size label. Every view is private, because
 * sViewsWithIds is null and no view field is public.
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.ui.tab_bar.mine.MineViewModel;

import me.archangel.mvvmframe.binding.command.BindingCommand;

/**
 * Binds fragment_mine (the "mine" tab) to a MineViewModel: the header shows the user's name
 * (pageTitle) and department (pageSubTitle); the rows run goModifyPassword, goPieRegister,
 * cleanCache (showing mCacheSize) and checkUpdate (showing appVersion); the button runs exitAPP.
 * Dirty bits: 0x1 mCacheSize changed, 0x2 a new view model, 0x4 a full rebind.
 */
public class FragmentMineBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null means no view is looked up by id, so all ten slots come from binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final LinearLayout mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final Button mboundView9;
    // variables
    @Nullable
    private MineViewModel mViewModel;
    // runtime
    private long mDirtyFlags = -1L;

    public FragmentMineBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves the single listener slot, used for mCacheSize.
        super(bindingComponent, root, 1);
        // The ten slots are: root 0, header texts 1 and 2, rows 3, 4, 5 and 7, cache size text 6,
        // version text 8 and button 9, as used in executeBindings.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (Button) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The assignment drops other pending bits, which the 0x4 pass covers anyway.
            mDirtyFlags = 0x4L;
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
        // 129: binding variable id of "viewModel"
        if (129 == variableId) {
            setViewModel((MineViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable MineViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // ORed so that a pending mCacheSize bit stays set.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }

    @Nullable
    public MineViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration, made for mCacheSize in executeBindings; any other slot
        // returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelMCacheSize((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelMCacheSize(ObservableField<String> ViewModelMCacheSize, int fieldId) {
        // ObservableField.set reports field id 0. The bit makes the next pass rewrite only the
        // cache size label.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear in one locked step, so changes made during the pass schedule a
            // new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelMCacheSizeGet = null;
        ObservableField<String> viewModelMCacheSize = null;
        String viewModelPageTitle = null;
        String viewModelPageSubTitle = null;
        String viewModelAppVersion = null;
        BindingCommand<Boolean> viewModelGoModifyPassword = null;
        BindingCommand<Boolean> viewModelGoPieRegister = null;
        BindingCommand<Boolean> viewModelCleanCache = null;
        BindingCommand<Boolean> viewModelCheckUpdate = null;
        BindingCommand<Boolean> viewModelExitAPP = null;
        MineViewModel viewModel = mViewModel;

        // 0x7 is 0x1 | 0x2 | 0x4, so the cache size is re-read after its own change, a new view
        // model or a full rebind.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.mCacheSize
                viewModelMCacheSize = viewModel.mCacheSize;
            }
            // Passing null, as with a null view model, drops the listener on a replaced view
            // model's field.
            updateRegistration(0, viewModelMCacheSize);
            if (viewModelMCacheSize != null) {
                // read viewModel.mCacheSize.get()
                viewModelMCacheSizeGet = viewModelMCacheSize.get();
            }
        }

        // 0x6 is 0x2 | 0x4. The other eight values are plain fields, so a later change to them
        // shows only after setViewModel or invalidateAll.
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                // read viewModel.pageTitle
                viewModelPageTitle = viewModel.pageTitle;
                // read viewModel.pageSubTitle
                viewModelPageSubTitle = viewModel.pageSubTitle;
                // read viewModel.appVersion
                viewModelAppVersion = viewModel.appVersion;
                // read viewModel.goModifyPassword
                viewModelGoModifyPassword = viewModel.goModifyPassword;
                // read viewModel.goPieRegister
                viewModelGoPieRegister = viewModel.goPieRegister;
                // read viewModel.cleanCache
                viewModelCleanCache = viewModel.cleanCache;
                // read viewModel.checkUpdate
                viewModelCheckUpdate = viewModel.checkUpdate;
                // read viewModel.exitAPP
                viewModelExitAPP = viewModel.exitAPP;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelPageTitle);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelPageSubTitle);
            // Rows 3, 4, 5 and 7 and button 9 each get their own command; with a null view model
            // each command passed is null.
            me.archangel.mvvmframe.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelGoModifyPassword, false);
            me.archangel.mvvmframe.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelGoPieRegister, false);
            me.archangel.mvvmframe.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelCleanCache, false);
            me.archangel.mvvmframe.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, viewModelCheckUpdate, false);
            TextViewBindingAdapter.setText(this.mboundView8, viewModelAppVersion);
            me.archangel.mvvmframe.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView9, viewModelExitAPP, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: after mCacheSize.set(...) only 0x1 is dirty, so the 0x6 block is skipped
            // and only this label is updated.
            TextViewBindingAdapter.setText(this.mboundView6, viewModelMCacheSizeGet);
        }
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaches it to root when asked, and builds this
        // binding from the layout id.
        return (FragmentMineBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_mine, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then relies on bind to check the root tag.
        return bind(inflater.inflate(R.layout.fragment_mine, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentMineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMineBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted.
        if (!"layout/fragment_mine_0".equals(view.getTag())) {
            // The message shows the tag that was found, which is null for an untagged view.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMineBinding(bindingComponent, view);
    }
}
