/*
 * One-argument callback whose behavior is chosen by kind, with three untyped slots filled by the
 * constructor that was used. Kind 0 formats epoch milliseconds into a text view and passes the
 * string to another function. Kind 1 requests appointments for a chosen patient. Kind 2 and any
 * other kind format a chosen date two ways, showing day/month/year and storing a timestamp form on
 * a fragment, then move focus to the next field.
 */
package app.form;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.britetor.models.PatientListData1;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.appointment.ActivityCallback;
import app.appointment.AppointmentFragment;
import app.patients.PatientListFragment;
import kotlin.jvm.functions.Function1;
import androidx.fragment.app.Fragment;

public final class FormattingCallback implements Function1
{
    public final int kind;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;

    /**
     * Kind 0: arg0 is the target text view, arg1 the date pattern, arg2 the function that receives
     * the formatted text.
     */
    public FormattingCallback(TextView textView, ActivityCallback activityCallback)
    {
        super();
        this.kind = 0;
        this.arg0 = textView;
        this.arg1 = "dd/MM/yyyy";
        this.arg2 = activityCallback;
    }

    /**
     * Here arg1 holds the fragment; invoke casts it to AppointmentFragment for kind 2 and to
     * PatientListFragment for other kinds, so the fragment passed must match kind or a
     * ClassCastException follows.
     */
    public FormattingCallback(Fragment baseFragment, TextView textView, EditText etnext, int kind)
    {
        super();
        this.kind = kind;
        this.arg1 = baseFragment;
        this.arg0 = textView;
        this.arg2 = etnext;
    }

    /**
     * Kind 1: the empty string in arg1 and the stored date in arg2 are passed to getAppointment.
     */
    public FormattingCallback(AppointmentFragment fragment, String apmtsdate)
    {
        super();
        this.kind = 1;
        this.arg0 = fragment;
        this.arg1 = "";
        this.arg2 = apmtsdate;
    }

    @Override
    public final Object invoke(Object dobtext)
    {
        Long millis;
        Date dobDate = null;
        String dob = null;
        int kind = this.kind;
        switch (kind)
        {
            case 0:
                // The argument must be a Long of epoch milliseconds; null fails the check below.
                millis = (Long) dobtext;
                kotlin.jvm.internal.Intrinsics.checkNotNull(millis);
                dobDate = new Date(millis);
                // SimpleDateFormat uses the device's default time zone, so the same value can give
                // different days: 0 is 01/01/1970 in UTC but 31/12/1969 in zones west of it.
                dob = new SimpleDateFormat((String) this.arg1).format(dobDate);
                ((TextView) this.arg0).setText(dob);
                kotlin.jvm.internal.Intrinsics.checkNotNull(dob);
                ((Function1) this.arg2).invoke(dob);
                return kotlin.Unit.INSTANCE;
            case 1:
                PatientListData1 patient = (PatientListData1) dobtext;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(patient, "it");
                // TextUtils.isEmpty is true for null as well, so a patient with no ID sends no
                // request.
                if (!TextUtils.isEmpty(patient.getPatID()))
                {
                    String patID = patient.getPatID();
                    AppointmentFragment host = (AppointmentFragment) this.arg0;
                    host.getAppointment(patID, (String) this.arg1, (String) this.arg2);
                }

                return kotlin.Unit.INSTANCE;
            case 2:
                millis = (Long) dobtext;
                kotlin.jvm.internal.Intrinsics.checkNotNull(millis);
                dobDate = new Date(millis);

                DateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");
                // Millis 0 in UTC gives 01/01/1970 for display and 1970-01-01T00:00:00 for
                // storage.
                DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                dob = simpleDateFormat.format(dobDate);
                String dobFormatted = dateFormat.format(dobDate);
                AppointmentFragment dobFragment = (AppointmentFragment) this.arg1;
                dobFragment.patientDob = dobFormatted;
                ((TextView) this.arg0).setText(dob);
                ((EditText) this.arg2).requestFocus();
                return kotlin.Unit.INSTANCE;
            default:
                millis = (Long) dobtext;
                kotlin.jvm.internal.Intrinsics.checkNotNull(millis);
                dobDate = new Date(millis);

                DateFormat simpleDateFormat1 = new SimpleDateFormat("dd/MM/yyyy");
                dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                String dobformat = simpleDateFormat1.format(dobDate);
                dob = dateFormat.format(dobDate);
                PatientListFragment patientList = (PatientListFragment) this.arg1;
                // Same steps as kind 2, except the stored timestamp goes to the patient list
                // fragment.
                patientList.selectedDate = dob;
                ((TextView) this.arg0).setText(dobformat);
                ((EditText) this.arg2).requestFocus();
                return kotlin.Unit.INSTANCE;
        }
    }
}
