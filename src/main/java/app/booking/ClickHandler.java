/*
 * Routes each tap by the kind fixed at construction. Most kinds read trimmed text from a sheet and
 * stop with a toast when a required field is blank. Otherwise they build a string-keyed body and
 * enqueue a request whose reply goes to a screen-specific handler. Some saves are chained: a check
 * request goes out first, and the add is sent only from that check's reply, through unlessTaken
 * or, for specialities, an inline callback. The helpers text, required and referringDoctor keep
 * field reading and the required-field toasts the same across kinds.
 */
package app.booking;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import app.adapters.PatientListAdapter;
import app.api.HttpUtils;
import app.clinical.DateFormatCallback;
import app.clinical.PatientDetailFragment;
import app.contract.TaggedHandler;
import app.doctors.CallbackForwarder;
import app.items.listeners.ItemsDetailCallback;
import app.network.ApiRequestHelper;
import app.network.callbacks.DocumentTypeCallback;
import app.practices.PracticesApiCallback;
import app.torvobex.TorvoBexCallback;

import app.billing.BillingSheetFragment;

import com.britetor.R;
import com.britetor.bottom_navigation_bar.appointments.AppointmentDetailActivity;
import com.britetor.bottom_navigation_bar.billing_sheet.BillingInformationActivity;
import com.britetor.bottom_navigation_bar.settings.appointment_types.AppointTypeActivity;
import com.britetor.bottom_navigation_bar.settings.booking_codes.BookingCodeActivity;
import com.britetor.bottom_navigation_bar.settings.cancelled_reasons.TorvoBexActivity;
import com.britetor.bottom_navigation_bar.settings.doctor_specialities.SpecialitiesActivity;
import com.britetor.bottom_navigation_bar.settings.document_type.DocumentTypeActivity;
import com.britetor.bottom_navigation_bar.settings.items.ItemsActivity;
import com.britetor.bottom_navigation_bar.settings.practices.PracticesActivity;
import com.britetor.bottom_navigation_bar.settings.referring_doctors.ReferringDoctorsActivity;
import com.britetor.models.BillMethodDataList;
import com.britetor.models.SignInData;
import com.britetor.models.SpecialitiesDetailsData;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.DateValidatorPointBackward;
import com.google.android.material.datepicker.MaterialDatePicker;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import utils.AppUtils;

/**
 * Click listener of the confirm buttons (and two colour cards) of the settings screens' sheets;
 * target is the screen, view the sheet (or the tapped view) and kind the sheet:
 * 0 BookingCodeActivity add sheet colour card, 1 its save (AddBookingCode),
 * 2 TorvoBexActivity add sheet save (AddcancelledReason), 3 SpecialitiesActivity add sheet save
 * (AddUpdateSpecialities), 4 DocumentTypeActivity add sheet save (AddDocumentType),
 * 5 ItemsActivity add sheet save (AddItem), 6 PracticesActivity add sheet save (AddPractices),
 * 7 ReferringDoctorsActivity add sheet save (AddIxdeTec),
 * 11 PatientListAdapter row: the adapter's onItemClick gets the row's patient,
 * 14 AppointmentDetailActivity add-referring-doctor sheet save (AddIxdeTec),
 * 17 BillingInformationActivity doctor sheet: clear its fields,
 * 18 BillingSheetFragment add sheet save (AddBillingSheet),
 * 20 PatientDetailFragment date of birth: date picker,
 * 21 AppointTypeActivity add sheet save (AddAppointmentType), 22 its colour card.
 * Each save checks that the required fields are filled, sends the request, and leaves the reply
 * to the screen's reply handler (which closes the sheet and opens or reloads the entry).
 * Kinds 1, 2, 4 and 21 first ask whether the code or name is taken (IsExist...), kind 3 whether a
 * speciality has the code (GetSpecialitiesBYCodeAndType).
 */
public class ClickHandler implements View.OnClickListener {
    /**
     * The screen, fragment or adapter that the chosen case casts to. A kind paired with a target
     * of another type fails with a ClassCastException.
     */
    public final Object target;
    public final int kind;
    /**
     * Holds the sheet's root view for most kinds and the tapped card for kinds 0 and 22. For kind
     * 20 it holds the passed view after the constructor's swap, and for kind 11 it holds the row's
     * patient object.
     */
    public final Object view;

    /**
     * Kind 20 passes the view first and the fragment last; kind 11 passes the row's patient as
     * view.
     */
    public ClickHandler(Object target, int kind, Object view) {
        // Example: new ClickHandler(dateView, 20, fragment) stores the fragment as target and
        // dateView as view, so case 20 can cast target to PatientDetailFragment.
        this.target = kind == 20 ? view : target;
        this.kind = kind;
        this.view = kind == 20 ? target : view;
    }

    @Override
    public void onClick(View clicked) {
        // Every kind but 11 is given a view.
        View sheet = kind == 11 ? null : (View) view;
        // The cast to View happens once, before the switch. Kind 11 skips it because its view
        // holds a patient rather than a View, and casting it would throw.
        switch (kind) {
            case 11: {
                PatientListAdapter adapter = (PatientListAdapter) target;
                // onItemClick receives the patient stored in view; what opening a patient means is
                // left to the adapter.
                adapter.onItemClick.invoke(view);
                return;
            }
            case 0: {
                BookingCodeActivity activity = (BookingCodeActivity) target;
                // The picker is tied to the tapped card, and ActivityResultCallback kind 0
                // receives the chosen colour. The save in kind 1 sends whatever activity.cardColor
                // holds at that moment.
                AppUtils.showColorPickerDialog(activity, (MaterialCardView) sheet, new ActivityResultCallback(activity, 0));
                return;
            }
            case 1: {
                BookingCodeActivity activity = (BookingCodeActivity) target;
                // text trims its result, so a field holding only spaces counts as empty and blocks
                // the save.
                String code = text(sheet, 2131362220);
                String name = text(sheet, 2131362293);
                if (code.isEmpty() || name.isEmpty()) {
                    required(activity);
                    return;
                }
                HashMap<String, Object> body = new HashMap<>();
                body.put("code", code);
                body.put("name", name);
                body.put("color", activity.cardColor);
                // The same body goes first to the exist check and then, from the check's success
                // reply, to AddBookingCode. TaggedHandler kind 0 takes the add's reply.
                unlessTaken(HttpUtils.createApiService(activity).isBookingCodeExist(body), activity,
                        () -> ApiRequestHelper.enqueue(HttpUtils.createApiService(activity).addBookingCode(body), new TaggedHandler(activity, 0), activity, true, true));
                return;
            }
            case 2: {
                TorvoBexActivity activity = (TorvoBexActivity) target;
                String name = text(sheet, 2131362351);
                if (name.isEmpty()) {
                    required(activity);
                    return;
                }
                HashMap<String, Object> body = new HashMap<>();
                body.put("name", name);
                // Only the name is checked and sent. TorvoBexCallback kind 0 takes the add's
                // reply.
                unlessTaken(HttpUtils.createApiService(activity).isCancelledReasonExist(body), activity,
                        () -> ApiRequestHelper.enqueue(HttpUtils.createApiService(activity).addCancelledReason(body), new TorvoBexCallback(activity, 0), activity, true, true));
                return;
            }
            case 3: {
                SpecialitiesActivity activity = (SpecialitiesActivity) target;
                String code = text(sheet, R.id.etCode);
                String name = text(sheet, R.id.etName);
                if (code.isEmpty() || name.isEmpty()) {
                    required(activity);
                    return;
                }
                HashMap<String, Object> body = new HashMap<>();
                body.put("code", code);
                body.put("name", name);
                // The sheet's box is "Inactive"; status is the speciality's active flag.
                body.put("status", !((CheckBox) sheet.findViewById(2131361964)).isChecked());
                // AddUpdateSpecialities saves over a known code, so the add asks first whether a
                // speciality has this code and goes out only when none has.
                ApiRequestHelper.enqueue(HttpUtils.createApiService(activity).specialityRequest(code, name), new Callback<SpecialitiesDetailsData>() {
                    @Override
                    public void onResponse(Call<SpecialitiesDetailsData> call, Response<SpecialitiesDetailsData> response) {
                        // Here a 200 reply means a speciality with this code already exists, the
                        // opposite of unlessTaken, where 200 means the code is free. So the toast
                        // shows on success, and the save goes out on any other reply, including a
                        // null body.
                        if (response.body() != null && "200".equals(response.body().getCode())) {
                            AppUtils.showToast(activity, activity.getString(R.string.speciality_code_exists), false, false);
                        } else {
                            // TaggedHandler kind 4 on the activity takes the save's reply.
                            ApiRequestHelper.enqueue(HttpUtils.createApiService(activity).saveSpecialities(body), new TaggedHandler(activity, 4), activity, true, true);
                        }
                    }

                    @Override
                    public void onFailure(Call<SpecialitiesDetailsData> call, Throwable t) {
                        // A failed check ends here, and the save is not sent.
                        AppUtils.showMessageToast(activity, t.getMessage());
                    }
                }, activity, true, true);
                return;
            }
            case 4: {
                DocumentTypeActivity activity = (DocumentTypeActivity) target;
                String name = text(sheet, 2131362351);
                if (name.isEmpty()) {
                    required(activity);
                    return;
                }
                HashMap<String, Object> body = new HashMap<>();
                body.put("name", name);
                // DocumentTypeCallback kind 0 takes the add's reply once the check finds the name
                // free.
                unlessTaken(HttpUtils.createApiService(activity).isDocumentTypeExist(body), activity,
                        () -> ApiRequestHelper.enqueue(HttpUtils.createApiService(activity).addDocumentType(body), new DocumentTypeCallback(activity, 0), activity, true, true));
                return;
            }
            case 5: {
                ItemsActivity activity = (ItemsActivity) target;
                String code = text(sheet, 2131362303);
                String description = text(sheet, R.id.etName);
                if (code.isEmpty() || description.isEmpty()) {
                    required(activity);
                    return;
                }
                HashMap<String, Object> body = new HashMap<>();
                // The code is sent as ccode and the description as cdesc. No exist check is made,
                // so the body goes straight to AddItem.
                body.put("ccode", code);
                body.put("cdesc", description);
                ApiRequestHelper.enqueue(HttpUtils.createApiService(activity).addItem(body), new ItemsDetailCallback(activity, 0), activity, true, true);
                return;
            }
            case 6: {
                PracticesActivity activity = (PracticesActivity) target;
                String name = text(sheet, R.id.etName);
                if (name.isEmpty()) {
                    required(activity);
                    return;
                }
                HashMap<String, Object> body = new HashMap<>();
                body.put("name", name);
                // Phone and fax pass through AppUtils.stripPhoneFormatting before sending. Neither
                // is checked for emptiness; only the name is required.
                body.put("phone", AppUtils.stripPhoneFormatting(text(sheet, 2131362329)));
                body.put("fax", AppUtils.stripPhoneFormatting(text(sheet, 2131362271)));
                ApiRequestHelper.enqueue(HttpUtils.createApiService(activity).addPractices(body), new PracticesApiCallback(activity, 0), activity, true, true);
                return;
            }
            case 7: {
                // The sheet's name field holds the surname; its first spinner lists the doctor
                // types, the second the specialities (with a blank first), and the practice picked
                // above them is kept in totalPages.
                ReferringDoctorsActivity activity = (ReferringDoctorsActivity) target;
                HashMap<String, Object> body = referringDoctor(sheet, activity, R.id.et_title, R.id.etSearchbyName);
                // referringDoctor has already shown its own toast when it returns null, so this
                // case only has to stop.
                if (body == null) {
                    return;
                }
                int typeIndex = ((Spinner) sheet.findViewById(2131362179)).getSelectedItemPosition();
                int specialityIndex = ((Spinner) sheet.findViewById(R.id.spinnerReferringType)).getSelectedItemPosition();
                // The first spinner's position indexes specialityOptions and the second's indexes
                // getReferringTypeOptions. An empty list sends an empty string; otherwise each
                // position must be a valid index into its list.
                body.put("type", activity.specialityOptions.isEmpty() ? "" : activity.specialityOptions.get(typeIndex).getCode());
                body.put("speciality", activity.getReferringTypeOptions().isEmpty() ? "" : activity.getReferringTypeOptions().get(specialityIndex).getCode());
                body.put("practiceID", activity.totalPages);
                ApiRequestHelper.enqueue(HttpUtils.createApiService(activity).addIxdeTec(body), new app.ixdetec.IxdeTecActionCallback(activity, 0), activity, true, true);
                return;
            }
            case 14: {
                AppointmentDetailActivity activity = (AppointmentDetailActivity) target;
                HashMap<String, Object> body = referringDoctor(sheet, activity, R.id.dialog_title, R.id.et_last_name);
                if (body == null) {
                    return;
                }
                int typeIndex = ((AppCompatSpinner) sheet.findViewById(R.id.spinner1)).getSelectedItemPosition();
                int specialityIndex = ((AppCompatSpinner) sheet.findViewById(R.id.spinnerBillMethod)).getSelectedItemPosition();
                // Unlike kind 7, there is no empty-list guard. referralMethods and billMethods
                // must hold an entry at each spinner's selected position, and each entry is cast
                // to BillMethodDataList.
                body.put("type", ((BillMethodDataList) activity.referralMethods.get(typeIndex)).getCode());
                body.put("speciality", ((BillMethodDataList) activity.billMethods.get(specialityIndex)).getCode());
                // The practice comes from the activity's practiceID field, not from the sheet.
                body.put("practiceID", activity.practiceID);
                // TaggedHandler kind 5 on the activity takes the reply.
                ApiRequestHelper.enqueue(HttpUtils.createApiService(activity).addIxdeTec(body), new TaggedHandler(activity, 5), activity, true, true);
                return;
            }
            // Only clears the search field and the error text of the doctor sheet; nothing is
            // sent.
            case 17: {
                ((TextView) sheet.findViewById(R.id.searchEditText)).setText("");
                ((TextView) sheet.findViewById(R.id.textError)).setText("");
                return;
            }
            case 18: {
                BillingSheetFragment fragment = (BillingSheetFragment) target;
                String name = text(sheet, R.id.ed_bill_m);
                TextView doctor = sheet.findViewById(R.id.edAppDate);
                TextView date = sheet.findViewById(R.id.edAdddressdrop);
                boolean inHospital = ((CheckBox) sheet.findViewById(R.id.cb_addittingbillsheet)).isChecked();
                // The doctor and date views pass if they hold any untrimmed text, while the sheet
                // name must be non-blank after trimming.
                if (name.isEmpty() || doctor.getText().length() == 0 || date.getText().length() == 0) {
                    required(fragment.requireContext());
                    return;
                }
                HashMap<String, Object> body = new HashMap<>();
                body.put("sheetName", name);
                body.put("doctorID", fragment.selectedBillingDoctorId);
                // The billing date is converted from the text shown in the date view with
                // AppUtils.toIsoDateTime.
                body.put("billingDate", AppUtils.toIsoDateTime(date.getText().toString()));
                body.put("isHospital", inHospital);
                // hospitalID carries selectedBillingDoctorOrHospitalId only when the hospital box
                // is checked; otherwise it is an empty string.
                body.put("hospitalID", inHospital ? fragment.selectedBillingDoctorOrHospitalId : "");
                // The request is enqueued against the hosting activity, while TaggedHandler kind 6
                // on the fragment takes the reply. requireContext and requireActivity throw if the
                // fragment is no longer attached.
                ApiRequestHelper.enqueue(HttpUtils.createApiService(fragment.requireContext()).addBillingSheet(body), new TaggedHandler(fragment, 6), fragment.requireActivity(), true, true);
                return;
            }
            case 20: {
                PatientDetailFragment fragment = (PatientDetailFragment) target;
                // DateValidatorPointBackward.now() allows only dates up to the present, so a
                // future date of birth cannot be picked.
                CalendarConstraints constraints = new CalendarConstraints.Builder().setValidator(DateValidatorPointBackward.now()).build();
                MaterialDatePicker picker = MaterialDatePicker.Builder.datePicker().setCalendarConstraints(constraints).build();
                // The picked selection goes through CallbackForwarder kind 20 to
                // DateFormatCallback kind 1 on the fragment.
                picker.addOnPositiveButtonClickListener(new CallbackForwarder(20, new DateFormatCallback(fragment, 1)));
                // The picker is shown with the fragment's child fragment manager under a fixed
                // tag.
                picker.show(fragment.getChildFragmentManager(), "MATERIAL_DATE_PICKER");
                return;
            }
            case 21: {
                AppointTypeActivity activity = (AppointTypeActivity) target;
                String name = text(sheet, R.id.etName);
                String length = text(sheet, R.id.etTypeLength);
                if (name.isEmpty() || length.isEmpty()) {
                    required(activity);
                    return;
                }
                HashMap<String, Object> body = new HashMap<>();
                body.put("typename", name);
                // The length field is only checked for emptiness, and safeParseInt turns its text
                // into the number sent as typelen.
                body.put("typelen", AppUtils.safeParseInt(length));
                body.put("typecolor", activity.defaultColor);
                // New appointment types are always sent as active.
                body.put("status", true);
                // Only the name goes to the exist check, not the whole body.
                unlessTaken(HttpUtils.createApiService(activity).isAppointmentTypeExist(name), activity,
                        () -> ApiRequestHelper.enqueue(HttpUtils.createApiService(activity).addAppointmentType(body), new app.appointmenttype.AppointTypeCallback(activity, 0), activity, true, true));
                return;
            }
            // Any kind not handled above, which in use is 22, opens the colour picker for
            // AppointTypeActivity. ActivityResultCallback kind 14 takes the chosen colour.
            default: {
                AppointTypeActivity activity = (AppointTypeActivity) target;
                AppUtils.showColorPickerDialog(activity, (MaterialCardView) sheet, new ActivityResultCallback(activity, 14));
                return;
            }
        }
    }

    // The add goes out only when the server finds no entry of that code or name ("200"); otherwise
    // its message is shown and the sheet stays open.
    private static void unlessTaken(Call<SignInData> check, Activity activity, Runnable add) {
        ApiRequestHelper.enqueue(check, new Callback<SignInData>() {
            @Override
            public void onResponse(Call<SignInData> call, Response<SignInData> response) {
                SignInData data = response.body();
                // A null body does not count as 200, so the add is skipped.
                if ("200".equals(data != null ? data.getCode() : null)) {
                    add.run();
                } else {
                    AppUtils.showToast(activity, String.valueOf(data != null ? data.getMessage() : null), false, false);
                }
            }

            @Override
            public void onFailure(Call<SignInData> call, Throwable t) {
                // On a transport failure the add is not sent, and the throwable's message is
                // shown.
                AppUtils.showMessageToast(activity, t.getMessage());
            }
        }, activity, true, true);
    }

    // The trimmed text of the sheet's field with this id.
    // An add-referring-doctor sheet's title, names and provider number (AddIxdeTec), or null once
    // the reason is shown: both names are required and a provider number given must be valid.
    private static HashMap<String, Object> referringDoctor(View sheet, Activity activity, int titleId, int lastNameId) {
        // The first name is read from an id shared by both sheets and the last name from the
        // caller's id. They are checked in that order, so only the first missing one is reported.
        String firstName = text(sheet, R.id.et_first_name);
        String lastName = text(sheet, lastNameId);
        if (firstName.isEmpty()) {
            AppUtils.showToast(activity, activity.getString(R.string.err_msg_enter_first_name), false, false);
            return null;
        }
        if (lastName.isEmpty()) {
            AppUtils.showToast(activity, activity.getString(R.string.err_msg_enter_last_name), false, false);
            return null;
        }
        String providerNumber = text(sheet, R.id.et_provider_number);
        // An empty provider number is allowed; only a non-empty one has to pass
        // isValidProviderNumber.
        if (!providerNumber.isEmpty() && !AppUtils.isValidProviderNumber(providerNumber)) {
            AppUtils.showToast(activity, activity.getString(R.string.valid_provider_number), false, false);
            return null;
        }
        HashMap<String, Object> body = new HashMap<>();
        // The title is read with no check and may be empty.
        body.put("title", text(sheet, titleId));
        body.put("lastName", lastName);
        body.put("firstName", firstName);
        body.put("providerNum", providerNumber);
        return body;
    }

    private static String text(View sheet, int id) {
        // The sheet must contain a TextView with this id, or the cast or the getText call fails.
        // Trimming makes blank input count as empty in the callers' checks.
        return ((TextView) sheet.findViewById(id)).getText().toString().trim();
    }

    private static void required(android.content.Context context) {
        // Takes a Context so that the activities and kind 18's fragment context can share it.
        AppUtils.showToast(context, context.getString(R.string.required_field_alert), false, false);
    }
}
