package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import base.BindingBase;

/**
 * Holds a single ProgressBar; passes index 0 and null to BindingBase.
 */
public abstract class ProgressBindingBase extends BindingBase {

	public static final int sDefaultIndex = 0;

	public final ProgressBar progressBar;

	public ProgressBindingBase(final View view, final ProgressBar progressBar) {
		super(sDefaultIndex, view, null);
		this.progressBar = progressBar;
	}
}
