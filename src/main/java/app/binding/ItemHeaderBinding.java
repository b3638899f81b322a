/*
 * Binds a header item layout from views the caller has already found, passing them unchanged to
 * ItemHeaderBindingBase instead of resolving them with mapBindings. The binding state is one dirty
 * flag, which invalidateAll sets, together with a rebind request, and executeBindings clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class ItemHeaderBinding extends ItemHeaderBindingBase {

	// View id -> index in the mapped bindings array
	public static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(2131362035, 1);
		sViewsWithIds.put(2131362521, 2);
		sViewsWithIds.put(2131363218, 3);
		sViewsWithIds.put(2131363145, 4);
		sViewsWithIds.put(2131363005, 5);
		sViewsWithIds.put(2131363121, 6);
		sViewsWithIds.put(2131362464, 7);
		sViewsWithIds.put(2131363206, 8);
		sViewsWithIds.put(2131363026, 9);
		sViewsWithIds.put(2131362514, 10);
		sViewsWithIds.put(2131363269, 11);
	}

	/**
	 * Refers to the same SparseIntArray instance as sViewsWithIds, so a put through either name
	 * shows in both.
	 */
	public static final SparseIntArray viewsWithIds = sViewsWithIds;

	/**
	 * Starts at 0 because the constructor neither sets it nor requests a rebind, so
	 * hasPendingBindings returns false until invalidateAll is called.
	 */
	public long mDirtyFlags;

	public ItemHeaderBinding(final View view, final ConstraintLayout rootLayout, final ImageView iconView, final ShapeableImageView avatarImage, final MaterialTextView titleText, final MaterialTextView subtitleText, final MaterialTextView timeText, final TextView badgeText) {
		// The base class stores each view exactly as it is passed; nothing is looked up or cast
		// here.
		super(view, rootLayout, iconView, avatarImage, titleText, subtitleText, timeText, badgeText);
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
