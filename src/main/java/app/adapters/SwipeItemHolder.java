/*
 * Holds a swipe-reveal layout, a content area, an actions container and four text views for one
 * row, all left null by the constructor.
 */
package app.adapters;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.google.android.material.textview.MaterialTextView;

public final class SwipeItemHolder extends RecyclerView.ViewHolder {
   /**
    * ClickHandler's billing branch closes this layout, so it must be assigned before such a click.
    */
   public SwipeRevealLayout swipeLayout;
   public ConstraintLayout content;
   public LinearLayout actions;
   public MaterialTextView status;
   public MaterialTextView detail;
   public MaterialTextView subtitle;
   public MaterialTextView title;

   public SwipeItemHolder(View view) {
      super(view);
   }
}
