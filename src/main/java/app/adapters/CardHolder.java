package app.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

/**
 * The card and its three text fields start null and must be set after construction.
 */
public final class CardHolder extends RecyclerView.ViewHolder {
   public MaterialCardView card;
   public TextView title;
   public TextView subtitle;
   public TextView detail;

   public CardHolder(View view) {
      super(view);
   }
}
