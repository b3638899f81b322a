/*
 * Handles the response of a hospital list request for the hospitals screen. On any outcome it
 * first hides the progress bar and stops the swipe-refresh indicator. On code "200" it records the
 * total row count from the first item, saves this page as JSON in encrypted preferences, appends
 * the items to the activity's hospitals list, refreshes the adapter and shows the empty view only
 * when the adapter has no items. Any other code or a null body ends in a toast of the body's
 * message.
 */
package hospital.ui;

import app.adapters.MultiTypeListAdapter;

import utils.AppUtils;

import app.binding.HospitalsBinding;

import com.google.gson.Gson;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

import android.text.TextUtils;

import com.britetor.bottom_navigation_bar.settings.hospital.HospitalsActivity;
import com.britetor.models.HospitalListData;

import kotlin.jvm.internal.Intrinsics;

public final class HospitalListCallback implements Callback {
    /**
     * The activity whose binding, hospitals, pageCount and adapterHospitals this callback reads
     * and changes; binding and the adapter must be set before a response arrives, or the Kotlin
     * helper throws UninitializedPropertyAccessException.
     */
    public final HospitalsActivity activity;

    public HospitalListCallback(HospitalsActivity activity) {
        this.activity = activity;
    }

    @Override // W5.h_2
    public void onFailure(Call call, Throwable t6) {
        Intrinsics.checkNotNullParameter(call, "call");
        HospitalsActivity hospitalsActivity = this.activity;
        HospitalsBinding hospitalsBinding = hospitalsActivity.binding;
        if (hospitalsBinding != null) {
            // Both indicators are stopped on failure too, so no outcome leaves a spinner running.
            hospitalsBinding.progressBar.setVisibility(8);
            hospitalsBinding.swipeRefresh.setRefreshing(false);
            AppUtils.INSTANCE.showMessageToast(hospitalsActivity, t6.getMessage());
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override // W5.h_2
    public void onResponse(Call call, Response response) {
        String str;
        Intrinsics.checkNotNullParameter(call, "call");
        HospitalsActivity hospitalsActivity = this.activity;
        HospitalsBinding hospitalsBinding = hospitalsActivity.binding;
        if (hospitalsBinding != null) {
            // setVisibility(8) is View.GONE; both indicators are cleared before the body is
            // examined, so every path below finds them stopped.
            hospitalsBinding.progressBar.setVisibility(8);
            HospitalsBinding hospitalsBinding2 = hospitalsActivity.binding;
            if (hospitalsBinding2 != null) {
                hospitalsBinding2.swipeRefresh.setRefreshing(false);
                Object t7 = response.body();
                HospitalListData hospitalListData = (HospitalListData) t7;
                if (Intrinsics.areEqual(hospitalListData != null ? hospitalListData.getCode() : null, "200")) {
                    Intrinsics.checkNotNull(t7);
                    HospitalListData hospitalListData2 = (HospitalListData) t7;
                    // An empty page leaves pageCount unchanged, as there is no first item to read
                    // from. Example: a page whose first item has totalRows 57 sets pageCount to
                    // 57.
                    if (!hospitalListData2.getData().isEmpty()) {
                        hospitalsActivity.pageCount = hospitalListData2.getData().get(0).getTotalRows();
                    }
                    // Only this response's page is serialized, and it replaces whatever was stored
                    // under "hospital_list_pref" in "Security_Prefs", while the in-memory list
                    // below accumulates pages.
                    String obj = new Gson().toJson(hospitalListData2.getData()).toString();
                    if (!TextUtils.isEmpty("hospital_list_pref")) {
                        String key = AppUtils.getOrCreateMasterKey();
                        Intrinsics.checkNotNullExpressionValue(key, "getOrCreate(...)");
                        AppUtils.openSecurePrefs(hospitalsActivity, "Security_Prefs", key).edit().putString("hospital_list_pref", obj).commit();
                    }
                    // addAll appends, so a refresh that should show a fresh list relies on
                    // hospitals being cleared before its request is made.
                    hospitalsActivity.hospitals.addAll(hospitalListData2.getData());
                    MultiTypeListAdapter multiTypeListAdapter = hospitalsActivity.adapterHospitals;
                    if (multiTypeListAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapterHospitals");
                        throw null;
                    }
                    multiTypeListAdapter.notifyDataSetChanged();
                    MultiTypeListAdapter multiTypeListAdapter2 = hospitalsActivity.adapterHospitals;
                    if (multiTypeListAdapter2 != null) {
                        // The empty view follows the adapter's items rather than hospitals: zero
                        // items makes it VISIBLE (0), anything more makes it GONE (8).
                        if (multiTypeListAdapter2.items.size() > 0) {
                            HospitalsBinding hospitalsBinding3 = hospitalsActivity.binding;
                            if (hospitalsBinding3 != null) {
                                hospitalsBinding3.emptyView.setVisibility(8);
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        HospitalsBinding hospitalsBinding4 = hospitalsActivity.binding;
                        if (hospitalsBinding4 != null) {
                            hospitalsBinding4.emptyView.setVisibility(0);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("adapterHospitals");
                    throw null;
                }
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
                        // A null body leaves hospitalListData null, and String.valueOf(null) makes
                        // the toast read "null".
                        appUtils.showToast(hospitalsActivity, String.valueOf(str), false, false);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
