/*
 * Looks up three Material text views by fixed view IDs when the holder is made, so rows using it
 * need a layout that contains those IDs.
 */
package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public final class MaterialDetailHolder extends RecyclerView.ViewHolder {
   public final MaterialTextView title;
   public final MaterialTextView subtitle;
   public final MaterialTextView detail;

   public MaterialDetailHolder(View view) {
      super(view);
      // An ID absent from the layout leaves that field null; a view of another class throws
      // ClassCastException here.
      View title = view.findViewById(2131363059);
      this.title = (MaterialTextView)title;
      View subtitle = view.findViewById(2131363121);
      this.subtitle = (MaterialTextView)subtitle;
      View detail = view.findViewById(2131363194);
      this.detail = (MaterialTextView)detail;
   }
}
