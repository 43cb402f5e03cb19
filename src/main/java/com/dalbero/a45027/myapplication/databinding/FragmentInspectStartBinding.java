/*
 * Connects the views of the inspection-start screen to an InspectStartViewModel and the MobileCase
 * it holds, in both directions for the place field. Changes are recorded as bits in mDirtyFlags,
 * always under the object lock. The constructor, setViewModel and the onFieldChange callbacks set
 * these bits. executeBindings takes a copy of the bits, clears them, reads only the view-model
 * values whose bits are set, then pushes text, visibility and click commands onto the views. Three
 * ObservableField<Boolean> error flags and the MobileCase use listener slots 0 to 3. The static
 * inflate and bind helpers check the root view's tag before building an instance.
 */
package com.dalbero.a45027.myapplication.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.entity.MobileCase;
import com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.inspectRegister.inspectStart.InspectStartViewModel;

/**
 * One instance belongs to one inflated view tree. Views that have expressions are kept as private
 * mboundView fields, and views the caller needs are public final fields.
 */
public class FragmentInspectStartBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // These three ids have no expressions, so they are mapped to fixed indexes 17, 18 and 19 of
    // the bindings array. The constructor reads them back from those indexes.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_1, 17);
    sViewsWithIds.put(R.id.inspect_stop_btn, 18);
    sViewsWithIds.put(R.id.inspect_resume_btn, 19);
  }

  @NonNull
  public final Button btnStartInspect;

  @NonNull
  public final EditText etCheckplace;

  @NonNull
  public final EditText etChecktime;

  @NonNull
  public final Button inspectResumeBtn;

  @NonNull
  public final Button inspectStopBtn;

  @NonNull
  public final ImageView ivResetLoaction;

  @NonNull
  public final ImageView ivSearchCarlist;

  @NonNull
  public final ImageView ivSearchlist;

  @NonNull
  public final ImageView ivTaskSearchlist;

  @NonNull
  public final LinearLayout ll1;

  /**
   * The root RelativeLayout, index 0 of the bindings array. The bind method checks its tag before
   * construction.
   */
  @NonNull
  private final RelativeLayout mboundView0;

  @NonNull
  private final TextView mboundView1;

  @NonNull
  private final TextView mboundView10;

  @NonNull
  private final ImageView mboundView12;

  @NonNull
  private final TextView mboundView2;

  @NonNull
  private final ImageView mboundView4;

  @NonNull
  private final TextView mboundView5;

  @NonNull
  private final TextView mboundView6;

  @NonNull
  private final ImageView mboundView8;

  @NonNull
  private final TextView mboundView9;

  /**
   * Null until setViewModel is called. Every read in executeBindings and in the place listener
   * checks for null, so a missing view model leaves the texts null and the error views hidden.
   */
  @Nullable
  private InspectStartViewModel mViewModel;

  /**
   * Two-way half of the place field. It runs whenever etCheckplace's text changes and writes the
   * text into mobileCaseHandle.setInspectPlace. When either the view model or mobileCaseHandle is
   * null, the edit is not stored anywhere. If MobileCase then reports property id 65,
   * onChangeViewModelMobileCaseHandle sets 0x100 and the text is bound back into the same
   * EditText.
   */
  private InverseBindingListener etCheckplaceandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.mobileCaseHandle.inspectPlace.get()
      //         is viewModel.mobileCaseHandle.setInspectPlace((java.lang.String) callbackArg_0)
      String callbackArg_0 = TextViewBindingAdapter.getTextString(etCheckplace);
      // localize variables for thread safety
      // viewModel.mobileCaseHandle
      MobileCase viewModelMobileCaseHandle = null;
      // viewModel
      InspectStartViewModel viewModel = mViewModel;
      // viewModel.mobileCaseHandle != null
      boolean viewModelMobileCaseHandleJavaLangObjectNull = false;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;



      // The view model is read at change time, not captured when the listener was built, so it
      // follows any later setViewModel.
      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {


        viewModelMobileCaseHandle = viewModel.mobileCaseHandle;

        viewModelMobileCaseHandleJavaLangObjectNull = (viewModelMobileCaseHandle) != (null);
        if (viewModelMobileCaseHandleJavaLangObjectNull) {




          viewModelMobileCaseHandle.setInspectPlace(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  /**
   * Pending-update bitmask; its bit meanings are listed at the end of executeBindings. Starting at
   * -1 (all bits set) makes hasPendingBindings true even before invalidateAll replaces the value
   * with 0x200.
   */
  private long mDirtyFlags = -1L;

  public FragmentInspectStartBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 4 is the number of observable listener slots. It matches the slot ids 0 to 3 used by
    // updateRegistration and switched on in onFieldChange.
    super(bindingComponent, root, 4);
    // An array of 20 covers indexes 0 to 19, the highest being the id-mapped inspectResumeBtn.
    final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
    this.btnStartInspect = (Button) bindings[16];
    // Each view found by its layout tag has that tag cleared once it is stored. The id-mapped
    // views at indexes 17 to 19 are left as they are.
    this.btnStartInspect.setTag(null);
    this.etCheckplace = (EditText) bindings[14];
    this.etCheckplace.setTag(null);
    this.etChecktime = (EditText) bindings[13];
    this.etChecktime.setTag(null);
    this.inspectResumeBtn = (Button) bindings[19];
    this.inspectStopBtn = (Button) bindings[18];
    this.ivResetLoaction = (ImageView) bindings[15];
    this.ivResetLoaction.setTag(null);
    this.ivSearchCarlist = (ImageView) bindings[7];
    this.ivSearchCarlist.setTag(null);
    this.ivSearchlist = (ImageView) bindings[11];
    this.ivSearchlist.setTag(null);
    this.ivTaskSearchlist = (ImageView) bindings[3];
    this.ivTaskSearchlist.setTag(null);
    this.ll1 = (LinearLayout) bindings[17];
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView10 = (TextView) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView12 = (ImageView) bindings[12];
    this.mboundView12.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView4 = (ImageView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView8 = (ImageView) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (TextView) bindings[9];
    this.mboundView9.setTag(null);
    // Links the root view to this binding so later lookups on the same view can find it.
    setRootTag(root);
    // The first executeBindings after construction therefore runs every block, including
    // installing the place text watcher.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, but nothing is lost: every mask tested in executeBindings
        // contains 0x200, so this single bit forces a full rebind.
        mDirtyFlags = 0x200L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Only this instance's bits are checked; the layout has no included bindings.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 129 is the id this class treats as the view-model variable; setViewModel sends the same id
    // to notifyPropertyChanged. Any other id returns false. Passing a value of the wrong type for
    // 129 fails with a ClassCastException.
    if (129 == variableId) {
      setViewModel((InspectStartViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Swapping the view model sets only 0x10, but every data mask (0x210, 0x211, 0x212, 0x214, 0x3f8
   * and its sub-masks) includes 0x10, so all values are read again. Only the 0x200-only
   * text-watcher step is skipped, which is fine because the listener reads mViewModel live.
   */
  public void setViewModel(@Nullable InspectStartViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(129);
    super.requestRebind();
  }

  @Nullable
  public InspectStartViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * localFieldId is the slot given to updateRegistration in executeBindings. A true result tells
   * the base class that a rebind is needed, and unknown slots return false.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelTaskGetError((ObservableField<Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelInspectorCarGetError((ObservableField<Boolean>) object, fieldId);
      case 2 :
        return onChangeViewModelInspectorGetError((ObservableField<Boolean>) object, fieldId);
      case 3 :
        return onChangeViewModelMobileCaseHandle((MobileCase) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelTaskGetError(ObservableField<Boolean> ViewModelTaskGetError, int fieldId) {
    // ObservableField reports a change of its value with fieldId 0. Any other id is ignored, so no
    // rebind happens for it.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelInspectorCarGetError(ObservableField<Boolean> ViewModelInspectorCarGetError, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelInspectorGetError(ObservableField<Boolean> ViewModelInspectorGetError, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * fieldId 0 means the whole MobileCase changed (0x8), which matches every property mask below.
   * Ids 121, 62, 66 and 65 set the single bits for taskName, inspectCarNo, inspector and
   * inspectPlace. inspectStartTime has no bit of its own, so it is only refreshed by 0x8, 0x10 or
   * 0x200.
   */
  private boolean onChangeViewModelMobileCaseHandle(MobileCase ViewModelMobileCaseHandle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == 121) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    else if (fieldId == 62) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    else if (fieldId == 66) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    else if (fieldId == 65) {
      synchronized(this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }

  /**
   * Reads only what the dirty bits call for, then writes only the views those bits affect. A
   * single view-model swap therefore rebinds everything, while one MobileCase property change
   * touches one view.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies the bits and clears them in one locked step, so a change that arrives while the views
    // are being written sets new bits for the next pass instead of being wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These defaults are what the views receive when the view model or an observable is missing.
    // For example, a null taskGetError unboxes to false, so the task name stays VISIBLE and its
    // error views are GONE.
    int viewModelTaskGetErrorViewGONEViewVISIBLE = 0;
    java.lang.Boolean viewModelTaskGetErrorGet = null;
    android.databinding.ObservableField<java.lang.Boolean> viewModelTaskGetError = null;
    int viewModelInspectorCarGetErrorViewGONEViewVISIBLE = 0;
    java.lang.Boolean viewModelInspectorCarGetErrorGet = null;
    android.databinding.ObservableField<java.lang.Boolean> viewModelInspectorCarGetError = null;
    java.lang.String viewModelMobileCaseHandleInspectCarNo = null;
    java.lang.String viewModelMobileCaseHandleTaskName = null;
    int viewModelInspectorGetErrorViewGONEViewVISIBLE = 0;
    java.lang.Boolean viewModelInspectorGetErrorGet = null;
    int viewModelInspectorGetErrorViewVISIBLEViewGONE = 0;
    me.archangel.mvvmframe.binding.command.BindingCommand viewModelOnStartInpsectOnClickCommand = null;
    android.databinding.ObservableField<java.lang.Boolean> viewModelInspectorGetError = null;
    me.archangel.mvvmframe.binding.command.BindingCommand viewModelOnResetAddressOnClickCommand = null;
    me.archangel.mvvmframe.binding.command.BindingCommand viewModelGoSecondaryCheckerSearchListOnClickCommand = null;
    java.lang.String viewModelInspectCarErrorMessage = null;
    me.archangel.mvvmframe.binding.command.BindingCommand viewModelOnRequestInspectCarOnClickCommand = null;
    java.lang.String viewModelMobileCaseHandleInspector = null;
    me.archangel.mvvmframe.binding.command.BindingCommand viewModelOnRequestSecondaryCheckerOnClickCommand = null;
    com.dalbero.a45027.myapplication.entity.MobileCase viewModelMobileCaseHandle = null;
    java.lang.String viewModelMobileCaseHandleInspectPlace = null;
    java.lang.String viewModelMobileCaseHandleInspectStartTime = null;
    com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.inspectRegister.inspectStart.InspectStartViewModel viewModel = mViewModel;
    me.archangel.mvvmframe.binding.command.BindingCommand viewModelOnRequestTaskOnClickCommand = null;
    int viewModelTaskGetErrorViewVISIBLEViewGONE = 0;
    int viewModelInspectorCarGetErrorViewVISIBLEViewGONE = 0;
    java.lang.String viewModelInspectorErrorMessage = null;
    java.lang.String viewModelTaskErrorMessage = null;
    me.archangel.mvvmframe.binding.command.BindingCommand viewModelGoTaskListOnClickCommand = null;
    me.archangel.mvvmframe.binding.command.BindingCommand viewModelGoInspectCarSearchListOnClickCommand = null;

    // 0x3ff covers bits 0 to 9, the only bits ever stored in mDirtyFlags, so this skips everything
    // only when nothing is pending.
    if ((dirtyFlags & 0x3ffL) != 0) {



        // 0x210 means the view model was replaced or a full rebind was asked for. These command
        // and message fields are plain fields with no listener, so a later change to them shows up
        // only after setViewModel or invalidateAll.
        if ((dirtyFlags & 0x210L) != 0) {

                if (viewModel != null) {
                    // read viewModel.inspectCarErrorMessage
                    viewModelInspectCarErrorMessage = viewModel.inspectCarErrorMessage;
                    // read viewModel.onRequestInspectCarOnClickCommand
                    viewModelOnRequestInspectCarOnClickCommand = viewModel.onRequestInspectCarOnClickCommand;
                    // read viewModel.onRequestSecondaryCheckerOnClickCommand
                    viewModelOnRequestSecondaryCheckerOnClickCommand = viewModel.onRequestSecondaryCheckerOnClickCommand;
                    // read viewModel.onRequestTaskOnClickCommand
                    viewModelOnRequestTaskOnClickCommand = viewModel.onRequestTaskOnClickCommand;
                    // read viewModel.goInspectCarSearchListOnClickCommand
                    viewModelGoInspectCarSearchListOnClickCommand = viewModel.goInspectCarSearchListOnClickCommand;
                    // read viewModel.onResetAddressOnClickCommand
                    viewModelOnResetAddressOnClickCommand = viewModel.onResetAddressOnClickCommand;
                    // read viewModel.inspectorErrorMessage
                    viewModelInspectorErrorMessage = viewModel.inspectorErrorMessage;
                    // read viewModel.goTaskListOnClickCommand
                    viewModelGoTaskListOnClickCommand = viewModel.goTaskListOnClickCommand;
                    // read viewModel.onStartInpsectOnClickCommand
                    viewModelOnStartInpsectOnClickCommand = viewModel.onStartInpsectOnClickCommand;
                    // read viewModel.taskErrorMessage
                    viewModelTaskErrorMessage = viewModel.taskErrorMessage;
                    // read viewModel.goSecondaryCheckerSearchListOnClickCommand
                    viewModelGoSecondaryCheckerSearchListOnClickCommand = viewModel.goSecondaryCheckerSearchListOnClickCommand;
                }
        }


        // Runs for a taskGetError change (0x1), a new view model or a full rebind. For example, a
        // true value gives GONE for the task name and VISIBLE for the message and the image bound
        // to onRequestTaskOnClickCommand.
        if ((dirtyFlags & 0x211L) != 0) {

                // read viewModel.taskGetError
                viewModelTaskGetError = viewModel != null ? viewModel.taskGetError : null;
                // Moves listener slot 0 onto the current observable, or detaches it when it is
                // null, so later set calls reach onChangeViewModelTaskGetError through slot 0.
                updateRegistration(0, viewModelTaskGetError);


                if (viewModelTaskGetError != null) {
                    // read viewModel.taskGetError.get()
                    viewModelTaskGetErrorGet = viewModelTaskGetError.get();
                }
                // read safeUnbox(viewModel.taskGetError.get())
                boolean viewModelTaskGetErrorGetBoolean = android.databinding.DynamicUtil.safeUnbox(viewModelTaskGetErrorGet);
            if((dirtyFlags & 0x211L) != 0) {
                if(viewModelTaskGetErrorGetBoolean) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                }
            }


                // read safeUnbox(viewModel.taskGetError.get()) ? View.GONE : View.VISIBLE
                viewModelTaskGetErrorViewGONEViewVISIBLE = ((viewModelTaskGetErrorGetBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read safeUnbox(viewModel.taskGetError.get()) ? View.VISIBLE : View.GONE
                viewModelTaskGetErrorViewVISIBLEViewGONE = ((viewModelTaskGetErrorGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }


        // The same pattern as the task block, for inspectorCarGetError in slot 1 with bit 0x2.
        // True shows mboundView6 and mboundView8 and hides the car number.
        if ((dirtyFlags & 0x212L) != 0) {

                if (viewModel != null) {
                    // read viewModel.inspectorCarGetError
                    viewModelInspectorCarGetError = viewModel.inspectorCarGetError;
                }
                updateRegistration(1, viewModelInspectorCarGetError);


                if (viewModelInspectorCarGetError != null) {
                    // read viewModel.inspectorCarGetError.get()
                    viewModelInspectorCarGetErrorGet = viewModelInspectorCarGetError.get();
                }
                // read safeUnbox(viewModel.inspectorCarGetError.get())
                boolean viewModelInspectorCarGetErrorGetBoolean = android.databinding.DynamicUtil.safeUnbox(viewModelInspectorCarGetErrorGet);
            if((dirtyFlags & 0x212L) != 0) {
                if(viewModelInspectorCarGetErrorGetBoolean) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x100000L;
                }
            }


                // read safeUnbox(viewModel.inspectorCarGetError.get()) ? View.GONE : View.VISIBLE
                viewModelInspectorCarGetErrorViewGONEViewVISIBLE = ((viewModelInspectorCarGetErrorGetBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read safeUnbox(viewModel.inspectorCarGetError.get()) ? View.VISIBLE : View.GONE
                viewModelInspectorCarGetErrorViewVISIBLEViewGONE = ((viewModelInspectorCarGetErrorGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }


        // The same pattern for inspectorGetError in slot 2 with bit 0x4. True shows mboundView10
        // and mboundView12 and hides the inspector name.
        if ((dirtyFlags & 0x214L) != 0) {

                if (viewModel != null) {
                    // read viewModel.inspectorGetError
                    viewModelInspectorGetError = viewModel.inspectorGetError;
                }
                updateRegistration(2, viewModelInspectorGetError);


                if (viewModelInspectorGetError != null) {
                    // read viewModel.inspectorGetError.get()
                    viewModelInspectorGetErrorGet = viewModelInspectorGetError.get();
                }
                // read safeUnbox(viewModel.inspectorGetError.get())
                boolean viewModelInspectorGetErrorGetBoolean = android.databinding.DynamicUtil.safeUnbox(viewModelInspectorGetErrorGet);
            if((dirtyFlags & 0x214L) != 0) {
                if(viewModelInspectorGetErrorGetBoolean) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
            }


                // read safeUnbox(viewModel.inspectorGetError.get()) ? View.GONE : View.VISIBLE
                viewModelInspectorGetErrorViewGONEViewVISIBLE = ((viewModelInspectorGetErrorGetBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read safeUnbox(viewModel.inspectorGetError.get()) ? View.VISIBLE : View.GONE
                viewModelInspectorGetErrorViewVISIBLEViewGONE = ((viewModelInspectorGetErrorGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }


        // 0x3f8 is bits 3 to 9, meaning any MobileCase change. Each property below is read only
        // when its own bit or a broader one is set. For example, a taskName-only change (0x20)
        // matches 0x238 but not 0x258, 0x298, 0x318 or 0x218, so only getTaskName runs.
        if ((dirtyFlags & 0x3f8L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mobileCaseHandle
                    viewModelMobileCaseHandle = viewModel.mobileCaseHandle;
                }
                // Registers slot 3 on the current MobileCase. This is what lets its property
                // notifications reach onChangeViewModelMobileCaseHandle.
                updateRegistration(3, viewModelMobileCaseHandle);


                if ((dirtyFlags & 0x258L) != 0) {

                        if (viewModelMobileCaseHandle != null) {
                            // read viewModel.mobileCaseHandle.inspectCarNo
                            viewModelMobileCaseHandleInspectCarNo = viewModelMobileCaseHandle.getInspectCarNo();
                        }
                }
                if ((dirtyFlags & 0x238L) != 0) {

                        if (viewModelMobileCaseHandle != null) {
                            // read viewModel.mobileCaseHandle.taskName
                            viewModelMobileCaseHandleTaskName = viewModelMobileCaseHandle.getTaskName();
                        }
                }
                if ((dirtyFlags & 0x298L) != 0) {

                        if (viewModelMobileCaseHandle != null) {
                            // read viewModel.mobileCaseHandle.inspector
                            viewModelMobileCaseHandleInspector = viewModelMobileCaseHandle.getInspector();
                        }
                }
                if ((dirtyFlags & 0x318L) != 0) {

                        if (viewModelMobileCaseHandle != null) {
                            // read viewModel.mobileCaseHandle.inspectPlace
                            viewModelMobileCaseHandleInspectPlace = viewModelMobileCaseHandle.getInspectPlace();
                        }
                }
                // 0x218 has no property bit, so a change reported for inspectStartTime alone does
                // not reach this read unless MobileCase also sends fieldId 0.
                if ((dirtyFlags & 0x218L) != 0) {

                        if (viewModelMobileCaseHandle != null) {
                            // read viewModel.mobileCaseHandle.inspectStartTime
                            viewModelMobileCaseHandleInspectStartTime = viewModelMobileCaseHandle.getInspectStartTime();
                        }
                }
        }
        // Click commands and error messages change only with the view model, so they share the
        // 0x210 mask read above.
        if ((dirtyFlags & 0x210L) != 0) {

            me.archangel.mvvmframe.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnStartInspect, viewModelOnStartInpsectOnClickCommand, false);
            me.archangel.mvvmframe.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivResetLoaction, viewModelOnResetAddressOnClickCommand, false);
            me.archangel.mvvmframe.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivSearchCarlist, viewModelGoInspectCarSearchListOnClickCommand, false);
            me.archangel.mvvmframe.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivSearchlist, viewModelGoSecondaryCheckerSearchListOnClickCommand, false);
            me.archangel.mvvmframe.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivTaskSearchlist, viewModelGoTaskListOnClickCommand, false);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelInspectorErrorMessage);
            me.archangel.mvvmframe.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView12, viewModelOnRequestSecondaryCheckerOnClickCommand, false);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTaskErrorMessage);
            me.archangel.mvvmframe.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelOnRequestTaskOnClickCommand, false);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelInspectCarErrorMessage);
            me.archangel.mvvmframe.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, viewModelOnRequestInspectCarOnClickCommand, false);
        }
        // TextViewBindingAdapter.setText leaves the EditText untouched when its text already
        // matches. This stops the loop of listener write, property change and rebind from
        // resetting the cursor on each keystroke.
        if ((dirtyFlags & 0x318L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etCheckplace, viewModelMobileCaseHandleInspectPlace);
        }
        // The watcher is installed only under bit 0x200, which is set by invalidateAll (also
        // called from the constructor). It stays attached through later view-model swaps.
        if ((dirtyFlags & 0x200L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCheckplace, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCheckplaceandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x218L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etChecktime, viewModelMobileCaseHandleInspectStartTime);
        }
        // A task error swaps the task name (mboundView1) for the error message (mboundView2) and
        // its image (mboundView4). The two always take opposite visibilities.
        if ((dirtyFlags & 0x211L) != 0) {

            this.mboundView1.setVisibility(viewModelTaskGetErrorViewGONEViewVISIBLE);
            this.mboundView2.setVisibility(viewModelTaskGetErrorViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(viewModelTaskGetErrorViewVISIBLEViewGONE);
        }
        // Reruns for 0x20 (taskName), 0x8 (whole case), 0x10 or 0x200. A null case or view model
        // writes null text.
        if ((dirtyFlags & 0x238L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelMobileCaseHandleTaskName);
        }
        // The inspector error shows the message (mboundView10) and the image (mboundView12), and
        // hides the inspector name (mboundView9).
        if ((dirtyFlags & 0x214L) != 0) {

            this.mboundView10.setVisibility(viewModelInspectorGetErrorViewVISIBLEViewGONE);
            this.mboundView12.setVisibility(viewModelInspectorGetErrorViewVISIBLEViewGONE);
            this.mboundView9.setVisibility(viewModelInspectorGetErrorViewGONEViewVISIBLE);
        }
        // The car error hides the car number (mboundView5) and shows the message (mboundView6) and
        // the image (mboundView8).
        if ((dirtyFlags & 0x212L) != 0) {

            this.mboundView5.setVisibility(viewModelInspectorCarGetErrorViewGONEViewVISIBLE);
            this.mboundView6.setVisibility(viewModelInspectorCarGetErrorViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(viewModelInspectorCarGetErrorViewVISIBLEViewGONE);
        }
        // Fed by getInspectCarNo under 0x258, so it refreshes on inspectCarNo (0x40) or any
        // broader change.
        if ((dirtyFlags & 0x258L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelMobileCaseHandleInspectCarNo);
        }
        // Fed by getInspector under 0x298, so it refreshes on inspector (0x80) or any broader
        // change.
        if ((dirtyFlags & 0x298L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelMobileCaseHandleInspector);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.taskGetError
        flag 1 (0x2L): viewModel.inspectorCarGetError
        flag 2 (0x4L): viewModel.inspectorGetError
        flag 3 (0x8L): viewModel.mobileCaseHandle
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): viewModel.mobileCaseHandle.taskName
        flag 6 (0x40L): viewModel.mobileCaseHandle.inspectCarNo
        flag 7 (0x80L): viewModel.mobileCaseHandle.inspector
        flag 8 (0x100L): viewModel.mobileCaseHandle.inspectPlace
        flag 9 (0x200L): null
    flag mapping end*/
  }

  @NonNull
  public static FragmentInspectStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentInspectStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and does not attach, then goes through bind so the tag check still
    // applies.
    return bind(inflater.inflate(R.layout.fragment_inspect_start, null, false), bindingComponent);
  }
  @NonNull
  public static FragmentInspectStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentInspectStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil picks the binding class for this layout id. The cast assumes the layout's
    // binding is this class.
    return (FragmentInspectStartBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_inspect_start, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static FragmentInspectStartBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentInspectStartBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The root must carry exactly this layout tag. Any other view, including one with a null tag,
    // throws a RuntimeException whose message shows the tag it found.
    if (!"layout/fragment_inspect_start_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentInspectStartBinding(bindingComponent, view);
  }
}
