/*
 * Carries a card and three text views for one RecyclerView row, exposed both as public fields and
 * through matching getters and setters.
 */
package app.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

public final class CardHolder extends RecyclerView.ViewHolder {
   public MaterialCardView card;
   public TextView title;
   public TextView subtitle;
   public TextView detail;

   /**
    * Only hands the row view to RecyclerView.ViewHolder; card, title, subtitle and detail stay
    * null until the creating code assigns them.
    */
   public CardHolder(View view) {
      super(view);
   }

   public final MaterialCardView getCard() {
      return this.card;
   }

   public final void setCard(MaterialCardView card) {
      this.card = card;
   }

   public final TextView getTitle() {
      return this.title;
   }

   public final void setTitle(TextView title) {
      this.title = title;
   }

   public final TextView getSubtitle() {
      return this.subtitle;
   }

   public final void setSubtitle(TextView subtitle) {
      this.subtitle = subtitle;
   }

   public final TextView getDetail() {
      return this.detail;
   }

   public final void setDetail(TextView detail) {
      this.detail = detail;
   }
}
