/*
 * Binding class for the attendance screen. It maps the layout's views, holds an
 * AttendanceViewModel, and keeps two EditTexts in two-way sync with the time and place properties
 * of the view model's mobileCaseHandle. The handle is observed through registration slot 0, so its
 * property notifications set per-property dirty bits through onFieldChange, while edits in the
 * EditTexts flow back through the two InverseBindingListener fields. executeBindings snapshots the
 * dirty bits and updates only the views whose inputs changed, and it also gives the title bar, the
 * camera image and the submit button their commands from the view model.
 */
package com.dalbero.a45027.myapplication.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.entity.MobileCase;
import com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.inspectRegister.attendance.AttendanceViewModel;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class ActivityAttendanceBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();;
  static {
    // The recycler view and the water image have ids but no binding expressions, so they take
    // slots 6 and 7, after the bound views in slots 0 through 5.
    sViewsWithIds.put(R.id.attendance_recyclerView, 6);
    sViewsWithIds.put(R.id.water_image, 7);
  }
  // views
  @NonNull
  public final RecyclerView attendanceRecyclerView;
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final EditText mboundView2;
  @NonNull
  private final EditText mboundView3;
  @NonNull
  private final ImageView mboundView4;
  @NonNull
  private final Button mboundView5;
  @NonNull
  public final CommonTitleBar titleRl;
  @NonNull
  public final ImageView waterImage;
  // variables
  @Nullable
  private AttendanceViewModel mViewModel;
  // Inverse Binding Event Handlers
  private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
      // Called by the text watcher installed in executeBindings when the first EditText changes;
      // it writes the new text into mobileCaseHandle.attendanceTime. If the view model or its
      // handle is null, the edit is dropped and stored nowhere.
      @Override
      public void onChange() {
          // Inverse of viewModel.mobileCaseHandle.attendanceTime
          //         is viewModel.mobileCaseHandle.setAttendanceTime((java.lang.String) callbackArg_0)
          java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
          // localize variables for thread safety
          // viewModel.mobileCaseHandle != null
          boolean viewModelMobileCaseHandleJavaLangObjectNull = false;
          // viewModel != null
          boolean viewModelJavaLangObjectNull = false;
          // viewModel.mobileCaseHandle
          MobileCase viewModelMobileCaseHandle = null;
          // viewModel
          AttendanceViewModel viewModel = mViewModel;



          viewModelJavaLangObjectNull = (viewModel) != (null);
          if (viewModelJavaLangObjectNull) {


              viewModelMobileCaseHandle = viewModel.mobileCaseHandle;

              viewModelMobileCaseHandleJavaLangObjectNull = (viewModelMobileCaseHandle) != (null);
              if (viewModelMobileCaseHandleJavaLangObjectNull) {




                  viewModelMobileCaseHandle.setAttendanceTime(((java.lang.String) (callbackArg_0)));
              }
          }
      }
  };
  private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
      // Performs the same write-back as the time listener, for the second EditText and
      // attendancePlace; the null checks drop an edit in the same way.
      @Override
      public void onChange() {
          // Inverse of viewModel.mobileCaseHandle.attendancePlace
          //         is viewModel.mobileCaseHandle.setAttendancePlace((java.lang.String) callbackArg_0)
          java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
          // localize variables for thread safety
          // viewModel
          AttendanceViewModel viewModel = mViewModel;
          // viewModel.mobileCaseHandle != null
          boolean viewModelMobileCaseHandleJavaLangObjectNull = false;
          // viewModel != null
          boolean viewModelJavaLangObjectNull = false;
          // viewModel.mobileCaseHandle
          MobileCase viewModelMobileCaseHandle = null;



          viewModelJavaLangObjectNull = (viewModel) != (null);
          if (viewModelJavaLangObjectNull) {


              viewModelMobileCaseHandle = viewModel.mobileCaseHandle;

              viewModelMobileCaseHandleJavaLangObjectNull = (viewModelMobileCaseHandle) != (null);
              if (viewModelMobileCaseHandleJavaLangObjectNull) {




                  viewModelMobileCaseHandle.setAttendancePlace(((java.lang.String) (callbackArg_0)));
              }
          }
      }
  };
  // dirty flags
  private long mDirtyFlags = -1L;

  public ActivityAttendanceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The 1 reserves one observable slot, which updateRegistration(0, ...) uses for
    // mobileCaseHandle.
    super(bindingComponent, root, 1);
    // Eight slots: 0 is the root, 1 the title bar, 2 and 3 the EditTexts, 4 the camera image, 5
    // the submit button, and 6 and 7 the id-only views.
    final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
    this.attendanceRecyclerView = (RecyclerView) bindings[6];
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (EditText) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (EditText) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (ImageView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (Button) bindings[5];
    this.mboundView5.setTag(null);
    this.titleRl = (CommonTitleBar) bindings[1];
    this.titleRl.setTag(null);
    this.waterImage = (ImageView) bindings[7];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only 0x10 is set, but every mask in executeBindings includes 0x10, so all bindings rerun
        // and the watchers and the background are installed.
        mDirtyFlags = 0x10L;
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
    // 129: viewModel variable id
    if (129 == variableId) {
      setViewModel((AttendanceViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable AttendanceViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Bit 0x2 makes the next pass re-read every view model field and re-register the handle.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(129);
    super.requestRebind();
  }
  @Nullable
  public AttendanceViewModel getViewModel() {
    return mViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only observed object, the mobileCaseHandle registered in executeBindings.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelMobileCaseHandle((MobileCase) object, fieldId);
    }
    return false;
  }
  /**
   * Returning true makes the framework schedule a rebind. A whole-object change (0) sets 0x1 so
   * both texts reload, while a single property change sets only that property's own bit.
   */
  private boolean onChangeViewModelMobileCaseHandle(MobileCase ViewModelMobileCaseHandle, int fieldId) {
    // 0: all properties, 6: attendanceTime, 5: attendancePlace
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
      return true;
    }
      else if (fieldId == 6) {
        synchronized(this) {
          mDirtyFlags |= 0x4L;
        }
        return true;
      }
      else if (fieldId == 5) {
        synchronized(this) {
          mDirtyFlags |= 0x8L;
        }
        return true;
      }
    // Other property ids of the handle are ignored and cause no rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        // Clearing inside the lock keeps any bits raised during this pass for the next pass.
        mDirtyFlags = 0;
    }
    java.lang.String viewModelMobileCaseHandleAttendancePlace = null;
    java.lang.String viewModelMobileCaseHandleAttendanceTime = null;
    me.archangel.mvvmframe.binding.command.BindingCommand viewModelOnCameraCommand = null;
    java.lang.String viewModelPageTitle = null;
    com.dalbero.a45027.myapplication.entity.MobileCase viewModelMobileCaseHandle = null;
    me.archangel.mvvmframe.binding.command.BindingCommand viewModelOnSubmitCommand = null;
    me.archangel.mvvmframe.binding.command.BindingCommand viewModelOnBackButtonClickCommand = null;
    com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.inspectRegister.attendance.AttendanceViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0x1fL) != 0) {


        // 0x12 covers a new view model or a full invalidate; only then are the title and the three
        // commands re-read.
        if ((dirtyFlags & 0x12L) != 0) {

                // A null view model leaves the title and all three commands null, which clears the
                // title and disables the clicks.
                if (viewModel != null) {
                    // read viewModel.onCameraCommand
                    viewModelOnCameraCommand = viewModel.onCameraCommand;
                    // read viewModel.pageTitle
                    viewModelPageTitle = viewModel.pageTitle;
                    // read viewModel.onSubmitCommand
                    viewModelOnSubmitCommand = viewModel.onSubmitCommand;
                    // read viewModel.onBackButtonClickCommand
                    viewModelOnBackButtonClickCommand = viewModel.onBackButtonClickCommand;
                }
        }
            // The handle is re-read for any dirty bit, because every text update below depends on
            // it.
            if (viewModel != null) {
                // read viewModel.mobileCaseHandle
                viewModelMobileCaseHandle = viewModel.mobileCaseHandle;
            }
            // Points observation slot 0 at the current handle, so notifications from that object
            // reach onFieldChange; with a null handle, nothing is observed.
            updateRegistration(0, viewModelMobileCaseHandle);


            // 0x1b is 0x1|0x2|0x8|0x10. For example, an attendanceTime notification sets only 0x4:
            // 0x4 & 0x1b is 0, so the place is not re-read, while 0x4 & 0x17 is 4, so the time is
            // re-read.
            if ((dirtyFlags & 0x1bL) != 0) {

                    if (viewModelMobileCaseHandle != null) {
                        // read viewModel.mobileCaseHandle.attendancePlace
                        viewModelMobileCaseHandleAttendancePlace = viewModelMobileCaseHandle.getAttendancePlace();
                    }
            }
            if ((dirtyFlags & 0x17L) != 0) {

                    if (viewModelMobileCaseHandle != null) {
                        // read viewModel.mobileCaseHandle.attendanceTime
                        viewModelMobileCaseHandleAttendanceTime = viewModelMobileCaseHandle.getAttendanceTime();
                    }
            }
    }
    // The library's setText compares the new value with the current text first, so a value that
    // just came from the EditText through the inverse listener is not written back into it.
    if ((dirtyFlags & 0x17L) != 0) {

        TextViewBindingAdapter.setText(this.mboundView2, viewModelMobileCaseHandleAttendanceTime);
    }
    // This block runs only on the first pass or after invalidateAll, so each EditText gets its
    // inverse-binding watcher once and the gradient is set once.
    if ((dirtyFlags & 0x10L) != 0) {

        TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
        com.dalbero.a45027.myapplication.binding.commonTitleBar.ViewAdapter.setBackgroundResource(this.titleRl, getDrawableFromResource(this.titleRl, R.drawable.shape_gradient_blue));
    }
    if ((dirtyFlags & 0x1bL) != 0) {

        TextViewBindingAdapter.setText(this.mboundView3, viewModelMobileCaseHandleAttendancePlace);
    }
    if ((dirtyFlags & 0x12L) != 0) {

        // The camera image and the submit button forward their clicks to commands from the view
        // model.
        me.archangel.mvvmframe.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelOnCameraCommand, false);
        me.archangel.mvvmframe.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelOnSubmitCommand, false);
        com.dalbero.a45027.myapplication.binding.commonTitleBar.ViewAdapter.setCenterText(this.titleRl, viewModelPageTitle);
        // No right-button command is bound, so only the back button acts.
        com.dalbero.a45027.myapplication.binding.commonTitleBar.ViewAdapter.onBackButtonClickCommand(this.titleRl, viewModelOnBackButtonClickCommand, (me.archangel.mvvmframe.binding.command.BindingCommand) null);
    }
  }
  @NonNull
  public static ActivityAttendanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityAttendanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil inflates the layout and returns this binding type for it; the cast relies on
    // the layout id matching this class.
    return (ActivityAttendanceBinding)DataBindingUtil.<ActivityAttendanceBinding>inflate(inflater, R.layout.activity_attendance, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityAttendanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, then binds the root after its tag is checked.
    return bind(inflater.inflate(R.layout.activity_attendance, null, false), bindingComponent);
  }
  @NonNull
  public static ActivityAttendanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityAttendanceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The root must carry this layout's tag; any other view is rejected.
    if (!"layout/activity_attendance_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityAttendanceBinding(bindingComponent, view);
  }
  /* flag mapping
        flag 0 (0x1L): viewModel.mobileCaseHandle
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.mobileCaseHandle.attendanceTime
        flag 3 (0x8L): viewModel.mobileCaseHandle.attendancePlace
        flag 4 (0x10L): null
    flag mapping end*/
}
