/*
 * Routes taps from several screens through one View.OnClickListener, whose kind is fixed at
 * construction and picks the action, while host, holder and payload carry that action's objects.
 * Four activities and one fragment share a two-step flow. An opening kind (0, 2, 4, 6, 12) briefly
 * disables the tapped view and shows a non-cancelable bottom sheet prefilled with the upper-cased
 * text of a field. It then wires the sheet's confirm button to a new listener of the next kind (1,
 * 3, 5, 7, 13), which checks three sheet fields in turn and sends them to validateAddress. The
 * other kinds open a billing sheet from a list row (8), request health-fund dropdown data (9), add
 * a patient to a billing sheet (10) and show a date picker limited to past dates (11). The three
 * object fields mean different things for each kind, so every branch casts them to its own types.
 */
package app.doctors;


import utils.AppUtils;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import com.britetor.bottom_navigation_bar.billing_sheet.BillingListActivity;
import com.britetor.bottom_navigation_bar.settings.doctor.DoctorDetailClinicActivity;
import com.britetor.bottom_navigation_bar.settings.doctor.DoctorDetailHospitalActivity;
import com.britetor.bottom_navigation_bar.settings.hospital.HospitalDetailsActivity;
import com.britetor.bottom_navigation_bar.settings.practices.PracticesDetailsActivity;
import com.britetor.models.BillingSheetDataList;
import com.google.android.gms.internal.measurement.J1_2;
import com.google.android.material.button.MaterialButton;

import java.util.HashMap;
import java.util.Locale;

import app.appointment.AppointmentFragment;
import app.appointment.DelayedEnableRunnable;
import app.appointment.HealthFundPicker;

import app.billing.BillingListCallback;
import app.billing.BillingSheetFragment;
import app.billing.DateTextUpdater;
import app.billing.SignInCallback;

import app.clinical.FormResponseCallback;
import app.clinical.PatientDetailFragment;
import app.clinical.PatientFormClickListener;
import app.clinical.ViewEnabler;

import app.adapters.BillingSheetAdapter;
import app.adapters.SheetViewHolder;

import app.booking.ViewUpdateTask;

import app.api.HttpUtils;

import app.network.ApiRequestHelper;

import hospital.ui.HospitalDetailsClickListener;

import app.practices.PracticesDetailsClickListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.DateValidatorPointBackward;
import com.google.android.material.datepicker.MaterialDatePicker;

/**
 * Shared click listener; {@code kind} selects which screen's action runs.
 */
public final class MultiClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 through 12 each have a case, and every other value,
     * 13 included, runs the default branch.
     */
    public final int kind;
    /**
     * The meaning depends on kind: the row's BillingSheetDataList for 8, the EditText for 9, a
     * record id string for 10, and the anchor view for 11. In the save kinds it is the sheet's
     * content view whose fields are looked up. In the opening kinds it is the view handed on to
     * the save kind as holder.
     */
    public final Object payload;
    /**
     * Usually the activity or fragment that owns the screen. For kind 8 it is the row's
     * SheetViewHolder, for 10 the patient id string, and for 11 the TextView that shows and
     * receives the date.
     */
    public final Object host;
    /**
     * In the opening kinds, the AppCompatEditText whose text seeds the sheet. In the save kinds,
     * the view the opening kind held as payload, passed on to the response callback. For 8 it is
     * the BillingSheetAdapter, for 9 a TextView, for 10 the BillingListActivity, and for 11 the
     * BillingSheetFragment.
     */
    public final Object holder;

    /**
     * Builds the date-picker listener with kind fixed at 11. The view becomes payload and is used
     * only for its context, the TextView becomes host, and the fragment becomes holder, whose
     * parent fragment manager shows the picker.
     */
    public MultiClickListener(View view, TextView textView, BillingSheetFragment billingSheetFragment) {
        this.kind = 11;
        this.payload = view;
        this.host = textView;
        this.holder = billingSheetFragment;
    }

    /**
     * Payload comes before holder in this parameter list. The opening kinds call this overload
     * with the sheet's content view as payload and their own payload view as holder, which is why
     * each save kind finds the sheet fields in payload.
     */
    public MultiClickListener(Object host, View payload, View holder, int kind) {
        this.kind = kind;
        this.host = host;
        this.payload = payload;
        this.holder = holder;
    }

    /**
     * Arguments come in host, holder, payload order. A call whose two middle arguments are both
     * Views resolves to the more specific two-View overload instead, so those arguments land in
     * the opposite fields.
     */
    public MultiClickListener(Object host, Object holder, Object payload, int kind) {
        this.kind = kind;
        this.host = host;
        this.holder = holder;
        this.payload = payload;
    }

    /**
     * The patient form's suburb search sheet (kind 12) passes its search field, then the sheet:
     * holder first and payload second, as the all-Object overload takes them. Being more specific
     * than the two-View overload, this one is picked for such a call.
     */
    public MultiClickListener(Object host, AppCompatEditText holder, View payload, int kind) {
        // The casts to Object make this call resolve to the all-Object constructor rather than
        // back to this one, keeping the search field in holder and the sheet in payload.
        this(host, (Object) holder, (Object) payload, kind);
    }

    /**
     * Copies the fields to locals once, then switches on kind. Each branch casts the locals to the
     * types its kind expects, so a listener built with the wrong objects fails with a
     * ClassCastException at tap time rather than at construction.
     */
    @Override
    public final void onClick(View view) {
        Object holder = this.holder;
        Object host = this.host;
        Object payload = this.payload;
        switch (this.kind) {
            case 0:
                int clinicIndex = DoctorDetailClinicActivity.INITIAL_INDEX;
                // A disabled view takes no clicks, so a quick double tap cannot open two sheets. A
                // ViewUpdateTask for the same view is posted to run 400 ms later. A null view
                // skips this guard and the sheet still opens.
                if (view != null) {
                    view.setEnabled(false);
                    view.postDelayed(new ViewUpdateTask(view, 4), 400);
                }
                // Uses the holder field's text, upper-cased, as the sheet's starting value.
                // Locale.ROOT gives the same result on every device locale, for example no
                // dotted-i mapping under a Turkish locale.
                String clinicUpperCase = String.valueOf(((AppCompatEditText) holder).getText()).toUpperCase(Locale.ROOT);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(clinicUpperCase, "toUpperCase(...)");
                View clinicView = (View) payload;
                kotlin.jvm.internal.Intrinsics.checkNotNull(clinicView);
                DoctorDetailClinicActivity clinicActivity = (DoctorDetailClinicActivity) host;
                // Dereferences host, so a null host fails here before anything is inflated or
                // shown.
                clinicActivity.getClass();
                // Inflates the sheet layout that all five opening branches share. The dismiss
                // button, confirm button and prefilled field are found inside this inflated view,
                // not in the activity's own layout.
                View clinicDialogView = LayoutInflater.from(clinicActivity).inflate(2131558490, null);
                MaterialButton clinicDismissButton = (MaterialButton) clinicDialogView.findViewById(2131361906);
                MaterialButton clinicConfirmButton = (MaterialButton) clinicDialogView.findViewById(2131361901);
                ((EditText) clinicDialogView.findViewById(2131362349)).setText(clinicUpperCase);
                // The new sheet replaces whatever the activity's addressDialog field held, and
                // each following step reads it back from that field. Every opening tap therefore
                // leaves the field pointing at the newest sheet.
                clinicActivity.addressDialog = new BottomSheetDialog(clinicActivity);
                BottomSheetDialog clinicContentDialog = clinicActivity.addressDialog;
                kotlin.jvm.internal.Intrinsics.checkNotNull(clinicContentDialog);
                clinicContentDialog.setContentView(clinicDialogView);
                BottomSheetDialog clinicCancelDialog = clinicActivity.addressDialog;
                kotlin.jvm.internal.Intrinsics.checkNotNull(clinicCancelDialog);
                // Non-cancelable, so back presses and touches outside the sheet leave it open.
                clinicCancelDialog.setCancelable(false);
                Dialog clinicDialog = clinicActivity.addressDialog;
                kotlin.jvm.internal.Intrinsics.checkNotNull(clinicDialog);
                clinicDialog.show();
                // Dismiss goes to the screen's own listener. Confirm gets a kind 1 listener built
                // through the two-View constructor: the sheet view becomes its payload and this
                // branch's payload view becomes its holder.
                clinicDismissButton.setOnClickListener(new DoctorClinicClickListener(clinicActivity, 2));
                clinicConfirmButton.setOnClickListener(new MultiClickListener((Object) clinicActivity, clinicDialogView, clinicView, 1));
                return;
            // Save step for the clinic sheet. Payload is the sheet's content view and host is the
            // activity.
            case 1:
                int clinicSaveIndex = DoctorDetailClinicActivity.INITIAL_INDEX;
                View clinicFormView = (View) payload;
                kotlin.jvm.internal.Intrinsics.checkNotNull(clinicFormView);
                DoctorDetailClinicActivity clinicSaveActivity = (DoctorDetailClinicActivity) host;
                clinicSaveActivity.getClass();
                // Checks three sheet fields in a fixed order, starting with the field prefilled in
                // the opening step. The first check that returns 0 shows that field's message and
                // returns. At most one toast appears per tap, and no request is sent until all
                // three checks pass.
                if (com.google.android.material.datepicker.i.i((EditText) clinicFormView.findViewById(2131362349)) == 0) {
                    AppUtils appUtils = AppUtils.INSTANCE;
                    AppUtils.showToast(clinicSaveActivity, clinicSaveActivity.getString(2131952301), false, false);
                    return;
                } else if (com.google.android.material.datepicker.i.i((EditText) clinicFormView.findViewById(2131362348)) == 0) {
                    AppUtils appUtils = AppUtils.INSTANCE;
                    AppUtils.showToast(clinicSaveActivity, clinicSaveActivity.getString(2131952300), false, false);
                    return;
                } else if (com.google.android.material.datepicker.i.i((EditText) clinicFormView.findViewById(2131362334)) == 0) {
                    AppUtils appUtils = AppUtils.INSTANCE;
                    AppUtils.showToast(clinicSaveActivity, clinicSaveActivity.getString(2131952294), false, false);
                    return;
                } else {
                    // Builds the request map. The nested i.n calls run innermost first; each
                    // receives the map, a key ("cpostcode", then "csuburb") and the sheet view
                    // with a field id. The text of the EditText that the outermost call returns is
                    // stored under "cstate".
                    HashMap<String, Object> hashMap = new HashMap<>();
                    hashMap.put("cstate", ((EditText) com.google.android.material.datepicker.i.n((EditText) com.google.android.material.datepicker.i.n((EditText) clinicFormView.findViewById(2131362334), hashMap, "cpostcode", clinicFormView, 2131362349), hashMap, "csuburb", clinicFormView, 2131362348)).getText().toString());
                    // Sends the map through validateAddress using execute. The J1_2 callback is
                    // built from the activity, the number 9 and holder, which is the view passed
                    // on from the opening step.
                    ApiRequestHelper.execute(HttpUtils.createApiService(clinicSaveActivity).validateAddress(hashMap), new J1_2(clinicSaveActivity, 9, (View) holder), clinicSaveActivity, true, true);
                    return;
                }
            // Same opening flow as kind 0 for the doctor hospital activity. The guard task uses 5,
            // the dismiss button gets HospitalClickListener, and confirm is wired to kind 3.
            case 2:
                int hospitalIndex = DoctorDetailHospitalActivity.defaultIndex;
                if (view != null) {
                    view.setEnabled(false);
                    view.postDelayed(new ViewUpdateTask(view, 5), 400);
                }
                String hospitalUpperCase = String.valueOf(((AppCompatEditText) holder).getText()).toUpperCase(Locale.ROOT);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(hospitalUpperCase, "toUpperCase(...)");
                View hospitalView = (View) payload;
                kotlin.jvm.internal.Intrinsics.checkNotNull(hospitalView);
                DoctorDetailHospitalActivity hospitalActivity = (DoctorDetailHospitalActivity) host;
                hospitalActivity.getClass();
                View hospitalDialogView = LayoutInflater.from(hospitalActivity).inflate(2131558490, null);
                MaterialButton hospitalDismissButton = (MaterialButton) hospitalDialogView.findViewById(2131361906);
                MaterialButton hospitalConfirmButton = (MaterialButton) hospitalDialogView.findViewById(2131361901);
                ((EditText) hospitalDialogView.findViewById(2131362349)).setText(hospitalUpperCase);
                hospitalActivity.addressDialog = new BottomSheetDialog(hospitalActivity);
                BottomSheetDialog hospitalContentDialog = hospitalActivity.addressDialog;
                kotlin.jvm.internal.Intrinsics.checkNotNull(hospitalContentDialog);
                hospitalContentDialog.setContentView(hospitalDialogView);
                BottomSheetDialog hospitalCancelDialog = hospitalActivity.addressDialog;
                kotlin.jvm.internal.Intrinsics.checkNotNull(hospitalCancelDialog);
                hospitalCancelDialog.setCancelable(false);
                Dialog hospitalDialog = hospitalActivity.addressDialog;
                kotlin.jvm.internal.Intrinsics.checkNotNull(hospitalDialog);
                hospitalDialog.show();
                hospitalDismissButton.setOnClickListener(new HospitalClickListener(hospitalActivity, 1));
                hospitalConfirmButton.setOnClickListener(new MultiClickListener((Object) hospitalActivity, hospitalDialogView, hospitalView, 3));
                return;
            // Save step mirroring kind 1 for the doctor hospital activity, with the same checks,
            // messages and map keys. Only the J1_2 number differs, 11 here.
            case 3:
                int hospitalSaveIndex = DoctorDetailHospitalActivity.defaultIndex;
                View hospitalFormView = (View) payload;
                kotlin.jvm.internal.Intrinsics.checkNotNull(hospitalFormView);
                DoctorDetailHospitalActivity hospitalSaveActivity = (DoctorDetailHospitalActivity) host;
                hospitalSaveActivity.getClass();
                if (com.google.android.material.datepicker.i.i((EditText) hospitalFormView.findViewById(2131362349)) == 0) {
                    AppUtils appUtils = AppUtils.INSTANCE;
                    AppUtils.showToast(hospitalSaveActivity, hospitalSaveActivity.getString(2131952301), false, false);
                    return;
                } else if (com.google.android.material.datepicker.i.i((EditText) hospitalFormView.findViewById(2131362348)) == 0) {
                    AppUtils appUtils = AppUtils.INSTANCE;
                    AppUtils.showToast(hospitalSaveActivity, hospitalSaveActivity.getString(2131952300), false, false);
                    return;
                } else if (com.google.android.material.datepicker.i.i((EditText) hospitalFormView.findViewById(2131362334)) == 0) {
                    AppUtils appUtils = AppUtils.INSTANCE;
                    AppUtils.showToast(hospitalSaveActivity, hospitalSaveActivity.getString(2131952294), false, false);
                    return;
                } else {
                    HashMap<String, Object> hashMap = new HashMap<>();
                    hashMap.put("cstate", ((EditText) com.google.android.material.datepicker.i.n((EditText) com.google.android.material.datepicker.i.n((EditText) hospitalFormView.findViewById(2131362334), hashMap, "cpostcode", hospitalFormView, 2131362349), hashMap, "csuburb", hospitalFormView, 2131362348)).getText().toString());
                    ApiRequestHelper.execute(HttpUtils.createApiService(hospitalSaveActivity).validateAddress(hashMap), new J1_2(hospitalSaveActivity, 11, (View) holder), hospitalSaveActivity, true, true);
                    return;
                }
            // Same opening flow for HospitalDetailsActivity. The guard task uses 13, dismiss goes
            // to HospitalDetailsClickListener, and confirm is wired to kind 5.
            case 4:
                int hospitalDetailsIndex = HospitalDetailsActivity.DEFAULT_STATE;
                if (view != null) {
                    view.setEnabled(false);
                    view.postDelayed(new ViewUpdateTask(view, 13), 400);
                }
                String hospitalDetailsUpperCase = String.valueOf(((AppCompatEditText) holder).getText()).toUpperCase(Locale.ROOT);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(hospitalDetailsUpperCase, "toUpperCase(...)");
                View hospitalDetailsView = (View) payload;
                kotlin.jvm.internal.Intrinsics.checkNotNull(hospitalDetailsView);
                HospitalDetailsActivity hospitalDetailsActivity = (HospitalDetailsActivity) host;
                hospitalDetailsActivity.getClass();
                View hospitalDetailsDialogView = LayoutInflater.from(hospitalDetailsActivity).inflate(2131558490, null);
                MaterialButton hospitalDetailsDismissButton = (MaterialButton) hospitalDetailsDialogView.findViewById(2131361906);
                MaterialButton hospitalDetailsConfirmButton = (MaterialButton) hospitalDetailsDialogView.findViewById(2131361901);
                ((EditText) hospitalDetailsDialogView.findViewById(2131362349)).setText(hospitalDetailsUpperCase);
                hospitalDetailsActivity.addressDialog = new BottomSheetDialog(hospitalDetailsActivity);
                BottomSheetDialog hospitalDetailsContentDialog = hospitalDetailsActivity.addressDialog;
                kotlin.jvm.internal.Intrinsics.checkNotNull(hospitalDetailsContentDialog);
                hospitalDetailsContentDialog.setContentView(hospitalDetailsDialogView);
                BottomSheetDialog hospitalDetailsCancelDialog = hospitalDetailsActivity.addressDialog;
                kotlin.jvm.internal.Intrinsics.checkNotNull(hospitalDetailsCancelDialog);
                hospitalDetailsCancelDialog.setCancelable(false);
                Dialog hospitalDetailsDialog = hospitalDetailsActivity.addressDialog;
                kotlin.jvm.internal.Intrinsics.checkNotNull(hospitalDetailsDialog);
                hospitalDetailsDialog.show();
                hospitalDetailsDismissButton.setOnClickListener(new HospitalDetailsClickListener(hospitalDetailsActivity, 2));
                hospitalDetailsConfirmButton.setOnClickListener(new MultiClickListener((Object) hospitalDetailsActivity, hospitalDetailsDialogView, hospitalDetailsView, 5));
                return;
            // Save step for HospitalDetailsActivity, identical to kind 1 apart from the J1_2
            // number 16.
            case 5:
                int hospitalDetailsSaveIndex = HospitalDetailsActivity.DEFAULT_STATE;
                View hospitalDetailsFormView = (View) payload;
                kotlin.jvm.internal.Intrinsics.checkNotNull(hospitalDetailsFormView);
                HospitalDetailsActivity hospitalDetailsSaveActivity = (HospitalDetailsActivity) host;
                hospitalDetailsSaveActivity.getClass();
                if (com.google.android.material.datepicker.i.i((EditText) hospitalDetailsFormView.findViewById(2131362349)) == 0) {
                    AppUtils appUtils = AppUtils.INSTANCE;
                    AppUtils.showToast(hospitalDetailsSaveActivity, hospitalDetailsSaveActivity.getString(2131952301), false, false);
                    return;
                } else if (com.google.android.material.datepicker.i.i((EditText) hospitalDetailsFormView.findViewById(2131362348)) == 0) {
                    AppUtils appUtils = AppUtils.INSTANCE;
                    AppUtils.showToast(hospitalDetailsSaveActivity, hospitalDetailsSaveActivity.getString(2131952300), false, false);
                    return;
                } else if (com.google.android.material.datepicker.i.i((EditText) hospitalDetailsFormView.findViewById(2131362334)) == 0) {
                    AppUtils appUtils = AppUtils.INSTANCE;
                    AppUtils.showToast(hospitalDetailsSaveActivity, hospitalDetailsSaveActivity.getString(2131952294), false, false);
                    return;
                } else {
                    HashMap<String, Object> hashMap = new HashMap<>();
                    hashMap.put("cstate", ((EditText) com.google.android.material.datepicker.i.n((EditText) com.google.android.material.datepicker.i.n((EditText) hospitalDetailsFormView.findViewById(2131362334), hashMap, "cpostcode", hospitalDetailsFormView, 2131362349), hashMap, "csuburb", hospitalDetailsFormView, 2131362348)).getText().toString());
                    ApiRequestHelper.execute(HttpUtils.createApiService(hospitalDetailsSaveActivity).validateAddress(hashMap), new J1_2(hospitalDetailsSaveActivity, 16, (View) holder), hospitalDetailsSaveActivity, true, true);
                    return;
                }
            // Same opening flow for PracticesDetailsActivity. The guard task uses 20, dismiss goes
            // to PracticesDetailsClickListener, and confirm is wired to kind 7.
            case 6:
                int practicesIndex = PracticesDetailsActivity.DEFAULT_STATE;
                if (view != null) {
                    view.setEnabled(false);
                    view.postDelayed(new ViewUpdateTask(view, 20), 400);
                }
                String practicesUpperCase = String.valueOf(((AppCompatEditText) holder).getText()).toUpperCase(Locale.ROOT);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(practicesUpperCase, "toUpperCase(...)");
                View practicesView = (View) payload;
                kotlin.jvm.internal.Intrinsics.checkNotNull(practicesView);
                PracticesDetailsActivity practicesActivity = (PracticesDetailsActivity) host;
                practicesActivity.getClass();
                View practicesDialogView = LayoutInflater.from(practicesActivity).inflate(2131558490, null);
                MaterialButton practicesDismissButton = (MaterialButton) practicesDialogView.findViewById(2131361906);
                MaterialButton practicesConfirmButton = (MaterialButton) practicesDialogView.findViewById(2131361901);
                ((EditText) practicesDialogView.findViewById(2131362349)).setText(practicesUpperCase);
                practicesActivity.addressDialog = new BottomSheetDialog(practicesActivity);
                BottomSheetDialog practicesContentDialog = practicesActivity.addressDialog;
                kotlin.jvm.internal.Intrinsics.checkNotNull(practicesContentDialog);
                practicesContentDialog.setContentView(practicesDialogView);
                BottomSheetDialog practicesCancelDialog = practicesActivity.addressDialog;
                kotlin.jvm.internal.Intrinsics.checkNotNull(practicesCancelDialog);
                practicesCancelDialog.setCancelable(false);
                Dialog practicesDialog = practicesActivity.addressDialog;
                kotlin.jvm.internal.Intrinsics.checkNotNull(practicesDialog);
                practicesDialog.show();
                practicesDismissButton.setOnClickListener(new PracticesDetailsClickListener(practicesActivity, 2));
                practicesConfirmButton.setOnClickListener(new MultiClickListener((Object) practicesActivity, practicesDialogView, practicesView, 7));
                return;
            // Save step for PracticesDetailsActivity, identical to kind 1 apart from the J1_2
            // number 19.
            case 7:
                int practicesSaveIndex = PracticesDetailsActivity.DEFAULT_STATE;
                View practicesFormView = (View) payload;
                kotlin.jvm.internal.Intrinsics.checkNotNull(practicesFormView);
                PracticesDetailsActivity practicesSaveActivity = (PracticesDetailsActivity) host;
                practicesSaveActivity.getClass();
                if (com.google.android.material.datepicker.i.i((EditText) practicesFormView.findViewById(2131362349)) == 0) {
                    AppUtils appUtils = AppUtils.INSTANCE;
                    AppUtils.showToast(practicesSaveActivity, practicesSaveActivity.getString(2131952301), false, false);
                    return;
                } else if (com.google.android.material.datepicker.i.i((EditText) practicesFormView.findViewById(2131362348)) == 0) {
                    AppUtils appUtils = AppUtils.INSTANCE;
                    AppUtils.showToast(practicesSaveActivity, practicesSaveActivity.getString(2131952300), false, false);
                    return;
                } else if (com.google.android.material.datepicker.i.i((EditText) practicesFormView.findViewById(2131362334)) == 0) {
                    AppUtils appUtils = AppUtils.INSTANCE;
                    AppUtils.showToast(practicesSaveActivity, practicesSaveActivity.getString(2131952294), false, false);
                    return;
                } else {
                    HashMap<String, Object> hashMap = new HashMap<>();
                    hashMap.put("cstate", ((EditText) com.google.android.material.datepicker.i.n((EditText) com.google.android.material.datepicker.i.n((EditText) practicesFormView.findViewById(2131362334), hashMap, "cpostcode", practicesFormView, 2131362349), hashMap, "csuburb", practicesFormView, 2131362348)).getText().toString());
                    ApiRequestHelper.execute(HttpUtils.createApiService(practicesSaveActivity).validateAddress(hashMap), new J1_2(practicesSaveActivity, 19, (View) holder), practicesSaveActivity, true, true);
                    return;
                }
            case 8:
                // Row tap on the billing sheet list. Host must be the row's SheetViewHolder,
                // holder the BillingSheetAdapter and payload the row's BillingSheetDataList.
                RecyclerView.ViewHolder viewHolder = (SheetViewHolder) host;
                int position;
                RecyclerView recyclerView;
                RecyclerView.Adapter adapter;
                int adapterPosition;
                // Resolve the holder's position within its bound adapter, or -1 when it is detached.
                if (viewHolder.getBindingAdapter() != null && (recyclerView = viewHolder.itemView.getParent() instanceof RecyclerView ? (RecyclerView) viewHolder.itemView.getParent() : null) != null && (adapter = recyclerView.getAdapter()) != null
                        && (adapterPosition = recyclerView.getChildAdapterPosition(viewHolder.itemView)) != -1) {
                    // findRelativeAdapterPositionIn turns the RecyclerView-wide position into one
                    // inside the holder's binding adapter, which differs when adapters are
                    // concatenated.
                    position = adapter.findRelativeAdapterPositionIn(viewHolder.getBindingAdapter(), viewHolder, adapterPosition);
                } else {
                    position = -1;
                }
                // A position of -1 (holder not attached, or its position not yet known) ignores
                // the tap. The position serves only this check; the row's data comes from the
                // payload captured when the listener was built.
                if (position != -1) {
                    SignInCallback signInCallback = ((BillingSheetAdapter) holder).clickListener;
                    // Dereferences the adapter's clickListener so a null one fails before the row
                    // data is read.
                    signInCallback.getClass();
                    BillingSheetDataList billingSheetDataList = (BillingSheetDataList) payload;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(billingSheetDataList, "itemData");
                    // Rows with an empty sheet name do nothing. Otherwise the sheet id and name
                    // are passed to d_2.p0 under two fixed keys, then BillingListActivity starts
                    // with the id, name and status as extras.
                    if (!TextUtils.isEmpty(billingSheetDataList.getSheetName())) {
                        BillingSheetFragment billingSheetFragment = signInCallback.fragment;
                        com.bumptech.glide.d_2.p0(billingSheetFragment.appContext, "selected_billing_id_pref", billingSheetDataList.getId());
                        com.bumptech.glide.d_2.p0(billingSheetFragment.appContext, "selected_billing_sheet_name_pref", billingSheetDataList.getSheetName());
                        Intent intent = new Intent(billingSheetFragment.requireContext(), BillingListActivity.class);
                        intent.putExtra("key_billing_sheet_Id", billingSheetDataList.getId());
                        intent.putExtra("key_billing_sheet_Name", billingSheetDataList.getSheetName());
                        intent.putExtra("key_billing_sheet_Status", billingSheetDataList.getStatus());
                        billingSheetFragment.startActivity(intent);
                        return;
                    }
                    return;
                }
                return;
            case 9:
                // Same 400 ms double-tap guard as the sheet openers, using a DelayedEnableRunnable
                // for the tapped view.
                if (view != null) {
                    view.setEnabled(false);
                    view.postDelayed(new DelayedEnableRunnable(view, 11), 400);
                }
                TextView textView = (TextView) holder;
                kotlin.jvm.internal.Intrinsics.checkNotNull(textView);
                EditText editText = (EditText) payload;
                kotlin.jvm.internal.Intrinsics.checkNotNull(editText);
                AppointmentFragment appointmentFragment = (AppointmentFragment) host;
                appointmentFragment.getClass();
                // Parameters for the dropdown request. i.u receives 2, the map, the keys
                // "dropdownEnum" and "patID" and an empty string; userID is then set to 0.
                HashMap<String, Object> fundParams = new HashMap<>();
                com.google.android.material.datepicker.i.u(2, fundParams, "dropdownEnum", "patID", "");
                fundParams.put("userID", 0);
                // Uses enqueue rather than execute. HealthFundPicker gets the fragment and both
                // views so it can fill them from the response. requireContext and requireActivity
                // throw IllegalStateException if the fragment is not attached.
                ApiRequestHelper.enqueue(HttpUtils.createApiService(appointmentFragment.requireContext()).getHealthFundDropDowns(fundParams), new HealthFundPicker(appointmentFragment, textView, editText), appointmentFragment.requireActivity(), true, true);
                return;
            case 10:
                // Each guard fails silently. An empty patient id, a null billingId on the
                // activity, or an empty record id returns with no request and no message.
                String patientId = (String) host;
                if (patientId.length() > 0) {
                    BillingListActivity billingListActivity = (BillingListActivity) holder;
                    if (billingListActivity.billingId != null) {
                        String recordId = (String) payload;
                        if (recordId.length() > 0) {
                            // billingId is read again after its null check, and checkNotNull
                            // restates that guard before the value goes into the map.
                            String sheetId = billingListActivity.billingId;
                            kotlin.jvm.internal.Intrinsics.checkNotNull(sheetId);
                            HashMap<String, Object> hashMap = new HashMap<>();
                            // The map carries the sheet id as bsid, the patient id as bPatientID
                            // and the record id as brID. BillingListCallback receives the activity
                            // that sends the request.
                            hashMap.put("bsid", sheetId);
                            hashMap.put("bPatientID", patientId);
                            hashMap.put("brID", recordId);
                            ApiRequestHelper.execute(HttpUtils.createApiService(billingListActivity).addBillingPatient(hashMap), new BillingListCallback(billingListActivity), billingListActivity, true, true);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 11:
                CalendarConstraints.Builder constraintsBuilder = new CalendarConstraints.Builder();
                // DateValidatorPointBackward.now() disables every date after the current moment,
                // so only today and earlier can be chosen.
                constraintsBuilder.setValidator(DateValidatorPointBackward.now());
                AppUtils dateUtils = AppUtils.INSTANCE;
                View anchorView = (View) payload;
                Context context = anchorView.getContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                // Applies the locale through AppUtils on the anchor view's context before the
                // picker builder is created.
                AppUtils.setAustralianLocale(dateUtils, context);
                MaterialDatePicker.Builder pickerBuilder = MaterialDatePicker.Builder.datePicker();
                pickerBuilder.setTitleText("SELECT A DATE");
                pickerBuilder.setTheme(2132017833);
                TextView dateView = (TextView) host;
                long selection;
                // Preselects the date already shown. Its epoch day is multiplied by 24*60*60*1000
                // = 86,400,000 ms to get UTC midnight, which is what MaterialDatePicker selections
                // use. For example, epoch day 19,000 becomes 1,641,600,000,000. Empty text
                // preselects today in UTC instead.
                if (dateView.getText().length() > 0) {
                    selection = AppUtils.parseDate(dateUtils, dateView.getText().toString()).toEpochDay() * ((long) 24) * ((long) 60) * ((long) 60) * 1000;
                } else {
                    selection = MaterialDatePicker.todayInUtcMilliseconds();
                }
                pickerBuilder.setSelection(selection);
                pickerBuilder.setCalendarConstraints(constraintsBuilder.build());
                MaterialDatePicker datePicker = pickerBuilder.build();
                // Holder must be the BillingSheetFragment; its parent fragment manager hosts the
                // picker under a fixed tag.
                BillingSheetFragment pickerFragment = (BillingSheetFragment) holder;
                datePicker.show(pickerFragment.getParentFragmentManager(), "MATERIAL_DATE_PICKER");
                // The positive-button listener is added right after show and passes through
                // CallbackForwarder with 8, wrapping a DateTextUpdater for the fragment and the
                // date view.
                datePicker.addOnPositiveButtonClickListener(new CallbackForwarder(8, new DateTextUpdater(pickerFragment, dateView)));
                return;
            case 12:
                if (view != null) {
                    view.setEnabled(false);
                    view.postDelayed(new ViewEnabler(view, 3), 400);
                }
                // Opening step for PatientDetailFragment. Holder is the AppCompatEditText whose
                // upper-cased text seeds the sheet, and payload is the view passed on to kind 13.
                String patientUpperCase = String.valueOf(((AppCompatEditText) holder).getText()).toUpperCase(Locale.ROOT);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(patientUpperCase, "toUpperCase(...)");
                View patientView = (View) payload;
                kotlin.jvm.internal.Intrinsics.checkNotNull(patientView);
                PatientDetailFragment patientDetailFragment = (PatientDetailFragment) host;
                // Inflates the same shared sheet layout as the activity branches, but through
                // requireContext, so the fragment must be attached at tap time.
                View patientDialogView = LayoutInflater.from(patientDetailFragment.requireContext()).inflate(2131558490, null);
                MaterialButton patientDismissButton = (MaterialButton) patientDialogView.findViewById(2131361906);
                MaterialButton patientConfirmButton = (MaterialButton) patientDialogView.findViewById(2131361901);
                EditText addressField = (EditText) patientDialogView.findViewById(2131362349);
                addressField.setText(patientUpperCase);
                // setFilters replaces any filters already on these two sheet fields with the
                // single AppUtils.sharedHelper filter.
                addressField.setFilters(new InputFilter[]{AppUtils.sharedHelper});
                ((EditText) patientDialogView.findViewById(2131362348)).setFilters(new InputFilter[]{AppUtils.sharedHelper});
                // The sheet is stored with the fragment's setLoadingDialog and read back through
                // getLoadingDialog at each later step, replacing any earlier sheet.
                patientDetailFragment.setLoadingDialog(new BottomSheetDialog(patientDetailFragment.requireContext()));
                BottomSheetDialog patientContentDialog = patientDetailFragment.getLoadingDialog();
                kotlin.jvm.internal.Intrinsics.checkNotNull(patientContentDialog);
                patientContentDialog.setContentView(patientDialogView);
                BottomSheetDialog patientCancelDialog = patientDetailFragment.getLoadingDialog();
                kotlin.jvm.internal.Intrinsics.checkNotNull(patientCancelDialog);
                patientCancelDialog.setCancelable(false);
                Dialog patientDialog = patientDetailFragment.getLoadingDialog();
                kotlin.jvm.internal.Intrinsics.checkNotNull(patientDialog);
                patientDialog.show();
                patientDismissButton.setOnClickListener(new PatientFormClickListener(patientDetailFragment, 28));
                // Confirm gets kind 13, which has no case of its own and so runs the default
                // branch. The two-View constructor again puts the sheet view in payload and
                // patientView in holder.
                patientConfirmButton.setOnClickListener(new MultiClickListener(patientDetailFragment, patientDialogView, patientView, 13));
                return;
            default:
                // Save step for kind 13, also reached by any kind below 0 or above 12. Payload is
                // the sheet view and host is the PatientDetailFragment.
                View patientFormView = (View) payload;
                kotlin.jvm.internal.Intrinsics.checkNotNull(patientFormView);
                PatientDetailFragment patientFormFragment = (PatientDetailFragment) host;
                patientFormFragment.getClass();
                // Same three checks, order and messages as the activity save steps, with the toast
                // shown through the fragment's requireContext.
                if (com.google.android.material.datepicker.i.i((EditText) patientFormView.findViewById(2131362349)) == 0) {
                    AppUtils appUtils = AppUtils.INSTANCE;
                    AppUtils.showToast(patientFormFragment.requireContext(), patientFormFragment.getString(2131952301), false, false);
                    return;
                } else if (com.google.android.material.datepicker.i.i((EditText) patientFormView.findViewById(2131362348)) == 0) {
                    AppUtils appUtils = AppUtils.INSTANCE;
                    AppUtils.showToast(patientFormFragment.requireContext(), patientFormFragment.getString(2131952300), false, false);
                    return;
                } else if (com.google.android.material.datepicker.i.i((EditText) patientFormView.findViewById(2131362334)) == 0) {
                    AppUtils appUtils = AppUtils.INSTANCE;
                    AppUtils.showToast(patientFormFragment.requireContext(), patientFormFragment.getString(2131952294), false, false);
                    return;
                } else {
                    HashMap<String, Object> hashMap = new HashMap<>();
                    hashMap.put("cstate", ((EditText) com.google.android.material.datepicker.i.n((EditText) com.google.android.material.datepicker.i.n((EditText) patientFormView.findViewById(2131362334), hashMap, "cpostcode", patientFormView, 2131362349), hashMap, "csuburb", patientFormView, 2131362348)).getText().toString());
                    // Unlike the activity save steps, this request uses enqueue, and its response
                    // goes to a FormResponseCallback built from the fragment, holder (the view
                    // from the opening step) and 0.
                    ApiRequestHelper.enqueue(HttpUtils.createApiService(patientFormFragment.requireContext()).validateAddress(hashMap), new FormResponseCallback(patientFormFragment, (View) holder, 0), patientFormFragment.requireActivity(), true, true);
                    return;
                }
        }
    }
}
