/*
 * Shows one doctor speciality with its code, name and active state. The data is read as JSON from
 * secure preferences, opened with a master key, under specialities_info, and Gson parses it into a
 * SpecialitiesDetailsDataList. The screen opens read-only. applyEditMode switches the card between
 * a disabled, faded look and an editable one, swaps the toolbar icons between edit/back and
 * done/cancel, and records the state in editMode. The back and save icons get DetailsClickListener
 * objects that receive this activity and an integer.
 */
package com.britetor.bottom_navigation_bar.settings.doctor_specialities;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.color.MaterialColors;

import app.binding.CardSettingsBindingBase;

import app.form.PressHighlightListener;
import utils.AppUtils;

import com.google.gson.Gson;

import app.specialities.ui.DetailsClickListener;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.britetor.R;
import com.britetor.models.SpecialitiesDetailsDataList;
import com.google.android.material.card.MaterialCardView;

import androidx.appcompat.app.AppCompatActivity;

public final class SpecialitiesDetailsActivity extends AppCompatActivity {

    public CardSettingsBindingBase binding;

    /**
     * Stays null when the stored JSON parses to nothing; onCreate then skips showDetails and the
     * fields stay empty.
     */
    public SpecialitiesDetailsDataList details;

    public ImageView saveEditIcon;
    /**
     * 1 while editing and 0 while read-only; only applyEditMode sets it.
     */
    public int editMode;

    public ImageView backIcon;

    public TextView toolbarTitle;

    /**
     * Raw JSON read in onCreate; it is the empty string when the preference is missing, because
     * that is the default passed to getString.
     */
    public String specialitiesInfo = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (CardSettingsBindingBase) DataBindingUtil.setContentView(this, R.layout.activity_specialities_details);

        toolbarTitle = (TextView) binding.clToolbarLayout.getRootView().findViewById(R.id.txt_title_feed);
        backIcon = (ImageView) binding.clToolbarLayout.getRootView().findViewById(R.id.img_back_feeds);
        saveEditIcon = (ImageView) binding.clToolbarLayout.getRootView().findViewById(R.id.img_save_edit);
        saveEditIcon.setVisibility(View.VISIBLE);
        toolbarTitle.setText(getString(R.string.doctor_specialities));
        com.google.android.material.datepicker.i.x(backIcon);
        saveEditIcon.setOnTouchListener(new PressHighlightListener());
        String masterKey = AppUtils.getOrCreateMasterKey();
        specialitiesInfo = String.valueOf(AppUtils.openSecurePrefs(this, "Security_Prefs", masterKey).getString("specialities_info", ""));
        Gson jsonParser = new Gson();
        // Gson can return null, as it does for empty input, so the result is checked before
        // showDetails is called.
        details = (SpecialitiesDetailsDataList) jsonParser.fromJson(specialitiesInfo, SpecialitiesDetailsDataList.class);

        backIcon.setOnClickListener(new DetailsClickListener(this, 0));

        // Runs after the toolbar icons are found, since it sets their images, and puts the screen
        // in read-only mode at start.
        applyEditMode(false);
        AppUtils utils = AppUtils.INSTANCE;
        AppUtils.bindCheckListener(binding.cbActive);

        saveEditIcon.setOnClickListener(new DetailsClickListener(this, 1));
        SpecialitiesDetailsDataList current = details;
        if (current != null) {
            showDetails(current);
        }
    }

    /**
     * Enables or disables a view and then every descendant, recursively and depth-first. For a
     * card holding a layout with two fields, the card, the layout and both fields all get the same
     * flag.
     */
    public static void setViewTreeEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int index = 0; index < viewGroup.getChildCount(); index++) {
                View childAt = viewGroup.getChildAt(index);
                // getChildAt gives null for an index out of range; that case is raised as
                // IndexOutOfBoundsException instead of recursing on null.
                if (childAt == null) {
                    throw new IndexOutOfBoundsException();
                }
                setViewTreeEnabled(childAt, enabled);
            }
        }
    }

    /**
     * Copies the code, name and status of obj into the form; it does not change editMode or which
     * views are enabled.
     */
    public final void showDetails(SpecialitiesDetailsDataList obj) {

        binding.txtId.setText(
                obj.getCode()
        );
        binding.txtName.setText(
                obj.getName()
        );
        binding.cbActive.setChecked(
                obj.getStatus()
        );
    }

    /**
     * z true enters edit mode and z false leaves it. Both branches retint the card and text
     * backgrounds from theme attributes and set the same title.
     */
    public final void applyEditMode(boolean z) {
        if (z) {
            editMode = 1;
            int colorN = MaterialColors.getColor(binding.clCred, R.attr.cardBackground);
            binding.clCred.getBackground().setTint(colorN);
            binding.txtName.getBackground().setTint(colorN);
            binding.txtId.getBackground().setTint(MaterialColors.getColor(binding.clCred, R.attr.disabledColor));
            MaterialCardView materialCardView = binding.cvUserDetailActivity;
            setViewTreeEnabled(materialCardView, true);
            // Must come after the recursive enable, which would otherwise leave txtId editable.
            // The code stays read-only while the name and active state can change.
            binding.txtId.setEnabled(false);
            saveEditIcon.setImageResource(R.drawable.ic_done);
            backIcon.setImageResource(R.drawable.ic_cancel);
            toolbarTitle.setText(getString(R.string.doctor_specialities));
        } else {
            editMode = 0;
            int colorN = MaterialColors.getColor(binding.clCred, R.attr.viewBGFade);
            binding.clCred.getBackground().setTint(colorN);
            binding.txtId.getBackground().setTint(colorN);
            binding.txtName.getBackground().setTint(colorN);
            MaterialCardView materialCardView = binding.cvUserDetailActivity;
            // Disables every view in the card, so neither field nor the checkbox accepts input in
            // read-only mode.
            setViewTreeEnabled(materialCardView, false);
            saveEditIcon.setImageResource(R.drawable.ic_editable);
            backIcon.setImageResource(R.drawable.ic_back_arrow_white);
            toolbarTitle.setText(getString(R.string.doctor_specialities));
        }
    }

    /** applyEditMode under the name its callers use. */
    public final void setEditMode(boolean z) {
        applyEditMode(z);
    }
}
