/*
 * Shows one hospital's details in a form that starts read-only and can be switched into an
 * editable state. onCreate inflates the form and finds the toolbar's title, back and save/edit
 * views. It reads a JSON hospital record from encrypted preferences under "hospital_info" and
 * parses it with Gson into hospitalData. It then attaches click, touch, text-watcher and
 * editor-action listeners that each receive this activity and read its public fields. The form's
 * fields are collected into editableViews, which setEditMode recolours as a group while it enables
 * or disables the enclosing card, and bindHospital finally copies the parsed record into the
 * fields. searchHospitals posts a paged search built from the search box inside a view it is
 * given.
 */
package com.britetor.bottom_navigation_bar.settings.hospital;

import ui.ListLoadCallback;

import app.booking.EditorActionHandler;

import app.network.ApiRequestHelper;

import hospital.ui.HospitalDetailsClickListener;

import app.binding.SettingsFormBinding;

import app.api.HttpUtils;

import app.form.PressHighlightListener;
import utils.AppUtils;
import app.form.PhoneNumberWatcher;
import app.form.UpperCaseFilter;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.google.gson.Gson;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.britetor.models.HospitalData;
import com.google.android.material.card.MaterialCardView;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import app.adapters.MultiTypeListAdapter;

import com.google.android.material.color.MaterialColors;

public final class HospitalDetailsActivity extends AppCompatActivity {
    /**
     * Marker value 0, assigned in the static initializer below; defaultIndex holds the same value.
     */
    public static final int DEFAULT_STATE;
    /** The same marker under the name the search listener reads. */
    public static final int defaultIndex = 0;
    /**
     * Data-binding object for the form, null until onCreate assigns it; every read below throws
     * UninitializedPropertyAccessException naming "binding" if it is still null, so no method here
     * may run before onCreate.
     */
    public SettingsFormBinding binding;
    // 1 while the form is editable, 0 otherwise
    public int editMode;
    public BottomSheetDialog sheetDialog;
    public MultiTypeListAdapter prefsHelper;
    /**
     * Toolbar views found in onCreate; setEditMode swaps their images and text, so it throws if
     * called before onCreate has assigned them.
     */
    public ImageView imgBack;
    public TextView toolbarTitle;
    /**
     * Record parsed from hospitalJson; if parsing yields null it stays null and the form is never
     * filled.
     */
    public HospitalData hospitalData;
    /** hospitalData under the name HospitalDetailsClickListener reads; set together with it. */
    public HospitalData hospital;
    public ImageView saveEditImage;

    /**
     * Fixed page size sent as "pageSize" next to "pageIndex" in each search request.
     */
    public final int pageSize = 10;
    /**
     * Paging position for searchHospitals; it starts at 0 and this class only reads it, never
     * advances it.
     */
    public int pageIndex;
    public int pageCount;
    public BottomSheetDialog addressDialog;

    /**
     * Fields and row layouts that setEditMode tints; filled once in onCreate before the first
     * setEditMode call, while enabling and disabling go through the whole card instead of this
     * list.
     */
    public final ArrayList<View> editableViews = new ArrayList<>();

    /**
     * Raw list shared by reference with suburbList, so an item added under either name is visible
     * under the other.
     */
    public final ArrayList pendingViews = new ArrayList<>();
    /** The same list as pendingViews, under the name the suburb picker (ItemFactory kind 11) reads. */
    public final ArrayList suburbList = pendingViews;
    /**
     * Raw JSON read from secure preferences in onCreate; stays the empty string until then.
     */
    public String hospitalJson = "";

    static {
        DEFAULT_STATE = 0;
    }

    /**
     * Sets the enabled flag on the view first and then, if it is a ViewGroup, on each child
     * depth-first, so disabling the card at the top of the form also disables every EditText and
     * CheckBox nested at any depth inside it. A child slot that returns null within the reported
     * count raises IndexOutOfBoundsException and stops the walk.
     */
    public static void setEnabledRecursive(View view, boolean z) {
        view.setEnabled(z);
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i10 = 0; i10 < viewGroup.getChildCount(); i10++) {
                View childAt = viewGroup.getChildAt(i10);
                if (childAt == null) {
                    throw new IndexOutOfBoundsException();
                }
                setEnabledRecursive(childAt, z);
            }
        }
    }

    /**
     * Reads the search box, progress bar, swipe-refresh layout and message text inside the given
     * view, builds a request map and passes it to ApiRequestHelper. The view's widgets are handed
     * to a ListLoadCallback of kind 6, and z is forwarded unchanged as the helper's fourth
     * argument.
     */
    public final void searchHospitals(View view, boolean z) {
        AppCompatEditText appCompatEditText = (AppCompatEditText) view.findViewById(2131362361);
        ProgressBar progressBar = (ProgressBar) view.findViewById(2131362729);
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(2131362732);
        TextView textView = (TextView) view.findViewById(2131363131);
        HashMap<String, Object> hashMap = new HashMap<>();
        // String.valueOf turns the Editable into plain text; for example, an empty box on the
        // first call sends searchText "" with pageIndex 0 and pageSize 10.
        hashMap.put("searchText", String.valueOf(appCompatEditText.getText()));
        hashMap.put("pageIndex", Integer.valueOf(pageIndex));
        hashMap.put("pageSize", Integer.valueOf(pageSize));
        ApiRequestHelper.execute(HttpUtils.createApiService(this).getHospitalSearch(hashMap), new ListLoadCallback(progressBar, swipeRefreshLayout, this, textView, 6), this, z, true);
    }

    /**
     * Copies each property of the record into its matching form control and installs upper-case
     * filters on three fields. Each step re-reads binding and throws if onCreate has not assigned
     * it, so this is only safe to call after onCreate has run.
     */
    public final void bindHospital(HospitalData hospitalData) {
        SettingsFormBinding settingsFormBinding = this.binding;
        if (settingsFormBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        settingsFormBinding.edtNumber.setText(hospitalData.getNumber());
        settingsFormBinding = this.binding;
        if (settingsFormBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        settingsFormBinding.edtProvider.setText(hospitalData.getProvider());
        settingsFormBinding = this.binding;
        if (settingsFormBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        settingsFormBinding.edtName.setText(hospitalData.getName());
        settingsFormBinding = this.binding;
        if (settingsFormBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        settingsFormBinding.edtAddress1.setText(hospitalData.getAddress1());
        settingsFormBinding = this.binding;
        if (settingsFormBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        settingsFormBinding.edtAddress2.setText(hospitalData.getAddress2());
        settingsFormBinding = this.binding;
        if (settingsFormBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        settingsFormBinding.edtSuburb.setText(hospitalData.getSuburb());
        settingsFormBinding = this.binding;
        if (settingsFormBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        settingsFormBinding.edtState.setText(hospitalData.getState());
        settingsFormBinding = this.binding;
        if (settingsFormBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        settingsFormBinding.edtPostCode.setText(hospitalData.getPostCode());

        settingsFormBinding = this.binding;
        if (settingsFormBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // setFilters replaces any filters a field already had with this single upper-case filter.
        // Provider and state get their text above, before the filter is installed, while
        // edtHosCode's text is set further down, after its filter is in place.
        UpperCaseFilter upperCaseFilter = AppUtils.upperCaseFilter;
        settingsFormBinding.edtProvider.setFilters(new InputFilter[]{upperCaseFilter});
        settingsFormBinding = this.binding;
        if (settingsFormBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        settingsFormBinding.edtState.setFilters(new InputFilter[]{upperCaseFilter});
        settingsFormBinding = this.binding;
        if (settingsFormBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        settingsFormBinding.edtHosCode.setFilters(new InputFilter[]{upperCaseFilter});

        // TextUtils.isEmpty is true for both null and zero-length values, so a missing phone
        // number sets the field to an empty string instead of passing null to setText.
        if (!TextUtils.isEmpty(hospitalData.getPhone())) {
            settingsFormBinding = this.binding;
            if (settingsFormBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            settingsFormBinding.edtPhone.setText(hospitalData.getPhone());
        } else {
            SettingsFormBinding adapterHospitals = this.binding;
            if (adapterHospitals == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            adapterHospitals.edtPhone.setText("");
        }

        // Same rule as the phone field: a null or empty fax clears the field.
        if (!TextUtils.isEmpty(hospitalData.getFax())) {
            settingsFormBinding = this.binding;
            if (settingsFormBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            settingsFormBinding.edtFax.setText(hospitalData.getFax());
        } else {
            SettingsFormBinding activeCheck = this.binding;
            if (activeCheck == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            activeCheck.edtFax.setText("");
        }

        settingsFormBinding = this.binding;
        if (settingsFormBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        settingsFormBinding.edtContact.setText(hospitalData.getContact());

        settingsFormBinding = this.binding;
        if (settingsFormBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        settingsFormBinding.edtEmail.setText(hospitalData.getEmail());

        settingsFormBinding = this.binding;
        if (settingsFormBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        settingsFormBinding.edtHosCode.setText(hospitalData.getHoscode());

        settingsFormBinding = this.binding;
        if (settingsFormBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        settingsFormBinding.edtContractCode.setText(hospitalData.getContractCode());

        settingsFormBinding = this.binding;
        if (settingsFormBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        settingsFormBinding.edtLspn.setText(hospitalData.getLspn());

        settingsFormBinding = this.binding;
        if (settingsFormBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The nursing-home checkbox takes the record's boolean directly.
        settingsFormBinding.cbNursingHome.setChecked(hospitalData.getNursingHome());

        settingsFormBinding = this.binding;
        if (settingsFormBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        settingsFormBinding.edtNotes.setText(hospitalData.getNotes());

        settingsFormBinding = this.binding;
        if (settingsFormBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        boolean inactive = !hospitalData.getActive();
        settingsFormBinding.cbActive.setChecked(inactive);
    }

    /**
     * Switches the form between editable (z true, editMode 1) and read-only (z false, editMode 0).
     * Each branch tints every view in editableViews with a theme colour, enables or disables the
     * whole card recursively, and swaps the save/edit and back icons. The title is set to the same
     * string in both branches. binding and the three toolbar views must already be assigned by
     * onCreate.
     */
    public final void setEditMode(boolean z) {
        SettingsFormBinding settingsFormBinding;
        if (z) {
            this.editMode = 1;
            SettingsFormBinding settingsFormBinding2 = this.binding;
            if (settingsFormBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // MaterialColors resolves the theme attribute in layoutActive's context, so the tint
            // follows whatever theme the activity uses.
            int themeColor = MaterialColors.getColor(settingsFormBinding2.layoutActive, 2130968639);
            Iterator it = this.editableViews.iterator();
            Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
            while (it.hasNext()) {
                Object next = it.next();
                Intrinsics.checkNotNullExpressionValue(next, "next(...)");
                ((View) next).getBackground().setTint(themeColor);
            }
            SettingsFormBinding settingsFormBinding3 = this.binding;
            if (settingsFormBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // edtNumber is also in editableViews, so this tint runs after the loop and overrides
            // the colour the loop just gave it; in edit mode only this field gets the second
            // colour, while the read-only branch has no such override.
            Drawable background = settingsFormBinding3.edtNumber.getBackground();
            SettingsFormBinding settingsFormBinding4 = this.binding;
            if (settingsFormBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            background.setTint(MaterialColors.getColor(settingsFormBinding4.layoutActive, 2130968646));
            SettingsFormBinding settingsFormBinding5 = this.binding;
            if (settingsFormBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            MaterialCardView materialCardView = settingsFormBinding5.cvUserDetailActivity;
            Intrinsics.checkNotNullExpressionValue(materialCardView, "cvUserDetailActivity");
            // Enabling the card lets the user type into every nested field; without this step the
            // tint would change but the fields would stay disabled.
            setEnabledRecursive(materialCardView, true);
            ImageView imageView = this.saveEditImage;
            if (imageView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("imgSaveEdit");
                throw null;
            }
            imageView.setImageResource(2131755058);
            ImageView imageView2 = this.imgBack;
            if (imageView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("imgBack");
                throw null;
            }
            imageView2.setImageResource(2131755021);
            TextView textView = this.toolbarTitle;
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("toolbarTitle");
                throw null;
            }
            textView.setText(getString(2131952175));
            return;
        }
        // Read-only branch: a different theme colour for all registered views, with no per-field
        // override.
        this.editMode = 0;
        SettingsFormBinding settingsFormBinding6 = this.binding;
        if (settingsFormBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        int themeColor2 = MaterialColors.getColor(settingsFormBinding6.layoutActive, 2130968658);
        Iterator it2 = this.editableViews.iterator();
        Intrinsics.checkNotNullExpressionValue(it2, "iterator(...)");
        while (it2.hasNext()) {
            Object next2 = it2.next();
            Intrinsics.checkNotNullExpressionValue(next2, "next(...)");
            ((View) next2).getBackground().setTint(themeColor2);
        }
        settingsFormBinding = this.binding;
        if (settingsFormBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        MaterialCardView materialCardView2 = settingsFormBinding.cvUserDetailActivity;
        Intrinsics.checkNotNullExpressionValue(materialCardView2, "cvUserDetailActivity");
        // Disabling recursively blocks input into every control in the card, including any that
        // are not listed in editableViews.
        setEnabledRecursive(materialCardView2, false);
        ImageView imageView3 = this.saveEditImage;
        if (imageView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgSaveEdit");
            throw null;
        }
        imageView3.setImageResource(2131755028);
        ImageView imageView4 = this.imgBack;
        if (imageView4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgBack");
            throw null;
        }
        imageView4.setImageResource(2131755014);
        TextView textView2 = this.toolbarTitle;
        if (textView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolbarTitle");
            throw null;
        }
        textView2.setText(getString(2131952175));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // Inflates the form layout and makes it the content view; every later step reads views
        // through this binding, so it must be assigned first.
        SettingsFormBinding settingsFormBinding = (SettingsFormBinding) androidx.databinding.DataBindingUtil.setContentView(this, 2131558454);
        this.binding = settingsFormBinding;
        if (settingsFormBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The toolbar views are looked up from the toolbar's root view, so the search covers the
        // whole attached hierarchy rather than only the toolbar's own children.
        this.toolbarTitle = (TextView) settingsFormBinding.toolbar.getRootView().findViewById(2131362937);
        SettingsFormBinding settingsFormBinding2 = this.binding;
        if (settingsFormBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        this.imgBack = (ImageView) settingsFormBinding2.toolbar.getRootView().findViewById(2131362515);

        SettingsFormBinding activeCheck;
        activeCheck = this.binding;
        if (activeCheck == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ImageView imageView = (ImageView) activeCheck.toolbar.getRootView().findViewById(2131362520);
        this.saveEditImage = imageView;
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgSaveEdit");
            throw null;
        }

        // 0 is View.VISIBLE, so the save/edit icon is shown on this screen.
        imageView.setVisibility(0);
        TextView textView = this.toolbarTitle;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolbarTitle");
            throw null;
        }
        textView.setText(getString(2131952175));

        ImageView imageView2 = this.imgBack;
        if (imageView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgBack");
            throw null;
        }
        com.google.android.material.datepicker.i.x(imageView2);

        ImageView imageView3 = this.saveEditImage;
        if (imageView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgSaveEdit");
            throw null;
        }
        imageView3.setOnTouchListener(new PressHighlightListener());

        // The master key opens the encrypted preferences file "Security_Prefs". The stored record
        // is read under "hospital_info", falling back to the empty string when that key is absent.
        String generateKey = AppUtils.getOrCreateMasterKey();
        Intrinsics.checkNotNullExpressionValue(generateKey, "getOrCreate(...)");
        this.hospitalJson = String.valueOf(AppUtils.openSecurePrefs(this, "Security_Prefs", generateKey).getString("hospital_info", ""));

        // Gson maps the JSON onto HospitalData. If it yields null, hospitalData and hospital both
        // stay null and bindHospital is skipped at the end, leaving the form empty. Malformed JSON
        // makes fromJson throw, and nothing here catches it.
        this.hospitalData = (HospitalData) new Gson().fromJson(this.hospitalJson, HospitalData.class);
        // Both names must refer to the same object; reassigning one without the other would let
        // the click listener see a different record.
        this.hospital = this.hospitalData;

        ImageView imageView4 = this.imgBack;
        if (imageView4 != null) {
            // The back icon gets listener kind 0; the save/edit icon gets kind 1 further down.
            imageView4.setOnClickListener(new HospitalDetailsClickListener(this, 0));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("imgBack");
            throw null;
        }
        // Registers the form's fields and rows in on-screen order. This must be complete before
        // setEditMode(false) below, which iterates the list to tint them; a view added later would
        // keep its default tint.
        ArrayList<View> formViews = this.editableViews;
        SettingsFormBinding number = this.binding;
        if (number == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        formViews.add(number.edtNumber);

        SettingsFormBinding provider = this.binding;
        if (provider == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        formViews.add(provider.edtProvider);

        SettingsFormBinding name = this.binding;
        if (name == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        formViews.add(name.edtName);

        SettingsFormBinding address = this.binding;
        if (address == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        formViews.add(address.edtAddress1);

        SettingsFormBinding tvLabel = this.binding;
        if (tvLabel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        formViews.add(tvLabel.edtAddress2);

        SettingsFormBinding settingsFormBinding3 = this.binding;
        if (settingsFormBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        formViews.add(settingsFormBinding3.edtSuburb);

        SettingsFormBinding breakfastSwitch = this.binding;
        if (breakfastSwitch == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        formViews.add(breakfastSwitch.edtState);

        SettingsFormBinding activeCheck1 = this.binding;
        if (activeCheck1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        formViews.add(activeCheck1.edtPostCode);

        SettingsFormBinding edtPhone = this.binding;
        if (edtPhone == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        formViews.add(edtPhone.edtPhone);

        SettingsFormBinding edtFax = this.binding;
        if (edtFax == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        formViews.add(edtFax.edtFax);

        SettingsFormBinding edtContact = this.binding;
        if (edtContact == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        formViews.add(edtContact.edtContact);

        SettingsFormBinding edtEmail = this.binding;
        if (edtEmail == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        formViews.add(edtEmail.edtEmail);

        SettingsFormBinding edtNits = this.binding;

        if (edtNits == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        formViews.add(edtNits.edtHosCode);

        SettingsFormBinding edtContractCode = this.binding;

        if (edtContractCode == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        formViews.add(edtContractCode.edtContractCode);

        SettingsFormBinding edtDepartment = this.binding;
        if (edtDepartment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        formViews.add(edtDepartment.edtLspn);

        SettingsFormBinding lblNursingHome = this.binding;
        if (lblNursingHome == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // For the nursing-home and active rows the enclosing layout is registered rather than the
        // checkbox, so the tint lands on the row's background.
        formViews.add(lblNursingHome.layoutNursingHome);

        SettingsFormBinding cbActive = this.binding;
        if (cbActive == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;

        }
        formViews.add(cbActive.edtNotes);

        SettingsFormBinding notesException = this.binding;
        if (notesException == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        formViews.add(notesException.layoutActive);
        // The form starts read-only: the registered views are tinted and the card is disabled
        // before any data is bound.
        setEditMode(false);

        AppUtils appUtils1 = AppUtils.INSTANCE;
        SettingsFormBinding sourceFacilityLabel = this.binding;
        if (sourceFacilityLabel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        CheckBox activeBox = sourceFacilityLabel.cbActive;
        Intrinsics.checkNotNullExpressionValue(activeBox, "cbActive");
        AppUtils.bindCheckListener(activeBox);

        SettingsFormBinding tvTypeLabel = this.binding;
        if (tvTypeLabel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        EditText phoneField = tvTypeLabel.edtPhone;
        Intrinsics.checkNotNullExpressionValue(phoneField, "edtPhone");
        // The phone and fax watchers are attached before bindHospital runs, so they also fire on
        // the text set while binding, not only on what the user types.
        phoneField.addTextChangedListener(new PhoneNumberWatcher(phoneField, true));

        SettingsFormBinding destinationFacilityLabel = this.binding;
        if (destinationFacilityLabel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        EditText faxField = destinationFacilityLabel.edtFax;
        Intrinsics.checkNotNullExpressionValue(faxField, "edtFax");
        faxField.addTextChangedListener(new PhoneNumberWatcher(faxField, true));

        ImageView imageView5 = this.saveEditImage;
        if (imageView5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgSaveEdit");
            throw null;
        }

        imageView5.setOnClickListener(new HospitalDetailsClickListener(this, 1));
        SettingsFormBinding tvTypeLabel1 = this.binding;
        if (tvTypeLabel1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // The suburb field's editor action is handled by kind 7, which is given this activity
        // rather than the field.
        EditorActionHandler editorActionHandler = new EditorActionHandler(this, 7);
        tvTypeLabel1.edtSuburb.setOnEditorActionListener(editorActionHandler);
        HospitalData toolbar1 = this.hospitalData;

        // Binding runs last, after the watchers are attached and the form is read-only; a null
        // record skips it and every field stays empty.
        if (toolbar1 != null) {
            bindHospital(toolbar1);
        }
    }
}
