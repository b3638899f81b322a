// first commit, lines 9-9
import app.scroll.ScrollDirectionState;
// first commit, lines 24-24
import com.kizitonwose.calendar.view.WeekCalendarView;
// first commit, lines 52-93
            case 0:
                // Recompute the fast scroller's thumb positions and sizes.
                FastScroller fastScroller = (FastScroller) target;
                // Offsets come from the scrolled view, but the ranges come from fastScroller.s.
                int offsetX = rv.computeHorizontalScrollOffset();
                int offsetY = rv.computeVerticalScrollOffset();
                int scrollRangeX = fastScroller.s.computeHorizontalScrollRange();
                int scrollRangeY = fastScroller.s.computeVerticalScrollRange();
                // A direction is scrollable only when its range exceeds the visible length r (or
                // q) and that length is at least a; otherwise the thumb for that direction is not
                // computed.
                fastScroller.t = scrollRangeY - fastScroller.r > 0 && fastScroller.r >= fastScroller.a;
                fastScroller.u = scrollRangeX - fastScroller.q > 0 && fastScroller.q >= fastScroller.a;
                if (!fastScroller.t && !fastScroller.u) {
                    // h(0) is called only when v is not already 0, so repeated scrolls with
                    // nothing to scroll do not call it again.
                    if (fastScroller.v != 0)
                        fastScroller.h(0);
                } else {
                    if (fastScroller.t) {
                        float middleScreenPos = offsetY + fastScroller.r / 2.0f;
                        // Division by scrollRangeY happens only when t holds, so the range is
                        // larger than r. With r = 1000, range 4000 and offset 1000: middle = 1500,
                        // l = 1000 * 1500 / 4000 = 375, k = min(1000, 1000000 / 4000) = 250.
                        fastScroller.l = (int) ((fastScroller.r * middleScreenPos) / scrollRangeY);
                        // The size uses integer division and is capped at r, so it never exceeds
                        // the visible length.
                        fastScroller.k = Math.min(fastScroller.r,
                                (fastScroller.r * fastScroller.r) / scrollRangeY);
                    }
                    if (fastScroller.u) {
                        float middleScreenPos = offsetX + fastScroller.q / 2.0f;
                        fastScroller.o = (int) ((fastScroller.q * middleScreenPos) / scrollRangeX);
                        fastScroller.n = Math.min(fastScroller.q,
                                (fastScroller.q * fastScroller.q) / scrollRangeX);
                    }
                    // h(1) is called only from states 0 and 1; any other v is left alone.
                    if (fastScroller.v == 0 || fastScroller.v == 1) {
                        fastScroller.h(1);
                    }
                }
                break;
// first commit, lines 227-238
            case 11:
                Intrinsics.checkNotNullParameter(rv, "recyclerView");
                // 1 = forward, 2 = backward, 3 = no movement
                if (dx > 0 || dy > 0) {
                    ((ScrollDirectionState) target).g = 1;
                } else if (dx < 0 || dy < 0) {
                    ((ScrollDirectionState) target).g = 2;
                } else {
                    ((ScrollDirectionState) target).g = 3;
                }
                break;

// first commit, lines 315-326
    @Override
    public void onScrollStateChanged(RecyclerView rv, int state) {
        switch (type) {
            case 9:
                Intrinsics.checkNotNullParameter(rv, "recyclerView");
                // Runs only when scrolling settles to idle, not on every scroll step. Other types
                // ignore state changes.
                if (state == RecyclerView.SCROLL_STATE_IDLE)
                    WeekCalendarView.m0((WeekCalendarView) target).x();
                break;
        }}
}
