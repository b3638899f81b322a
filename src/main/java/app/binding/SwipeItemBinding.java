package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Row binding built from the root view, whose views it maps by id, or from views the caller
 * already holds.
 */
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
	 * Starts at Java's default 0, so hasPendingBindings is false until something sets a bit.
	 */
	public long mDirtyFlags;

	public SwipeItemBinding(final View view, final ConstraintLayout rootLayout, final SwipeRevealLayout swipeLayout, final MaterialTextView titleText, final MaterialTextView subtitleText, final MaterialTextView dateText, final MaterialTextView statusText) {
		super(view, rootLayout, swipeLayout, titleText, subtitleText, dateText, statusText);
	}

	public SwipeItemBinding(View root) {
		this(root, mapBindings(null, root, 10, null, sViewsWithIds));
	}

	private SwipeItemBinding(View root, Object[] bindings) {
		// Ten slots, 0 to 9. The root at slot 0 is a SwipeRevealLayout; rootLayout is the
		// ConstraintLayout at slot 4.
		this(root, (ConstraintLayout) bindings[4], (SwipeRevealLayout) bindings[0], (MaterialTextView) bindings[8],
			(MaterialTextView) bindings[5], (MaterialTextView) bindings[9], (MaterialTextView) bindings[6]);
		mDirtyFlags = -1L;
		rootLayout.setTag(null);
		setRootTag(root);
		synchronized (this) {
			mDirtyFlags = 1L;
		}
		requestRebind();
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x0L;
		}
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
