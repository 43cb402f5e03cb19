/*
 * Ties the task-condition fragment's views to a TaskConditionViewModel through the data-binding
 * runtime. The constructor maps six views and calls invalidateAll, so the first pass writes every
 * value. setViewModel and field-change callbacks only OR bits into mDirtyFlags and request a
 * rebind. executeBindings later takes and zeroes those bits under the lock and writes only the
 * views whose bits are set. Edits in the text box flow back through the inverse listener into
 * inspectDis, and that field's change marks the text dirty again.
 */
package com.dalbero.a45027.myapplication.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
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
import android.widget.LinearLayout;

import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.inspectRegister.taskCondition.TaskConditionViewModel;

import me.archangel.mvvmframe.binding.command.BindingCommand;

/**
 * Binds fragment_task_condition to a TaskConditionViewModel: the patrol-distance box is two-way
 * bound to inspectDis, one button reloads the table (onRefreshDataCommand) and one finishes the
 * patrol (onFinishInspectCommand). The table taskTable and its row container task_condition_areas
 * are held by id; the view model finds them and adds one table_item per register entry.
 * Dirty bits: 0x1 inspectDis changed, 0x2 a new view model, 0x4 a full rebind.
 */
public class FragmentTaskConditionBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views with an id and no binding tag; their slots come after the tagged ones.
        sViewsWithIds.put(R.id.taskTable, 4);
        sViewsWithIds.put(R.id.task_condition_areas, 5);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Slot 1 is written by executeBindings and read back by the inverse listener, so both
     * directions of the distance binding go through this one view.
     */
    @NonNull
    private final EditText mboundView1;
    @NonNull
    private final Button mboundView2;
    @NonNull
    private final Button mboundView3;
    /**
     * Public and never touched by executeBindings, so rows added from outside survive every
     * rebind.
     */
    @NonNull
    public final LinearLayout taskConditionAreas;
    @NonNull
    public final LinearLayout taskTable;
    // variables
    @Nullable
    private TaskConditionViewModel mViewModel;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.inspectDis.get()
            //         is viewModel.inspectDis.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // mViewModel is read at call time, so the listener, attached only once, always writes
            // into the current view model. With no view model or no inspectDis, the typed text is
            // dropped.
            TaskConditionViewModel viewModel = mViewModel;
            ObservableField<String> viewModelInspectDis = null;
            if (viewModel != null) {
                viewModelInspectDis = viewModel.inspectDis;
                if (viewModelInspectDis != null) {
                    // set() notifies observers, which reaches onChangeViewModelInspectDis and sets
                    // bit 0x1. The next pass writes the same text back, and
                    // TextViewBindingAdapter.setText leaves the box alone when the content is
                    // unchanged.
                    viewModelInspectDis.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    // runtime
    private long mDirtyFlags = -1L;

    public FragmentTaskConditionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is how many observable fields this binding may register; it matches local field id
        // 0, used for inspectDis.
        super(bindingComponent, root, 1);
        // Six slots: 0 to 3 are the tagged views, and 4 and 5 are the id-only views listed in
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tag was only needed to find the view during mapping, so it is reset to null once the
        // view is held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (Button) bindings[3];
        this.mboundView3.setTag(null);
        this.taskConditionAreas = (LinearLayout) bindings[5];
        this.taskTable = (LinearLayout) bindings[4];
        setRootTag(root);
        // Starting fully dirty makes the first executeBindings write the text, attach the text
        // watcher and set both click commands.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x4 alone passes every mask executeBindings checks (0x7,
            // 0x6 and 0x4), so this one bit stands for everything.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any change until the next executeBindings zeroes the flags.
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
            setViewModel((TaskConditionViewModel) variable);
        } else {
            // Any other id is refused with false, telling the caller this layout has no such
            // variable.
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable TaskConditionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x2 makes the next pass both re-register inspectDis and refetch the two click
            // commands, since all of them hang off the view model.
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding's own viewModel property hear the swap before the views are
        // updated.
        notifyPropertyChanged(129);
        super.requestRebind();
    }

    @Nullable
    public TaskConditionViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the only slot handed to updateRegistration, so any other id reports no
        // change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelInspectDis((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelInspectDis(ObservableField<String> ViewModelInspectDis, int fieldId) {
        // ObservableField.set reports fieldId 0, meaning the whole value changed; other ids are
        // ignored and return false, so no rebind follows.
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
            // Taking and zeroing the flags under the lock means a change arriving mid-pass sets
            // fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelInspectDisGet = null;
        ObservableField<String> viewModelInspectDis = null;
        BindingCommand viewModelOnRefreshDataCommand = null;
        BindingCommand viewModelOnFinishInspectCommand = null;
        TaskConditionViewModel viewModel = mViewModel;

        // Any of the three bits re-reads inspectDis. For example, a new view model (0x2) must drop
        // the listener on the old field and observe the new one.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.inspectDis
                viewModelInspectDis = viewModel.inspectDis;
            }
            // A null field removes any earlier observation in slot 0. A real field is observed
            // there, so its later set() calls land in onFieldChange.
            updateRegistration(0, viewModelInspectDis);
            if (viewModelInspectDis != null) {
                // read viewModel.inspectDis.get()
                viewModelInspectDisGet = viewModelInspectDis.get();
            }
        }

        // Only 0x2 or 0x4 refetch the commands, so a text change alone (0x1) leaves the button
        // handlers as they were.
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                // read viewModel.onRefreshDataCommand
                viewModelOnRefreshDataCommand = viewModel.onRefreshDataCommand;
                // read viewModel.onFinishInspectCommand
                viewModelOnFinishInspectCommand = viewModel.onFinishInspectCommand;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelInspectDisGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on a full rebind because the listener object never changes; this
            // watcher is what calls mboundView1androidTextAttrChanged after each edit.
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView1androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Both buttons are rebound together; with no view model each gets a null command.
            me.archangel.mvvmframe.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelOnRefreshDataCommand, false);
            me.archangel.mvvmframe.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelOnFinishInspectCommand, false);
        }
    }

    @NonNull
    public static FragmentTaskConditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component; the four-argument overload lets a caller supply
        // its own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTaskConditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil builds the binding registered for fragment_task_condition, which is why
        // the cast holds.
        return (FragmentTaskConditionBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_task_condition, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentTaskConditionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTaskConditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then relies on bind to check the root's tag before building
        // the binding.
        return bind(inflater.inflate(R.layout.fragment_task_condition, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentTaskConditionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTaskConditionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted.
        if (!"layout/fragment_task_condition_0".equals(view.getTag())) {
            // Reached for any view other than this layout's root, for example a child view or
            // another layout's root.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentTaskConditionBinding(bindingComponent, view);
    }
}
