/*
 * Drives the doctor and hospital pickers of BillingSheetFragment. As a Retrofit callback it
 * receives the doctor list (kind 0) or the hospital list (any other kind), copies it into the
 * fragment and opens a tall searchable bottom sheet listing it through FilterableListAdapter. Row
 * taps go to a second instance of this class with kind 2 for doctors or 3 for hospitals, which
 * writes the chosen name into the shared text view, stores the chosen id on the fragment and
 * dismisses the sheet. Typing in the sheet's search field reaches the same adapter through
 * SearchTextWatcher.
 */
package app.billing;

import retrofit2.Call;
import retrofit2.Callback;

import retrofit2.Response;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.FilterableListAdapter;
import app.adapters.IndexListener;
import app.adapters.ItemClickListener2;
import utils.AppUtils;

import com.britetor.models.DoctorDataForBillingSheet;
import com.britetor.models.DoctorDataForBillingSheetList;
import com.britetor.models.DoctorsHospitalData;
import com.britetor.models.DoctorsHospitalDataList;
import com.google.android.material.textview.MaterialTextView;

import java.util.Collection;
import java.util.List;
import java.util.Objects;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.Fragment;

public final class DoctorSearchCallback implements Callback, ItemClickListener2, IndexListener {
    public final int kind;
    public final TextView editTextSelectedDoctorOrHospital;
    public final BillingSheetFragment fragment;

    /**
     * The two constructors differ only in argument order and set the same three fields.
     */
    public DoctorSearchCallback(TextView textView, BillingSheetFragment billingSheetFragment, int i10) {
        this.kind = i10;
        this.editTextSelectedDoctorOrHospital = textView;
        this.fragment = billingSheetFragment;
    }

    public DoctorSearchCallback(BillingSheetFragment billingSheetFragment, TextView textView, int i10) {
        this.kind = i10;
        this.fragment = billingSheetFragment;
        this.editTextSelectedDoctorOrHospital = textView;
    }

    /**
     * A tap on a row of the list this callback serves (FilterableListAdapter type 2); handled as
     * onIndexSelected.
     */
    @Override // app.adapters.ItemClickListener2
    public void onItemClicked(int position) {
        onIndexSelected(position);
    }

    /**
     * The position is looked up directly in the fragment's copied list, pendingItems for kind 2
     * and selectedItems otherwise, so it must fall within that list.
     */
    @Override // app.adapters.IndexListener
    public void onIndexSelected(int i10) {
        switch (this.kind) {
            case 2:
                {
                    BillingSheetFragment fragment = this.fragment;
                    // For doctors the shown text is the description, and the stored id is the code
                    // converted with String.valueOf.
                    String description = ((DoctorDataForBillingSheetList) fragment.pendingItems.get(i10)).getDescription();
                    editTextSelectedDoctorOrHospital.setText(description);
                    String valueOf = String.valueOf(((DoctorDataForBillingSheetList) fragment.pendingItems.get(i10)).getCode());
                    fragment.selectedBillingDoctorId = valueOf;
                    // errorDialog holds the doctor sheet created in the kind 0 branch of
                    // onResponse, so that sheet is the one closed.
                    AppCompatDialog dialog = fragment.errorDialog;
                    dialog.dismiss();
                    return;
                }
            default:
                {
                    BillingSheetFragment fragment = this.fragment;
                    // For hospitals the name comes from getInsname and the id from getInsno,
                    // stored unchanged.
                    String insname = ((DoctorsHospitalDataList) fragment.selectedItems.get(i10)).getInsname();
                    editTextSelectedDoctorOrHospital.setText(insname);
                    String insno = ((DoctorsHospitalDataList) fragment.selectedItems.get(i10)).getInsno();
                    fragment.selectedBillingDoctorOrHospitalId = insno;
                    // progressDialog holds the hospital sheet created by the other branch of
                    // onResponse.
                    AppCompatDialog dialog = fragment.progressDialog;
                    dialog.dismiss();
                    return;
                }
        }
    }

    // Shows a searchable bottom sheet with the loaded doctors or hospitals.
    @Override
    public void onResponse(Call aCall, Response aResponse) {
        switch (this.kind) {
            case 0:
                {
                    Object body = aResponse.body();
                    DoctorDataForBillingSheet sheet = (DoctorDataForBillingSheet) body;
                    // Only a body whose code equals the string "200" opens the sheet; a null body
                    // or any other code returns with the fragment unchanged.
                    if (Objects.equals(sheet != null ? sheet.getCode() : null, "200")) {
                        BillingSheetFragment fragment = this.fragment;
                        // The old list is emptied before the field is pointed at the new data.
                        fragment.doctorList.clear();
                        fragment.doctorList = ((DoctorDataForBillingSheet) body).getData();
                        // An empty result still replaces the list but shows no sheet.
                        if (!((Collection) fragment.doctorList).isEmpty()) {
                            // toMutableList makes a new list, so the rows given to the adapter
                            // live in a list separate from doctorList.
                            fragment.pendingItems = kotlin.collections.CollectionsKt.toMutableList((Collection) fragment.doctorList);
                            // Both pickers use the same layout; only the title and search hint
                            // strings differ between the branches.
                            View inflate = LayoutInflater.from(fragment.getContext()).inflate(2131558494, null);
                            TextView textView = (MaterialTextView) inflate.findViewById(2131363180);
                            TextView textView2 = (AppCompatEditText) inflate.findViewById(2131362361);
                            RecyclerView recyclerView = (RecyclerView) inflate.findViewById(2131362767);
                            textView.setText(fragment.getString(2131952402));
                            textView2.setHint(fragment.getString(2131952383));

                            Context applicationContext = fragment.requireContext();
                            // Every successful response builds a new sheet and replaces the one
                            // held in errorDialog.
                            fragment.errorDialog = new BottomSheetDialog(applicationContext);

                            DisplayMetrics displayMetrics = fragment.getResources().getDisplayMetrics();

                            double screenHeight = (double) displayMetrics.heightPixels;
                            // The peek height is 88 percent of the screen height, truncated to
                            // whole pixels: a screen 1000 pixels high gives 880.
                            int height = (int) (screenHeight * 0.88);

                            BottomSheetDialog dialog = fragment.errorDialog;
                            dialog.getBehavior().setPeekHeight(height);
                            BottomSheetDialog dialog2 = fragment.errorDialog;
                            dialog2.setContentView(inflate);
                            Dialog dialog3 = fragment.errorDialog;

                            // The sheet is shown first, and the RecyclerView gets its layout
                            // manager and adapter while already on screen.
                            dialog3.show();
                            Context req = fragment.requireContext();
                            recyclerView.setLayoutManager(new LinearLayoutManager(req, LinearLayoutManager.VERTICAL, false));
                            List list = fragment.pendingItems;
                            TextView selectedView = this.editTextSelectedDoctorOrHospital;
                            // The row listener is a new kind 2 instance that shares this target
                            // text view, so the pick lands in the same field.
                            DoctorSearchCallback itemCallback = new DoctorSearchCallback(selectedView, fragment, 2);
                            fragment.adapterDoctorForBilling = new FilterableListAdapter(list, (ItemClickListener2) itemCallback);
                            recyclerView.setAdapter(fragment.adapterDoctorForBilling);
                            // Watcher kind 0 filters adapterDoctorForBilling, the adapter assigned
                            // just above.
                            textView2.addTextChangedListener(new SearchTextWatcher(fragment, 0));
                        }
                    }
                    return;
                }
            default:
                {
                    Object body = aResponse.body();
                    DoctorsHospitalData data = (DoctorsHospitalData) body;
                    // Same steps as the doctor branch, but with hospital data, progressDialog,
                    // kind 3 row listeners and watcher kind 1.
                    if (Objects.equals(data != null ? data.getCode() : null, "200")) {
                        BillingSheetFragment fragment = this.fragment;
                        fragment.hospitalList.clear();
                        fragment.hospitalList = ((DoctorsHospitalData) body).getData();
                        if (!((Collection) fragment.hospitalList).isEmpty()) {
                            fragment.selectedItems = kotlin.collections.CollectionsKt.toMutableList((Collection) fragment.hospitalList);
                            View inflate = LayoutInflater.from(fragment.requireContext()).inflate(2131558494, null);
                            TextView textView = (MaterialTextView) inflate.findViewById(2131363180);
                            TextView textView2 = (AppCompatEditText) inflate.findViewById(2131362361);
                            RecyclerView recyclerView = (RecyclerView) inflate.findViewById(2131362767);
                            textView.setText(fragment.getString(2131952405));
                            textView2.setHint(fragment.getString(2131952387));

                            Context applicationContext = fragment.requireContext();
                            fragment.progressDialog = new BottomSheetDialog(applicationContext);

                            DisplayMetrics displayMetrics = fragment.getResources().getDisplayMetrics();

                            double screenHeight = (double) displayMetrics.heightPixels;
                            int height = (int) (screenHeight * 0.88);

                            BottomSheetDialog dialog = fragment.progressDialog;
                            dialog.getBehavior().setPeekHeight(height);
                            BottomSheetDialog dialog2 = fragment.progressDialog;
                            dialog2.setContentView(inflate);
                            Dialog dialog3 = fragment.progressDialog;

                            dialog3.show();
                            Context req = fragment.requireContext();
                            recyclerView.setLayoutManager(new LinearLayoutManager(req, LinearLayoutManager.VERTICAL, false));
                            List list = fragment.selectedItems;
                            TextView selectedView = this.editTextSelectedDoctorOrHospital;
                            DoctorSearchCallback itemCallback = new DoctorSearchCallback(selectedView, fragment, 3);
                            fragment.adapterSettingDoctorHospital = new FilterableListAdapter(list, (IndexListener) itemCallback);
                            recyclerView.setAdapter(fragment.adapterSettingDoctorHospital);
                            textView2.addTextChangedListener(new SearchTextWatcher(fragment, 1));
                        }
                    }
                    return;
                }
        }
    }

    @Override
    public void onFailure(Call aCall, Throwable aT) {
        Fragment fragment = this.fragment;
        int kind = this.kind;
        switch (kind) {
            case 0:
                {
                    String message = aT.getMessage();
                    AppUtils.showMessageToast(fragment.requireContext(), message);
                    return;
                }
            default:
                {
                    String message = aT.getMessage();
                    AppUtils.showMessageToast(fragment.requireContext(), message);
                    return;
                }
        }
    }
}
