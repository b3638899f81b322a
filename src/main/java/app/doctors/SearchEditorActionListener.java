/*
 * Starts a fresh search when the user presses the search or done key on a search field, for one of
 * seven screens chosen by switchIndex. In each branch the field first loses focus and the soft
 * keyboard is hidden. For every screen but the appointment one, the results list is then emptied,
 * pageIndex set to 0 and the load method called with true. The appointment branch only calls
 * refreshPatientList with false, keeping its list and page. Other key actions fall through every
 * branch with no effect.
 */
package app.doctors;

import utils.AppUtils;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import app.appointment.AppointmentFragment;
import app.clinical.PatientDetailFragment;

import com.britetor.bottom_navigation_bar.billing_sheet.AddItemNumbersActivity;
import com.britetor.bottom_navigation_bar.settings.doctor.DoctorDetailClinicActivity;
import com.britetor.bottom_navigation_bar.settings.doctor.DoctorDetailHospitalActivity;
import com.britetor.bottom_navigation_bar.settings.hospital.HospitalDetailsActivity;
import com.britetor.bottom_navigation_bar.settings.practices.PracticesDetailsActivity;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    /**
     * Its focus is cleared before the keyboard is hidden; it is held as a View locally and cast
     * back in each branch.
     */
    public final AppCompatEditText editText;
    public final View view;
    /**
     * Must match the switchIndex type: a Fragment for the default case and for 4, an Activity
     * otherwise; a mismatch throws ClassCastException at the cast.
     */
    public final Object host;
    /**
     * 0 DoctorDetailClinicActivity, 1 DoctorDetailHospitalActivity, 2 HospitalDetailsActivity, 3
     * PracticesDetailsActivity, 4 AppointmentFragment, 5 AddItemNumbersActivity, anything else
     * PatientDetailFragment; the item numbers screen is 5 here but 4 in RefreshResetTask.
     */
    public final int switchIndex;

    public SearchEditorActionListener(final AppCompatEditText editText, final Object host, final View view, final int switchIndex) {
        this.switchIndex = switchIndex;
        this.editText = editText;
        this.host = host;
        this.view = view;
    }

    @Override
    public final boolean onEditorAction(final TextView textView, final int n, final KeyEvent keyEvent) {
        final int switchIndex = this.switchIndex;
        final View view = this.view;
        final Object host = this.host;
        final View editText = this.editText;
        // 3 and 6 are the search and done IME actions: restart the search from the first page
        switch (switchIndex) {
            default: {
                if (n == 3 || n == 6) {
                    ((AppCompatEditText)editText).clearFocus();
                    // A fragment host passes requireActivity(), which throws IllegalStateException
                    // if the fragment is not attached; activity hosts pass themselves directly.
                    AppUtils.hideKeyboardFromActivity(((PatientDetailFragment)host).requireActivity());
                    ((PatientDetailFragment)host).searchResults.clear();
                    ((PatientDetailFragment)host).pageIndex = 0;
                    // A null view throws NullPointerException here, after the results have been
                    // cleared and the page reset, so the list stays empty.
                    Intrinsics.checkNotNull((Object)view);
                    ((PatientDetailFragment)host).searchSuburbs(view, true);
                }
                break;
            }
            case 5: {
                final KProperty[] delegatedProperties = AddItemNumbersActivity.delegatedProperties;
                if (n == 3 || n == 6) {
                    ((AppCompatEditText)editText).clearFocus();
                    AppUtils.hideKeyboardFromActivity((AddItemNumbersActivity)host);
                    ((AddItemNumbersActivity)host).searchItemList.clear();
                    ((AddItemNumbersActivity)host).pageIndex = 0;
                    Intrinsics.checkNotNull((Object)view);
                    ((AddItemNumbersActivity)host).fetchItemNumbers(view, true);
                }
                break;
            }
            case 4: {
                // For the appointment screen a search key only triggers refreshPatientList: no
                // list is cleared, pageIndex keeps its value, and the flag passed is false instead
                // of true.
                if (n == 3 || n == 6) {
                    ((AppCompatEditText)editText).clearFocus();
                    AppUtils.hideKeyboardFromActivity(((AppointmentFragment)host).requireActivity());
                    Intrinsics.checkNotNull((Object)view);
                    ((AppointmentFragment)host).refreshPatientList(view, false);
                }
                break;
            }
            case 3: {
                final int defaultIndex = PracticesDetailsActivity.defaultIndex;
                if (n == 3 || n == 6) {
                    ((AppCompatEditText)editText).clearFocus();
                    AppUtils.hideKeyboardFromActivity((PracticesDetailsActivity)host);
                    ((PracticesDetailsActivity)host).fieldList.clear();
                    ((PracticesDetailsActivity)host).pageIndex = 0;
                    Intrinsics.checkNotNull((Object)view);
                    ((PracticesDetailsActivity)host).loadDetails(view, true);
                }
                break;
            }
            case 2: {
                final int defaultIndex = HospitalDetailsActivity.defaultIndex;
                if (n == 3 || n == 6) {
                    ((AppCompatEditText)editText).clearFocus();
                    AppUtils.hideKeyboardFromActivity((HospitalDetailsActivity)host);
                    ((HospitalDetailsActivity)host).pendingViews.clear();
                    ((HospitalDetailsActivity)host).pageIndex = 0;
                    Intrinsics.checkNotNull((Object)view);
                    ((HospitalDetailsActivity)host).searchHospitals(view, true);
                }
                break;
            }
            case 1: {
                final int n2 = DoctorDetailHospitalActivity.defaultIndex;
                if (n == 3 || n == 6) {
                    ((AppCompatEditText)editText).clearFocus();
                    final DoctorDetailHospitalActivity doctorDetailHospitalActivity = (DoctorDetailHospitalActivity)host;
                    AppUtils.hideKeyboardFromActivity(doctorDetailHospitalActivity);
                    doctorDetailHospitalActivity.tempViews.clear();
                    doctorDetailHospitalActivity.pageIndex = 0;
                    Intrinsics.checkNotNull((Object)view);
                    // The true flag is what distinguishes this key-triggered search from the
                    // pull-to-refresh reload of the same screen, which passes false.
                    doctorDetailHospitalActivity.searchHospitals(view, true);
                }
                break;
            }
            case 0: {
                final int n3 = DoctorDetailClinicActivity.INITIAL_INDEX;
                if (n == 3 || n == 6) {
                    ((AppCompatEditText)editText).clearFocus();
                    final DoctorDetailClinicActivity doctorDetailClinicActivity = (DoctorDetailClinicActivity)host;
                    AppUtils.hideKeyboardFromActivity(doctorDetailClinicActivity);
                    doctorDetailClinicActivity.faxViews.clear();
                    doctorDetailClinicActivity.pageIndex = 0;
                    Intrinsics.checkNotNull((Object)view);
                    doctorDetailClinicActivity.loadSearchResults(view, true);
                }
                break;
            }
        }
        // Returns true even when n is neither 3 nor 6, so every action reaching this listener, for
        // example action 5, is reported as consumed.
        return true;
    }
}
