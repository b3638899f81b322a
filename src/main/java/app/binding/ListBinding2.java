/*
 * Builds the binding for a list screen. mapBindings fills an 11-slot array using the id table, and
 * the private constructor passes nine slots, cast to their widget types, to
 * ActivityBillingListBinding. It then clears the tags of the three views taken from slots 0 to 2
 * and attaches itself to the root view. With no variables, binding reduces to a dirty flag that
 * construction and invalidateAll set and executeBindings clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.databinding.ViewDataBinding;

public final class ListBinding2 extends ActivityBillingListBinding {

	// View id -> index in the mapped bindings array
	public static final SparseIntArray sViewsWithIds;

	static {
		// Ids fill slots 3 to 10 only; slots 0 to 2, which the constructor treats as the frame,
		// the root layout and the empty container, are not keyed by id here.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(2131362944, 3);
		sViewsWithIds.put(2131362912, 4);
		sViewsWithIds.put(2131362786, 5);
		sViewsWithIds.put(2131362732, 6);
		sViewsWithIds.put(2131362760, 7);
		sViewsWithIds.put(2131363131, 8);
		sViewsWithIds.put(2131362729, 9);
		sViewsWithIds.put(2131361887, 10);
	}

	public long mDirtyFlags;

	public ListBinding2(final View view) {
		this(view, ViewDataBinding.mapBindings(null, view, 11, null, sViewsWithIds));
	}

	private ListBinding2(final View view, final Object[] bindings) {
		// Slot 0 becomes contentFrame as a FrameLayout and slot 1 becomes rootLayout. The
		// ProgressBar comes from slot 9 and the RecyclerView from slot 7.
		super(view,
				((ConstraintLayout) bindings[1]),
				((FrameLayout) bindings[0]),
				((LinearLayout) bindings[2]),
				((ProgressBar) bindings[9]),
				((SwipeRefreshLayout) bindings[6]),
				((RecyclerView) bindings[7]),
				((View) bindings[5]),
				((View) bindings[4]),
				((TextView) bindings[8]));
		mDirtyFlags = -1L;
		// These fields are set by the superclass constructor, so this line must come after super;
		// a null in slot 0, 1 or 2 throws NullPointerException here.
		rootLayout.setTag(null);
		contentFrame.setTag(null);
		emptyContainer.setTag(null);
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
