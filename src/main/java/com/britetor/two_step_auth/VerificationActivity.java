/*
 * Shows the one-time-code step of two-step sign-in. onCreate loads the stored user from encrypted
 * preferences and masks the decrypted phone number or email address. It fills the header texts for
 * the chosen channel, wires three click listeners and starts a three-minute countdown.
 * requestVerificationCode builds the requestOtp body from the same stored user and from the
 * isChecked state read through the binding, so it needs onCreate to have run first. The countdown
 * is held in a static field shared by all instances, and each new screen cancels the one held
 * there before starting its own.
 */
package com.britetor.two_step_auth;

import app.crypto.CryptoUtils;
import app.api.HttpUtils;

import utils.AppUtils;

import app.network.ApiRequestHelper;

import app.binding.VerificationBinding;

import app.clicks.ItemClickListener;
import app.clicks.MultiCallback;
import app.clicks.VerificationCountDownTimer;
import app.clicks.VerifyClickListener;

import com.google.gson.Gson;

import kotlin.collections.CollectionsKt;

import androidx.databinding.DataBindingUtil;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;

import com.britetor.R;
import com.britetor.models.UserData;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import kotlin.collections.IndexedValue;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class VerificationActivity extends AppCompatActivity {


    /**
     * Assigned in onCreate. Every later access checks it and throws
     * UninitializedPropertyAccessException if it is used before then.
     */
    public VerificationBinding binding;
    /**
     * Static, so it outlives a single screen. onCreate cancels whatever timer is held here before
     * replacing it, so a recreated screen does not leave an earlier countdown running beside its
     * own.
     */
    public static CountDownTimer countDownTimer;
    /**
     * Parsed from the stored user_info JSON. Gson returns null for an empty string, so this is
     * null when nothing is stored.
     */
    public UserData userData;


    public String userInfo = "";
    /**
     * 180000 ms is three minutes. It is handed to the countdown timer started at the end of
     * onCreate.
     */
    public final long timeoutMillis;

    /**
     * Changed only when the launching intent carries the otpfortest extra; otherwise it keeps the
     * empty default.
     */
    public String otpForTest;
    /**
     * Assigned on every onCreate. When the extra is missing, String.valueOf turns the null into
     * the four-letter text null.
     */
    public String otpFromIntent;

    public VerificationActivity() {

        this.timeoutMillis = 180000L;

        this.otpForTest = "";
        this.otpFromIntent = "";
    }


    /**
     * z becomes the sendSMS flag. Both checkNotNull calls throw NullPointerException when userData
     * is null, and a null isGoogleAuthconfig fails the same way, in each case before any request
     * is sent. The country fields, client IP and code fields go out as 0 or empty, and
     * isGoogleAuth and enforce2FA are always false. The built call is passed to ApiRequestHelper
     * together with MultiCallback tag 1.
     */
    public final void requestVerificationCode(boolean z) {
        HashMap hashMap = new HashMap();
        UserData userData2 = this.userData;
        Intrinsics.checkNotNull(userData2);
        hashMap.put("userRoleTypeID", userData2.getUserType());
        hashMap.put("countryCodeID", 0);
        hashMap.put("countryCode", "");
        UserData userData3 = this.userData;
        Intrinsics.checkNotNull(userData3);
        hashMap.put("mobilenumber", userData3.getMobileNumber());
        hashMap.put("clientIP", "");
        hashMap.put("verificationCode", "");
        hashMap.put("sendSMS", Boolean.valueOf(z));
        VerificationBinding verificationBinding = this.binding;
        Boolean bool = null;
        if (verificationBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Reading the binding here means this method throws UninitializedPropertyAccessException
        // if it is called before onCreate.
        hashMap.put("chkRemeber", Boolean.valueOf(verificationBinding.m.isChecked()));
        UserData userData4 = this.userData;
        if (userData4 != null) {
            bool = userData4.isGoogleAuthconfig();
        }
        Intrinsics.checkNotNull(bool);
        hashMap.put("isGoogleAuthconfig", bool);
        hashMap.put("isGoogleAuth", Boolean.FALSE);
        hashMap.put("enforce2FA", Boolean.FALSE);
        hashMap.put("apiVerificationCode", "");
        ApiRequestHelper.execute(HttpUtils.createApiService(this).requestOtp(hashMap), new MultiCallback(this, 1), this, true, true);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VerificationBinding bind = (VerificationBinding) DataBindingUtil.setContentView(this, R.layout.activity_verification);
        this.binding = bind;
        // The master key has to exist before the encrypted Security_Prefs store can be opened. A
        // missing user_info entry reads as an empty string.
        String generateKey = AppUtils.getOrCreateMasterKey();
        Intrinsics.checkNotNullExpressionValue(generateKey, "getOrCreate(...)");
        this.userInfo = String.valueOf(AppUtils.openSecurePrefs(this, "Security_Prefs", generateKey).getString("user_info", ""));
        this.userData = (UserData) new Gson().fromJson(this.userInfo, UserData.class);
        Intent intent = getIntent();
        // A missing extra defaults to 0, which selects the SMS texts below. Any other value
        // selects the email texts.
        int intExtra = intent.getIntExtra("FORSMSOREMAIL", 0);
        if (intent.hasExtra("otpfortest")) {
            this.otpForTest = String.valueOf(intent.getStringExtra("otpfortest"));
        }

        this.otpFromIntent = String.valueOf(getIntent().getStringExtra("otpfortest"));
        UserData userData2 = this.userData;

        // Both contact values are stored encrypted. They are decrypted here only to build the
        // masked text shown on screen.
        String decryptRsa = CryptoUtils.decryptRsa(String.valueOf(userData2 != null ? userData2.getMobileNumber() : null));
        UserData userData3 = this.userData;

        String decryptRsa2 = CryptoUtils.decryptRsa(String.valueOf(userData3 != null ? userData3.getEmail() : null));

        char[] charArray = decryptRsa.toCharArray();
        Intrinsics.checkNotNullExpressionValue(charArray, "toCharArray(...)");

        ArrayList arrayList = new ArrayList();

        // Pairs each digit with its position in the whole string. Non-digits such as + or spaces
        // keep their place and are never masked.
        int i = 0;
        int i2 = 0;
        while (i2 < charArray.length) {
            int i3 = i + 1;
            // This branch is reached only if the counter wraps past Integer.MAX_VALUE.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }


            char c2 = charArray[i2];
            IndexedValue indexedValue = new IndexedValue(i, Character.valueOf(c2));
            if (Character.isDigit(c2)) {
                arrayList.add(indexedValue);
            }
            i2++;
            i = i3;
        }

        // Masks every digit except the last six. Example: +15551234567 has 11 digits, and dropping
        // the last 6 leaves 5 to mask, giving +*****234567. A number with six or fewer digits is
        // shown unmasked.
        Iterator it = CollectionsKt.dropLast(arrayList, 6).iterator();
        while (it.hasNext()) {
            charArray[((IndexedValue) it.next()).getIndex()] = '*';
        }

        String str = new String(charArray);
        // When the decrypted address has no "@", an empty second part is added. Only the first
        // two parts are joined back, so anything after a second "@" is dropped.
        ArrayList arrayList2 = (ArrayList) CollectionsKt.toMutableList((Collection) StringsKt.split(decryptRsa2, new String[]{"@"}, false, 0));
        if (arrayList2.size() < 2) {
            arrayList2.add("");
        }

        // Each pass with i4 above 2 replaces one character with * without changing the length, so
        // everything from the fourth character on is hidden. Example: johndoe becomes joh****. A
        // part of three or fewer characters is left as it is.
        for (int i4 = 0; i4 < ((String) arrayList2.get(0)).length(); i4++) {
            if (i4 > 2) {
                String substring = ((String) arrayList2.get(0)).substring(0, i4);
                Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                String substring2 = ((String) arrayList2.get(0)).substring(i4 + 1);
                Intrinsics.checkNotNullExpressionValue(substring2, "substring(...)");
                arrayList2.set(0, substring + "*" + substring2);
            }
        }

        // The same masking is applied to the domain part. Example: example.com becomes
        // exa********.
        for (int i5 = 0; i5 < ((String) arrayList2.get(1)).length(); i5++) {
            if (i5 > 2) {
                String substring3 = ((String) arrayList2.get(1)).substring(0, i5);
                Intrinsics.checkNotNullExpressionValue(substring3, "substring(...)");
                String substring4 = ((String) arrayList2.get(1)).substring(i5 + 1);
                Intrinsics.checkNotNullExpressionValue(substring4, "substring(...)");
                arrayList2.set(1, substring3 + "*" + substring4);
            }
        }

        // The parts are always rejoined with exactly one @, even when the decrypted address had
        // none.
        String str2 = ((String) arrayList2.get(0)) + "@" + ((String) arrayList2.get(1));
        if (intExtra == 0) {
            VerificationBinding verificationBinding = this.binding;
            if (verificationBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // In SMS mode the masked phone string is formatted into the waiting text.
            verificationBinding.q.setText(getString(R.string.waiting_for_sms, str));
            VerificationBinding verificationBinding2 = this.binding;
            if (verificationBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            verificationBinding2.p.setText(getString(R.string.otp_sent_to));
            VerificationBinding verificationBinding3 = this.binding;
            if (verificationBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            verificationBinding3.k.setText(getString(R.string.reset_by_phone_number));
        } else {
            VerificationBinding verificationBinding4 = this.binding;
            if (verificationBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // In email mode the masked address is formatted in instead.
            verificationBinding4.q.setText(getString(R.string.waiting_for_email, str2));
            VerificationBinding verificationBinding5 = this.binding;
            if (verificationBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            verificationBinding5.p.setText(getString(R.string.mail_sent_to));
            VerificationBinding verificationBinding6 = this.binding;
            if (verificationBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            verificationBinding6.k.setText(getString(R.string.reset_by_mail));
        }

        TextUtils.isEmpty(this.otpForTest);
        VerificationBinding verificationBinding7 = this.binding;
        if (verificationBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // This listener gets the same mode value that chose the texts above, along with the
        // activity.
        verificationBinding7.l.setOnClickListener(new VerifyClickListener(intExtra, this));
        VerificationBinding verificationBinding8 = this.binding;
        if (verificationBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        verificationBinding8.r.setOnClickListener(new VerifyClickListener(this));
        VerificationBinding verificationBinding9 = this.binding;
        if (verificationBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        verificationBinding9.k.setOnClickListener(new ItemClickListener(intExtra, this));

        // Stops the previous screen's countdown before the shared field is overwritten.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        CountDownTimer start = new VerificationCountDownTimer(this, this.timeoutMillis).start();
        // Throws if start() returned null, before the static field is replaced.
        Intrinsics.checkNotNullParameter(start, "<set-?>");
        countDownTimer = start;
    }
}
