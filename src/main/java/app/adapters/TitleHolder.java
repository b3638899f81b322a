/*
 * Finds one Material text view by a fixed ID when the holder is made; the same ID backs
 * TwoTextHolder's title.
 */
package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public final class TitleHolder extends RecyclerView.ViewHolder {
   public final MaterialTextView title;

   public TitleHolder(View view) {
      super(view);
      View title = view.findViewById(2131363211);
      this.title = (MaterialTextView)title;
   }
}
