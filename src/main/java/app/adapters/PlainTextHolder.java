/*
 * Resolves the title, subtitle and detail Material text views once, from the same three view IDs
 * MaterialDetailHolder looks up.
 */
package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public final class PlainTextHolder extends RecyclerView.ViewHolder {
   public final MaterialTextView title;
   public final MaterialTextView subtitle;
   public final MaterialTextView detail;

   public PlainTextHolder(View view) {
      super(view);
      // Missing IDs yield null fields; a view that is not a MaterialTextView throws
      // ClassCastException.
      View title = view.findViewById(2131363059);
      this.title = (MaterialTextView)title;
      View subtitle = view.findViewById(2131363121);
      this.subtitle = (MaterialTextView)subtitle;
      View detail = view.findViewById(2131363194);
      this.detail = (MaterialTextView)detail;
   }
}
