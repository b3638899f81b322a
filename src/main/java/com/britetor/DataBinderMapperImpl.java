/*
 * Maps Android layout resource ids to data binding objects for a set of activity, fragment and
 * list-item layouts. A static SparseIntArray turns each R.layout id into an internal code from 1
 * to 61. getDataBinder switches on that code, checks that the inflated root view carries the tag
 * "layout/<name>_0", and builds the matching ViewDataBinding subclass. It does this either through
 * a one-argument constructor or by collecting slot views with MapperSteps.mapBindings and wiring
 * them in by hand. getLayoutId does the reverse lookup from a tag to a layout id by reflection on
 * R.layout, and collectDependencies adds the data binding library's base adapters mapper.
 */
package com.britetor;

import binding.SecurityBinding;
import binding.ChangePasswordBinding;
import binding.SignInBinding;
import binding.ClinicalNotesBinding;
import binding.SmsVerificationBinding;
import binding.CaptchaBinding;
import binding.SpecialitiesBinding;
import app.binding.NavigationDrawerBinding;
import app.binding.CardSettingsBinding;
import app.binding.FormBindingImpl;
import app.binding.ContainerBinding;
import app.binding.EntryFormBinding;
import app.binding.ActionListBinding;
import app.binding.RefreshableListBinding;
import app.binding.EditCardBinding;
import app.binding.SwipeListBinding;
import app.binding.SimpleListBinding;
import app.binding.ScrollFormBinding;
import app.binding.DetailFormBinding;
import app.binding.SwipeListLoadingBinding;
import app.binding.RadioScrollBinding;
import app.binding.CalendarWeekBinding;
import app.binding.FormScrollBinding;
import app.binding.ListContainerLoadingBinding;
import app.binding.EditFormScrollBinding;
import app.binding.CheckFormScrollBinding;
import app.binding.ProgressListBinding;
import app.binding.ContentScrollBinding;
import app.binding.FormCardBinding;
import app.binding.RefreshListBinding;
import app.binding.RefreshListWithAdBinding;
import app.binding.RefreshListWithImageBinding;
import app.binding.SingleTextCardBinding;
import app.binding.ProfileFormBinding;
import app.binding.ListRefreshBinding;
import app.binding.EditFormBinding;
import app.binding.CardFormBinding;
import app.binding.FilterFormBinding;
import app.binding.SwipeListContentBinding;
import app.binding.ScrollButtonBinding;
import app.binding.SingleLabelBinding;
import app.binding.RecyclerListBinding;
import app.binding.MainTabsBinding;
import app.binding.FormBinding;
import app.binding.SwipeItemBinding;
import app.binding.PinEntryBinding;
import app.binding.DetailFormBinding2;
import app.binding.ItemHeaderBinding;
import app.binding.ListBinding2;
import app.binding.PinCodeBinding;
import app.binding.ProgressBinding;
import app.binding.PinFieldBinding;
import app.binding.CardListBinding;
import app.binding.SwipeRefreshProgressBinding;
import app.binding.SwipeRefreshListBinding;
import app.binding.EditFormCardBinding;
import app.binding.EditFormButtonBinding;
import app.binding.SwipeRefreshLoadingBinding;
import binding.CancelledReasonDetailBinding;
import binding.ReferringDoctorDetailsBinding;
import binding.CancelledReasonsBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.MapperSteps;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Every lookup starts in layoutIdToType. For a layout id missing from it, both getDataBinder
 * overloads return null and getLayoutId returns 0. Adding a layout therefore takes a new constant,
 * a put in the static block and a case in the single-view switch.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Codes start at 1 because SparseIntArray.get returns 0 for a missing key, and every lookup
   * below reads 0 as "not one of these layouts". No constant may be 0.
   */
  private static final int LAYOUT_ACTIVITYADDITEMNUMBERS = 1;

  private static final int LAYOUT_ACTIVITYAPPOINTTYPE = 2;

  private static final int LAYOUT_ACTIVITYAPPOINTMENTDETAIL = 3;

  private static final int LAYOUT_ACTIVITYAPPOINTMENTTYPEDETAIL = 4;

  private static final int LAYOUT_ACTIVITYASKAUTHENTICATION = 5;

  private static final int LAYOUT_ACTIVITYBARCODEAUTH = 6;

  private static final int LAYOUT_ACTIVITYBILLINGINFORMATION = 7;

  private static final int LAYOUT_ACTIVITYBILLINGLIST = 8;

  private static final int LAYOUT_ACTIVITYBILLINGSUMMARY = 9;

  private static final int LAYOUT_ACTIVITYBOOKINGCODE = 10;

  private static final int LAYOUT_ACTIVITYBOOKINGCODEDETAIL = 11;

  private static final int LAYOUT_ACTIVITYCANCELLEDREASONDETAIL = 12;

  private static final int LAYOUT_ACTIVITYCANCELLEDREASONS = 13;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 14;

  private static final int LAYOUT_ACTIVITYCLINICALNOTES = 15;

  private static final int LAYOUT_ACTIVITYCPATCHA = 16;

  private static final int LAYOUT_ACTIVITYDASHBOARD = 17;

  private static final int LAYOUT_ACTIVITYDOCTORDETAILCLINIC = 18;

  private static final int LAYOUT_ACTIVITYDOCTORDETAILHOSPITAL = 19;

  private static final int LAYOUT_ACTIVITYDOCTORS = 20;

  private static final int LAYOUT_ACTIVITYDOCUMENTTYPE = 21;

  private static final int LAYOUT_ACTIVITYDOCUMENTTYPEDETAIL = 22;

  private static final int LAYOUT_ACTIVITYEMAILORSMSVERIFICATION = 23;

  private static final int LAYOUT_ACTIVITYEMAILVERIFICATION = 24;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 25;

  private static final int LAYOUT_ACTIVITYGAVERIFICATION = 26;

  private static final int LAYOUT_ACTIVITYHOSPITALDETAILS = 27;

  private static final int LAYOUT_ACTIVITYHOSPITALS = 28;

  private static final int LAYOUT_ACTIVITYITEMS = 29;

  private static final int LAYOUT_ACTIVITYITEMSDETAIL = 30;

  private static final int LAYOUT_ACTIVITYMAIN = 31;

  private static final int LAYOUT_ACTIVITYPATIENTDETAILPARENT = 32;

  private static final int LAYOUT_ACTIVITYPINFORGET = 33;

  private static final int LAYOUT_ACTIVITYPINSETUP = 34;

  private static final int LAYOUT_ACTIVITYPINVERIFY = 35;

  private static final int LAYOUT_ACTIVITYPRACTICES = 36;

  private static final int LAYOUT_ACTIVITYPRACTICESDETAILS = 37;

  private static final int LAYOUT_ACTIVITYREFERINGDOCTORS = 38;

  private static final int LAYOUT_ACTIVITYREFERRINGDOCTORDETAILS = 39;

  private static final int LAYOUT_ACTIVITYSECURITY = 40;

  private static final int LAYOUT_ACTIVITYSIGNIN = 41;

  private static final int LAYOUT_ACTIVITYSMSVERIFICATION = 42;

  private static final int LAYOUT_ACTIVITYSPECIALITIES = 43;

  private static final int LAYOUT_ACTIVITYSPECIALITIESDETAILS = 44;

  private static final int LAYOUT_ACTIVITYSPLASHSCREEN = 45;

  private static final int LAYOUT_ACTIVITYUPLOADFILEPHOTO = 46;

  private static final int LAYOUT_ACTIVITYUSERDETAILS = 47;

  private static final int LAYOUT_ACTIVITYUSERPROFILE = 48;

  private static final int LAYOUT_ACTIVITYVERIFICATION = 49;

  /**
   * fragment_appointments and fragment_appointments1 are separate layouts with separate codes,
   * built as CalendarWeekBinding and SwipeListLoadingBinding respectively.
   */
  private static final int LAYOUT_FRAGMENTAPPOINTMENTS = 50;

  private static final int LAYOUT_FRAGMENTAPPOINTMENTS1 = 51;

  private static final int LAYOUT_FRAGMENTBILLINGSHEET = 52;

  private static final int LAYOUT_FRAGMENTCLINICAL = 53;

  private static final int LAYOUT_FRAGMENTDOCUMENT = 54;

  private static final int LAYOUT_FRAGMENTHOME = 55;

  private static final int LAYOUT_FRAGMENTPATIENTDETAIL = 56;

  private static final int LAYOUT_FRAGMENTPATIENTLIST = 57;

  private static final int LAYOUT_FRAGMENTSETTINGS = 58;

  private static final int LAYOUT_ITEMLISTBILLINGSHEET = 59;

  private static final int LAYOUT_ITEMLISTPATIENTLIST = 60;

  /**
   * 61 is the highest code and the codes run from 1 to 61 without gaps, which is why the table
   * below is created with capacity 61.
   */
  private static final int LAYOUT_PAGINATIONLOADER = 61;

  /**
   * Keyed by R.layout id, valued by the codes above. The initial capacity matches the 61 puts, so
   * the array does not need to grow during class initialisation. getLayoutId also reads this table
   * to reject layout ids that have no case in the switch.
   */
  public static final SparseIntArray layoutIdToType = new SparseIntArray(61);

  static {
    // Runs once, when the class is initialised, so the table is full before any method reads it.
    // Each layout id is put once; a second put for the same id would overwrite the first code.
    // Example: R.layout.activity_main maps to 31, which the switch turns into a
    // SingleLabelBinding.
    layoutIdToType.put(R.layout.activity_add_item_numbers, LAYOUT_ACTIVITYADDITEMNUMBERS);
    layoutIdToType.put(R.layout.activity_appoint_type, LAYOUT_ACTIVITYAPPOINTTYPE);
    layoutIdToType.put(R.layout.activity_appointment_detail, LAYOUT_ACTIVITYAPPOINTMENTDETAIL);
    layoutIdToType.put(R.layout.activity_appointment_type_detail, LAYOUT_ACTIVITYAPPOINTMENTTYPEDETAIL);
    layoutIdToType.put(R.layout.activity_ask_authentication, LAYOUT_ACTIVITYASKAUTHENTICATION);
    layoutIdToType.put(R.layout.activity_barcode_auth, LAYOUT_ACTIVITYBARCODEAUTH);
    layoutIdToType.put(R.layout.activity_billing_information, LAYOUT_ACTIVITYBILLINGINFORMATION);
    layoutIdToType.put(R.layout.activity_billing_list, LAYOUT_ACTIVITYBILLINGLIST);
    layoutIdToType.put(R.layout.activity_billing_summary, LAYOUT_ACTIVITYBILLINGSUMMARY);
    layoutIdToType.put(R.layout.activity_booking_code, LAYOUT_ACTIVITYBOOKINGCODE);
    layoutIdToType.put(R.layout.activity_booking_code_detail, LAYOUT_ACTIVITYBOOKINGCODEDETAIL);
    layoutIdToType.put(R.layout.activity_cancelled_reason_detail, LAYOUT_ACTIVITYCANCELLEDREASONDETAIL);
    layoutIdToType.put(R.layout.activity_cancelled_reasons, LAYOUT_ACTIVITYCANCELLEDREASONS);
    layoutIdToType.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    layoutIdToType.put(R.layout.activity_clinical_notes, LAYOUT_ACTIVITYCLINICALNOTES);
    layoutIdToType.put(R.layout.activity_cpatcha, LAYOUT_ACTIVITYCPATCHA);
    layoutIdToType.put(R.layout.activity_dashboard, LAYOUT_ACTIVITYDASHBOARD);
    layoutIdToType.put(R.layout.activity_doctor_detail_clinic, LAYOUT_ACTIVITYDOCTORDETAILCLINIC);
    layoutIdToType.put(R.layout.activity_doctor_detail_hospital, LAYOUT_ACTIVITYDOCTORDETAILHOSPITAL);
    layoutIdToType.put(R.layout.activity_doctors, LAYOUT_ACTIVITYDOCTORS);
    layoutIdToType.put(R.layout.activity_document_type, LAYOUT_ACTIVITYDOCUMENTTYPE);
    layoutIdToType.put(R.layout.activity_document_type_detail, LAYOUT_ACTIVITYDOCUMENTTYPEDETAIL);
    layoutIdToType.put(R.layout.activity_email_or_smsverification, LAYOUT_ACTIVITYEMAILORSMSVERIFICATION);
    layoutIdToType.put(R.layout.activity_email_verification, LAYOUT_ACTIVITYEMAILVERIFICATION);
    layoutIdToType.put(R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
    layoutIdToType.put(R.layout.activity_ga_verification, LAYOUT_ACTIVITYGAVERIFICATION);
    layoutIdToType.put(R.layout.activity_hospital_details, LAYOUT_ACTIVITYHOSPITALDETAILS);
    layoutIdToType.put(R.layout.activity_hospitals, LAYOUT_ACTIVITYHOSPITALS);
    layoutIdToType.put(R.layout.activity_items, LAYOUT_ACTIVITYITEMS);
    layoutIdToType.put(R.layout.activity_items_detail, LAYOUT_ACTIVITYITEMSDETAIL);
    layoutIdToType.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    layoutIdToType.put(R.layout.activity_patient_detail_parent, LAYOUT_ACTIVITYPATIENTDETAILPARENT);
    layoutIdToType.put(R.layout.activity_pin_forget, LAYOUT_ACTIVITYPINFORGET);
    layoutIdToType.put(R.layout.activity_pin_set_up, LAYOUT_ACTIVITYPINSETUP);
    layoutIdToType.put(R.layout.activity_pin_verify, LAYOUT_ACTIVITYPINVERIFY);
    layoutIdToType.put(R.layout.activity_practices, LAYOUT_ACTIVITYPRACTICES);
    layoutIdToType.put(R.layout.activity_practices_details, LAYOUT_ACTIVITYPRACTICESDETAILS);
    layoutIdToType.put(R.layout.activity_refering_doctors, LAYOUT_ACTIVITYREFERINGDOCTORS);
    layoutIdToType.put(R.layout.activity_referring_doctor_details, LAYOUT_ACTIVITYREFERRINGDOCTORDETAILS);
    layoutIdToType.put(R.layout.activity_security, LAYOUT_ACTIVITYSECURITY);
    layoutIdToType.put(R.layout.activity_sign_in, LAYOUT_ACTIVITYSIGNIN);
    layoutIdToType.put(R.layout.activity_sms_verification, LAYOUT_ACTIVITYSMSVERIFICATION);
    layoutIdToType.put(R.layout.activity_specialities, LAYOUT_ACTIVITYSPECIALITIES);
    layoutIdToType.put(R.layout.activity_specialities_details, LAYOUT_ACTIVITYSPECIALITIESDETAILS);
    layoutIdToType.put(R.layout.activity_splash_screen, LAYOUT_ACTIVITYSPLASHSCREEN);
    layoutIdToType.put(R.layout.activity_upload_file_photo, LAYOUT_ACTIVITYUPLOADFILEPHOTO);
    layoutIdToType.put(R.layout.activity_user_details, LAYOUT_ACTIVITYUSERDETAILS);
    layoutIdToType.put(R.layout.activity_user_profile, LAYOUT_ACTIVITYUSERPROFILE);
    layoutIdToType.put(R.layout.activity_verification, LAYOUT_ACTIVITYVERIFICATION);
    layoutIdToType.put(R.layout.fragment_appointments, LAYOUT_FRAGMENTAPPOINTMENTS);
    layoutIdToType.put(R.layout.fragment_appointments1, LAYOUT_FRAGMENTAPPOINTMENTS1);
    layoutIdToType.put(R.layout.fragment_billing_sheet, LAYOUT_FRAGMENTBILLINGSHEET);
    layoutIdToType.put(R.layout.fragment_clinical, LAYOUT_FRAGMENTCLINICAL);
    layoutIdToType.put(R.layout.fragment_document, LAYOUT_FRAGMENTDOCUMENT);
    layoutIdToType.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    layoutIdToType.put(R.layout.fragment_patient_detail, LAYOUT_FRAGMENTPATIENTDETAIL);
    layoutIdToType.put(R.layout.fragment_patient_list, LAYOUT_FRAGMENTPATIENTLIST);
    layoutIdToType.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    layoutIdToType.put(R.layout.item_list_billing_sheet, LAYOUT_ITEMLISTBILLINGSHEET);
    layoutIdToType.put(R.layout.item_list_patient_list, LAYOUT_ITEMLISTPATIENTLIST);
    layoutIdToType.put(R.layout.pagination_loader, LAYOUT_PAGINATIONLOADER);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Fully qualified because the library mapper has the same simple name as this class. The
    // returned mappers are the ones this mapper depends on, so layouts and BR ids outside this
    // table can be resolved through them.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for one inflated root view. The layout id becomes a code, the root must
   * carry a tag, and each case accepts exactly one tag string: the layout name followed by "_0".
   * Any other tag throws IllegalArgumentException naming the layout and the tag received. The
   * component argument is passed to none of the bindings built here.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for any id that was not put in the static block.
    int localizedLayoutId = layoutIdToType.get(layoutId);
    // The view is read only for codes found in the table. For any other id the method goes
    // straight to return null without touching the view.
    if(localizedLayoutId > 0) {
      // The tag is compared with String.equals, so a non-String tag never matches and reaches the
      // throw in its case.
      final Object tag = view.getTag();
      // A root with no tag cannot be checked against its layout name. That is why this throws a
      // RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern: compare the tag with "layout/<name>_0", build the binding
      // on a match, otherwise throw. There is no default branch, but each code from 1 to 61 has a
      // case, so a code found in the table always returns or throws inside this switch.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDITEMNUMBERS: {
          // Example: activity_add_item_numbers gives code 1. A root tagged
          // "layout/activity_add_item_numbers_0" yields a ContentScrollBinding, while a tag ending
          // in "_1" fails equals and falls to the throw.
          if ("layout/activity_add_item_numbers_0".equals(tag)) {
            // Simple cases like this hand the constructor only the root view; the mapper itself
            // looks up no child views.
            return new ContentScrollBinding(view);
          }
          // The message includes the received tag, which shows when the root carries the tag of a
          // different layout than the id passed in.
          throw new IllegalArgumentException("The tag for activity_add_item_numbers is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPOINTTYPE: {
          if ("layout/activity_appoint_type_0".equals(tag)) {
            // activity_appoint_type, activity_doctors and activity_hospitals each get a different
            // list binding class (RefreshListWithAdBinding, RefreshableListBinding,
            // RefreshListWithImageBinding). Keep each case on its own class when editing.
            return new RefreshListWithAdBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_appoint_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPOINTMENTDETAIL: {
          if ("layout/activity_appointment_detail_0".equals(tag)) {
            return new ProfileFormBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_appointment_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPOINTMENTTYPEDETAIL: {
          if ("layout/activity_appointment_type_detail_0".equals(tag)) {
            return new CardFormBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_appointment_type_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYASKAUTHENTICATION: {
          if ("layout/activity_ask_authentication_0".equals(tag)) {
            return new ScrollButtonBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_ask_authentication is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBARCODEAUTH: {
          if ("layout/activity_barcode_auth_0".equals(tag)) {
            // FormBinding here and FormBindingImpl for activity_doctor_detail_clinic are two
            // distinct imported classes.
            return new FormBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_barcode_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBILLINGINFORMATION: {
          if ("layout/activity_billing_information_0".equals(tag)) {
            // DetailFormBinding2 here and DetailFormBinding for activity_document_type_detail are
            // distinct classes.
            return new DetailFormBinding2(view);
          }
          throw new IllegalArgumentException("The tag for activity_billing_information is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBILLINGLIST: {
          if ("layout/activity_billing_list_0".equals(tag)) {
            return new ListBinding2(view);
          }
          throw new IllegalArgumentException("The tag for activity_billing_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBILLINGSUMMARY: {
          if ("layout/activity_billing_summary_0".equals(tag)) {
            return new CardListBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_billing_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBOOKINGCODE: {
          if ("layout/activity_booking_code_0".equals(tag)) {
            return new SwipeRefreshListBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_booking_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBOOKINGCODEDETAIL: {
          if ("layout/activity_booking_code_detail_0".equals(tag)) {
            return new EditFormButtonBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_booking_code_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCANCELLEDREASONDETAIL: {
          if ("layout/activity_cancelled_reason_detail_0".equals(tag)) {
            // This binding and several others below (cancelled reasons, change password, clinical
            // notes, captcha, security, sign-in, SMS verification, referring doctor details,
            // specialities) are imported from the binding package rather than app.binding.
            return new CancelledReasonDetailBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_cancelled_reason_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCANCELLEDREASONS: {
          if ("layout/activity_cancelled_reasons_0".equals(tag)) {
            return new CancelledReasonsBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_cancelled_reasons is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
          if ("layout/activity_change_password_0".equals(tag)) {
            return new ChangePasswordBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLINICALNOTES: {
          if ("layout/activity_clinical_notes_0".equals(tag)) {
            return new ClinicalNotesBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_clinical_notes is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCPATCHA: {
          if ("layout/activity_cpatcha_0".equals(tag)) {
            return new CaptchaBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_cpatcha is invalid. Received: " + tag);
        }
        // The dashboard layout is bound as NavigationDrawerBinding; activity_patient_detail_parent
        // further down uses MainTabsBinding.
        case  LAYOUT_ACTIVITYDASHBOARD: {
          if ("layout/activity_dashboard_0".equals(tag)) {
            return new NavigationDrawerBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOCTORDETAILCLINIC: {
          if ("layout/activity_doctor_detail_clinic_0".equals(tag)) {
            return new FormBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_doctor_detail_clinic is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOCTORDETAILHOSPITAL: {
          if ("layout/activity_doctor_detail_hospital_0".equals(tag)) {
            return new EntryFormBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_doctor_detail_hospital is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOCTORS: {
          if ("layout/activity_doctors_0".equals(tag)) {
            return new RefreshableListBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_doctors is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOCUMENTTYPE: {
          if ("layout/activity_document_type_0".equals(tag)) {
            return new SwipeListBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_document_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOCUMENTTYPEDETAIL: {
          if ("layout/activity_document_type_detail_0".equals(tag)) {
            return new DetailFormBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_document_type_detail is invalid. Received: " + tag);
        }
        // activity_email_or_smsverification, activity_email_verification, activity_forgot_password
        // and activity_ga_verification each map to their own scroll-form binding class.
        case  LAYOUT_ACTIVITYEMAILORSMSVERIFICATION: {
          if ("layout/activity_email_or_smsverification_0".equals(tag)) {
            return new RadioScrollBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_email_or_smsverification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEMAILVERIFICATION: {
          if ("layout/activity_email_verification_0".equals(tag)) {
            return new FormScrollBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_email_verification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
          if ("layout/activity_forgot_password_0".equals(tag)) {
            return new EditFormScrollBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGAVERIFICATION: {
          if ("layout/activity_ga_verification_0".equals(tag)) {
            return new CheckFormScrollBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_ga_verification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOSPITALDETAILS: {
          if ("layout/activity_hospital_details_0".equals(tag)) {
            return new FormCardBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_hospital_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOSPITALS: {
          if ("layout/activity_hospitals_0".equals(tag)) {
            return new RefreshListWithImageBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_hospitals is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYITEMS: {
          if ("layout/activity_items_0".equals(tag)) {
            return new ListRefreshBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_items is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYITEMSDETAIL: {
          if ("layout/activity_items_detail_0".equals(tag)) {
            return new FilterFormBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_items_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new SingleLabelBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPATIENTDETAILPARENT: {
          if ("layout/activity_patient_detail_parent_0".equals(tag)) {
            return new MainTabsBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_patient_detail_parent is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPINFORGET: {
          if ("layout/activity_pin_forget_0".equals(tag)) {
            // The three PIN layouts (forget, set up, verify) map to three different classes:
            // PinEntryBinding, PinCodeBinding and PinFieldBinding.
            return new PinEntryBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_pin_forget is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPINSETUP: {
          if ("layout/activity_pin_set_up_0".equals(tag)) {
            return new PinCodeBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_pin_set_up is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPINVERIFY: {
          if ("layout/activity_pin_verify_0".equals(tag)) {
            return new PinFieldBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_pin_verify is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRACTICES: {
          if ("layout/activity_practices_0".equals(tag)) {
            // This layout is wired by hand. mapBindings is asked for 10 slots and given the
            // binding class's viewsWithIds, and each slot is then cast to the type the constructor
            // expects. If a layout change moves a view to another slot or gives it another type,
            // the mismatch surfaces here as a ClassCastException.
            Object[] bindings = MapperSteps.mapBindings(view, 10, SwipeRefreshProgressBinding.viewsWithIds);
            View boundView9 = (View) bindings[9];
            // Slot 0 is cast to the root type. Slots 2, 3, 4 and 9 stay plain View, so any view
            // type is accepted in them.
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            LinearLayout contentLayout = (LinearLayout) bindings[1];
            ProgressBar progressBar = (ProgressBar) bindings[8];
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) bindings[5];
            RecyclerView recyclerView = (RecyclerView) bindings[6];
            View boundView4 = (View) bindings[4];
            View boundView3 = (View) bindings[3];
            View boundView2 = (View) bindings[2];
            TextView textView = (TextView) bindings[7];
            // The argument order is not slot order: the constructor takes slot 9 first, then slots
            // 0, 1, 8, 5, 6, 4, 3, 2 and 7.
            SwipeRefreshProgressBinding binding = new SwipeRefreshProgressBinding(view, boundView9, rootLayout,
                contentLayout, progressBar, swipeRefreshLayout, recyclerView, boundView4, boundView3, boundView2,
                textView);
            // -1L sets every bit of the 64-bit flag word. It is replaced by 1L under the lock
            // below, before the rebind is requested.
            binding.mDirtyFlags = -1L;
            // Drops the tags these two views carried in the inflated layout, now that the binding
            // holds them in its fields.
            binding.rootLayout.setTag(null);
            binding.contentLayout.setTag(null);
            // Links the binding to the root view. The fragment and list-item cases below do the
            // same step with view.setTag under a fixed key.
            MapperSteps.setRootTag(binding, view);
            // Written inside synchronized (binding), so code that reads the flags under the same
            // monitor sees 1L, which leaves only bit 0 set.
            synchronized (binding) {
              binding.mDirtyFlags = 1L;
            }
            // Requested last, once the flags and tags are in place, so the rebind starts from a
            // fully wired binding.
            MapperSteps.requestRebind(binding);
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_practices is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRACTICESDETAILS: {
          if ("layout/activity_practices_details_0".equals(tag)) {
            return new EditFormCardBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_practices_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREFERINGDOCTORS: {
          if ("layout/activity_refering_doctors_0".equals(tag)) {
            // Same wiring as activity_practices, but with SwipeRefreshLoadingBinding and its own
            // viewsWithIds. Slot numbers and constructor order are identical, so a change to one
            // of these layouts must keep its casts in step.
            Object[] bindings = MapperSteps.mapBindings(view, 10, SwipeRefreshLoadingBinding.viewsWithIds);
            View boundView9 = (View) bindings[9];
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            LinearLayout contentLayout = (LinearLayout) bindings[1];
            ProgressBar progressBar = (ProgressBar) bindings[8];
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) bindings[5];
            RecyclerView recyclerView = (RecyclerView) bindings[6];
            View boundView4 = (View) bindings[4];
            View boundView3 = (View) bindings[3];
            View boundView2 = (View) bindings[2];
            TextView textView = (TextView) bindings[7];
            SwipeRefreshLoadingBinding binding = new SwipeRefreshLoadingBinding(view, boundView9, rootLayout,
                contentLayout, progressBar, swipeRefreshLayout, recyclerView, boundView4, boundView3, boundView2,
                textView);
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            binding.contentLayout.setTag(null);
            MapperSteps.setRootTag(binding, view);
            synchronized (binding) {
              binding.mDirtyFlags = 1L;
            }
            MapperSteps.requestRebind(binding);
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_refering_doctors is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREFERRINGDOCTORDETAILS: {
          if ("layout/activity_referring_doctor_details_0".equals(tag)) {
            return new ReferringDoctorDetailsBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_referring_doctor_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSECURITY: {
          if ("layout/activity_security_0".equals(tag)) {
            return new SecurityBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_security is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNIN: {
          if ("layout/activity_sign_in_0".equals(tag)) {
            return new SignInBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_in is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSMSVERIFICATION: {
          if ("layout/activity_sms_verification_0".equals(tag)) {
            return new SmsVerificationBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_sms_verification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPECIALITIES: {
          if ("layout/activity_specialities_0".equals(tag)) {
            // Same slots and constructor order as activity_practices. SpecialitiesBinding names
            // its flag field dirtyFlags rather than mDirtyFlags.
            Object[] bindings = MapperSteps.mapBindings(view, 10, SpecialitiesBinding.viewsWithIds);
            View boundView9 = (View) bindings[9];
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            LinearLayout contentLayout = (LinearLayout) bindings[1];
            ProgressBar progressBar = (ProgressBar) bindings[8];
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) bindings[5];
            RecyclerView recyclerView = (RecyclerView) bindings[6];
            View boundView4 = (View) bindings[4];
            View boundView3 = (View) bindings[3];
            View boundView2 = (View) bindings[2];
            TextView textView = (TextView) bindings[7];
            SpecialitiesBinding binding = new SpecialitiesBinding(view, boundView9, rootLayout, contentLayout,
                progressBar, swipeRefreshLayout, recyclerView, boundView4, boundView3, boundView2, textView);
            binding.dirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            binding.contentLayout.setTag(null);
            MapperSteps.setRootTag(binding, view);
            synchronized (binding) {
              binding.dirtyFlags = 1L;
            }
            MapperSteps.requestRebind(binding);
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_specialities is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPECIALITIESDETAILS: {
          if ("layout/activity_specialities_details_0".equals(tag)) {
            // Specialities details is bound as CardSettingsBinding and the splash screen below as
            // ContainerBinding, both from the root view alone.
            return new CardSettingsBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_specialities_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASHSCREEN: {
          if ("layout/activity_splash_screen_0".equals(tag)) {
            return new ContainerBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_splash_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPLOADFILEPHOTO: {
          if ("layout/activity_upload_file_photo_0".equals(tag)) {
            // This layout needs 15 slots. Slots 4, 6, 7, 8, 11 and 14 are cast but not passed to
            // the constructor; those casts still throw ClassCastException if the views there
            // change type.
            Object[] bindings = MapperSteps.mapBindings(view, 15, ActionListBinding.viewsWithIds);
            MaterialButton button13 = (MaterialButton) bindings[13];
            View boundView14 = (View) bindings[14];
            MaterialButton button10 = (MaterialButton) bindings[10];
            MaterialButton button9 = (MaterialButton) bindings[9];
            RelativeLayout rootLayout = (RelativeLayout) bindings[0];
            MaterialCardView card6 = (MaterialCardView) bindings[6];
            MaterialCardView card11 = (MaterialCardView) bindings[11];
            MaterialCardView card2 = (MaterialCardView) bindings[2];
            View boundView8 = (View) bindings[8];
            ImageView imageView = (ImageView) bindings[4];
            RecyclerView recyclerView = (RecyclerView) bindings[12];
            View boundView1 = (View) bindings[1];
            TextView textView5 = (TextView) bindings[5];
            TextView textView3 = (TextView) bindings[3];
            TextView textView7 = (TextView) bindings[7];
            // Constructor order: slots 13, 10, 9, 0, 2, 12, 1, 5 and 3.
            ActionListBinding binding = new ActionListBinding(view, button13, button10, button9, rootLayout, card2,
                recyclerView, boundView1, textView5, textView3);
            binding.dirtyFlags = -1L;
            // Only rootLayout has its tag cleared in this case.
            binding.rootLayout.setTag(null);
            MapperSteps.setRootTag(binding, view);
            synchronized (binding) {
              binding.dirtyFlags = 1L;
            }
            MapperSteps.requestRebind(binding);
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_upload_file_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERDETAILS: {
          if ("layout/activity_user_details_0".equals(tag)) {
            // activity_user_details, activity_user_profile and activity_verification map to
            // EditCardBinding, SimpleListBinding and ScrollFormBinding.
            return new EditCardBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_user_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERPROFILE: {
          if ("layout/activity_user_profile_0".equals(tag)) {
            return new SimpleListBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_user_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERIFICATION: {
          if ("layout/activity_verification_0".equals(tag)) {
            return new ScrollFormBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_verification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPOINTMENTS: {
          if ("layout/fragment_appointments_0".equals(tag)) {
            return new CalendarWeekBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_appointments is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPOINTMENTS1: {
          if ("layout/fragment_appointments1_0".equals(tag)) {
            return new SwipeListLoadingBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_appointments1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBILLINGSHEET: {
          if ("layout/fragment_billing_sheet_0".equals(tag)) {
            // fragment_billing_sheet and fragment_clinical are built from the root view alone,
            // unlike fragment_document and fragment_patient_list below.
            return new ListContainerLoadingBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_billing_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLINICAL: {
          if ("layout/fragment_clinical_0".equals(tag)) {
            return new ProgressListBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_clinical is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOCUMENT: {
          if ("layout/fragment_document_0".equals(tag)) {
            // Uses 7 slots: root 0, content 1, plain View 2, swipe refresh 3, list 4, text 5 and
            // progress bar 6. The constructor takes them in the order 0, 1, 6, 3, 4, 2, 5.
            Object[] bindings = MapperSteps.mapBindings(view, 7, RefreshListBinding.viewsWithIds);
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            LinearLayout contentLayout = (LinearLayout) bindings[1];
            ProgressBar progressBar = (ProgressBar) bindings[6];
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) bindings[3];
            RecyclerView recyclerView = (RecyclerView) bindings[4];
            View boundView2 = (View) bindings[2];
            TextView textView = (TextView) bindings[5];
            RefreshListBinding binding = new RefreshListBinding(view, rootLayout, contentLayout, progressBar,
                swipeRefreshLayout, recyclerView, boundView2, textView);
            // Unlike the activity cases, the root is tagged directly with view.setTag under a
            // fixed resource key instead of through MapperSteps.setRootTag.
            binding.dirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            binding.contentLayout.setTag(null);
            // tags the root view with its binding
            view.setTag(2131362157, binding);
            synchronized (binding) {
              binding.dirtyFlags = 1L;
            }
            MapperSteps.requestRebind(binding);
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_document is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new SingleTextCardBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPATIENTDETAIL: {
          if ("layout/fragment_patient_detail_0".equals(tag)) {
            return new EditFormBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_patient_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPATIENTLIST: {
          if ("layout/fragment_patient_list_0".equals(tag)) {
            // Same ten slots as activity_practices. The constructor receives slots 9, 0, 1, 5, 6,
            // 4, 3, 2 and 7; the ProgressBar in slot 8 is cast but not passed.
            Object[] bindings = MapperSteps.mapBindings(view, 10, SwipeListContentBinding.viewsWithIds);
            View boundView9 = (View) bindings[9];
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            LinearLayout contentLayout = (LinearLayout) bindings[1];
            ProgressBar progressBar = (ProgressBar) bindings[8];
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) bindings[5];
            RecyclerView recyclerView = (RecyclerView) bindings[6];
            View boundView4 = (View) bindings[4];
            View boundView3 = (View) bindings[3];
            View boundView2 = (View) bindings[2];
            TextView textView = (TextView) bindings[7];
            SwipeListContentBinding binding = new SwipeListContentBinding(view, boundView9, rootLayout,
                contentLayout, swipeRefreshLayout, recyclerView, boundView4, boundView3, boundView2, textView);
            binding.dirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            binding.contentLayout.setTag(null);
            // Same keyed root tag as fragment_document. It is set after the tags are cleared and
            // before the flags are reset.
            view.setTag(2131362157, binding);
            synchronized (binding) {
              binding.dirtyFlags = 1L;
            }
            MapperSteps.requestRebind(binding);
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_patient_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            // fragment_settings is bound as RecyclerListBinding from the root view alone.
            return new RecyclerListBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTBILLINGSHEET: {
          if ("layout/item_list_billing_sheet_0".equals(tag)) {
            // List row whose slot 0 is a SwipeRevealLayout. Of the ten slots, the constructor
            // receives 4, 0, 8, 5, 9 and 6, in that order.
            Object[] bindings = MapperSteps.mapBindings(view, 10, SwipeItemBinding.viewsWithIds);
            ConstraintLayout constraintLayout3 = (ConstraintLayout) bindings[3];
            ConstraintLayout constraintLayout4 = (ConstraintLayout) bindings[4];
            ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[2];
            Guideline guideline = (Guideline) bindings[7];
            LinearLayout linearLayout = (LinearLayout) bindings[1];
            SwipeRevealLayout swipeRevealLayout = (SwipeRevealLayout) bindings[0];
            MaterialTextView textView8 = (MaterialTextView) bindings[8];
            MaterialTextView textView5 = (MaterialTextView) bindings[5];
            MaterialTextView textView9 = (MaterialTextView) bindings[9];
            MaterialTextView textView6 = (MaterialTextView) bindings[6];
            SwipeItemBinding binding = new SwipeItemBinding(view, constraintLayout4, swipeRevealLayout, textView8,
                textView5, textView9, textView6);
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            // Same keyed root tag as the fragment cases.
            view.setTag(2131362157, binding);
            synchronized (binding) {
              binding.mDirtyFlags = 1L;
            }
            MapperSteps.requestRebind(binding);
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_list_billing_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTPATIENTLIST: {
          if ("layout/item_list_patient_list_0".equals(tag)) {
            // Uses twelve slots. The constructor receives 0, 10, 2, 9, 6, 4 and 3, in that order;
            // the other slots are only cast.
            Object[] bindings = MapperSteps.mapBindings(view, 12, ItemHeaderBinding.viewsWithIds);
            ConstraintLayout constraintLayout1 = (ConstraintLayout) bindings[1];
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            Guideline guideline = (Guideline) bindings[7];
            ImageView imageView = (ImageView) bindings[10];
            ShapeableImageView shapeableImageView = (ShapeableImageView) bindings[2];
            MaterialTextView textView5 = (MaterialTextView) bindings[5];
            MaterialTextView textView9 = (MaterialTextView) bindings[9];
            MaterialTextView textView6 = (MaterialTextView) bindings[6];
            MaterialTextView textView4 = (MaterialTextView) bindings[4];
            MaterialTextView textView8 = (MaterialTextView) bindings[8];
            TextView textView3 = (TextView) bindings[3];
            View boundView11 = (View) bindings[11];
            ItemHeaderBinding binding = new ItemHeaderBinding(view, rootLayout, imageView, shapeableImageView,
                textView9, textView6, textView4, textView3);
            // ItemHeaderBinding uses mDirtyFlags, as SwipeItemBinding does. ActionListBinding,
            // RefreshListBinding, SwipeListContentBinding and SpecialitiesBinding use dirtyFlags
            // instead.
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            view.setTag(2131362157, binding);
            synchronized (binding) {
              binding.mDirtyFlags = 1L;
            }
            MapperSteps.requestRebind(binding);
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_list_patient_list is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGINATIONLOADER: {
          if ("layout/pagination_loader_0".equals(tag)) {
            // The pagination loader row is built from the view alone, like the other simple cases.
            return new ProgressBinding(view);
          }
          throw new IllegalArgumentException("The tag for pagination_loader is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids outside the table; null means this mapper has no binding for the
    // id.
    return null;
  }

  /**
   * Overload for layouts whose root is several views. It returns null for an empty array, throws
   * when the first view of a known layout has no tag, and otherwise returns null, because it has
   * no per-layout cases.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below is never read from an empty array.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdToType.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected, with the same tag rule as the single-view overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a root tag "layout/<name>_0" back to its layout id, for DataBindingUtil.bind(View). It
   * returns 0 for a tag that names no layout of this table.
   */
  @Override
  public final int getLayoutId(String tag) {
    // Rejects anything not shaped like a root tag before any reflection: null, a missing "layout/"
    // prefix, or a suffix other than "_0".
    if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
      return 0;
    }
    try {
      // Strips the 7-character prefix and the 2-character suffix to get the resource field name,
      // then reads that static int from R.layout. Example: "layout/activity_main_0" has length 22,
      // so substring(7, 20) is "activity_main".
      int layoutId = R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
      // A field that exists in R.layout but has no entry in the table gives get 0, so the result
      // is 0 as well. This keeps the answer in agreement with getDataBinder.
      return layoutIdToType.get(layoutId) > 0 ? layoutId : 0;
    } catch (ReflectiveOperationException e) {
      return 0;
    }
  }

  /**
   * The layouts declare no variables, so the only BR id is 0, "_all".
   */
  @Override
  public final String convertBrIdToString(int localId) {
    // Any id other than 0 returns null.
    return localId == 0 ? "_all" : null;
  }
}
