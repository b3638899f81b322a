/*
 * Finds a title and a subtitle Material text view once, from fixed IDs; the title ID is shared
 * with TitleHolder and the subtitle ID with TextWithIconHolder's title.
 */
package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public final class TwoTextHolder extends RecyclerView.ViewHolder {
   public final MaterialTextView title;
   public final MaterialTextView subtitle;

   public TwoTextHolder(View view) {
      super(view);
      View title = view.findViewById(2131363211);
      this.title = (MaterialTextView)title;
      View subtitle = view.findViewById(2131363126);
      this.subtitle = (MaterialTextView)subtitle;
   }
}
