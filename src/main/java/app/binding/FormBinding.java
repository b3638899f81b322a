/*
 * Builds the binding for a form layout with a ScrollView root. It resolves the views with
 * ViewDataBinding.mapBindings into a 17-slot array and passes six of them, cast to their widget
 * types, to the FormBindingBase2 constructor. With no variables or observable fields, the binding
 * state is a single dirty flag: construction and invalidateAll set it and request a rebind,
 * executeBindings clears it, and hasPendingBindings tests it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;

import com.google.android.material.button.MaterialButton;

import androidx.databinding.ViewDataBinding;

public final class FormBinding extends FormBindingBase2 {

	// View id -> index in the mapped bindings array
	public static final SparseIntArray sViewsWithIds;

	static {
		// Indices run from 1 to 16 with no gaps, leaving slot 0 for the ScrollView root.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(2131362550, 1);
		sViewsWithIds.put(2131363075, 2);
		sViewsWithIds.put(2131363076, 3);
		sViewsWithIds.put(2131363085, 4);
		sViewsWithIds.put(2131363086, 5);
		sViewsWithIds.put(2131362135, 6);
		sViewsWithIds.put(2131362556, 7);
		sViewsWithIds.put(2131363088, 8);
		sViewsWithIds.put(2131362075, 9);
		sViewsWithIds.put(2131362981, 10);
		sViewsWithIds.put(2131363046, 11);
		sViewsWithIds.put(2131362104, 12);
		sViewsWithIds.put(2131362420, 13);
		sViewsWithIds.put(2131361940, 14);
		sViewsWithIds.put(2131363175, 15);
		sViewsWithIds.put(2131361962, 16);
	}

	public long mDirtyFlags;

	public FormBinding(final View view) {
		// The 17 slots cover indices 0 to 16; an id absent from the inflated tree leaves null in
		// its slot.
		this(view, ViewDataBinding.mapBindings(null, view, 17, null, sViewsWithIds));
	}

	private FormBinding(final View view, final Object[] bindings) {
		// Casts are checked at run time, so a non-null slot holding another widget type, such as a
		// non-CheckBox in slot 16, throws ClassCastException.
		super(view,
				((MaterialButton) bindings[14]),
				((CheckBox) bindings[16]),
				((CardView) bindings[9]),
				((AppCompatEditText) bindings[13]),
				((ImageView) bindings[7]),
				((TextView) bindings[10]));
		mDirtyFlags = -1L;
		final ScrollView mboundView0 = (ScrollView) bindings[0];
		// Clears the root's plain tag before setRootTag attaches this binding to the root view.
		mboundView0.setTag(null);
		setRootTag(view);
		// Set under the same lock hasPendingBindings reads, so it reports a pending bind until
		// executeBindings sets 0.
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
			// Clearing the flag is the whole bind, since the layout has no expressions.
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
