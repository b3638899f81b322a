/*
 * Handles Retrofit replies for several unrelated screens and applies the matching screen update. A
 * reply counts as success only when its body's code is the string "200". On success the branch may
 * show the server's message, then close a sheet, store data, reload a list or chain a further
 * request. Any other code, or a null body, shows the server's message as an error. Kind 0 chains
 * into a new handler of kind 1 on the same activity, so adding a booking code leads straight into
 * opening it. Failures show the throwable's message through a Context taken from target.
 */
package app.contract;

import android.content.Intent;
import android.content.SharedPreferences;

import app.api.HttpUtils;
import app.network.ApiRequestHelper;
import app.profile.PasswordPromptTask;

import app.billing.BillingSheetFragment;

import com.britetor.bottom_navigation_bar.appointments.AppointmentDetailActivity;
import com.britetor.bottom_navigation_bar.settings.booking_codes.BookingCodeActivity;
import com.britetor.bottom_navigation_bar.settings.booking_codes.BookingCodeDetailActivity;
import com.britetor.bottom_navigation_bar.settings.doctor_specialities.SpecialitiesActivity;
import com.britetor.models.AddBookingCode;
import com.britetor.models.AddReferringDoc;
import com.britetor.models.AppointmentDetailData;
import com.britetor.models.SignInData;
import com.britetor.models.TimeZoneData;
import com.britetor.user_profile.AccountDetailsActivity;
import com.britetor.user_profile.ChangePasswordActivity;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Timer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import utils.AppUtils;

/**
 * Reply handler of several screens; kind picks the screen and the request:
 * 0 BookingCodeActivity, its add sheet (AddBookingCode): the sheet closes and the new code opens
 *   (kind 1);
 * 1 BookingCodeActivity, a booking code opened from the list (GetBookingCodeByCode): the code is
 *   stored under pref_booking_code_info and BookingCodeDetailActivity opens;
 * 2 AccountDetailsActivity, the time zones (GetDropDowns, enum 17) its picker lists;
 * 3 ChangePasswordActivity, ChangePassword: after the success message the user signs in again;
 * 4 SpecialitiesActivity, its add sheet (AddUpdateSpecialities): the sheet closes and the list
 *   loads again from the first page;
 * 5 AppointmentDetailActivity, its add-referring-doctor sheet (AddIxdeTec): the sheet closes;
 * 6 BillingSheetFragment, its add sheet (AddBillingSheet): the sheet closes and the list loads
 *   again;
 * BookingCodeCallback (app.booking) is this handler under the name ItemClickListener uses.
 */
public class TaggedHandler implements Callback {
    // How long the password-changed message shows before sign-in opens.
    public static final long SIGN_IN_DELAY_MS = 2000L;

    /**
     * Cast per kind in onResponse. onFailure casts it to Context for every kind except 6, which
     * expects a fragment.
     */
    public final Object target;
    /**
     * A kind with no case in the switch makes a reply do nothing.
     */
    public final int kind;

    public TaggedHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onResponse(Call call, Response response) {
        // Cases are not in numeric order. Each one casts the body to the model its own request
        // returns, so a kind paired with a different call fails at that cast.
        switch (kind) {
            case 0: {
                BookingCodeActivity activity = (BookingCodeActivity) target;
                AddBookingCode data = (AddBookingCode) response.body();
                // Calling equals on the "200" literal keeps a null body or null code on the error
                // path. String.valueOf then turns a missing message into the text "null" rather
                // than throwing.
                if ("200".equals(data != null ? data.getCode() : null)) {
                    AppUtils.showToast(activity, String.valueOf(data.getMessage()), true, false);
                    if (activity.loadingHelper != null) {
                        activity.loadingHelper.dismiss();
                    }
                    // The follow-up request uses the code from data.getData(), so a successful add
                    // reply must carry that object. Its reply goes to a new handler of kind 1
                    // bound to the same activity.
                    ApiRequestHelper.enqueue(HttpUtils.createApiService(activity).getBookingCodeByCode(data.getData().getCode()), new TaggedHandler(activity, 1), activity, true, true);
                } else {
                    AppUtils.showToast(activity, String.valueOf(data != null ? data.getMessage() : null), false, false);
                }
                return;
            }
            case 4: {
                SpecialitiesActivity activity = (SpecialitiesActivity) target;
                SignInData data = (SignInData) response.body();
                if ("200".equals(data != null ? data.getCode() : null)) {
                    AppUtils.showToast(activity, String.valueOf(data.getMessage()), true, false);
                    if (activity.listHelper != null) {
                        activity.listHelper.dismiss();
                    }
                    // The list is emptied and pageIndex set to 0 before fetchSpecialities(true),
                    // so the reload starts from the first page without the previous rows.
                    activity.specialitiesList.clear();
                    activity.pageIndex = 0;
                    activity.fetchSpecialities(true);
                } else {
                    AppUtils.showToast(activity, String.valueOf(data != null ? data.getMessage() : null), false, false);
                }
                return;
            }
            case 5: {
                AppointmentDetailActivity activity = (AppointmentDetailActivity) target;
                AddReferringDoc data = (AddReferringDoc) response.body();
                if ("200".equals(data != null ? data.getCode() : null)) {
                    AppUtils.showToast(activity, String.valueOf(data.getMessage()), true, false);
                    // This kind only closes the sheet on success; it reloads nothing.
                    activity.bottomSheetDialogAddRefDoc.dismiss();
                } else {
                    AppUtils.showToast(activity, String.valueOf(data != null ? data.getMessage() : null), false, false);
                }
                return;
            }
            case 6: {
                BillingSheetFragment fragment = (BillingSheetFragment) target;
                SignInData data = (SignInData) response.body();
                if ("200".equals(data != null ? data.getCode() : null)) {
                    // Fragments are not Contexts, so requireContext is used; it throws
                    // IllegalStateException if the fragment is detached when the reply arrives.
                    AppUtils.showToast(fragment.requireContext(), String.valueOf(data.getMessage()), true, false);
                    if (fragment.loadingDialog != null) {
                        fragment.loadingDialog.dismiss();
                    }
                    fragment.loadBillingSheets(true);
                } else {
                    AppUtils.showToast(fragment.requireContext(), String.valueOf(data != null ? data.getMessage() : null), false, false);
                }
                return;
            }
            case 1: {
                BookingCodeActivity activity = (BookingCodeActivity) target;
                AppointmentDetailData data = (AppointmentDetailData) response.body();
                if ("200".equals(data != null ? data.getCode() : null)) {
                    // The code's details are serialised with Gson into preferences opened with
                    // AppUtils' master key. commit writes synchronously, so the value is stored
                    // before BookingCodeDetailActivity starts.
                    SharedPreferences.Editor editor = AppUtils.openSecurePrefs(activity, "Security_Prefs", AppUtils.getOrCreateMasterKey()).edit();
                    editor.putString("pref_booking_code_info", new Gson().toJson(data.getData()));
                    editor.commit();
                    activity.startActivity(new Intent(activity, BookingCodeDetailActivity.class));
                } else {
                    // This kind's error path uses showMessageToast instead of the error toast the
                    // other kinds use.
                    AppUtils.showMessageToast(activity, String.valueOf(data != null ? data.getMessage() : null));
                }
                return;
            }
            case 2: {
                AccountDetailsActivity activity = (AccountDetailsActivity) target;
                TimeZoneData data = (TimeZoneData) response.body();
                if ("200".equals(data != null ? data.getCode() : null)) {
                    // pendingRecords gets a new ArrayList copied from the reply's list; nothing
                    // else on the screen is touched.
                    activity.pendingRecords = new ArrayList(data.getData());
                } else {
                    AppUtils.showToast(activity, String.valueOf(data != null ? data.getMessage() : null), false, false);
                }
                return;
            }
            case 3: {
                ChangePasswordActivity activity = (ChangePasswordActivity) target;
                SignInData data = (SignInData) response.body();
                if ("200".equals(data != null ? data.getCode() : null)) {
                    AppUtils.showToast(activity, String.valueOf(data.getMessage()), true, false);
                    // The Timer runs PasswordPromptTask on its own background thread after
                    // SIGN_IN_DELAY_MS (2000 ms), so the success message is on screen before
                    // sign-in opens.
                    new Timer().schedule(new PasswordPromptTask(activity), SIGN_IN_DELAY_MS);
                } else {
                    AppUtils.showToast(activity, String.valueOf(data != null ? data.getMessage() : null), false, false);
                }
                return;
            }
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        // Kind 6's target is a fragment, so its Context comes from requireContext.
        if (kind == 6) {
            AppUtils.showMessageToast(((BillingSheetFragment) target).requireContext(), t.getMessage());
            return;
        }
        // For kinds 0 to 5 the target is an activity, used directly as the Context. The message
        // shown is whatever getMessage returns for the throwable.
        AppUtils.showMessageToast((android.content.Context) target, t.getMessage());
    }
}
