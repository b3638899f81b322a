/*
 * Builds the binding for a tabbed screen with a RelativeLayout root. mapBindings fills a 9-slot
 * array using the id table, and the private constructor hands a TabLayout, a ViewPager2 and two
 * plain views to the TabPagerBinding constructor. The layout has no variables, so binding only
 * moves mDirtyFlags between the value that construction or invalidateAll sets and the 0 that
 * executeBindings leaves.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import androidx.databinding.ViewDataBinding;

public final class MainTabsBinding extends TabPagerBinding {

	// View id -> index in the mapped bindings array
	public static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(2131362945, 1);
		sViewsWithIds.put(2131362946, 2);
		sViewsWithIds.put(2131362925, 3);
		sViewsWithIds.put(2131362016, 4);
		sViewsWithIds.put(2131362863, 5);
		sViewsWithIds.put(2131363284, 6);
		sViewsWithIds.put(2131361887, 7);
		sViewsWithIds.put(2131361888, 8);
	}

	public long mDirtyFlags;

	public MainTabsBinding(final View view) {
		// Nine slots hold the root at index 0 and the ids mapped to 1 through 8; an id that is not
		// found leaves its slot null.
		this(view, ViewDataBinding.mapBindings(null, view, 9, null, sViewsWithIds));
	}

	private MainTabsBinding(final View view, final Object[] bindings) {
		// Slots are taken in the order 7, 5, 3, 6 to match the superclass parameters; a non-null
		// slot 5 that is not a TabLayout, or a slot 6 that is not a ViewPager2, makes the cast
		// throw.
		super(view,
				((View) bindings[7]),
				((TabLayout) bindings[5]),
				((View) bindings[3]),
				((ViewPager2) bindings[6]));
		mDirtyFlags = -1L;
		final RelativeLayout mboundView0 = (RelativeLayout) bindings[0];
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
