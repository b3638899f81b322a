/*
 * Holds two CirclePinField views and a root ConstraintLayout for a PIN setup screen, storing each
 * pin field under three field names.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.poovam.pinedittextfield.CirclePinField;

import androidx.databinding.ViewDataBinding;

public abstract class PinCodeBindingBase extends ViewDataBinding {

	public final CirclePinField firstPinField;

	public final CirclePinField edTvConfirmPin;

	public final CirclePinField secondPinField;

	public final CirclePinField edTvEnterPin;

	public final ConstraintLayout rootLayout;

	/** secondPinField (the PIN) and firstPinField (its confirmation), under the names ApiCallbackHandler reads. */
	public final CirclePinField pinInput;

	public final CirclePinField confirmPinInput;

	/**
	 * The confirmation comes first: firstPinField fills edTvConfirmPin and confirmPinInput, while
	 * secondPinField fills edTvEnterPin and pinInput. Swapping the two arguments therefore swaps
	 * the entered PIN and its confirmation under every name.
	 */
	public PinCodeBindingBase(final View view, final CirclePinField firstPinField, final CirclePinField secondPinField, final ConstraintLayout rootLayout) {
		super(null, view, 0);
		this.firstPinField = firstPinField;
		this.edTvConfirmPin = firstPinField;
		this.secondPinField = secondPinField;
		this.edTvEnterPin = secondPinField;
		this.rootLayout = rootLayout;
		this.pinInput = secondPinField;
		this.confirmPinInput = firstPinField;
	}
}
