/*
 * Carries three text views for one RecyclerView row, through public fields or matching getters and
 * setters.
 */
package app.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class LabelledViewHolder extends RecyclerView.ViewHolder {
   public TextView title;
   public TextView subtitle;
   public TextView detail;

   /**
    * Sets nothing beyond the row view; title, subtitle and detail remain null until assigned.
    */
   public LabelledViewHolder(View view) {
      super(view);
   }

   public final TextView getTitle() {
      return this.title;
   }

   public final void setTitle(TextView title) {
      this.title = title;
   }

   public final TextView getSubtitle() {
      return this.subtitle;
   }

   public final void setSubtitle(TextView subtitle) {
      this.subtitle = subtitle;
   }

   public final TextView getDetail() {
      return this.detail;
   }

   public final void setDetail(TextView detail) {
      this.detail = detail;
   }
}
