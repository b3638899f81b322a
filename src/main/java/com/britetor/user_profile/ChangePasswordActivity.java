/*
 * Sets up the change-password screen, which opens straight into an editable state and has no
 * read-only mode. onCreate finds the header title and the back and save icons from the root view
 * of binding.o. It reads user_info from Security_Prefs into userInfo, tints three fields with the
 * filled color and enables the whole card. Finally it attaches ChangePasswordClickListener tags 0
 * and 1 to backIcon and saveEditIcon.
 */
package com.britetor.user_profile;

import utils.AppUtils;

import app.binding.ChangePasswordBinding;

import app.form.PressHighlightListener;

import com.google.gson.Gson;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.color.MaterialColors;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.britetor.R;
import com.britetor.models.UserData;
import com.google.android.material.card.MaterialCardView;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

import app.profile.ChangePasswordClickListener;

public final class ChangePasswordActivity extends AppCompatActivity {
    public static final int $stable = 0;
    /** The same marker under the name the click listener reads. */
    public static final int defaultFlag = 0;
    /**
     * Found in onCreate from the root view of binding.o. It shows the back arrow and carries
     * listener tag 0.
     */
    public ImageView backIcon;

    /**
     * Assigned in onCreate. Each access checks it and throws UninitializedPropertyAccessException
     * if it is unset.
     */
    public ChangePasswordBinding binding;
    /**
     * Made visible in onCreate. It gets a press highlight, the save image and listener tag 1.
     */
    public ImageView saveEditIcon;
    /**
     * Raw JSON read from Security_Prefs under user_info. It stays empty until onCreate runs.
     */
    public String userInfo = "";

    /**
     * Calls setEnabled on the view and then, depth first, on every descendant, because setEnabled
     * on a ViewGroup alone leaves its children unchanged. A null child while the index is still
     * below getChildCount throws IndexOutOfBoundsException.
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

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ChangePasswordBinding bind = (ChangePasswordBinding) DataBindingUtil.setContentView(this, R.layout.activity_change_password);
        this.binding = bind;
        // Checked right after assignment, so a null result fails with the binding name rather than
        // with a bare NullPointerException on binding.o.
        if (bind == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View findViewById = bind.o.findViewById(R.id.text_header_title);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        TextView textView = (TextView) findViewById;
        ChangePasswordBinding changePasswordBinding = this.binding;
        if (changePasswordBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        this.backIcon = (ImageView) changePasswordBinding.o.getRootView().findViewById(R.id.img_back);
        ChangePasswordBinding changePasswordBinding2 = this.binding;
        if (changePasswordBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ImageView imageView = (ImageView) changePasswordBinding2.o.getRootView().findViewById(R.id.img_save_edit);
        this.saveEditIcon = imageView;
        // A missing img_save_edit view fails here under the name imgSaveEdit.
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgSaveEdit");
            throw null;
        }
        imageView.setVisibility(0);
        textView.setText(getString(R.string.ChangePassword));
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
        // The master key has to exist before the encrypted Security_Prefs store can be opened. A
        // missing entry reads as an empty string.
        String generateKey = AppUtils.getOrCreateMasterKey();
        Intrinsics.checkNotNullExpressionValue(generateKey, "getOrCreate(...)");
        this.userInfo = String.valueOf(AppUtils.openSecurePrefs(this, "Security_Prefs", generateKey).getString("user_info", ""));
        UserData userData = (UserData) new Gson().fromJson(this.userInfo, UserData.class);
        ImageView imageView4 = this.backIcon;
        if (imageView4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgBack");
            throw null;
        }
        imageView4.setOnClickListener(new ChangePasswordClickListener(this, 0));
        ChangePasswordBinding changePasswordBinding3 = this.binding;
        if (changePasswordBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // All three fields take inputFilled from the start, resolved through the theme of m.
        int resolveColor = MaterialColors.getColor(changePasswordBinding3.m, R.attr.inputFilled);
        ChangePasswordBinding changePasswordBinding4 = this.binding;
        if (changePasswordBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        changePasswordBinding4.m.getBackground().setTint(resolveColor);
        ChangePasswordBinding changePasswordBinding5 = this.binding;
        if (changePasswordBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        changePasswordBinding5.n.getBackground().setTint(resolveColor);
        ChangePasswordBinding changePasswordBinding6 = this.binding;
        if (changePasswordBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        changePasswordBinding6.l.getBackground().setTint(resolveColor);
        ChangePasswordBinding changePasswordBinding7 = this.binding;
        if (changePasswordBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        MaterialCardView materialCardView = changePasswordBinding7.k;
        Intrinsics.checkNotNullExpressionValue(materialCardView, "cvChangePswd");
        // The whole card is enabled so every nested field accepts input, since setEnabled on the
        // card alone would not reach them.
        setViewTreeEnabled(materialCardView, true);
        ImageView imageView5 = this.saveEditIcon;
        if (imageView5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgSaveEdit");
            throw null;
        }
        imageView5.setImageResource(R.drawable.save_account);
        ImageView imageView6 = this.backIcon;
        if (imageView6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgBack");
            throw null;
        }
        // The back icon keeps the back arrow here, while the account screen's edit mode switches
        // it to a close image.
        imageView6.setImageResource(R.drawable.back_arrow);
        ImageView imageView7 = this.saveEditIcon;
        if (imageView7 != null) {
            // Attached last, after the icon images and field tints are set.
            imageView7.setOnClickListener(new ChangePasswordClickListener(this, 1));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("imgSaveEdit");
            throw null;
        }
    }
}
