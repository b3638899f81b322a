/*
 * Builds the binding for a layout that holds one ProgressBar inside a ConstraintLayout root.
 * mapBindings fills a two-slot array, slot 1 from the single id entry, and that ProgressBar goes
 * to ProgressBindingBase. The dirty flag is set by construction and invalidateAll and cleared by
 * executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

public final class ProgressBinding extends ProgressBindingBase {

	// View id -> index in the mapped bindings array
	public static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(2131362729, 1);
	}

	public long mDirtyFlags;

	public ProgressBinding(final View view) {
		// Two slots: 0 for the root and 1 for the ProgressBar; if its id is not found, progressBar
		// is null.
		this(view, ViewDataBinding.mapBindings(null, view, 2, null, sViewsWithIds));
	}

	private ProgressBinding(final View view, final Object[] bindings) {
		super(view,
				((ProgressBar) bindings[1]));
		mDirtyFlags = -1L;
		final ConstraintLayout mboundView0 = (ConstraintLayout) bindings[0];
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
			// Stays true until the first executeBindings after construction or invalidateAll.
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
