/*
 * Handles two kinds of responses for the billing information activity, with the kind chosen at
 * construction. Kind 0 stores the doctor list as insuranceList. If a doctor id is already set, it
 * enables the save button only when that doctor's type is S, P, R or O. Any other kind stores the
 * previous referral list with a blank first row, copies each entry's reffirst value into
 * refFlagList and binds that list to the edtPrevRef spinner. Codes other than "200" change
 * nothing, and failures only show the throwable's message.
 */
package app.billing;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import androidx.appcompat.widget.AppCompatSpinner;

import app.binding.ActivityBillingBinding;
import utils.AppUtils;
import com.britetor.bottom_navigation_bar.billing_sheet.BillingInformationActivity;
import com.britetor.models.DoctorDataForBillingSheet;
import com.britetor.models.DoctorDataForBillingSheetList;
import com.britetor.models.PrevRefData;
import com.britetor.models.PrevRefDataList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import java.util.Iterator;

/**
 * Response callback for the billing information screen.
 *
 * <p>Kind 0 handles the doctor list for the billing sheet, other kinds
 * handle the previous referral list.</p>
 */
public final class BillingSheetCallback implements Callback {
    public final int kind;
    public final BillingInformationActivity activity;

    public BillingSheetCallback(BillingInformationActivity billingInformationActivity, int i) {
        this.kind = i;
        this.activity = billingInformationActivity;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        // Serves as the search position in kind 0 and as the copy index in the other kind.
        int i = 0;
        BillingInformationActivity billingInformationActivity = this.activity;
        int i2 = this.kind;
        Intrinsics.checkNotNullParameter(call, "call");
        switch (i2) {
            case 0:
                DoctorDataForBillingSheet doctorDataForBillingSheet = (DoctorDataForBillingSheet) response.body();
                boolean z = true;
                if (Intrinsics.areEqual(doctorDataForBillingSheet != null ? doctorDataForBillingSheet.getCode() : null, "200")) {
                    Intrinsics.checkNotNull(doctorDataForBillingSheet);
                    billingInformationActivity.insuranceList = doctorDataForBillingSheet.getData();
                    String str2 = billingInformationActivity.doctorId;
                    // An empty doctor id skips the lookup and leaves the save button as it was.
                    if (str2.length() <= 0) {
                        z = false;
                    }
                    if (z) {
                        // Find the position of the selected doctor in the loaded list
                        Iterator it = billingInformationActivity.insuranceList.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                i = -1;
                                break;
                            } else if (((DoctorDataForBillingSheetList) it.next()).getCode() == AppUtils.INSTANCE.safeParseInt(str2)) {
                                break;
                            } else {
                                i++;
                            }
                        }
                        // If no doctor matches, the save button state stays unchanged.
                        if (i != -1) {
                            DoctorDataForBillingSheetList doctorDataForBillingSheetList = (DoctorDataForBillingSheetList) billingInformationActivity.insuranceList.get(i);
                            String doctype = doctorDataForBillingSheetList.getDoctype();
                            // Doctype "P" enables the button. Any value outside S, P, R and O,
                            // including null, disables it.
                            billingInformationActivity.setSaveButtonEnabled(CollectionsKt.listOf(new String[]{"S", "P", "R", "O"}).contains(doctype));
                        }
                    }
                }
                break;
            default:
                PrevRefData prevRefData = (PrevRefData) response.body();
                if (Intrinsics.areEqual(prevRefData != null ? prevRefData.getCode() : null, "200")) {
                    Intrinsics.checkNotNull(prevRefData);
                    billingInformationActivity.refToList = prevRefData.getData();
                    // The empty entry at index 0 gives the spinner a blank first row, so spinner
                    // position n maps to refToList.get(n). Two referrals produce three rows.
                    billingInformationActivity.refToList.add(0, new PrevRefDataList());
                    // Cleared before the copy so that refFlagList keeps the same length and order
                    // as refToList.
                    billingInformationActivity.refFlagList.clear();
                    int size = billingInformationActivity.refToList.size();
                    while (i < size) {
                        billingInformationActivity.refFlagList.add(((PrevRefDataList) billingInformationActivity.refToList.get(i)).getReffirst());
                        i++;
                    }
                    ActivityBillingBinding activityBillingBinding = billingInformationActivity.binding;
                    // If the binding is not yet set, this throws
                    // UninitializedPropertyAccessException naming binding.
                    if (activityBillingBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    AppCompatSpinner appCompatSpinner = activityBillingBinding.edtPrevRef;
                    Intrinsics.checkNotNullExpressionValue(appCompatSpinner, "edtPrevRef");
                    BillingInformationActivity.setupSpinnerAdapter(billingInformationActivity, appCompatSpinner, billingInformationActivity.refFlagList);
                }
                break;
        }
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
        BillingInformationActivity billingInformationActivity = this.activity;
        int i = this.kind;
        Intrinsics.checkNotNullParameter(call, "call");
        // Both kinds report a failure the same way, by toasting the throwable's message.
        switch (i) {
            case 0:
                AppUtils.INSTANCE.showMessageToast(billingInformationActivity, th.getMessage());
                return;
            default:
                AppUtils.INSTANCE.showMessageToast(billingInformationActivity, th.getMessage());
                return;
        }
    }
}
