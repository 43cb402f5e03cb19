/*
 * Binding class for the additional-inspect-situation list screen. It maps the inflated layout's
 * root, title bar and an id-only LinearLayout into fields, holds one view model, and on each
 * rebind copies the view model's pageTitle and back command into the title bar. A long of dirty
 * bits records what changed: setters set bits and schedule a rebind, and executeBindings takes and
 * clears the bits, then runs only the adapters whose bits are set. The static inflate and bind
 * methods build an instance from a LayoutInflater or from an existing root view.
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
import android.widget.LinearLayout;

import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.inspectRegister.inspectSituation.additionalInspectSituation.AdditionalInspectSituationListViewModel;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class ActivityAdditionalInspectsituationListBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();;
  static {
    // additional_wr_areas has an id but no binding expression, so it gets slot 2 in the array that
    // mapBindings fills; slots 0 and 1 are the root and the title bar.
    sViewsWithIds.put(R.id.additional_wr_areas, 2);
  }
  // views
  @NonNull
  public final LinearLayout additionalWrAreas;
  @NonNull
  public final LinearLayout llLayout;
  @NonNull
  public final CommonTitleBar titleRl;
  // variables
  @Nullable
  private AdditionalInspectSituationListViewModel mViewModel;
  // dirty flags
  private long mDirtyFlags = -1L;

  public ActivityAdditionalInspectsituationListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
    this.additionalWrAreas = (LinearLayout) bindings[2];
    this.llLayout = (LinearLayout) bindings[0];
    this.llLayout.setTag(null);
    this.titleRl = (CommonTitleBar) bindings[1];
    this.titleRl.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x2 is set, yet the 0x3 mask in executeBindings still re-reads the view model,
        // so a full invalidate reruns every adapter, including the background that is set only
        // once.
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
      // Returns false for any other id, so callers can tell that the variable does not belong to
      // this layout.
      boolean variableSet = true;
    // 129: viewModel variable id
    if (129 == variableId) {
      setViewModel((AdditionalInspectSituationListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable AdditionalInspectSituationListViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Bit 0x1 marks the view model as replaced; this lock pairs with the snapshot taken in
        // executeBindings.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(129);
    super.requestRebind();
  }
  @Nullable
  public AdditionalInspectSituationListViewModel getViewModel() {
    return mViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the constructor passes 0 to super), so field changes
    // never trigger a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing the bits under the lock keeps any bits set during this pass for the
    // next pass instead of losing them.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String viewModelPageTitle = null;
    me.archangel.mvvmframe.binding.command.BindingCommand viewModelOnBackButtonClickCommand = null;
    com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.inspectRegister.inspectSituation.additionalInspectSituation.AdditionalInspectSituationListViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0x3L) != 0) {


        // With a null view model both values stay null, so the title is cleared and the back
        // button does nothing.
        if (viewModel != null) {
            // read viewModel.pageTitle
            viewModelPageTitle = viewModel.pageTitle;
            // read viewModel.onBackButtonClickCommand
            viewModelOnBackButtonClickCommand = viewModel.onBackButtonClickCommand;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        com.dalbero.a45027.myapplication.binding.commonTitleBar.ViewAdapter.setCenterText(this.titleRl, viewModelPageTitle);
        // No right-button command is bound here, so clicks on the right side have no effect.
        com.dalbero.a45027.myapplication.binding.commonTitleBar.ViewAdapter.onBackButtonClickCommand(this.titleRl, viewModelOnBackButtonClickCommand, (me.archangel.mvvmframe.binding.command.BindingCommand) null);
    }
    if ((dirtyFlags & 0x2L) != 0) {

        // The gradient background depends on no variable, so it is applied only when 0x2 is set,
        // which happens on the first bind or after invalidateAll.
        com.dalbero.a45027.myapplication.binding.commonTitleBar.ViewAdapter.setBackgroundResource(this.titleRl, getDrawableFromResource(this.titleRl, R.drawable.shape_gradient_blue));
    }
  }
  @NonNull
  public static ActivityAdditionalInspectsituationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityAdditionalInspectsituationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ActivityAdditionalInspectsituationListBinding)DataBindingUtil.<ActivityAdditionalInspectsituationListBinding>inflate(inflater, R.layout.activity_additional_inspectsituation_list, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityAdditionalInspectsituationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityAdditionalInspectsituationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, then binds the root, which must pass the tag
    // check in bind.
    return bind(inflater.inflate(R.layout.activity_additional_inspectsituation_list, null, false), bindingComponent);
  }
  @NonNull
  public static ActivityAdditionalInspectsituationListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityAdditionalInspectsituationListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // A view inflated from another layout lacks this tag and is rejected with an exception.
    if (!"layout/activity_additional_inspectsituation_list_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityAdditionalInspectsituationListBinding(bindingComponent, view);
  }
  /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
