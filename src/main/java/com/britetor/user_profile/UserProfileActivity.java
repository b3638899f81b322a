/*
 * Profile menu screen: onCreate inflates a list layout and parses the stored user JSON from secure
 * preferences into userData. It sets the header title and a press-highlighted action view, fills
 * profileItems with four fixed rows and shows them in a vertical RecyclerView. When the stored
 * login ID is non-empty, it sends a request through ApiRequestHelper with a kind-7 MultiCallback,
 * both in onCreate and in every onResume.
 */
package com.britetor.user_profile;

import app.adapters.MultiSourceAdapter;
import app.network.ApiRequestHelper;
import app.binding.ListBinding;
import app.clicks.ActionClickListener;
import app.clicks.MultiCallback;
import utils.AppUtils;
import app.form.PressHighlightListener;
import app.crypto.CryptoUtils;
import com.google.gson.Gson;
import app.api.HttpUtils;

import androidx.databinding.DataBindingUtil;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.britetor.models.UserData;
import com.britetor.models.UserProfileData;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class UserProfileActivity extends AppCompatActivity {

    public static final int DEFAULT_STATE = 0;

    /**
     * Null until onCreate assigns it; any read while null throws
     * UninitializedPropertyAccessException naming binding.
     */
    public ListBinding binding;
    /**
     * Filled in onCreate with four rows, in display order, before the adapter is built.
     */
    public final ArrayList<UserProfileData> profileItems = new ArrayList<>();
    /**
     * Parsed once in onCreate; it is null when the stored text is empty or the literal null, so
     * every read below is guarded.
     */
    public UserData userData;
    public String userInfo = "";

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated without a parent so that its root can be passed to setContentView next; the
        // binding is null-checked first.
        ListBinding inflate = (ListBinding) DataBindingUtil.inflate(getLayoutInflater(), 2131558475, null, false, null);
        this.binding = inflate;
        if (inflate != null) {
            setContentView(inflate.getRoot());
            // The master key from AppUtils opens the Security_Prefs store, from which user_info is
            // read.
            String orCreate = AppUtils.getOrCreateMasterKey();
            Intrinsics.checkNotNullExpressionValue(orCreate, "getOrCreate(...)");
            // String.valueOf turns a null value into the text null; Gson then yields a null
            // UserData, as it does for the empty default.
            this.userInfo = String.valueOf(AppUtils.openSecurePrefs(this, "Security_Prefs", orCreate).getString("user_info", ""));
            this.userData = (UserData) new Gson().fromJson(this.userInfo, UserData.class);
            ListBinding listBinding = this.binding;
            if (listBinding != null) {
                View findViewById = com.google.android.material.datepicker.i.l(listBinding.placeholderView, 2131362515, "findViewById(...)");
                ListBinding listBinding2 = this.binding;
                if (listBinding2 != null) {
                    ((TextView) com.google.android.material.datepicker.i.l(listBinding2.placeholderView, 2131362937, "findViewById(...)"))
                            .setText(getString(2131952491));
                    findViewById.setOnTouchListener(new PressHighlightListener());
                    findViewById.setOnClickListener(new ActionClickListener(this, 2));
                    ArrayList<UserProfileData> arrayList = this.profileItems;
                    String string = getString(2131952489);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    String string2 = getString(2131952400);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    // Each row is a resource id and two localized strings; rows appear in the
                    // order added.
                    arrayList.add(new UserProfileData(2131755069, string, string2));
                    String string3 = getString(2131951983);
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                    String string4 = getString(2131951984);
                    Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                    arrayList.add(new UserProfileData(2131755020, string3, string4));
                    String string5 = getString(2131951985);
                    Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                    String string6 = getString(2131951986);
                    Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
                    arrayList.add(new UserProfileData(2131230892, string5, string6));
                    String string7 = getString(2131952481);
                    Intrinsics.checkNotNullExpressionValue(string7, "getString(...)");
                    String string8 = getString(2131952482);
                    Intrinsics.checkNotNullExpressionValue(string8, "getString(...)");
                    arrayList.add(new UserProfileData(2131231006, string7, string8));
                    UserData userData = this.userData;
                    // The request is sent only when userData exists and has a non-empty login ID,
                    // so with no stored user no network call is made.
                    if (!TextUtils.isEmpty(userData != null ? userData.getLoginID() : null)) {
                        UserData userData2 = this.userData;
                        String loginID = userData2 != null ? userData2.getLoginID() : null;
                        AppUtils.safeParseInt(loginID != null ? CryptoUtils.decryptRsa(loginID) : null);
                        UserData userData3 = this.userData;
                        if ((userData3 != null ? userData3.getLoginID() : null) != null) {
                            // onResume runs right after onCreate, so on a fresh start this request
                            // is sent here and again from onResume.
                            ApiRequestHelper.fetch(HttpUtils.createApiService(this).getService(), new MultiCallback(this, 7), this, false, true);
                        }
                    }
                    // LinearLayoutManager defaults to a vertical list.
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                    ListBinding listBinding3 = this.binding;
                    if (listBinding3 != null) {
                        listBinding3.recyclerView.setLayoutManager(linearLayoutManager);
                        MultiSourceAdapter multiSourceAdapter = new MultiSourceAdapter(arrayList, 1);
                        ListBinding listBinding4 = this.binding;
                        if (listBinding4 != null) {
                            listBinding4.recyclerView.setAdapter(multiSourceAdapter);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Repeats the login-ID request each time the screen returns to the foreground, using the
     * userData parsed in onCreate; the preferences are not re-read, so stored changes since then
     * are not seen.
     */
    @Override
    public final void onResume() {
        super.onResume();
        UserData userData = this.userData;
        // A null userData makes the check see null, which isEmpty treats as empty, so nothing is
        // sent.
        if (!TextUtils.isEmpty(userData != null ? userData.getLoginID() : null)) {
            UserData userData2 = this.userData;
            String loginID = userData2 != null ? userData2.getLoginID() : null;
            AppUtils.safeParseInt(loginID != null ? CryptoUtils.decryptRsa(loginID) : null);
            UserData userData3 = this.userData;
            if ((userData3 != null ? userData3.getLoginID() : null) != null) {
                ApiRequestHelper.fetch(HttpUtils.createApiService(this).getService(), new MultiCallback(this, 7), this, false, true);
            }
        }
    }
}
