/*
 * Holds the views of one finished-backlog list row and copies a FinishedItemViewModel's fields
 * into them. The constructor finds the row's views, then invalidateAll marks everything dirty and
 * asks for a rebind; setViewModel does the same for its own bit. Later, executeBindings takes and
 * clears the dirty bits under a lock and, when the view-model or full-refresh bit is set, writes
 * text, colour, visibility and click commands. Instances come from the static inflate and bind
 * methods, and bind rejects views from any other layout.
 */
package com.dalbero.a45027.myapplication.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.ui.backlog.list.finished.FinishedItemViewModel;

import me.archangel.mvvmframe.binding.command.BindingCommand;

public class ItemRecyclelistBacklogFinishedBinding extends ViewDataBinding {

	/**
	 * Both are null because the row has no included layouts and no views found by id alone, so
	 * mapBindings finds every view through its binding tag.
	 */
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds = null;
	// views
	@NonNull
	public final LinearLayout llLayout;
	@NonNull
	private final android.view.View mboundView1;
	@NonNull
	private final TextView mboundView6;
	@NonNull
	public final TextView tvName;
	@NonNull
	public final TextView tvSpname;
	@NonNull
	public final TextView tvText;
	@NonNull
	public final TextView tvTime;
	// variables
	@Nullable
	private int mPosition;
	@Nullable
	private FinishedItemViewModel mViewModel;

	public ItemRecyclelistBacklogFinishedBinding(
	                                             @NonNull DataBindingComponent bindingComponent,
	                                             @NonNull View root) {
		// The 0 is the number of observable fields this binding listens to, which is why
		// onFieldChange never has work to do.
		super(bindingComponent, root, 0);
		// There are seven slots, one per bound view: 0 is the root LinearLayout, 1 the colour
		// strip, 2 tvText, 3 tvSpname, 4 tvName, 5 tvTime and 6 the delete text.
		final Object[] bindings = mapBindings(bindingComponent, root, 7,
				sIncludes, sViewsWithIds);
		this.llLayout = (LinearLayout) bindings[0];
		this.llLayout.setTag(null);
		this.mboundView1 = (View) bindings[1];
		this.mboundView1.setTag(null);
		this.mboundView6 = (TextView) bindings[6];
		this.mboundView6.setTag(null);
		this.tvName = (TextView) bindings[4];
		this.tvName.setTag(null);
		this.tvSpname = (TextView) bindings[3];
		this.tvSpname.setTag(null);
		this.tvText = (TextView) bindings[2];
		this.tvText.setTag(null);
		this.tvTime = (TextView) bindings[5];
		this.tvTime.setTag(null);
		setRootTag(root);
		// Marks all bindings dirty so that the first executeBindings fills every view, even before
		// a view model is set.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x4 is the full-refresh bit, and executeBindings tests mask 0x6, which is this bit
			// plus the view-model bit 0x2.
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
		// Id 104 sets the position and id 129 the view model; any other id returns false. A null
		// value for 104 fails when the Integer is unboxed.
		if (104 == variableId) {
			setPosition((Integer) variable);
		} else if (129 == variableId) {
			setViewModel((FinishedItemViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setPosition(int Position) {
		// This sets no dirty bit and requests no rebind, and executeBindings reads nothing from
		// the position.
		this.mPosition = Position;
	}

	public int getPosition() {
		return mPosition;
	}

	public void setViewModel(@Nullable FinishedItemViewModel ViewModel) {
		this.mViewModel = ViewModel;
		synchronized (this) {
			// Bit 0x2 alone makes the next executeBindings rewrite every view, since all outputs
			// come from the view model.
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(129);
		super.requestRebind();
	}

	@Nullable
	public FinishedItemViewModel getViewModel() {
		return mViewModel;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object,
			int fieldId) {
		// No fields are observed, so later changes inside the view model reach the views only
		// after setViewModel or invalidateAll.
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// The flags are copied and cleared together under the lock, so a setViewModel made
			// during this pass sets bits for the next pass.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// field component data
		final FinishedItemViewModel viewModel = mViewModel;
		// values
		java.lang.String viewModelSubmitTime = null;
		java.lang.String viewModelTitle = null;
		boolean viewModelEnableDelete = false;
		int viewModelEnableDeleteViewVISIBLEViewGONE = 0;
		int viewModelTypeColourGetColorViewGetRootGetContext = 0;
		java.lang.String viewModelSubmitUsername = null;
		BindingCommand viewModelGoDetailClickHandle = null;
		int viewModelTypeColour = 0;
		BindingCommand viewModelDeleteClickHandle = null;
		java.lang.String viewModelType = null;

		// 获取依赖项数据
		if (viewModel != null) {
			// With a null view model every value keeps its default: null texts and commands,
			// enableDelete false and typeColour 0.
			viewModelSubmitTime = viewModel.submitTime;
			viewModelTitle = viewModel.title;
			viewModelEnableDelete = viewModel.enableDelete;
			viewModelSubmitUsername = viewModel.submitUsername;
			viewModelGoDetailClickHandle = viewModel.goDetailClickHandle;
			viewModelTypeColour = viewModel.typeColour;
			viewModelDeleteClickHandle = viewModel.deleteClickHandle;
			viewModelType = viewModel.type;
		}
		if ((dirtyFlags & 0x6L) != 0) {
			if ((dirtyFlags & 0x6L) != 0) {
				if (viewModelEnableDelete) {
					dirtyFlags |= 0x10L;
				} else {
					dirtyFlags |= 0x8L;
				}
			}
			// For example, enableDelete true gives VISIBLE and false gives GONE, so the delete
			// text takes no space when deletion is off.
			viewModelEnableDeleteViewVISIBLEViewGONE = viewModelEnableDelete ? android.view.View.VISIBLE
					: android.view.View.GONE;
			// typeColour is treated as a colour resource id and resolved against the root view's
			// context into a colour int.
			viewModelTypeColourGetColorViewGetRootGetContext = ContextCompat
					.getColor(this.getRoot().getContext(), viewModelTypeColour);
		}

		if ((dirtyFlags & 0x6L) != 0) {
			me.archangel.mvvmframe.binding.viewadapter.view.ViewAdapter
					.onClickCommand(this.llLayout, viewModelGoDetailClickHandle,
							false);
			// The same resolved colour fills the strip's background here and tints tvSpname below,
			// so the two always match.
			android.databinding.adapters.ViewBindingAdapter
					.setBackground(
							this.mboundView1,
							android.databinding.adapters.Converters
									.convertColorToDrawable(viewModelTypeColourGetColorViewGetRootGetContext));
			this.mboundView6
					.setVisibility(viewModelEnableDeleteViewVISIBLEViewGONE);
			me.archangel.mvvmframe.binding.viewadapter.view.ViewAdapter
					.onClickCommand(this.mboundView6, viewModelDeleteClickHandle,
							false);
			android.databinding.adapters.TextViewBindingAdapter.setText(
					this.tvName, viewModelSubmitUsername);
			android.databinding.adapters.TextViewBindingAdapter.setText(
					this.tvSpname, viewModelType);
			this.tvSpname
					.setTextColor(viewModelTypeColourGetColorViewGetRootGetContext);
			android.databinding.adapters.TextViewBindingAdapter.setText(
					this.tvText, viewModelTitle);
			android.databinding.adapters.TextViewBindingAdapter.setText(
					this.tvTime, viewModelSubmitTime);
		}
	}

	private long mDirtyFlags = 0xffffffffffffffffL;

	@NonNull
	public static ItemRecyclelistBacklogFinishedBinding inflate(
	                                                            @NonNull LayoutInflater inflater,
	                                                            @Nullable ViewGroup root,
	                                                            boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot,
				DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ItemRecyclelistBacklogFinishedBinding inflate(
	                                                            @NonNull LayoutInflater inflater,
	                                                            @Nullable ViewGroup root,
	                                                            boolean attachToRoot,
	                                                            @Nullable DataBindingComponent bindingComponent) {
		// DataBindingUtil inflates the layout against the parent and returns the binding for its
		// root; attachToRoot decides whether the row is added to the parent.
		return (ItemRecyclelistBacklogFinishedBinding) DataBindingUtil
				.inflate(inflater, R.layout.item_recyclelist_backlog_finished,
						root, attachToRoot, bindingComponent);
	}

	@NonNull
	public static ItemRecyclelistBacklogFinishedBinding inflate(
	                                                            @NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ItemRecyclelistBacklogFinishedBinding inflate(
	                                                            @NonNull LayoutInflater inflater,
	                                                            @Nullable DataBindingComponent bindingComponent) {
		return bind(inflater.inflate(R.layout.item_recyclelist_backlog_finished,
				null, false), bindingComponent);
	}

	@NonNull
	public static ItemRecyclelistBacklogFinishedBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ItemRecyclelistBacklogFinishedBinding bind(
	                                                         @NonNull View view,
	                                                         @Nullable DataBindingComponent bindingComponent) {
		// Only a root tagged layout/item_recyclelist_backlog_finished_0 is accepted; any other or
		// untagged view throws, and the message names the tag it found.
		if (!"layout/item_recyclelist_backlog_finished_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:"
					+ view.getTag());
		}
		return new ItemRecyclelistBacklogFinishedBinding(bindingComponent,
				view);
	}
}
