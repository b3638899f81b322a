/*
 * Builds the binding for a form layout with a RelativeLayout root. The public constructor runs
 * ViewDataBinding.mapBindings with the id table below to fill a 60-slot array, and the private
 * constructor picks 24 slots by index, casts them to their widget types and hands them to the
 * ActivityBillingBinding constructor. The layout has no variables or observable fields, so the
 * bind cycle only moves mDirtyFlags. Construction and invalidateAll set it to 1 and request a
 * rebind, executeBindings resets it to 0, and hasPendingBindings reports whether it is non-zero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import androidx.databinding.ViewDataBinding;

public final class DetailFormBinding2 extends ActivityBillingBinding {

	// View id -> index in the mapped bindings array
	public static final SparseIntArray sViewsWithIds;

	static {
		// Mapped indices run from 1 to 59, leaving slot 0 for the root view.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(2131362911, 1);
		sViewsWithIds.put(2131362129, 2);
		sViewsWithIds.put(2131363145, 3);
		sViewsWithIds.put(2131362558, 4);
		sViewsWithIds.put(2131363026, 5);
		sViewsWithIds.put(2131362081, 6);
		sViewsWithIds.put(2131362988, 7);
		sViewsWithIds.put(2131363281, 8);
		sViewsWithIds.put(2131363034, 9);
		sViewsWithIds.put(2131362256, 10);
		sViewsWithIds.put(2131362003, 11);
		sViewsWithIds.put(2131363084, 12);
		sViewsWithIds.put(2131362089, 13);
		sViewsWithIds.put(2131361957, 14);
		sViewsWithIds.put(2131362478, 15);
		sViewsWithIds.put(2131363205, 16);
		sViewsWithIds.put(2131362090, 17);
		sViewsWithIds.put(2131361968, 18);
		sViewsWithIds.put(2131363080, 19);
		sViewsWithIds.put(2131362288, 20);
		sViewsWithIds.put(2131362987, 21);
		sViewsWithIds.put(2131362226, 22);
		sViewsWithIds.put(2131362006, 23);
		sViewsWithIds.put(2131363095, 24);
		sViewsWithIds.put(2131362083, 25);
		sViewsWithIds.put(2131361956, 26);
		sViewsWithIds.put(2131362464, 27);
		sViewsWithIds.put(2131363069, 28);
		sViewsWithIds.put(2131362280, 29);
		sViewsWithIds.put(2131363133, 30);
		sViewsWithIds.put(2131362320, 31);
		sViewsWithIds.put(2131362140, 32);
		sViewsWithIds.put(2131363170, 33);
		sViewsWithIds.put(2131363279, 34);
		sViewsWithIds.put(2131363173, 35);
		sViewsWithIds.put(2131362356, 36);
		sViewsWithIds.put(2131363161, 37);
		sViewsWithIds.put(2131362963, 38);
		sViewsWithIds.put(2131362343, 39);
		sViewsWithIds.put(2131363280, 40);
		sViewsWithIds.put(2131363171, 41);
		sViewsWithIds.put(2131362354, 42);
		sViewsWithIds.put(2131362021, 43);
		sViewsWithIds.put(2131363168, 44);
		sViewsWithIds.put(2131362353, 45);
		sViewsWithIds.put(2131362473, 46);
		sViewsWithIds.put(2131363148, 47);
		sViewsWithIds.put(2131362328, 48);
		sViewsWithIds.put(2131362465, 49);
		sViewsWithIds.put(2131363053, 50);
		sViewsWithIds.put(2131362269, 51);
		sViewsWithIds.put(2131363174, 52);
		sViewsWithIds.put(2131363050, 53);
		sViewsWithIds.put(2131362357, 54);
		sViewsWithIds.put(2131362468, 55);
		sViewsWithIds.put(2131363192, 56);
		sViewsWithIds.put(2131362084, 57);
		sViewsWithIds.put(2131361965, 58);
		sViewsWithIds.put(2131361796, 59);
	}

	/**
	 * Non-zero means a bind is pending; the methods below read and reset it under this object's
	 * lock.
	 */
	public long mDirtyFlags;

	public DetailFormBinding2(final View view) {
		// The size, 60, is one more than the highest mapped index, so slot 59 fits. An id that is
		// not found in the inflated tree leaves its slot null, and the casts pass null through
		// unchanged.
		this(view, ViewDataBinding.mapBindings(null, view, 60, null, sViewsWithIds));
	}

	private DetailFormBinding2(final View view, final Object[] bindings) {
		// Arguments follow the superclass parameter order, not slot order. For example, the first
		// argument is slot 59, the view whose id the table maps to 59, cast to MaterialButton; a
		// non-null view of another type in that slot throws ClassCastException here.
		super(view,
				((MaterialButton) bindings[59]),
				((CheckBox) bindings[26]),
				((CheckBox) bindings[14]),
				((CheckBox) bindings[58]),
				((CheckBox) bindings[18]),
				((MaterialCardView) bindings[57]),
				((MaterialCardView) bindings[2]),
				((AppCompatSpinner) bindings[22]),
				((TextView) bindings[10]),
				((TextView) bindings[51]),
				((EditText) bindings[29]),
				((TextView) bindings[20]),
				((EditText) bindings[31]),
				((EditText) bindings[48]),
				((AppCompatSpinner) bindings[39]),
				((TextView) bindings[45]),
				((TextView) bindings[42]),
				((TextView) bindings[36]),
				((TextView) bindings[54]),
				((View) bindings[1]),
				((TextView) bindings[38]),
				((TextView) bindings[5]),
				((TextView) bindings[53]),
				((TextView) bindings[3]));
		mDirtyFlags = -1L;
		// Casting slot 0 to RelativeLayout fails if the layout's root is another type.
		final RelativeLayout mboundView0 = (RelativeLayout) bindings[0];
		// Clears the root's plain tag; setRootTag then attaches this binding to the root view so
		// the binding can later be looked up from it.
		mboundView0.setTag(null);
		setRootTag(view);
		synchronized (this) {
			// Setting 1 under the lock marks the layout as needing a bind, so hasPendingBindings
			// returns true until executeBindings runs.
			mDirtyFlags = 0x1L;
		}
		// Asks the ViewDataBinding base to schedule a pending bind, which later calls
		// executeBindings instead of binding at once.
		requestRebind();
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Uses the same value as construction, because one bit stands for the whole layout
			// when there are no variables to track separately.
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
			// There are no expressions to evaluate, so a bind only clears the pending flag.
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
		// No observable fields are registered, so a field change never asks for a rebind.
		return false;
	}
}
