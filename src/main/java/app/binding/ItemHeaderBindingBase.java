/*
 * Holds the views of a header item: a root ConstraintLayout, an icon, a ShapeableImageView avatar,
 * three MaterialTextViews and a badge TextView. The constructor stores each argument, and all of
 * them except the avatar and the badge go under two field names, so both names of a pair refer to
 * the same view object.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemHeaderBindingBase extends ViewDataBinding {

	public static final int sDefaultIndex = 0;

	public final ConstraintLayout rootLayout;

	public final ConstraintLayout viewStatus;

	public final ImageView iconView;

	public final ImageView ivArchive;

	public final ShapeableImageView ivPatient;

	public final MaterialTextView titleText;

	public final MaterialTextView tvDob;

	public final MaterialTextView subtitleText;

	public final MaterialTextView tvName;

	public final MaterialTextView timeText;

	public final MaterialTextView tvPatientId;

	public final TextView tvInitials;

	public ItemHeaderBindingBase(final View view, final ConstraintLayout rootLayout, final ImageView iconView, final ShapeableImageView avatarImage, final MaterialTextView titleText, final MaterialTextView subtitleText, final MaterialTextView timeText, final TextView badgeText) {
		// A local field count of 0 means no field listeners exist for subclasses to register.
		super(null, view, sDefaultIndex);
		this.rootLayout = rootLayout;
		this.viewStatus = rootLayout;
		this.iconView = iconView;
		this.ivArchive = iconView;
		this.ivPatient = avatarImage;
		this.titleText = titleText;
		this.tvDob = titleText;
		this.subtitleText = subtitleText;
		this.tvName = subtitleText;
		this.timeText = timeText;
		this.tvPatientId = timeText;
		// badgeText is kept only as tvInitials, with no second name.
		this.tvInitials = badgeText;
	}
}
