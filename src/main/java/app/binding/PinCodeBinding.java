/*
 * Builds the binding for a PIN setup layout. mapBindings fills a 9-slot array from the id table,
 * and the private constructor passes two CirclePinField views and the ConstraintLayout root to the
 * ActivityPinSetUpBinding constructor. Construction and invalidateAll set the dirty flag and
 * request a rebind, and executeBindings clears it, since there is nothing else to bind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.poovam.pinedittextfield.CirclePinField;

import androidx.databinding.ViewDataBinding;

import databinding.ActivityPinSetUpBinding;

public final class PinCodeBinding extends ActivityPinSetUpBinding {

	// View id -> index in the mapped bindings array
	public static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(2131362550, 1);
		sViewsWithIds.put(2131363221, 2);
		sViewsWithIds.put(2131363128, 3);
		sViewsWithIds.put(2131362197, 4);
		sViewsWithIds.put(2131363124, 5);
		sViewsWithIds.put(2131363006, 6);
		sViewsWithIds.put(2131362194, 7);
		sViewsWithIds.put(2131363227, 8);
	}

	public long mDirtyFlags;

	public PinCodeBinding(final View view) {
		this(view, ViewDataBinding.mapBindings(null, view, 9, null, sViewsWithIds));
	}

	private PinCodeBinding(final View view, final Object[] bindings) {
		// Slot 7 is passed before slot 4, so the first pin-field argument is the view mapped to 7;
		// slot 0, the root, must be a ConstraintLayout.
		super(view,
				((CirclePinField) bindings[7]),
				((CirclePinField) bindings[4]),
				((ConstraintLayout) bindings[0]));
		mDirtyFlags = -1L;
		// rootLayout is the superclass field, so this line must come after super.
		rootLayout.setTag(null);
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
