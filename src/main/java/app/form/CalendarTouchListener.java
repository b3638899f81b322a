/*
 * Watches touches on a RecyclerView and feeds them to a GestureDetector whose mode 0 handler
 * consumes single taps and turns horizontal flings into one-day steps on the calendar's host.
 * onInterceptTouchEvent finds the topmost child under the touch point, gives the event to the
 * detector, and claims the gesture only over empty space. onTouchEvent does nothing with claimed
 * events.
 */
package app.form;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.appointment.GenderPicker;

public final class CalendarTouchListener implements RecyclerView.OnItemTouchListener
{
    public final GestureDetector gestureDetector;
    public final GenderPicker calendar;

    public CalendarTouchListener(
            Context context, RecyclerView recyclerView, GenderPicker calendar)
    {

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");

        this.calendar = calendar;
        // Mode 0 selects the calendar handling in GestureHandler, which reads calendar back from
        // this listener when a fling arrives.
        this.gestureDetector = new GestureDetector(context, new GestureHandler(this, 0));
    }

    @Override
    public final void onTouchEvent(RecyclerView rv, MotionEvent e)
    {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rv, "rv");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(e, "e");
    }

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e)
    {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rv, "rv");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(e, "e");

        float x = e.getX();
        float y = e.getY();

        // Iterate through child views in reverse order for touch handling
        View touchedChild = null;

        // Walks children from last to first, so when views overlap the one drawn on top wins.
        for (int i = rv.getChildCount() - 1; -1 < i; --i)
        {
            View child = rv.getChildAt(i);
            // Translation is added to the layout bounds so a moved child is hit where it is drawn:
            // with left 100, right 200 and translationX 20, x 110 misses and x 125 hits.
            float translationX = child.getTranslationX();
            float translationY = child.getTranslationY();

            // Check if touch point is inside the child with adjusted coordinates
            if (x >= child.getLeft() + translationX
                        && x <= child.getRight() + translationX
                        && y >= child.getTop() + translationY
                        && y <= child.getBottom() + translationY)
            {
                touchedChild = child;
                break;
            }
        }

        // Handle the touch event for the child view
        if (touchedChild != null && this.calendar != null && this.gestureDetector.onTouchEvent(e))
        {
            // The detector sees each event once at most: here when a child was hit and calendar is
            // set, and in the return below only when no child was hit, because the &&
            // short-circuits.
            RecyclerView.ViewHolder holder = rv.getChildViewHolder(touchedChild);
            if (holder != null)
            {
                holder.getAbsoluteAdapterPosition();
            }
        }

        // Intercept only when no child is under the touch and the GestureDetector handled it
        return touchedChild == null && this.gestureDetector.onTouchEvent(e);
    }

    /**
     * Empty, so a child's request to block interception leaves this listener unchanged.
     */
    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept)
    {
    }

}
