/*
 * Keeps seven text view slots for one list row; the constructor fills none, so whatever creates
 * the holder must assign them before they are read.
 */
package app.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class DetailHolder extends RecyclerView.ViewHolder {
   public TextView name;
   public TextView time;
   public TextView date;
   public TextView notes;
   public TextView status;
   public TextView phone;
   public TextView extra;

   public DetailHolder(View view) {
      super(view);
   }
}
