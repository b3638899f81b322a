/*
 * Resolves the title, subtitle and detail views once in the constructor, from three fixed view
 * IDs, none of which MaterialDetailHolder uses.
 */
package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public final class MaterialTextHolder extends RecyclerView.ViewHolder {
   public final MaterialTextView title;
   public final MaterialTextView subtitle;
   public final MaterialTextView detail;

   public MaterialTextHolder(View view) {
      super(view);
      // The title ID matches the one TextWithIconHolder uses for its title; a missing ID leaves
      // the field null, and a different view class throws ClassCastException.
      View title = view.findViewById(2131363126);
      this.title = (MaterialTextView)title;
      View subtitle = view.findViewById(2131362966);
      this.subtitle = (MaterialTextView)subtitle;
      View detail = view.findViewById(2131363200);
      this.detail = (MaterialTextView)detail;
   }
}
