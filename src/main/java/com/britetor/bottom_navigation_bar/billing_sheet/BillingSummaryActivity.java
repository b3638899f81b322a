/*
 * Shows a read-only billing summary screen for one billing entry, assembled from intent extras and
 * from JSON strings returned by d_2.e0 under fixed keys. onCreate parses that JSON with Gson into
 * the activity's fields, looks up the header and content views, sets initial enabled and
 * visibility states, and wires five click listeners. It then fills the form from one of two
 * sources: the locally built billing data when the entry is not yet added, or the submitted
 * summary when it is. In the submitted case the attachment and item lists are rebuilt from that
 * summary. The last step hands the displayed referral date, first-consult date and period texts to
 * AppUtils.setVisibilityForPeriod, so that call must stay after both fill paths. A separate toggle
 * fades the content block and submit button in and out, and a static helper deletes a file or
 * directory tree.
 */
package com.britetor.bottom_navigation_bar.billing_sheet;

import androidx.transition.Fade;
import androidx.transition.TransitionManager;

import app.binding.BillingSummaryBinding;

import utils.AppUtils;

import com.google.gson.Gson;

import androidx.databinding.DataBindingUtil;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.d_2;
import com.britetor.R;
import com.britetor.models.BillingInformationData;
import com.britetor.models.ImageDocData;
import com.britetor.models.ItemNumberData;
import com.britetor.models.ItemNumberDataSubmitted;
import com.britetor.models.SubmittedSummaryDataDetail;
import com.google.android.material.button.MaterialButton;
import com.google.gson.reflect.TypeToken;

import kotlin.io.FilesKt;

import listener.FragmentCallbackListener;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.adapters.MultiTypeListAdapter;
import app.adapters.RecordListAdapter;

import app.billing.BillingSummaryClickListener;
import app.billing.BillingSubmitCallback;

/**
 * Activity that owns the summary's parsed data, view references and the two RecyclerView lists;
 * every public field is set or filled in onCreate and read there or by the click listeners built
 * from this instance.
 */
public final class BillingSummaryActivity extends AppCompatActivity {

    /**
     * Set by DataBindingUtil at the start of onCreate; every later view access checks it for null
     * and throws with the property name if it is unset.
     */
    public BillingSummaryBinding binding;
    public TextView toolbarTitle;
    public ImageView imgBack;

    /**
     * Copied from the "key_folder_name" intent extra, or "" when the extra is absent.
     */
    public String folderName = "";
    /**
     * Raw list holding only the ids from this launch's "key_deleted_file_ids" extra; onCreate
     * clears it before copying, and it stays empty when the extra is missing.
     */
    public final ArrayList deletedFileIds = new ArrayList();
    /**
     * The "0" default is always replaced in onCreate by the String.valueOf result for
     * "selected_billing_id_pref".
     */
    public String selectedBillingId = "0";
    public String selectedBillingRecordId = "";
    /**
     * Copied from the "key_file_prefix" extra, falling back to "" so the field is never null.
     */
    public String filePrefix = "";

    public LinearLayoutManager linearLayoutManager;
    public LinearLayoutManager imageLayoutManager;

    public BillingInformationData billingInfo;
    public SubmittedSummaryDataDetail submittedPatientData;

    /**
     * Stores the "key_Is_Already_Added" extra as 1 (true) or 0 (false); onCreate branches on
     * exactly these two values.
     */
    public int isAlreadyAdded;
    /**
     * Read and flipped only by toggleContentVisibility; its false default means the first toggle
     * makes the content visible, not hidden.
     */
    public boolean isContentHidden;
    public boolean isForUpdate;

    public AppCompatEditText edtNotes;
    public MaterialButton btnDiscard;
    public MaterialButton btnSaveNote;

    /**
     * Attachment rows backing imagesRecycler; the adapter keeps this same list instance, so
     * refills must happen before the adapter is built.
     */
    public final ArrayList imageDocs = new ArrayList();
    /**
     * Item-number rows backing itemsRecycler through MultiTypeListAdapter, filled either from
     * item_num_data_pref JSON or from the submitted summary.
     */
    public final ArrayList itemNumbers = new ArrayList();

    /**
     * Built with this activity and passed to every MultiTypeListAdapter created in onCreate.
     */
    public final BillingSubmitCallback itemSelectListener = new BillingSubmitCallback(this);
    /**
     * Shared by both RecordListAdapter instances created in onCreate.
     */
    public final FragmentCallbackListener recycledViewPool = new FragmentCallbackListener(12);

    public static final int DEFAULT_VALUE = 0;
    /** The same marker under the names the callbacks read. */
    public static final int staticMarker = 0;
    public static final int initialValue = 0;

    /**
     * The four JSON fields keep the raw strings from which billingInfo, submittedPatientData,
     * itemNumbers and imageDocs are parsed.
     */
    public String itemNumDataJson = "";
    public String billingInfoJson = "";
    public String submittedPatientJson = "";
    public String imgDocDataJson = "";

    /**
     * Builds the whole screen in a fixed order: bind the layout, read intent extras, parse stored
     * JSON into fields, find views, set initial states and listeners, fill the form from one of
     * two sources, then set the expired-referral view from the texts just shown.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates activity_billing_summary and makes it the content view; this must run first
        // because every later step reads views through binding.
        BillingSummaryBinding billingSummaryBinding = (BillingSummaryBinding) DataBindingUtil.setContentView(this, R.layout.activity_billing_summary);
        binding = billingSummaryBinding;
        String stringExtra = getIntent().getStringExtra("key_file_prefix");
        if (stringExtra == null) {
            stringExtra = "";
        }
        filePrefix = stringExtra;
        // Converted to an int here but assigned to isAlreadyAdded only after the JSON loads below,
        // which do not read it.
        int alreadyAdded = getIntent().getBooleanExtra("key_Is_Already_Added", false) ? 1 : 0;
        isForUpdate = getIntent().getBooleanExtra("key_Is_for_update", false);
        String stringExtra2 = getIntent().getStringExtra("key_folder_name");
        if (stringExtra2 == null) {
            stringExtra2 = "";
        }
        folderName = stringExtra2;
        // getStringArrayListExtra returns null when the key is absent, which the null check below
        // turns into an empty list.
        ArrayList<String> stringArrayListExtra = getIntent().getStringArrayListExtra("key_deleted_file_ids");
        deletedFileIds.clear();
        if (stringArrayListExtra != null) {
            deletedFileIds.addAll(stringArrayListExtra);
        }
        isAlreadyAdded = alreadyAdded;
        // String.valueOf makes the result a non-null string, so the length test below only
        // separates empty from non-empty text before Gson parses it; malformed JSON makes Gson
        // throw JsonSyntaxException and onCreate fails.
        billingInfoJson = String.valueOf(d_2.e0(this, "pref_billing_info"));
        if (billingInfoJson.length() > 0) {
            billingInfo = (BillingInformationData) new Gson().fromJson(billingInfoJson, BillingInformationData.class);
        }
        submittedPatientJson = String.valueOf(d_2.e0(this, "submitted_patient_data_pref"));
        if (submittedPatientJson.length() > 0) {
            submittedPatientData = (SubmittedSummaryDataDetail) new Gson().fromJson(submittedPatientJson, SubmittedSummaryDataDetail.class);
        }
        itemNumDataJson = String.valueOf(d_2.e0(this, "item_num_data_pref"));
        if (itemNumDataJson.length() > 0) {
            // The anonymous TypeToken subclass keeps the full List<ItemNumberData> type so Gson
            // builds ItemNumberData elements instead of generic maps.
            Object jsonParser = new Gson().fromJson(itemNumDataJson, TypeToken.get(new TypeToken<List<ItemNumberData>>() {
            }.getType()));
            // Throws if Gson returns null, which it does for JSON text such as "null", so addAll
            // never receives null.
            Intrinsics.checkNotNullExpressionValue(jsonParser, "fromJson(...)");
            itemNumbers.addAll((Collection) jsonParser);
        }
        // Both selection ids are overwritten from d_2.e0 results on every launch, so their field
        // defaults never survive onCreate.
        selectedBillingId = String.valueOf(d_2.e0(this, "selected_billing_id_pref"));
        selectedBillingRecordId = String.valueOf(d_2.e0(this, "selected_billing_record_id_pref"));
        if (selectedBillingId.length() > 0) {
            d_2.e0(this, "selected_billing_patient_id_pref");
        }
        imgDocDataJson = String.valueOf(d_2.e0(this, "item_img_doc_data_pref"));
        if (imgDocDataJson.length() > 0) {
            // Same typed parse as the item list, producing ImageDocData elements appended to the
            // fresh imageDocs list.
            Object jsonParser2 = new Gson().fromJson(imgDocDataJson, TypeToken.get(new TypeToken<List<ImageDocData>>() {
            }.getType()));
            Intrinsics.checkNotNullExpressionValue(jsonParser2, "fromJson(...)");
            imageDocs.addAll((Collection) jsonParser2);
        }
        BillingSummaryBinding billingSummaryBinding13 = binding;
        if (billingSummaryBinding13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // getRootView returns the top of the window's view tree, so these lookups search the whole
        // screen, not only the header layout.
        toolbarTitle = (TextView) billingSummaryBinding13.headerLayout.getRootView().findViewById(R.id.tv_ToolbarTitle);
        BillingSummaryBinding billingSummaryBinding14 = binding;
        if (billingSummaryBinding14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        imgBack = (ImageView) billingSummaryBinding14.headerLayout.getRootView().findViewById(R.id.img_Back);
        BillingSummaryBinding billingSummaryBinding15 = binding;
        if (billingSummaryBinding15 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View findViewById = billingSummaryBinding15.headerLayout.getRootView().findViewById(R.id.img_edit);
        // If the header has no img_edit view the lookup returns null and this check throws, naming
        // the view imgSaveEdit; otherwise the edit icon is set to View.GONE (8).
        if (((ImageView) findViewById) == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgSaveEdit");
            throw null;
        }
        ((ImageView) findViewById).setVisibility(8);
        TextView textView2 = toolbarTitle;
        if (textView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolbarTitle");
            throw null;
        }
        // Toolbar text is always the billing_summary string, whatever data was loaded.
        textView2.setText(getString(R.string.billing_summary));
        ImageView imageView2 = imgBack;
        if (imageView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgBack");
            throw null;
        }
        com.google.android.material.datepicker.i.x(imageView2);
        BillingSummaryBinding billingSummaryBinding16 = binding;
        if (billingSummaryBinding16 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // These three lookups search only contentLayout; a missing id leaves the field null, and
        // the later null checks then throw with the field's name.
        View conLabelEditText = billingSummaryBinding16.contentLayout.findViewById(R.id.edtNotes);
        edtNotes = (AppCompatEditText) conLabelEditText;
        BillingSummaryBinding billingSummaryBinding17 = binding;
        if (billingSummaryBinding17 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View conLabelTextView = billingSummaryBinding17.contentLayout.findViewById(R.id.btnDiscard);
        btnDiscard = (MaterialButton) conLabelTextView;
        BillingSummaryBinding billingSummaryBinding18 = binding;
        if (billingSummaryBinding18 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View conLabelTextView1 = billingSummaryBinding18.contentLayout.findViewById(R.id.btnSaveNote);
        btnSaveNote = (MaterialButton) conLabelTextView1;
        MaterialButton materialButton = btnSaveNote;
        if (materialButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnSaveNote");
            throw null;
        }
        // The notes field and save button start disabled, with the save button drawn at 40%
        // opacity so it reads as inactive.
        materialButton.setAlpha(0.4f);
        AppCompatEditText appCompatEditText = edtNotes;
        if (appCompatEditText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("edtNotes");
            throw null;
        }
        appCompatEditText.setEnabled(false);
        MaterialButton materialButton2 = btnSaveNote;
        if (materialButton2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnSaveNote");
            throw null;
        }
        materialButton2.setEnabled(false);
        ImageView imageView3 = imgBack;
        if (imageView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgBack");
            throw null;
        }
        // Each BillingSummaryClickListener gets this activity and a distinct integer; the five
        // values 0 to 4 go to back, toggle, add record, submit and discard, in that order.
        imageView3.setOnClickListener(new BillingSummaryClickListener(this, 0));
        BillingSummaryBinding billingSummaryBinding19 = binding;
        if (billingSummaryBinding19 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        billingSummaryBinding19.btnToggleContent.setOnClickListener(new BillingSummaryClickListener(this, 1));
        // Add record is hidden (View.GONE, 8) for an already-added entry and shown (View.VISIBLE,
        // 0) otherwise.
        if (isAlreadyAdded == 1) {
            BillingSummaryBinding billingSummaryBinding20 = binding;
            if (billingSummaryBinding20 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            billingSummaryBinding20.btnAddRecord.setVisibility(8);
        } else {
            BillingSummaryBinding billingSummaryBinding21 = binding;
            if (billingSummaryBinding21 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            billingSummaryBinding21.btnAddRecord.setVisibility(0);
        }
        BillingSummaryBinding billingSummaryBinding22 = binding;
        if (billingSummaryBinding22 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        billingSummaryBinding22.btnAddRecord.setOnClickListener(new BillingSummaryClickListener(this, 2));
        // Two layout managers are needed because a RecyclerView LayoutManager can be attached to
        // only one RecyclerView at a time; sharing one would throw.
        this.linearLayoutManager = new LinearLayoutManager(this);
        imageLayoutManager = new LinearLayoutManager(this);
        BillingSummaryBinding billingSummaryBinding23 = binding;
        if (billingSummaryBinding23 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        LinearLayoutManager linearLayoutManager = this.linearLayoutManager;
        if (linearLayoutManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("linearLayoutManager");
            throw null;
        }
        billingSummaryBinding23.itemsRecycler.setLayoutManager(linearLayoutManager);
        BillingSummaryBinding billingSummaryBinding24 = binding;
        if (billingSummaryBinding24 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        LinearLayoutManager linearLayoutManager2 = imageLayoutManager;
        if (linearLayoutManager2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("linearLayoutManager1");
            throw null;
        }
        billingSummaryBinding24.imagesRecycler.setLayoutManager(linearLayoutManager2);
        // Decided from itemNumbers as parsed from item_num_data_pref; the already-added branch
        // below refills that list without revisiting this visibility.
        if (itemNumbers.size() > 0) {
            BillingSummaryBinding billingSummaryBinding25 = binding;
            if (billingSummaryBinding25 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            billingSummaryBinding25.itemsSection.setVisibility(0);
        } else {
            BillingSummaryBinding billingSummaryBinding26 = binding;
            if (billingSummaryBinding26 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            billingSummaryBinding26.itemsSection.setVisibility(8);
        }
        BillingSummaryBinding billingSummaryBinding27 = binding;
        if (billingSummaryBinding27 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        billingSummaryBinding27.btnSubmit.setOnClickListener(new BillingSummaryClickListener(this, 3));
        MaterialButton materialButton3 = btnDiscard;
        if (materialButton3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnDiscard");
            throw null;
        }
        materialButton3.setOnClickListener(new BillingSummaryClickListener(this, 4));
        // Not added yet: show the locally stored billing data; otherwise the submitted data.
        if (isAlreadyAdded == 0) {
            // Adapters are built over the lists parsed from JSON above, so an empty or missing
            // JSON string shows an empty list.
            RecordListAdapter recordListAdapter = new RecordListAdapter(imageDocs, recycledViewPool, true);
            BillingSummaryBinding billingSummaryBinding28 = binding;
            if (billingSummaryBinding28 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            billingSummaryBinding28.imagesRecycler.setAdapter(recordListAdapter);
            MultiTypeListAdapter multiTypeListAdapter = new MultiTypeListAdapter(itemNumbers, itemSelectListener);
            BillingSummaryBinding billingSummaryBinding29 = binding;
            if (billingSummaryBinding29 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            billingSummaryBinding29.itemsRecycler.setAdapter(multiTypeListAdapter);
            // The whole fill is skipped when billingInfo is null, i.e. when its JSON string was
            // empty, leaving every field at its layout default.
            BillingInformationData billingInformationData = billingInfo;
            if (billingInformationData != null) {
                BillingSummaryBinding billingSummaryBinding30 = binding;
                if (billingSummaryBinding30 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                billingSummaryBinding30.doctorNameText.setText(billingInformationData.getDocDesc());
                BillingSummaryBinding billingSummaryBinding31 = binding;
                if (billingSummaryBinding31 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // getInHospital and the other flag getters return a boxed Boolean; comparing to
                // Boolean.TRUE treats null the same as false.
                billingSummaryBinding31.cbInHospital.setChecked(Intrinsics.areEqual(billingInformationData.getInHospital(), Boolean.TRUE));
                BillingSummaryBinding billingSummaryBinding32 = binding;
                if (billingSummaryBinding32 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                billingSummaryBinding32.cbSurgicalAssist.setChecked(Intrinsics.areEqual(billingInformationData.getSurgicalAssist(), Boolean.TRUE));
                BillingSummaryBinding billingSummaryBinding33 = binding;
                if (billingSummaryBinding33 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The checkbox just set decides whether tvHospitalDesc is filled; when it is
                // unchecked the text view keeps its layout default.
                if (billingSummaryBinding33.cbInHospital.isChecked()) {
                    BillingSummaryBinding billingSummaryBinding34 = binding;
                    if (billingSummaryBinding34 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    billingSummaryBinding34.tvHospitalDesc.setText(billingInformationData.getHospitalDesc());
                }
                BillingSummaryBinding billingSummaryBinding35 = binding;
                if (billingSummaryBinding35 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                billingSummaryBinding35.cbKnownGap.setChecked(Intrinsics.areEqual(billingInformationData.getKnownGap(), Boolean.TRUE));
                BillingSummaryBinding billingSummaryBinding36 = binding;
                if (billingSummaryBinding36 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                if (billingSummaryBinding36.cbKnownGap.isChecked()) {
                    BillingSummaryBinding billingSummaryBinding37 = binding;
                    if (billingSummaryBinding37 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Both branches format getKnownAmt with the dollar_format string, so the
                    // amount is shown whether or not the known-gap box is checked.
                    billingSummaryBinding37.tvKnownAmt.setText(getString(R.string.dollar_format, billingInformationData.getKnownAmt()));
                } else {
                    BillingSummaryBinding billingSummaryBinding38 = binding;
                    if (billingSummaryBinding38 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    billingSummaryBinding38.tvKnownAmt.setText(getString(R.string.dollar_format, billingInformationData.getKnownAmt()));
                }
                BillingSummaryBinding billingSummaryBinding39 = binding;
                if (billingSummaryBinding39 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                billingSummaryBinding39.tvNote.setText(billingInformationData.getNote());
                BillingSummaryBinding billingSummaryBinding40 = binding;
                if (billingSummaryBinding40 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                billingSummaryBinding40.tvRefFlagDesc.setText(billingInformationData.getRefFlagDesc());
                BillingSummaryBinding billingSummaryBinding41 = binding;
                if (billingSummaryBinding41 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                billingSummaryBinding41.tvPrevRefDesc.setText(billingInformationData.getPrevRefDesc());
                BillingSummaryBinding billingSummaryBinding42 = binding;
                if (billingSummaryBinding42 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                billingSummaryBinding42.tvRefDocDesc.setText(billingInformationData.getRefDocDesc());
                // A date is shown only when it is non-null and AppUtils.isRealDate accepts it;
                // otherwise the text is blanked so the expiry check at the end sees "".
                String refDate = billingInformationData.getRefDate();
                if (refDate != null && AppUtils.isRealDate(refDate)) {
                    BillingSummaryBinding billingSummaryBinding43 = binding;
                    if (billingSummaryBinding43 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String refDate2 = billingInformationData.getRefDate();
                    Intrinsics.checkNotNull(refDate2);
                    billingSummaryBinding43.tvRefDate.setText(AppUtils.toDisplayDate(refDate2));
                } else {
                    BillingSummaryBinding billingSummaryBinding44 = binding;
                    if (billingSummaryBinding44 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    billingSummaryBinding44.tvRefDate.setText("");
                }
                // A period of exactly "0" leaves tvPeriod untouched; any other value, including
                // null, is set as text.
                if (!Intrinsics.areEqual(billingInformationData.getPeriod(), "0")) {
                    BillingSummaryBinding billingSummaryBinding45 = binding;
                    if (billingSummaryBinding45 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    billingSummaryBinding45.tvPeriod.setText(billingInformationData.getPeriod());
                }
                // Same rule as the referral date: only a non-null date that passes isRealDate is
                // converted with toDisplayDate; anything else clears the field.
                String fconsoult = billingInformationData.getFconsoult();
                if (fconsoult != null && AppUtils.isRealDate(fconsoult)) {
                    BillingSummaryBinding billingSummaryBinding46 = binding;
                    if (billingSummaryBinding46 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String fconsoult2 = billingInformationData.getFconsoult();
                    Intrinsics.checkNotNull(fconsoult2);
                    billingSummaryBinding46.tvFconsult.setText(AppUtils.toDisplayDate(fconsoult2));
                } else {
                    BillingSummaryBinding billingSummaryBinding47 = binding;
                    if (billingSummaryBinding47 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    billingSummaryBinding47.tvFconsult.setText("");
                }
                BillingSummaryBinding billingSummaryBinding48 = binding;
                if (billingSummaryBinding48 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The referral-to description is filled only when site referral is unchecked; a
                // checked box leaves tvRefToDesc at its layout default.
                billingSummaryBinding48.cbSiteRef.setChecked(Intrinsics.areEqual(billingInformationData.getSiteRef(), Boolean.TRUE));
                BillingSummaryBinding billingSummaryBinding49 = binding;
                if (billingSummaryBinding49 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                if (!billingSummaryBinding49.cbSiteRef.isChecked()) {
                    BillingSummaryBinding billingSummaryBinding50 = binding;
                    if (billingSummaryBinding50 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    billingSummaryBinding50.tvRefToDesc.setText(billingInformationData.getRefToDesc());
                }
            }
        } else {
            // Already-added path: the same views are filled from the submitted summary, whose flag
            // getters are passed straight to setChecked without a Boolean.TRUE comparison.
            SubmittedSummaryDataDetail submittedSummaryDataDetail = submittedPatientData;
            if (submittedSummaryDataDetail != null) {
                BillingSummaryBinding billingSummaryBinding51 = binding;
                if (billingSummaryBinding51 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                billingSummaryBinding51.doctorNameText.setText(submittedSummaryDataDetail.getDoctorName());
                BillingSummaryBinding billingSummaryBinding52 = binding;
                if (billingSummaryBinding52 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                billingSummaryBinding52.cbInHospital.setChecked(submittedSummaryDataDetail.getInHospital());
                BillingSummaryBinding billingSummaryBinding53 = binding;
                if (billingSummaryBinding53 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                billingSummaryBinding53.cbSurgicalAssist.setChecked(submittedSummaryDataDetail.getSurgicalAssist());
                BillingSummaryBinding billingSummaryBinding54 = binding;
                if (billingSummaryBinding54 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                if (billingSummaryBinding54.cbInHospital.isChecked()) {
                    BillingSummaryBinding billingSummaryBinding55 = binding;
                    if (billingSummaryBinding55 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    billingSummaryBinding55.tvHospitalDesc.setText(submittedSummaryDataDetail.getHospitalName());
                }
                BillingSummaryBinding billingSummaryBinding56 = binding;
                if (billingSummaryBinding56 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                billingSummaryBinding56.cbKnownGap.setChecked(submittedSummaryDataDetail.getKnownGap());
                BillingSummaryBinding billingSummaryBinding57 = binding;
                if (billingSummaryBinding57 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                if (billingSummaryBinding57.cbKnownGap.isChecked()) {
                    BillingSummaryBinding billingSummaryBinding58 = binding;
                    if (billingSummaryBinding58 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    billingSummaryBinding58.tvKnownAmt.setText(getString(R.string.dollar_format, submittedSummaryDataDetail.getGapAmount()));
                } else {
                    BillingSummaryBinding billingSummaryBinding59 = binding;
                    if (billingSummaryBinding59 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // As in the other path, the gap amount is formatted in both branches of the
                    // known-gap check.
                    billingSummaryBinding59.tvKnownAmt.setText(getString(R.string.dollar_format, submittedSummaryDataDetail.getGapAmount()));
                }
                BillingSummaryBinding billingSummaryBinding60 = binding;
                if (billingSummaryBinding60 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                billingSummaryBinding60.tvNote.setText(submittedSummaryDataDetail.getNotes());
                BillingSummaryBinding billingSummaryBinding61 = binding;
                if (billingSummaryBinding61 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                billingSummaryBinding61.tvRefFlagDesc.setText(submittedSummaryDataDetail.getRefFlag_Desc());
                BillingSummaryBinding billingSummaryBinding62 = binding;
                if (billingSummaryBinding62 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The submitted summary has no previous-referral field shown here, so this text is
                // always blanked on this path.
                billingSummaryBinding62.tvPrevRefDesc.setText("");
                BillingSummaryBinding billingSummaryBinding63 = binding;
                if (billingSummaryBinding63 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                billingSummaryBinding63.tvRefDocDesc.setText(submittedSummaryDataDetail.getRefno_Desc());
                if (AppUtils.isRealDate(submittedSummaryDataDetail.getRefDate())) {
                    BillingSummaryBinding billingSummaryBinding64 = binding;
                    if (billingSummaryBinding64 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    billingSummaryBinding64.tvRefDate.setText(AppUtils.toDisplayDate(submittedSummaryDataDetail.getRefDate()));
                } else {
                    BillingSummaryBinding billingSummaryBinding65 = binding;
                    if (billingSummaryBinding65 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    billingSummaryBinding65.tvRefDate.setText("");
                }
                // getRefPeriod is compared as a number; 0 leaves tvPeriod at its layout default,
                // any other value is shown as its decimal string, e.g. 12 becomes "12".
                if (submittedSummaryDataDetail.getRefPeriod() != 0) {
                    BillingSummaryBinding billingSummaryBinding66 = binding;
                    if (billingSummaryBinding66 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    billingSummaryBinding66.tvPeriod.setText(String.valueOf(submittedSummaryDataDetail.getRefPeriod()));
                }
                if (AppUtils.isRealDate(submittedSummaryDataDetail.getReffirstc())) {
                    BillingSummaryBinding billingSummaryBinding67 = binding;
                    if (billingSummaryBinding67 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    billingSummaryBinding67.tvFconsult.setText(AppUtils.toDisplayDate(submittedSummaryDataDetail.getReffirstc()));
                } else {
                    BillingSummaryBinding billingSummaryBinding68 = binding;
                    if (billingSummaryBinding68 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    billingSummaryBinding68.tvFconsult.setText("");
                }
                BillingSummaryBinding billingSummaryBinding69 = binding;
                if (billingSummaryBinding69 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                billingSummaryBinding69.cbSiteRef.setChecked(submittedSummaryDataDetail.getRefSite());
                BillingSummaryBinding billingSummaryBinding70 = binding;
                if (billingSummaryBinding70 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                if (!billingSummaryBinding70.cbSiteRef.isChecked()) {
                    BillingSummaryBinding billingSummaryBinding71 = binding;
                    if (billingSummaryBinding71 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    billingSummaryBinding71.tvRefToDesc.setText(submittedSummaryDataDetail.getRefTo_Desc());
                }
            }
            // Attachments loaded from item_img_doc_data_pref are discarded so the list holds only
            // the submitted summary's files.
            imageDocs.clear();
            SubmittedSummaryDataDetail submittedSummaryDataDetail2 = submittedPatientData;
            List<String> listFileAttached = submittedSummaryDataDetail2 != null ? submittedSummaryDataDetail2.getListFileAttached() : null;
            // This path requires a non-null submitted summary with a non-null attachment list; if
            // either is null, checkNotNull throws and the activity fails to start.
            Intrinsics.checkNotNull(listFileAttached);
            Iterator<String> it = listFileAttached.iterator();
            while (it.hasNext()) {
                String filePath = it.next();
                // Throws if an element of the attachment list is null.
                Intrinsics.checkNotNullParameter(filePath, "filePath");
                // getExtension returns the text after the last dot of the file name, or "" if
                // there is none: "/docs/scan.JPG" gives "JPG" and an image row, "/docs/report.pdf"
                // gives "pdf" and a true row, and "notes" gives "" and the default branch.
                String imgext = FilesKt.getExtension(new File(filePath));
                String fileName = AppUtils.getFileNameFromPath(filePath);
                // Image files get false, every other attachment gets true.
                switch (imgext) {
                    // The match is case-sensitive. "PNG", "JPG" and "JPEG" count as images, but an
                    // extension of "Png" takes the default branch, like any
                    // non-image attachment.
                    case "PNG":
                    case "jpg":
                    case "png":
                    case "jpeg":
                    case "JPG":
                    case "JPEG":
                        // The full path is passed as both the first and the fourth constructor
                        // argument, with the bare file name from AppUtils second.
                        imageDocs.add(new ImageDocData(filePath, fileName, false, filePath));
                        break;
                    default:
                        imageDocs.add(new ImageDocData(filePath, fileName, true, filePath));
                        break;
                }
            }
            // Built only after imageDocs is rebuilt, so the adapter starts over the final list.
            RecordListAdapter recordListAdapter2 = new RecordListAdapter(imageDocs, recycledViewPool, true);
            BillingSummaryBinding billingSummaryBinding72 = binding;
            if (billingSummaryBinding72 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            billingSummaryBinding72.imagesRecycler.setAdapter(recordListAdapter2);
            // Replaces the JSON-loaded items with the submitted ones; getItems is iterated without
            // a null check, so the summary must supply a non-null list.
            itemNumbers.clear();
            SubmittedSummaryDataDetail submittedSummaryDataDetail3 = submittedPatientData;
            Intrinsics.checkNotNull(submittedSummaryDataDetail3);
            Iterator<ItemNumberDataSubmitted> it2 = submittedSummaryDataDetail3.getItems().iterator();
            while (it2.hasNext()) {
                ItemNumberDataSubmitted next = it2.next();
                // Each submitted item is copied field by field, in the order noteId, dos, item,
                // notes, numPats, into the ItemNumberData type the adapter takes.
                itemNumbers.add(new ItemNumberData(next.getNoteId(), next.getDos(), next.getItem(), next.getNotes(), next.getNumPats()));
            }
            MultiTypeListAdapter multiTypeListAdapter2 = new MultiTypeListAdapter(itemNumbers, itemSelectListener);
            BillingSummaryBinding billingSummaryBinding73 = binding;
            if (billingSummaryBinding73 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            billingSummaryBinding73.itemsRecycler.setAdapter(multiTypeListAdapter2);
        }
        // Stays "" unless the summary has a non-empty date of birth that passes isRealDate;
        // TextUtils.isEmpty treats null and "" alike.
        String dob = "";
        SubmittedSummaryDataDetail submittedSummaryDataDetail4 = submittedPatientData;
        // Runs on both paths whenever submitted data was parsed, so patient name and details come
        // from the submitted summary even for an entry not yet added.
        if (submittedSummaryDataDetail4 != null) {
            if (!TextUtils.isEmpty(submittedSummaryDataDetail4.getDdob())) {
                if (AppUtils.isRealDate(submittedSummaryDataDetail4.getDdob())) {
                    dob = AppUtils.toDisplayDate(submittedSummaryDataDetail4.getDdob());
                }
            }
            BillingSummaryBinding billingSummaryBinding77 = binding;
            if (billingSummaryBinding77 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            billingSummaryBinding77.tvPatientName.setText(submittedSummaryDataDetail4.getPatientName());
            BillingSummaryBinding billingSummaryBinding762 = binding;
            if (billingSummaryBinding762 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // With a non-empty gender description both values go into the gender_and_dob format
            // string; with an empty one the line shows only the date, which may itself be "".
            String patientDetails = submittedSummaryDataDetail4.getGender_Desc().length() > 0
                    ? getString(R.string.gender_and_dob, submittedSummaryDataDetail4.getGender_Desc(), dob)
                    : dob;
            billingSummaryBinding762.tvPatientDetails.setText(patientDetails);
        }
        BillingSummaryBinding billingSummaryBinding78 = binding;
        if (billingSummaryBinding78 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // These read back what the fill paths just displayed, so blanked dates arrive as "" and an
        // untouched period keeps its layout default text.
        String refDate3 = billingSummaryBinding78.tvRefDate.getText().toString();
        BillingSummaryBinding billingSummaryBinding79 = binding;
        if (billingSummaryBinding79 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String fconsoultDate = billingSummaryBinding79.tvFconsult.getText().toString();
        BillingSummaryBinding billingSummaryBinding80 = binding;
        if (billingSummaryBinding80 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String refPeriod = billingSummaryBinding80.tvPeriod.getText().toString();
        BillingSummaryBinding billingSummaryBinding81 = binding;
        if (billingSummaryBinding81 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView expiredRef = billingSummaryBinding81.tvExpiredRef;
        Intrinsics.checkNotNullExpressionValue(expiredRef, "tvExpiredRef");
        // Runs last so it sees the final texts of both date views and the period view; it receives
        // tvExpiredRef to act on.
        AppUtils.setVisibilityForPeriod(refDate3, fconsoultDate, refPeriod, expiredRef);
    }

    /** toggleContentVisibility under the name its callers use. */
    public final void proceed() {
        toggleContentVisibility();
    }

    /**
     * Fades contentLayout over 400 ms and shows or hides it together with the submit button, then
     * inverts isContentHidden so consecutive calls alternate. Trace from the default false: the
     * first call applies View.VISIBLE and sets the flag to true, the second applies View.GONE and
     * sets it back to false.
     */
    public final void toggleContentVisibility() {
        Fade fadeTransition = new Fade();
        fadeTransition.setDuration(400L);
        BillingSummaryBinding billingSummaryBinding = binding;
        if (billingSummaryBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fadeTransition.addTarget(billingSummaryBinding.contentLayout);
        BillingSummaryBinding billingSummaryBinding2 = binding;
        if (billingSummaryBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // beginDelayedTransition must run before the visibility changes below; the transition
        // records the scene at this call and animates whatever changes under transitionRoot
        // afterwards.
        TransitionManager.beginDelayedTransition(billingSummaryBinding2.transitionRoot, fadeTransition);
        BillingSummaryBinding billingSummaryBinding3 = binding;
        if (billingSummaryBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        billingSummaryBinding3.contentLayout.setVisibility(isContentHidden ? 8 : 0);
        BillingSummaryBinding billingSummaryBinding4 = binding;
        if (billingSummaryBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        billingSummaryBinding4.btnSubmit.setVisibility(isContentHidden ? 8 : 0);
        // Flipped after the visibility is applied, so the flag always names the state the next
        // call will set: true means the next call hides.
        isContentHidden = !isContentHidden;
    }

    /**
     * Deletes a file, or a directory after all of its contents depth-first, returning whether
     * every delete succeeded. A plain file is deleted directly; an empty directory skips the loop
     * and is deleted. It stops at the first child that fails and returns false, leaving the
     * remaining entries and the directory itself in place.
     */
    public static boolean deleteRecursively(File file) {
        if (!file.isDirectory()) {
            return file.delete();
        }
        String[] list = file.list();
        // File.list returns null when the directory cannot be read; the code then tries to delete
        // the directory as it is, which fails if it still has contents.
        if (list == null) {
            return file.delete();
        }
        for (String str : list) {
            if (!deleteRecursively(new File(file, str))) {
                return false;
            }
        }
        return file.delete();
    }
}
