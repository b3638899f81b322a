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
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * This class maps this module's layout resource ids to binding objects. A known layout is matched
 * twice: by id through layoutIdToType, and by the root view's plain tag, which must equal
 * "layout/<layout name>_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * These are the internal type codes used by the switch in getDataBinder. They run from 1 to 61 with no gaps
   * and no 0, because 0 is what layoutIdToType.get returns for an unknown layout. A new layout
   * needs the next free value, a put in the static block and a matching case.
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

  private static final int LAYOUT_PAGINATIONLOADER = 61;

  /**
   * This table maps R.layout ids to the LAYOUT_ codes above. The initial capacity of 61 equals the
   * number of puts below; adding a layout only makes the array grow and does not fail. The field
   * is public and mutable, so a put from elsewhere changes what the getDataBinder methods accept.
   */
  public static final SparseIntArray layoutIdToType = new SparseIntArray(61);

  static {
    // Each layout id must appear only once. A second put for the same id replaces the earlier code
    // without any error.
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
    // Each call builds a new list with a capacity of 1, matching its single entry.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Each call also creates a fresh instance of the androidx base-adapters mapper; nothing is
    // cached between calls.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * This builds the binding for a root view inflated from layoutId. It returns null for ids
   * outside the table. It throws RuntimeException if the view has no plain tag, and
   * IllegalArgumentException if the tag does not name this layout's "_0" variant. Every case hands
   * the view to its binding's constructor.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIdToType.get(layoutId);
    // SparseIntArray.get returns 0 for a key that was never put, so 0 means the layout is not in
    // this table. That is why every LAYOUT_ constant starts at 1, and why unknown layouts fall
    // through to return null instead of throwing.
    if(localizedLayoutId > 0) {
      // Only the root view's plain tag is read. Keyed tags set with setTag(int, Object) do not
      // change it.
      final Object tag = view.getTag();
      // This is reached only for layouts in the table. A view without the tag fails here instead
      // of getting a null binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns or throws, so control reaches the final return null only for a
      // code that has no case here.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDITEMNUMBERS: {
          // The literal is the receiver of equals, so a tag of any type, including a non-String,
          // just fails the match instead of throwing. The "_0" suffix is part of the expected
          // value, so a tag for the same layout with another suffix is rejected.
          if ("layout/activity_add_item_numbers_0".equals(tag)) {
            return new ContentScrollBinding(view);
          }
          // The message appends the tag's toString(), so it shows whatever object was found on the
          // view.
          throw new IllegalArgumentException("The tag for activity_add_item_numbers is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPOINTTYPE: {
          if ("layout/activity_appoint_type_0".equals(tag)) {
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
            return new FormBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_barcode_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBILLINGINFORMATION: {
          if ("layout/activity_billing_information_0".equals(tag)) {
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
            return new SwipeRefreshProgressBinding(view);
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
            return new SwipeRefreshLoadingBinding(view);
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
            return new SpecialitiesBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_specialities is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPECIALITIESDETAILS: {
          if ("layout/activity_specialities_details_0".equals(tag)) {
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
            return new ActionListBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_upload_file_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERDETAILS: {
          if ("layout/activity_user_details_0".equals(tag)) {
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
            return new RefreshListBinding(view);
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
            return new SwipeListContentBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_patient_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new RecyclerListBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTBILLINGSHEET: {
          if ("layout/item_list_billing_sheet_0".equals(tag)) {
            return new SwipeItemBinding(view);
          }
          throw new IllegalArgumentException("The tag for item_list_billing_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTPATIENTLIST: {
          if ("layout/item_list_patient_list_0".equals(tag)) {
            return new ItemHeaderBinding(view);
          }
          throw new IllegalArgumentException("The tag for item_list_patient_list is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGINATIONLOADER: {
          if ("layout/pagination_loader_0".equals(tag)) {
            return new ProgressBinding(view);
          }
          throw new IllegalArgumentException("The tag for pagination_loader is invalid. Received: " + tag);
        }
      }
    }
    // This is reached for any layout id not in layoutIdToType. Callers get null rather than an
    // exception, and the view is not read.
    return null;
  }

  /**
   * Only views[0] is checked for a tag; the other views in the array are not read.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null before the table is consulted, which also keeps views[0] from
    // throwing ArrayIndexOutOfBoundsException.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdToType.get(layoutId);
    // A layout id that is not in the table skips the tag check and returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // As in the single-view getDataBinder, a first view with no plain tag throws RuntimeException rather than returning
      // null.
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
    if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
      return 0;
    }
    try {
      int layoutId = R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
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
    return localId == 0 ? "_all" : null;
  }
}
