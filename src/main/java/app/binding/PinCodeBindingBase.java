package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.poovam.pinedittextfield.CirclePinField;

import base.BindingBase;

/**
 * Holds two CirclePinField views and the root layout; passes index 0 and null to BindingBase.
 */
public abstract class PinCodeBindingBase extends BindingBase {

	public final CirclePinField firstPinField;

	public final CirclePinField secondPinField;

	public final ConstraintLayout rootLayout;

	public PinCodeBindingBase(final View view, final CirclePinField firstPinField, final CirclePinField secondPinField, final ConstraintLayout rootLayout) {
		super(0, view, null);
		this.firstPinField = firstPinField;
		this.secondPinField = secondPinField;
		this.rootLayout = rootLayout;
	}
}
