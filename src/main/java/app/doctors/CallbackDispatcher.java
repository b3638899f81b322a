/*
 * Routes Retrofit callbacks and a list-position callback to several screens. The integer kind
 * decides which screen type target is cast to and how a response is handled. In onResponse and
 * onFailure, kind 0 loads a location list into a spinner and caches it in encrypted preferences.
 * Kinds 2 and 3 open the verification screen with a decrypted value from an SMS response, and
 * every other kind handles a referring-doctor result on the billing screen. The boolean flag picks
 * one of two branches in each case, so target must have the runtime type that kind implies or the
 * casts throw ClassCastException.
 */
package app.doctors;

import app.adapters.PositionCallback;
import app.clinical.PatientDetailFragment;
import utils.AppUtils;
import app.crypto.CryptoUtils;

import android.content.SharedPreferences;



import com.google.gson.Gson;



import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;




import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.AppCompatSpinner;

import com.britetor.R;
import com.britetor.bottom_navigation_bar.billing_sheet.BillingInformationActivity;
import com.britetor.bottom_navigation_bar.settings.doctor.DoctorsActivity;
import com.britetor.models.AddReferringDoc;
import com.britetor.models.BillMethodData;
import com.britetor.models.BillMethodDataList;
import com.britetor.models.ReferringDataSuccess;
import com.britetor.models.SmsData;
import com.britetor.models.SuburbDataList;
import com.britetor.signIn_forgot_password.SignInActivity;
import com.britetor.two_step_auth.GaVerificationActivity;
import com.britetor.two_step_auth.VerificationActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;
import java.util.Objects;

public final class CallbackDispatcher
        implements Callback, PositionCallback {

    // --- Fields ---
    public int kind;             // selects the behaviour of the API callbacks and toString
    /**
     * Expected types are DoctorsActivity for kind 0, SignInActivity for 2, GaVerificationActivity
     * for 3 and BillingInformationActivity for any other kind in the API callbacks. It is
     * PatientDetailFragment when used as a PositionCallback, and a String when toString runs with
     * kind 8.
     */
    public final Object target;  // activity, fragment, handler or other delegate
    /**
     * Read by each branch point: it picks the address fields in onPositionSelected, panel versus
     * filter dialog for kind 0, the FORSMSOREMAIL extra for kinds 2 and 3, and whether the billing
     * dropdowns reload.
     */
    public boolean flag;         // result / reentrancy / iteration flag

    // --- Constructors ---

    public CallbackDispatcher(Object target, int kind) {
        // flag keeps its default value false with this constructor.
        this.kind = kind;
        this.target = target;
    }

    // the boolean argument is ignored; flag is always set
    public CallbackDispatcher(Object target, int kind, boolean x) {
        this.kind = kind;
        this.target = target;
        this.flag = true;
    }

    public CallbackDispatcher(Object target, boolean flag, int kind) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    /**
     * Same result as the previous constructor; only the parameter order differs.
     */
    public CallbackDispatcher(boolean flag, Object target, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.target = target;
    }

    // --- Interface Methods ---

    @Override
    public void onPositionSelected(int position) {
        // position must be a valid index into searchResults. True fills the first set of suburb,
        // state and postcode fields and false fills the second. Either branch then clears focus
        // from the suburb field it filled.
        if (flag) {
            ((PatientDetailFragment) target).binding.inputTen.setText(((SuburbDataList) ((PatientDetailFragment) target).searchResults.get(position)).getSuburb());
            ((PatientDetailFragment) target).binding.inputEleven.setText(((SuburbDataList) ((PatientDetailFragment) target).searchResults.get(position)).getState());
            ((PatientDetailFragment) target).binding.inputFour.setText(((SuburbDataList) ((PatientDetailFragment) target).searchResults.get(position)).getPostcode());
            ((PatientDetailFragment) target).binding.inputTen.clearFocus();
        } else {
            ((PatientDetailFragment) target).binding.inputSixteen.setText(((SuburbDataList) ((PatientDetailFragment) target).searchResults.get(position)).getSuburb());
            ((PatientDetailFragment) target).binding.inputFourteen.setText(((SuburbDataList) ((PatientDetailFragment) target).searchResults.get(position)).getState());
            ((PatientDetailFragment) target).binding.inputNine.setText(((SuburbDataList) ((PatientDetailFragment) target).searchResults.get(position)).getPostcode());
            ((PatientDetailFragment) target).binding.inputSixteen.clearFocus();
        }
        ((PatientDetailFragment) target).searchDialog.dismiss();
    }

    @Override
    public void onResponse(Call apiCall, Response apiResponse) {
        // Kinds other than 0, 2 and 3, including 1 and 8, all take the default branch.
        switch (kind) {
            case 0: {
                BillMethodData postcodeAreaResponse = (BillMethodData) apiResponse.body();
                // A null body yields a null code, so kind 0 does nothing at all unless the code is
                // exactly "200"; no error toast is shown here.
                if ("200".equals(postcodeAreaResponse != null ? postcodeAreaResponse.getCode() : null)) {
                    Objects.requireNonNull(postcodeAreaResponse);
                    ((DoctorsActivity) target).locationItems = postcodeAreaResponse.getData();
                    // Inserted at index 0 before the spinner items are built, so the first spinner
                    // entry comes from this blank placeholder rather than from the server list.
                    BillMethodDataList genericItem = new BillMethodDataList("", "0", 0, "", "", null, null);
                    ((DoctorsActivity) target).locationItems.add(0, genericItem);
                    ((DoctorsActivity) target).firstSpinnerItems.clear();
                    String jsonString = new Gson().toJson(postcodeAreaResponse).toString();
                    if (!TextUtils.isEmpty("doc_location_dropdown_pref")) {
                        String masterKeyAlias = AppUtils.getOrCreateMasterKey();
                        // The JSON is written to the "Security_Prefs" store opened with the master
                        // key alias, and commit writes it synchronously before the spinner is set
                        // up.
                        SharedPreferences.Editor editor = (SharedPreferences.Editor) AppUtils.openSecurePrefs((DoctorsActivity) target, "Security_Prefs", masterKeyAlias).edit();
                        editor.putString("doc_location_dropdown_pref", jsonString);
                        editor.commit();
                    }
                    int size = ((DoctorsActivity) target).locationItems.size();
                    // The loop advances only through the index the helper returns, and it ends
                    // once that index reaches size.
                    for (int i = 0; i < size; ) {
                        ArrayList spinnerItems = ((DoctorsActivity) target).firstSpinnerItems;
                        // the helper returns the next index
                        i = com.google.android.material.datepicker.i.j((BillMethodDataList) ((DoctorsActivity) target).locationItems.get(i), spinnerItems, i, 1);
                    }
                    AppCompatSpinner patientTypeSpinner = (AppCompatSpinner) ((DoctorsActivity) target).binding.spinnerContainer.findViewById(R.id.spFilterLocation);

                    ((DoctorsActivity) target).setupSpinner(null, patientTypeSpinner, ((DoctorsActivity) target).firstSpinnerItems);
                    // True opens the panel and false opens the filter dialog, both after the
                    // spinner has its items.
                    if (flag) {
                        ((DoctorsActivity) target).showPanel();
                    } else {
                        ((DoctorsActivity) target).showFilterDialog();
                    }
                }
                break;
            }

            case 2: {
                // Inverts the flag: a dispatcher built with flag true sends FORSMSOREMAIL 0, and
                // one built with false sends 1.
                int       flagint=flag ? 0:1;
                SignInActivity signInActivity = (SignInActivity) target;
                Intent    intent = new Intent(signInActivity, VerificationActivity.class);
                SmsData responseSms=(SmsData) apiResponse.body();
                // With a null body the toast text is the string "null", because String.valueOf
                // turns the null message into that text; no screen is opened.
                if (responseSms == null || !"200".equals(responseSms.getCode())) {
                    AppUtils.showToast(signInActivity, String.valueOf(responseSms != null ? responseSms.getMessage() : null), false, false);
                    break;
                }
                // A null data value becomes the text "null" through String.valueOf before it
                // reaches decryptRsa.
                String otpfortest=responseSms!=null? responseSms.getData():null;
                intent.putExtra("otpfortest", CryptoUtils.decryptRsa(String.valueOf(otpfortest)));
                intent.putExtra("FORSMSOREMAIL",flagint);
                signInActivity.startActivity(intent);
                break;
            }

            case 3: {
                SmsData smsVerification = (SmsData) apiResponse.body();
                Context context = (GaVerificationActivity) target;
                // Success shows the server message as a positive toast before the verification
                // screen opens.
                if ("200".equals(smsVerification != null ? smsVerification.getCode() : null)) {
                    AppUtils.showToast(context, String.valueOf(smsVerification != null ? smsVerification.getMessage() : null), true,false);
                    // Proceed to OTP verification screen
                    if (flag) {
                        // Same extras as kind 2: flag true gives FORSMSOREMAIL 0 and false gives
                        // 1, plus the decrypted data under "otpfortest".
                        Intent intent = new Intent(context, VerificationActivity.class);
                        intent.putExtra("FORSMSOREMAIL",0);
                        intent.putExtra("otpfortest", CryptoUtils.decryptRsa(String.valueOf(smsVerification != null ? smsVerification.getData():null)));
                        context.startActivity(intent);
                    } else {
                        Intent intent = new Intent(context, VerificationActivity.class);
                        intent.putExtra("FORSMSOREMAIL",1);
                        intent.putExtra("otpfortest", CryptoUtils.decryptRsa(String.valueOf(smsVerification != null ? smsVerification.getData():null)));
                        context.startActivity(intent);
                    }
                } else {
                    // Non-200 or null responses use showMessageToast with the message text, or
                    // "null" when the body is missing.
                    AppUtils.showMessageToast(context, String.valueOf(smsVerification != null ? smsVerification.getMessage():null));
                }
                break;
            }

            default: {
                AddReferringDoc ScanResult = (AddReferringDoc) apiResponse.body();
                BillingInformationActivity act = (BillingInformationActivity) target;
                if ("200".equals(ScanResult != null ? ScanResult.getCode() : null)) {
                    AppUtils.showToast(act, String.valueOf(ScanResult != null ? ScanResult.getMessage() : null), true,false);
                    // The picker is dismissed only when one is currently held, so a success with
                    // no open picker still proceeds.
                    if(act.pickerAdapter!=null){
                        act.pickerAdapter.dismiss();
                    }
                    ReferringDataSuccess referringData;
                    String att_Patient_di_data;
                    // Falls back to the empty string when the body, its data or the data's value
                    // is null. For example, a body whose data is null passes "" to parsePipePair.
                    if (ScanResult == null || (referringData = ScanResult.getData()) == null || (att_Patient_di_data = referringData.getValue()) == null) {
                        att_Patient_di_data = "";
                    }
                    AppUtils.parsePipePair(att_Patient_di_data);
                    // The dropdowns reload only for dispatchers built with flag true; otherwise
                    // the success ends after the toast and parsing.
                    if(flag){
                        act.loadDropdownData();
                    }
                }else{
                    AppUtils.showToast(act,String.valueOf(ScanResult!=null?ScanResult.getMessage():null),false,false);
                }
                break;
            }
        }
    }

    @Override
    public void onFailure(Call apiCall, Throwable t) {
        // Mirrors the kind mapping of onResponse. Every failure, network or conversion, shows the
        // throwable's message, which may be null.
        switch (kind) {
            case 0:
                AppUtils.showMessageToast((DoctorsActivity) target, t.getMessage());
                break;

            case 2:
                AppUtils.showMessageToast((SignInActivity) target, t.getMessage());
                break;

            case 3:
                AppUtils.showMessageToast(((GaVerificationActivity) target), t.getMessage());
                break;

            default:
                AppUtils.showMessageToast(((BillingInformationActivity) target), t.getMessage());
                break;
        }
    }

    /**
     * Reports the same flag the callbacks branch on, including the true value forced by the
     * three-argument constructor.
     */
    public boolean isFlagSet() {
        return flag;
    }

    @Override
    public String toString() {
        switch (kind) {
            case 8: {
                // Only kind 8 casts target to String. For example, target "abc" with flag true
                // gives "{abc}true", and a null target prints as "{null}".
                String str = (String)target;
                boolean z = flag;
                // The capacity covers the text plus braces and the boolean, whose longest form,
                // "false", is five characters.
                StringBuilder sb = new StringBuilder(String.valueOf(str).length() + 7);
                sb.append("{");
                sb.append(str);
                sb.append("}");
                sb.append(z);
                return sb.toString();
            }
            default:
                return super.toString();

        }
    }
}
