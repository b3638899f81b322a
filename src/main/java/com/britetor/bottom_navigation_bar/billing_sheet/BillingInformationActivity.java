/*
 * Shows and edits one patient's billing details. onCreate binds the layout and reads the intent
 * extras. It reads stored strings through d_2.e0 and parses the submitted summary JSON with Gson.
 * It then installs listeners and enqueues four dropdown requests, whose responses go to callback
 * objects that hold this activity and a mode number, and finally fills the form with
 * populateSummary. The public list and id fields are the shared state those callbacks, watchers
 * and adapters read and write. The search bottom sheet keeps an unfiltered copy in pickerItems,
 * and filterDropdownList rebuilds the displayed list from it.
 */
package com.britetor.bottom_navigation_bar.billing_sheet;

import android.annotation.SuppressLint;

import app.doctors.SpinnerItemListener;

import app.network.ApiRequestHelper;

import app.ixdetec.SpinnerItemSelectedListener;

import app.binding.ActivityBillingBinding;

import app.form.PressHighlightListener;
import utils.AppUtils;
import app.form.AmountInputFilter;
import app.form.CheckBoxStyler;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.google.gson.Gson;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.britetor.R;
import com.britetor.models.BillingInformationData;
import com.britetor.models.CommonResponseDropdown;
import com.britetor.models.SubmittedSummaryDataDetail;
import com.britetor.models.UserData;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.textview.MaterialTextView;

import androidx.activity.result.contract.ActivityResultContracts;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import p5.h_2;

import app.adapters.FilterableListAdapter;
import app.adapters.DropdownAdapter;

import app.doctors.CustomSpinnerAdapter;

import app.booking.CheckChangeListener;
import app.booking.RefreshListener;

import app.appointment.SearchTextWatcher;

import app.api.HttpUtils;

import app.billing.BillingSheetCallback;
import app.billing.PatientDetailCallback;
import app.billing.BillingInformationClickListener;
import app.billing.BillingDropdownCallback;
import app.billing.BillingTextWatcher;

public final class BillingInformationActivity extends AppCompatActivity {

    public ActivityBillingBinding binding;
    public TextView toolbarTitle;
    public ImageView imgBack;

    /**
     * Created in onCreate, so getBillingInformationData returns null if called before onCreate has
     * run.
     */
    public BillingInformationData billingInformationData;
    public boolean isAlreadyAdded = false;
    /**
     * Taken from the intent extra and possibly null; the request bodies wrap it in String.valueOf,
     * which then sends the text "null".
     */
    public String patientId;
    public String userInfo = "";
    public String submittedPatientDataJson = "";
    /**
     * Stays null when the stored summary JSON is empty, and populateSummary then throws at its
     * requireNonNull check.
     */
    public SubmittedSummaryDataDetail submittedSummary;

    public String selectedBillingId = "";
    public String selectedBillingRecordId = "";

    public ActivityResultLauncher activityLauncher;
    public ArrayList<CommonResponseDropdown> hospitalList = new ArrayList<>();
    public List<CommonResponseDropdown> doctorList = new ArrayList<>();
    public List refToList = new ArrayList<>();
    public final ArrayList refFlagList = new ArrayList<>();
    public int selectedSpinnerPosition;
    public FilterableListAdapter doctorAdapter;
    public BottomSheetDialog hospitalDialog;
    public ArrayList<CommonResponseDropdown> doctorSearchList = new ArrayList<>();
    public List locationList = new ArrayList<>();
    public String refFlag = "";
    public String hospitalId = "";
    public List<CommonResponseDropdown> gapList = new ArrayList<>();

    /**
     * Set to 1 by setRefDoctorEnabled(true) and 0 by setRefDoctorEnabled(false), mirroring whether
     * the referral doctor spinner is enabled.
     */
    public int refDoctorState;
    public FilterableListAdapter summaryAdapter;
    public final ArrayList<String> filterList = new ArrayList<>();
    public ArrayList<com.britetor.models.DoctorDataForBillingSheetList> dropdownList = new ArrayList<>();
    public List<com.britetor.models.DoctorDataForBillingSheetList> insuranceList = new ArrayList<>();
    public BottomSheetDialog bottomSheetDialog;
    public DropdownAdapter adapterCommonBottomSheetPicker;

    public String doctorId = "";
    public String patRefId = "";
    public BottomSheetDialog pickerAdapter;
    public BottomSheetDialog hospitalAdapter;

    /**
     * Unfiltered source for filterDropdownList, refilled each time showPickerBottomSheet opens the
     * hospital or doctor list.
     */
    public final ArrayList<CommonResponseDropdown> pickerItems = new ArrayList<>();
    public List<com.britetor.models.PracticesDropDownDataList> refDoctorList = new ArrayList<>();
    public int pickerIndex;
    public static final int DEFAULT_INDEX = 0;
    /** The same marker under the name the callbacks read. */
    public static final int staticMarker = 0;
    public List<com.britetor.models.BillMethodDataList> reasonList = new ArrayList<>();
    public final ArrayList<String> reasonItems = new ArrayList<>();
    public List locationItemsList = new ArrayList<>();
    public final ArrayList<String> locationItems = new ArrayList<>();


    //Spinner setup

    public static void setupSpinnerWithListener(BillingInformationActivity activity,
                                                View viewCommon,
                                                AppCompatSpinner spinnerCommon,
                                                ArrayList spinnerList){
        ArrayAdapter adapterCommon = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, spinnerList);
        adapterCommon.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerCommon.setPopupBackgroundResource(R.drawable.dropdown_background); // Set dropdown background
        spinnerCommon.setAdapter(adapterCommon);
        spinnerCommon.setOnItemSelectedListener(new SpinnerItemListener(
                activity,spinnerCommon,viewCommon, 3));
    }

    /**
     * Same setup as setupSpinnerWithListener, but uses CustomSpinnerAdapter and a
     * SpinnerItemSelectedListener; no extra view is passed, and both objects get mode 3.
     */
    public static void setupSpinnerAdapter(BillingInformationActivity activity,
                                           AppCompatSpinner spinnerCommon,ArrayList spinnerList){
        ArrayAdapter adapterCommon = new CustomSpinnerAdapter(activity, android.R.layout.simple_spinner_item,
                spinnerList, 3);
        adapterCommon.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerCommon.setPopupBackgroundResource(R.drawable.dropdown_background); // Set dropdown background
        spinnerCommon.setAdapter(adapterCommon);
        spinnerCommon.setOnItemSelectedListener(new SpinnerItemSelectedListener(3,spinnerCommon,activity));
    }

    /**
     * Reads the referral date, first consult date and period as text and hands them with the
     * expired-referral label to AppUtils.setVisibilityForPeriod. It runs at the end of
     * populateSummary so the label matches the loaded values.
     */
    public void checkRequiredFields() {
        String refDate = binding.refDateInput.getText().toString();
        String consultDate = binding.firstConsultInput.getText().toString();
        String periodDate = binding.periodInput.getText().toString();

        TextView tvExpiredRef = binding.tvExpiredRef;

        AppUtils.setVisibilityForPeriod(refDate,consultDate,periodDate,tvExpiredRef);
    }

    /**
     * Rebuilds mList in place from pickerItems, so mList must be the list the picker adapter
     * shows, not pickerItems itself, or clearing it would empty the source.
     * adapterCommonBottomSheetPicker must already exist, which showPickerBottomSheet ensures.
     */
    public void filterDropdownList(String text, List<CommonResponseDropdown> mList) {
        mList.clear();
        if (text.length() == 0) {
            mList.addAll(pickerItems); // If search text is empty, show all items
        } else {
            // Locale.ROOT keeps case folding independent of the device language. For example, "Sm"
            // becomes "sm" and matches a description "Smith Clinic"; null fields are skipped
            // instead of matched.
            String searchText = text.toLowerCase(Locale.ROOT);
            for (CommonResponseDropdown item : pickerItems) {
                if (
                        (item.getDescription() != null && item.getDescription().toLowerCase(Locale.ROOT).toLowerCase(Locale.ROOT).contains(searchText)) ||
                                (item.getName() != null && item.getName().toLowerCase(Locale.ROOT).contains(searchText)) ||
                                (item.getInsname() != null && item.getInsname().toLowerCase(Locale.ROOT).contains(searchText)) ||
                                (item.getProvidernumber() != null && item.getProvidernumber().toLowerCase(Locale.ROOT).contains(searchText))
                ) {
                    mList.add(item); // Add the matching item to filtered list
                }
            }
        }
        adapterCommonBottomSheetPicker.notifyDataSetChanged();
    }

    @NonNull
    public BillingInformationData getBillingInformationData() {
        return billingInformationData;
    }

    //API Methods

    public void loadDropdownData() {
        // Enum 7 dropdown, answered by BillingSheetCallback mode 1. onResume calls this, so it is
        // sent when the screen opens and again on each return to it.
        HashMap<String,Object> bodyMap = new HashMap<>();
        bodyMap.put("dropdownEnum",7);
        bodyMap.put("patID",String.valueOf(patientId));
        ApiRequestHelper.enqueue(HttpUtils.createApiService(this).getDropdownList(bodyMap),
                new BillingSheetCallback(this,1),this,
                        true,true);
    }

    /**
     * Parameter order is patient, record id, then bill sheet id; the record id goes under
     * "bsRecordID" and bsId under "bsid". PatientDetailCallback mode 1 receives the response.
     */
    public void fetchBillingRecord(String patientId,String bsRecordId,String bsId) {
        HashMap<String,Object> bodyMap = new HashMap<>();
        bodyMap.put("patID",patientId);
        bodyMap.put("bsid",bsId);
        bodyMap.put("bsRecordID",bsRecordId);
        ApiRequestHelper.enqueue(HttpUtils.createApiService(this).getBillingRecord(bodyMap),
                new PatientDetailCallback(this,1),this,
                        true,true);
    }

    //UI Data Handle Methods

    public void setSaveButtonEnabled(boolean enabled) {
        // Enabling only allows the referral doctor section when i.z returns true for the save
        // button.
        if (enabled) {
            binding.btnSave.getBackground().setTint(MaterialColors.getColor(binding.themeContext,
                    R.attr.roundEdittextSelected));
            if(com.google.android.material.datepicker.i.z(binding.btnSave)){
                setRefDoctorEnabled(true);
            }else{
                setRefDoctorEnabled(false);
            }
            binding.btnSave.setEnabled(true);
        } else {
            // Disabling also clears the button text, which populateSummary sets to the referral
            // flag description. It also turns off the referral doctor section, wiping its fields.
            binding.btnSave.getBackground().setTint(MaterialColors.getColor(binding.themeContext,
                    R.attr.calenderItemSelected));
            setRefDoctorEnabled(false);
            binding.btnSave.setEnabled(false);
            binding.btnSave.setText("");
        }
    }

    /**
     * Each call replaces bottomSheetDialog and adapterCommonBottomSheetPicker, so later filtering
     * always updates the most recently opened picker.
     */
    @SuppressLint("InflateParams")
    public void showPickerBottomSheet(@NonNull TextView textView,
                                      @NonNull String title,
                                      @NonNull String hintText,
                                      @NonNull List<CommonResponseDropdown> list) {
        View view = LayoutInflater.from(this).inflate(R.layout.user_location_bottom_sheet_dialog, null);

        MaterialTextView tvTitle = view.findViewById(R.id.tvTitle);
        AppCompatEditText edtSearch = view.findViewById(R.id.edtLocation);
        RecyclerView rvListItems = (RecyclerView) view.findViewById(R.id.rvUserLocation);

        tvTitle.setText(title);
        edtSearch.setHint(hintText);

        bottomSheetDialog = new BottomSheetDialog(this);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int screenHeight = displayMetrics.heightPixels;
        // The peek height is 88% of the screen height; for example, 2000 px gives 1760 px.
        int desiredHeight = (int) (screenHeight * 0.88);
        bottomSheetDialog.getBehavior().setPeekHeight(desiredHeight);
        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.show();

        rvListItems.setLayoutManager(new LinearLayoutManager(this));
        // h_2 gets the shown list, this activity, the target TextView and mode 14, and is handed
        // to DropdownAdapter.
        h_2 onLocationItemClick = new h_2(list,
                this,textView,14);
        // Keep an unfiltered copy of the source list for searching
        pickerItems.clear();
        // equals compares contents rather than identity, and the hospital branch is tested first.
        // For any list matching neither branch, pickerItems stays empty and no search watcher is
        // attached.
        if(list.equals(hospitalList)){
            pickerItems.addAll(hospitalList);
            edtSearch.addTextChangedListener(new SearchTextWatcher(
                    this,
                    hospitalList,1));
        }else if(list.equals(doctorSearchList)){
            pickerItems.addAll(doctorSearchList);
            edtSearch.addTextChangedListener(new SearchTextWatcher(
                    this,
                    doctorSearchList,1));
        }
        adapterCommonBottomSheetPicker = new DropdownAdapter(list,
                (int) R.layout.user_location_list,
                onLocationItemClick);
        rvListItems.setAdapter(adapterCommonBottomSheetPicker);

    }

    /**
     * Requires a non-null summary with a non-null date of birth, since requireNonNull throws
     * otherwise. A blank or unparseable date shows as an empty string. When a gender description
     * exists it is combined with the date through bracketed_name_text, so getGender_Desc must not
     * be null.
     */
    public void populateSummary(SubmittedSummaryDataDetail submittedSummary) {
        String formattedDOB;
        final String dDOB = submittedSummary!=null?submittedSummary.getDdob():null;
        Objects.requireNonNull(dDOB);
        if (!TextUtils.isEmpty(dDOB)) {
            if (AppUtils.isRealDate(submittedSummary.getDdob())) {
                formattedDOB = AppUtils.toDisplayDate(submittedSummary.getDdob());
            } else {
                formattedDOB = "";
            }
        } else {
            formattedDOB = "";
        }
        binding.patientNameText.setText(submittedSummary.getPatientName());
        if(submittedSummary.getGender_Desc().length()>0){
            formattedDOB = getString(R.string.bracketed_name_text,
                    submittedSummary.getGender_Desc(),formattedDOB);
        }
        binding.genderText.setText(formattedDOB);
        doctorId = String.valueOf(submittedSummary.getDoctorID());
        binding.doctorNameText.setText(submittedSummary.getDoctorName());
        // The checkbox listeners are installed in onCreate before this runs, so these setChecked
        // calls fire them just as a user tap would.
        binding.cbInHospital.setChecked(submittedSummary.getInHospital());
        binding.surgicalAssistCheckbox.setChecked(submittedSummary.getSurgicalAssist());
        // Hospital id and name are copied only when the in-hospital box ends up checked; otherwise
        // hospitalId keeps its previous value.
        if(binding.cbInHospital.isChecked()){
            hospitalId = submittedSummary.getHospitalID();
            binding.edtHospital.setText(submittedSummary.getHospitalName());
        }
        binding.knownGapCheckbox.setChecked(submittedSummary.getKnownGap());
        if(binding.knownGapCheckbox.isChecked()){
            binding.gapAmountText.setText(getString(R.string.amount_text, submittedSummary.getGapAmount()));
        }
        binding.notesText.setText(submittedSummary.getNotes());
        refFlag = submittedSummary.getRefFlag();
        binding.btnSave.setText(submittedSummary.getRefFlag_Desc());
        patRefId = submittedSummary.getPatrefid();
        binding.refNoText.setText(submittedSummary.getRefno_Desc());
        if(AppUtils.isRealDate(submittedSummary.getRefDate())){
            binding.refDateInput.setText(AppUtils.toDisplayDate(submittedSummary.getRefDate()));
        }else{
            binding.refDateInput.setText("");
        }
        // A period of 0 means no period, so the field is left unchanged rather than showing "0".
        if(submittedSummary.getRefPeriod() != 0){
            binding.periodInput.setText(String.valueOf(submittedSummary.getRefPeriod()));
        }
        if(AppUtils.isRealDate((submittedSummary.getReffirstc()))){
            binding.firstConsultInput.setText(AppUtils.toDisplayDate(submittedSummary.getReffirstc()));
        }else {
            binding.firstConsultInput.setText("");
        }
        // A refTo value of 9999 checks the box and leaves the description text untouched. Any
        // other value unchecks the box and shows the description.
        if(submittedSummary.getRefTo() == 9999){
            binding.refToCheckbox.setChecked(true);
        }else{
            binding.refToCheckbox.setChecked(false);
            binding.refToDescText.setText(submittedSummary.getRefTo_Desc());
        }
        checkRequiredFields();
    }

    public void setRefDoctorEnabled(boolean enabled) {
        // Enabling swaps in the normal background and shows the add-referral-doctor link. It does
        // not restore any values that an earlier disable cleared.
        if (enabled) {
            refDoctorState = 1;
            binding.refDoctorSpinner.setBackgroundDrawable(
                    ResourcesCompat.getDrawable(getResources(), R.drawable.spinner_bg, getTheme())
            );
            binding.refDoctorSpinner.setEnabled(true);
            binding.tvAddRefDr.setVisibility(View.VISIBLE);
        } else {
            // Disabling resets the spinner to position 0 and clears the reference number,
            // patRefId, both dates, the period and the refer-to fields, so previously loaded
            // referral data is lost.
            refDoctorState = 0;
            binding.refDoctorSpinner.setEnabled(false);
            binding.tvAddRefDr.setVisibility(View.GONE);
            binding.refDoctorSpinner.setBackgroundDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.spinner_bg_disabled, getTheme()));
            binding.refDoctorSpinner.setSelection(0);
            binding.refNoText.setText("");
            patRefId = "";
            binding.refDateInput.setText("");
            binding.periodInput.setText("");
            binding.firstConsultInput.setText("");
            binding.refToCheckbox.setChecked(false);
            binding.refToDescText.setText("");
        }
    }

    //override methods

    @SuppressLint("CutPasteId")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ActivityBillingBinding) DataBindingUtil.setContentView(
                this, (int) R.layout.activity_billing_information);

        // The toolbar title, back and add views are found from the toolbar's root view; the add
        // icon is hidden.
        toolbarTitle = binding.toolbar.getRootView().findViewById(R.id.tvGlobalToolbarTitle);
        imgBack = binding.toolbar.getRootView().findViewById(R.id.bkImg);
        View imgSaveEdit = binding.toolbar.getRootView().findViewById(R.id.imgAdd);

        imgSaveEdit.setVisibility(View.GONE);

        toolbarTitle.setText(getString(R.string.bill_details));

        imgBack.setOnTouchListener(new PressHighlightListener());

        billingInformationData = new BillingInformationData();

        // The extra defaults to false when the caller does not supply it.
        isAlreadyAdded = getIntent().getBooleanExtra("key_Is_Already_Added",false);
        patientId = getIntent().getStringExtra("key_patient_id");

        // Stored ids are wrapped in String.valueOf, so these fields always hold a non-null string.
        selectedBillingId = String.valueOf(com.bumptech.glide.d_2.e0(BillingInformationActivity.this, "selected_billing_id_pref"));
        selectedBillingRecordId = String.valueOf(com.bumptech.glide.d_2.e0(BillingInformationActivity.this,"selected_billing_record_id_pref"));

        userInfo = String.valueOf(com.bumptech.glide.d_2.e0(this, "user_info"));
        UserData userData = (UserData) new Gson()
                .fromJson(userInfo, UserData.class);

        submittedPatientDataJson = String.valueOf(com.bumptech.glide.d_2.e0(this, "submitted_patient_data_pref"));
        // The summary is parsed only for a non-empty string; otherwise submittedSummary stays
        // null.
        if (submittedPatientDataJson.length() > 0) {
            submittedSummary = (SubmittedSummaryDataDetail) new Gson().fromJson(submittedPatientDataJson,
                    SubmittedSummaryDataDetail.class);
        }

        // Registration happens in onCreate because the activity result API needs launchers
        // registered before the activity starts. Results go to RefreshListener mode 27.
        activityLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new RefreshListener(this, 27)
        );

        final BillingInformationActivity activity = BillingInformationActivity.this;
        // The in-hospital box styles edtHospital, and the known-gap box goes to
        // CheckChangeListener mode 10. Both are set before populateSummary so that loading a
        // summary applies them.
        binding.cbInHospital.setOnCheckedChangeListener(
                new CheckBoxStyler(binding.edtHospital, true, 0));
        CompoundButton cbGapKnown = binding.knownGapCheckbox;
        CheckChangeListener gapCheckListener = new CheckChangeListener(activity,10);
        cbGapKnown.setOnCheckedChangeListener(gapCheckListener);

        // The gap amount accepts input only through AmountInputFilter(1), and each change reaches
        // BillingTextWatcher mode 0.
        binding.gapAmountText.setFilters(new AmountInputFilter[]{
                new AmountInputFilter(1)
        });
        BillingTextWatcher gapWatcher = new BillingTextWatcher(activity,0);
        binding.gapAmountText.addTextChangedListener(gapWatcher);

        //APICalling
        HashMap<String,Object> bodyMap = new HashMap<>();
        // Enum 23 dropdown for this patient, answered by BillingSheetCallback mode 0.
        bodyMap.put("dropdownEnum",23);
        bodyMap.put("patID",String.valueOf(patientId));
        ApiRequestHelper.enqueue(HttpUtils.createApiService(this).getBillingDropdown(bodyMap),
                new BillingSheetCallback(this,0), this, true, true);

        //location API Calling
        HashMap<String,Object> locationReqPickerBody = new HashMap<>();
        // Location dropdown with zero ids and flag 0, answered by BillingDropdownCallback mode 1.
        locationReqPickerBody.put("dDno","0");
        locationReqPickerBody.put("locationID","0");
        locationReqPickerBody.put("isFlagLocation",0);
        ApiRequestHelper.enqueue(HttpUtils.createApiService(this).getDropDownsForSettingsCommon(locationReqPickerBody),
                new BillingDropdownCallback(this,1),
                        this,true,true);

        HashMap<String,Object> bodyReason = new HashMap<>();
        // Enum 24 dropdown, answered by BillingDropdownCallback mode 0.
        bodyReason.put("dropdownEnum",24);
        bodyReason.put("patID",String.valueOf(patientId));
        ApiRequestHelper.enqueue(HttpUtils.createApiService(this).getDropdownOptions(bodyReason),
                new BillingDropdownCallback(this,0),
                        this,true,true);

        // The bill types of the bill type spinner (gapList), the list 13 that mode 2 fills.
        HashMap<String,Object> bodyBillType = new HashMap<>();
        // Sent to BillingDropdownCallback mode 2. The three BillingDropdownCallback requests
        // differ only in body and mode, so their responses can arrive in any order.
        bodyBillType.put("dropdownEnum",13);
        bodyBillType.put("patID",String.valueOf(patientId));
        ApiRequestHelper.enqueue(HttpUtils.createApiService(this).getDropdownOptions(bodyBillType),
                new BillingDropdownCallback(this,2),
                        this,true,true);

        // One listener class serves every click, with modes 2 to 8 telling apart back, search, add
        // referral doctor, referral, doctor name, hospital and save.
        imgBack.setOnClickListener(new BillingInformationClickListener(activity,2));
        binding.btnSearch.setOnClickListener(new BillingInformationClickListener(activity,3));
        binding.tvAddRefDr.setOnClickListener(new BillingInformationClickListener(activity,4));
        binding.btnReferral.setOnClickListener(new BillingInformationClickListener(activity,5));
        binding.doctorNameText.setOnClickListener(new BillingInformationClickListener(activity,6));
        binding.edtHospital.setOnClickListener(new BillingInformationClickListener(activity,7));
        binding.btnSave.setOnClickListener(new BillingInformationClickListener(activity,8));
        // Runs last so that every listener is already attached when the stored values are written
        // into the form.
        populateSummary(submittedSummary);
    }

    @Override
    public void onResume(){
        super.onResume();
        // Repeats the enum 7 request on every resume, including the first one right after
        // onCreate.
        loadDropdownData();
    }
}
