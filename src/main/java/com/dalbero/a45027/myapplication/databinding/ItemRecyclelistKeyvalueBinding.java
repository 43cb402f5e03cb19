/*
 * Holds the views of one key-value list row and shows the two halves of a KeyValueItemViewModel's
 * pair in its two text views. Setting the view model or calling invalidateAll sets a dirty bit and
 * requests a rebind. Later, executeBindings clears the bits under a lock and, when either bit is
 * set, writes the pair's first value to mboundView1 and its second to jyxkzhm. Instances come from
 * the static inflate and bind methods, and bind accepts only roots tagged for this layout.
 */
package com.dalbero.a45027.myapplication.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Pair;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.ui.comm.keyValueItem.KeyValueItemViewModel;

public class ItemRecyclelistKeyvalueBinding extends ViewDataBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds = null;
	// views
	@NonNull
	public final TextView jyxkzhm;
	@NonNull
	public final LinearLayout llLayout;
	/**
	 * This is the key label, which receives the pair's first value.
	 */
	@NonNull
	private final TextView mboundView1;
	// variables
	@Nullable
	private KeyValueItemViewModel mViewModel;

	public ItemRecyclelistKeyvalueBinding(
	                                      @NonNull DataBindingComponent bindingComponent,
	                                      @NonNull View root) {
		super(bindingComponent, root, 0);
		// There are three slots: 0 is the root LinearLayout, 1 the key text and 2 jyxkzhm, the
		// value text.
		final Object[] bindings = mapBindings(bindingComponent, root, 3,
				sIncludes, sViewsWithIds);
		this.jyxkzhm = (TextView) bindings[2];
		this.jyxkzhm.setTag(null);
		this.llLayout = (LinearLayout) bindings[0];
		this.llLayout.setTag(null);
		this.mboundView1 = (TextView) bindings[1];
		this.mboundView1.setTag(null);
		setRootTag(root);
		// Marks everything dirty so that the first pass runs even before a view model is set.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Here 0x2 is the full-refresh bit and 0x1 the view-model bit, so executeBindings
			// tests mask 0x3.
			mDirtyFlags = 0x2L;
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
		// Id 129 is the only id this binding takes; any other returns false, including the
		// position id 104 that the other row bindings accept.
		if (129 == variableId) {
			setViewModel((KeyValueItemViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setViewModel(@Nullable KeyValueItemViewModel ViewModel) {
		this.mViewModel = ViewModel;
		synchronized (this) {
			// Bit 0x1 alone makes the next executeBindings rewrite both texts.
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(129);
		super.requestRebind();
	}

	@Nullable
	public KeyValueItemViewModel getViewModel() {
		return mViewModel;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object,
			int fieldId) {
		// The pair is read only when rebinding, so replacing mItem later shows only after
		// setViewModel or invalidateAll.
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			// Copying and clearing under one lock keeps a change made during this pass for the
			// next one.
			mDirtyFlags = 0;
		}
		// field component data
		final KeyValueItemViewModel viewModel = mViewModel;
		// values
		Pair<String, String> viewModelmItem = null;
		java.lang.String viewModelmItemFirst = null;
		java.lang.String viewModelmItemSecond = null;

		// 获取依赖项数据
		if (viewModel != null) {
			// Only the pair is read, and a null view model leaves it null.
			viewModelmItem = viewModel.mItem;
		}
		if ((dirtyFlags & 0x3L) != 0) {
			// A null pair leaves both strings null, so both text views are cleared; for example,
			// the pair ("Key", "Value") shows Key in mboundView1 and Value in jyxkzhm.
			if (viewModelmItem != null) {

				viewModelmItemFirst = viewModelmItem.first;
				viewModelmItemSecond = viewModelmItem.second;
			}
		}

		if ((dirtyFlags & 0x3L) != 0) {
			android.databinding.adapters.TextViewBindingAdapter.setText(
					this.jyxkzhm, viewModelmItemSecond);
			android.databinding.adapters.TextViewBindingAdapter.setText(
					this.mboundView1, viewModelmItemFirst);
		}
	}

	private long mDirtyFlags = 0xffffffffffffffffL;

	@NonNull
	public static ItemRecyclelistKeyvalueBinding inflate(
	                                                     @NonNull LayoutInflater inflater,
	                                                     @Nullable ViewGroup root,
	                                                     boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot,
				DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ItemRecyclelistKeyvalueBinding inflate(
	                                                     @NonNull LayoutInflater inflater,
	                                                     @Nullable ViewGroup root,
	                                                     boolean attachToRoot,
	                                                     @Nullable DataBindingComponent bindingComponent) {
		return (ItemRecyclelistKeyvalueBinding) DataBindingUtil.inflate(
				inflater, R.layout.item_recyclelist_keyvalue, root,
				attachToRoot, bindingComponent);
	}

	@NonNull
	public static ItemRecyclelistKeyvalueBinding inflate(
	                                                     @NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ItemRecyclelistKeyvalueBinding inflate(
	                                                     @NonNull LayoutInflater inflater,
	                                                     @Nullable DataBindingComponent bindingComponent) {
		// Inflates with no parent and without attaching, then passes the root through bind's tag
		// check.
		return bind(inflater.inflate(R.layout.item_recyclelist_keyvalue, null,
				false), bindingComponent);
	}

	@NonNull
	public static ItemRecyclelistKeyvalueBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ItemRecyclelistKeyvalueBinding bind(@NonNull View view,
			@Nullable DataBindingComponent bindingComponent) {
		// Any root without the tag layout/item_recyclelist_keyvalue_0, including an untagged one,
		// throws a RuntimeException that names the tag it found.
		if (!"layout/item_recyclelist_keyvalue_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:"
					+ view.getTag());
		}
		return new ItemRecyclelistKeyvalueBinding(bindingComponent, view);
	}
}
