/*
 * Keeps final references to the appointments fragment's views, set once by the subclass through
 * the single constructor. The date label and the day-name label each have a second field name that
 * holds the same TextView.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.kizitonwose.calendar.view.WeekCalendarView;

/**
 * Holds the views of the appointments fragment: the week calendar and its header, the day
 * labels, the day picker, the refreshable list, the loading bar and the empty-state text.
 */
public abstract class AppointmentBinding extends ViewDataBinding {
    /**
     * The week strip is a WeekCalendarView from the kizitonwose calendar library rather than a
     * platform view.
     */
    public final WeekCalendarView exOneWeekCalendar;
    public final ImageView btnDayPicker;
    public final View weekHeader;
    public final ProgressBar loadingView;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView rvAppointments;
    public final View toolbarContainer;
    public final TextView tvDate;
    public final TextView textDate;
    public final TextView tvDayName;
    public final TextView textDayOfWeek;
    public final TextView emptyView;

    public AppointmentBinding(View root, WeekCalendarView exOneWeekCalendar, ImageView btnDayPicker, View weekHeader,
            ProgressBar loadingView, SwipeRefreshLayout swipeRefresh, RecyclerView rvAppointments,
            View toolbarContainer, TextView tvDate, TextView tvDayName, TextView emptyView) {
        // ViewDataBinding receives no binding component and zero observable local fields.
        super(null, root, 0);
        this.exOneWeekCalendar = exOneWeekCalendar;
        this.btnDayPicker = btnDayPicker;
        this.weekHeader = weekHeader;
        this.loadingView = loadingView;
        this.swipeRefresh = swipeRefresh;
        this.rvAppointments = rvAppointments;
        this.toolbarContainer = toolbarContainer;
        this.tvDate = tvDate;
        // textDate is tvDate under another name, so text set through either name shows in one
        // label.
        this.textDate = tvDate;
        this.tvDayName = tvDayName;
        // textDayOfWeek aliases tvDayName in the same way.
        this.textDayOfWeek = tvDayName;
        this.emptyView = emptyView;
    }
}
