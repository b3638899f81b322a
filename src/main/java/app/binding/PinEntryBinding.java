/*
 * Builds the binding for a PIN entry layout with a ConstraintLayout root. mapBindings fills a
 * 12-slot array using the id table, and the private constructor casts fixed slots to three
 * CirclePinField views, an EditText, a plain view and two TextViews, then passes them to the
 * PinEntryBindingBase constructor. No variables exist, so binding only sets and clears the dirty
 * flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.poovam.pinedittextfield.CirclePinField;

import androidx.databinding.ViewDataBinding;

public final class PinEntryBinding extends PinEntryBindingBase {

	// View id -> index in the mapped bindings array
	public static final SparseIntArray sViewsWithIds;

	static {
		// Slots 1 to 11 come from these ids; slot 0 is the root.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(2131362926, 1);
		sViewsWithIds.put(2131362132, 2);
		sViewsWithIds.put(2131363012, 3);
		sViewsWithIds.put(2131363065, 4);
		sViewsWithIds.put(2131362196, 5);
		sViewsWithIds.put(2131362195, 6);
		sViewsWithIds.put(2131363128, 7);
		sViewsWithIds.put(2131362197, 8);
		sViewsWithIds.put(2131363124, 9);
		sViewsWithIds.put(2131363001, 10);
		sViewsWithIds.put(2131362194, 11);
	}

	public long mDirtyFlags;

	public PinEntryBinding(final View view) {
		// The size, 12, is one past the highest mapped slot, 11.
		this(view, ViewDataBinding.mapBindings(null, view, 12, null, sViewsWithIds));
	}

	private PinEntryBinding(final View view, final Object[] bindings) {
		// Casts follow the superclass parameter order. Slots 11, 6 and 8 must be CirclePinFields
		// and slot 5 an EditText, so a layout that puts another widget under one of those ids
		// throws ClassCastException.
		super(view,
				((CirclePinField) bindings[11]),
				((CirclePinField) bindings[6]),
				((EditText) bindings[5]),
				((CirclePinField) bindings[8]),
				((View) bindings[1]),
				((TextView) bindings[3]),
				((TextView) bindings[4]));
		mDirtyFlags = -1L;
		final ConstraintLayout mboundView0 = (ConstraintLayout) bindings[0];
		// Clears the root's plain tag; setRootTag then attaches this binding to the root view.
		mboundView0.setTag(null);
		setRootTag(view);
		synchronized (this) {
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			return mDirtyFlags != 0;
		}
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0L;
		}
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		// The layout declares no variables.
		return true;
	}

	@Override
	protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
