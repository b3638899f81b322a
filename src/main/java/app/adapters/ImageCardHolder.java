/*
 * Carries a card, two image views and three Material text views for one RecyclerView row,
 * reachable through public fields or paired getters and setters.
 */
package app.adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public final class ImageCardHolder extends RecyclerView.ViewHolder {
   public CardView card;
   public ImageView badge;
   public ImageView image;
   public MaterialTextView detail;
   public MaterialTextView subtitle;
   public MaterialTextView title;

   /**
    * Passes the row view up only; every field stays null until a setter or a direct assignment
    * supplies it.
    */
   public ImageCardHolder(View view) {
      super(view);
   }

   /**
    * Each getter returns whatever was last assigned, and null before any assignment.
    */
   public final CardView getCard() {
      return this.card;
   }

   public final void setCard(CardView card) {
      this.card = card;
   }

   public final ImageView getBadge() {
      return this.badge;
   }

   public final void setBadge(ImageView badge) {
      this.badge = badge;
   }

   public final ImageView getImage() {
      return this.image;
   }

   public final void setImage(ImageView image) {
      this.image = image;
   }

   public final MaterialTextView getDetail() {
      return this.detail;
   }

   public final void setDetail(MaterialTextView detail) {
      this.detail = detail;
   }

   public final MaterialTextView getSubtitle() {
      return this.subtitle;
   }

   public final void setSubtitle(MaterialTextView subtitle) {
      this.subtitle = subtitle;
   }

   public final MaterialTextView getTitle() {
      return this.title;
   }

   public final void setTitle(MaterialTextView title) {
      this.title = title;
   }
}
