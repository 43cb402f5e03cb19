/*
 * Holds direct references to the map, the start, stop and earth buttons and the horizontal
 * progress bar of the track playback layout, and keeps a view model that is never pushed into
 * those views. Every static inflate and bind entry point ends in the constructor. The constructor
 * resolves views through mapBindings, tags the root and calls invalidateAll. The dirty flag word
 * is narrowed to 0x2 by invalidateAll and cleared by executeBindings, which reads no view model
 * values.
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

import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.inspectSupervise.CarTrackPlayBackViewModel;

public class ActivityCarTrackPlayBackBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps each view id to its slot in the bindings array built in the constructor; slot 0 is
        // the root and has no entry, so mapBindings is given size 6 for five ids plus the root.
        sViewsWithIds.put(R.id.track_mapView, 1);
        sViewsWithIds.put(R.id.track_btn_bmap_start, 2);
        sViewsWithIds.put(R.id.track_btn_bmap_stop, 3);
        sViewsWithIds.put(R.id.track_progressBarHorizontal, 4);
        sViewsWithIds.put(R.id.track_btn_bmap_earth, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageButton trackBtnBmapEarth;
    @NonNull
    public final android.widget.ImageButton trackBtnBmapStart;
    @NonNull
    public final android.widget.ImageButton trackBtnBmapStop;
    @NonNull
    public final com.baidu.mapapi.map.MapView trackMapView;
    @NonNull
    public final android.widget.ProgressBar trackProgressBarHorizontal;
    @Nullable
    private CarTrackPlayBackViewModel mViewModel;

    public ActivityCarTrackPlayBackBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The final 0 reserves no observable slots, which is why onFieldChange here always returns
        // false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The layout tag that bind() checks is removed from the root once the root has been
        // captured.
        this.mboundView0.setTag(null);
        this.trackBtnBmapEarth = (android.widget.ImageButton) bindings[5];
        this.trackBtnBmapStart = (android.widget.ImageButton) bindings[2];
        this.trackBtnBmapStop = (android.widget.ImageButton) bindings[3];
        this.trackMapView = (com.baidu.mapapi.map.MapView) bindings[1];
        this.trackProgressBarHorizontal = (android.widget.ProgressBar) bindings[4];
        setRootTag(root);
        // Ending with invalidateAll schedules a first binding pass, so hasPendingBindings reports
        // true until executeBindings runs.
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
        // Only variable id 129 is accepted; any other id leaves state unchanged and returns false,
        // so the caller learns that the variable does not belong to this layout.
        if (129 == variableId) {
            setViewModel((CarTrackPlayBackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference only: no dirty bit is set, no rebind is requested, and executeBindings
     * never reads it.
     */
    public void setViewModel(@Nullable CarTrackPlayBackViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Nullable
    public CarTrackPlayBackViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The read and the reset happen under one lock, so an invalidation cannot slip in between
        // them; no view is updated afterwards, and the only effect is that hasPendingBindings
        // turns false.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityCarTrackPlayBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCarTrackPlayBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Passing a parent lets the inflater use its layout params; with attachToRoot true the
        // view is added to root before the binding is returned.
        return DataBindingUtil.<ActivityCarTrackPlayBackBinding>inflate(inflater, R.layout.activity_car_track_play_back, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCarTrackPlayBackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCarTrackPlayBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so that the same tag check applies.
        return bind(inflater.inflate(R.layout.activity_car_track_play_back, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityCarTrackPlayBackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCarTrackPlayBackBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of this layout carries this exact tag, so a view inflated from any other layout
        // fails here with a RuntimeException before any cast is attempted.
        if (!"layout/activity_car_track_play_back_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCarTrackPlayBackBinding(bindingComponent, view);
    }

    /**
     * Set to all bits by the initializer, then replaced by 0x2 when the constructor calls
     * invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
