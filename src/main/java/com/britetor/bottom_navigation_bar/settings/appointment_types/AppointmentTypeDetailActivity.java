/*
 * Shows one appointment type in a form that starts read-only. onCreate reads a JSON string from
 * the secure preferences under pref_appointment_type_info and parses it with Gson into
 * appointmentDetail. It then switches to read-only through setEditMode(false) and wires the
 * toolbar and form listeners. Last, it fills the fields through bindAppointmentType when parsing
 * gave a value. setEditMode is the single place that toggles between editing and viewing: it sets
 * editMode to 1 or 0, retints the field backgrounds, shows or hides btnAction, enables or disables
 * every view under cvUserDetailActivity through setViewAndChildrenEnabled, and swaps the toolbar
 * icons. The click listeners each receive this activity and can reach its public fields.
 */
package com.britetor.bottom_navigation_bar.settings.appointment_types;

import com.google.android.material.color.MaterialColors;

import app.binding.ActivityAppointmentTypeDetailBinding;

import utils.AppUtils;
import app.form.PressHighlightListener;

import com.google.gson.Gson;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import android.graphics.Color;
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

import androidx.databinding.DataBindingUtil;

import kotlin.jvm.internal.Intrinsics;

import app.appointmenttype.AppointmentTypeDetailClickListener;

public final class AppointmentTypeDetailActivity extends AppCompatActivity {
    public static final int DEFAULT_TYPE_NO = 0;
    /** The same marker under the name the click listener reads. */
    public static final int DEFAULT_PAGE_INDEX = 0;

    /**
     * Toolbar save icon, used here as the edit/save toggle; setEditMode swaps its image between
     * the edit and save drawables.
     */
    public ImageView imgSaveEdit;

    /**
     * Toolbar back icon; setEditMode swaps its image between a back arrow and a done icon.
     */
    public ImageView imgBack;

    public ActivityAppointmentTypeDetailBinding binding;
    /**
     * 1 while the form is editable, 0 while read-only; set only by setEditMode.
     */
    public int editMode;

    /**
     * Raw JSON read from the secure preferences in onCreate; empty until then.
     */
    public String appointmentTypeInfo = "";
    public AppointmentDetailData1 appointmentDetail;
    public TextView toolbarTitle;
    /**
     * Created in onCreate with this activity as its context, once per activity instance.
     */
    public BottomSheetDialog currentDate;
    /**
     * Starting colour string; replaced by the loaded type's colour in bindAppointmentType.
     */
    public String defaultColor = "#cccccc";

    // Enables or disables the view and, recursively, every child it contains.
    public static void setViewAndChildrenEnabled(View view, boolean z) {
        // The view itself is set first, then each child depth-first, so the whole subtree ends in
        // the same state.
        view.setEnabled(z);
        // Plain views stop here; only ViewGroups recurse.
        if (view instanceof ViewGroup) {
            int i = 0;
            while (true) {
                ViewGroup viewGroup = (ViewGroup) view;
                // getChildCount is re-read on each pass, so the loop bound follows the group's
                // current size.
                if (i < viewGroup.getChildCount()) {
                    int i2 = i + 1;
                    View childAt = viewGroup.getChildAt(i);
                    if (childAt != null) {
                        setViewAndChildrenEnabled(childAt, z);
                        i = i2;
                    } else {
                        // A null child inside the counted range is treated as an index error and
                        // aborts the walk, leaving the earlier children already changed.
                        throw new IndexOutOfBoundsException();
                    }
                } else {
                    return;
                }
            }
        }
    }

    /**
     * Copies each field of appTypeData into the form: type number, name, length, arrival and
     * pick-up times, colour swatch and active checkbox. It does not change editMode or enablement,
     * so it works in either mode. appTypeData must not be null, since its getters are called
     * without a check.
     */
    public final void bindAppointmentType(AppointmentDetailData1 appTypeData) {
        ActivityAppointmentTypeDetailBinding activityAppointmentTypeDetailBinding7 = this.binding;
        if (activityAppointmentTypeDetailBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The type number is turned into text with String.valueOf before display; for example, 7
        // shows as 7.
        String valueOf2 = String.valueOf(appTypeData.getTypeno());
        activityAppointmentTypeDetailBinding7.etTypeNo.setText(valueOf2);
        ActivityAppointmentTypeDetailBinding activityAppointmentTypeDetailBinding8 = this.binding;
        if (activityAppointmentTypeDetailBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityAppointmentTypeDetailBinding8.etTypeName.setText(appTypeData.getTypename());
        ActivityAppointmentTypeDetailBinding activityAppointmentTypeDetailBinding9 = this.binding;
        if (activityAppointmentTypeDetailBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityAppointmentTypeDetailBinding9.etTypeLength.setText(appTypeData.getTypelen());
        ActivityAppointmentTypeDetailBinding activityAppointmentTypeDetailBinding10 = this.binding;
        if (activityAppointmentTypeDetailBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityAppointmentTypeDetailBinding10.etArrivalTime.setText(appTypeData.getArrivalTime());
        ActivityAppointmentTypeDetailBinding activityAppointmentTypeDetailBinding11 = this.binding;
        if (activityAppointmentTypeDetailBinding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityAppointmentTypeDetailBinding11.etPickUpTime.setText(appTypeData.getPickUpTime());
        // defaultColor is updated before the colour is parsed, so it holds the new string even if
        // parsing below fails.
        this.defaultColor = appTypeData.getTypecolor();
        ActivityAppointmentTypeDetailBinding activityAppointmentTypeDetailBinding12 = this.binding;
        if (activityAppointmentTypeDetailBinding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Color.parseColor accepts strings such as #RRGGBB or #AARRGGBB and throws
        // IllegalArgumentException for an unrecognised one, which would stop binding before the
        // checkbox is set.
        activityAppointmentTypeDetailBinding12.cvTypeColor.setCardBackgroundColor(Color.parseColor(appTypeData.getTypecolor()));
        ActivityAppointmentTypeDetailBinding activityAppointmentTypeDetailBinding13 = this.binding;
        if (activityAppointmentTypeDetailBinding13 != null) {
            // The checkbox mirrors getStatus and is set last, after the colour.
            activityAppointmentTypeDetailBinding13.cbActive.setChecked(appTypeData.getStatus());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // DataBindingUtil.setContentView inflates the layout and makes it the content view in one
        // step.
        this.binding = (ActivityAppointmentTypeDetailBinding) DataBindingUtil.setContentView(this, R.layout.activity_appointment_type_detail);
        this.currentDate = new BottomSheetDialog(this);
        ActivityAppointmentTypeDetailBinding activityAppointmentTypeDetailBinding = this.binding;
        if (activityAppointmentTypeDetailBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // getRootView climbs to the top of the view tree, so the toolbar ids are searched across
        // the whole screen and the first match wins.
        this.toolbarTitle = (TextView) activityAppointmentTypeDetailBinding.toolbar.getRootView().findViewById(R.id.toolbarTitle);
        ActivityAppointmentTypeDetailBinding activityAppointmentTypeDetailBinding2 = this.binding;
        if (activityAppointmentTypeDetailBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        this.imgBack = (ImageView) activityAppointmentTypeDetailBinding2.toolbar.getRootView().findViewById(R.id.imgBack);
        ActivityAppointmentTypeDetailBinding activityAppointmentTypeDetailBinding3 = this.binding;
        if (activityAppointmentTypeDetailBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ImageView imageView2 = (ImageView) activityAppointmentTypeDetailBinding3.toolbar.getRootView().findViewById(R.id.imgSave);
        this.imgSaveEdit = imageView2;
        if (imageView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgSaveEdit");
            throw null;
        }
        // 0 is View.VISIBLE, which shows the edit/save icon.
        imageView2.setVisibility(0);
        TextView textView = this.toolbarTitle;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolbarTitle");
            throw null;
        }
        textView.setText(getString(R.string.appointment_type));
        ImageView imageView = this.imgBack;
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgBack");
            throw null;
        }
        com.google.android.material.datepicker.i.x(imageView);
        ImageView imageView3 = this.imgSaveEdit;
        if (imageView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgSaveEdit");
            throw null;
        }
        // Only the edit/save icon gets the press-highlight touch listener here.
        imageView3.setOnTouchListener(new PressHighlightListener());
        // The alias is obtained first because openSecurePrefs takes it to open the Security_Prefs
        // store; a null alias throws NullPointerException at the check below.
        String masterKeyAlias = AppUtils.getOrCreateMasterKey();
        Intrinsics.checkNotNullExpressionValue(masterKeyAlias, "getOrCreate(...)");
        // A missing key yields the empty default, and String.valueOf turns a null result into the
        // text null.
        String valueOf = String.valueOf(AppUtils.openSecurePrefs(this, "Security_Prefs", masterKeyAlias).getString("pref_appointment_type_info", ""));
        this.appointmentTypeInfo = valueOf;
        // Gson returns null for empty input and for the JSON literal null, so with nothing stored
        // appointmentDetail stays null and the form is left blank.
        this.appointmentDetail = (AppointmentDetailData1) new Gson().fromJson(valueOf, AppointmentDetailData1.class);
        ImageView imageView4 = this.imgBack;
        if (imageView4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgBack");
            throw null;
        }
        // The back icon, edit/save icon, colour card and btnAction each get their own
        // AppointmentTypeDetailClickListener built with this activity and a distinct integer.
        imageView4.setOnClickListener(new AppointmentTypeDetailClickListener(this, 0));
        // The form is made read-only before any data is bound, so the screen opens in view mode.
        setEditMode(false);
        ActivityAppointmentTypeDetailBinding activityAppointmentTypeDetailBinding4 = this.binding;
        if (activityAppointmentTypeDetailBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        CheckBox cbActive = activityAppointmentTypeDetailBinding4.cbActive;
        Intrinsics.checkNotNullExpressionValue(cbActive, "cbActive");
        // The checkbox reference passes a non-null check before AppUtils.setupCheckBox receives
        // it.
        AppUtils.setupCheckBox(cbActive);
        ImageView imageView5 = this.imgSaveEdit;
        if (imageView5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgSaveEdit");
            throw null;
        }
        imageView5.setOnClickListener(new AppointmentTypeDetailClickListener(this, 1));
        ActivityAppointmentTypeDetailBinding activityAppointmentTypeDetailBinding5 = this.binding;
        if (activityAppointmentTypeDetailBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityAppointmentTypeDetailBinding5.cvTypeColor.setOnClickListener(new AppointmentTypeDetailClickListener(this, 2));
        ActivityAppointmentTypeDetailBinding activityAppointmentTypeDetailBinding6 = this.binding;
        if (activityAppointmentTypeDetailBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityAppointmentTypeDetailBinding6.btnAction.setOnClickListener(new AppointmentTypeDetailClickListener(this, 3));
        // Binding runs last, after every listener is attached, and only when parsing produced an
        // object, since bindAppointmentType has no null check of its own.
        AppointmentDetailData1 appTypeData = this.appointmentDetail;
        if (appTypeData != null) {
            bindAppointmentType(appTypeData);
        }
    }

    // Switches the form between editable and read-only, updating field tints and toolbar icons.
    public final void setEditMode(boolean z) {
        // true enters edit mode; the code after this block handles read-only mode.
        if (z) {
            this.editMode = 1;
            ActivityAppointmentTypeDetailBinding activityAppointmentTypeDetailBinding = this.binding;
            if (activityAppointmentTypeDetailBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Colours come from theme attributes resolved through layoutActive's context, so they
            // follow the current theme; most fields get window_background.
            int j2 = MaterialColors.getColor(activityAppointmentTypeDetailBinding.layoutActive, R.attr.window_background);
            ActivityAppointmentTypeDetailBinding activityAppointmentTypeDetailBinding2 = this.binding;
            if (activityAppointmentTypeDetailBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // While editing, etTypeNo alone is tinted with tabBackground instead of
            // window_background.
            activityAppointmentTypeDetailBinding2.etTypeNo.getBackground().setTint(MaterialColors.getColor(activityAppointmentTypeDetailBinding2.layoutActive, R.attr.tabBackground));
            ActivityAppointmentTypeDetailBinding activityAppointmentTypeDetailBinding3 = this.binding;
            if (activityAppointmentTypeDetailBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            activityAppointmentTypeDetailBinding3.etTypeName.getBackground().setTint(j2);
            ActivityAppointmentTypeDetailBinding activityAppointmentTypeDetailBinding4 = this.binding;
            if (activityAppointmentTypeDetailBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            activityAppointmentTypeDetailBinding4.etTypeLength.getBackground().setTint(j2);
            ActivityAppointmentTypeDetailBinding activityAppointmentTypeDetailBinding5 = this.binding;
            if (activityAppointmentTypeDetailBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            activityAppointmentTypeDetailBinding5.etArrivalTime.getBackground().setTint(j2);
            ActivityAppointmentTypeDetailBinding activityAppointmentTypeDetailBinding6 = this.binding;
            if (activityAppointmentTypeDetailBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            activityAppointmentTypeDetailBinding6.etPickUpTime.getBackground().setTint(j2);
            ActivityAppointmentTypeDetailBinding activityAppointmentTypeDetailBinding7 = this.binding;
            if (activityAppointmentTypeDetailBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The active and colour rows get the same tint as the text fields.
            activityAppointmentTypeDetailBinding7.layoutActive.getBackground().setTint(j2);
            ActivityAppointmentTypeDetailBinding activityAppointmentTypeDetailBinding8 = this.binding;
            if (activityAppointmentTypeDetailBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            activityAppointmentTypeDetailBinding8.layoutColor.getBackground().setTint(j2);
            ActivityAppointmentTypeDetailBinding activityAppointmentTypeDetailBinding9 = this.binding;
            if (activityAppointmentTypeDetailBinding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // 0 is View.VISIBLE, so btnAction appears only while editing.
            activityAppointmentTypeDetailBinding9.btnAction.setVisibility(0);
            ActivityAppointmentTypeDetailBinding activityAppointmentTypeDetailBinding10 = this.binding;
            if (activityAppointmentTypeDetailBinding10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            MaterialCardView cvUserDetailActivity = activityAppointmentTypeDetailBinding10.cvUserDetailActivity;
            Intrinsics.checkNotNullExpressionValue(cvUserDetailActivity, "cvUserDetailActivity");
            // Enables the whole card subtree so its fields accept input again.
            setViewAndChildrenEnabled(cvUserDetailActivity, true);
            ImageView imageView = this.imgSaveEdit;
            if (imageView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("imgSaveEdit");
                throw null;
            }
            // In edit mode the toolbar shows the save icon, and a done icon replaces the back
            // arrow; the read-only path restores the edit and back icons.
            imageView.setImageResource(R.drawable.ic_save_edit);
            ImageView imageView2 = this.imgBack;
            if (imageView2 != null) {
                imageView2.setImageResource(R.drawable.ic_done);
                // Returns early so the read-only settings below are not applied.
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("imgBack");
                throw null;
            }
        }
        // Read-only mode: every field and row shares the transparent_text_color tint.
        this.editMode = 0;
        ActivityAppointmentTypeDetailBinding activityAppointmentTypeDetailBinding11 = this.binding;
        if (activityAppointmentTypeDetailBinding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        int j3 = MaterialColors.getColor(activityAppointmentTypeDetailBinding11.layoutActive, R.attr.transparent_text_color);
        ActivityAppointmentTypeDetailBinding activityAppointmentTypeDetailBinding12 = this.binding;
        if (activityAppointmentTypeDetailBinding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityAppointmentTypeDetailBinding12.etTypeNo.getBackground().setTint(j3);
        ActivityAppointmentTypeDetailBinding activityAppointmentTypeDetailBinding13 = this.binding;
        if (activityAppointmentTypeDetailBinding13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityAppointmentTypeDetailBinding13.etTypeName.getBackground().setTint(j3);
        ActivityAppointmentTypeDetailBinding activityAppointmentTypeDetailBinding14 = this.binding;
        if (activityAppointmentTypeDetailBinding14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityAppointmentTypeDetailBinding14.etTypeLength.getBackground().setTint(j3);
        ActivityAppointmentTypeDetailBinding activityAppointmentTypeDetailBinding15 = this.binding;
        if (activityAppointmentTypeDetailBinding15 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityAppointmentTypeDetailBinding15.etArrivalTime.getBackground().setTint(j3);
        ActivityAppointmentTypeDetailBinding activityAppointmentTypeDetailBinding16 = this.binding;
        if (activityAppointmentTypeDetailBinding16 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityAppointmentTypeDetailBinding16.etPickUpTime.getBackground().setTint(j3);
        ActivityAppointmentTypeDetailBinding activityAppointmentTypeDetailBinding17 = this.binding;
        if (activityAppointmentTypeDetailBinding17 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityAppointmentTypeDetailBinding17.layoutActive.getBackground().setTint(j3);
        ActivityAppointmentTypeDetailBinding activityAppointmentTypeDetailBinding18 = this.binding;
        if (activityAppointmentTypeDetailBinding18 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityAppointmentTypeDetailBinding18.layoutColor.getBackground().setTint(j3);
        ActivityAppointmentTypeDetailBinding activityAppointmentTypeDetailBinding19 = this.binding;
        if (activityAppointmentTypeDetailBinding19 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // 8 is View.GONE, so btnAction also takes no space in the layout.
        activityAppointmentTypeDetailBinding19.btnAction.setVisibility(8);
        ActivityAppointmentTypeDetailBinding activityAppointmentTypeDetailBinding20 = this.binding;
        if (activityAppointmentTypeDetailBinding20 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        MaterialCardView cvUserDetailActivity2 = activityAppointmentTypeDetailBinding20.cvUserDetailActivity;
        Intrinsics.checkNotNullExpressionValue(cvUserDetailActivity2, "cvUserDetailActivity");
        // Disables every view under the card, which blocks input while the values stay visible.
        setViewAndChildrenEnabled(cvUserDetailActivity2, false);
        ImageView imageView3 = this.imgSaveEdit;
        if (imageView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgSaveEdit");
            throw null;
        }
        imageView3.setImageResource(R.drawable.ic_edit);
        ImageView imageView4 = this.imgBack;
        if (imageView4 != null) {
            imageView4.setImageResource(R.drawable.ic_arrow_back);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("imgBack");
            throw null;
        }
    }

    /** setEditMode under the name its callers use. */
    public final void loadData(boolean z) {
        setEditMode(z);
    }
}
