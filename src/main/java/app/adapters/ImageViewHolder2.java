package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Holds an image, a divider and two text views as public fields that stay null until the code
 * creating the holder assigns them.
 */
public final class ImageViewHolder2 extends RecyclerView.ViewHolder {
    public ShapeableImageView imageView;
    public View dividerView;
    public TextView secondaryTextView;
    public TextView primaryTextView;

    public ImageViewHolder2(View view) {
        super(view);
    }
}
