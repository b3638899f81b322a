package app.adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

/**
 * The card, badge, image and three text views all start null and must be set after construction.
 */
public final class ImageCardHolder extends RecyclerView.ViewHolder {
   public CardView card;
   public ImageView badge;
   public ImageView image;
   public MaterialTextView detail;
   public MaterialTextView subtitle;
   public MaterialTextView title;

   public ImageCardHolder(View view) {
      super(view);
   }
}
