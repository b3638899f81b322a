/*
 * Shows one document type and switches it between a read-only state and an editable state.
 * onCreate reads two stored JSON strings, parses them with Gson, requests the settings dropdowns
 * through DocumentTypeCallback2 and puts the screen in read-only mode. When the stored document
 * type parses to a non-null object, onCreate also fills the form from it. bindData copies code,
 * name and status into the form and picks the spinner entry whose code matches the template.
 * setEditMode flips editMode between 1 and 0, retints the fields, shows or hides the action button
 * and enables or disables the whole card. Click listeners on the back icon, the save/edit icon and
 * the action button all receive this activity.
 */
package com.britetor.bottom_navigation_bar.settings.document_type;

import app.api.HttpUtils;

import androidx.appcompat.app.AppCompatActivity;

import app.binding.DocumentTypeDetailBinding;

import app.network.callbacks.DocumentTypeCallback2;
import app.network.callbacks.DocumentTypeDetailClickListener;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.google.gson.Gson;

import app.network.ApiRequestHelper;

import com.google.android.material.color.MaterialColors;

import utils.AppUtils;
import app.form.PressHighlightListener;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.d_2;
import com.britetor.models.AppointmentDetailData1;
import com.britetor.models.CommonResponseDropdown;
import com.britetor.models.UserData;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class DocumentTypeDetailActivity extends AppCompatActivity {
    /** Read by the screen's callbacks before they touch it; always 0. */
    public static final int defaultValue = 0;
    /**
     * Set in onCreate by DataBindingUtil.setContentView; every other method reads views through
     * it.
     */
    public DocumentTypeDetailBinding binding;
    /**
     * 1 while the form is editable and 0 while it is read-only; set only by setEditMode.
     */
    public int editMode;
    public ImageView imgSaveEdit;
    public ImageView imgBack;
    public TextView toolbarTitle;
    /**
     * Starts as an empty string and is replaced in onCreate; it becomes the text "null" when
     * nothing is stored, which Gson turns into a null documentType.
     */
    public String documentTypeJson = "";
    /**
     * May still be null after onCreate; bindData runs only when it is not.
     */
    public AppointmentDetailData1 documentType;
    public String userJson = "";
    public BottomSheetDialog dialog;
    /**
     * Dropdown entries whose order bindData treats as spinner positions; not final, so the whole
     * list can be replaced, not only filled.
     */
    public List<CommonResponseDropdown> dropdownItems = new ArrayList();
    /**
     * Final list of template labels, exposed through getTemplateList.
     */
    public final ArrayList spinnerItems = new ArrayList();

    /**
     * Walks the view tree depth-first, setting the same enabled flag on the view and then on each
     * descendant. Example: a card holding one layout with two EditTexts gets four setEnabled
     * calls. getChildCount is read again on every pass. A null child, which getChildAt returns for
     * an out-of-range index, throws IndexOutOfBoundsException.
     */
    public static void setEnabledRecursively(View view, boolean enabled) {
        view.setEnabled(enabled);
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int index = 0;
            while (index < viewGroup.getChildCount()) {
                int nextIndex = index + 1;
                View childAt = viewGroup.getChildAt(index);
                if (childAt == null) {
                    throw new IndexOutOfBoundsException();
                }
                setEnabledRecursively(childAt, enabled);
                index = nextIndex;
            }
        }
    }

    /**
     * Copies code, name and status into the form. It then scans dropdownItems by index for the
     * first entry whose code equals the template code and selects that position in spTemplate.
     * When nothing matches, including when dropdownItems is still empty, it selects position 0.
     */
    public final void bindData(AppointmentDetailData1 appointmentDetailData1) {
        DocumentTypeDetailBinding documentTypeDetailBinding = this.binding;
        if (documentTypeDetailBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        documentTypeDetailBinding.etCode.setText(appointmentDetailData1.getCode());
        DocumentTypeDetailBinding documentTypeDetailBinding2 = this.binding;
        if (documentTypeDetailBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        documentTypeDetailBinding2.etName.setText(appointmentDetailData1.getName());
        DocumentTypeDetailBinding documentTypeDetailBinding3 = this.binding;
        if (documentTypeDetailBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        documentTypeDetailBinding3.cbActive.setChecked(appointmentDetailData1.getStatus());
        // Find the index of the dropdown entry whose code matches the template
        Object obj = null;
        Iterator it = CollectionsKt.getIndices((Collection) this.dropdownItems).iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            // Intrinsics.areEqual is a null-safe equals, so an entry with a null code matches a
            // null template. Example: with codes A, B, C and template B, the loop stops at index
            // 1; with template Z it runs off the end and leaves obj null.
            if (Intrinsics.areEqual(((CommonResponseDropdown) this.dropdownItems.get(((Number) next).intValue())).getCode(), appointmentDetailData1.getMhrtemplate())) {
                obj = next;
                break;
            }
        }
        Integer num = (Integer) obj;
        if (num != null) {
            DocumentTypeDetailBinding documentTypeDetailBinding4 = this.binding;
            if (documentTypeDetailBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The dropdownItems index is used directly as the spinner position, so the selection
            // is right only while the spinner lists its entries in the same order as
            // dropdownItems.
            documentTypeDetailBinding4.spTemplate.setSelection(num.intValue());
            return;
        }
        DocumentTypeDetailBinding documentTypeDetailBinding5 = this.binding;
        if (documentTypeDetailBinding5 != null) {
            documentTypeDetailBinding5.spTemplate.setSelection(0);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /** bindData under the name its callers use. */
    public final void bindDocumentType(AppointmentDetailData1 appointmentDetailData1) {
        bindData(appointmentDetailData1);
    }

    /**
     * Both branches have the same shape. Each sets editMode, retints the field backgrounds from
     * theme attributes, sets the action button's visibility, enables or disables every view under
     * cvUserDetailActivity and swaps the two toolbar icons. imgSaveEdit and imgBack must already
     * be assigned, which is why onCreate calls this only after its toolbar lookups.
     */
    public final void setEditMode(boolean editable) {
        if (editable) {
            this.editMode = 1;
            DocumentTypeDetailBinding documentTypeDetailBinding = this.binding;
            if (documentTypeDetailBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Theme color resolved against layoutContainer and used for etName and the container;
            // etCode is tinted from a second attribute's color instead.
            int themeColor = MaterialColors.getColor(documentTypeDetailBinding.layoutContainer, 2130968639);
            DocumentTypeDetailBinding documentTypeDetailBinding2 = this.binding;
            if (documentTypeDetailBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            documentTypeDetailBinding2.etCode.getBackground().setTint(MaterialColors.getColor(documentTypeDetailBinding2.layoutContainer, 2130968646));
            DocumentTypeDetailBinding documentTypeDetailBinding3 = this.binding;
            if (documentTypeDetailBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Drawable drawable = getResources().getDrawable(2131230843, getTheme());
            // The editable branch replaces the spinner background outright, while the read-only
            // branch only tints whatever background the spinner has. After a round trip, it
            // therefore tints this drawable.
            documentTypeDetailBinding3.spTemplate.setBackgroundDrawable(drawable);
            DocumentTypeDetailBinding documentTypeDetailBinding4 = this.binding;
            if (documentTypeDetailBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            documentTypeDetailBinding4.etName.getBackground().setTint(themeColor);
            DocumentTypeDetailBinding documentTypeDetailBinding5 = this.binding;
            if (documentTypeDetailBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            documentTypeDetailBinding5.layoutContainer.getBackground().setTint(themeColor);
            DocumentTypeDetailBinding documentTypeDetailBinding6 = this.binding;
            if (documentTypeDetailBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // 0 is View.VISIBLE; the read-only branch uses 8, View.GONE, so there the button takes
            // no space.
            documentTypeDetailBinding6.actionButton.setVisibility(0);
            DocumentTypeDetailBinding documentTypeDetailBinding7 = this.binding;
            if (documentTypeDetailBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            MaterialCardView cardView2 = documentTypeDetailBinding7.cvUserDetailActivity;
            Intrinsics.checkNotNullExpressionValue(cardView2, "cvUserDetailActivity");
            // Enabling the whole card subtree lets every field inside it accept input; the
            // read-only branch disables the same subtree.
            setEnabledRecursively(cardView2, true);
            ImageView imageView = this.imgSaveEdit;
            if (imageView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("imgSaveEdit");
                throw null;
            }
            imageView.setImageResource(2131755058);
            ImageView imageView2 = this.imgBack;
            if (imageView2 != null) {
                imageView2.setImageResource(2131755021);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("imgBack");
                throw null;
            }
        }
        this.editMode = 0;
        DocumentTypeDetailBinding documentTypeDetailBinding8 = this.binding;
        if (documentTypeDetailBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // A single color for all four backgrounds in read-only mode, unlike the editable branch,
        // which uses two.
        int themeColor2 = MaterialColors.getColor(documentTypeDetailBinding8.layoutContainer, 2130968658);
        DocumentTypeDetailBinding documentTypeDetailBinding9 = this.binding;
        if (documentTypeDetailBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        documentTypeDetailBinding9.etCode.getBackground().setTint(themeColor2);
        DocumentTypeDetailBinding documentTypeDetailBinding10 = this.binding;
        if (documentTypeDetailBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        documentTypeDetailBinding10.etName.getBackground().setTint(themeColor2);
        DocumentTypeDetailBinding documentTypeDetailBinding11 = this.binding;
        if (documentTypeDetailBinding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        documentTypeDetailBinding11.layoutContainer.getBackground().setTint(themeColor2);
        DocumentTypeDetailBinding documentTypeDetailBinding12 = this.binding;
        if (documentTypeDetailBinding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        documentTypeDetailBinding12.spTemplate.getBackground().setTint(themeColor2);
        DocumentTypeDetailBinding documentTypeDetailBinding13 = this.binding;
        if (documentTypeDetailBinding13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        documentTypeDetailBinding13.actionButton.setVisibility(8);
        DocumentTypeDetailBinding documentTypeDetailBinding14 = this.binding;
        if (documentTypeDetailBinding14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        MaterialCardView cardView4 = documentTypeDetailBinding14.cvUserDetailActivity;
        Intrinsics.checkNotNullExpressionValue(cardView4, "cvUserDetailActivity");
        setEnabledRecursively(cardView4, false);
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

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // DataBindingUtil.setContentView both sets the layout and returns its binding, so no
        // separate setContentView call is needed.
        this.binding = (DocumentTypeDetailBinding) DataBindingUtil.setContentView(this, 2131558449);
        this.dialog = new BottomSheetDialog(this);
        DocumentTypeDetailBinding documentTypeDetailBinding = this.binding;
        if (documentTypeDetailBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The toolbar views are looked up from the root of the view tree, so these ids are found
        // anywhere in the window.
        this.toolbarTitle = (TextView) documentTypeDetailBinding.toolbarLayout.getRootView().findViewById(2131362937);
        DocumentTypeDetailBinding documentTypeDetailBinding2 = this.binding;
        if (documentTypeDetailBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        this.imgBack = (ImageView) documentTypeDetailBinding2.toolbarLayout.getRootView().findViewById(2131362515);
        DocumentTypeDetailBinding documentTypeDetailBinding3 = this.binding;
        if (documentTypeDetailBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ImageView imageView = (ImageView) documentTypeDetailBinding3.toolbarLayout.getRootView().findViewById(2131362520);
        this.imgSaveEdit = imageView;
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgSaveEdit");
            throw null;
        }
        imageView.setVisibility(0);
        TextView textView = this.toolbarTitle;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolbarTitle");
            throw null;
        }
        textView.setText(getString(2131952080));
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
        // If the stored value is null, String.valueOf yields the text "null", which Gson parses to
        // null; the check before bindData guards that case.
        this.documentTypeJson = String.valueOf(d_2.e0(this, "pref_document_type_info"));
        this.documentType = (AppointmentDetailData1) new Gson().fromJson(this.documentTypeJson, AppointmentDetailData1.class);
        this.userJson = String.valueOf(d_2.e0(this, "user_info"));
        UserData userData = (UserData) new Gson().fromJson(this.userJson, UserData.class);
        HashMap hashMap = new HashMap();
        com.google.android.material.datepicker.i.u(23, hashMap, "dDno", "locationID", "0");
        hashMap.put("isFlagLocation", 0);
        // The dropdown response goes to DocumentTypeCallback2 with tag 1. If dropdownItems still
        // has no entries when bindData runs below, the spinner falls back to position 0.
        ApiRequestHelper.enqueue(HttpUtils.createApiService(this).getDropDownsForSettingsCommon(hashMap), new DocumentTypeCallback2(this, 1), this, false, true);
        ImageView imageView4 = this.imgBack;
        if (imageView4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgBack");
            throw null;
        }
        imageView4.setOnClickListener(new DocumentTypeDetailClickListener(this, 0));
        // Starts read-only; this call must follow the imgSaveEdit and imgBack assignments above,
        // or its lateinit checks throw.
        setEditMode(false);
        DocumentTypeDetailBinding documentTypeDetailBinding4 = this.binding;
        if (documentTypeDetailBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        CheckBox cbActive = documentTypeDetailBinding4.cbActive;
        Intrinsics.checkNotNullExpressionValue(cbActive, "cbActive");
        AppUtils.bindCheckListener(cbActive);
        ImageView imageView5 = this.imgSaveEdit;
        if (imageView5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgSaveEdit");
            throw null;
        }
        imageView5.setOnClickListener(new DocumentTypeDetailClickListener(this, 1));
        DocumentTypeDetailBinding documentTypeDetailBinding5 = this.binding;
        if (documentTypeDetailBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        documentTypeDetailBinding5.actionButton.setOnClickListener(new DocumentTypeDetailClickListener(this, 2));
        // Only a non-null parsed document type fills the form; otherwise the fields keep their
        // layout defaults.
        AppointmentDetailData1 appointmentDetailData1 = this.documentType;
        if (appointmentDetailData1 != null) {
            bindData(appointmentDetailData1);
        }
    }

    /**
     * The template labels the spinner shows (spinnerItems), under the name DocumentTypeCallback2
     * uses.
     */
    @SuppressWarnings("unchecked")
    public final ArrayList<String> getTemplateList() {
        // Returns the field itself, not a copy, so callers that add labels change spinnerItems
        // directly. The cast is unchecked, so a non-String element fails only when it is read as a
        // String.
        return (ArrayList<String>) spinnerItems;
    }
}
