/*
 * Shows one referring doctor's record in a form that setEditMode switches between a read-only view
 * and editing. onCreate reads JSON for the doctor, the practices, the doctor types and the
 * specialities from stored preferences and turns the two code lists into spinner labels. It then
 * registers the form fields whose backgrounds get tinted, locks the form with setEditMode(false)
 * and fills it through populateFields. setEditMode enables or disables the whole card, retints
 * fields and swaps the toolbar icons, so binding, the three toolbar views and editableViews must
 * already be set before it runs. IxdeTecDetailsClickListener instances handle the clicks and reach
 * the lists, dialog and adapter through the accessors at the end.
 */
package com.britetor.bottom_navigation_bar.settings.referring_doctors;

import app.ixdetec.IxdeTecDetailsClickListener;
import app.ixdetec.SpinnerItemSelectedListener;

import app.binding.IxdeTecDetailsBinding;

import app.form.PressHighlightListener;
import utils.AppUtils;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.google.gson.Gson;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.d_2;
import com.britetor.models.BillMethodData;
import com.britetor.models.BillMethodDataList;
import com.britetor.models.PracticesDropDownData;
import com.britetor.models.PracticesDropDownDataList;
import com.britetor.models.RefDoctorDetailsData;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.color.MaterialColors;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.adapters.FilterableListAdapter;

public final class IxdeTecDetailsActivity extends AppCompatActivity {

    /**
     * Toolbar views are found in onCreate by searching from the window's root view rather than the
     * bound layout; setEditMode changes their images and text and throws through Intrinsics if
     * they are still null.
     */
    public ImageView backIcon;
    public TextView toolbarTitle;

    /**
     * Adapter for the practice list, assigned only through setAdapter; null until a caller sets
     * it.
     */
    public FilterableListAdapter detailsHolder;

    /**
     * Set by DataBindingUtil.setContentView in onCreate; every method re-reads it and throws
     * UninitializedPropertyAccessException through Intrinsics while it is still null.
     */
    public IxdeTecDetailsBinding binding;
    /**
     * Raw JSON text of the doctor record as read in onCreate; refDoctorDetails is parsed from it.
     */
    public String referringDrInfo = "";
    public String  docTypeDropdownPref = "";
    /**
     * Parsed doctor record; stays null when the stored text holds no JSON object, and then
     * populateFields is never called from onCreate.
     */
    public RefDoctorDetailsData refDoctorDetails;
    public ImageView saveEditIcon;

    /**
     * Views whose backgrounds setEditMode tints. onCreate fills it with twelve form fields before
     * the first setEditMode call; without them that call would tint nothing.
     */
    public final ArrayList editableViews = new ArrayList();

    /**
     * 1 while editing and 0 while viewing, written only by setEditMode.
     */
    public int editMode;

    /**
     * Switches the form between editing (true) and viewing (false). Both branches retint
     * editableViews, enable or disable every view inside cvUserDetailActivity, add or remove the
     * birth-date calendar icon and swap the save and back icons. Editing also puts fresh drawables
     * behind Practice, Type and Speciality, and it uses the selected type to decide whether
     * Speciality stays usable.
     */
    public final void setEditMode(boolean enable) {
        if (enable) {
            this.editMode = 1;
            IxdeTecDetailsBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The colour comes from a theme attribute resolved against edtRefLayout, so it follows
            // that view's theme.
            final int labelColor = MaterialColors.getColor(binding.edtRefLayout, 2130968639);


            // Determine currently selected type code
            String currentTypeCode = "";
            // With no bill methods the code stays empty, which later disables Speciality. The Type
            // spinner position is used directly as an index into billMethods, so typeLabels must
            // hold one label per bill method in the same order.
            if (!this.billMethods.isEmpty()) {
                IxdeTecDetailsBinding binding1 = this.binding;
                if (binding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                currentTypeCode = ((BillMethodDataList) this.billMethods.get(binding1.edtType.getSelectedItemPosition())).getCode();
            }


            // Tint every editable field with the edit-mode colour
            Iterator viewIterator = this.editableViews.iterator();
            Intrinsics.checkNotNullExpressionValue(viewIterator, "iterator(...)");
            while (viewIterator.hasNext()) {
                Object element = viewIterator.next();
                Intrinsics.checkNotNullExpressionValue(element, "next(...)");
                View backgroundView = (View) element;
                backgroundView.getBackground().setTint(labelColor);
            }

            IxdeTecDetailsBinding binding2 = this.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // edtRefNo is also in editableViews, so this second tint overrides the colour the loop
            // just gave it; it has to stay after the loop.
            Drawable background = binding2.edtRefNo.getBackground();
            IxdeTecDetailsBinding binding3 = this.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            background.setTint(MaterialColors.getColor(binding3.edtRefNo, 2130968646));

            IxdeTecDetailsBinding binding4 = this.binding;
            if (binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // A new drawable from resources replaces Practice's background, so the tint from the
            // loop no longer shows on it; edtType gets the same treatment just below.
            Drawable background2 = getResources().getDrawable(2131230843, getTheme());
            binding4.edtPractice.setBackgroundDrawable(background2);

            IxdeTecDetailsBinding binding5 = this.binding;
            if (binding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Drawable background3 = getResources().getDrawable(2131230843, getTheme());
            binding5.edtType.setBackgroundDrawable(background3);

            IxdeTecDetailsBinding binding6 = this.binding;
            if (binding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            // Enabling the whole card also enables Speciality, so the type check below must run
            // after this call to be able to disable it again.
            MaterialCardView cvUserDetailActivity = binding6.cvUserDetailActivity;
            Intrinsics.checkNotNullExpressionValue(cvUserDetailActivity, "cvUserDetailActivity");
            setViewTreeEnabled(cvUserDetailActivity, true);


            // Only enable Speciality when type == "S", swap its background when disabled
            if (Intrinsics.areEqual(currentTypeCode, "S")) {
                // Example: with bill method codes G then S and position 1 selected, the code is
                // "S" and Speciality stays enabled; with position 0 the code is "G", so Speciality
                // is disabled and gets the other background.
                IxdeTecDetailsBinding binding7 = this.binding;
                if (binding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding7.edtSpeciality.setEnabled(true);
                IxdeTecDetailsBinding binding8 = this.binding;
                if (binding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Drawable drawable2 = getResources().getDrawable(2131230843, getTheme());
                binding8.edtSpeciality.setBackgroundDrawable(drawable2);
            } else {
                IxdeTecDetailsBinding binding9 = this.binding;
                if (binding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding9.edtSpeciality.setEnabled(false);
                IxdeTecDetailsBinding binding10 = this.binding;
                if (binding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Drawable background10 = getResources().getDrawable(2131230844, getTheme());
                binding10.edtSpeciality.setBackgroundDrawable(background10);
            }

            // Add calendar icon to birth-date field
            Resources resources = getResources();
            Resources.Theme theme = getTheme();
            // The null check skips the icon when no drawable comes back, leaving the birth date
            // without it and raising no error.
            Drawable calIcon = ResourcesCompat.getDrawable(resources, 2131755018, theme);
            if (calIcon != null) {
                IxdeTecDetailsBinding binding11 = this.binding;
                if (binding11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView edtBirthDate = binding11.edtBirthDate;
                Intrinsics.checkNotNullExpressionValue(edtBirthDate, "edtBirthDate");
                edtBirthDate.setCompoundDrawablesWithIntrinsicBounds(null, null, calIcon, null);
            }

            // Swap edit icons to "active" state and update toolbar title
            ImageView imgSaveEdit = this.saveEditIcon;
            if (imgSaveEdit == null) {
                Intrinsics.throwUninitializedPropertyAccessException("imgSaveEdit");
                throw null;
            }
            imgSaveEdit.setImageResource(2131755058);
            ImageView imgBack = this.backIcon;
            if (imgBack == null) {
                Intrinsics.throwUninitializedPropertyAccessException("imgBack");
                throw null;
            }
            imgBack.setImageResource(2131755021);
            TextView title = this.toolbarTitle;
            if (title == null) {
                Intrinsics.throwUninitializedPropertyAccessException("toolbarTitle");
                throw null;
            }
            title.setText(getString(2131952355));
        } else {
            // This branch does not restore the backgrounds swapped in by the edit branch; it tints
            // whichever drawable each field has at that moment.
            this.editMode = 0;
            IxdeTecDetailsBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            final int disabledColor = MaterialColors.getColor(binding.edtRefLayout, 2130968658);

            // Practice, Type and Speciality are in editableViews too, so the three explicit tints
            // that follow give them the same colour a second time.
            for (Object element : this.editableViews) {
                Intrinsics.checkNotNullExpressionValue(element, "next(...)");
                View view = (View) element;
                view.getBackground().setTint(disabledColor);
            }
            IxdeTecDetailsBinding binding12 = this.binding;
            if (binding12 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding12.edtPractice.getBackground().setTint(disabledColor);

            IxdeTecDetailsBinding binding13 = this.binding;
            if (binding13 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding13.edtType.getBackground().setTint(disabledColor);

            IxdeTecDetailsBinding binding14 = this.binding;
            if (binding14 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding14.edtSpeciality.getBackground().setTint(disabledColor);

            // Remove calendar icon from birth-date field
            IxdeTecDetailsBinding binding15 = this.binding;
            if (binding15 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView edtBirthDate = binding15.edtBirthDate;
            Intrinsics.checkNotNullExpressionValue(edtBirthDate, "edtBirthDate");
            edtBirthDate.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

            IxdeTecDetailsBinding binding16 = this.binding;
            if (binding16 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            MaterialCardView cvUserDetailActivity = binding16.cvUserDetailActivity;
            Intrinsics.checkNotNullExpressionValue(cvUserDetailActivity, "cvUserDetailActivity");
            // Disabling comes after the retinting; every view inside the card stops taking input
            // until setEditMode(true) enables the tree again.
            setViewTreeEnabled(cvUserDetailActivity, false);

            // Swap edit icons to "inactive" state
            ImageView imgSaveEdit = this.saveEditIcon;
            if (imgSaveEdit == null) {
                Intrinsics.throwUninitializedPropertyAccessException("imgSaveEdit");
                throw null;
            }
            imgSaveEdit.setImageResource(2131755028);
            ImageView imgBack = this.backIcon;
            if (imgBack == null) {
                Intrinsics.throwUninitializedPropertyAccessException("imgBack");
                throw null;
            }
            imgBack.setImageResource(2131755014);
            TextView title = this.toolbarTitle;
            if (title == null) {
                Intrinsics.throwUninitializedPropertyAccessException("toolbarTitle");
                throw null;
            }

            // Update toolbar title
            title.setText(getString(2131952355));
        }
    }

    // Enables or disables a view and all of its descendants
    public static void setViewTreeEnabled(View view, boolean enabled) {
        // Depth-first: the view itself is set first, then each child of a ViewGroup is handled
        // recursively, so nested groups of any depth follow. Example: card, inner layout, field
        // means three calls, one per level.
        view.setEnabled( enabled);
        if (view instanceof ViewGroup) {
            int index = 0;
            for (ViewGroup container = (ViewGroup) view; index < container.getChildCount(); index++) {
                View child = container.getChildAt(index);
                // A null child at an index below getChildCount ends the walk with
                // IndexOutOfBoundsException, and children already visited keep their new state.
                if (child == null) {
                    throw new IndexOutOfBoundsException();
                }
                setViewTreeEnabled(child, enabled);
            }
        }
    }

    // Bill method options for the Type spinner (from the doc type pref)
    public final ArrayList billMethods= new ArrayList<BillMethodDataList>();

    // Labels for Type spinner
    public final ArrayList typeLabels = new ArrayList<String>();

    /**
     * JSON text of the specialities read from the "Security_Prefs" store in onCreate. It defaults
     * to an empty string when the key is absent, which Gson parses to null, so no specialities are
     * loaded.
     */
    public String specialitiesPref = "";

    /**
     * Practice id taken from the doctor record in populateFields.
     */
    public int practiceId;

    /**
     * Speciality options parsed in onCreate. populateFields selects the Speciality spinner by a
     * position in this list, so specialityLabels must follow the same order.
     */
    public final ArrayList specialities = new ArrayList<BillMethodDataList>();

    public final ArrayList specialityLabels = new ArrayList<String>();

    public String practicesPref = "";

    public ArrayList filteredPractices = new ArrayList<>();

    /**
     * Practices parsed in onCreate from the practices preference; getPracticeNames hands out this
     * list itself.
     */
    public final ArrayList practices = new ArrayList<PracticesDropDownDataList>();

    /**
     * Practice bottom sheet, set only through setDialog; null until then.
     */
    public BottomSheetDialog helper;


    /**
     * Builds the screen in a fixed order: the binding and toolbar views, then the four preference
     * lists and both spinners, then the editable view list, the locked state, the click listeners
     * and finally the doctor's values. populateFields must come after setupSpinner because it
     * selects spinner positions, and setEditMode needs the toolbar views and editableViews in
     * place.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        this.binding = (IxdeTecDetailsBinding) DataBindingUtil.setContentView(this, 2131558466);

        IxdeTecDetailsBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // Searching from the root view covers the whole window, so the toolbar views need not be
        // part of this layout.
        this.toolbarTitle = (TextView) binding.getRoot().getRootView().findViewById(2131362937);

        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        this.backIcon = (ImageView) binding.getRoot().getRootView().findViewById(2131362515);
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        this.saveEditIcon = (ImageView) binding.getRoot().getRootView().findViewById(2131362520);
        ImageView imgSaveEdit = this.saveEditIcon;
        if (imgSaveEdit == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgSaveEdit");
            throw  null;
        }
        imgSaveEdit.setVisibility(View.VISIBLE);

        TextView title = this.toolbarTitle;
        if (title == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolbarTitle");
            throw null;
        }

        title.setText(this.getString(2131952355));
        ImageView imgBack = this.backIcon;
        if (imgBack == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgBack");
            throw null;
        }

        com.google.android.material.datepicker.i.x(imgBack);
        imgSaveEdit = this.saveEditIcon;
        if (imgSaveEdit == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgSaveEdit");
            throw null;
        }

        imgSaveEdit.setOnTouchListener(new PressHighlightListener());
        // If the lookup yields null, String.valueOf turns it into the text "null", which Gson
        // parses to null, and refDoctorDetails stays null.
        this.referringDrInfo = String.valueOf(d_2.e0(this, "referring_dr_info"));

        refDoctorDetails =(RefDoctorDetailsData) ( new Gson()).fromJson(referringDrInfo, RefDoctorDetailsData.class);
        this.practicesPref = String.valueOf(d_2.e0(this, "practices_name_dropdown_pref"));

        // A missing object or a missing list leaves practices empty; the two null checks guard the
        // parsed object and its data separately.
        PracticesDropDownData practicesDropDownData = (PracticesDropDownData) (new Gson()).fromJson(practicesPref, PracticesDropDownData.class);

        if (practicesDropDownData != null) {
            List<PracticesDropDownDataList> practiceList = practicesDropDownData.getData();
            if (practiceList != null) {
                this.practices.addAll((Collection) practiceList);
            }
        }

        this.docTypeDropdownPref = String.valueOf(d_2.e0(this, "doc_type_dropdown_pref"));

        // Doctor types are parsed the same way and fill billMethods, which the Type spinner,
        // setEditMode and populateFields all index into.
        BillMethodData docTypeData = (BillMethodData) (new Gson()).fromJson(docTypeDropdownPref, BillMethodData.class);
        if (docTypeData != null) {
            List<BillMethodDataList> docTypeList = docTypeData.getData();
            if (docTypeList != null) {
                billMethods.addAll((Collection) docTypeList);
            }
        }

        // Collect one label per bill method; the helper returns the next index
        int typeCount = billMethods.size();
        // The loop ends only when the returned index reaches typeCount, so it relies on that value
        // growing on every pass. With no bill methods the body never runs and the Type spinner
        // gets an empty list.
        int typeIndex = 0;
        while (typeIndex < typeCount) {
            typeIndex = com.google.android.material.datepicker.i.j((BillMethodDataList) this.billMethods.get(typeIndex), this.typeLabels, typeIndex, 1);
        }

        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        AppCompatSpinner edtType = binding.edtType;
        Intrinsics.checkNotNullExpressionValue(edtType, "edtType");
        // setupSpinner gives typeLabels itself to the adapter, so the labels must be complete
        // before this call.
        this.setupSpinner(edtType, this.typeLabels);
        // The key alias is passed to AppUtils.openSecurePrefs to open the "Security_Prefs" store;
        // the string lookup falls back to an empty string when the key is absent.
        String keyAlias1 = AppUtils.getOrCreateMasterKey();

        Intrinsics.checkNotNullExpressionValue(keyAlias1, "getOrCreate(...)");
        this.specialitiesPref = String.valueOf(AppUtils.openSecurePrefs(this, "Security_Prefs", keyAlias1).getString("doc_specialities_dropdown_pref", ""));

        BillMethodData specialitiesData = (BillMethodData) (new Gson()).fromJson(specialitiesPref, BillMethodData.class);
        if (specialitiesData != null) {
            List<BillMethodDataList> specialityList = specialitiesData.getData();
            if (specialityList != null) {
                this.specialities.addAll((Collection) specialityList);
            }
        }

        int specialityCount = this.specialities.size();
        int specialityIndex = 0;
        // Same label-building loop as for the types, filling specialityLabels in the order of
        // specialities.
        while (specialityIndex < specialityCount) {
            specialityIndex = com.google.android.material.datepicker.i.j((BillMethodDataList) this.specialities.get(specialityIndex), this.specialityLabels, specialityIndex, 1);
        }

        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        AppCompatSpinner edtSpeciality = binding.edtSpeciality;
        Intrinsics.checkNotNullExpressionValue(edtSpeciality, "edtSpeciality");
        this.setupSpinner(edtSpeciality, this.specialityLabels);
        imgBack = this.backIcon;
        if (imgBack == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgBack");
            throw null;
        }

        // The back icon gets listener code 0; the save/edit icon, the birth date and the practice
        // field get codes 1, 2 and 3 further down.
        imgBack.setOnClickListener(new IxdeTecDetailsClickListener(this, 0));
        ArrayList views = this.editableViews;
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // setEditMode tints these views all alike, so their order here does not matter; in edit
        // mode edtRefNo is retinted afterwards.
        views.add(binding.edtRefLayout);
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        views.add(binding.edtTitle);
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        views.add(binding.edtRefNo);
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        views.add(binding.edtFirstName);
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        views.add(binding.edtLastName);
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        views.add(binding.edtType);
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        views.add(binding.edtSpeciality);
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        views.add(binding.edtEmail);
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        views.add(binding.edtProviderNo);
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        views.add(binding.edtMobile);
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        views.add(binding.edtBirthDate);
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        views.add(binding.edtPractice);
        // Starts in view mode. This call must follow the toolbar lookups and the list above, and
        // it runs before populateFields, so the values appear read-only.
        setEditMode(false);
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        CheckBox cbActive = binding.cbActive;
        Intrinsics.checkNotNullExpressionValue(cbActive, "cbActive");
        AppUtils.bindCheckListener(cbActive);
        imgSaveEdit = this.saveEditIcon;
        if (imgSaveEdit == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgSaveEdit");
            throw null;
        }

        imgSaveEdit.setOnClickListener(new IxdeTecDetailsClickListener(this, 1));
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding.edtBirthDate.setOnClickListener(new IxdeTecDetailsClickListener(this, 2));
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding.edtPractice.setOnClickListener(new IxdeTecDetailsClickListener(this, 3));

        // Skipped when the stored doctor JSON gave no object, which leaves the form empty but
        // locked.
        RefDoctorDetailsData details = this.refDoctorDetails;
        if (details != null) {
            this.populateFields(details);
        }
    }

    /**
     * Binds a label list to a spinner through an ArrayAdapter built over that list, using the
     * platform's simple item and dropdown layouts. Both spinners get a SpinnerItemSelectedListener
     * with the same first argument 0 and their own spinner.
     */
    public final void setupSpinner(AppCompatSpinner spinner, ArrayList items) {
        final ArrayAdapter adapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, items);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setPopupBackgroundResource(2131230998);
        spinner.setAdapter(adapter);



        spinner.setOnItemSelectedListener(new SpinnerItemSelectedListener(0, spinner, this));
    }

    /**
     * Copies a doctor record into the form: plain text fields, the practice description and id,
     * the spinner positions found by code, and two dates that are shown only when they are valid.
     */
    public final void populateFields(final RefDoctorDetailsData data) {
        IxdeTecDetailsBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding.edtRefNo.setText(String.valueOf(data.getRefNo()));
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding.edtProviderNo.setText(data.getProviderNo());
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding.edtTitle.setText(data.getTitle());
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding.edtFirstName.setText(data.getFirstName());
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding.edtLastName.setText(data.getLastName());
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // The filter is set after the provider number text, so it applies to later edits and not
        // to the value already shown.
        binding.edtProviderNo.setFilters(new InputFilter[]{AppUtils.providerNoFilter});

        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding.edtPractice.setText(data.getPracticeID_desc());
        // practiceId keeps the numeric id alongside the description shown in edtPractice.
        this.practiceId = data.getPracticeID();

        // Find the index of the bill method whose code matches the doctor's type
        Iterator typeIndices = CollectionsKt.getIndices(this.billMethods).iterator();
        // The loop walks indices 0 to size-1 and stops at the first equal code. Example: with
        // codes G, S, R and type "S" it stops at 1. With no match typeMatch ends as null and the
        // spinner keeps its current position. areEqual treats two nulls as equal, so a null type
        // matches the first null code.
        Object typeMatch;
        do {
            if (!typeIndices.hasNext()) {
                typeMatch = null;
                break;
            }
            typeMatch = typeIndices.next();
        } while (!Intrinsics.areEqual(((BillMethodDataList) this.billMethods.get(((Number) typeMatch).intValue())).getCode(), data.getType()));

        Integer typeIndex = (Integer) typeMatch;
        if (typeIndex != null) {
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            binding.edtType.setSelection(typeIndex.intValue());
        }

        // Find the index of the speciality whose code matches the doctor's speciality
        Iterator specialityIndices = CollectionsKt.getIndices(this.specialities).iterator();
        // Same first-match search over specialities; if no code matches, the Speciality spinner
        // keeps its current position.
        Object specialityMatch;
        do {
            if (!specialityIndices.hasNext()) {
                specialityMatch = null;
                break;
            }
            specialityMatch = specialityIndices.next();
        } while (!Intrinsics.areEqual(((BillMethodDataList) this.specialities.get(((Number) specialityMatch).intValue())).getCode(), data.getSpeciality()));

        Integer specialityIndex = (Integer) specialityMatch;
        if (specialityIndex != null) {
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            binding.edtSpeciality.setSelection(specialityIndex.intValue());
        }

        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding.edtEmail.setText(data.getEmail());
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding.edtMobile.setText(data.getMobile());
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        CheckBox cbActive = binding.cbActive;


        cbActive.setChecked(!data.getActive());
        // A birth date is shown only when it is non-empty and AppUtils.isRealDate accepts it;
        // otherwise the field is cleared so no earlier text stays visible.
        if (!TextUtils.isEmpty(data.getBirthdate()) && AppUtils.isRealDate(data.getBirthdate())) {
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            binding.edtBirthDate.setText(AppUtils.toDisplayDate(data.getBirthdate()));
        } else {
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            binding.edtBirthDate.setText("");
        }

        // The first-active date follows the same rule and also falls back to an empty field.
        if (!TextUtils.isEmpty(data.getFirstActive()) && AppUtils.isRealDate(data.getFirstActive())) {
            String firstActive = data.getFirstActive();
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            binding.edtFirstActive.setText(AppUtils.toDisplayDate(firstActive));
        } else {
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            binding.edtFirstActive.setText("");
        }
    }

    // Members under the names IxdeTecDetailsClickListener (Kotlin) uses: the doctor types behind
    // the Type spinner, the stored practices, the practice sheet and its adapter.
    @SuppressWarnings("unchecked")
    public final List<BillMethodDataList> getPracticesList() {
        // Returns the billMethods list itself, not a copy, so a caller's changes alter what
        // setEditMode and populateFields index into.
        return billMethods;
    }

    public final List getPracticeNames() {
        // Returns the same practices list that onCreate filled, so changes made through it show up
        // in the field.
        return practices;
    }

    public final BottomSheetDialog getDialog() {
        // Null until setDialog has been called.
        return helper;
    }

    public final void setDialog(BottomSheetDialog dialog) {
        helper = dialog;
    }

    public final FilterableListAdapter getAdapter() {
        // Null until setAdapter has been called.
        return detailsHolder;
    }

    public final void setAdapter(FilterableListAdapter adapter) {
        detailsHolder = adapter;
    }
}
