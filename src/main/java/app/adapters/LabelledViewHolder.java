package app.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * All three fields start null; the code that creates the holder must set them before binding.
 */
public final class LabelledViewHolder extends RecyclerView.ViewHolder {
   public TextView title;
   public TextView subtitle;
   public TextView detail;

   public LabelledViewHolder(View view) {
      super(view);
   }
}
