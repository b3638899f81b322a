package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Header row built from the root view, whose views it maps by id, or from views the caller passes
 * in.
 */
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
	 * Java's default 0 means hasPendingBindings is false until a bit is set; invalidateAll also
	 * resets it to 0.
	 */
	public long mDirtyFlags;

	public ItemHeaderBinding(final View view, final ConstraintLayout rootLayout, final ImageView iconView, final ShapeableImageView avatarImage, final MaterialTextView titleText, final MaterialTextView subtitleText, final MaterialTextView timeText, final TextView badgeText) {
		super(view, rootLayout, iconView, avatarImage, titleText, subtitleText, timeText, badgeText);
	}

	public ItemHeaderBinding(View root) {
		this(root, mapBindings(null, root, 12, null, sViewsWithIds));
	}

	private ItemHeaderBinding(View root, Object[] bindings) {
		// Twelve slots, 0 to 11. Slot 3 is a plain TextView while the slots around it are
		// MaterialTextViews.
		this(root, (ConstraintLayout) bindings[0], (ImageView) bindings[10], (ShapeableImageView) bindings[2],
			(MaterialTextView) bindings[9], (MaterialTextView) bindings[6], (MaterialTextView) bindings[4],
			(TextView) bindings[3]);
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
