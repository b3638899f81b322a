/*
 * Holds the views of a swipeable row: a root ConstraintLayout, a SwipeRevealLayout and four
 * MaterialTextViews, each stored once in a final field by the constructor.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.ViewDataBinding;

public abstract class SwipeItemBindingBase extends ViewDataBinding {

	public static final int sDefaultIndex = 0;

	public final ConstraintLayout rootLayout;

	public final SwipeRevealLayout swipeLayout;

	public final MaterialTextView titleText;

	public final MaterialTextView subtitleText;

	public final MaterialTextView dateText;

	public final MaterialTextView statusText;

	public SwipeItemBindingBase(final View view, final ConstraintLayout rootLayout, final SwipeRevealLayout swipeLayout, final MaterialTextView titleText, final MaterialTextView subtitleText, final MaterialTextView dateText, final MaterialTextView statusText) {
		// No binding component and a local field count of 0, so the base allocates no field
		// listeners and subclasses have nothing to observe.
		super(null, view, sDefaultIndex);
		this.rootLayout = rootLayout;
		this.swipeLayout = swipeLayout;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.dateText = dateText;
		this.statusText = statusText;
	}
}
