/*
 * Holds a shapeable image and two text views for a row, none assigned by the constructor;
 * ClickHandler's settings branch expects this holder as its extra.
 */
package app.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

public final class ImageHolder extends RecyclerView.ViewHolder {
   public ShapeableImageView image;
   public TextView subtitle;
   public TextView title;

   public ImageHolder(View view) {
      super(view);
   }
}
