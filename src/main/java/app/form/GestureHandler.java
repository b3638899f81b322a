/*
 * Gesture listener whose mode picks a behavior and the type of its target. Mode 0 serves
 * CalendarTouchListener: single taps are consumed and mostly horizontal flings move the calendar
 * host's selected date by one day. Mode 1 pans a crop image view on scroll. Other gestures and
 * modes fall back to SimpleOnGestureListener, whose defaults return false.
 */
package app.form;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.yalantis.ucrop.view.GestureCropImageView;

import java.time.LocalDate;

import app.appointment.AppointmentFragment;
import app.appointment.GenderPicker;

public final class GestureHandler extends GestureDetector.SimpleOnGestureListener
{
    public final int mode;
    public final Object target;

    /**
     * The target must fit the mode, a CalendarTouchListener for 0 and a GestureCropImageView for
     * 1, as the casts below assume.
     */
    public GestureHandler(Object target, int i)
    {
        this.mode = i;
        this.target = target;
    }


    @Override
    public boolean onDoubleTap(MotionEvent e)
    {
        // Both paths use the default, so double taps are not handled in any mode.
        switch (this.mode)
        {
            case 1:
                return super.onDoubleTap(e);
        }
        return super.onDoubleTap(e);
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e)
    {
        int i = this.mode;
        // Returning true makes the detector report the tap as handled, which is how
        // CalendarTouchListener learns it may intercept.
        if (i == 0)
        {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(e, "e");
            return true;
        }
        return super.onSingleTapUp(e);
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY)
    {
        switch (this.mode)
        {
            case 1:
                GestureCropImageView view = (GestureCropImageView) this.target;
                // Scroll distances are previous minus current position, so negating them moves the
                // image with the finger: a finger moving 10 px right gives distanceX -10 and a +10
                // translation.
                view.postTranslate(-distanceX, -distanceY);
                return true;
        }
        return super.onScroll(e1, e2, distanceX, distanceY);
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY)
    {
        int i = this.mode;
        if (i == 0)
        {
            // Determine if it's horizontal movement (for one-day scrolling)
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(e2, "e2");
            Float startX;
            // The first event may be null; then the fling is still reported as handled but the
            // date does not change.
            if (e1 != null)
            {
                startX = Float.valueOf(e1.getX());
            }
            else
            {
                startX = null;
            }
            if (startX == null)
            {
                return true;
            }
            kotlin.jvm.internal.Intrinsics.checkNotNull(startX);
            float diffX = e2.getX() - startX;
            float diffY = e2.getY() - e1.getY();

            // Only mostly horizontal flings move the date: dx 120 with dy 40 counts, while dx 30
            // with dy 90 changes nothing but still returns true.
            if (Math.abs(diffX) > Math.abs(diffY))
            {
                CalendarTouchListener listener = (CalendarTouchListener) this.target;


                GenderPicker adapter;
                // A rightward swipe goes back one day. The else branch is always leftward, since
                // dx cannot be zero once it beats the absolute dy.
                if (diffX > 0)
                { // Swipe Right
                    adapter = listener.calendar;
                    if (adapter != null)
                    {
                        AppointmentFragment fragment = adapter.host;
                        fragment.isRefreshing = true;
                        LocalDate currentDate = fragment.selectedDate;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(currentDate, "selectedDate");
                        // updateSelectedDate receives both the old and the new date, with the new
                        // one derived from selectedDate.
                        LocalDate newDate = fragment.selectedDate.minusDays(1);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(newDate, "minusDays(...)");
                        fragment.updateSelectedDate(currentDate, newDate, null);
                    }
                }
                else
                {
                    adapter = listener.calendar;
                    if (adapter != null)
                    {
                        AppointmentFragment fragment = adapter.host;
                        fragment.isRefreshing = true;
                        LocalDate currentDate = fragment.selectedDate;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(currentDate, "selectedDate");
                        LocalDate newDate = fragment.selectedDate.plusDays(1);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(newDate, "plusDays(...)");
                        fragment.updateSelectedDate(currentDate, newDate, null);
                    }
                }
            }

            return true;
        }
        return super.onFling(e1, e2, velocityX, velocityY);
    }
}
