package app.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * One image row of RecordListAdapter (kind 0): the image, its title and the delete button. All
 * three start null; onCreateViewHolder sets them.
 */
public final class ImageViewHolder extends RecyclerView.ViewHolder {
   public ShapeableImageView image;
   public TextView title;
   public AppCompatImageView button;

   public ImageViewHolder(View view) {
      super(view);
   }
}
