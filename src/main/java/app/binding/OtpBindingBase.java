/*
 * Holds the views of a PIN screen: an icon, a CirclePinField, a root ConstraintLayout and a
 * caption TextView. The constructor stores the icon, the pin field and the caption each under two
 * final field names, so the fields of each pair always refer to the same view.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.poovam.pinedittextfield.CirclePinField;

import androidx.databinding.ViewDataBinding;

public abstract class OtpBindingBase extends ViewDataBinding {

	public final AppCompatImageView iconView;

	public final AppCompatImageView ivBiometric;

	public final CirclePinField pinField;

	public final CirclePinField edTvPin;

	public final ConstraintLayout rootLayout;

	public final TextView captionText;

	public final TextView tvForgotPin;

	public OtpBindingBase(final View view, final AppCompatImageView iconView, final CirclePinField pinField, final ConstraintLayout rootLayout, final TextView captionText) {
		// Passes no binding component and 0 observable local fields.
		super(null, view, 0);
		this.iconView = iconView;
		this.ivBiometric = iconView;
		this.pinField = pinField;
		this.edTvPin = pinField;
		this.rootLayout = rootLayout;
		this.captionText = captionText;
		this.tvForgotPin = captionText;
	}
}
