/*
 * Shows the signed-in user's account details and switches them between a read-only view mode and
 * an edit mode. onCreate asks the server for dropdown list 17 and sets up the header title and the
 * back and save/edit icons. It then loads the user from encrypted preferences, enters view mode,
 * fills the fields when a user is stored, and attaches ProfileClickListener tags 0 to 3.
 * setEditMode retints the fields, enables or disables the whole card, swaps the header icons and
 * records the state in editMode. populateUserDetails copies names, the decrypted email and the
 * time zone into the binding and updates timeZoneId. Both methods need binding and the icons to be
 * assigned first, and onCreate assigns them before calling either.
 */
package com.britetor.user_profile;

import app.crypto.CryptoUtils;
import utils.AppUtils;

import app.network.ApiRequestHelper;

import com.google.android.material.color.MaterialColors;

import app.binding.AccountDetailsBinding;

import app.api.HttpUtils;

import app.contract.TaggedHandler;

import app.form.PressHighlightListener;

import com.google.gson.Gson;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import androidx.databinding.DataBindingUtil;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.britetor.R;
import com.britetor.models.UserData;
import com.google.android.material.card.MaterialCardView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.adapters.FilterableListAdapter;

import app.profile.ProfileClickListener;

public final class AccountDetailsActivity extends AppCompatActivity {

    public static final int $stable = 0;
    /** The same marker under the name the reply handler reads. */
    public static final int defaultFlag = 0;

    /**
     * Raw JSON read from Security_Prefs under user_info. It stays empty until onCreate runs.
     */
    public String userInfo = "";
    public AccountDetailsBinding binding;
    /**
     * Both icons are found in onCreate. setEditMode swaps their images, so it must not run before
     * they are assigned, or it throws UninitializedPropertyAccessException.
     */
    public ImageView backIcon;
    public ImageView saveEditIcon;
    /**
     * Null when no user_info is stored. onCreate then skips populateUserDetails.
     */
    public UserData userData;
    /**
     * setEditMode writes 1 when entering edit mode and 0 when entering view mode.
     */
    public int editMode;

    public List userNameList = new ArrayList<>();

    public List filteredUserList = new ArrayList<>();

    /** Time zones as loaded from the server, and the ones the time-zone picker shows. */
    public List pendingRecords = new ArrayList<>();
    public List pendingItems = new ArrayList<>();

    /**
     * Starts at 10. populateUserDetails overwrites it with the stored user's time-zone ID.
     */
    public int timeZoneId = 10;

    public BottomSheetDialog secondaryHolder;
    public FilterableListAdapter contactHolder;

    /**
     * Calls setEnabled on the view and then, depth first, on every descendant. Android's
     * setEnabled on a ViewGroup leaves its children unchanged, which is why the recursion is
     * needed. Example: a card holding a layout with two text fields gets four setEnabled calls. A
     * null child while the index is still below getChildCount throws IndexOutOfBoundsException.
     */
    public static void setViewTreeEnabled(View view, boolean z) {
        view.setEnabled(z);
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int i = 0;
            while (i < viewGroup.getChildCount()) {
                int i2 = i + 1;
                View childAt = viewGroup.getChildAt(i);
                if (childAt == null) {
                    throw new IndexOutOfBoundsException();
                }
                setViewTreeEnabled(childAt, z);
                i = i2;
            }
        }
    }

    /**
     * Fills the form from userData. Every binding access throws
     * UninitializedPropertyAccessException if binding is unset. Of the four fields, only the email
     * is decrypted; the names and time-zone text are shown as stored, and String.valueOf renders a
     * null value as the text null.
     */
    public final void populateUserDetails() {
        AccountDetailsBinding accountDetailsBinding = this.binding;
        if (accountDetailsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        accountDetailsBinding.m.setText(String.valueOf(userData != null ? userData.getFirstName() : null));
        AccountDetailsBinding accountDetailsBinding2 = this.binding;
        if (accountDetailsBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        accountDetailsBinding2.n.setText(String.valueOf(userData != null ? userData.getLastName() : null));
        AccountDetailsBinding accountDetailsBinding3 = this.binding;
        if (accountDetailsBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        accountDetailsBinding3.l.setText(CryptoUtils.decryptRsa(String.valueOf(userData != null ? userData.getEmail() : null)));
        AccountDetailsBinding accountDetailsBinding4 = this.binding;
        if (accountDetailsBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        accountDetailsBinding4.o.setText(String.valueOf(userData != null ? userData.getTimeZone_Desc() : null));
        AccountDetailsBinding accountDetailsBinding5 = this.binding;
        if (accountDetailsBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // OR-ing in 8, which is Paint.UNDERLINE_TEXT_FLAG, underlines the email text while keeping
        // its other paint flags.
        accountDetailsBinding5.l.setPaintFlags(accountDetailsBinding5.l.getPaintFlags() | 8);
        // Replaces the default of 10 with the user's ID, or with 0 when userData is null.
        this.timeZoneId = userData != null ? userData.getTimeZoneID() : 0;
        // Visibility 0 is VISIBLE and 8 is GONE. The early return keeps the hiding branch from
        // running while the user is waiting for verification.
        if (userData != null && userData.getWaitingVerification()) {
            AccountDetailsBinding accountDetailsBinding6 = this.binding;
            if (accountDetailsBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            accountDetailsBinding6.q.setVisibility(0);
            return;
        }
        AccountDetailsBinding accountDetailsBinding7 = this.binding;
        if (accountDetailsBinding7 != null) {
            accountDetailsBinding7.q.setVisibility(8);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AccountDetailsBinding bind = (AccountDetailsBinding) DataBindingUtil.setContentView(this, R.layout.activity_user_details);

        this.binding = bind;
        // The dropdown request goes out before the user is loaded, and TaggedHandler tag 2 is
        // passed along with it. Nothing later in onCreate waits for its reply.
        HashMap hashMap = new HashMap();
        hashMap.put("dropdownEnum", 17);
        hashMap.put("patID", "");
        hashMap.put("userID", 0);
        ApiRequestHelper.execute(HttpUtils.createApiService(this).getDropdownEnum(hashMap), new TaggedHandler(this, 2), this, false, true);
        AccountDetailsBinding accountDetailsBinding = this.binding;
        if (accountDetailsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The title is looked up by ID under binding.p. Both icons are looked up from the root
        // view of binding.p rather than through the binding.
        View findViewById = accountDetailsBinding.p.findViewById(R.id.text_header_title);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        TextView textView = (TextView) findViewById;
        AccountDetailsBinding accountDetailsBinding2 = this.binding;
        if (accountDetailsBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        this.backIcon = (ImageView) accountDetailsBinding2.p.getRootView().findViewById(R.id.img_back);
        AccountDetailsBinding accountDetailsBinding3 = this.binding;
        if (accountDetailsBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ImageView imageView = (ImageView) accountDetailsBinding3.p.getRootView().findViewById(R.id.img_save_edit);
        this.saveEditIcon = imageView;
        // A missing img_save_edit view fails here under the name imgSaveEdit.
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgSaveEdit");
            throw null;
        }
        imageView.setVisibility(0);
        textView.setText(getString(R.string.account_details));
        ImageView imageView2 = this.backIcon;
        if (imageView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgBack");
            throw null;
        }
        com.google.android.material.datepicker.i.x(imageView2);
        ImageView imageView3 = this.saveEditIcon;
        if (imageView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgSaveEdit");
            throw null;
        }
        imageView3.setOnTouchListener(new PressHighlightListener());
        String generateKey = AppUtils.getOrCreateMasterKey();
        Intrinsics.checkNotNullExpressionValue(generateKey, "getOrCreate(...)");
        // Gson returns null for an empty string, so userData can be null from here on.
        userInfo = String.valueOf(AppUtils.openSecurePrefs(this, "Security_Prefs", generateKey).getString("user_info", ""));
        userData = (UserData) new Gson().fromJson(userInfo, UserData.class);
        ImageView imageView4 = this.backIcon;
        if (imageView4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgBack");
            throw null;
        }
        imageView4.setOnClickListener(new ProfileClickListener(this, 0));
        // Called only after both icons are assigned, because setEditMode changes their images. The
        // screen always opens in view mode.
        setEditMode(false);
        // Without a stored user, the fields keep their layout defaults and timeZoneId stays at 10.
        if (userData != null) {
            populateUserDetails();
        }
        ImageView imageView5 = this.saveEditIcon;
        if (imageView5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgSaveEdit");
            throw null;
        }
        // Each click target gets its own ProfileClickListener tag, all sharing this activity.
        imageView5.setOnClickListener(new ProfileClickListener(this, 1));
        AccountDetailsBinding accountDetailsBinding4 = this.binding;
        if (accountDetailsBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        accountDetailsBinding4.l.setOnClickListener(new ProfileClickListener(this, 2));
        AccountDetailsBinding accountDetailsBinding5 = this.binding;
        if (accountDetailsBinding5 != null) {
            accountDetailsBinding5.o.setOnClickListener(new ProfileClickListener(this, 3));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * When z is true, m, n and o get the inputFilled tint, l gets inputLocked, every view in card
     * k is enabled, and the header shows the save and close images. When z is false, all four
     * fields get inputDisabled, the card is disabled, and the header shows the edit and back-arrow
     * images.
     */
    public final void setEditMode(boolean z) {
        if (z) {
            this.editMode = 1;
            AccountDetailsBinding accountDetailsBinding = this.binding;
            if (accountDetailsBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Colors are resolved from theme attributes through the context of m, so they follow
            // the current theme.
            int resolveColor = MaterialColors.getColor(accountDetailsBinding.m, R.attr.inputFilled);
            AccountDetailsBinding accountDetailsBinding2 = this.binding;
            if (accountDetailsBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            int resolveColor2 = MaterialColors.getColor(accountDetailsBinding2.m, R.attr.inputLocked);
            AccountDetailsBinding accountDetailsBinding3 = this.binding;
            if (accountDetailsBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            accountDetailsBinding3.m.getBackground().setTint(resolveColor);
            AccountDetailsBinding accountDetailsBinding4 = this.binding;
            if (accountDetailsBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            accountDetailsBinding4.n.getBackground().setTint(resolveColor);
            AccountDetailsBinding accountDetailsBinding5 = this.binding;
            if (accountDetailsBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            accountDetailsBinding5.l.getBackground().setTint(resolveColor2);
            AccountDetailsBinding accountDetailsBinding6 = this.binding;
            if (accountDetailsBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            accountDetailsBinding6.o.getBackground().setTint(resolveColor);
            AccountDetailsBinding accountDetailsBinding7 = this.binding;
            if (accountDetailsBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            MaterialCardView materialCardView = accountDetailsBinding7.k;
            Intrinsics.checkNotNullExpressionValue(materialCardView, "cvUserDetailActivity");
            // The whole card is enabled because enabling the card alone would not reach its child
            // fields.
            setViewTreeEnabled(materialCardView, true);
            ImageView imageView = this.saveEditIcon;
            if (imageView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("imgSaveEdit");
                throw null;
            }
            imageView.setImageResource(R.drawable.save_account);
            ImageView imageView2 = this.backIcon;
            if (imageView2 != null) {
                imageView2.setImageResource(R.drawable.close);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("imgBack");
                throw null;
            }
        }
        this.editMode = 0;
        AccountDetailsBinding accountDetailsBinding8 = this.binding;
        if (accountDetailsBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // In view mode all four fields share one tint.
        int resolveColor3 = MaterialColors.getColor(accountDetailsBinding8.m, R.attr.inputDisabled);
        AccountDetailsBinding accountDetailsBinding9 = this.binding;
        if (accountDetailsBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        accountDetailsBinding9.m.getBackground().setTint(resolveColor3);
        AccountDetailsBinding accountDetailsBinding10 = this.binding;
        if (accountDetailsBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        accountDetailsBinding10.n.getBackground().setTint(resolveColor3);
        AccountDetailsBinding accountDetailsBinding11 = this.binding;
        if (accountDetailsBinding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        accountDetailsBinding11.l.getBackground().setTint(resolveColor3);
        AccountDetailsBinding accountDetailsBinding12 = this.binding;
        if (accountDetailsBinding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        accountDetailsBinding12.o.getBackground().setTint(resolveColor3);
        AccountDetailsBinding accountDetailsBinding13 = this.binding;
        if (accountDetailsBinding13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        MaterialCardView materialCardView2 = accountDetailsBinding13.k;
        Intrinsics.checkNotNullExpressionValue(materialCardView2, "cvUserDetailActivity");
        setViewTreeEnabled(materialCardView2, false);
        AccountDetailsBinding accountDetailsBinding14 = this.binding;
        if (accountDetailsBinding14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // After the card is disabled, l is re-enabled with input type 0 (InputType.TYPE_NULL, so
        // no soft keyboard) and made unfocusable. It still takes clicks for the listener set in
        // onCreate, but its text cannot be typed into.
        accountDetailsBinding14.l.setInputType(0);
        AccountDetailsBinding accountDetailsBinding15 = this.binding;
        if (accountDetailsBinding15 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        accountDetailsBinding15.l.setEnabled(true);
        AccountDetailsBinding accountDetailsBinding16 = this.binding;
        if (accountDetailsBinding16 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        accountDetailsBinding16.l.setFocusable(false);
        ImageView imageView3 = this.saveEditIcon;
        if (imageView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgSaveEdit");
            throw null;
        }
        imageView3.setImageResource(R.drawable.edit_account);
        ImageView imageView4 = this.backIcon;
        if (imageView4 != null) {
            imageView4.setImageResource(R.drawable.back_arrow);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("imgBack");
            throw null;
        }
    }
}
