/*
 * Filters a dropdown list as the user types in its search box. It passes the current text and the
 * list to filterDropdownList on whichever activity type the watcher was built for. The filter runs
 * from both onTextChanged and afterTextChanged, so each edit filters twice with the same text, and
 * beforeTextChanged does nothing.
 */
package app.appointment;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.app.AppCompatActivity;

import com.britetor.bottom_navigation_bar.appointments.AppointmentDetailActivity;
import com.britetor.bottom_navigation_bar.billing_sheet.BillingInformationActivity;

import java.util.List;

public final class SearchTextWatcher implements TextWatcher {
    // 0 filters for AppointmentDetailActivity, otherwise for BillingInformationActivity.
    public final int type;
    /**
     * Passed through to filterDropdownList on every edit; the watcher itself never reads it.
     */
    public final List items;
    /**
     * Cast to the activity that matches type on every call, so a mismatch throws
     * ClassCastException.
     */
    public final AppCompatActivity target;

    public SearchTextWatcher(AppCompatActivity activityBase, List list, int i) {
        this.type = i;
        this.target = activityBase;
        this.items = list;
    }

    private final void ignoreChangeA(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void ignoreChangeB(int i, int i2, int i3, CharSequence charSequence) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.type) {
            case 0:
                // String.valueOf keeps the query non-null, giving "null" if the Editable is null.
                String valueOf = String.valueOf(editable);
                AppointmentDetailActivity appointmentDetailActivity = (AppointmentDetailActivity) this.target;
                List items = this.items;
                appointmentDetailActivity.filterDropdownList(valueOf, items);
                return;
            default:
                String valueOf2 = String.valueOf(editable);
                BillingInformationActivity billingInformationActivity = (BillingInformationActivity) this.target;
                List items2 = this.items;
                billingInformationActivity.filterDropdownList(valueOf2, items2);
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        switch (this.type) {
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        switch (this.type) {
            case 0:
                String valueOf = String.valueOf(charSequence);
                AppointmentDetailActivity appointmentDetailActivity = (AppointmentDetailActivity) this.target;
                List items = this.items;
                appointmentDetailActivity.filterDropdownList(valueOf, items);
                return;
            default:
                String valueOf2 = String.valueOf(charSequence);
                BillingInformationActivity billingInformationActivity = (BillingInformationActivity) this.target;
                List items2 = this.items;
                billingInformationActivity.filterDropdownList(valueOf2, items2);
                return;
        }
    }
}
