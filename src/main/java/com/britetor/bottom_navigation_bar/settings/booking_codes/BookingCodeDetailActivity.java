/*
 * Shows one booking code that was stored as JSON in preferences, and switches its form between
 * read-only and edit mode. onCreate sets the content and finds the toolbar title, back and action
 * icons. It then reads the stored JSON, parses it into AppointmentDetailData1, wires four
 * BookingCodeClickListener instances, starts in read-only mode and fills the form when parsing
 * gave a value. setEditMode records the mode in editMode, retints the field backgrounds, shows or
 * hides the delete button, enables or disables everything inside the card, and swaps the toolbar
 * icons. bindData copies code, name, colour and active flag into the views and keeps the colour in
 * cardColor. setEditMode reads saveEditIcon and backIcon, so it can run only after onCreate has
 * assigned them.
 */
package com.britetor.bottom_navigation_bar.settings.booking_codes;

import app.booking.BookingCodeClickListener;

import com.google.android.material.color.MaterialColors;

import app.binding.BookingCodeDetailBinding;

import app.form.PressHighlightListener;
import utils.AppUtils;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.google.gson.Gson;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.britetor.R;
import com.britetor.models.AppointmentDetailData1;
import com.google.android.material.card.MaterialCardView;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

import androidx.databinding.DataBindingUtil;

public final class BookingCodeDetailActivity extends AppCompatActivity {
    public static final int defaultInt = 0;
    public BookingCodeDetailBinding binding;
    /**
     * 1 in edit mode and 0 in read-only mode; within this file only setEditMode writes it.
     */
    public int editMode;
    public ImageView saveEditIcon;
    public ImageView backIcon;
    public TextView toolbarTitle;
    /**
     * Parsed from bookingCodeInfo in onCreate; it stays null when nothing was stored, and bindData
     * is then skipped.
     */
    public AppointmentDetailData1 detailData;
    public BottomSheetDialog loadingHelper;
    /**
     * Raw JSON read from preferences under pref_booking_code_info; it is empty until onCreate
     * reads it.
     */
    public String bookingCodeInfo = "";
    /**
     * Colour string of the code; it starts as #cccccc, and bindData replaces it with the stored
     * colour.
     */
    public String cardColor = "#cccccc";

    // Enables or disables the view and, for a group, all of its children.
    public static void setEnabledRecursive(View view, boolean z2) {
        view.setEnabled(z2);
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            // Walks the children by index; getChildAt returns null for an index out of range,
            // which here means the child count changed during the walk, and that case ends with
            // IndexOutOfBoundsException. Each nested group recurses, so depth follows the view
            // tree.
            int i3 = 0;
            while (i3 < viewGroup.getChildCount()) {
                int i6 = i3 + 1;
                View childAt = viewGroup.getChildAt(i3);
                if (childAt == null) {
                    throw new IndexOutOfBoundsException();
                }
                setEnabledRecursive(childAt, z2);
                i3 = i6;
            }
        }
    }

    /**
     * cardColor is assigned before Color.parseColor runs. parseColor throws
     * IllegalArgumentException for a string it cannot read, so after such a failure cardColor
     * holds the bad string, code and name are already filled, and the card colour and check box
     * are left unchanged.
     */
    public final void bindData(AppointmentDetailData1 appointmentDetailData1) {
        BookingCodeDetailBinding bookingCodeDetailBinding = this.binding;
        if (bookingCodeDetailBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        bookingCodeDetailBinding.codeField.setText(appointmentDetailData1.getCode());
        BookingCodeDetailBinding bookingCodeDetailBinding2 = this.binding;
        if (bookingCodeDetailBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        bookingCodeDetailBinding2.nameField.setText(appointmentDetailData1.getName());
        this.cardColor = appointmentDetailData1.getColor();
        BookingCodeDetailBinding bookingCodeDetailBinding3 = this.binding;
        if (bookingCodeDetailBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        bookingCodeDetailBinding3.colorCard.setCardBackgroundColor(Color.parseColor(appointmentDetailData1.getColor()));
        BookingCodeDetailBinding bookingCodeDetailBinding4 = this.binding;
        if (bookingCodeDetailBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        bookingCodeDetailBinding4.cbActive.setChecked(appointmentDetailData1.getStatus());
    }

    // Switches the form between read-only and edit mode.
    public final void setEditMode(boolean z2) {
        // Both branches touch the same views: editMode, four field backgrounds, delete button, the
        // card's enabled state and both toolbar icons. Any view one branch changes has to be reset
        // by the other, or switching back leaves it in the wrong state.
        if (z2) {
            this.editMode = 1;
            BookingCodeDetailBinding bookingCodeDetailBinding = this.binding;
            if (bookingCodeDetailBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The theme colour is resolved from colorRow's context; MaterialColors.getColor throws
            // IllegalArgumentException if the theme lacks the attribute.
            int iJ = MaterialColors.getColor(bookingCodeDetailBinding.colorRow, R.attr.iconTintColor);
            BookingCodeDetailBinding bookingCodeDetailBinding2 = this.binding;
            if (bookingCodeDetailBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Drawable background = bookingCodeDetailBinding2.codeField.getBackground();
            BookingCodeDetailBinding bookingCodeDetailBinding3 = this.binding;
            if (bookingCodeDetailBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // In edit mode codeField is tinted with textFieldColor, while the name field, colour
            // row and status row are tinted with iconTintColor.
            background.setTint(MaterialColors.getColor(bookingCodeDetailBinding3.colorRow, R.attr.textFieldColor));
            BookingCodeDetailBinding bookingCodeDetailBinding4 = this.binding;
            if (bookingCodeDetailBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            bookingCodeDetailBinding4.nameField.getBackground().setTint(iJ);
            BookingCodeDetailBinding bookingCodeDetailBinding5 = this.binding;
            if (bookingCodeDetailBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            bookingCodeDetailBinding5.colorRow.getBackground().setTint(iJ);
            BookingCodeDetailBinding bookingCodeDetailBinding6 = this.binding;
            if (bookingCodeDetailBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            bookingCodeDetailBinding6.statusRow.getBackground().setTint(iJ);
            BookingCodeDetailBinding bookingCodeDetailBinding7 = this.binding;
            if (bookingCodeDetailBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // 0 is View.VISIBLE, so the delete button shows only in edit mode.
            bookingCodeDetailBinding7.deleteButton.setVisibility(0);
            BookingCodeDetailBinding bookingCodeDetailBinding8 = this.binding;
            if (bookingCodeDetailBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            MaterialCardView materialCardView = bookingCodeDetailBinding8.cvUserDetailActivity;
            Intrinsics.checkNotNullExpressionValue(materialCardView, "cvUserDetailActivity");
            // Enabling every view inside the card is what lets its fields take input.
            setEnabledRecursive(materialCardView, true);
            ImageView imageView = this.saveEditIcon;
            if (imageView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("imgSaveEdit");
                throw null;
            }
            // The save icon and the back icon image are swapped here; this needs saveEditIcon and
            // backIcon, which onCreate assigns before its first call.
            imageView.setImageResource(R.mipmap.ic_edit_save);
            ImageView imageView2 = this.backIcon;
            if (imageView2 != null) {
                imageView2.setImageResource(R.mipmap.ic_back_left);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("imgBack");
                throw null;
            }
        }
        this.editMode = 0;
        BookingCodeDetailBinding bookingCodeDetailBinding9 = this.binding;
        if (bookingCodeDetailBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Read-only mode tints all four backgrounds with fieldDisabledBgColor.
        int iJ2 = MaterialColors.getColor(bookingCodeDetailBinding9.colorRow, R.attr.fieldDisabledBgColor);
        BookingCodeDetailBinding bookingCodeDetailBinding10 = this.binding;
        if (bookingCodeDetailBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        bookingCodeDetailBinding10.codeField.getBackground().setTint(iJ2);
        BookingCodeDetailBinding bookingCodeDetailBinding11 = this.binding;
        if (bookingCodeDetailBinding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        bookingCodeDetailBinding11.nameField.getBackground().setTint(iJ2);
        BookingCodeDetailBinding bookingCodeDetailBinding12 = this.binding;
        if (bookingCodeDetailBinding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        bookingCodeDetailBinding12.colorRow.getBackground().setTint(iJ2);
        BookingCodeDetailBinding bookingCodeDetailBinding13 = this.binding;
        if (bookingCodeDetailBinding13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        bookingCodeDetailBinding13.statusRow.getBackground().setTint(iJ2);
        BookingCodeDetailBinding bookingCodeDetailBinding14 = this.binding;
        if (bookingCodeDetailBinding14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // 8 is View.GONE, so the hidden delete button also takes no space.
        bookingCodeDetailBinding14.deleteButton.setVisibility(8);
        BookingCodeDetailBinding bookingCodeDetailBinding15 = this.binding;
        if (bookingCodeDetailBinding15 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        MaterialCardView materialCardView2 = bookingCodeDetailBinding15.cvUserDetailActivity;
        Intrinsics.checkNotNullExpressionValue(materialCardView2, "cvUserDetailActivity");
        setEnabledRecursive(materialCardView2, false);
        ImageView imageView3 = this.saveEditIcon;
        if (imageView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgSaveEdit");
            throw null;
        }
        imageView3.setImageResource(R.mipmap.ic_edit_g);
        ImageView imageView4 = this.backIcon;
        if (imageView4 != null) {
            imageView4.setImageResource(R.mipmap.ic_forword_icon);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("imgBack");
            throw null;
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // DataBindingUtil.setContentView inflates the layout and sets it as the content in one
        // step.
        this.binding = (BookingCodeDetailBinding) DataBindingUtil.setContentView(this, R.layout.activity_booking_code_detail);
        this.loadingHelper = new BottomSheetDialog(this);
        BookingCodeDetailBinding bookingCodeDetailBinding = this.binding;
        if (bookingCodeDetailBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Toolbar views are found by id from the window's root view, which is available because
        // the content is already set.
        this.toolbarTitle = (TextView) bookingCodeDetailBinding.toolbar.getRootView().findViewById(R.id.txtTitle);
        BookingCodeDetailBinding bookingCodeDetailBinding2 = this.binding;
        if (bookingCodeDetailBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        this.backIcon = (ImageView) bookingCodeDetailBinding2.toolbar.getRootView().findViewById(R.id.imgBack);
        BookingCodeDetailBinding bookingCodeDetailBinding3 = this.binding;
        if (bookingCodeDetailBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ImageView imageView = (ImageView) bookingCodeDetailBinding3.toolbar.getRootView().findViewById(R.id.imgResetAddButton);
        this.saveEditIcon = imageView;
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgSaveEdit");
            throw null;
        }
        // The toolbar's action icon is made visible and serves as the save or edit button;
        // setEditMode chooses its image.
        imageView.setVisibility(0);
        TextView textView = this.toolbarTitle;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolbarTitle");
            throw null;
        }
        textView.setText(getString(R.string.booking_codes));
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
        // The key from AppUtils.getOrCreateMasterKey opens the Security_Prefs preferences, from
        // which the booking code saved under pref_booking_code_info is read, with an empty default
        // when the entry is absent.
        String strA = AppUtils.getOrCreateMasterKey();
        Intrinsics.checkNotNullExpressionValue(strA, "getOrCreate(...)");
        this.bookingCodeInfo = String.valueOf(AppUtils.openSecurePrefs(this, "Security_Prefs", strA).getString("pref_booking_code_info", ""));
        // Gson returns null for empty input, so a missing entry leaves detailData null and the
        // null check at the end skips bindData; text Gson cannot parse throws JsonSyntaxException
        // out of onCreate.
        this.detailData = (AppointmentDetailData1) new Gson().fromJson(this.bookingCodeInfo, AppointmentDetailData1.class);
        ImageView imageView4 = this.backIcon;
        if (imageView4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgBack");
            throw null;
        }
        imageView4.setOnClickListener(new BookingCodeClickListener(this, 0));
        // Starts read-only, and must come after backIcon and saveEditIcon are assigned because
        // setEditMode reads both.
        setEditMode(false);
        AppUtils appUtils = AppUtils.INSTANCE;
        BookingCodeDetailBinding bookingCodeDetailBinding4 = this.binding;
        if (bookingCodeDetailBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        CheckBox checkBox = bookingCodeDetailBinding4.cbActive;
        Intrinsics.checkNotNullExpressionValue(checkBox, "cbActive");
        // The check box listener from AppUtils.bindCheckListener is attached before bindData sets
        // the checked state.
        AppUtils.bindCheckListener(checkBox);
        ImageView imageView5 = this.saveEditIcon;
        if (imageView5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgSaveEdit");
            throw null;
        }
        // Back, save or edit, colour card and delete each get a BookingCodeClickListener built
        // with 0, 1, 2 and 3 in that order.
        imageView5.setOnClickListener(new BookingCodeClickListener(this, 1));
        BookingCodeDetailBinding bookingCodeDetailBinding5 = this.binding;
        if (bookingCodeDetailBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        bookingCodeDetailBinding5.colorCard.setOnClickListener(new BookingCodeClickListener(this, 2));
        BookingCodeDetailBinding bookingCodeDetailBinding6 = this.binding;
        if (bookingCodeDetailBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        bookingCodeDetailBinding6.deleteButton.setOnClickListener(new BookingCodeClickListener(this, 3));
        AppointmentDetailData1 appointmentDetailData1 = this.detailData;
        // bindData runs last, after read-only mode is applied, so the filled fields first appear
        // disabled.
        if (appointmentDetailData1 != null) {
            bindData(appointmentDetailData1);
        }
    }
}
