/*
 * Binds a swipeable list item from views the caller already holds, passing a root
 * ConstraintLayout, a SwipeRevealLayout and four MaterialTextViews straight to
 * SwipeItemBindingBase. Its constructor neither touches the dirty flag nor requests a rebind, so
 * hasPendingBindings stays false until invalidateAll sets the flag; executeBindings only clears
 * it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.google.android.material.textview.MaterialTextView;

public final class SwipeItemBinding extends SwipeItemBindingBase {

	// View id -> index in the mapped bindings array
	public static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(2131362751, 1);
		sViewsWithIds.put(2131362150, 2);
		sViewsWithIds.put(2131362096, 3);
		sViewsWithIds.put(2131362120, 4);
		sViewsWithIds.put(2131363126, 5);
		sViewsWithIds.put(2131363200, 6);
		sViewsWithIds.put(2131362464, 7);
		sViewsWithIds.put(2131363037, 8);
		sViewsWithIds.put(2131363135, 9);
	}

	/**
	 * The same instance as sViewsWithIds, not a copy.
	 */
	public static final SparseIntArray viewsWithIds = sViewsWithIds;

	public long mDirtyFlags;

	public SwipeItemBinding(final View view, final ConstraintLayout rootLayout, final SwipeRevealLayout swipeLayout, final MaterialTextView titleText, final MaterialTextView subtitleText, final MaterialTextView dateText, final MaterialTextView statusText) {
		super(view, rootLayout, swipeLayout, titleText, subtitleText, dateText, statusText);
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
			// A bind has no expressions to run, so it only clears the flag under the lock.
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
		// Nothing is observed, so a field change never triggers a rebind.
		return false;
	}
}
