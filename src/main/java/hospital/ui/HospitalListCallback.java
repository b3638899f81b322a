package hospital.ui;

import C0.b_2;
import C0.c_2;

import app.adapters.MultiTypeListAdapter;

import app.form.AppUtils;

import app.binding.HospitalsBinding;

import S3.u_2;

import W5.Q_2;
import W5.e_2;
import W5.h_2;

import android.text.TextUtils;

import com.britetor.bottom_navigation_bar.settings.hospital.HospitalsActivity;
import com.britetor.models.HospitalListData;

import h5.i;

/**
 * Handles one page of the hospital list for HospitalsActivity. It updates the in-memory list, the
 * cached copy and the loading indicators.
 */
public final class HospitalListCallback implements h_2 {
    public final HospitalsActivity activity;

    public HospitalListCallback(HospitalsActivity activity) {
        this.activity = activity;
    }

    @Override // W5.h_2
    public void s(e_2 call, Throwable t6) {
        i.e(call, "call");
        HospitalsActivity hospitalsActivity = this.activity;
        HospitalsBinding hospitalsBinding = hospitalsActivity.binding;
        if (hospitalsBinding != null) {
            // The progress bar is hidden on failure too, so no outcome leaves the spinner running.
            hospitalsBinding.progressBar.setVisibility(8);
            AppUtils.INSTANCE.showMessageToast(hospitalsActivity, t6.getMessage());
            return;
        }
        i.i("binding");
        throw null;
    }

    @Override // W5.h_2
    public void d(e_2 call, Q_2 response) {
        String str;
        i.e(call, "call");
        HospitalsActivity hospitalsActivity = this.activity;
        HospitalsBinding hospitalsBinding = hospitalsActivity.binding;
        if (hospitalsBinding != null) {
            hospitalsBinding.progressBar.setVisibility(8);
            HospitalsBinding hospitalsBinding2 = hospitalsActivity.binding;
            if (hospitalsBinding2 != null) {
                // Pull-to-refresh is stopped before the code is checked, so it ends on both the
                // success and the error path.
                hospitalsBinding2.swipeRefresh.setRefreshing(false);
                Object t7 = response.b;
                HospitalListData hospitalListData = (HospitalListData) t7;
                if (i.a(hospitalListData != null ? hospitalListData.getCode() : null, "200")) {
                    i.b(t7);
                    HospitalListData hospitalListData2 = (HospitalListData) t7;
                    // pageCount takes the totalRows of the first item, for example a page whose
                    // rows carry totalRows 57 sets pageCount to 57. An empty page leaves pageCount
                    // unchanged.
                    if (!hospitalListData2.getData().isEmpty()) {
                        hospitalsActivity.pageCount = hospitalListData2.getData().get(0).getTotalRows();
                    }
                    // Only this response's rows are written under "hospital_list_pref", replacing
                    // whatever was stored there. The in-memory list below keeps earlier pages.
                    String obj = new u_2(3).o(hospitalListData2.getData()).toString();
                    if (!TextUtils.isEmpty("hospital_list_pref")) {
                        String key = c_2.a();
                        i.d(key, "getOrCreate(...)");
                        b_2.a(hospitalsActivity, "Security_Prefs", key).edit().putString("hospital_list_pref", obj).commit();
                    }
                    // Rows are appended, not replaced. A fresh load has to clear hospitals before
                    // it is requested, or the rows repeat.
                    hospitalsActivity.hospitals.addAll(hospitalListData2.getData());
                    MultiTypeListAdapter multiTypeListAdapter = hospitalsActivity.adapterHospitals;
                    if (multiTypeListAdapter == null) {
                        i.i("adapterHospitals");
                        throw null;
                    }
                    multiTypeListAdapter.f();
                    MultiTypeListAdapter multiTypeListAdapter2 = hospitalsActivity.adapterHospitals;
                    if (multiTypeListAdapter2 != null) {
                        // The empty view is shown only when the adapter holds no items at all. An
                        // empty later page therefore keeps the rows already loaded on screen.
                        if (multiTypeListAdapter2.items.size() > 0) {
                            HospitalsBinding hospitalsBinding3 = hospitalsActivity.binding;
                            if (hospitalsBinding3 != null) {
                                hospitalsBinding3.emptyView.setVisibility(8);
                                return;
                            }
                            i.i("binding");
                            throw null;
                        }
                        HospitalsBinding hospitalsBinding4 = hospitalsActivity.binding;
                        if (hospitalsBinding4 != null) {
                            hospitalsBinding4.emptyView.setVisibility(0);
                            return;
                        }
                        i.i("binding");
                        throw null;
                    }
                    i.i("adapterHospitals");
                    throw null;
                }
                // On any code other than "200" both indicators are hidden again and the body's
                // message is toasted. A null body toasts the text "null".
                HospitalsBinding hospitalsBinding5 = hospitalsActivity.binding;
                if (hospitalsBinding5 != null) {
                    hospitalsBinding5.swipeRefresh.setRefreshing(false);
                    HospitalsBinding hospitalsBinding6 = hospitalsActivity.binding;
                    if (hospitalsBinding6 != null) {
                        hospitalsBinding6.progressBar.setVisibility(8);
                        AppUtils appUtils = AppUtils.INSTANCE;
                        if (hospitalListData != null) {
                            str = hospitalListData.getMessage();
                        } else {
                            str = null;
                        }
                        appUtils.showToast(hospitalsActivity, String.valueOf(str), false, false);
                        return;
                    }
                    i.i("binding");
                    throw null;
                }
                i.i("binding");
                throw null;
            }
            i.i("binding");
            throw null;
        }
        i.i("binding");
        throw null;
    }
}
