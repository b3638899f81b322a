package app.patients;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.api.HttpUtils;
import app.appointment.DelayedEnableRunnable;
import app.form.AppUtils;
import app.form.FormattingCallback;
import app.doctors.CallbackForwarder;
import app.request.ApiRequestHelper;

import com.britetor.models.HealthFundData;

import java.util.Collection;
import java.util.HashMap;

import m0.s_2;

/**
 * kind 0 opens the health fund chooser for label and input. Any other kind opens a date picker
 * whose result is written back to label and input.
 */
public final class FieldClickListener implements View.OnClickListener {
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
                        // The view is re-enabled by the posted runnable after 400 ms. A null view
                        // skips the guard.
                        view.postDelayed(new DelayedEnableRunnable(view, 22), 400L);
                    }
                    PatientListFragment list = this.owner;
                    // patientList holds the health funds stored by HealthFundCallback. When it is
                    // non-empty, the dialog opens without a network request.
                    boolean hasFunds = !((Collection) list.patientList).isEmpty();
                    TextView label = this.label;
                    EditText input = this.input;
                    if (hasFunds) {
                        // healthFunds is rebuilt from patientList before the dialog opens, because
                        // HealthFundCallback.onItemClick looks up the chosen fund in healthFunds
                        // by position.
                        list.healthFunds = V4.j.U((Iterable) list.patientList);
                        h5.i.b(label);
                        h5.i.b(input);
                        list.showHealthFundDialog(label, input);
                    } else {
                        h5.i.b(label);
                        h5.i.b(input);
                        // The dropdown request is sent with userID 0. HealthFundCallback fills the
                        // list and opens the dialog when the response arrives.
                        HashMap<String, Object> req = new HashMap<>();
                        com.google.android.material.datepicker.i.u(2, req, "dropdownEnum", "patID", "");
                        req.put("userID", 0);
                        W5.e_2<HealthFundData> call = HttpUtils.createApiService(list.O()).getDropdownList(req);
                        h.f_2 activity = list.N();
                        ApiRequestHelper.execute(call, new HealthFundCallback(list, label, input), activity, true, true);
                    }
                    return;
                }
            default:
                {
                    AppUtils appUtils = AppUtils.INSTANCE;
                    s_2 fragment = this.owner;
                    // The Australian locale is applied before the label text is parsed below.
                    AppUtils.setAustralianLocale(appUtils, fragment.O());
                    com.google.android.material.datepicker.a_2 constraints = new com.google.android.material.datepicker.a_2();
                    constraints.e = com.google.android.material.datepicker.f_2.a();
                    T0.f_2 builder = T0.f_2.b();
                    builder.e = "SELECT A DATE";
                    builder.b = 0;
                    builder.a = 2132017833;
                    TextView label = this.label;
                    CharSequence text = label.getText();
                    // Preselect the date already in the field, in milliseconds.
                    long selection;
                    if (text.length() > 0) {
                        // Converts the epoch day to milliseconds at UTC midnight. For example, day
                        // 19,000 gives 456,000 h, which is 1,641,600,000,000 ms.
                        long hours = AppUtils.parseDate(appUtils, label.getText().toString()).toEpochDay() * 24;
                        long sixty = 60;
                        selection = hours * sixty * sixty * 1000;
                    } else {
                        // An empty field takes its preselection from p.d0() instead.
                        selection = com.google.android.material.datepicker.p.d0();
                    }
                    builder.f = selection;
                    builder.d = constraints.a();
                    com.google.android.material.datepicker.p picker = builder.a();
                    picker.W(fragment.i(), "MATERIAL_DATE_PICKER");
                    FormattingCallback callback = new FormattingCallback(fragment, label, this.input, 3);
                    picker.X(new CallbackForwarder(9, callback));
                    return;
                }
        }
    }
}
