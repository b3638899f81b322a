// first commit, lines 3-3
import app.adapter.ScrollListener;
// first commit, lines 20-23
import com.google.android.material.datepicker.D_2;
import com.google.android.material.datepicker.m_2;
import com.google.android.material.datepicker.t_2;
import com.google.android.material.datepicker.x_2;
// first commit, lines 33-33
 * calendar's month button in step with the scrolled month.
// first commit, lines 38-38
     * For kind 4 this holds the m_2 instance; for every other kind it is the view handed to the
// first commit, lines 47-57
     * This constructor always sets kind 4, so these three objects are read only by the kind 4
     * branches.
     */
    public PagingScrollListener(m_2 materialCalendar, x_2 owner, MaterialButton button) {
        this.kind = 4;
        this.boundView = materialCalendar;
        this.owner = owner;
        this.target = button;
    }

    /**
// first commit, lines 70-84
    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Only kind 4 reacts. State 0 is RecyclerView.SCROLL_STATE_IDLE, so the month title is
        // announced once, after the scroll settles, not on every frame.
        switch (this.kind) {
            case 4:
                if (newState == 0) {
                    recyclerView.announceForAccessibility(((MaterialButton) this.target).getText());
                }
                return;
            default:
                return;
        }
    }

// first commit, lines 182-208
            case 4:
                m_2 materialCalendar = (m_2) boundView;
                // Which layout-manager position is read depends on scroll direction: one call when
                // dx is negative, the other otherwise. The result is used as an offset in months
                // from the adapter's start month.
                int position = dx < 0 ? ((LinearLayoutManager) materialCalendar.t0.getLayoutManager()).V0() : ((LinearLayoutManager) materialCalendar.t0.getLayoutManager()).W0();
                x_2 adapter = (x_2) owner;
                Calendar calendar = D_2.c(adapter.d.p.p);
                // Field 2 is Calendar.MONTH. An offset of 3 from a November start gives February
                // of the next year.
                calendar.add(2, position);
                materialCalendar.p0 = new t_2(calendar);
                Calendar monthStart = D_2.c(adapter.d.p.p);
                monthStart.add(2, position);
                // Field 5 is Calendar.DAY_OF_MONTH. Pinning it to 1 makes the title depend only on
                // month and year.
                monthStart.set(5, 1);
                Calendar monthCopy = D_2.c(monthStart);
                monthCopy.get(2);
                monthCopy.get(1);
                monthCopy.getMaximum(7);
                monthCopy.getActualMaximum(5);
                monthCopy.getTimeInMillis();
                long timeInMillis = monthCopy.getTimeInMillis();
                // "yMMMM" gives the year and the full month name, laid out for the default locale.
                String monthTitle = D_2.b("yMMMM", Locale.getDefault()).format(new Date(timeInMillis));
                ((MaterialButton) target).setText(monthTitle);
