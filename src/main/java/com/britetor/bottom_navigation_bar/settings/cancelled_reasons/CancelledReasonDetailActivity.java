/*
 * Shows one stored record in a form and switches it between a read-only view and an editable one.
 * onCreate inflates the layout and finds the toolbar's title, back and save/edit images. It reads
 * a JSON string saved under pref_cancelled_reason_info, parses it with Gson into an
 * AppointmentDetailData1 and forces read-only mode. It then wires three
 * CancelledReasonDetailClickListener instances, told apart by 0, 1 and 2, and fills the code, name
 * and active fields through bindData when parsing produced an object. setEditMode changes the
 * tints, the action button's visibility, the enabled state of every view inside the card and the
 * toolbar icons, and records the mode in editMode.
 */
package com.britetor.bottom_navigation_bar.settings.cancelled_reasons;

import app.torvobex.CancelledReasonDetailClickListener;

import com.google.android.material.color.MaterialColors;

import app.binding.CancelledReasonDetailBinding;

import utils.AppUtils;
import app.form.PressHighlightListener;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.google.gson.Gson;

import androidx.databinding.DataBindingUtil;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.britetor.models.AppointmentDetailData1;
import com.google.android.material.card.MaterialCardView;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CancelledReasonDetailActivity extends AppCompatActivity {
    public static final int $stable = 0;
    /** The same marker under the name the click listener reads. */
    public static final int DEFAULT_MODE = 0;
    /**
     * Set to 1 by setEditMode(true) and to 0 by setEditMode(false). onCreate calls
     * setEditMode(false), so it stays 0 until edit mode is entered.
     */
    public int editMode;
    /**
     * Assigned in onCreate. Every access checks it and throws through Intrinsics when it is still
     * null, so methods that touch it must not run before onCreate.
     */
    public CancelledReasonDetailBinding binding;
    public BottomSheetDialog helper;
    /**
     * Toolbar views found in onCreate through the toolbar's root view. setEditMode swaps the
     * images on imgBack and imgSaveEdit, so both must be set before it runs.
     */
    public ImageView imgBack;
    public ImageView imgSaveEdit;
    public TextView toolbarTitle;
    /**
     * Raw JSON read from secure preferences. If the preference lookup returns null, String.valueOf
     * in onCreate turns it into the text null rather than a null reference.
     */
    public String savedReasonInfo = "";
    /**
     * Result of parsing savedReasonInfo. If Gson yields null, onCreate skips bindData and the form
     * keeps its layout defaults.
     */
    public AppointmentDetailData1 appointmentDetail;

    /**
     * Copies the record's code and name into the two text fields and its status into the Active
     * checkbox. Each step rereads binding and throws if onCreate has not assigned it. data is
     * dereferenced without a check, and onCreate only calls this with a non-null record.
     */
    public final void bindData(AppointmentDetailData1 data) {
        CancelledReasonDetailBinding cancelledReasonDetailBinding = this.binding;
        if (cancelledReasonDetailBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        cancelledReasonDetailBinding.etCode.setText(data.getCode());
        CancelledReasonDetailBinding cancelledReasonDetailBinding2 = this.binding;
        if (cancelledReasonDetailBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        cancelledReasonDetailBinding2.etName.setText(data.getName());
        CancelledReasonDetailBinding cancelledReasonDetailBinding3 = this.binding;
        if (cancelledReasonDetailBinding3 != null) {
            cancelledReasonDetailBinding3.cbActive.setChecked(data.getStatus());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * true makes the form editable and false makes it read-only. In edit mode the code field takes
     * one theme-attribute color while the name field and input box share another, the action
     * button becomes VISIBLE (0) and every view inside the card is enabled. In read-only mode all
     * three take one further theme color, the button becomes GONE (8) and the card's views are
     * disabled. Both branches swap the save/edit and back icons.
     */
    public final void setEditMode(boolean isEdit) {
        if (isEdit) {
            this.editMode = 1;
            CancelledReasonDetailBinding cancelledReasonDetailBinding = this.binding;
            if (cancelledReasonDetailBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Resolved from the input box's theme and reused below for the name field and the
            // input box.
            int themeColor = MaterialColors.getColor(cancelledReasonDetailBinding.inputBox, 2130968639);
            CancelledReasonDetailBinding cancelledReasonDetailBinding2 = this.binding;
            if (cancelledReasonDetailBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Drawable background = cancelledReasonDetailBinding2.etCode.getBackground();
            CancelledReasonDetailBinding cancelledReasonDetailBinding3 = this.binding;
            if (cancelledReasonDetailBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            background.setTint(MaterialColors.getColor(cancelledReasonDetailBinding3.inputBox, 2130968646));
            CancelledReasonDetailBinding cancelledReasonDetailBinding4 = this.binding;
            if (cancelledReasonDetailBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            cancelledReasonDetailBinding4.etName.getBackground().setTint(themeColor);
            CancelledReasonDetailBinding cancelledReasonDetailBinding5 = this.binding;
            if (cancelledReasonDetailBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            cancelledReasonDetailBinding5.inputBox.getBackground().setTint(themeColor);
            CancelledReasonDetailBinding cancelledReasonDetailBinding6 = this.binding;
            if (cancelledReasonDetailBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            cancelledReasonDetailBinding6.btnAction.setVisibility(0);
            CancelledReasonDetailBinding cancelledReasonDetailBinding7 = this.binding;
            if (cancelledReasonDetailBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            MaterialCardView cvUserDetailActivity = cancelledReasonDetailBinding7.cvUserDetailActivity;
            Intrinsics.checkNotNullExpressionValue(cvUserDetailActivity, "cvUserDetailActivity");
            setEnabledRecursively(cvUserDetailActivity, true);
            ImageView imageView = this.imgSaveEdit;
            if (imageView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("imgSaveEdit");
                throw null;
            }
            imageView.setImageResource(2131755058);
            ImageView imageView2 = this.imgBack;
            if (imageView2 != null) {
                imageView2.setImageResource(2131755021);
                // Returning here stops the read-only settings below from undoing the edit-mode
                // ones.
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("imgBack");
                throw null;
            }
        }
        // Read-only branch, reached only when isEdit is false.
        this.editMode = 0;
        CancelledReasonDetailBinding cancelledReasonDetailBinding8 = this.binding;
        if (cancelledReasonDetailBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        int themeColor2 = MaterialColors.getColor(cancelledReasonDetailBinding8.inputBox, 2130968658);
        CancelledReasonDetailBinding cancelledReasonDetailBinding9 = this.binding;
        if (cancelledReasonDetailBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        cancelledReasonDetailBinding9.etCode.getBackground().setTint(themeColor2);
        CancelledReasonDetailBinding cancelledReasonDetailBinding10 = this.binding;
        if (cancelledReasonDetailBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        cancelledReasonDetailBinding10.etName.getBackground().setTint(themeColor2);
        CancelledReasonDetailBinding cancelledReasonDetailBinding11 = this.binding;
        if (cancelledReasonDetailBinding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        cancelledReasonDetailBinding11.inputBox.getBackground().setTint(themeColor2);
        CancelledReasonDetailBinding cancelledReasonDetailBinding12 = this.binding;
        if (cancelledReasonDetailBinding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        cancelledReasonDetailBinding12.btnAction.setVisibility(8);
        CancelledReasonDetailBinding cancelledReasonDetailBinding13 = this.binding;
        if (cancelledReasonDetailBinding13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        MaterialCardView cvUserDetailActivity2 = cancelledReasonDetailBinding13.cvUserDetailActivity;
        Intrinsics.checkNotNullExpressionValue(cvUserDetailActivity2, "cvUserDetailActivity");
        setEnabledRecursively(cvUserDetailActivity2, false);
        ImageView imageView3 = this.imgSaveEdit;
        if (imageView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgSaveEdit");
            throw null;
        }
        imageView3.setImageResource(2131755028);
        ImageView imageView4 = this.imgBack;
        if (imageView4 != null) {
            imageView4.setImageResource(2131755014);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("imgBack");
            throw null;
        }
    }

    /**
     * Sets the enabled flag on view and then, depth first, on every descendant. For a card holding
     * one layout with two fields it makes four setEnabled calls: the card, the layout, then each
     * field. A null child at an index below getChildCount is treated as an out-of-range index and
     * throws.
     */
    public static void setEnabledRecursively(View view, boolean z) {
        view.setEnabled(z);
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View childAt = viewGroup.getChildAt(i);
                if (childAt == null) {
                    throw new IndexOutOfBoundsException();
                }
                setEnabledRecursively(childAt, z);
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout, attaches it as the content view and returns the binding that every
        // later step reads.
        this.binding = (CancelledReasonDetailBinding) DataBindingUtil.setContentView(this, 2131558439);
        this.helper = new BottomSheetDialog(this);
        CancelledReasonDetailBinding cancelledReasonDetailBinding = this.binding;
        if (cancelledReasonDetailBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The title, back and save/edit views are looked up from the toolbar's root view, not
        // taken from binding fields.
        this.toolbarTitle = (TextView) cancelledReasonDetailBinding.toolbar.getRootView().findViewById(2131362937);
        CancelledReasonDetailBinding cancelledReasonDetailBinding2 = this.binding;
        if (cancelledReasonDetailBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        this.imgBack = (ImageView) cancelledReasonDetailBinding2.toolbar.getRootView().findViewById(2131362515);
        CancelledReasonDetailBinding cancelledReasonDetailBinding3 = this.binding;
        if (cancelledReasonDetailBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ImageView imageView = (ImageView) cancelledReasonDetailBinding3.toolbar.getRootView().findViewById(2131362520);
        this.imgSaveEdit = imageView;
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgSaveEdit");
            throw null;
        }
        // 0 is View.VISIBLE, so the save/edit image is shown.
        imageView.setVisibility(0);
        TextView textView = this.toolbarTitle;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolbarTitle");
            throw null;
        }
        textView.setText(getString(2131951975));
        ImageView imageView2 = this.imgBack;
        if (imageView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgBack");
            throw null;
        }
        com.google.android.material.datepicker.i.x(imageView2);
        ImageView imageView3 = this.imgSaveEdit;
        if (imageView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgSaveEdit");
            throw null;
        }
        imageView3.setOnTouchListener(new PressHighlightListener());
        // The stored reason is kept in encrypted preferences as JSON.
        String orCreate = AppUtils.getOrCreateMasterKey();
        Intrinsics.checkNotNullExpressionValue(orCreate, "getOrCreate(...)");
        // The master key from AppUtils opens the preferences file. When the entry is absent, the
        // empty default is requested.
        this.savedReasonInfo = String.valueOf(AppUtils.openSecurePrefs(this, "Security_Prefs", orCreate).getString("pref_cancelled_reason_info", ""));
        // Malformed JSON makes Gson throw, and onCreate then does not complete.
        this.appointmentDetail = (AppointmentDetailData1) new Gson().fromJson(this.savedReasonInfo, AppointmentDetailData1.class);
        ImageView imageView4 = this.imgBack;
        if (imageView4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgBack");
            throw null;
        }
        // The integer picks which handler the shared listener class runs: 0 for the back image, 1
        // for the save/edit image and 2 for the action button.
        imageView4.setOnClickListener(new CancelledReasonDetailClickListener(this, 0));
        setEditMode(false);
        CancelledReasonDetailBinding cancelledReasonDetailBinding4 = this.binding;
        if (cancelledReasonDetailBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        CheckBox cbActive = cancelledReasonDetailBinding4.cbActive;
        Intrinsics.checkNotNullExpressionValue(cbActive, "cbActive");
        AppUtils.bindCheckListener(cbActive);
        ImageView imageView5 = this.imgSaveEdit;
        if (imageView5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgSaveEdit");
            throw null;
        }
        imageView5.setOnClickListener(new CancelledReasonDetailClickListener(this, 1));
        CancelledReasonDetailBinding cancelledReasonDetailBinding5 = this.binding;
        if (cancelledReasonDetailBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        cancelledReasonDetailBinding5.btnAction.setOnClickListener(new CancelledReasonDetailClickListener(this, 2));
        AppointmentDetailData1 appointmentDetailData = this.appointmentDetail;
        // Binds only when parsing produced an object. Otherwise the fields keep their layout
        // defaults.
        if (appointmentDetailData != null) {
            bindData(appointmentDetailData);
        }
    }
}
