/*
 * Shows one appointment's patient, booking and referral details in an editable form and posts the
 * edited booking back to the server. onCreate reads the booking identifiers from the launching
 * Intent and parses the stored appointment JSON. It then gives most fields a numbered click
 * listener and finally calls bindDetail, which fills the form and sets which referral fields are
 * editable from the document type. Dropdowns and paged searches go out through ApiRequestHelper,
 * and their response handlers are built with a reference to this activity; the public fields and
 * the accessor block at the end are the state they share with it. submitAppointment collects the
 * form into one map for saveAppointment, and finishWithResult closes the screen with an admission
 * date and theatre id when it is given both.
 */
package com.britetor.bottom_navigation_bar.appointments;


import app.doctors.SpinnerItemListener;

import app.network.ApiRequestHelper;

import app.binding.FormBaseBinding;

import billing.CodeDropdownCallback;

import app.api.HttpUtils;

import app.form.PressHighlightListener;
import utils.AppUtils;
import app.form.DashFormatWatcher;
import app.form.ToggleEnabler;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.google.gson.Gson;

import kotlin.collections.CollectionsKt;

import retrofit2.Call;

import androidx.activity.result.contract.ActivityResultContracts;

import androidx.activity.result.ActivityResultLauncher;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.color.MaterialColors;

import androidx.appcompat.content.res.AppCompatResources;

import app.booking.RefreshListener;

import app.ixdetec.SpinnerItemSelectedListener;

import picker.DropdownSelectionListener;

import app.adapters.RecordListAdapter;
import app.adapters.MultiTypeListAdapter;
import app.adapters.FilterableListAdapter;
import app.adapters.DropdownAdapter;

import app.appointment.ActivityCallback;
import app.appointment.ErrorMessageCallback;
import app.appointment.ApiCallbackHandler;
import app.appointment.AppointmentResponseHandler;
import app.appointment.SearchTextWatcher;
import app.appointment.ListResponseHandler;
import app.appointment.DropdownResponseHandler;
import app.appointment.FieldTextWatcher;
import app.appointment.ReferenceLoadCoroutineKt;
import app.appointment.AppointmentClickListener;

import androidx.databinding.DataBindingUtil;

import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.d_2;
import com.britetor.R;
import com.britetor.models.AppointmentDataDetail;
import com.britetor.models.BillMethodDataList;
import com.britetor.models.CommonResponse;
import com.britetor.models.CommonResponseDropdown;
import com.britetor.models.MakeAppointmentDataDetails;
import com.britetor.models.ReferringDrsDataList;
import com.britetor.models.PracticesDropDownDataList;
import com.britetor.models.PrevRefDataList;
import app.appointment.CommonConstants;
import com.britetor.models.UserData;
import com.google.android.material.textview.MaterialTextView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Keeps every list, adapter, sheet and selected code as a public field, so the callback classes
 * constructed with this activity can read and replace them. Several accessors at the end return
 * the same field under different names, so a change made through one name is seen through all of
 * them.
 */
public final class AppointmentDetailActivity extends AppCompatActivity {

    /**
     * Recreated on each showPickerSheet call. pickerAdapter is the adapter of the sheet shown
     * last, and filterList notifies it, so filtering before any sheet has been shown finds no
     * adapter.
     */
    public BottomSheetDialog bottomSheetPicker;
    public DropdownAdapter pickerAdapter;

    /**
     * Adapter of the items RecyclerView, built over appointmentItems in onCreate. bindDetail
     * notifies it after replacing the list.
     */
    public MultiTypeListAdapter itemsAdapter;

    /**
     * Raw JSON read in onCreate under the user_info key.
     */
    public String userInfoJson = "";

    /**
     * Raw JSON read in onCreate under the appointment_info key and parsed into appointmentDetail.
     */
    public String appointmentInfoJson = "";

    /**
     * Created by DataBindingUtil in onCreate. Every view access in this class goes through it, so
     * none of these methods may run before onCreate has set it.
     */
    public FormBaseBinding viewBinding;
    /** The same binding, under the name the click listeners read. */
    public FormBaseBinding binding;
    /**
     * Null until onCreate parses it, and still null if parsing yields nothing. searchDoctors,
     * loadDropdownItem and submitAppointment check for this and fall back to an empty or textual
     * value.
     */
    public AppointmentDataDetail appointmentDetail;

    public TextView toolbarTitle;
    /**
     * Selected codes and intent values, kept as strings. cancelledReason and confirmed start at
     * "0" and the rest start empty until onCreate and bindDetail fill them. submitAppointment
     * sends each one exactly as it stands.
     */
    public String aptTitle = "",
            appointmentBookingId = "",
            theatreId = "",
            doctorId = "",
            doctorProviderNo = "",
            bookingCode1 = "",
            bookingCode2 = "",
            cancelledReason = "0",
            confirmed = "0",
            selectedDate = "",
            appointmentTypeNoId = "",
            appointmentType = "",
            totalLength = "";
    /**
     * appointmentTypeId comes from the intent or from the detail in bindDetail. refTo, refNo and
     * refStatus are reset to 0 whenever updateFieldStates disables the referral fields. patrefId
     * is the detail's reference id, sent as patrefid.
     */
    public int appointmentTypeId, refTo, refNo, refStatus, patrefId;
    public ImageView imgBack, imgSaveEdit;

    /**
     * Unfiltered copy of the list shown in the current picker sheet. showPickerSheet refills it
     * and filterList rebuilds from it, so it must never be the same object as the list being
     * filtered.
     */
    public final ArrayList allItems = new ArrayList();
    public RecordListAdapter recordAdapter;
    public FilterableListAdapter filterAdapter, filterAdapterTwo;
    public BottomSheetDialog sheetPicker, listSheet, searchSheet, selectionSheet, detailSheet, timeSheet;
    public MultiTypeListAdapter otherAdapter;

    /**
     * Picker source lists. showPickerSheet recognises dataList1, dataList2, dataList5, dataList6,
     * dataList11, dataList12 and dataList20 for filtering; any other list opens without a filter.
     */
    public List dataList1 = new ArrayList();
    public List dataList2 = new ArrayList();
    /**
     * Fee-list spinner rows. submitAppointment turns the selected row's code into the integer
     * feelist.
     */
    public List spinnerSecondItems = new ArrayList();
    public List dataList4 = new ArrayList();
    public List dataList5 = new ArrayList();

    public List dataList6 = new ArrayList();
    /**
     * Location spinner rows. submitAppointment sends the selected row's code as locID. Once this
     * list has rows, loadDropdownItem takes its location from it instead of from the detail.
     */
    public List spinnerThirdItems = new ArrayList();

    public List dataList8 = new ArrayList();
    /**
     * Bill-type spinner rows. submitAppointment sends the selected row's code as billtype, and
     * both getBillTypeList and getItemList return this same list.
     */
    public List spinnerFirstItems = new ArrayList();

    public List dataList10 = new ArrayList();

    public List dataList11 = new ArrayList();
    public List dataList12 = new ArrayList();

    /**
     * Rows of the items list. bindDetail ends this list with an empty string, so submitAppointment
     * treats a size above one as meaning there are real items to send.
     */
    public final ArrayList appointmentItems = new ArrayList();

    public final ArrayList dataList13 = new ArrayList();

    public final ArrayList dataList14 = new ArrayList();

    public List dataList15 = new ArrayList();

    public final ArrayList dataList16 = new ArrayList();
    public List dataList17 = new ArrayList();

    public final ArrayList dataList18 = new ArrayList();

    public List dataList19 = new ArrayList();

    public List dataList20 = new ArrayList();

    public List dataList21 = new ArrayList();

    /**
     * Cleared by updateFieldStates when the referral fields are disabled, and read through
     * getPendingQuery.
     */
    public String pendingDate = "";
    public int selectedIndex;
    public int pendingIndex;

    /**
     * Page number sent by both searchPatients and searchDoctors. The two searches share it, so it
     * has to be set through setPageNum before a new search on either sheet.
     */
    public int pageIndex;
    /**
     * Rows requested per page by both searches.
     */
    public final int pageSize = 10;

    /**
     * The paged search sheets: the item-number list (searchPatients, reply to ListResponseHandler 0)
     * and the referring-doctor list (searchDoctors, reply to ListResponseHandler 1), the adapters
     * built on them, the total row count of the last reply and the item-number sheet itself.
     */
    public final ArrayList<BillMethodDataList> itemDataList = new ArrayList<>();
    public MultiTypeListAdapter adapterDataList;
    public final ArrayList<ReferringDrsDataList> referringDrsList = new ArrayList<>();
    public RecordListAdapter adapterReferringDrs;
    public int totalRows;
    public BottomSheetDialog bottomSheetItemNumber;

    /**
     * Referral pickers: the previous-referral sheet and its list adapter, the practice picker adapter,
     * the provider number and location type of the chosen referral, the add-referring-doctor sheet with
     * its type and speciality lists, and the practice chosen in it.
     */
    public BottomSheetDialog bottomSheetDialogPreviousReferral;
    public FilterableListAdapter prevReferralAdapter;
    public FilterableListAdapter doctorPracticeAdapter;
    public String providerNumber = "";
    public int locationType;
    public BottomSheetDialog bottomSheetDialogAddRefDoc;
    public List<BillMethodDataList> referralMethods = new ArrayList<>();
    public List<BillMethodDataList> billMethods = new ArrayList<>();
    public int practiceID;

    /**
     * Registered in the constructor with a RefreshListener as its result callback.
     */
    public final ActivityResultLauncher launcher;

    /**
     * firstLoad and firstRun both start true. In this class they change only through
     * setIgnoreNextApply and setIgnoreNextClear.
     */
    public boolean firstLoad = true;
    public boolean firstRun = true;
    /**
     * Handler in mode 5, passed to itemsAdapter in onCreate.
     */
    public final ApiCallbackHandler apiCallbackHandler = new ApiCallbackHandler(this, 5);

    /**
     * All three constants hold 0.
     */
    public static final int NONE = 0;
    /** The same marker under the names the callbacks read. */
    public static final int staticMarker = 0;
    public static final int initialState = 0;

    /**
     * The field initialisers already set these strings. The constructor sets them again and then
     * registers the result launcher.
     */
    public AppointmentDetailActivity() {
        super();

        new UserData();

        appointmentInfoJson = "";
        aptTitle = "";
        appointmentBookingId = "";
        theatreId = "";
        doctorId = "";
        doctorProviderNo = "";
        bookingCode1 = "";
        bookingCode2 = "";
        cancelledReason = "0";
        confirmed = "0";
        selectedDate = "";
        appointmentTypeNoId = "";
        appointmentType = "";
        totalLength = "";

        final RefreshListener contract = new RefreshListener(this, 24);

        final ActivityResultContracts.StartActivityForResult createRequest = new ActivityResultContracts.StartActivityForResult();

        // The Activity Result API requires registration before the activity reaches STARTED, and
        // registering in the constructor meets that requirement. The RefreshListener receives the
        // results of launches made through launcher.
        launcher = (ActivityResultLauncher) registerForActivityResult(createRequest, contract);
    }

    /**
     * Order matters here. The binding must exist before any view lookup, and the items adapter
     * must be attached before bindDetail notifies it. bindDetail runs last so that every listener
     * and the adapter are in place when the form is filled.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewBinding = (FormBaseBinding) DataBindingUtil.setContentView(this, 2131558430);
        binding = viewBinding;

        // String.valueOf turns a missing extra into the text "null", which TextUtils.isEmpty does
        // not treat as empty. A missing appointmentBookingID therefore counts as an existing
        // booking in the checks below and in bindDetail.
        aptTitle = String.valueOf(getIntent().getStringExtra("aptTitle"));
        appointmentBookingId = String.valueOf(getIntent().getStringExtra("appointmentBookingID"));
        theatreId = String.valueOf(getIntent().getStringExtra("theatreID"));
        selectedDate = String.valueOf(getIntent().getStringExtra("selectedDate"));
        appointmentTypeNoId = String.valueOf(getIntent().getStringExtra("AppointmentTypeNoId"));
        appointmentType = String.valueOf(getIntent().getStringExtra("AppointmentType"));
        totalLength = String.valueOf(getIntent().getStringExtra("TotalLength"));

        this.sheetPicker = new BottomSheetDialog(this);

        // The toolbar title, back and save views are looked up by id from the root view of the
        // bound layout.
        View parsedView = viewBinding.divider.getRootView().findViewById(R.id.tvExpandedListTitle);
        this.toolbarTitle = (TextView) parsedView;

        View parsedView2 = viewBinding.divider.getRootView().findViewById(R.id.imgBack);

        imgBack = (ImageView) parsedView2;

        View parsedView3 = viewBinding.divider.getRootView().findViewById(R.id.imgSaveEdit);

        imgSaveEdit = (ImageView) parsedView3;
        imgSaveEdit.setVisibility(View.VISIBLE);
        imgSaveEdit.setImageResource(2131755058);

        // The formatted title is set only when aptTitle is non-empty; otherwise the layout's own
        // text stays.
        if (!TextUtils.isEmpty(this.aptTitle)) {
            this.toolbarTitle.setText(getString(2131951944, this.aptTitle));
        }

        View view = this.imgBack;
        // The back icon uses listener code 23 and the save icon code 7. AppointmentClickListener
        // picks its action from that code.
        view.setOnClickListener(new AppointmentClickListener(this, 23));
        View view2 = this.imgSaveEdit;
        view2.setOnClickListener(new AppointmentClickListener(this, 7));
        com.google.android.material.datepicker.i.x(this.imgBack);
        com.google.android.material.datepicker.i.x(this.imgSaveEdit);

        PressHighlightListener listener = new PressHighlightListener();
        viewBinding.touchActionFirst.setOnTouchListener(listener);

        PressHighlightListener listener2 = new PressHighlightListener();
        viewBinding.touchActionSecond.setOnTouchListener(listener2);

        // Booking actions appear only for an existing booking, meaning a non-empty booking id.
        if (!TextUtils.isEmpty(appointmentBookingId)) {
            viewBinding.layoutBookingActions.setVisibility(View.VISIBLE);
            viewBinding.btnBookingAction.setVisibility(View.VISIBLE);
        } else {
            viewBinding.layoutBookingActions.setVisibility(View.GONE);
            viewBinding.btnBookingAction.setVisibility(View.GONE);
        }

        this.userInfoJson = String.valueOf(d_2.e0(this, "user_info"));

        UserData userData = (UserData) new Gson().fromJson(this.userInfoJson, UserData.class);

        this.appointmentInfoJson = String.valueOf(d_2.e0(this, "appointment_info"));

        // When Gson yields null here, the form is left unfilled at the end of onCreate.
        appointmentDetail = (AppointmentDataDetail) new Gson().fromJson(this.appointmentInfoJson, AppointmentDataDetail.class);

        TextView edtMob = viewBinding.edtMob;
        edtMob.addTextChangedListener(new DashFormatWatcher(4));

        CompoundButton cbSiteRef = viewBinding.cbSiteRef;

        TextView edtRefTo = viewBinding.edtRefTo;

        ActivityCallback toggleEnabler = new ActivityCallback(this, 0);

        ToggleEnabler listener3 = new ToggleEnabler(edtRefTo, toggleEnabler);
        // Checking or unchecking the site-referral box goes to a ToggleEnabler that holds edtRefTo
        // and an ActivityCallback in mode 0.
        cbSiteRef.setOnCheckedChangeListener(listener3);

        // loadReference runs on the lifecycle scope, so it is cancelled when the activity is
        // destroyed. ErrorMessageCallback in mode 0 is called on any completion, whether the
        // coroutine finished, failed or was cancelled.
        BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ReferenceLoadCoroutineKt.loadReference(this, continuation))
                .invokeOnCompletion(new ErrorMessageCallback(0));

        // Each form field gets an AppointmentClickListener with its own code. The number, not the
        // view, selects what the listener does, so each code must stay matched to its field.
        viewBinding.touchActionFirst.setOnClickListener(new AppointmentClickListener(this, 14));
        viewBinding.touchActionSecond.setOnClickListener(new AppointmentClickListener(this, 15));
        viewBinding.clickActionFirst.setOnClickListener(new AppointmentClickListener(this, 16));
        viewBinding.clickActionSecond.setOnClickListener(new AppointmentClickListener(this, 17));
        viewBinding.edtMob.setOnClickListener(new AppointmentClickListener(this, 18));
        viewBinding.edtDate.setOnClickListener(new AppointmentClickListener(this, 19));
        viewBinding.edtTime.setOnClickListener(new AppointmentClickListener(this, 24));
        viewBinding.edtArrivedTime.setOnClickListener(new AppointmentClickListener(this, 25));
        viewBinding.edtSeenTime.setOnClickListener(new AppointmentClickListener(this, 26));
        viewBinding.edtDoctor.setOnClickListener(new AppointmentClickListener(this, 0));
        viewBinding.edtAppointmentType.setOnClickListener(new AppointmentClickListener(this, 1));
        viewBinding.edtBookingCode1.setOnClickListener(new AppointmentClickListener(this, 2));
        viewBinding.edtBookingCode2.setOnClickListener(new AppointmentClickListener(this, 3));
        viewBinding.edtConfirmed.setOnClickListener(new AppointmentClickListener(this, 4));
        viewBinding.edtCancelled.setOnClickListener(new AppointmentClickListener(this, 5));
        viewBinding.btnReferral.setOnClickListener(new AppointmentClickListener(this, 6));

        // The items list is set up before bindDetail, which calls notifyDataSetChanged on
        // itemsAdapter and would find it null if it ran earlier.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        viewBinding.rvItems.setLayoutManager(layoutManager);

        MultiTypeListAdapter adapterNew = new MultiTypeListAdapter(this, this.appointmentItems, this.apiCallbackHandler);
        itemsAdapter = adapterNew;
        viewBinding.rvItems.setAdapter(adapterNew);

        viewBinding.btnBookingAction.setOnClickListener(new AppointmentClickListener(this, 8));
        viewBinding.edtRefDate.setOnClickListener(new AppointmentClickListener(this, 9));

        // Focus changes on the period field go to a focus listener built with mode 3.
        View.OnFocusChangeListener focusListener = new com.google.android.material.datepicker.e_2(this, 3);
        viewBinding.edtPeriod.setOnFocusChangeListener(focusListener);

        viewBinding.edtFirstConsult.setOnClickListener(new AppointmentClickListener(this, 10));

        // Text changes in the first-consult and referral-date fields go to FieldTextWatcher modes
        // 0 and 1.
        FieldTextWatcher watcher = new FieldTextWatcher(this, 0);
        viewBinding.edtFirstConsult.addTextChangedListener(watcher);

        FieldTextWatcher watcher2 = new FieldTextWatcher(this, 1);
        viewBinding.edtRefDate.addTextChangedListener(watcher2);

        viewBinding.tvReferralPicker.setOnClickListener(new AppointmentClickListener(this, 11));
        viewBinding.edtRefNo.setOnClickListener(new AppointmentClickListener(this, 12));
        viewBinding.edtRefTo.setOnClickListener(new AppointmentClickListener(this, 13));

        // bindDetail is skipped when there is no parsed detail, leaving the form as the layout
        // defines it.
        AppointmentDataDetail detail = appointmentDetail;
        if (detail != null) {
            bindDetail(detail);
        }
    }

    /**
     * Asks for one booking by patient and booking id. It sends this screen's aptTitle as the
     * slot-time id along with its theatre id, and ApiCallbackHandler mode 1 handles the reply.
     */
    public final void requestBookingDetails(String patId, String bookingId) {
        final HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("patID", patId);

        hashMap.put("bookingID", bookingId);
        hashMap.put("slotTimeID", this.aptTitle);

        hashMap.put("theatreID", this.theatreId);

        ApiRequestHelper.execute(
                HttpUtils.createApiService(this).getBookingDetails(hashMap),

                new ApiCallbackHandler(this, 1),

                this, true, true);
    }

    /**
     * Fills the form from one detail and copies its codes into the string and int fields that
     * submitAppointment later sends, so it must run before a save. Any exception, including a
     * ParseException from the time conversion, is rethrown unchanged through sneakyThrow.
     */
    public final void bindDetail(AppointmentDataDetail detail) {
        try {
            viewBinding.tvName.setText(detail.getName());
            viewBinding.tvSex.setText(detail.getSEX());

            // The birth-date line, a display date followed by the age string, is written only when
            // the text is non-empty and AppUtils.isRealDate accepts it. Otherwise tvDob keeps its
            // previous text.
            if (!TextUtils.isEmpty(detail.getDdob())) {
                if (AppUtils.isRealDate(detail.getDdob())) {
                    StringBuilder append = new StringBuilder().append(AppUtils.toDisplayDate(detail.getDdob())).append(" ")
                            .append(getString(2131952199,
                                    String.valueOf(AppUtils.calculateAge(AppUtils.toDisplayDate(detail.getDdob())))));
                    viewBinding.tvDob.setText(append);
                }
            }

            String str3;
            // The two placeholder values are shown blank. Any other value is grouped below if it
            // has ten characters, or shown as it is.
            if (!Objects.equals(detail.getMedicareno(), "0") && !Objects.equals(detail.getMedicareno(), "0   -     -")) {
                str3 = detail.getMedicareno();
                // Ten-digit numbers are shown as 4-5-1 groups
                if (str3.length() == 10) {
                    // For example, "1234567890" splits at indexes 4 and 9 into "1234", "56789" and
                    // "0", which gives "1234-56789-0".
                    String substring = str3.substring(0, 4);
                    String substring2 = str3.substring(4, 9);
                    String substring3 = str3.substring(9);
                    str3 = substring + "-" + substring2 + "-" + substring3;
                }
            } else {
                str3 = "";
            }
            viewBinding.tvMedicare.setText(str3);

            // Whitespace at either end of the mobile number is trimmed before display.
            String strTrim = StringsKt.trim(detail.getMobile()).toString();
            viewBinding.edtMob.setText(strTrim);

            viewBinding.tvFundName.setText(detail.getFundName());

            ImageView ivAllergies = viewBinding.ivAllergies;
            // Each alert icon's visibility follows the matching text of the detail, as
            // AppUtils.setVisibilityByText decides.
            AppUtils.setVisibilityByText(ivAllergies, detail.getCallergy());

            ImageView ivNotes = viewBinding.ivNotes;
            AppUtils.setVisibilityByText(ivNotes, detail.getPatientNotes());

            ImageView ivAlerts = viewBinding.ivAlerts;
            AppUtils.setVisibilityByText(ivAlerts, detail.getPatalert());

            ImageView ivDocumentAlert = viewBinding.ivDocumentAlert;
            AppUtils.setVisibilityByText(ivDocumentAlert, detail.getDocumentAlert());

            // 8 and 0 are View.GONE and View.VISIBLE, so the card-type label shows only when the
            // card type is 2.
            int cardLabelVisibility = detail.getCardType() != 2 ? 8 : 0;
            viewBinding.viewCardType.setVisibility(cardLabelVisibility);

            // All three totals use the same format string with the amount as a Double.
            // AppUtils.setAmountColor then colours each total from its own value.
            String str6 = getResources().getString(2131951932, Double.valueOf(detail.getClinicTotal()));
            viewBinding.tvClinicAmount.setText(str6);

            String str7 = getResources().getString(2131951932, Double.valueOf(detail.getHospitalTotal()));
            viewBinding.tvHospitalAmount.setText(str7);

            String str8 = getResources().getString(2131951932, Double.valueOf(detail.getGrandTotal()));
            viewBinding.tvTotalAmount.setText(str8);

            double d = detail.getClinicTotal();
            MaterialTextView tvClinicAmount = viewBinding.tvClinicAmount;
            AppUtils.setAmountColor(this, d, tvClinicAmount);

            double d5 = detail.getHospitalTotal();
            MaterialTextView tvHospitalAmount = viewBinding.tvHospitalAmount;
            AppUtils.setAmountColor(this, d5, tvHospitalAmount);

            double d6 = detail.getGrandTotal();
            MaterialTextView tvTotalAmount = viewBinding.tvTotalAmount;
            AppUtils.setAmountColor(this, d6, tvTotalAmount);

            // These keep the detail's doctor until setSelectedCode or setSelectedLabel replaces
            // them. submitAppointment sends doctorId as dr.
            this.doctorId = String.valueOf(detail.getDocID());
            this.doctorProviderNo = detail.getDoc_providerNo();

            viewBinding.edtDoctor.setText(detail.getDocID_Desc());

            // The date comes from the selectedDate intent extra, read as yyyy-MM-dd and shown as
            // dd/MM/yyyy; the detail's own date is not used here.
            String str9 = AppUtils.reformatDate(this.selectedDate, "yyyy-MM-dd", "dd/MM/yyyy");
            viewBinding.edtDate.setText(str9);

            // When the detail flags a 24-hour time, "HH:mm" text is reformatted as "hh:mm a", so
            // "14:05" becomes "02:05 PM" in an English locale. Other times are shown unchanged,
            // and an empty time leaves the field as it was.
            if (detail.getTime().length() > 0) {
                if (detail.getHrtime24()) {
                    String inputTime = detail.getTime();

                    Date date = new SimpleDateFormat("HH:mm", Locale.getDefault()).parse(inputTime);
                    String value = new SimpleDateFormat("hh:mm a", Locale.getDefault()).format(date);

                    viewBinding.edtTime.setText(value);
                } else {
                    viewBinding.edtTime.setText(detail.getTime());
                }
            }

            // With no booking id this is a new booking, so type and length come from the intent
            // extras. An existing booking takes them from the detail instead.
            if (TextUtils.isEmpty(this.appointmentBookingId)) {
                this.appointmentTypeId = AppUtils.safeParseInt(this.appointmentTypeNoId);
                viewBinding.edtAppointmentType.setText(this.appointmentType);
                viewBinding.edtLength.setText(this.totalLength);
            } else {
                this.appointmentTypeId = detail.getAppointmenttype();
                viewBinding.edtAppointmentType.setText(detail.getAppointmenttype_Desc());
                String string = String.valueOf(detail.getMins());
                viewBinding.edtLength.setText(string);
            }

            this.bookingCode1 = detail.getBookingcode1();
            viewBinding.edtBookingCode1.setText(detail.getBookingcode1_desc());

            this.bookingCode2 = detail.getBookingcode2();
            viewBinding.edtBookingCode2.setText(detail.getBookingcode2_desc());

            this.confirmed = detail.getConfirm();
            viewBinding.edtConfirmed.setText(detail.getConfirm_Desc());

            this.cancelledReason = detail.getCancelled();
            viewBinding.edtCancelled.setText(detail.getCancelled_Desc());

            // A value of "0" means no time is recorded and is shown blank.
            String arrived = Objects.equals(detail.getPatientArrived(), "0") ? "" : detail.getPatientArrived();
            viewBinding.edtArrivedTime.setText(arrived);

            String seen = Objects.equals(detail.getPatientSeen(), "0") ? "" : detail.getPatientSeen();
            viewBinding.edtSeenTime.setText(seen);

            this.patrefId = detail.getRefferenceID();

            viewBinding.edtNotes.setText(detail.getNotes());

            // For an existing booking, the detail's items replace the list and a blank row is
            // appended last, followed by a notify. A new booking gets only the blank row, appended
            // without a notify.
            if (!TextUtils.isEmpty(this.appointmentBookingId)) {
                this.appointmentItems.clear();
                this.appointmentItems.addAll((Collection) detail.getItems());

                // Trailing empty row for adding a new item
                this.appointmentItems.add(this.appointmentItems.size(), "");
                RecyclerView.Adapter documentAdapter = this.itemsAdapter;
                documentAdapter.notifyDataSetChanged();
            } else {
                this.appointmentItems.add("");
            }

            // The document type is read from the appointmentDetail field, not from the parameter,
            // so the referral fields follow the detail that onCreate parsed.
            AppointmentDataDetail appointmentDataDetail = this.appointmentDetail;
            if (appointmentDataDetail != null) {
                String doctype = appointmentDataDetail.getDoctype();
                if (doctype != null) {
                    updateFieldStates(doctype);
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; writing throw in front of it marks this path as ending.
            throw sneakyThrow(thrown);
        }
    }

    /** bindDetail under the name its callers use. */
    public final void showAppointmentDetail(AppointmentDataDetail detail) {
        bindDetail(detail);
    }

    /**
     * Sends the sheet's search text with the shared pageIndex and pageSize. ListResponseHandler
     * mode 0 gets the sheet's progress bar, swipe layout and no-result label, and z is passed
     * through as execute's fourth argument.
     */
    public final void searchPatients(View view, boolean z) {
        final View viewInflateContent = view;
        // The view must be the sheet whose layout has these ids. searchDoctors looks up other ids,
        // so passing the wrong sheet gives null views.
        AppCompatEditText appCompatEditText = (AppCompatEditText) viewInflateContent.findViewById(R.id.etSearch);

        final ProgressBar pbPhones = (ProgressBar) viewInflateContent.findViewById(R.id.progressBar);
        final SwipeRefreshLayout pullToRefresh = (SwipeRefreshLayout) viewInflateContent.findViewById(R.id.pullToRefresh);

        final TextView noResult = (TextView) viewInflateContent.findViewById(R.id.txtNoRecord);

        HashMap<String, Object> hashMap = new HashMap<>();
        String str = String.valueOf(appCompatEditText.getText());

        hashMap.put("searchKeyword", str);
        hashMap.put("pageIndex", Integer.valueOf(this.pageIndex));

        hashMap.put("pageSize", Integer.valueOf(this.pageSize));

        ListResponseHandler callback = new ListResponseHandler(
                pbPhones,
                pullToRefresh,
                this,
                noResult,
                0
        );

        ApiRequestHelper.execute(
                HttpUtils.createApiService(this).searchPatients(hashMap), callback, this, z, true
        );
    }

    /** searchPatients under the names its callers use. */
    public final void loadDataList(View view, boolean z) {
        searchPatients(view, z);
    }

    public final void loadItemNumbers(View view, boolean z) {
        searchPatients(view, z);
    }

    /**
     * Uses the same request shape as searchPatients, plus dropdownEnum 30 and the patient id, and
     * sends it to searchDoctors. The reply goes to ListResponseHandler mode 1.
     */
    public final void searchDoctors(View view, boolean z) {
        final View viewInflateContent = view;

        AppCompatEditText appCompatEditText = (AppCompatEditText) viewInflateContent.findViewById(R.id.searchInput);

        ProgressBar pbPhones = (ProgressBar) viewInflateContent.findViewById(R.id.progressBar);
        final SwipeRefreshLayout pullToRefresh = (SwipeRefreshLayout) viewInflateContent.findViewById(R.id.swipeRefreshLayout);

        TextView noResult = (TextView) viewInflateContent.findViewById(R.id.noResult);

        HashMap<String, Object> hashMap = new HashMap<>();

        hashMap.put("dropdownEnum", 30);

        // patID falls back to an empty string when there is no detail or the detail has no patient
        // id.
        AppointmentDataDetail appointmentDataDetail = this.appointmentDetail;
        String patID;
        if (appointmentDataDetail == null || (patID = appointmentDataDetail.getPatID()) == null) {
            patID = "";
        }
        hashMap.put("patID", patID);
        String str = String.valueOf(appCompatEditText.getText());

        hashMap.put("searchKeyword", str);
        hashMap.put("pageIndex", Integer.valueOf(this.pageIndex));

        hashMap.put("pageSize", Integer.valueOf(this.pageSize));

        ListResponseHandler callback = new ListResponseHandler(
                pbPhones,
                pullToRefresh,
                this,
                noResult,
                1
        );

        ApiRequestHelper.execute(
                HttpUtils.createApiService(this).searchDoctors(hashMap),
                callback,
                this, z,
                true
        );
    }

    /** searchDoctors under the names its callers use. */
    public final void loadReferringDrs(View view, boolean z) {
        searchDoctors(view, z);
    }

    public final void loadReferringDoctors(View view, boolean z) {
        searchDoctors(view, z);
    }

    /**
     * Binds the items to the spinner with the platform's simple spinner layouts, then attaches a
     * SpinnerItemListener in mode 2 that also holds the given view. setupSpinner does the same
     * setup with a different listener.
     */
    public final void setupSpinnerListener(final View view, final AppCompatSpinner appCompatSpinner, ArrayList items) {
        ArrayAdapter arrayAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, items);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        appCompatSpinner.setPopupBackgroundResource(2131230998);

        appCompatSpinner.setAdapter(arrayAdapter);

        appCompatSpinner.setOnItemSelectedListener(new SpinnerItemListener(this, appCompatSpinner, view, 2));
    }

    /**
     * The DropdownResponseHandler receives the enum and the target view. The request is executed
     * with both boolean arguments set to true.
     */
    public final void loadDropdown(TextView tvFees, int dropdownEnum) {
        final HashMap<String, Object> hashMap = new HashMap<>();

        com.google.android.material.datepicker.i.u(dropdownEnum, hashMap, "dropdownEnum", "patID", "");

        DropdownResponseHandler callback = new DropdownResponseHandler(
                dropdownEnum,
                this,
                tvFees
        );
        ApiRequestHelper.execute(HttpUtils.createApiService(this).getDropdown(hashMap), callback, this, true, true);
    }

    /**
     * Each call adds a new SearchTextWatcher. showPickerSheet inflates a fresh search field every
     * time it runs, so watchers do not pile up on one field.
     */
    public final void addFilterWatcher(AppCompatEditText appCompatEditText, List list) {
        appCompatEditText.addTextChangedListener(new SearchTextWatcher(this, list, 0));
    }

    /**
     * Opens a new bottom sheet listing dataList, and selections are reported through a
     * DropdownSelectionListener holding the target text view and index i. The peek height is 88%
     * of the screen height, so on a 2000-pixel display it is 1760 pixels.
     */
    public final void showPickerSheet(final TextView textView, String title, String hint, final List dataList, final int i) {
        View viewInflate = LayoutInflater.from(this).inflate(2131558494, null);

        MaterialTextView materialTextView = (MaterialTextView) viewInflate.findViewById(R.id.tvSheetPickerTitle);
        final AppCompatEditText appCompatEditText = (AppCompatEditText) viewInflate.findViewById(R.id.etSearch);

        final RecyclerView rvPatientsList = (RecyclerView) viewInflate.findViewById(R.id.rvPatientsList);
        materialTextView.setText(title);
        appCompatEditText.setHint(hint);

        this.bottomSheetPicker = new BottomSheetDialog(this);
        int windowHeightPercentage = (int) (getResources().getDisplayMetrics().heightPixels * 0.88);

        this.bottomSheetPicker.getBehavior().setPeekHeight(windowHeightPercentage);
        this.bottomSheetPicker.setContentView(viewInflate);
        this.bottomSheetPicker.show();

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvPatientsList.setLayoutManager(layoutManager);

        DropdownSelectionListener listener = new DropdownSelectionListener(dataList, this, textView, i);

        // allItems is refilled from the field that matches dataList. Objects.equals compares list
        // contents, so the chain picks the first field whose contents are equal. A dataList that
        // matches none leaves allItems empty and its search field without a filter.
        this.allItems.clear();

        if (Objects.equals(dataList, dataList2)) {
            allItems.addAll(dataList2);
            addFilterWatcher(appCompatEditText, dataList2);
        } else if (Objects.equals(dataList, dataList1)) {
            allItems.addAll(dataList1);
            addFilterWatcher(appCompatEditText, dataList1);
        } else if (Objects.equals(dataList, dataList11)) {
            allItems.addAll(dataList11);
            addFilterWatcher(appCompatEditText, dataList11);
        } else if (Objects.equals(dataList, dataList12)) {
            allItems.addAll(dataList12);
            addFilterWatcher(appCompatEditText, dataList12);
        } else if (Objects.equals(dataList, dataList5)) {
            allItems.addAll(dataList5);
            addFilterWatcher(appCompatEditText, dataList5);
        } else if (Objects.equals(dataList, dataList6)) {
            allItems.addAll(dataList6);
            addFilterWatcher(appCompatEditText, dataList6);
        } else if (Objects.equals(dataList, dataList20)) {
            allItems.addAll(dataList20);
            addFilterWatcher(appCompatEditText, dataList20);
        }

        // dataList20 rows use a different item layout from the other pickers.
        if (Objects.equals(dataList, dataList20)) {
            pickerAdapter = new DropdownAdapter(dataList, 2131558566, listener);
        } else {
            pickerAdapter = new DropdownAdapter(dataList, 2131558568, listener);
        }

        DropdownAdapter adapter = this.pickerAdapter;
        rvPatientsList.setAdapter(adapter);
    }

    /**
     * A one-character String hashes to its character code (N is 78, P is 80, R is 82, S is 83), so
     * the hash test narrows the value to those four before equals confirms it. Any other value,
     * including a longer string with the same hash, disables the referral fields.
     */
    public final void updateFieldStates(final String doctp) {
        int hashCode = doctp.hashCode();
        // Referral fields are editable only for these document types
        boolean referralEnabled = hashCode == 78 ? doctp.equals("N")
                : hashCode == 80 ? doctp.equals("P")
                : hashCode == 82 ? doctp.equals("R")
                : hashCode == 83 && doctp.equals("S");

        // Enabling keeps the current referral values. Only the disabled branch clears the texts
        // and resets the referral state, so switching to another document type discards what was
        // entered.
        if (referralEnabled) {
            Drawable b = AppCompatResources.getDrawable(this, 2131230843);
            viewBinding.tvReferralPicker.setBackground(b);
            viewBinding.tvReferralPicker.setEnabled(true);
            viewBinding.edtRefNo.getBackground().setTint(MaterialColors.getColor(viewBinding.edtRefNo, 2130968639));
            viewBinding.edtRefNo.setEnabled(true);
            viewBinding.edtRefTo.getBackground().setTint(MaterialColors.getColor(viewBinding.edtRefTo, 2130968639));
            viewBinding.edtRefTo.setEnabled(true);
            viewBinding.edtRefDate.setEnabled(true);
            viewBinding.edtRefDate.getBackground().setTint(MaterialColors.getColor(viewBinding.edtFirstConsult, 2130968639));
            viewBinding.edtFirstConsult.setEnabled(true);
            viewBinding.edtFirstConsult.getBackground().setTint(MaterialColors.getColor(viewBinding.edtFirstConsult, 2130968639));
            viewBinding.edtPeriod.setEnabled(true);
            viewBinding.edtPeriod.getBackground().setTint(MaterialColors.getColor(viewBinding.edtFirstConsult, 2130968639));
            viewBinding.cbSiteRef.setEnabled(true);
            viewBinding.layoutSiteRef.getBackground().setTint(MaterialColors.getColor(viewBinding.edtFirstConsult, 2130968639));
            viewBinding.btnReferral.setEnabled(true);
        } else {
            Drawable b = AppCompatResources.getDrawable(this, 2131230844);
            viewBinding.tvReferralPicker.setBackground(b);
            viewBinding.tvReferralPicker.setEnabled(false);
            viewBinding.edtRefNo.getBackground().setTint(MaterialColors.getColor(viewBinding.edtRefNo, 2130968646));
            viewBinding.edtRefNo.setEnabled(false);
            viewBinding.edtRefTo.getBackground().setTint(MaterialColors.getColor(viewBinding.edtRefTo, 2130968646));
            viewBinding.edtRefTo.setEnabled(false);
            viewBinding.edtFirstConsult.setEnabled(false);
            viewBinding.edtFirstConsult.getBackground().setTint(MaterialColors.getColor(viewBinding.edtFirstConsult, 2130968646));
            viewBinding.edtRefDate.setEnabled(false);
            viewBinding.edtRefDate.getBackground().setTint(MaterialColors.getColor(viewBinding.edtFirstConsult, 2130968646));
            viewBinding.edtPeriod.setEnabled(false);
            viewBinding.edtPeriod.getBackground().setTint(MaterialColors.getColor(viewBinding.edtFirstConsult, 2130968646));
            viewBinding.cbSiteRef.setEnabled(false);
            viewBinding.layoutSiteRef.getBackground().setTint(MaterialColors.getColor(viewBinding.edtFirstConsult, 2130968646));
            viewBinding.btnReferral.setEnabled(false);
            // After this clearing, a save sends refno 0, refTo 0, logID 0 and the fixed fallback
            // timestamp for both referral dates.
            viewBinding.tvReferralPicker.setText("");
            this.refNo = 0;
            pendingDate = "";
            this.refTo = 0;
            this.refStatus = 0;
            viewBinding.edtRefNo.setText("");
            viewBinding.edtPeriod.setText("");
            viewBinding.edtFirstConsult.setText("");
            viewBinding.edtRefDate.setText("");
            viewBinding.edtRefTo.setText("");
            viewBinding.cbSiteRef.setChecked(false);
        }
    }

    /** updateFieldStates under the name its callers use. */
    public final void onDoctorTypeSelected(String doctp) {
        updateFieldStates(doctp);
    }

    // Bit 2 of the mask drops the target view.
    public static void loadDropdownItemDefault(AppointmentDetailActivity appointmentDetailActivity, int i, TextView textView, int i2) {
        if ((i2 & 2) != 0) {
            textView = null;
        }
        // parentIndex is always sent as 0 from here. pDialog's mask 6 has the 2 bit set, so its
        // target view is null.
        appointmentDetailActivity.loadDropdownItem(i, textView, 0);
    }

    /**
     * Gathers the form and the stored codes into one map and posts it to saveAppointment.
     * forceSave is sent unchanged as ForceSave, and the reply goes to AppointmentResponseHandler
     * mode 0. A time that does not parse throws a ParseException, which is rethrown through
     * sneakyThrow before any request is sent.
     */
    public final void submitAppointment(final int forceSave) {
        try {
            String strIsoDateTime;
            // This fixed timestamp is sent for first consult, and the same text for referral date,
            // whenever those fields are empty.
            String strIsoDateTime2 = "1753-01-01T00:00:00";
            final HashMap<String, Object> hashMap = new HashMap<>();

            List list = this.spinnerFirstItems;
            // getOrNull returns null for any position outside the list, including -1 when nothing
            // is selected. An empty spinner therefore gives a null code rather than an exception.
            CommonResponseDropdown commonResponseDropdown = (CommonResponseDropdown) CollectionsKt.getOrNull(list, viewBinding.spinnerBillType.getSelectedItemPosition());
            String code = (commonResponseDropdown == null ? null : commonResponseDropdown.getCode());

            List list2 = this.spinnerSecondItems;
            CommonResponseDropdown commonResponseDropdown2 = (CommonResponseDropdown) CollectionsKt.getOrNull(list2, viewBinding.spinnerFeeList.getSelectedItemPosition());
            final String code2 = (commonResponseDropdown2 == null ? null : commonResponseDropdown2.getCode());

            List list3 = this.spinnerThirdItems;
            CommonResponseDropdown commonResponseDropdown3 = (CommonResponseDropdown) CollectionsKt.getOrNull(list3, viewBinding.spinnerLocation.getSelectedItemPosition());
            final String code3 = (commonResponseDropdown3 == null ? null : commonResponseDropdown3.getCode());

            // A filled referral-date field is converted from its shown text by
            // AppUtils.toIsoDateTime; an empty one sends the fixed timestamp.
            if (!TextUtils.isEmpty(viewBinding.edtRefDate.getText())) {
                strIsoDateTime = AppUtils.toIsoDateTime(viewBinding.edtRefDate.getText().toString());
            } else {
                strIsoDateTime = "1753-01-01T00:00:00";
            }

            final int iSafeParseInt = AppUtils.safeParseInt(viewBinding.edtPeriod.getText().toString());

            if (!TextUtils.isEmpty(viewBinding.edtFirstConsult.getText())) {
                strIsoDateTime2 = AppUtils.toIsoDateTime(viewBinding.edtFirstConsult.getText().toString());
            }

            CharSequence text = viewBinding.edtRefNo.getText();

            // logID is 0 when the referral-number field is empty, and the stored refNo otherwise.
            int i = text.length() == 0 ? 0 : this.refNo;

            String str = "";
            // With only the trailing blank row, an empty string is sent. Otherwise joinToString
            // joins each row's text with "-  |" and no limit (-1), so rows A, B and the blank give
            // "A-  |B-  |".
            if (this.appointmentItems.size() > 1) {
                str = CollectionsKt.joinToString(this.appointmentItems, "-  |", "", "", -1, "...", null);
            }

            String str6 = viewBinding.edtTime.getText().toString();

            // A space means a 12-hour time. "2:30 PM" parses with "h:mm a" in an English locale
            // and "14:30" parses with "H:mm"; both come out as "14:30" before
            // AppUtils.extractNumber produces atime.
            DateFormat dateFormatInput = new SimpleDateFormat(str6.trim().contains(" ") ? "h:mm a" : "H:mm", Locale.getDefault());
            DateFormat dateFormatOutput = new SimpleDateFormat("HH:mm", Locale.getDefault());

            String formattedDateTime = dateFormatOutput.format(dateFormatInput.parse(StringsKt.trim(str6).toString()));

            int iExtractNumber = AppUtils.extractNumber(formattedDateTime);

            hashMap.put("adate", AppUtils.toIsoDateTime(viewBinding.edtDate.getText().toString()));

            hashMap.put("atime", Integer.valueOf(iExtractNumber));
            hashMap.put("arrivedTime", viewBinding.edtArrivedTime.getText().toString());

            hashMap.put("timei", Integer.valueOf(AppUtils.extractNumber(viewBinding.edtArrivedTime.getText().toString())));

            AppointmentDataDetail appointmentDataDetail = this.appointmentDetail;
            // String.valueOf turns a missing detail or patient id into the text "null".
            hashMap.put("patID", String.valueOf(appointmentDataDetail != null ? appointmentDataDetail.getPatID() : null));

            com.google.android.material.datepicker.i.w(viewBinding.edtNotes, hashMap, "inst");

            hashMap.put("dr", Integer.valueOf(AppUtils.safeParseInt(this.doctorId)));
            hashMap.put("docName", viewBinding.edtDoctor.getText().toString());
            hashMap.put("alength", Integer.valueOf(AppUtils.safeParseInt(viewBinding.edtLength.getText().toString())));
            hashMap.put("area", "");
            hashMap.put("vstatus", "");

            com.google.android.material.datepicker.i.u(this.appointmentTypeId, hashMap, "type", "items", str);
            if (code == null) {
                code = "";
            }
            hashMap.put("billtype", code);

            int feeList = AppUtils.safeParseInt(code2);
            hashMap.put("feelist", Integer.valueOf(feeList));

            hashMap.put("isDeleted", Boolean.FALSE);

            // With no location selected, code3 is null and String.valueOf sends the text "null".
            hashMap.put("locID", String.valueOf(code3));

            int bookingId = AppUtils.safeParseInt(this.appointmentBookingId);
            hashMap.put("id", Integer.valueOf(bookingId));
            hashMap.put("name", "");
            hashMap.put("appointment", 1);
            hashMap.put("cancelledReason", this.cancelledReason);
            hashMap.put("seenTime", viewBinding.edtSeenTime.getText().toString());

            int iExtractNumber2 = AppUtils.extractNumber(viewBinding.edtSeenTime.getText().toString());
            hashMap.put("times", Integer.valueOf(iExtractNumber2));

            hashMap.put("confirmed", this.confirmed);
            hashMap.put("bookingCode1", this.bookingCode1);
            hashMap.put("bookingCode2", this.bookingCode2);
            hashMap.put("patrefid", Integer.valueOf(this.patrefId));

            hashMap.put("refno", String.valueOf(this.refNo));
            hashMap.put("refDate", strIsoDateTime);

            com.google.android.material.datepicker.i.u(iSafeParseInt, hashMap, "period", "firstConsult", strIsoDateTime2);

            hashMap.put("refTo", Integer.valueOf(this.refTo));

            hashMap.put("logID", Integer.valueOf(i));

            hashMap.put("ForceSave", Integer.valueOf(forceSave));

            int theatre = AppUtils.safeParseInt(this.doctorId);
            hashMap.put("theatreID", Integer.valueOf(theatre));

            AppointmentResponseHandler callback = new AppointmentResponseHandler(this, 0);

            ApiRequestHelper.execute(HttpUtils.createApiService(this).saveAppointment(hashMap), callback, this, true, true);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reads the referral date, first consult and period as their shown text and lets
     * AppUtils.showExpiredReference update tvExpiredRef. Several alias methods in this class call
     * only this method.
     */
    public final void updateReferralExpiry() {
        String refDate = viewBinding.edtRefDate.getText().toString();
        String firstConsult = viewBinding.edtFirstConsult.getText().toString();
        String period = viewBinding.edtPeriod.getText().toString();
        TextView tvExpiredRef = viewBinding.tvExpiredRef;
        AppUtils.showExpiredReference(refDate, firstConsult, period, tvExpiredRef);
    }

    /** updateReferralExpiry under the names its callers use. */
    public final void applyReferralSelection() {
        updateReferralExpiry();
    }

    public final void onInputChanged() {
        updateReferralExpiry();
    }

    public final void handleMessage() {
        updateReferralExpiry();
    }

    /**
     * Asks for the settings dropdown numbered dropdownEnum. The CodeDropdownCallback is filled
     * field by field with the enum, this activity, the target view and parentIndex, and these are
     * what it has when the reply arrives.
     */
    public final void loadDropdownItem(int dropdownEnum, TextView target, int parentIndex) {
        String location;
        AppointmentDataDetail appointmentDataDetail = this.appointmentDetail;
        if (appointmentDataDetail == null || (location = appointmentDataDetail.getLocID()) == null) {
            location = "";
        }
        // Once the location spinner has rows, its selected row's code replaces the detail's
        // location, which replaced the empty default.
        if (!this.spinnerThirdItems.isEmpty()) {
            List spinnerThirdList = this.spinnerThirdItems;

            int pos = viewBinding.spinnerLocation.getSelectedItemPosition();
            location = ((CommonResponseDropdown) spinnerThirdList.get(pos)).getCode();
        }

        final HashMap<String, Object> hashMap = new HashMap<>();

        hashMap.put("dDno", dropdownEnum);

        // Only enum 22 carries a location; every other enum sends an empty locationID.
        hashMap.put("locationID", (dropdownEnum == 22) ? location : "");

        hashMap.put("isFlagLocation", 1);

        Call<CommonResponse> apiCallM = HttpUtils.createApiService(this).getDropDownsForSettingsCommon(hashMap);

        CodeDropdownCallback billSheet = new CodeDropdownCallback();

        billSheet.dropdownEnum = dropdownEnum;
        billSheet.activity = this;
        billSheet.target = target;
        billSheet.index = parentIndex;

        ApiRequestHelper.execute(apiCallM, billSheet, this, true, true);
    }

    /**
     * Rebuilds list from allItems. An empty query restores every item. Otherwise an item is added
     * once if the lower-cased query occurs in its description, name, provider number or type name,
     * tested in that order, so "SMI" keeps an item named "Dr Smith". Every item in allItems is
     * cast to CommonResponseDropdown.
     */
    public final void filterList(String str, final List list) {
        // Clearing comes first, so list must not be allItems itself or the source would be emptied
        // before it is read.
        list.clear();

        if (str.length() == 0) {
            list.addAll(this.allItems);
        } else {
            String lowerCase = str.toLowerCase(Locale.ROOT);

            Iterator it = allItems.iterator();

            while (it.hasNext()) {
                CommonResponseDropdown charSequence = (CommonResponseDropdown) it.next();
                String strToLowerCase = charSequence.getDescription().toLowerCase(Locale.ROOT);
                String strToLowerCase2 = strToLowerCase.toLowerCase(Locale.ROOT);
                if (StringsKt.contains(strToLowerCase2, lowerCase, false)) {
                    list.add(charSequence);
                } else {
                    String strToLowerCase3 = charSequence.getName().toLowerCase(Locale.ROOT);
                    if (StringsKt.contains(strToLowerCase3, lowerCase, false)) {
                        list.add(charSequence);
                    } else {
                        String strToLowerCase4 = charSequence.getProvidernumber().toLowerCase(Locale.ROOT);
                        if (StringsKt.contains(strToLowerCase4, lowerCase, false)) {
                            list.add(charSequence);
                        } else {
                            String strToLowerCase5 = charSequence.getTypename().toLowerCase(Locale.ROOT);
                            if (StringsKt.contains(strToLowerCase5, lowerCase, false)) {
                                list.add(charSequence);
                            }
                        }
                    }
                }
            }
        }

        // pickerAdapter is set only by showPickerSheet, so a picker sheet must have been shown
        // before any filtering.
        RecyclerView.Adapter documentAdapter = this.pickerAdapter;
        documentAdapter.notifyDataSetChanged();
    }

    /** filterList under the name its callers use. */
    public final void filterDropdownList(String str, List list) {
        filterList(str, list);
    }

    /**
     * Returns RESULT_OK (-1) with the admission date and theatre id, then closes the screen. If
     * either value is empty, the activity stays open and no result is set.
     */
    public final void finishWithResult(MakeAppointmentDataDetails makeAppointmentDataDetails) {
        if (!TextUtils.isEmpty(makeAppointmentDataDetails.getAdmissiondate()) && !TextUtils.isEmpty(makeAppointmentDataDetails.getTheatreid())) {
            Intent intent = new Intent();
            intent.putExtra("admissionDate", makeAppointmentDataDetails.getAdmissiondate());
            intent.putExtra("theatreID", makeAppointmentDataDetails.getTheatreid());

            setResult(-1, intent);
            finish();
        }
    }

    /**
     * Switches only the first-consult field, based on the check on edtRefDate, and uses the same
     * disabled and enabled tint attributes as updateFieldStates.
     */
    public final void updateSaveState() {
        if (com.google.android.material.datepicker.i.z(viewBinding.edtRefDate)) {
            viewBinding.edtFirstConsult.setEnabled(false);

            viewBinding.edtFirstConsult.getBackground().setTint(MaterialColors.getColor(viewBinding.edtFirstConsult, 2130968646));
        } else {
            viewBinding.edtFirstConsult.setEnabled(true);

            viewBinding.edtFirstConsult.getBackground().setTint(MaterialColors.getColor(viewBinding.edtFirstConsult, 2130968639));
        }
    }

    /** updateSaveState under the name its callers use. */
    public final void refreshReferralViews() {
        updateSaveState();
    }

    /**
     * Codes I, M and V lock the fee-list spinner: it gets the disabled background, its selection
     * goes back to row 0, and it is disabled. P, T and W unlock it with the enabled background,
     * and any other code leaves it as it is. Single-character codes hash to their character (73 I,
     * 77 M, 86 V, 80 P, 84 T, 87 W), so each case only confirms with equals.
     */
    public final void updateBillTypeBackground(int index, List billTypeDataList) {
        String str = ((CommonResponseDropdown) billTypeDataList.get(index)).getCode();
        switch (str.hashCode()) {
            case 73:
                if (!str.equals("I")) {
                    return;
                }
                break;
            case 77:
                if (!str.equals("M")) {
                    return;
                }
                break;
            case 86:
                if (!str.equals("V")) {
                    return;
                }
                break;
            case 80:
            case 84:
            case 87:
                if (!str.equals("P") && !str.equals("T") && !str.equals("W")) {
                    return;
                }
                Drawable enabledBackground = AppCompatResources.getDrawable(this, 2131230843);
                viewBinding.spinnerFeeList.setBackground(enabledBackground);
                viewBinding.spinnerFeeList.setEnabled(true);
                return;
            default:
                return;
        }

        Drawable drawable = AppCompatResources.getDrawable(this, 2131230844);
        viewBinding.spinnerFeeList.setBackground(drawable);

        viewBinding.spinnerFeeList.setSelection(0);
        viewBinding.spinnerFeeList.setEnabled(false);
    }

    /**
     * Static form of the spinner setup, with the same adapter layouts and popup background as
     * setupSpinnerListener. Selections go to a SpinnerItemSelectedListener that holds only the
     * spinner and this activity.
     */
    public static final void setupSpinner(AppointmentDetailActivity appointmentDetailActivity, AppCompatSpinner appCompatSpinner, List list) {
        ArrayAdapter arrayAdapter = new ArrayAdapter<>(appointmentDetailActivity, android.R.layout.simple_spinner_item, list);
        appCompatSpinner.setPopupBackgroundResource(2131230998);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        appCompatSpinner.setAdapter(arrayAdapter);

        SpinnerItemSelectedListener listener = new SpinnerItemSelectedListener(appCompatSpinner, appointmentDetailActivity);

        appCompatSpinner.setOnItemSelectedListener(listener);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Members under the names the app.appointment Kotlin (AppointmentClickListener, the response
    // handlers, ReferralPickerCallback, loadReference) and the spinner listeners read: most are
    // the fields and methods above; the picker lists and sheets with no field above are new.
    public final FormBaseBinding getBinding() {
        return viewBinding;
    }

    public final void showDropdown(int dropdownEnum, TextView target, int parentIndex) {
        loadDropdownItem(dropdownEnum, target, parentIndex);
    }

    public final void fetchDropdown(int dropdownEnum, TextView target, int parentIndex) {
        loadDropdownItem(dropdownEnum, target, parentIndex);
    }

    /** loadDropdownItem with no target view, as loadReference calls it for codes 9 and 21. */
    public final void pDialog(int dropdownEnum) {
        loadDropdownItemDefault(this, dropdownEnum, null, 6);
    }

    public final void loadList(TextView target, int dropdownEnum) {
        loadDropdown(target, dropdownEnum);
    }

    public final void showSelectionList(TextView target, int dropdownEnum) {
        loadDropdown(target, dropdownEnum);
    }

    public final void showDropdownDialog(TextView target, String title, String hint, List dataList, int index) {
        showPickerSheet(target, title, hint, dataList, index);
    }

    /**
     * Runs the referring-doctor search, not the item-number one.
     */
    public final void filter(View view, boolean showProgress) {
        searchDoctors(view, showProgress);
    }

    public final void saveAppointment(int forceSave) {
        submitAppointment(forceSave);
    }

    public final void handleAppointmentResult(MakeAppointmentDataDetails details) {
        finishWithResult(details);
    }

    public final void applyDocType(String doctype) {
        updateFieldStates(doctype);
    }

    public final void updateReferralViews() {
        updateReferralExpiry();
    }

    public final void resetRefBill() {
        updateReferralExpiry();
    }

    public final void updateReferralInputs() {
        updateSaveState();
    }

    public final void applySelection(int index, List items) {
        updateBillTypeBackground(index, items);
    }

    public final void setUpDialogSpinner(View view, AppCompatSpinner spinner, ArrayList items) {
        setupSpinnerListener(view, spinner, items);
    }

    public final void setUpSpinner(AppCompatSpinner spinner, List items) {
        setupSpinner(this, spinner, items);
    }

    /**
     * getSelectedDocNo and getSelectedCode both return doctorId, and setSelectedCode replaces it.
     * submitAppointment sends that value as dr.
     */
    public final String getSelectedDocNo() {
        return doctorId;
    }

    public final String getSelectedCode() {
        return doctorId;
    }

    public final void setSelectedCode(String code) {
        doctorId = code;
    }

    /**
     * doctorProviderNo is returned by both getSelectedLabel and getSelectedLocationID, and
     * setSelectedLabel replaces it.
     */
    public final String getSelectedLabel() {
        return doctorProviderNo;
    }

    public final void setSelectedLabel(String label) {
        doctorProviderNo = label;
    }

    public final String getSelectedLocationID() {
        return doctorProviderNo;
    }

    /**
     * getReferringDocNo and getProviderNumberRef both return providerNumber.
     */
    public final String getReferringDocNo() {
        return providerNumber;
    }

    public final String getProviderNumberRef() {
        return providerNumber;
    }

    public final void setProviderNumberRef(String number) {
        providerNumber = number;
    }

    /**
     * refNo is read and written here as the referral type id. submitAppointment also sends it as
     * refno, and as logID when the referral-number field has text.
     */
    public final int getRefTypeID() {
        return refNo;
    }

    public final void setRefTypeID(int id) {
        refNo = id;
    }

    /**
     * refTo, which submitAppointment sends as refTo and updateFieldStates resets to 0.
     */
    public final int getSelectedLocReferralDocId() {
        return refTo;
    }

    public final int getCheckloc() {
        return locationType;
    }

    /** The referring doctor of the booking's referral, whose details the link beside it opens. */
    public final int getPracticeLocationId() {
        return refNo;
    }

    public final AppointmentDataDetail getSelectedRecord() {
        return appointmentDetail;
    }

    public final AppointmentDataDetail getDataReceived() {
        return appointmentDetail;
    }

    public final String getBookingID() {
        return appointmentBookingId;
    }

    /**
     * The sheet created in onCreate.
     */
    public final BottomSheetDialog getBottomSheetDelete() {
        return sheetPicker;
    }

    public final ArrayList<ReferringDrsDataList> getRecordList() {
        return referringDrsList;
    }

    /**
     * This is the pageIndex shared by both searches, so setting it affects the next request of
     * either sheet.
     */
    public final int getPageNum() {
        return pageIndex;
    }

    public final void setPageNum(int page) {
        pageIndex = page;
    }

    /**
     * The referring-doctor list adapter, stored for the callbacks; no method in this class builds
     * it.
     */
    public final RecordListAdapter getAdapter() {
        return adapterReferringDrs;
    }

    public final void setAdapter(RecordListAdapter adapter) {
        adapterReferringDrs = adapter;
    }

    public final MultiTypeListAdapter getAdapterItemsAppointment() {
        return itemsAdapter;
    }

    /**
     * getBillTypeList and getItemList return spinnerFirstItems itself, so adding to the list
     * through one name changes what submitAppointment reads.
     */
    @SuppressWarnings("unchecked")
    public final List<CommonResponseDropdown> getBillTypeList() {
        return spinnerFirstItems;
    }

    /**
     * Replacing the list does not touch the spinner's adapter, which still holds the list it was
     * built with, while submitAppointment indexes the new list by the spinner position.
     */
    public final void setBillTypeList(List<CommonResponseDropdown> list) {
        spinnerFirstItems = list;
    }

    @SuppressWarnings("unchecked")
    public final List<CommonResponseDropdown> getItemList() {
        return spinnerFirstItems;
    }

    public final List<BillMethodDataList> getLocationOptions() {
        return referralMethods;
    }

    /**
     * firstRun, which starts true.
     */
    public final boolean getIgnoreNextClear() {
        return firstRun;
    }

    public final void setIgnoreNextClear(boolean ignore) {
        firstRun = ignore;
    }

    /**
     * firstLoad, which starts true.
     */
    public final boolean getIgnoreNextApply() {
        return firstLoad;
    }

    public final void setIgnoreNextApply(boolean ignore) {
        firstLoad = ignore;
    }

    /**
     * pendingDate, which updateFieldStates empties when it disables the referral fields.
     */
    public final String getPendingQuery() {
        return pendingDate;
    }

    /**
     * searchSheet, held only through these accessors in this class.
     */
    public final BottomSheetDialog getBottomSheetReferringDoc() {
        return searchSheet;
    }

    public final void setBottomSheetReferringDoc(BottomSheetDialog dialog) {
        searchSheet = dialog;
    }

    /**
     * listSheet, held only through these accessors in this class.
     */
    public final BottomSheetDialog getBottomSheetDialogPractices() {
        return listSheet;
    }

    public final void setBottomSheetDialogPractices(BottomSheetDialog dialog) {
        listSheet = dialog;
    }

    public List<String> billTypeNames = new ArrayList<>();
    /** The doctors a referral goes to: the list the referral-to picker matches its rows against. */
    @SuppressWarnings("unchecked")
    public final List<CommonResponseDropdown> getReferringDrDropdown() {
        return dataList20;
    }

    /**
     * Replacing this list leaves any open sheet's adapter on the old list. The next
     * showPickerSheet compares its dataList against the new one.
     */
    public final void setReferringDrDropdown(List<CommonResponseDropdown> list) {
        dataList20 = list;
    }

    public List<PracticesDropDownDataList> list1 = new ArrayList<>();
    public List<PrevRefDataList> prevlist = new ArrayList<>();
    public final ArrayList<CommonConstants> referralMethodItems = new ArrayList<>();
    public final ArrayList<CommonConstants> billMethodItems = new ArrayList<>();
}
