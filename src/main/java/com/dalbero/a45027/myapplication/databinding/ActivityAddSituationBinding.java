/*
 * Connects the add-situation screen's layout to an AddSituationViewModel. The constructor pulls 22
 * views out of the inflated hierarchy, then invalidateAll schedules a first executeBindings pass.
 * That pass copies the view model's observable strings into text fields and radio buttons and
 * attaches its click commands to the title bar, button and images. Each of eleven ObservableFields
 * is watched in its own numbered slot: a change reported through onFieldChange sets one bit in
 * mDirtyFlags, and the next pass refreshes only the views whose mask includes that bit. Four
 * EditTexts write typed text back into the view model through inverse listeners, and four radio
 * buttons call view-model setters through _internalCallbackOnClick.
 */
package com.dalbero.a45027.myapplication.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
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
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.binding.commonTitleBar.ViewAdapter;
import com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.inspectRegister.inspectSituation.addSituation.AddSituationViewModel;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import me.archangel.mvvmframe.binding.command.BindingCommand;

/**
 * Holds the view references and the current view model, and acts as the OnClickListener.Listener
 * that the four mCallback fields forward radio-button clicks to.
 */
public class ActivityAddSituationBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * No sub-layouts are included, so mapBindings resolves only this layout's own views.
     */
    @Nullable

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;


    /**
     * Views that carry no binding expression are found by resource id instead of by tag.
     */
    @Nullable

    private static final SparseIntArray sViewsWithIds;

    static {

        // Each id gets a fixed slot from 18 to 21 in the array that mapBindings fills, and the
        // constructor reads those views back by the same indexes.
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.fl_rootview, 18);

        sViewsWithIds.put(R.id.ll_1, 19);

        sViewsWithIds.put(R.id.ll_layout_photo, 20);

        sViewsWithIds.put(R.id.addsituation_img_recycler, 21);

    }

    // views

    @NonNull

  public final RecyclerView addsituationImgRecycler;

    /**
     * Two-way bound to viewModel.accesser: its text is set from the field under dirty bit 0x400
     * and copied back by etAccesserandroidTextAttrChanged.
     */
    @NonNull

  public final EditText etAccesser;

    /**
     * One-way from viewModel.arrivedTime (bit 0x40). No text watcher is attached, so edits here
     * are not written back.
     */
    @NonNull

  public final EditText etChecktime;

    /**
     * Despite its name, this field is two-way bound to viewModel.arrivePlace (bit 0x2), as both
     * executeBindings and etDriverNameandroidTextAttrChanged show.
     */
    @NonNull

  public final EditText etDriverName;

    /**
     * Two-way bound to viewModel.eventDes (bit 0x4).
     */
    @NonNull

  public final EditText etEventDescription;

    @NonNull

  public final ScrollView flRootview;

    /**
     * A click runs viewModel.goDealManSearchListOnClickCommand, which is reattached only when the
     * view model changes or everything is invalidated.
     */
    @NonNull

  public final ImageView ivDealmanSearchlist;

    @NonNull

  public final LinearLayout ll1;

    @NonNull

  public final LinearLayout llLayoutPhoto;

    @NonNull

    private final LinearLayout mboundView0;

    /**
     * Shows viewModel.dealMan (bit 0x10), and is visible only while dealManGetError is false or
     * null.
     */
    @NonNull

    private final TextView mboundView10;

    /**
     * Shows viewModel.dealManErrorMessage, and is visible only while dealManGetError is true.
     */
    @NonNull

    private final TextView mboundView11;

    /**
     * Shares visibility with mboundView11; a click runs onRequestDealManOnClickCommand.
     */
    @NonNull

    private final ImageView mboundView13;

    /**
     * A click runs viewModel.onSubmitCommand.
     */
    @NonNull

    private final Button mboundView17;

    /**
     * One-way from viewModel.recordName (bit 0x1).
     */
    @NonNull

    private final EditText mboundView4;

    /**
     * One-way from viewModel.eventType (bit 0x200).
     */
    @NonNull

    private final TextView mboundView5;

    /**
     * Two-way bound to viewModel.eventTitle (bit 0x20) through mboundView6androidTextAttrChanged.
     */
    @NonNull

    private final EditText mboundView6;

    /**
     * Checked only when isFinshed equals the finished string resource; a click calls setEtIsFinish
     * with that same string.
     */
    @NonNull

  public final RadioButton rbFinished;

    /**
     * Checked only when isChange equals the yes string resource; a click calls setEtIsChange with
     * that same string.
     */
    @NonNull

  public final RadioButton rbMan;

    /**
     * Checked only when isFinshed equals the nofinish string resource; a click calls setEtIsFinish
     * with it.
     */
    @NonNull

  public final RadioButton rbNofinish;

    /**
     * Checked only when isChange equals the no string resource; a click calls setEtIsChange with
     * it.
     */
    @NonNull

  public final RadioButton rbWoman;

    /**
     * Receives pageTitle as its centre text, the back-button command, and a fixed gradient
     * background.
     */
    @NonNull

  public final CommonTitleBar titleRl;
    // variables

    @Nullable

    private AddSituationViewModel mViewModel;

    // Inverse Binding Event Handlers


    private InverseBindingListener etAccesserandroidTextAttrChanged = new InverseBindingListener() {

        // Runs on every text change of etAccesser and stores the current text in
        // viewModel.accesser. If the view model or the field is null, the text is simply dropped.
        // Setting the field makes it notify, which marks bit 0x400 and reapplies the same text on
        // the next pass.
        @Override

        public void onChange() {

            // Inverse of viewModel.accesser.get()

            //         is viewModel.accesser.set((java.lang.String) callbackArg_0)

            String callbackArg_0 = TextViewBindingAdapter.getTextString(etAccesser);

            // localize variables for thread safety

            // viewModel.accesser

            ObservableField<String> viewModelAccesser = null;

            // viewModelAccesser != null

            boolean viewModelAccesserJavaLangObjectNull = false;

            // viewModel

            AddSituationViewModel viewModel = mViewModel;

            // viewModel != null

            viewModelAccesserJavaLangObjectNull = (viewModel) != (null);

            if (viewModelAccesserJavaLangObjectNull) {

                viewModelAccesser = viewModel.accesser;

                viewModelAccesserJavaLangObjectNull = (viewModelAccesser) != (null);

                if (viewModelAccesserJavaLangObjectNull) {

                    viewModelAccesser.set(((java.lang.String) (callbackArg_0)));

                }
            }
        }
    };

    /**
     * Same write-back as the accesser listener, but from etDriverName into viewModel.arrivePlace.
     * A null view model or field drops the text.
     */
    private InverseBindingListener etDriverNameandroidTextAttrChanged = new InverseBindingListener() {

        @Override

        public void onChange() {

            // Inverse of viewModel.arrivePlace.get()

            //         is viewModel.arrivePlace.set((java.lang.String) callbackArg_0)

            String callbackArg_0 = TextViewBindingAdapter.getTextString(etDriverName);

            // localize variables for thread safety

            // viewModel.arrivePlace

            ObservableField<String> viewModelArrivePlace = null;

            // viewModelArrivePlace != null

            boolean viewModelArrivePlaceJavaLangObjectNull = false;

            // viewModel

            AddSituationViewModel viewModel = mViewModel;

            // viewModel != null

            viewModelArrivePlaceJavaLangObjectNull = (viewModel) != (null);

            if (viewModelArrivePlaceJavaLangObjectNull) {

                viewModelArrivePlace = viewModel.arrivePlace;

                viewModelArrivePlaceJavaLangObjectNull = (viewModelArrivePlace) != (null);

                if (viewModelArrivePlaceJavaLangObjectNull) {

                    viewModelArrivePlace.set(((java.lang.String) (callbackArg_0)));

                }
            }
        }
    };

    /**
     * Copies etEventDescription's text into viewModel.eventDes, with the same null checks as the
     * other inverse listeners.
     */
    private InverseBindingListener etEventDescriptionandroidTextAttrChanged = new InverseBindingListener() {

        @Override

        public void onChange() {

            // Inverse of viewModel.eventDes.get()

            //         is viewModel.eventDes.set((java.lang.String) callbackArg_0)

            String callbackArg_0 = TextViewBindingAdapter.getTextString(etEventDescription);

            // localize variables for thread safety

            // viewModel.eventDes

            ObservableField<String> viewModelEventDes = null;

            // viewModelEventDes != null

            boolean viewModelEventDesJavaLangObjectNull = false;

            // viewModel

            AddSituationViewModel viewModel = mViewModel;

            // viewModel != null

            viewModelEventDesJavaLangObjectNull = (viewModel) != (null);

            if (viewModelEventDesJavaLangObjectNull) {

                viewModelEventDes = viewModel.eventDes;

                viewModelEventDesJavaLangObjectNull = (viewModelEventDes) != (null);

                if (viewModelEventDesJavaLangObjectNull) {

                    viewModelEventDes.set(((java.lang.String) (callbackArg_0)));

                }
            }
        }
    };

    /**
     * Copies mboundView6's text into viewModel.eventTitle, skipping the write when the view model
     * or the field is null.
     */
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {

        @Override

        public void onChange() {

            // Inverse of viewModel.eventTitle.get()

            //         is viewModel.eventTitle.set((java.lang.String) callbackArg_0)

            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView6);

            // localize variables for thread safety

            // viewModel.eventTitle

            ObservableField<String> viewModelEventTitle = null;

            // viewModelEventTitle != null

            boolean viewModelEventTitleJavaLangObjectNull = false;

            // viewModel

            AddSituationViewModel viewModel = mViewModel;

            // viewModel != null

            viewModelEventTitleJavaLangObjectNull = (viewModel) != (null);

            if (viewModelEventTitleJavaLangObjectNull) {

                viewModelEventTitle = viewModel.eventTitle;

                viewModelEventTitleJavaLangObjectNull = (viewModelEventTitle) != (null);

                if (viewModelEventTitleJavaLangObjectNull) {

                    viewModelEventTitle.set(((java.lang.String) (callbackArg_0)));

                }
            }
        }
    };

    // End Inverse Binding Event Handlers


    private long mDirtyFlags = -1L;
    /**
     * mDirtyFlags has bits 0x1 to 0x400 for observable slots 0 to 10, 0x800 for a new view model
     * and 0x1000 for a full rebind. It starts at -1L, so a pass counts as pending even before the
     * first invalidateAll.
     */
    @Override

    public void invalidateAll() {

        synchronized(this) {

                // Replacing all bits with 0x1000 is enough for a full refresh, because every mask
                // tested in executeBindings includes 0x1000. That also reattaches the text
                // watchers, click listeners and background that are set only under that bit.
                mDirtyFlags = 4096L;

        }
        // Only schedules executeBindings, so several changes in a row can be handled by one pass.
        requestRebind();

    }

    @Override

    public boolean hasPendingBindings() {

        synchronized(this) {

            // True while any bit is set, including the initial -1L.
            return mDirtyFlags != 0;

        }
    }


    @Override

    public boolean setVariable(int variableId, @Nullable Object variable)  {

        boolean variableSet = true;

          // Accepts only the id that setViewModel also reports through notifyPropertyChanged. Any
          // other id returns false, telling the caller this binding has no such variable.
          if (129 == variableId) {

                    setViewModel((AddSituationViewModel) variable);

        }

        else {

            variableSet= false;

        }

        return variableSet;
    }

    public void setViewModel(@Nullable AddSituationViewModel ViewModel) {

        // The reference is stored before the lock is taken. The 0x800 bit then makes every
        // view-model-dependent block in executeBindings reread its field, because each of their
        // masks (0x1800 through 0x1c00) includes 0x800.
        this.mViewModel= ViewModel;

        synchronized(this) {

            mDirtyFlags |= 0x800L;

        }

        notifyPropertyChanged(129);

        super.requestRebind();

    }

    @Nullable

    public AddSituationViewModel getViewModel() {

        return mViewModel;

    }

    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // Maps the slot number passed to updateRegistration back to the field it watches. For
        // example, slot 1 is arrivePlace and slot 10 is accesser. An unknown slot returns false,
        // meaning no rebind is requested.
        switch (localFieldId) {

            case 0 :

                return onChangeViewModelRecordName((ObservableField<String>) object, fieldId);

            case 1 :

                return onChangeViewModelArrivePlace((ObservableField<String>) object, fieldId);

            case 2 :

                return onChangeViewModelEventDes((ObservableField<String>) object, fieldId);

            case 3 :

                return onChangeViewModelIsChange((ObservableField<String>) object, fieldId);

            case 4 :

                return onChangeViewModelDealMan((ObservableField<String>) object, fieldId);

            case 5 :

                return onChangeViewModelEventTitle((ObservableField<String>) object, fieldId);

            case 6 :

                return onChangeViewModelArrivedTime((ObservableField<String>) object, fieldId);

            case 7 :

                return onChangeViewModelIsFinshed((ObservableField<String>) object, fieldId);

            case 8 :

                return onChangeViewModelDealManGetError((ObservableField<Boolean>) object, fieldId);

            case 9 :

                return onChangeViewModelEventType((ObservableField<String>) object, fieldId);

            case 10 :

                return onChangeViewModelAccesser((ObservableField<String>) object, fieldId);

        }

        return false;

    }

    /**
     * ObservableField reports a change of its value with field id 0. Only then is the slot's bit
     * set and true returned; any other id is ignored. The handlers below follow the same pattern,
     * with slot n setting bit 1 shifted left by n.
     */
    private boolean onChangeViewModelRecordName(ObservableField<String> viewModelRecordName, int fieldId) {

        if (fieldId == 0) {

            synchronized(this) {

                mDirtyFlags |= 0x1L;

            }

            return true;

        }

        return false;

    }

    private boolean onChangeViewModelArrivePlace(ObservableField<String> viewModelArrivePlace, int fieldId) {

        if (fieldId == 0) {

            synchronized(this) {

                mDirtyFlags |= 0x2L;

            }

            return true;

        }

        return false;

    }

    private boolean onChangeViewModelEventDes(ObservableField<String> viewModelEventDes, int fieldId) {

        if (fieldId == 0) {

            synchronized(this) {

                mDirtyFlags |= 0x4L;

            }

            return true;

        }

        return false;

    }

    private boolean onChangeViewModelIsChange(ObservableField<String> viewModelIsChange, int fieldId) {

        if (fieldId == 0) {

            synchronized(this) {

                mDirtyFlags |= 0x8L;

            }

            return true;

        }

        return false;

    }

    private boolean onChangeViewModelDealMan(ObservableField<String> viewModelDealMan, int fieldId) {

        if (fieldId == 0) {

            synchronized(this) {

                mDirtyFlags |= 0x10L;

            }

            return true;

        }

        return false;

    }

    private boolean onChangeViewModelEventTitle(ObservableField<String> viewModelEventTitle, int fieldId) {

        if (fieldId == 0) {

            synchronized(this) {

                mDirtyFlags |= 0x20L;

            }

            return true;

        }

        return false;

    }

    private boolean onChangeViewModelArrivedTime(ObservableField<String> viewModelArrivedTime, int fieldId) {

        if (fieldId == 0) {

            synchronized(this) {

                mDirtyFlags |= 0x40L;

            }

            return true;

        }

        return false;

    }

    private boolean onChangeViewModelIsFinshed(ObservableField<String> viewModelIsFinshed, int fieldId) {

        if (fieldId == 0) {

            synchronized(this) {

                mDirtyFlags |= 0x80L;

            }

            return true;

        }

        return false;

    }

    /**
     * Slot 8 watches an ObservableField<Boolean> rather than a String, but the handling is the
     * same and it sets 0x100.
     */
    private boolean onChangeViewModelDealManGetError(ObservableField<Boolean> viewModelDealManGetError, int fieldId) {

        if (fieldId == 0) {

            synchronized(this) {

                mDirtyFlags |= 0x100L;

            }

            return true;

        }

        return false;

    }

    private boolean onChangeViewModelEventType(ObservableField<String> viewModelEventType, int fieldId) {

        if (fieldId == 0) {

            synchronized(this) {

                mDirtyFlags |= 0x200L;

            }

            return true;

        }

        return false;

    }

    private boolean onChangeViewModelAccesser(ObservableField<String> viewModelAccesser, int fieldId) {

        if (fieldId == 0) {

            synchronized(this) {

                mDirtyFlags |= 0x400L;

            }

            return true;

        }

        return false;

    }


    @Override

    protected void executeBindings() {

        // The pending bits are taken and cleared under one lock. A change that arrives while views
        // are being updated therefore sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;

        synchronized(this) {

            dirtyFlags = mDirtyFlags;

            mDirtyFlags = 0;

        }

    // Every value starts as null, false or 0. When the view model or a field is null, these
    // defaults are what reach the views: texts become null and the radio-check booleans stay
    // false.
    Boolean viewModelDealManGetErrorGet = null;

    String viewModelDealManErrorMessage = null;

    ObservableField<String> viewModelRecordName = null;

    String viewModelIsChangeGet = null;

    BindingCommand viewModelGoDealManSearchListOnClickCommand = null;

    ObservableField<String> viewModelArrivePlace = null;

    String viewModelRecordNameGet = null;

    String viewModelIsFinshedGet = null;

    boolean viewModelIsChangeEqualsRbManAndroidStringYes = false;

    String viewModelArrivedTimeGet = null;

    String viewModelPageTitle = null;

    ObservableField<String> viewModelEventDes = null;

    ObservableField<String> viewModelIsChange = null;

    String viewModelArrivePlaceGet = null;

    ObservableField<String> viewModelDealMan = null;

    ObservableField<String> viewModelEventTitle = null;

    boolean viewModelIsChangeEqualsRbWomanAndroidStringNo = false;

    int viewModelDealManGetErrorViewGONEViewVISIBLE = 0;

    boolean viewModelIsFinshedEqualsRbNofinishAndroidStringNofinish = false;

    ObservableField<String> viewModelArrivedTime = null;

    ObservableField<String> viewModelIsFinshed = null;

    ObservableField<Boolean> viewModelDealManGetError = null;

    String viewModelAccesserGet = null;

    ObservableField<String> viewModelEventType = null;

    ObservableField<String> viewModelAccesser = null;

    String viewModelEventTypeGet = null;

    BindingCommand viewModelOnRequestDealManOnClickCommand = null;

    BindingCommand viewModelOnSubmitCommand = null;

    BindingCommand viewModelOnBackButtonClickCommand = null;

    String viewModelEventTitleGet = null;

    boolean viewModelIsFinshedEqualsRbFinishedAndroidStringFinished = false;

    String viewModelDealManGet = null;

    String viewModelEventDesGet = null;

    int viewModelDealManGetErrorViewVISIBLEViewGONE = 0;

    AddSituationViewModel viewModel = mViewModel;

        // The view model is read only if some bit in 0x1fff is set. Every view update below uses a
        // mask inside that range, so a pass with no bits set changes nothing.
        if ((dirtyFlags & 0x1fffL) != 0) {

            // dealManErrorMessage, pageTitle and the four commands are plain fields, not
            // observables. They are reread only when the view model is replaced (0x800) or
            // everything is invalidated (0x1000), so reassigning them later on the view model does
            // not reach the views.
            if ((dirtyFlags & 0x1800L) != 0 && viewModel != null) {

                viewModelDealManErrorMessage = viewModel.dealManErrorMessage;

                viewModelGoDealManSearchListOnClickCommand = viewModel.goDealManSearchListOnClickCommand;

                viewModelPageTitle = viewModel.pageTitle;

                viewModelOnRequestDealManOnClickCommand = viewModel.onRequestDealManOnClickCommand;

                viewModelOnSubmitCommand = viewModel.onSubmitCommand;

                viewModelOnBackButtonClickCommand = viewModel.onBackButtonClickCommand;

            }

            // Each block runs when its own bit, 0x800 or 0x1000 is set. For example, a change to
            // recordName sets only 0x1, so only this block and the mboundView4 update run.
            if ((dirtyFlags & 0x1801L) != 0) {

                if (viewModel != null) {

                    // read viewModel.recordName

                    viewModelRecordName = viewModel.recordName;

                }

                // Moves slot 0's listener onto the current ObservableField, or drops it when the
                // field is null, so a replaced view model's old field no longer triggers rebinds.
                updateRegistration(0, viewModelRecordName);

                if (viewModelRecordName != null) {

                    // read viewModel.recordName.get()

                    viewModelRecordNameGet = viewModelRecordName.get();

                }

            }

            if ((dirtyFlags & 0x1802L) != 0) {

                if (viewModel != null) {

                    // read viewModel.arrivePlace

                    viewModelArrivePlace = viewModel.arrivePlace;

                }

                updateRegistration(1, viewModelArrivePlace);

                if (viewModelArrivePlace != null) {

                    // read viewModel.arrivePlace.get()

                    viewModelArrivePlaceGet = viewModelArrivePlace.get();

                }

            }

            if ((dirtyFlags & 0x1804L) != 0) {

                if (viewModel != null) {

                    // read viewModel.eventDes

                    viewModelEventDes = viewModel.eventDes;

                }

                updateRegistration(2, viewModelEventDes);

                if (viewModelEventDes != null) {

                    // read viewModel.eventDes.get()

                    viewModelEventDesGet = viewModelEventDes.get();

                }

            }

            if ((dirtyFlags & 0x1808L) != 0) {

                if (viewModel != null) {

                    // read viewModel.isChange

                    viewModelIsChange = viewModel.isChange;

                }

                updateRegistration(3, viewModelIsChange);

                if (viewModelIsChange != null) {

                    // read viewModel.isChange.get()

                    viewModelIsChangeGet = viewModelIsChange.get();

                }

                // A null isChange leaves both booleans false. Otherwise, rbMan is checked only for
                // an exact match with the yes string and rbWoman only for the no string, so any
                // other text leaves both unchecked.
                if (viewModelIsChangeGet != null) {

                    // read viewModel.isChange.get().equals(rbMan.getResources().getString(R.string.yes))

                    viewModelIsChangeEqualsRbManAndroidStringYes = viewModelIsChangeGet.equals(rbMan.getResources().getString(R.string.yes));

                    // read viewModel.isChange.get().equals(rbWoman.getResources().getString(R.string.no))

                    viewModelIsChangeEqualsRbWomanAndroidStringNo = viewModelIsChangeGet.equals(rbWoman.getResources().getString(R.string.no));

                }

            }

            if ((dirtyFlags & 0x1810L) != 0) {

                if (viewModel != null) {

                    // read viewModel.dealMan

                    viewModelDealMan = viewModel.dealMan;

                }

                updateRegistration(4, viewModelDealMan);

                if (viewModelDealMan != null) {

                    // read viewModel.dealMan.get()

                    viewModelDealManGet = viewModelDealMan.get();

                }

            }

            if ((dirtyFlags & 0x1820L) != 0) {

                if (viewModel != null) {

                    // read viewModel.eventTitle

                    viewModelEventTitle = viewModel.eventTitle;

                }

                updateRegistration(5, viewModelEventTitle);

                if (viewModelEventTitle != null) {

                    // read viewModel.eventTitle.get()

                    viewModelEventTitleGet = viewModelEventTitle.get();

                }

            }

            if ((dirtyFlags & 0x1840L) != 0) {

                if (viewModel != null) {

                    // read viewModel.arrivedTime

                    viewModelArrivedTime = viewModel.arrivedTime;

                }

                updateRegistration(6, viewModelArrivedTime);

                if (viewModelArrivedTime != null) {

                    // read viewModel.arrivedTime.get()

                    viewModelArrivedTimeGet = viewModelArrivedTime.get();

                }

            }

            if ((dirtyFlags & 0x1880L) != 0) {

                if (viewModel != null) {

                    // read viewModel.isFinshed

                    viewModelIsFinshed = viewModel.isFinshed;

                }

                updateRegistration(7, viewModelIsFinshed);

                if (viewModelIsFinshed != null) {

                    // read viewModel.isFinshed.get()

                    viewModelIsFinshedGet = viewModelIsFinshed.get();

                }

                // Works like the isChange block. A null isFinshed, or text equal to neither the
                // finished nor the nofinish string, leaves both rbFinished and rbNofinish
                // unchecked.
                if (viewModelIsFinshedGet != null) {

                    // read viewModel.isFinshed.get().equals(rbNofinish.getResources().getString(R.string.nofinish))

                    viewModelIsFinshedEqualsRbNofinishAndroidStringNofinish = viewModelIsFinshedGet.equals(rbNofinish.getResources().getString(R.string.nofinish));

                    // read viewModel.isFinshed.get().equals(rbFinished.getResources().getString(R.string.finished))

                    viewModelIsFinshedEqualsRbFinishedAndroidStringFinished = viewModelIsFinshedGet.equals(rbFinished.getResources().getString(R.string.finished));

                }

            }

            if ((dirtyFlags & 0x1900L) != 0) {

                if (viewModel != null) {

                    // read viewModel.dealManGetError

                    viewModelDealManGetError = viewModel.dealManGetError;

                }

                updateRegistration(8, viewModelDealManGetError);

                if (viewModelDealManGetError != null) {

                    // read viewModel.dealManGetError.get()

                    viewModelDealManGetErrorGet = viewModelDealManGetError.get();

                }

                // safeUnbox turns a null Boolean into false. Example: a null or false
                // dealManGetError gives mboundView10 VISIBLE and mboundView11 and mboundView13
                // GONE. A true value swaps them, showing the error message and the request image
                // instead of the dealMan text.
                boolean androidDatabindingDynamicUtilSafeUnboxViewModelDealManGetErrorGet = DynamicUtil.safeUnbox(viewModelDealManGetErrorGet);

                if ((dirtyFlags & 0x1900L) != 0) {

                    if (androidDatabindingDynamicUtilSafeUnboxViewModelDealManGetErrorGet) {

                        dirtyFlags |= 0x4000L;

                        dirtyFlags |= 0x10000L;

                    }

                    else {

                        dirtyFlags |= 0x2000L;

                        dirtyFlags |= 0x8000L;

                    }

                }

                // read (viewModel.dealManGetError.get()) ? (View.GONE) : (View.VISIBLE)

                viewModelDealManGetErrorViewGONEViewVISIBLE = ((androidDatabindingDynamicUtilSafeUnboxViewModelDealManGetErrorGet) ? (View.GONE) : (View.VISIBLE));

                // read (viewModel.dealManGetError.get()) ? (View.VISIBLE) : (View.GONE)

                viewModelDealManGetErrorViewVISIBLEViewGONE = ((androidDatabindingDynamicUtilSafeUnboxViewModelDealManGetErrorGet) ? (View.VISIBLE) : (View.GONE));

            }

            if ((dirtyFlags & 0x1a00L) != 0) {

                if (viewModel != null) {

                    // read viewModel.eventType

                    viewModelEventType = viewModel.eventType;

                }

                updateRegistration(9, viewModelEventType);

                if (viewModelEventType != null) {

                    // read viewModel.eventType.get()

                    viewModelEventTypeGet = viewModelEventType.get();

                }

            }

            if ((dirtyFlags & 0x1c00L) != 0) {

                if (viewModel != null) {

                    // read viewModel.accesser

                    viewModelAccesser = viewModel.accesser;

                }

                updateRegistration(10, viewModelAccesser);

                if (viewModelAccesser != null) {

                    // read viewModel.accesser.get()

                    viewModelAccesserGet = viewModelAccesser.get();

                }

            }

        }

        // Text reaches etAccesser only when accesser, the view model or a full rebind is dirty.
        // Typing in another field sets a different bit and never overwrites this one.
        if ((dirtyFlags & 0x1c00L) != 0) {

            TextViewBindingAdapter.setText(this.etAccesser, viewModelAccesserGet);

        }

        // The text watchers, click listeners and title background do not depend on the view model.
        // They are installed only under 0x1000, which the constructor's invalidateAll sets for the
        // first pass.
        if ((dirtyFlags & 0x1000L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etAccesser, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etAccesserandroidTextAttrChanged);

            TextViewBindingAdapter.setTextWatcher(this.etDriverName, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etDriverNameandroidTextAttrChanged);

            TextViewBindingAdapter.setTextWatcher(this.etEventDescription, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etEventDescriptionandroidTextAttrChanged);

            TextViewBindingAdapter.setTextWatcher(this.mboundView6, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView6androidTextAttrChanged);

            // The source ids built into the mCallback fields choose the setter in
            // _internalCallbackOnClick: rbMan 1, rbWoman 2, rbFinished 3, rbNofinish 4.
            this.rbFinished.setOnClickListener(mCallback11);

            this.rbMan.setOnClickListener(mCallback9);

            this.rbNofinish.setOnClickListener(mCallback12);

            this.rbWoman.setOnClickListener(mCallback10);

            ViewAdapter.setBackgroundResource(this.titleRl, getDrawableFromResource(this.titleRl, R.drawable.shape_gradient_blue));

        }

        if ((dirtyFlags & 0x1840L) != 0) {

            // etChecktime is refreshed from arrivedTime under 0x40, 0x800 or 0x1000.
            TextViewBindingAdapter.setText(this.etChecktime, viewModelArrivedTimeGet);

        }

        if ((dirtyFlags & 0x1802L) != 0) {

            TextViewBindingAdapter.setText(this.etDriverName, viewModelArrivePlaceGet);

        }

        if ((dirtyFlags & 0x1804L) != 0) {

            TextViewBindingAdapter.setText(this.etEventDescription, viewModelEventDesGet);

        }

        if ((dirtyFlags & 0x1800L) != 0) {

            // The commands and error message are reapplied together whenever the view model
            // changes. With a null view model, each view gets a null command and the error text
            // becomes null.
            me.archangel.mvvmframe.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivDealmanSearchlist, viewModelGoDealManSearchListOnClickCommand, false);

            TextViewBindingAdapter.setText(this.mboundView11, viewModelDealManErrorMessage);

            me.archangel.mvvmframe.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView13, viewModelOnRequestDealManOnClickCommand, false);

            me.archangel.mvvmframe.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView17, viewModelOnSubmitCommand, false);

            ViewAdapter.setCenterText(this.titleRl, viewModelPageTitle);

            ViewAdapter.onBackButtonClickCommand(this.titleRl, viewModelOnBackButtonClickCommand, (BindingCommand) null);

        }

        // Both visibility ints were computed in the 0x1900 block above, so they are always set
        // whenever this block runs.
        if ((dirtyFlags & 0x1900L) != 0) {

            this.mboundView10.setVisibility(viewModelDealManGetErrorViewGONEViewVISIBLE);

            this.mboundView11.setVisibility(viewModelDealManGetErrorViewVISIBLEViewGONE);

            this.mboundView13.setVisibility(viewModelDealManGetErrorViewVISIBLEViewGONE);

        }

        if ((dirtyFlags & 0x1810L) != 0) {

            // mboundView10's text follows dealMan (0x10), while its visibility follows
            // dealManGetError (0x100), so each can update without the other.
            TextViewBindingAdapter.setText(this.mboundView10, viewModelDealManGet);

        }

        if ((dirtyFlags & 0x1801L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, viewModelRecordNameGet);

        }

        if ((dirtyFlags & 0x1a00L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, viewModelEventTypeGet);

        }

        if ((dirtyFlags & 0x1820L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView6, viewModelEventTitleGet);

        }

        if ((dirtyFlags & 0x1880L) != 0) {

            // Both buttons are updated together, so a value change can uncheck one and check the
            // other in the same pass.
            me.archangel.mvvmframe.binding.viewadapter.radiobutton.ViewAdapter.onChecked(this.rbFinished, viewModelIsFinshedEqualsRbFinishedAndroidStringFinished);

            me.archangel.mvvmframe.binding.viewadapter.radiobutton.ViewAdapter.onChecked(this.rbNofinish, viewModelIsFinshedEqualsRbNofinishAndroidStringNofinish);

        }

        if ((dirtyFlags & 0x1808L) != 0) {

            me.archangel.mvvmframe.binding.viewadapter.radiobutton.ViewAdapter.onChecked(this.rbMan, viewModelIsChangeEqualsRbManAndroidStringYes);

            me.archangel.mvvmframe.binding.viewadapter.radiobutton.ViewAdapter.onChecked(this.rbWoman, viewModelIsChangeEqualsRbWomanAndroidStringNo);

        }

    }

    // callback impls

    @Override

    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {

        // sourceId comes from the OnClickListener that fired; each case reads mViewModel once and
        // does nothing while no view model is set.
        switch(sourceId) {

            case 1: {

                // localize variables for thread safety

                // viewModel

                AddSituationViewModel viewModel = mViewModel;

                // viewModel != null

                boolean viewModelJavaLangObjectNull = (viewModel) != (null);

                if (viewModelJavaLangObjectNull) {

                    // Stores the same yes string that executeBindings compares against when
                    // deciding whether rbMan is checked.
                    viewModel.setEtIsChange(rbMan.getResources().getString(R.string.yes));

                }
                break;
            }

            case 2: {

                // localize variables for thread safety

                // viewModel

                AddSituationViewModel viewModel = mViewModel;

                // viewModel != null

                boolean viewModelJavaLangObjectNull = (viewModel) != (null);

                if (viewModelJavaLangObjectNull) {

                    // Stores the no string that executeBindings compares against for rbWoman.
                    viewModel.setEtIsChange(rbWoman.getResources().getString(R.string.no));

                }
                break;
            }

            case 3: {

                // localize variables for thread safety

                // viewModel

                AddSituationViewModel viewModel = mViewModel;

                // viewModel != null

                boolean viewModelJavaLangObjectNull = (viewModel) != (null);

                if (viewModelJavaLangObjectNull) {

                    // Stores the finished string that executeBindings compares against for
                    // rbFinished.
                    viewModel.setEtIsFinish(rbFinished.getResources().getString(R.string.finished));

                }
                break;
            }

            case 4: {

                // localize variables for thread safety

                // viewModel

                AddSituationViewModel viewModel = mViewModel;

                // viewModel != null

                boolean viewModelJavaLangObjectNull = (viewModel) != (null);

                if (viewModelJavaLangObjectNull) {

                    // Stores the nofinish string that executeBindings compares against for
                    // rbNofinish.
                    viewModel.setEtIsFinish(rbNofinish.getResources().getString(R.string.nofinish));

                }
                break;
            }
        }
    }

    public static @NonNull ActivityAddSituationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static @NonNull ActivityAddSituationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate creates the binding registered for this layout, so the cast
        // matches R.layout.activity_add_situation.
        return (ActivityAddSituationBinding)DataBindingUtil.inflate(inflater, R.layout.activity_add_situation, root, attachToRoot, bindingComponent);
    }
    public static @NonNull ActivityAddSituationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static @NonNull ActivityAddSituationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the resulting view directly.
        return bind(inflater.inflate(R.layout.activity_add_situation, null, false), bindingComponent);
    }
    public static @NonNull ActivityAddSituationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static @NonNull ActivityAddSituationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root still carrying this layout's tag is accepted. The constructor clears the
        // root's tag through mboundView0, so binding the same view a second time throws.
        if (!"layout/activity_add_situation_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddSituationBinding(bindingComponent, view);
    }
    public ActivityAddSituationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {

        // 11 is the number of observable slots, matching ids 0 to 10 in updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 11);

        // Walks the hierarchy once and returns 22 slots. Tagged views land at their tag index, and
        // the four id-only views land at 18 to 21 from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);

        this.addsituationImgRecycler = (RecyclerView) bindings[21];

        this.etAccesser = (EditText) bindings[9];

        // The tag was needed only for the lookup, so clearing it frees the view's tag.
        this.etAccesser.setTag(null);

        this.etChecktime = (EditText) bindings[7];

        this.etChecktime.setTag(null);

        this.etDriverName = (EditText) bindings[8];

        this.etDriverName.setTag(null);

        this.etEventDescription = (EditText) bindings[14];

        this.etEventDescription.setTag(null);

        this.flRootview = (ScrollView) bindings[18];

        this.ivDealmanSearchlist = (ImageView) bindings[12];

        this.ivDealmanSearchlist.setTag(null);

        this.ll1 = (LinearLayout) bindings[19];

        this.llLayoutPhoto = (LinearLayout) bindings[20];

        this.mboundView0 = (LinearLayout) bindings[0];

        this.mboundView0.setTag(null);

        this.mboundView10 = (TextView) bindings[10];

        this.mboundView10.setTag(null);

        this.mboundView11 = (TextView) bindings[11];

        this.mboundView11.setTag(null);

        this.mboundView13 = (ImageView) bindings[13];

        this.mboundView13.setTag(null);

        this.mboundView17 = (Button) bindings[17];

        this.mboundView17.setTag(null);

        this.mboundView4 = (EditText) bindings[4];

        this.mboundView4.setTag(null);

        this.mboundView5 = (TextView) bindings[5];

        this.mboundView5.setTag(null);

        this.mboundView6 = (EditText) bindings[6];

        this.mboundView6.setTag(null);

        this.rbFinished = (RadioButton) bindings[15];

        this.rbFinished.setTag(null);

        this.rbMan = (RadioButton) bindings[2];

        this.rbMan.setTag(null);

        this.rbNofinish = (RadioButton) bindings[16];

        this.rbNofinish.setTag(null);

        this.rbWoman = (RadioButton) bindings[3];

        this.rbWoman.setTag(null);

        this.titleRl = (CommonTitleBar) bindings[1];

        this.titleRl.setTag(null);

        // Attaches this binding to the root so it can later be found from the view.
        setRootTag(root);

        // listeners
        mCallback9 = new OnClickListener(this, 1);
        // Each listener forwards clicks to _internalCallbackOnClick with its own source id.
        mCallback11 = new OnClickListener(this, 3);
        mCallback12 = new OnClickListener(this, 4);
        mCallback10 = new OnClickListener(this, 2);
        // Comes last so the pass it schedules finds every view field and mCallback already
        // assigned; the 0x1000 block attaches these callbacks.
        invalidateAll();

    }

    /**
     * Radio-click forwarders built in the constructor: mCallback9 has id 1 (rbMan), mCallback10 id
     * 2 (rbWoman), mCallback11 id 3 (rbFinished), mCallback12 id 4 (rbNofinish).
     */
    @Nullable
    private final View.OnClickListener mCallback9;
    @Nullable
    private final View.OnClickListener mCallback11;
    @Nullable
    private final View.OnClickListener mCallback12;
    @Nullable
    private final View.OnClickListener mCallback10;
}
