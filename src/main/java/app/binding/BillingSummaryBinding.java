/*
 * Gives the billing summary screen direct final fields for its views. They are set once, when the
 * subclass calls the constructor with the root and 27 views. Two of those views are also kept
 * under a second name, which gives 29 fields in all. An aliased pair is one object, so showing,
 * hiding or filling it through either name affects both.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Holds the views of the billing summary: the referral and billing details, the item and image
 * lists, the notes card and the buttons.
 */
public abstract class BillingSummaryBinding extends ViewDataBinding {
    /**
     * btnSubmit is typed as a plain View, so without a cast only View methods apply to it, such as
     * click listeners and visibility.
     */
    public final View btnSubmit;
    /**
     * Unlike btnSubmit, btnAddRecord is a MaterialButton, so its button text and icon can be set
     * directly.
     */
    public final MaterialButton btnAddRecord;
    public final CheckBox cbInHospital;
    public final CheckBox cbKnownGap;
    public final CheckBox cbSiteRef;
    public final CheckBox cbSurgicalAssist;
    public final RelativeLayout rootLayout;
    public final RelativeLayout transitionRoot;
    public final MaterialCardView contentLayout;
    public final MaterialCardView notesLayout;
    public final MaterialCardView itemsSection;
    public final TextView doctorNameText;
    public final TextView tvExpiredRef;
    public final TextView tvFconsult;
    public final TextView tvHospitalDesc;
    public final TextView tvKnownAmt;
    public final TextView tvNote;
    public final TextView tvPeriod;
    public final TextView tvPrevRefDesc;
    public final TextView tvRefDate;
    public final TextView tvRefDocDesc;
    public final TextView tvRefFlagDesc;
    /**
     * itemsRecycler and imagesRecycler are separate lists, and each needs its own adapter and
     * layout manager before it shows rows.
     */
    public final RecyclerView itemsRecycler;
    public final RecyclerView imagesRecycler;
    public final View btnToggleContent;
    public final View headerLayout;
    public final TextView tvRefToDesc;
    public final TextView tvPatientDetails;
    public final TextView tvPatientName;

    public BillingSummaryBinding(View root, View btnSubmit, MaterialButton btnAddRecord, CheckBox cbInHospital,
            CheckBox cbKnownGap, CheckBox cbSiteRef, CheckBox cbSurgicalAssist,
            RelativeLayout rootLayout, MaterialCardView contentLayout, MaterialCardView itemsSection,
            TextView doctorNameText, TextView tvExpiredRef, TextView tvFconsult, TextView tvHospitalDesc,
            TextView tvKnownAmt, TextView tvNote, TextView tvPeriod, TextView tvPrevRefDesc,
            TextView tvRefDate, TextView tvRefDocDesc, TextView tvRefFlagDesc, RecyclerView itemsRecycler,
            RecyclerView imagesRecycler, View btnToggleContent, View headerLayout, TextView tvRefToDesc,
            TextView tvPatientDetails, TextView tvPatientName) {
        // Passes ViewDataBinding no binding component and zero observable local fields.
        super(null, root, 0);
        this.btnSubmit = btnSubmit;
        this.btnAddRecord = btnAddRecord;
        this.cbInHospital = cbInHospital;
        this.cbKnownGap = cbKnownGap;
        this.cbSiteRef = cbSiteRef;
        this.cbSurgicalAssist = cbSurgicalAssist;
        this.rootLayout = rootLayout;
        // transitionRoot is rootLayout under another name; both hold the one RelativeLayout.
        this.transitionRoot = rootLayout;
        this.contentLayout = contentLayout;
        // notesLayout is the contentLayout card again, not a separate card, so showing or hiding
        // it through either field affects both roles at once.
        this.notesLayout = contentLayout;
        this.itemsSection = itemsSection;
        this.doctorNameText = doctorNameText;
        this.tvExpiredRef = tvExpiredRef;
        this.tvFconsult = tvFconsult;
        this.tvHospitalDesc = tvHospitalDesc;
        this.tvKnownAmt = tvKnownAmt;
        this.tvNote = tvNote;
        this.tvPeriod = tvPeriod;
        this.tvPrevRefDesc = tvPrevRefDesc;
        this.tvRefDate = tvRefDate;
        this.tvRefDocDesc = tvRefDocDesc;
        this.tvRefFlagDesc = tvRefFlagDesc;
        this.itemsRecycler = itemsRecycler;
        this.imagesRecycler = imagesRecycler;
        this.btnToggleContent = btnToggleContent;
        this.headerLayout = headerLayout;
        this.tvRefToDesc = tvRefToDesc;
        this.tvPatientDetails = tvPatientDetails;
        this.tvPatientName = tvPatientName;
    }
}
