/*
 * Turns a tap on a list row into the action for that row. Each instance holds a selector number,
 * the row position and a payload object, and onClick switches on the selector to pick one branch.
 * The payload is a VerificationActivity for selector 0 and otherwise a list adapter; each branch
 * casts the adapter and its listener to concrete types, so the selector the caller passes must
 * match the adapter and listener it built. Branches do one of four things: set fields and views on
 * the host screen and close a dialog, send a network request whose reply goes to a new callback
 * bound to the same activity, pass the position on to a listener interface, or start another
 * activity. Instances share no state with each other; every value they change lives on the host
 * screens.
 */
package app.clicks;

import androidx.recyclerview.widget.RecyclerView;

import app.doctors.DoctorsApiCallback;
import app.doctors.DoctorsListCallback;

import app.binding.SmsVerificationBinding;
import app.binding.TabFormBaseBinding;
import app.binding.BillingSummaryBinding;
import app.binding.FormBaseBinding;

import utils.AppUtils;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.britetor.R;
import com.britetor.bottom_navigation_bar.appointments.AppointmentDetailActivity;
import com.britetor.bottom_navigation_bar.billing_sheet.BillingSummaryActivity;
import com.britetor.bottom_navigation_bar.patient_list.fragment.ClinicalNotesActivity;
import com.britetor.bottom_navigation_bar.settings.appointment_types.AppointTypeActivity;
import com.britetor.bottom_navigation_bar.settings.booking_codes.BookingCodeActivity;
import com.britetor.bottom_navigation_bar.settings.cancelled_reasons.TorvoBexActivity;
import com.britetor.bottom_navigation_bar.settings.doctor.DoctorsActivity;
import com.britetor.bottom_navigation_bar.settings.doctor_specialities.SpecialitiesActivity;
import com.britetor.bottom_navigation_bar.settings.document_type.DocumentTypeActivity;
import com.britetor.bottom_navigation_bar.settings.hospital.HospitalsActivity;
import com.britetor.bottom_navigation_bar.settings.items.ItemsActivity;
import com.britetor.bottom_navigation_bar.settings.practices.PracticesActivity;
import com.britetor.models.AppointmentInPatientListDetails;
import com.britetor.models.AppointmentTypeData1;
import com.britetor.models.BillingPatientListDataList;
import com.britetor.models.ClinicalPatientDataDetails;
import com.britetor.models.CountryPhoneCode;
import com.britetor.models.DocRoomResponseData;
import com.britetor.models.DoctorsDataList;
import com.britetor.models.DocumentInPatientDataDetails;
import com.britetor.models.HospitalListData1;
import com.britetor.models.ImageDocData;
import com.britetor.models.ItemNumberData;
import com.britetor.models.ItemsDataList;
import com.britetor.models.PracticesDataList;
import com.britetor.models.PrefDoctrDataList;
import com.britetor.models.PrevRefDataList;
import com.britetor.models.ReferralToDataList;
import com.britetor.models.ReferringDocotorDataList;
import com.britetor.models.ReferringDrsDataList;
import com.britetor.models.SpecialitiesDataList;
import com.britetor.two_step_auth.SmsVerificationActivity;
import com.britetor.two_step_auth.VerificationActivity;
import com.google.android.gms.internal.measurement.J1_2;

import java.io.Serializable;
import java.util.List;

import app.adapters.MultiTypeListAdapter;
import app.adapters.RecordListAdapter;
import app.adapters.BillingListAdapter;
import app.adapters.FilterableListAdapter;
import app.adapters.DocClickListener;
import app.adapters.PositionListener;
import app.adapters.ActionListener;
import app.adapters.IndexListener;
import app.adapters.SelectionListener;
import app.adapters.ItemClickListener2;
import app.adapters.PositionCallback2;

import app.appointmenttype.AppointTypeCallback;
import app.appointmenttype.AppointTypeListCallback;

import app.booking.AppointmentTypeCallback;
import app.booking.BookingCodeCallback;

import app.billing.BillingSubmitCallback;

import app.network.callbacks.DocumentTypeListCallback;
import app.network.ApiRequestHelper;

import app.specialities.ui.SpecialitiesResponseCallback;

import hospital.ui.HospitalListCallback;
import hospital.ui.HospitalDetailsCallback;

import app.items.listeners.ItemsDetailCallback;

import app.practices.PracticesListCallback;
import app.practices.PracticesApiCallback;

import app.clinical.DropdownCallback;
import app.clinical.IxdeTecCallback;
import app.clinical.ClinicalPatientLoadCallback;
import app.clinical.PatientClinicalFragment;
import app.clinical.SignInResponseCallback;

import app.appointment.AppointmentFragment;
import app.appointment.GenderPicker;

import appointmentlist.AppointmentListCallback;
import app.billing.HospitalSelectCallback;

import app.api.HttpUtils;
import androidx.appcompat.app.AppCompatDialog;
import androidx.transition.Fade;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;

/**
 * Click handler shared by several list adapters; {@code kind} selects which action runs
 * for the clicked row at {@code position}.
 */
public final class ItemClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick. Only the VerificationActivity constructor sets 0, values 1 to
     * 28 have their own branches, and any other value falls into the default branch.
     */
    public final int kind;
    /**
     * Holds either a VerificationActivity or a RecyclerView adapter. Each branch casts it without
     * checking, so a payload that does not fit kind throws ClassCastException at click time, not
     * at construction.
     */
    public final Object payload;
    /**
     * Usually the clicked row's index into a list the branch reads. For kind 0 it is not an index:
     * it only chooses between the two verification-code requests.
     */
    public final int position;

    /**
     * Always sets kind to 0, so a click cancels the shared countdown and asks the activity for a
     * new code. Position 0 passes true; any other value passes false.
     */
    public ItemClickListener(int position, VerificationActivity payload) {
        this.kind = 0;
        this.position = position;
        this.payload = payload;
    }

    /**
     * Used by list adapters to bind a row. kind must name a branch whose casts fit this adapter's
     * class and listener; for example, kind 3 needs a BillingListAdapter and kind 13 a
     * RecordListAdapter.
     */
    public ItemClickListener(RecyclerView.Adapter adapter, int position, int kind) {
        this.kind = kind;
        this.payload = adapter;
        this.position = position;
    }

    /**
     * Copies kind, position and payload into locals, then runs exactly one branch and returns.
     * Most branches read the row at position from the adapter's items or from a list held by the
     * host, so position must still be in range when the click arrives.
     */
    @Override
    public final void onClick(View view) {
        AppCompatDialog dialog;
        int i = this.kind;
        int i2 = this.position;
        Object obj = this.payload;
        switch (i) {
            case 0:
                // The countdown is a static field of VerificationActivity. It is cancelled before
                // each new request so the old timer stops before a new code is asked for.
                CountDownTimer countDownTimer2 = VerificationActivity.countDownTimer;
                countDownTimer2.cancel();
                VerificationActivity verificationActivity = (VerificationActivity) obj;
                if (i2 == 0) {
                    verificationActivity.requestVerificationCode(true);
                    return;
                } else {
                    verificationActivity.requestVerificationCode(false);
                    return;
                }
            case 1:
                // Theatre pick. The row's doctor name becomes the toolbar title, its location name
                // fills the label_theatre subtitle, and its id is stored in theatreId before the
                // schedule for that id is loaded with true as the second argument.
                MultiTypeListAdapter adapter = (MultiTypeListAdapter) obj;
                GenderPicker genderPicker = (GenderPicker) adapter.listener;
                int i3 = i2;
                String doctorName = ((DocRoomResponseData) adapter.items.get(i3)).getDoctorName();
                String locationName = ((DocRoomResponseData) adapter.items.get(i3)).getLocationName();
                final int docID = ((DocRoomResponseData) adapter.items.get(i3)).getDocID();
                final AppointmentFragment appointmentFragment = genderPicker.host;
                AppCompatDialog alertDialogBuilder = appointmentFragment.alertDialogBuilder;
                // The picker dialog is closed before the toolbar texts change and the schedule
                // request starts.
                alertDialogBuilder.dismiss();
                TextView textView = appointmentFragment.toolbarTitle;
                textView.setText(doctorName);
                TextView textView2 = appointmentFragment.toolbarSubTitle;
                textView2.setText(appointmentFragment.requireContext().getString(R.string.label_theatre, locationName));
                appointmentFragment.theatreId = docID;
                appointmentFragment.loadTheatreSchedule(docID, true);
                return;
            case 2:
                // Appointment type row. Its type number is sent through appointmentTypeRequest,
                // and the reply goes to a new AppointTypeCallback in mode 1 tied to the same
                // settings activity.
                MultiTypeListAdapter adapter2 = (MultiTypeListAdapter) obj;
                AppointTypeListCallback appointTypeListCallback = (AppointTypeListCallback) adapter2.listener;
                String typeno = ((AppointmentTypeData1) adapter2.items.get(i2)).getTypeno();
                int i4 = AppointTypeActivity.DEFAULT_PAGE_INDEX;
                AppointTypeActivity appointTypeActivity = appointTypeListCallback.activity;
                // Kinds 4, 8, 12, 16, 21 and 28 follow the same steps: build the API service from
                // the activity, make the request for the row's key, and hand the reply to a new
                // callback for that activity. The two true flags are passed the same way each
                // time.
                ApiRequestHelper.executeRequest(HttpUtils.createApiService(appointTypeActivity).appointmentTypeRequest(typeno), new AppointTypeCallback(appointTypeActivity, 1), appointTypeActivity, true, true);
                return;
            case 3:
                // Billing row. The patient id, billing record id and patient name go to the
                // adapter's click listener in that order, with false as the last argument.
                BillingListAdapter adapter3 = (BillingListAdapter) obj;
                adapter3.onItemClickListener.selectBillingRecord(((BillingPatientListDataList) adapter3.items.get(i2)).getPatID(), ((BillingPatientListDataList) adapter3.items.get(i2)).getBSRecordID(), ((BillingPatientListDataList) adapter3.items.get(i2)).getName(), false);
                return;
            case 4:
                // Booking code row. The row's code goes to bookingCodeRequest, and a
                // BookingCodeCallback in mode 1 handles the reply.
                MultiTypeListAdapter adapter4 = (MultiTypeListAdapter) obj;
                AppointmentTypeCallback bookingCodeListCallback = (AppointmentTypeCallback) adapter4.listener;
                String bookingCode = ((AppointmentTypeData1) adapter4.items.get(i2)).getCode();
                int i8 = BookingCodeActivity.DEFAULT_PAGE_INDEX;
                BookingCodeActivity bookingCodeActivity = bookingCodeListCallback.activity;
                ApiRequestHelper.executeRequest(HttpUtils.createApiService(bookingCodeActivity).bookingCodeRequest(bookingCode), new BookingCodeCallback(bookingCodeActivity, 1), bookingCodeActivity, true, true);
                return;
            case 5:
                // Referring doctor pick. The row is read from the fragment's referringDoctors
                // list, not from the adapter's items, so positions must line up with that list.
                final IxdeTecCallback ixdeTecCallback = (IxdeTecCallback) ((FilterableListAdapter) obj).listener;
                // When flag is set, the refno is stored as previousRefNo and a duration value is
                // filled in. Otherwise it is stored as familyGpId and the duration is left alone.
                if (ixdeTecCallback.flag) {
                    ixdeTecCallback.fragment.previousRefNo = ((ReferringDocotorDataList) ixdeTecCallback.fragment.referringDoctors.get(i2)).getRefno();
                    // The picked view shows the name and provider number through the
                    // lbl_doctor_prov_num_pair format string.
                    ixdeTecCallback.view.setText(ixdeTecCallback.fragment.requireContext().getString(R.string.lbl_doctor_prov_num_pair, ((ReferringDocotorDataList) ixdeTecCallback.fragment.referringDoctors.get(i2)).getName(), ((ReferringDocotorDataList) ixdeTecCallback.fragment.referringDoctors.get(i2)).getProvidernumber()));
                    // Type GP maps to "12", SP maps to "3", and any other type, including null,
                    // maps to an empty string. Null is safe here because equals is called on the
                    // literal, not on the type.
                    String str = "GP".equals(((ReferringDocotorDataList) ixdeTecCallback.fragment.referringDoctors.get(i2)).getTYPE()) ? "12" : "SP".equals(((ReferringDocotorDataList) ixdeTecCallback.fragment.referringDoctors.get(i2)).getTYPE()) ? "3" : "";
                    TabFormBaseBinding tabFormBaseBinding = ixdeTecCallback.fragment.binding;
                    // The duration field is looked up by id from the root view of a bound view,
                    // not reached through the binding itself.
                    View rootView = tabFormBaseBinding.separatorThree.getRootView();
                    ((EditText) rootView.findViewById(R.id.refDurationValue)).setText(str);
                } else {
                    ixdeTecCallback.fragment.familyGpId = ((ReferringDocotorDataList) ixdeTecCallback.fragment.referringDoctors.get(i2)).getRefno();
                    ixdeTecCallback.view.setText(ixdeTecCallback.fragment.requireContext().getString(R.string.lbl_doctor_prov_num_pair, ((ReferringDocotorDataList) ixdeTecCallback.fragment.referringDoctors.get(i2)).getName(), ((ReferringDocotorDataList) ixdeTecCallback.fragment.referringDoctors.get(i2)).getProvidernumber()));
                }
                // Both branches end by closing the fragment's billMethodDialog. Kinds 23 and 25
                // close the same dialog.
                dialog = ixdeTecCallback.fragment.billMethodDialog;
                dialog.dismiss();
                return;
            case 6:
                // Cancel reason row. The row's code and name go, with the callback's activity, to
                // the static TorvoBexActivity.saveReason.
                MultiTypeListAdapter adapter5 = (MultiTypeListAdapter) obj;
                app.torvobex.AppointmentTypeCallback appointmentTypeCallback = (app.torvobex.AppointmentTypeCallback) adapter5.listener;
                String code = ((AppointmentTypeData1) adapter5.items.get(i2)).getCode();
                String name = ((AppointmentTypeData1) adapter5.items.get(i2)).getName();
                TorvoBexActivity.saveReason(appointmentTypeCallback.activity, code, name);
                return;
            case 7:
                // Country code pick. The code and country id come from the activity's countryCodes
                // list at position; the code is then shown through lbl_selected_code, focus moves
                // to the phone number input, and the dialog is closed last.
                J1_2 countryPicker = (J1_2) ((FilterableListAdapter) obj).listener;
                SmsVerificationActivity smsVerificationActivity = (SmsVerificationActivity) countryPicker.q;
                smsVerificationActivity.countryCode = ((CountryPhoneCode) smsVerificationActivity.countryCodes.get(i2)).getCountryCodes();
                smsVerificationActivity.selectedCountryId = ((CountryPhoneCode) smsVerificationActivity.countryCodes.get(i2)).getCountryID();
                SmsVerificationBinding smsVerificationBinding = smsVerificationActivity.binding;
                smsVerificationBinding.countryCodeText.setText(smsVerificationActivity.getBaseContext().getString(R.string.lbl_selected_code, ((CountryPhoneCode) smsVerificationActivity.countryCodes.get(i2)).getCountryCodes()));
                SmsVerificationBinding smsVerificationBinding2 = smsVerificationActivity.binding;
                smsVerificationBinding2.phoneNumberInput.requestFocus();
                ((Dialog) countryPicker.r).dismiss();
                return;
            case 8:
                // Doctor row. isflagLocation chooses the request. A value of 1 fetches the doctor
                // through doctorRequest and DoctorsApiCallback. A value of 2 fetches locations
                // through doctorLocationRequest and DoctorsListCallback. Any other value does
                // nothing.
                MultiTypeListAdapter adapter6 = (MultiTypeListAdapter) obj;
                DoctorsApiCallback doctorsApiCallback = (DoctorsApiCallback) adapter6.listener;
                int docID2 = ((DoctorsDataList) adapter6.items.get(i2)).getDocID();
                int isflagLocation = ((DoctorsDataList) adapter6.items.get(i2)).getIsflagLocation();
                DoctorsActivity doctorsActivity = doctorsApiCallback.activity;
                if (isflagLocation == 1) {
                    int i9 = DoctorsActivity.START_INDEX;
                    ApiRequestHelper.executeRequest(HttpUtils.createApiService(doctorsActivity).doctorRequest(docID2), new DoctorsApiCallback(doctorsActivity, 1), doctorsActivity, true, true);
                    return;
                } else if (isflagLocation != 2) {
                    return;
                } else {
                    int i9 = DoctorsActivity.START_INDEX;
                    ApiRequestHelper.executeRequest(HttpUtils.createApiService(doctorsActivity).doctorLocationRequest(docID2), new DoctorsListCallback(doctorsActivity, 1), doctorsActivity, true, true);
                    return;
                }
            // Kinds 9, 11, 14, 22 and 27, and the default branch, only pass the position to the
            // adapter's listener. Each casts that listener to a different interface, so the
            // interface must match the kind.
            case 9:
                ((ItemClickListener2) ((FilterableListAdapter) obj).listener).onItemClicked(i2);
                return;
            case 10:
                // Document type row. The row's code goes, with the callback's activity, to the
                // static DocumentTypeActivity.deleteByCode.
                MultiTypeListAdapter adapter7 = (MultiTypeListAdapter) obj;
                DocumentTypeListCallback documentTypeListCallback = (DocumentTypeListCallback) adapter7.listener;
                String code2 = ((AppointmentTypeData1) adapter7.items.get(i2)).getCode();
                String name2 = ((AppointmentTypeData1) adapter7.items.get(i2)).getName();
                DocumentTypeActivity.deleteByCode(documentTypeListCallback.activity, code2);
                return;
            case 11:
                ((PositionCallback2) ((FilterableListAdapter) obj).listener).onPositionSelected2(i2);
                return;
            case 12:
                // Hospital row. The integer id is turned into a string before it reaches
                // hospitalRequest; for example, id 42 is sent as "42". The reply goes to a
                // HospitalDetailsCallback in mode 1.
                MultiTypeListAdapter adapter8 = (MultiTypeListAdapter) obj;
                HospitalListCallback hospitalListCallback = (HospitalListCallback) adapter8.listener;
                int id = ((HospitalListData1) adapter8.items.get(i2)).getID();
                HospitalsActivity hospitalsActivity = hospitalListCallback.activity;
                String hospitalId = String.valueOf(id);
                int i11 = HospitalsActivity.START_INDEX;
                ApiRequestHelper.executeRequest(HttpUtils.createApiService(hospitalsActivity).hospitalRequest(hospitalId), new HospitalDetailsCallback(hospitalsActivity, 1), hospitalsActivity, true, true);
                return;
            case 13:
                // Document image row. The file is passed as its toString() text, together with the
                // position, to the DocClickListener.
                RecordListAdapter recordListAdapter = (RecordListAdapter) obj;
                DocClickListener docClickListener = (DocClickListener) recordListAdapter.listener;
                docClickListener.onDocumentClick(((ImageDocData) recordListAdapter.items.get(i2)).getFile().toString(), i2);
                return;
            case 14:
                ((SelectionListener) ((MultiTypeListAdapter) obj).listener).onItemSelected(i2);
                return;
            case 15:
                // Notes row. The row's notes text is copied into edtNotes, the notes panel and
                // submit button are shown or hidden, and the isContentHidden flag is flipped.
                MultiTypeListAdapter adapter9 = (MultiTypeListAdapter) obj;
                BillingSubmitCallback billingSubmitCallback = (BillingSubmitCallback) adapter9.listener;
                String notes = ((ItemNumberData) adapter9.items.get(i2)).getNotes();
                BillingSummaryActivity billingSummaryActivity = billingSubmitCallback.activity;
                TextView textView3 = billingSummaryActivity.edtNotes;
                textView3.setText(notes);
                // A 400 ms fade, aimed only at notesLayout, animates the visibility change that
                // follows.
                Transition transition = new Fade();
                transition.setDuration(400L);
                BillingSummaryBinding billingSummaryBinding = billingSummaryActivity.binding;
                transition.addTarget(billingSummaryBinding.notesLayout);
                BillingSummaryBinding billingSummaryBinding2 = billingSummaryActivity.binding;
                // beginDelayedTransition records the current layout before the changes below, so
                // it must run before the visibility is set or nothing is animated.
                TransitionManager.beginDelayedTransition(billingSummaryBinding2.rootLayout, transition);
                BillingSummaryBinding billingSummaryBinding3 = billingSummaryActivity.binding;
                // Both views take their visibility from the same isContentHidden value. Flipping
                // the flag afterwards makes the next tap take the opposite value.
                billingSummaryBinding3.notesLayout.setVisibility(billingSummaryActivity.isContentHidden ? 8 : 0);
                BillingSummaryBinding billingSummaryBinding4 = billingSummaryActivity.binding;
                billingSummaryBinding4.btnSubmit.setVisibility(billingSummaryActivity.isContentHidden ? 8 : 0);
                billingSummaryActivity.isContentHidden = !billingSummaryActivity.isContentHidden;
                return;
            case 16:
                MultiTypeListAdapter adapter10 = (MultiTypeListAdapter) obj;
                ItemsDetailCallback itemsDetailCallback = (ItemsDetailCallback) adapter10.listener;
                String code3 = ((ItemsDataList) adapter10.items.get(i2)).getCode();
                int i5 = ItemsActivity.defaultValue;
                ItemsActivity itemsActivity = itemsDetailCallback.activity;
                ApiRequestHelper.executeRequest(HttpUtils.createApiService(itemsActivity).itemRequest(code3), new ItemsDetailCallback(itemsActivity, 1), itemsActivity, true, true);
                return;
            case 17:
                // Removes the item at position and calls notifyDataSetChanged, so every row is
                // rebound and later rows get new positions for their click handlers.
                MultiTypeListAdapter adapter11 = (MultiTypeListAdapter) obj;
                adapter11.items.remove(i2);
                adapter11.notifyDataSetChanged();
                return;
            case 18:
                MultiTypeListAdapter adapter12 = (MultiTypeListAdapter) obj;
                AppointmentListCallback appointmentListCallback = (AppointmentListCallback) adapter12.listener;
                ((AppointmentInPatientListDetails) adapter12.items.get(i2)).getID();
                ((AppointmentInPatientListDetails) adapter12.items.get(i2)).getDocId();
                String admissionTime = ((AppointmentInPatientListDetails) adapter12.items.get(i2)).getAdmissionTime();
                String admissionDate = ((AppointmentInPatientListDetails) adapter12.items.get(i2)).getAdmissionDate();
                ((AppointmentInPatientListDetails) adapter12.items.get(i2)).getAppointmentTypeId();
                ((AppointmentInPatientListDetails) adapter12.items.get(i2)).getLength();
                return;
            case 19:
                MultiTypeListAdapter adapter13 = (MultiTypeListAdapter) obj;
                // Clinical note row. When the fragment's notes list is not empty, the note at
                // position is passed as a Serializable extra under key_clinical_note_data, and
                // key_for_adding_new is set to false, before ClinicalNotesActivity starts. An
                // empty list does nothing.
                ClinicalPatientLoadCallback clinicalPatientLoadCallback = (ClinicalPatientLoadCallback) adapter13.listener;
                ((ClinicalPatientDataDetails) adapter13.items.get(i2)).getId();
                PatientClinicalFragment patientClinicalFragment = clinicalPatientLoadCallback.fragment;
                if (!patientClinicalFragment.notes.isEmpty()) {
                    Intent intent = new Intent(patientClinicalFragment.getActivity(), ClinicalNotesActivity.class);
                    intent.putExtra("key_clinical_note_data", (Serializable) patientClinicalFragment.notes.get(i2));
                    intent.putExtra("key_for_adding_new", false);
                    patientClinicalFragment.startActivity(intent);
                    return;
                }
                return;
            case 20:
                // Patient document row. An empty file path does nothing. Otherwise the path is
                // added to a fixed base address, parsed as a Uri and opened with a VIEW intent.
                FilterableListAdapter filterableListAdapter = (FilterableListAdapter) obj;
                SignInResponseCallback signInResponseCallback = (SignInResponseCallback) filterableListAdapter.listener;
                DocumentInPatientDataDetails details = (DocumentInPatientDataDetails) ((List) filterableListAdapter.items).get(i2);
                if (details.getFilePath().length() > 0) {
                    AppUtils utils = AppUtils.INSTANCE;
                    Uri uri = Uri.parse("https://documents.example/" + details.getFilePath());
                    // A fragment that is not attached has no context; in that case nothing is
                    // opened.
                    Context context = signInResponseCallback.fragment.getContext();
                    if (context != null) {
                        // open the document in an external viewer, as PDF when the path ends in that extension
                        Intent viewIntent = new Intent("android.intent.action.VIEW");
                        // extension stays null when the path is null, has no dot, or throws while
                        // being read. For example, the path /a/report.pdf has its last dot at
                        // index 9, so substring(10) gives pdf.
                        String extension = null;
                        try {
                            String path = uri.getPath();
                            Integer dotIndex;
                            if (path != null) {
                                // Searches backwards from the last character for the last dot,
                                // with case-sensitive matching.
                                dotIndex = kotlin.text.StringsKt.lastIndexOf(path, '.', kotlin.text.StringsKt.getLastIndex(path), false);
                            } else {
                                dotIndex = null;
                            }
                            if ((dotIndex == null || dotIndex.intValue() != -1) && path != null) {
                                extension = path.substring(dotIndex.intValue() + 1);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The match is case-sensitive. A PDF or null extension takes the else
                        // branch, where the type is asked of the content resolver.
                        if (kotlin.text.StringsKt.equals(extension, "pdf", false)) {
                            viewIntent.setDataAndType(uri, "application/pdf");
                        } else {
                            viewIntent.setDataAndType(uri, context.getContentResolver().getType(uri));
                        }
                        viewIntent.addFlags(1);
                        // If no installed app can handle the intent, a toast is shown and the
                        // exception is caught, so the tap does not crash the screen.
                        try {
                            context.startActivity(viewIntent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(context, "No app found to open the file", 0).show();
                        }
                    }
                }
                return;
            case 21:
                MultiTypeListAdapter adapter14 = (MultiTypeListAdapter) obj;
                // Practice row. The practice number goes to practiceRequest, and a
                // PracticesApiCallback in mode 1 handles the reply.
                PracticesListCallback practicesListCallback = (PracticesListCallback) adapter14.listener;
                int number = ((PracticesDataList) adapter14.items.get(i2)).getNumber();
                PracticesActivity practicesActivity = practicesListCallback.activity;
                int i6 = PracticesActivity.START_INDEX;
                ApiRequestHelper.executeRequest(HttpUtils.createApiService(practicesActivity).practiceRequest(number), new PracticesApiCallback(practicesActivity, 1), practicesActivity, true, true);
                return;
            case 22:
                ((PositionListener) ((FilterableListAdapter) obj).listener).onPositionSelected(i2);
                return;
            case 23:
                // Preferred doctor pick. The name and docID come from the fragment's
                // preferredDoctors list, not from the adapter's items. The name fills the view and
                // the id goes into preferredDoctorId before the dialog closes.
                DropdownCallback dropdownCallback = (DropdownCallback) ((FilterableListAdapter) obj).listener;
                String name3 = ((PrefDoctrDataList) dropdownCallback.fragment.preferredDoctors.get(i2)).getName();
                dropdownCallback.view.setText(name3);
                dropdownCallback.fragment.preferredDoctorId = ((PrefDoctrDataList) dropdownCallback.fragment.preferredDoctors.get(i2)).getDocID();
                dialog = dropdownCallback.fragment.billMethodDialog;
                dialog.dismiss();
                return;
            case 24:
                p5.h_2 referralSelection = (p5.h_2) ((FilterableListAdapter) obj).listener;
                // Previous referral pick. The referral sheet closes first. Then the chosen
                // referral's ids, provider number, target id and location type are copied into
                // activity fields, and the form labels are filled from the same entry.
                AppointmentDetailActivity appointmentDetailActivity = (AppointmentDetailActivity) referralSelection.q;
                AppCompatDialog referralDialog = appointmentDetailActivity.bottomSheetDialogPreviousReferral;
                referralDialog.dismiss();
                ((TextView) referralSelection.r).setText("");
                List list = (List) referralSelection.s;
                appointmentDetailActivity.patrefId = ((PrevRefDataList) list.get(i2)).getPatrefid();
                appointmentDetailActivity.refNo = ((PrevRefDataList) list.get(i2)).getRefno();
                appointmentDetailActivity.providerNumber = ((PrevRefDataList) list.get(i2)).getProvidernumber();
                appointmentDetailActivity.refTo = ((PrevRefDataList) list.get(i2)).getRefToID();
                appointmentDetailActivity.locationType = ((PrevRefDataList) list.get(i2)).getLocationType();
                FormBaseBinding formBaseBinding = appointmentDetailActivity.binding;
                formBaseBinding.labelSeventeen.setText(((PrevRefDataList) list.get(i2)).getReffirst());
                AppUtils appUtils = AppUtils.INSTANCE;
                // Each date label is written in both branches, either with a valid date or with an
                // empty string, so no value from an earlier pick stays on screen.
                if (AppUtils.isValidDate(((PrevRefDataList) list.get(i2)).getRefdate())) {
                    FormBaseBinding formBaseBinding2 = appointmentDetailActivity.binding;
                    formBaseBinding2.labelSixteen.setText(((PrevRefDataList) list.get(i2)).getRefdate());
                } else {
                    FormBaseBinding formBaseBinding3 = appointmentDetailActivity.binding;
                    formBaseBinding3.labelSixteen.setText("");
                }
                // A period of 0 clears the field rather than showing 0; for example, a period of 6
                // shows "6".
                if (((PrevRefDataList) list.get(i2)).getRefperiod() != 0) {
                    FormBaseBinding formBaseBinding4 = appointmentDetailActivity.binding;
                    formBaseBinding4.inputThree.setText(String.valueOf(((PrevRefDataList) list.get(i2)).getRefperiod()));
                } else {
                    FormBaseBinding formBaseBinding5 = appointmentDetailActivity.binding;
                    formBaseBinding5.inputThree.setText("");
                }
                if (AppUtils.isValidDate(((PrevRefDataList) list.get(i2)).getReffirstv())) {
                    FormBaseBinding formBaseBinding6 = appointmentDetailActivity.binding;
                    formBaseBinding6.labelEight.setText(((PrevRefDataList) list.get(i2)).getReffirstv());
                } else {
                    FormBaseBinding formBaseBinding7 = appointmentDetailActivity.binding;
                    formBaseBinding7.labelEight.setText("");
                }
                // The checkbox is checked only when refto is empty.
                if (!TextUtils.isEmpty(((PrevRefDataList) list.get(i2)).getRefto())) {
                    FormBaseBinding formBaseBinding8 = appointmentDetailActivity.binding;
                    formBaseBinding8.checkBox.setChecked(false);
                    FormBaseBinding formBaseBinding9 = appointmentDetailActivity.binding;
                    formBaseBinding9.labelEighteen.setText(((PrevRefDataList) list.get(i2)).getRefto());
                } else {
                    FormBaseBinding formBaseBinding10 = appointmentDetailActivity.binding;
                    formBaseBinding10.checkBox.setChecked(true);
                    FormBaseBinding formBaseBinding11 = appointmentDetailActivity.binding;
                    formBaseBinding11.labelEighteen.setText("");
                }
                // These two calls run only after every field and view has been set, so both see
                // the newly chosen referral.
                appointmentDetailActivity.applyReferralSelection();
                appointmentDetailActivity.refreshReferralViews();
                return;
            case 25:
                // Referral target pick. The name fills the view, and the same docID is stored in
                // both previousRefTo and refFlag before the shared dialog closes.
                DropdownCallback dropdownCallback2 = (DropdownCallback) ((FilterableListAdapter) obj).listener;
                String name4 = ((ReferralToDataList) dropdownCallback2.fragment.referralToOptions.get(i2)).getName();
                dropdownCallback2.view.setText(name4);
                dropdownCallback2.fragment.previousRefTo = ((ReferralToDataList) dropdownCallback2.fragment.referralToOptions.get(i2)).getDocID();
                dropdownCallback2.fragment.refFlag = ((ReferralToDataList) dropdownCallback2.fragment.referralToOptions.get(i2)).getDocID();
                dialog = dropdownCallback2.fragment.billMethodDialog;
                dialog.dismiss();
                return;
            case 26:
                // Referring doctor row. The refno, name, type and provider number go to
                // ActionListener.onItemAction in that order.
                ActionListener actionListener = (ActionListener) ((RecordListAdapter) obj).listener;
                List list2 = ((RecordListAdapter) obj).items;
                actionListener.onItemAction(((ReferringDrsDataList) list2.get(i2)).getRefno(), ((ReferringDrsDataList) list2.get(i2)).getName(), ((ReferringDrsDataList) list2.get(i2)).getTYPE(), ((ReferringDrsDataList) list2.get(i2)).getProvidernumber());
                return;
            case 27:
                ((IndexListener) ((FilterableListAdapter) obj).listener).onIndexSelected(i2);
                return;
            case 28:
                MultiTypeListAdapter adapter15 = (MultiTypeListAdapter) obj;
                // Speciality row. If the code or the name is null or empty, nothing happens.
                // Otherwise both go to specialityRequest, and a new SpecialitiesResponseCallback
                // handles the reply.
                SpecialitiesResponseCallback specialitiesResponseCallback = (SpecialitiesResponseCallback) adapter15.listener;
                String code4 = ((SpecialitiesDataList) adapter15.items.get(i2)).getCode();
                String name5 = ((SpecialitiesDataList) adapter15.items.get(i2)).getName();
                if (TextUtils.isEmpty(code4) || TextUtils.isEmpty(name5)) {
                    return;
                }
                int i7 = SpecialitiesActivity.initialPage;
                SpecialitiesActivity specialitiesActivity = specialitiesResponseCallback.activity;
                ApiRequestHelper.executeRequest(HttpUtils.createApiService(specialitiesActivity).specialityRequest(code4, name5), new SpecialitiesResponseCallback(specialitiesActivity), specialitiesActivity, true, true);
                return;
            // Any kind outside 0 to 28 lands here and is treated as a hospital selection. The
            // payload must then be a FilterableListAdapter whose listener is a
            // HospitalSelectCallback.
            default:
                ((HospitalSelectCallback) ((FilterableListAdapter) obj).listener).onHospitalSelected(i2);
                return;
        }
    }
}
