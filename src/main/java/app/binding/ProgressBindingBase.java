/*
 * Stores the single ProgressBar that a subclass resolves, with no binding component and no
 * observable fields.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressBindingBase extends ViewDataBinding {

	public static final int sDefaultIndex = 0;

	public final ProgressBar progressBar;

	public ProgressBindingBase(final View view, final ProgressBar progressBar) {
		super(null, view, sDefaultIndex);
		this.progressBar = progressBar;
	}
}
