/*
 * Resolves two Material text views and an icon once, from fixed view IDs, and exposes them through
 * getters.
 */
package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public final class TextWithIconHolder extends RecyclerView.ViewHolder {
   public final MaterialTextView title;
   public final MaterialTextView subtitle;
   public final View icon;

   public TextWithIconHolder(View view) {
      super(view);
      View title = view.findViewById(2131363126);
      this.title = (MaterialTextView)title;
      View subtitle = view.findViewById(2131363127);
      this.subtitle = (MaterialTextView)subtitle;
      // The icon is kept as a plain View, so any view class at that ID is accepted without a cast;
      // missing IDs leave fields null.
      View icon = view.findViewById(2131363269);
      this.icon = icon;
   }

   public final MaterialTextView getTitle() {
      return this.title;
   }

   public final MaterialTextView getSubtitle() {
      return this.subtitle;
   }

   public final View getIcon() {
      return this.icon;
   }
}
