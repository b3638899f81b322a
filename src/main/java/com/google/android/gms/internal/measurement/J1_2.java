package com.google.android.gms.internal.measurement;

import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import app.adapters.IndexListener;
import app.api.HttpUtils;
import app.network.ApiRequestHelper;

import com.britetor.bottom_navigation_bar.settings.doctor.DoctorDetailClinicActivity;
import com.britetor.bottom_navigation_bar.settings.doctor.DoctorDetailHospitalActivity;
import com.britetor.bottom_navigation_bar.settings.doctor.DoctorsActivity;
import com.britetor.bottom_navigation_bar.settings.hospital.HospitalDetailsActivity;
import com.britetor.bottom_navigation_bar.settings.hospital.HospitalsActivity;
import com.britetor.bottom_navigation_bar.settings.practices.PracticesDetailsActivity;
import com.britetor.models.BillMethodData;
import com.britetor.models.BillMethodDataList;
import com.britetor.models.DoctorsHospitalDataList;
import com.britetor.models.SignInData;

import hospital.ui.HospitalDetailsCallback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import utils.AppUtils;

/**
 * The app's shared reply handler and list-listener holder that the callers name by this class (it
 * is not part of Play services). q is the screen, p the kind and r the view or dialog handed over.
 * Kinds 9, 11, 16 and 19 take the reply to a new suburb (ADDSuburb) sent from the address sheet of
 * the doctor-clinic, doctor-hospital, hospital-details and practice-details screens: on success
 * the sheet closes and the suburb search in r runs again. Kind 17 takes the reply to a new
 * hospital: on success its sheet closes and the hospital's details open. As the listener of a
 * country-code list (27), the row click reads q and r.
 */
public final class J1_2 implements Callback, IndexListener {
    public final int p;
    public final Object q;
    public final Object r;

    public J1_2(Object q, int p, Object r) {
        this.p = p;
        this.q = q;
        this.r = r;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        Object body = response.body();
        switch (this.p) {
            case 9:
            case 11:
            case 16:
            case 19: {
                SignInData data = (SignInData) body;
                AppCompatDialog sheet;
                android.app.Activity activity = (android.app.Activity) this.q;
                if (data == null || !"200".equals(data.getCode())) {
                    AppUtils.showToast(activity, String.valueOf(data != null ? data.getMessage() : null), false, false);
                    return;
                }
                AppUtils.showToast(activity, String.valueOf(data.getMessage()), true, false);
                View searchView = (View) this.r;
                if (this.p == 9) {
                    DoctorDetailClinicActivity host = (DoctorDetailClinicActivity) activity;
                    sheet = host.addressDialog;
                    if (sheet != null) {
                        sheet.dismiss();
                    }
                    host.loadSearchResults(searchView, true);
                } else if (this.p == 11) {
                    DoctorDetailHospitalActivity host = (DoctorDetailHospitalActivity) activity;
                    sheet = host.addressDialog;
                    if (sheet != null) {
                        sheet.dismiss();
                    }
                    host.searchHospitals(searchView, true);
                } else if (this.p == 16) {
                    HospitalDetailsActivity host = (HospitalDetailsActivity) activity;
                    sheet = host.addressDialog;
                    if (sheet != null) {
                        sheet.dismiss();
                    }
                    host.searchHospitals(searchView, true);
                } else {
                    PracticesDetailsActivity host = (PracticesDetailsActivity) activity;
                    sheet = host.addressDialog;
                    if (sheet != null) {
                        sheet.dismiss();
                    }
                    host.loadDetails(searchView, true);
                }
                return;
            }
            case 17: {
                HospitalsActivity host = (HospitalsActivity) this.q;
                SignInData data = (SignInData) body;
                if (data == null || !"200".equals(data.getCode())) {
                    AppUtils.showToast(host, String.valueOf(data != null ? data.getMessage() : null), false, false);
                    return;
                }
                AppUtils.showToast(host, String.valueOf(data.getMessage()), true, false);
                AppCompatDialog sheet = host.pendingHelper;
                if (sheet != null) {
                    sheet.dismiss();
                }
                ApiRequestHelper.enqueue(HttpUtils.createApiService(host).getHospitalById(String.valueOf(data.getData().getValue())), new HospitalDetailsCallback(host, 1), host, true, true);
                return;
            }
            case 12: {
                // The bill printers of the location picked on DoctorsActivity's add-doctor sheet
                // (SpinnerItemListener kind 0): their descriptions fill the spinner in r.
                DoctorsActivity host = (DoctorsActivity) this.q;
                BillMethodData data = (BillMethodData) body;
                if (data == null || !"200".equals(data.getCode())) {
                    AppUtils.showToast(host, String.valueOf(data != null ? data.getMessage() : null), false, false);
                    return;
                }
                java.util.ArrayList<String> names = new java.util.ArrayList<>();
                for (BillMethodDataList item : data.getData()) {
                    names.add(item.getDescription());
                }
                AppCompatSpinner spinner = (AppCompatSpinner) this.r;
                ArrayAdapter<String> adapter = new ArrayAdapter<>(host, android.R.layout.simple_spinner_item, names);
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinner.setAdapter(adapter);
                return;
            }
            default:
                return;
        }
    }

    /**
     * As the listener of DoctorDetailClinicActivity's hospital list (10, FilterableListAdapter type
     * 10): the picked hospital's name goes into the field in q and its number into hospitalId, then
     * the sheet closes.
     */
    @Override
    public final void onIndexSelected(int index) {
        if (this.p == 10) {
            DoctorDetailClinicActivity host = (DoctorDetailClinicActivity) this.r;
            DoctorsHospitalDataList item = (DoctorsHospitalDataList) host.specialityWaOptions.get(index);
            ((TextView) this.q).setText(item.getInsname());
            host.hospitalId = item.getInsno();
            if (host.searchDialog != null) {
                host.searchDialog.dismiss();
            }
        }
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        AppUtils.showMessageToast((android.content.Context) this.q, t.getMessage());
    }
}
