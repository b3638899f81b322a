package app.doctors;

import app.adapters.PositionCallback;
import app.callback.ToolbarActionBar;
import app.clinical.PatientDetailFragment;
import app.contract.WindowInsetsCompat;
import app.contract.WindowInsetsImpl;
import utils.AppUtils;
import app.crypto.CryptoUtils;

import android.content.SharedPreferences;

import engine.Resource;
import engine.ResourceRecyclerCallback;

import graphics.Insets;

import com.google.gson.Gson;

import material.OnApplyWindowInsetsListener;
import material.RelativePadding;
import material.ViewUtils;

import menu.MenuBuilder;
import menu.MenuPopupHelper;
import menu.MenuPresenterCallback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import sequence.IntSource;
import sequence.IntVisitor;

import text.DirectionAlgorithm;

import widget.ActionMenuPresenter;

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
        implements Callback, OnApplyWindowInsetsListener, IntVisitor, MenuPresenterCallback, PositionCallback {

    // --- Fields ---
    public int kind;             // selects the behaviour of the API callbacks and toString
    public final Object target;  // activity, fragment, handler or other delegate
    public boolean flag;         // result / reentrancy / iteration flag

    // --- Constructors ---

    public CallbackDispatcher(Object target, int kind) {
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

    public CallbackDispatcher(boolean flag, Object target, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.target = target;
    }

    // handler on the main looper
    public CallbackDispatcher() {
        this.kind = 5;
        this.target = new Handler(Looper.getMainLooper(), new ResourceRecyclerCallback(0));
    }

    // acceptor + boolean convertToAccepts
    public CallbackDispatcher(DirectionAlgorithm acceptor, boolean convertToAccepts) {
        this(acceptor, 1);
        this.flag = convertToAccepts;
    }

    // --- Interface Methods ---

    @Override
    public void onPositionSelected(int position) {
        if (flag) {
            ((PatientDetailFragment) target).binding.inputTen.setText(((SuburbDataList) ((PatientDetailFragment) target).searchResults.get(position)).getSuburb());
            ((PatientDetailFragment) target).binding.inputThirteen.setText(((SuburbDataList) ((PatientDetailFragment) target).searchResults.get(position)).getState());
            ((PatientDetailFragment) target).binding.inputNine.setText(((SuburbDataList) ((PatientDetailFragment) target).searchResults.get(position)).getPostcode());
            ((PatientDetailFragment) target).binding.inputTen.clearFocus();
        } else {
            ((PatientDetailFragment) target).binding.inputSixteen.setText(((SuburbDataList) ((PatientDetailFragment) target).searchResults.get(position)).getSuburb());
            ((PatientDetailFragment) target).binding.inputNineteen.setText(((SuburbDataList) ((PatientDetailFragment) target).searchResults.get(position)).getState());
            ((PatientDetailFragment) target).binding.inputFourteen.setText(((SuburbDataList) ((PatientDetailFragment) target).searchResults.get(position)).getPostcode());
            ((PatientDetailFragment) target).binding.inputSixteen.clearFocus();
        }
        ((PatientDetailFragment) target).searchDialog.dismiss();
    }

    // Appends the value, separated by ", " after the first one
    @Override
    public void visit(IntSource combinator, int size) {
        if (flag) {
            flag = false;
        } else {
            ((StringBuilder) target).append(", ");
        }
        ((StringBuilder) target).append(size);
    }

    @Override
    public void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
        if (flag) return;
        flag = true;
        ToolbarActionBar dialog = (ToolbarActionBar) target;
        ActionMenuView actionMenuView = dialog.mDecorToolbar.mToolbar.p;
        if (actionMenuView != null) {
            ActionMenuPresenter menuPresenter = actionMenuView.I;
            if (menuPresenter != null) {
                menuPresenter.hideOverflowMenu();
                MenuPopupHelper mActionButtonPopup = menuPresenter.mActionButtonPopup;
                if (mActionButtonPopup != null) {
                    if (mActionButtonPopup.isShowing()) {
                        mActionButtonPopup.mPopup.dismiss();
                    }
                }
            }
        }
        // 108: FEATURE_SUPPORT_ACTION_BAR
        dialog.mWindowCallback.onPanelClosed(108, menu);
        flag = false;
    }

    @Override
    public boolean onOpenSubMenu(MenuBuilder subMenu) {
        ((ToolbarActionBar) target).mWindowCallback.onMenuOpened(108, subMenu);
        return true;
    }

    @Override
    public void onResponse(Call apiCall, Response apiResponse) {
        switch (kind) {
            case 0: {
                BillMethodData postcodeAreaResponse = (BillMethodData) apiResponse.body();
                if ("200".equals(postcodeAreaResponse != null ? postcodeAreaResponse.getCode() : null)) {
                    Objects.requireNonNull(postcodeAreaResponse);
                    ((DoctorsActivity) target).locationItems = postcodeAreaResponse.getData();
                    BillMethodDataList genericItem = new BillMethodDataList("", "0", 0, null, null, 28, null);
                    ((DoctorsActivity) target).locationItems.add(0, genericItem);
                    ((DoctorsActivity) target).firstSpinnerItems.clear();
                    String jsonString = new Gson().toJson(postcodeAreaResponse).toString();
                    if (!TextUtils.isEmpty("doc_location_dropdown_pref")) {
                        String masterKeyAlias = AppUtils.getOrCreateMasterKey();
                        SharedPreferences.Editor editor = (SharedPreferences.Editor) AppUtils.openSecurePrefs((DoctorsActivity) target, "Security_Prefs", masterKeyAlias).edit();
                        editor.putString("doc_location_dropdown_pref", jsonString);
                        editor.commit();
                    }
                    int size = ((DoctorsActivity) target).locationItems.size();
                    for (int i = 0; i < size; ) {
                        ArrayList spinnerItems = ((DoctorsActivity) target).firstSpinnerItems;
                        // the helper returns the next index
                        i = com.google.android.material.datepicker.i.j((BillMethodDataList) ((DoctorsActivity) target).locationItems.get(i), spinnerItems, i, 1);
                    }
                    AppCompatSpinner patientTypeSpinner = (AppCompatSpinner) ((DoctorsActivity) target).binding.filterPanel.findViewById(R.id.icd_list);

                    ((DoctorsActivity) target).setupSpinner(null, patientTypeSpinner, ((DoctorsActivity) target).firstSpinnerItems);
                    if (flag) {
                        ((DoctorsActivity) target).showPanel();
                    } else {
                        ((DoctorsActivity) target).showFilterDialog();
                    }
                }
                break;
            }

            case 2: {
                int       flagint=flag ? 0:1;
                SignInActivity signInActivity = (SignInActivity) target;
                Intent    intent = new Intent(signInActivity, VerificationActivity.class);
                SmsData responseSms=(SmsData) apiResponse.body();
                String otpfortest=responseSms!=null? responseSms.getData():null;
                intent.putExtra("otpfortest", CryptoUtils.decryptRsa(String.valueOf(otpfortest)));
                intent.putExtra("FORSMSOREMAIL",flagint);
                signInActivity.startActivity(intent);
                break;
            }

            case 3: {
                SmsData smsVerification = (SmsData) apiResponse.body();
                Context context = (GaVerificationActivity) target;
                if ("200".equals(smsVerification != null ? smsVerification.getCode() : null)) {
                    AppUtils.showToast(context, String.valueOf(smsVerification != null ? smsVerification.getMessage() : null), true,false);
                    // Proceed to OTP verification screen
                    if (flag) {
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
                    AppUtils.showMessageToast(context, String.valueOf(smsVerification != null ? smsVerification.getMessage():null));
                }
                break;
            }

            default: {
                AddReferringDoc ScanResult = (AddReferringDoc) apiResponse.body();
                BillingInformationActivity act = (BillingInformationActivity) target;
                if ("200".equals(ScanResult != null ? ScanResult.getCode() : null)) {
                    AppUtils.showToast(act, String.valueOf(ScanResult != null ? ScanResult.getMessage() : null), true,false);
                    if(act.pickerAdapter!=null){
                        act.pickerAdapter.dismiss();
                    }
                    ReferringDataSuccess referringData;
                    String att_Patient_di_data;
                    if (ScanResult == null || (referringData = ScanResult.getData()) == null || (att_Patient_di_data = referringData.getValue()) == null) {
                        att_Patient_di_data = "";
                    }
                    AppUtils.splitByPipe(att_Patient_di_data);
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
        switch (kind) {
            case 0:
                AppUtils.showMessageToast((DoctorsActivity) target, t.getMessage());
                break;

            case 2:
                break;

            case 3:
                AppUtils.showMessageToast(((GaVerificationActivity) target), t.getMessage());
                break;

            default:
                AppUtils.showMessageToast(((BillingInformationActivity) target), t.getMessage());
                break;
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets, RelativePadding initialPadding) {
        BottomSheetBehavior<?> bottomSheetBehavior = (BottomSheetBehavior<?>) target;
            WindowInsetsImpl windowInsetsCompat = insets.mImpl;
            // inset types 7 (system bars) and 32 (mandatory system gestures)
            Insets systemBarsInsets = windowInsetsCompat.getInsets(7);
            Insets gestureInsets = windowInsetsCompat.getInsets(32);
            bottomSheetBehavior.L = systemBarsInsets.top;
            boolean paddingBottomSystemWindowInsets = ViewUtils.isLayoutRtl(view);
            int bottomPadding = view.getPaddingBottom();
            int leftPadding = view.getPaddingLeft();
            int rightPadding = view.getPaddingRight();
            if (bottomSheetBehavior.D) {
                bottomSheetBehavior.K = insets.getSystemWindowInsetBottom();
                bottomPadding = initialPadding.bottom + bottomSheetBehavior.K;
            }
            if (bottomSheetBehavior.E) {
                leftPadding = (paddingBottomSystemWindowInsets ? initialPadding.end : initialPadding.start) + systemBarsInsets.left;
            }
            if (bottomSheetBehavior.F) {
                rightPadding = (paddingBottomSystemWindowInsets ? initialPadding.start : initialPadding.end) + systemBarsInsets.right;
            }
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            boolean marginChanged = false;
            if (bottomSheetBehavior.H && layoutParams.leftMargin != systemBarsInsets.left) {
                marginChanged = true;
                layoutParams.leftMargin = systemBarsInsets.left;
            }
            if (bottomSheetBehavior.I && layoutParams.rightMargin != systemBarsInsets.right) {
                marginChanged = true;
                layoutParams.rightMargin = systemBarsInsets.right;
            }
            if (bottomSheetBehavior.J && layoutParams.topMargin != systemBarsInsets.top) {
                marginChanged = true;
                layoutParams.topMargin = systemBarsInsets.top;
            }
            if (marginChanged) {
                view.setLayoutParams(layoutParams);
            }
            view.setPadding(leftPadding, view.getPaddingTop(), rightPadding, bottomPadding);
            if (flag) {
                bottomSheetBehavior.B = gestureInsets.bottom;
            }
            if (bottomSheetBehavior.D || flag) {
                bottomSheetBehavior.O();
            }
            return insets;
    }

    // Recycles directly unless already recycling or asked to defer; otherwise posts to the handler
    public synchronized void runOrPost(Resource s, boolean expectedReentrancy) {
        if (expectedReentrancy || flag) {
            ((Handler) target)
                    .obtainMessage(1, s)
                    .sendToTarget();
        } else {
            flag = true;
            s.recycle();
            flag = false;
        }
    }

    public boolean isFlagSet() {
        return flag;
    }

    public boolean matchesAt(int start, CharSequence input) {
        if (input == null || start < 0 || input.length() - start < 0) {
            throw new IllegalArgumentException();
        }
        boolean b;
        DirectionAlgorithm acceptor = (DirectionAlgorithm) target;
        if (acceptor == null) {
            return isFlagSet();
        }
        switch (acceptor.check(start, input)) {
            case 0:
                    b = true;
                break;
            case 1:
                    b = false;
                break;
            default:
                    b = isFlagSet();
                break;
        }
        return b;
    }

    @Override
    public String toString() {
        switch (kind) {
            case 8: {
                String str = (String)target;
                boolean z = flag;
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
