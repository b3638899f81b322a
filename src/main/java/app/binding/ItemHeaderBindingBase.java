package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of a header row: icon, avatar, title, subtitle, time and badge. Fields are final
 * and set once from the subclass.
 */
public abstract class ItemHeaderBindingBase extends ViewDataBinding {

	public static final int sDefaultIndex = 0;

	public final ConstraintLayout rootLayout;

	public final ImageView iconView;

	public final ShapeableImageView avatarImage;

	public final MaterialTextView titleText;

	public final MaterialTextView subtitleText;

	public final MaterialTextView timeText;

	public final TextView badgeText;

	public ItemHeaderBindingBase(final View view, final ConstraintLayout rootLayout, final ImageView iconView, final ShapeableImageView avatarImage, final MaterialTextView titleText, final MaterialTextView subtitleText, final MaterialTextView timeText, final TextView badgeText) {
		// Passes index 0 and null, as the other row bindings do.
		super(null, view, sDefaultIndex);
		this.rootLayout = rootLayout;
		this.iconView = iconView;
		this.avatarImage = avatarImage;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.timeText = timeText;
		this.badgeText = badgeText;
	}
}
