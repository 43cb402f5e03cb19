/*
 * Holds the views of one usage-instruction list row and copies a UseInstructionItemViewModel's
 * title, creation time and detail command into them. Setting the view model or calling
 * invalidateAll sets a dirty bit and requests a rebind. Later, executeBindings clears the bits
 * under a lock and, when either bit is set, writes both texts and wires the row's click. Instances
 * come from the static inflate and bind methods, and bind accepts only roots tagged for this
 * layout.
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
import android.widget.TextView;

import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.ui.infoquery.useInstruction.UseInstructionItemViewModel;

import me.archangel.mvvmframe.binding.command.BindingCommand;

public class ItemRecyclelistInstructionBinding extends ViewDataBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds = null;
	// views
	@NonNull
	public final LinearLayout llLayout;
	@NonNull
	public final TextView tvText;
	@NonNull
	public final TextView tvTime;
	// variables
	@Nullable
	private int mPosition;
	@Nullable
	private UseInstructionItemViewModel mViewModel;

	public ItemRecyclelistInstructionBinding(
	                                         @NonNull DataBindingComponent bindingComponent,
	                                         @NonNull View root) {
		super(bindingComponent, root, 0);
		// There are three slots: 0 is the root LinearLayout, 1 tvText and 2 tvTime.
		final Object[] bindings = mapBindings(bindingComponent, root, 3,
				sIncludes, sViewsWithIds);
		this.llLayout = (LinearLayout) bindings[0];
		this.llLayout.setTag(null);
		this.tvText = (TextView) bindings[1];
		this.tvText.setTag(null);
		this.tvTime = (TextView) bindings[2];
		this.tvTime.setTag(null);
		// Stores this binding on the root view so that DataBindingUtil can find it for that view
		// later.
		setRootTag(root);
		// Marks everything dirty so that the first pass fills both texts even with no view model.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x4 is the full-refresh bit and 0x2 the view-model bit; executeBindings acts on
			// either through mask 0x6.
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
		// Id 104 sets the position and id 129 the view model; other ids return false. A null for
		// 104 fails on Integer unboxing.
		if (104 == variableId) {
			setPosition((Integer) variable);
		} else if (129 == variableId) {
			setViewModel((UseInstructionItemViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setPosition(int Position) {
		// No dirty bit or rebind follows, and the position is not used in executeBindings.
		this.mPosition = Position;
	}

	public int getPosition() {
		return mPosition;
	}

	public void setViewModel(@Nullable UseInstructionItemViewModel ViewModel) {
		this.mViewModel = ViewModel;
		synchronized (this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(129);
		super.requestRebind();
	}

	@Nullable
	public UseInstructionItemViewModel getViewModel() {
		return mViewModel;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object,
			int fieldId) {
		// Nothing inside the view model is observed, so edits to its fields show only after
		// setViewModel or invalidateAll.
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// Copying and clearing happen under one lock, so a change made during this pass is
			// kept for the next one.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// field component data
		final UseInstructionItemViewModel viewModel = mViewModel;
		// values
		java.lang.String viewModelCreatetime = null;
		java.lang.String viewModelTitle = null;
		BindingCommand viewModelGoDetailClickHandle = null;

		// 获取依赖项数据
		if (viewModel != null) {
			// A null view model leaves all three values null, so both texts are cleared and the
			// click gets a null command.
			viewModelCreatetime = viewModel.createtime;
			viewModelTitle = viewModel.title;
			viewModelGoDetailClickHandle = viewModel.goDetailClickHandle;
		}

		// With mask 0x6, either bit rewrites all three views; there is no finer check for each
		// field.
		if ((dirtyFlags & 0x6L) != 0) {
			me.archangel.mvvmframe.binding.viewadapter.view.ViewAdapter
					.onClickCommand(this.llLayout, viewModelGoDetailClickHandle,
							false);
			android.databinding.adapters.TextViewBindingAdapter.setText(
					this.tvText, viewModelTitle);
			android.databinding.adapters.TextViewBindingAdapter.setText(
					this.tvTime, viewModelCreatetime);
		}
	}

	private long mDirtyFlags = 0xffffffffffffffffL;

	@NonNull
	public static ItemRecyclelistInstructionBinding inflate(
	                                                        @NonNull LayoutInflater inflater,
	                                                        @Nullable ViewGroup root,
	                                                        boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot,
				DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ItemRecyclelistInstructionBinding inflate(
	                                                        @NonNull LayoutInflater inflater,
	                                                        @Nullable ViewGroup root,
	                                                        boolean attachToRoot,
	                                                        @Nullable DataBindingComponent bindingComponent) {
		return (ItemRecyclelistInstructionBinding) DataBindingUtil.inflate(
				inflater, R.layout.item_recyclelist_instruction, root,
				attachToRoot, bindingComponent);
	}

	@NonNull
	public static ItemRecyclelistInstructionBinding inflate(
	                                                        @NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ItemRecyclelistInstructionBinding inflate(
	                                                        @NonNull LayoutInflater inflater,
	                                                        @Nullable DataBindingComponent bindingComponent) {
		// No parent is given and nothing is attached; the inflated root then goes through the tag
		// check in bind.
		return bind(inflater.inflate(R.layout.item_recyclelist_instruction,
				null, false), bindingComponent);
	}

	@NonNull
	public static ItemRecyclelistInstructionBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ItemRecyclelistInstructionBinding bind(@NonNull View view,
			@Nullable DataBindingComponent bindingComponent) {
		// Rejects any root whose tag is not layout/item_recyclelist_instruction_0, including
		// untagged views, with a RuntimeException that names the tag it found.
		if (!"layout/item_recyclelist_instruction_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:"
					+ view.getTag());
		}
		return new ItemRecyclelistInstructionBinding(bindingComponent, view);
	}
}
