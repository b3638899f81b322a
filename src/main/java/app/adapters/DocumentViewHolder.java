package app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One row of the patient document list (FilterableListAdapter type 5): name, type, creation date,
 * the icon shown for documents with an mhRid, and the status bar. All start null;
 * onCreateViewHolder sets them.
 */
public final class DocumentViewHolder extends RecyclerView.ViewHolder {
   public TextView title;
   public TextView subtitle;
   public TextView detail;
   public ImageView icon;
   public View statusView;

   public DocumentViewHolder(View view) {
      super(view);
   }
}
