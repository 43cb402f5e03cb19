/*
 * Binds the car-track dialog layout, a map view with start, stop and globe-style image buttons
 * plus a horizontal progress bar under a linear-layout root, to typed fields. Construction runs
 * mapBindings over the inflated tree into a 6-slot array driven by the static id table, casting
 * each slot into a field and keeping the root private. The inflate and bind factories all reach
 * that constructor, and bind first checks the root's layout tag. No variables exist, so the
 * lifecycle methods only set, test and clear mDirtyFlags under a lock.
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
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.baidu.mapapi.map.MapView;
import com.dalbero.a45027.myapplication.R;

public class CarTrackDialogBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mapView, 1);
        sViewsWithIds.put(R.id.btn_bmap_start, 2);
        sViewsWithIds.put(R.id.btn_bmap_stop, 3);
        sViewsWithIds.put(R.id.progressBarHorizontal, 4);
        sViewsWithIds.put(R.id.btn_bmap_earth, 5);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ImageButton btnBmapEarth;
    @NonNull
    public final ImageButton btnBmapStart;
    @NonNull
    public final ImageButton btnBmapStop;
    @NonNull
    public final MapView mapView;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final ProgressBar progressBarHorizontal;

    public CarTrackDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots are the root plus five ids. The casts below throw ClassCastException if the
        // layout's view types differ, including the map view in slot 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnBmapEarth = (ImageButton) bindings[5];
        this.btnBmapStart = (ImageButton) bindings[2];
        this.btnBmapStop = (ImageButton) bindings[3];
        this.mapView = (MapView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Once mapping is done, the root's layout tag is cleared so it does not remain on the
        // view.
        this.mboundView0.setTag(null);
        this.progressBarHorizontal = (ProgressBar) bindings[4];
        // Registers this binding on the root so DataBindingUtil can recover it from the view.
        setRootTag(root);
        // The flag starts at -1, so the binding is pending already. This call sets it to 1 and
        // requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock lines this write up with the read-and-zero in executeBindings, so no
                // request is dropped.
                mDirtyFlags = 0x1L;
        }
        // Schedules rather than runs the pass. Back-to-back calls still leave just one pending
        // flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending until executeBindings resets it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout has no variables, so every id is accepted without storing anything.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With nothing observed, a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under one lock lets a later invalidateAll schedule a new pass
        // cleanly.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static CarTrackDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CarTrackDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the dialog layout and constructs the binding. root lends layout
        // parameters only, unless attachToRoot is true.
        return (CarTrackDialogBinding)DataBindingUtil.<CarTrackDialogBinding>inflate(inflater, R.layout.car_track_dialog, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CarTrackDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CarTrackDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, then sent through bind so the tag is verified.
        return bind(inflater.inflate(R.layout.car_track_dialog, null, false), bindingComponent);
    }
    @NonNull
    public static CarTrackDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CarTrackDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view whose tag names this dialog layout passes. Any other tag, or a null one,
        // throws before any cast.
        if (!"layout/car_track_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CarTrackDialogBinding(bindingComponent, view);
    }
}
