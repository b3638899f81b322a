/*
 * Handles taps on two kinds of form field belonging to the patient list fragment. Kind 0 opens the
 * health fund picker. If fund entries are already held in the fragment it uses them, and otherwise
 * it fetches them first through HealthFundCallback, which then opens the same dialog. Any other
 * kind opens a date picker that allows only today or earlier. The picker is preset to the date
 * already in the field, and the chosen date goes to a FormattingCallback bound to the same label
 * and input.
 */
package app.patients;

import retrofit2.Call;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.api.HttpUtils;
import app.appointment.DelayedEnableRunnable;
import utils.AppUtils;
import app.form.FormattingCallback;
import app.doctors.CallbackForwarder;
import app.network.ApiRequestHelper;

import com.britetor.models.HealthFundData;

import java.util.Collection;
import java.util.HashMap;

import androidx.fragment.app.Fragment;
import androidx.appcompat.app.AppCompatActivity;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.DateValidatorPointBackward;
import com.google.android.material.datepicker.MaterialDatePicker;

public final class FieldClickListener implements View.OnClickListener {
    /**
     * A kind of 0 selects the health fund branch, and every other value selects the date branch.
     */
    public final int kind;
    public final PatientListFragment owner;
    public final TextView label;
    public final EditText input;

    public FieldClickListener(PatientListFragment owner, TextView label, EditText input, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.label = label;
        this.input = input;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                {
                    // Block repeated taps for a short while.
                    if (view != null) {
                        view.setEnabled(false);
                        view.postDelayed(new DelayedEnableRunnable(view, 22), 400L);
                    }
                    PatientListFragment list = this.owner;
                    // HealthFundCallback fills patientList with fetched fund entries, so a
                    // non-empty list means an earlier fetch succeeded and no network call is
                    // needed.
                    boolean hasFunds = !((Collection) list.patientList).isEmpty();
                    TextView label = this.label;
                    EditText input = this.input;
                    if (hasFunds) {
                        // The dialog works on healthFunds, a fresh mutable copy, so the cached
                        // patientList is not the list the dialog indexes.
                        list.healthFunds = kotlin.collections.CollectionsKt.toMutableList((Iterable) list.patientList);
                        kotlin.jvm.internal.Intrinsics.checkNotNull(label);
                        kotlin.jvm.internal.Intrinsics.checkNotNull(input);
                        list.showHealthFundDialog(label, input);
                    } else {
                        // Both views must be non-null even on the network path, because
                        // HealthFundCallback later writes the chosen fund into them.
                        kotlin.jvm.internal.Intrinsics.checkNotNull(label);
                        kotlin.jvm.internal.Intrinsics.checkNotNull(input);
                        HashMap<String, Object> req = new HashMap<>();
                        com.google.android.material.datepicker.i.u(2, req, "dropdownEnum", "patID", "");
                        req.put("userID", 0);
                        Call<HealthFundData> call = HttpUtils.createApiService(list.requireContext()).getHealthFundDropDowns(req);
                        AppCompatActivity activity = (AppCompatActivity) list.requireActivity();
                        // The response is handled asynchronously, and the dialog opens only after
                        // a successful reply.
                        ApiRequestHelper.execute(call, new HealthFundCallback(list, label, input), activity, true, true);
                    }
                    return;
                }
            default:
                {
                    AppUtils appUtils = AppUtils.INSTANCE;
                    Fragment fragment = this.owner;
                    // The locale is set before the picker is built.
                    AppUtils.setAustralianLocale(fragment.requireContext());
                    CalendarConstraints.Builder constraints = new CalendarConstraints.Builder();
                    // The backward validator disables every date after today.
                    constraints.setValidator(DateValidatorPointBackward.now());
                    MaterialDatePicker.Builder builder = MaterialDatePicker.Builder.datePicker();
                    builder.setTitleText("SELECT A DATE");
                    builder.setTheme(2132017833);
                    TextView label = this.label;
                    CharSequence text = label.getText();
                    // Preselect the date already in the field, in milliseconds.
                    long selection;
                    if (text.length() > 0) {
                        // Converts the stored date to epoch milliseconds at midnight UTC, the same
                        // basis as todayInUtcMilliseconds. For example, epoch day 19000 gives
                        // 19000 × 24 × 60 × 60 × 1000 = 1,641,600,000,000.
                        long hours = AppUtils.parseDate(appUtils, label.getText().toString()).toEpochDay() * 24;
                        long sixty = 60;
                        selection = hours * sixty * sixty * 1000;
                    } else {
                        // An empty field falls back to today's date.
                        selection = MaterialDatePicker.todayInUtcMilliseconds();
                    }
                    builder.setSelection(selection);
                    builder.setCalendarConstraints(constraints.build());
                    MaterialDatePicker picker = builder.build();
                    picker.show(fragment.getChildFragmentManager(), "MATERIAL_DATE_PICKER");
                    // The positive-button listener is added after show(), and it is the only path
                    // by which a date reaches the field.
                    FormattingCallback callback = new FormattingCallback(fragment, label, this.input, 3);
                    picker.addOnPositiveButtonClickListener(new CallbackForwarder(9, callback));
                    return;
                }
        }
    }
}
