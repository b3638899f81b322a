/*
 * Handles the result of a billing list action and the selection of a billing record on the billing
 * list activity. A "200" response shows its message and reloads the list from page 0, while any
 * other code or a failed call shows a message. selectBillingRecord either asks the user to confirm
 * editing a record or, when editing is not requested, stores the patient and record ids and sends
 * a select request whose result goes to a CallHandler.
 */
package app.billing;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

import app.api.HttpUtils;
import app.doctors.MultiClickListener;
import utils.AppUtils;
import app.support.CallHandler;
import app.network.ApiRequestHelper;
import com.britetor.bottom_navigation_bar.billing_sheet.BillingListActivity;
import com.britetor.models.SignInData;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import format.HtmlFormatUtils;

import java.util.HashMap;

/**
 * Callback for billing list responses; on success the list is reloaded from the first page.
 *
 * <p>Also handles selecting a billing record from the list.</p>
 */
public class BillingListCallback implements Callback {
    public final BillingListActivity activity;

    public BillingListCallback(BillingListActivity activity) {
        this.activity = activity;
    }

    /**
     * Select a billing record — either ask for confirmation to edit it, or
     * store the selection and request the billing record.
     */
    public void selectBillingRecord(String patId, String BSRecordID, String sheetName, boolean isEditAllowed) {
        Spanned spanned;
        Intrinsics.checkNotNullParameter(patId, "patId");
        Intrinsics.checkNotNullParameter(BSRecordID, "BSRecordID");
        Intrinsics.checkNotNullParameter(sheetName, "sheetName");
        boolean equals = isEditAllowed;
        BillingListActivity activity = this.activity;

        // When editing is requested, the dialog appears only if billingStatus is 1 and the sheet
        // name is not empty; in every other case nothing happens.
        if (equals) {
            Integer num = activity.billingStatus;
            if (num != null && num.intValue() == 1 && !TextUtils.isEmpty(sheetName)) {
                // The sheet name is wrapped in bold tags and passed as the format argument of the
                // string resource, and the result is then parsed as HTML in legacy mode (flag 0).
                String boldName = HtmlFormatUtils.wrapTag("<b>", sheetName, "</b>");
                String string = activity.getString(2131952047, boldName);
                spanned = Html.fromHtml(string, 0);
                AppUtils appUtils = AppUtils.INSTANCE;
                BottomSheetDialog bottomSheetDialog = activity.loadingDialog;
                String string2 = activity.getString(2131952048);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                String string3 = activity.getString(2131952062);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                Intrinsics.checkNotNull(spanned);
                // The patient id and record id are handed to the MultiClickListener that serves
                // the dialog's buttons.
                AppUtils.showCustomDialog(activity, bottomSheetDialog, string2, string3, spanned, true, false, new MultiClickListener(patId, activity, BSRecordID, 10));
            }
        } else if (!TextUtils.isEmpty(patId)) {
            com.bumptech.glide.d_2.p0(activity, "selected_billing_patient_id_pref", patId);
            com.bumptech.glide.d_2.p0(activity, "selected_billing_record_id_pref", BSRecordID);
            Integer num2 = activity.billingStatus;
            // billingStatus must be set before a selection, because checkNotNull throws on null;
            // the same holds for billingId below.
            Intrinsics.checkNotNull(num2);
            int intValue = num2.intValue();
            HashMap hashMap = new HashMap();
            // patID is sent empty. The patient id goes only to the CallHandler, together with the
            // billing status.
            hashMap.put("patID", "");
            String str = activity.billingId;
            Intrinsics.checkNotNull(str);
            hashMap.put("bsid", str);
            hashMap.put("bsRecordID", BSRecordID);
            ApiRequestHelper.execute(HttpUtils.createApiService(activity).selectBillingRecord(hashMap), new CallHandler(activity, intValue, patId, 8), activity, true, true);
        }
    }

    /** selectBillingRecord under the name its callers use. */
    public void onPatientSelected(String patId, String BSRecordID, String sheetName, boolean isEditAllowed) {
        selectBillingRecord(patId, BSRecordID, sheetName, isEditAllowed);
    }

    @Override
    public void onResponse(Call call, Response response) {
        BillingListActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(call, "call");
        SignInData signInData = (SignInData) response.body();
        if (Intrinsics.areEqual(signInData != null ? signInData.getCode() : null, "200")) {
            AppUtils.INSTANCE.showToast(activity, ((SignInData) response.body()).getMessage(), true, false);
            // The page index is reset and the list cleared before loadBillingList(true), so the
            // reload starts from the first page instead of appending to the old rows.
            activity.pageIndex = 0;
            activity.billingList.clear();
            activity.loadBillingList(true);
        } else {
            // A missing body or message shows as the text "null".
            AppUtils.INSTANCE.showMessageToast(activity, String.valueOf(signInData != null ? signInData.getMessage() : null));
        }
    }

    @Override
    public void onFailure(Call call, Throwable th) {
        Intrinsics.checkNotNullParameter(call, "call");
        AppUtils.INSTANCE.showMessageToast(this.activity, th.getMessage());
    }
}
