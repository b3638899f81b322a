/*
 * Declares the backend calls the app makes, one method per request, and Retrofit generates the
 * implementation at runtime from the path and parameter annotations. Request data goes in one of
 * four forms: a HashMap body, a typed payload object, a prebuilt okhttp RequestBody, or URL query
 * parameters. Most methods return a Call that does nothing until the caller executes or enqueues
 * it; the few that take a trailing Continuation are Kotlin suspend functions that resume with the
 * parsed body instead. Many paths are declared several times under different names, and Retrofit
 * builds each method separately, so editing one declaration leaves its twins unchanged. The shared
 * dropdown paths are bound to many different response models. The interface holds no state: the
 * base URL and converters come from the Retrofit instance that creates it.
 */
package api;

import com.britetor.models.AddBookingCode;
import com.britetor.models.AddReferringDoc;
import com.britetor.models.AppointmentData;
import com.britetor.models.AppointmentDetailData;
import com.britetor.models.AppointmentInPatientList;
import com.britetor.models.AppointmentTypeData;
import com.britetor.models.BillMethodData;
import com.britetor.models.BillingListData;
import com.britetor.models.BillingSheetData;
import com.britetor.models.ClinicalPatientData;
import com.britetor.models.CommonData;
import com.britetor.models.CommonResponse;
import com.britetor.models.CountryCodeData;
import com.britetor.models.DefaultClinicLoc;
import com.britetor.models.DoctorDataForBillingSheet;
import com.britetor.models.DoctorDepartmentData;
import com.britetor.models.DoctorDetailsClinicData;
import com.britetor.models.DoctorDetailsHospitalData;
import com.britetor.models.DoctorRoomData;
import com.britetor.models.DoctorsData;
import com.britetor.models.DoctorsHospitalData;
import com.britetor.models.DocumentInPatientData;
import com.britetor.models.GenerateToken;
import com.britetor.models.GoogleAuthData;
import com.britetor.models.HealthFundData;
import com.britetor.models.HospitalDetailData;
import com.britetor.models.HospitalListData;
import com.britetor.models.ItemData;
import com.britetor.models.ItemsData;
import com.britetor.models.ItemsDataDetail;
import com.britetor.models.MakeAppointmentData;
import com.britetor.models.PFeeLevelData;
import com.britetor.models.PatientDetailData;
import com.britetor.models.PatientListData;
import com.britetor.models.PinAuthData;
import com.britetor.models.PracticesData;
import com.britetor.models.PracticesDetail;
import com.britetor.models.PracticesDropDownData;
import com.britetor.models.PrefDoctrData;
import com.britetor.models.PrevRefData;
import com.britetor.models.PreviousRefData;
import com.britetor.models.RefDoctorDetails;
import com.britetor.models.ReferralToData;
import com.britetor.models.ReferringDocotorData;
import com.britetor.models.ReferringDrsData;
import com.britetor.models.SexData;
import com.britetor.models.SignInData;
import com.britetor.models.SmsData;
import com.britetor.models.SpecialitiesData;
import com.britetor.models.SpecialitiesDetailsData;
import com.britetor.models.SubmittedSummaryData;
import com.britetor.models.SuburbData;
import com.britetor.models.TheatreData;
import com.britetor.models.TimeZoneData;
import com.britetor.models.UpdateDoctorDetailClinic;
import com.britetor.models.UpdateDoctorDetailHospital;
import com.britetor.models.UpdatePatientDetail;
import com.britetor.models.Validate2FAData;

import java.util.HashMap;

import kotlin.coroutines.Continuation;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit API interface.
 *
 * <p>All endpoints use POST requests.</p>
 */
public interface ApiService {

    // ---- Authentication & User Profile --------------------------------

    @POST("/api/UserAuthentication")
    Call<SignInData> signIn(@Body HashMap<String, Object> body);

    /**
     * Unlike the other authentication calls, this one sends the username as the Username query
     * parameter, not in a body. Retrofit URL-encodes the value and leaves the parameter off the
     * URL entirely when it is null.
     */
    @POST("/api/UserAuthentication/GetGoogleAuthentication")
    Call<GoogleAuthData> getAuthData(@Query("Username") String username);

    /**
     * Replies with the same SignInData model as signIn. Nothing here checks the map's keys: a
     * wrong or missing key is sent as is and only shows up in the server's reply. A Call runs
     * once; clone it to retry.
     */
    @POST("/api/UserAuthentication/VerifySMS")
    Call<SignInData> verifySms(@Body HashMap<String, Object> body);

    /** verifySms under the name its callers use. */
    @POST("/api/UserAuthentication/VerifySMS")
    Call<SignInData> verifyCode(@Body HashMap<String, Object> body);

    /**
     * Three methods post to this SendSMS path: this one, sendVerificationCode and requestOtp. All
     * three parse SmsData, so a path change made to one must be repeated on the others for them to
     * stay equal.
     */
    @POST("/api/UserAuthentication/SendSMS")
    Call<SmsData> sendSms(@Body HashMap<String, Object> body);

    /** sendSms under the names its callers use. */
    @POST("/api/UserAuthentication/SendSMS")
    Call<SmsData> sendVerificationCode(@Body HashMap<String, Object> body);

    /**
     * Builds its own Call, separate from sendSms. Issuing both one after the other sends two POSTs
     * to the same path, not one.
     */
    @POST("/api/UserAuthentication/SendSMS")
    Call<SmsData> requestOtp(@Body HashMap<String, Object> body);

    /**
     * Declares no parameters, so none of the caller's data goes into the request. Whatever user
     * context the server needs cannot come from this method's arguments.
     */
    @POST("/api/UserAuthentication/SkipandSetupLater")
    Call<SignInData> skipAndSetupLater();

    /** skipAndSetupLater under the name its callers use. */
    @POST("/api/UserAuthentication/SkipandSetupLater")
    Call<SignInData> requestAuthentication();

    /**
     * Three names post here: getHospitalUserDetail, getUserDetails and getService. All three read
     * the reply through SignInData, the model also used for sign-in.
     */
    @POST("/api/UserAuthentication/HospitalUserDetail")
    Call<SignInData> getHospitalUserDetail();

    /** getHospitalUserDetail under the names its callers use. */
    @POST("/api/UserAuthentication/HospitalUserDetail")
    Call<SignInData> getUserDetails();

    /**
     * Posts to HospitalUserDetail and parses SignInData. Its request and response are identical to
     * getHospitalUserDetail's.
     */
    @POST("/api/UserAuthentication/HospitalUserDetail")
    Call<SignInData> getService();

    /**
     * Replies with Validate2FAData rather than SignInData, so code that handles both this and
     * verifySms must read two different models.
     */
    @POST("/api/UserAuthentication/ValidateTwoFactorPIN")
    Call<Validate2FAData> validateTwoFactorPin(@Body HashMap<String, Object> body);

    /** validateTwoFactorPin under the names its callers use. */
    @POST("/api/UserAuthentication/ValidateTwoFactorPIN")
    Call<Validate2FAData> verifyAuthenticatorPin(@Body HashMap<String, Object> body);

    /**
     * Sends the same request and reads the same model as validateTwoFactorPin. Which PIN source
     * the server accepts depends only on the body, not on which of the three names is called.
     */
    @POST("/api/UserAuthentication/ValidateTwoFactorPIN")
    Call<Validate2FAData> verifyGoogleAuthPin(@Body HashMap<String, Object> body);

    /**
     * Takes no arguments; the permission data comes back inside SignInData, and
     * getClinicalNoteOptions sends the identical request.
     */
    @POST("/api/UserAuthentication/GetUserPermission")
    Call<SignInData> getUserPermission();

    /** getUserPermission under the name its callers use. */
    @POST("/api/UserAuthentication/GetUserPermission")
    Call<SignInData> getClinicalNoteOptions();

    /**
     * Every path here starts with a slash, so Retrofit resolves it from the host root and drops
     * any path on the base URL. With a base URL path of /svc/, this call reaches
     * /api/ForgotPassword, not /svc/api/ForgotPassword.
     */
    @POST("/api/ForgotPassword")
    Call<SignInData> requestPasswordReset(@Body HashMap<String, Object> body);

    /** requestPasswordReset under the name its callers use. */
    @POST("/api/ForgotPassword")
    Call<SignInData> forgotPassword(@Body HashMap<String, Object> body);

    /**
     * No arguments are sent, so nothing in this declaration names the session being closed.
     */
    @POST("/api/UserProfile/MobileLogout")
    Call<SignInData> mobileLogout();

    /**
     * Both this method and updateSecuritySettings post to Addupdateuserprofile. Which profile
     * fields change depends only on the keys the caller puts in the map.
     */
    @POST("/api/UserProfile/Addupdateuserprofile")
    Call<SignInData> updateUserProfile(@Body HashMap<String, Object> body);

    /** updateUserProfile under the name its callers use. */
    @POST("/api/UserProfile/Addupdateuserprofile")
    Call<SignInData> updateSecuritySettings(@Body HashMap<String, Object> body);

    /**
     * The only path here with a /MobileApi prefix. Because it starts with a slash, it resolves
     * from the host root to /MobileApi/api/Patient/Check_Medicare, whatever path the base URL
     * carries.
     */
    @POST("/MobileApi/api/Patient/Check_Medicare")
    Call<SignInData> checkMedicare(@Body HashMap<String, Object> body);

    /**
     * The only body typed HashMap<String, String>, so every value must already be a string. A
     * number or boolean has to be converted before it is put in the map. The reply is read as
     * GenerateToken.
     */
    @POST("/api/GetAuthenticationToken/GetAuthenticationToken")
    Call<GenerateToken> getAuthenticationToken(@Body HashMap<String, String> body);

    // ---- Patient Management -------------------------------------------

    @POST("/api/Patient/GetAllPatient")
    Object getAllPatient(@Body HashMap<String, Object> body, Continuation<? super PatientListData> continuation);

    /** getAllPatient under the name its callers use. */
    @POST("/api/Patient/GetAllPatient")
    Object getPatientList(@Body HashMap<String, Object> body, Continuation<? super PatientListData> continuation);

    /**
     * Five methods share this lookup. Each sends the id as the patID query parameter with no
     * caller body, for example patID=123. A null id leaves the parameter off the URL.
     */
    @POST("/api/Patient/GetPatientBasicDetailById")
    Call<PatientDetailData> getPatientBasicDetailById(@Query("patID") String patientId);

    /** getPatientBasicDetailById under the names its callers use. */
    @POST("/api/Patient/GetPatientBasicDetailById")
    Call<PatientDetailData> getPatientDetail(@Query("patID") String patientId);

    /**
     * getPatientDetail and getPatientDetails differ only by a trailing s. Both build exactly the
     * same request and parse the same PatientDetailData.
     */
    @POST("/api/Patient/GetPatientBasicDetailById")
    Call<PatientDetailData> getPatientDetails(@Query("patID") String patientId);

    /**
     * The id is a String here, while the doctor and practice lookups take an int. A numeric
     * patient id must be turned into text before calling.
     */
    @POST("/api/Patient/GetPatientBasicDetailById")
    Call<PatientDetailData> fetchPatient(@Query("patID") String patientId);

    /**
     * Fifth name for the same patID lookup; the request and the parsed model are the same as
     * getPatientBasicDetailById's.
     */
    @POST("/api/Patient/GetPatientBasicDetailById")
    Call<PatientDetailData> getPatientInformation(@Query("patID") String patientId);

    /**
     * Creates a patient from a loose map, while updatePatient below takes the typed
     * UpdatePatientDetail. The add payload's keys are therefore not checked against that model by
     * the compiler.
     */
    @POST("/api/Patient/AddPatient")
    Call<SignInData> addPatient(@Body HashMap<String, Object> body);

    /**
     * The typed payload goes through the Retrofit converter. Its fields, and any serialization
     * annotations on UpdatePatientDetail, decide the key names the server receives.
     */
    @POST("/api/Patient/UpdatePatient")
    Call<SignInData> updatePatient(@Body UpdatePatientDetail payload);

    /** updatePatient under the name its callers use. */
    @POST("/api/Patient/UpdatePatient")
    Call<SignInData> updatePatientDetail(@Body UpdatePatientDetail payload);

    /**
     * An HTTP POST with a map body, not an HTTP DELETE. The patient to remove is identified only
     * by what the caller puts in the map.
     */
    @POST("/api/Patient/DeletePatient")
    Call<SignInData> deletePatient(@Body HashMap<String, Object> body);

    /**
     * Reports through SignInData whether a matching patient exists. Nothing here ties this call to
     * addPatient, so a caller avoiding duplicates must wait for this answer before adding.
     */
    @POST("/api/Patient/CheckExistPatient")
    Call<SignInData> checkExistPatient(@Body HashMap<String, Object> body);

    // ---- Clinical Notes ------------------------------------------------

    @POST("/api/Patient/ClinicalNotesByPatID")
    Call<ClinicalPatientData> getClinicalNotesByPatientId(@Body HashMap<String, Object> body);

    /**
     * Returns the generic CommonData wrapper with DefaultClinicLoc as its type argument. Retrofit
     * reads that argument from the method's return type, so changing it changes how the payload is
     * parsed.
     */
    @POST("/api/Patient/PN_GetSavedNotesDataByID")
    Call<CommonData<DefaultClinicLoc>> getSavedClinicalNotes(@Body HashMap<String, Object> body);

    /**
     * The trailing Continuation makes this a Kotlin suspend function. Retrofit resumes the
     * coroutine with the parsed SignInData, or with an exception on a network failure or a non-2xx
     * status. The Object return is the suspension marker or the result, not a Call.
     */
    @POST("/api/Patient/AddUpdateClinicalNotes")
    Object addUpdateClinicalNotes(@Body HashMap<String, Object> body, Continuation<? super SignInData> continuation);

    /**
     * Same path and reply model as the suspend variant above, but returns a Call for use outside
     * coroutines. With a Call, a non-2xx status arrives as an unsuccessful Response instead of a
     * thrown exception.
     */
    @POST("/api/Patient/AddUpdateClinicalNotes")
    Call<SignInData> addUpdateClinicalNotesCall(@Body HashMap<String, Object> body);

    /** addUpdateClinicalNotesCall under the name its callers use. */
    @POST("/api/Patient/AddUpdateClinicalNotes")
    Call<SignInData> addClinicalNotes(@Body HashMap<String, Object> body);

    // ---- Patient Appointments & Documents ------------------------------

    @POST("/api/Patient/AppointmentListByPatID")
    Call<AppointmentInPatientList> getPatientAppointmentList(@Body HashMap<String, Object> body);

    /**
     * Fetches the documents for the patient named in the body. The upload and delete calls below
     * change that list, so a list fetched before them is out of date afterwards.
     */
    @POST("/api/Patient/DocumentListByPatID")
    Call<DocumentInPatientData> getPatientDocumentList(@Body HashMap<String, Object> body);

    /**
     * Takes an okhttp RequestBody, which Retrofit sends unchanged and never passes through the
     * converter. The caller fixes the content type and bytes when it builds the body.
     */
    @POST("/api/Patient/AddUpdateImportDocument")
    Call<SignInData> addUpdateImportDocument(@Body RequestBody body);

    /**
     * Takes a map body, unlike the RequestBody used to add a document, so this request does go
     * through the converter.
     */
    @POST("/api/Patient/DeleteImportedDocument")
    Call<SignInData> deleteImportedDocument(@Body HashMap<String, Object> body);

    // ---- Common Dropdowns ----------------------------------------------

    @POST("/api/DropDownList/GetDropDownsforSettings")
    Call<CommonResponse> getDropDownsForSettingsCommon(@Body HashMap<String, Object> body);

    /**
     * GetDropDowns backs many methods in this interface, each with a different response model. The
     * server chooses its answer from the body; each method only fixes the model the reply is
     * parsed into.
     */
    @POST("/api/DropDownList/GetDropDowns")
    Call<CommonResponse> getCommonDropDowns(@Body HashMap<String, Object> body);

    /** getCommonDropDowns under the names its callers use. */
    @POST("/api/DropDownList/GetDropDowns")
    Call<CommonResponse> getDropdownOptions(@Body HashMap<String, Object> body);

    /**
     * Third CommonResponse name for GetDropDowns. It differs from getDropDownsForSettingsCommon
     * only in the path, GetDropDowns here instead of GetDropDownsforSettings.
     */
    @POST("/api/DropDownList/GetDropDowns")
    Call<CommonResponse> getDropdown(@Body HashMap<String, Object> body);

    // ---- Referring Doctors Management ----------------------------------

    @POST("/api/Patient/GetPatientReferringetailByID")
    Call<PreviousRefData> getPreviousReferralById(@Query("PreviousReferrals") int referralId);

    /** getPreviousReferralById under the name its callers use. */
    @POST("/api/Patient/GetPatientReferringetailByID")
    Call<PreviousRefData> getReferenceDetails(@Query("PreviousReferrals") int referralId);

    /**
     * Both this name and saveReferral produce the same request to DeleteRefDoctor. The method name
     * does not change what the server receives.
     */
    @POST("/api/Patient/DeleteRefDoctor")
    Call<SignInData> deleteIxdeTec(@Body HashMap<String, Object> body);

    /** deleteIxdeTec under the name its callers use. */
    @POST("/api/Patient/DeleteRefDoctor")
    Call<SignInData> saveReferral(@Body HashMap<String, Object> body);

    /**
     * Lives under /api/Patient. addIxdeTec and updateIxdeTec below live under
     * Setting_ReferringDoctors and reply with AddReferringDoc and SignInData, so the three are
     * separate endpoints.
     */
    @POST("/api/Patient/AddEditIxdeTec")
    Call<SignInData> addEditIxdeTec(@Body HashMap<String, Object> body);

    /**
     * refno is a primitive int, so it is always added to the URL. A caller with no number must
     * still pass one; 0 goes out as refno=0.
     */
    @POST("/api/Setting_ReferringDoctors/GetIxdeTecByID")
    Call<RefDoctorDetails> getIxdeTecDetails(@Query("refno") int refNo);

    /** getIxdeTecDetails under the name the appointment screen's referring-doctor link uses. */
    @POST("/api/Setting_ReferringDoctors/GetIxdeTecByID")
    Call<RefDoctorDetails> getLocationDetails(@Query("refno") int refNo);

    /**
     * The only call whose reply is parsed as AddReferringDoc; the add result is read from that
     * model, not from SignInData.
     */
    @POST("/api/Setting_ReferringDoctors/AddIxdeTec")
    Call<AddReferringDoc> addIxdeTec(@Body HashMap<String, Object> body);

    /**
     * Update takes only a map and declares no id parameter, so the map itself has to identify
     * which entry the server should change.
     */
    @POST("/api/Setting_ReferringDoctors/UpdateIxdeTec")
    Call<SignInData> updateIxdeTec(@Body HashMap<String, Object> body);

    /**
     * Any paging, filtering or search terms are whatever keys the caller places in the map.
     * searchReferringDoctors sends exactly the same request.
     */
    @POST("/api/Setting_ReferringDoctors/GetallReferringDoctors")
    Call<ReferringDrsData> getAllReferringDoctors(@Body HashMap<String, Object> body);

    /** getAllReferringDoctors under the name its callers use. */
    @POST("/api/Setting_ReferringDoctors/GetallReferringDoctors")
    Call<ReferringDrsData> searchReferringDoctors(@Body HashMap<String, Object> body);

    // ---- Referring Doctor Dropdowns ------------------------------------

    @POST("/api/DropDownList/GetDropDowns")
    Call<ReferringDrsData> getIxdeTecDropDowns(@Body HashMap<String, Object> body);

    /** getIxdeTecDropDowns under the name its callers use. */
    @POST("/api/DropDownList/GetDropDowns")
    Call<ReferringDrsData> searchDoctors(@Body HashMap<String, Object> body);

    /**
     * Same endpoint and body type as getIxdeTecDropDowns; only the response model differs.
     * The path cannot tell the two calls apart, so the body keys alone decide which lists come
     * back. The response is then parsed into ReferringDocotorData.
     */
    @POST("/api/DropDownList/GetDropDowns")
    Call<ReferringDocotorData> getIxdeTecDropDowns2(@Body HashMap<String, Object> body);

    // ---- Hospitals Management ------------------------------------------

    @POST("/api/Setting_Hospitals/GetAllHospital")
    Call<HospitalListData> getHospitalList(@Body HashMap<String, Object> body);

    /** getHospitalList under the name its callers use. */
    @POST("/api/Setting_Hospitals/GetAllHospital")
    Call<HospitalListData> getHospitals(@Body HashMap<String, Object> body);

    /**
     * The hospital number goes out as insno and is a String, so leading zeros and letters reach
     * the server unchanged. Three names share this lookup.
     */
    @POST("/api/Setting_Hospitals/GetHospitalByID")
    Call<HospitalDetailData> getHospitalById(@Query("insno") String hospitalNo);

    /** getHospitalById under the names its callers use. */
    @POST("/api/Setting_Hospitals/GetHospitalByID")
    Call<HospitalDetailData> hospitalRequest(@Query("insno") String hospitalNo);

    /**
     * Third name for the insno lookup; it sends the same request and parses the same
     * HospitalDetailData.
     */
    @POST("/api/Setting_Hospitals/GetHospitalByID")
    Call<HospitalDetailData> getHospitalDetails(@Query("insno") String hospitalNo);

    /**
     * Add and update use different paths but take the same map body and reply with SignInData.
     */
    @POST("/api/Setting_Hospitals/AddHospital")
    Call<SignInData> addHospital(@Body HashMap<String, Object> body);

    /**
     * No id parameter is declared, so the map must carry whatever tells the server which hospital
     * to change.
     */
    @POST("/api/Setting_Hospitals/UpdateHospital")
    Call<SignInData> updateHospital(@Body HashMap<String, Object> body);

    /**
     * Replies with SignInData. The getHospitalsByProvider alias posts this same check, so its
     * result is SignInData, not HospitalListData.
     */
    @POST("/api/Setting_Hospitals/CheckHospitalProvider")
    Call<SignInData> checkHospitalProvider(@Body HashMap<String, Object> body);

    /** checkHospitalProvider under the name its callers use. */
    @POST("/api/Setting_Hospitals/CheckHospitalProvider")
    Call<SignInData> getHospitalsByProvider(@Body HashMap<String, Object> body);

    // ---- Doctors Management --------------------------------------------

    @POST("/api/Setting_Doctor/GetDoctorByID_Clinic")
    Call<DoctorDetailsClinicData> getDoctorClinicDetails(@Query("Docid") int doctorId);

    /** getDoctorClinicDetails under the names its callers use. */
    @POST("/api/Setting_Doctor/GetDoctorByID_Clinic")
    Call<DoctorDetailsClinicData> getDoctorDetails(@Query("Docid") int doctorId);

    /**
     * Four names share GetDoctorByID_Clinic, and each sends an int Docid in the URL, for example
     * Docid=42. The clinic and hospital lookups differ only in the path suffix and the model
     * returned.
     */
    @POST("/api/Setting_Doctor/GetDoctorByID_Clinic")
    Call<DoctorDetailsClinicData> doctorRequest(@Query("Docid") int doctorId);

    @POST("/api/Setting_Doctor/GetDoctorByID_Clinic")
    Call<DoctorDetailsClinicData> getClinicDoctorDetails(@Query("Docid") int doctorId);

    /**
     * Hospital-side counterpart of the clinic lookup: the same Docid query, a path ending in
     * _Hospital, and a reply parsed into DoctorDetailsHospitalData rather than the clinic model.
     */
    @POST("/api/Setting_Doctor/GetDoctorByID_Hospital")
    Call<DoctorDetailsHospitalData> getDoctorHospitalDetails(@Query("Docid") int doctorId);

    /** getDoctorHospitalDetails under the names its callers use. */
    @POST("/api/Setting_Doctor/GetDoctorByID_Hospital")
    Call<DoctorDetailsHospitalData> getLocationDoctorDetails(@Query("Docid") int doctorId);

    /**
     * Another name for the _Hospital lookup; the request and reply model are the same as
     * getDoctorHospitalDetails's.
     */
    @POST("/api/Setting_Doctor/GetDoctorByID_Hospital")
    Call<DoctorDetailsHospitalData> doctorLocationRequest(@Query("Docid") int doctorId);

    @POST("/api/Setting_Doctor/GetDoctorByID_Hospital")
    Call<DoctorDetailsHospitalData> getHospitalDoctorDetails(@Query("Docid") int doctorId);

    /**
     * A single add path serves doctors on both sides, while updates are split into _Clinic and
     * _Hospital below, each with its own typed payload.
     */
    @POST("/api/Setting_Doctor/AddDoctor")
    Call<SignInData> addDoctor(@Body HashMap<String, Object> body);

    /**
     * The payload type is tied to this _Clinic path. The hospital update takes
     * UpdateDoctorDetailHospital, so the compiler rejects passing one payload to the other path.
     */
    @POST("/api/Setting_Doctor/UpdateDoctor_Clinic")
    Call<SignInData> updateDoctorClinic(@Body UpdateDoctorDetailClinic payload);

    /** updateDoctorClinic under the name its callers use. */
    @POST("/api/Setting_Doctor/UpdateDoctor_Clinic")
    Call<SignInData> updateDoctorDetailClinic(@Body UpdateDoctorDetailClinic payload);

    /**
     * Hospital update; its typed payload's field names become the request keys through the
     * converter.
     */
    @POST("/api/Setting_Doctor/UpdateDoctor_Hospital")
    Call<SignInData> updateDoctorHospital(@Body UpdateDoctorDetailHospital payload);

    /** updateDoctorHospital under the name its callers use. */
    @POST("/api/Setting_Doctor/UpdateDoctor_Hospital")
    Call<SignInData> updateDoctorDetailHospital(@Body UpdateDoctorDetailHospital payload);

    /**
     * Lists doctors from Setting_Doctor as DoctorsData. getDoctorDropDowns below fills the same
     * model from GetDropDowns instead.
     */
    @POST("/api/Setting_Doctor/GetDoctorList")
    Call<DoctorsData> getDoctorList(@Body HashMap<String, Object> body);

    /** getDoctorList under the name its callers use. */
    @POST("/api/Setting_Doctor/GetDoctorList")
    Call<DoctorsData> getDoctors(@Body HashMap<String, Object> body);

    /**
     * Parses the shared GetDropDowns reply into DoctorsData; getDocDropdownData sends the same
     * request.
     */
    @POST("/api/DropDownList/GetDropDowns")
    Call<DoctorsData> getDoctorDropDowns(@Body HashMap<String, Object> body);

    /** getDoctorDropDowns under the name its callers use. */
    @POST("/api/DropDownList/GetDropDowns")
    Call<DoctorsData> getDocDropdownData(@Body HashMap<String, Object> body);

    // ---- Doctors Dropdowns ---------------------------------------------

    @POST("/api/DropDownList/GetDropDowns")
    Call<DoctorDataForBillingSheet> getBillingSheetDropDowns(@Body HashMap<String, Object> body);

    /** getBillingSheetDropDowns under the names its callers use. */
    @POST("/api/DropDownList/GetDropDowns")
    Call<DoctorDataForBillingSheet> getDoctorsForBillingSheet(@Body HashMap<String, Object> body);

    /**
     * Four names parse GetDropDowns into DoctorDataForBillingSheet. Given the same map, they send
     * the same request.
     */
    @POST("/api/DropDownList/GetDropDowns")
    Call<DoctorDataForBillingSheet> getBillingDropdown(@Body HashMap<String, Object> body);

    @POST("/api/DropDownList/GetDropDowns")
    Call<DoctorDataForBillingSheet> getBillingDoctorDropDowns(@Body HashMap<String, Object> body);

    /**
     * The two department calls hit different paths, GetDropDowns here and GetDropDownsforSettings
     * next, yet both parse into DoctorDepartmentData.
     */
    @POST("/api/DropDownList/GetDropDowns")
    Call<DoctorDepartmentData> getDoctorDepartmentDropDowns(@Body HashMap<String, Object> body);

    @POST("/api/DropDownList/GetDropDownsforSettings")
    Call<DoctorDepartmentData> getDoctorDepartmentSettingsDropDowns(@Body HashMap<String, Object> body);

    /**
     * Three names post to GetDropDownsforSettings and parse DoctorsHospitalData.
     */
    @POST("/api/DropDownList/GetDropDownsforSettings")
    Call<DoctorsHospitalData> getHospitalDoctorDropDowns(@Body HashMap<String, Object> body);

    /** getHospitalDoctorDropDowns under the names its callers use. */
    @POST("/api/DropDownList/GetDropDownsforSettings")
    Call<DoctorsHospitalData> getDoctorsHospitals(@Body HashMap<String, Object> body);

    /**
     * Same path and model as getHospitalDoctorDropDowns, so given the same map it builds the same
     * request.
     */
    @POST("/api/DropDownList/GetDropDownsforSettings")
    Call<DoctorsHospitalData> getVaahOptions(@Body HashMap<String, Object> body);

    // ---- Items Management ----------------------------------------------

    @POST("/api/Setting_Items/GetItembyCode")
    Call<ItemsDataDetail> getItemByCode(@Query("Code") String itemCode);

    /** getItemByCode under the names its callers use. */
    @POST("/api/Setting_Items/GetItembyCode")
    Call<ItemsDataDetail> itemRequest(@Query("Code") String itemCode);

    /**
     * The item code goes out as the Code query parameter. Retrofit URL-encodes it, so codes with
     * spaces or symbols reach the server intact. Three names share this lookup.
     */
    @POST("/api/Setting_Items/GetItembyCode")
    Call<ItemsDataDetail> getItemDetail(@Query("Code") String itemCode);

    @POST("/api/Setting_Items/GetItemList")
    Call<ItemsData> getItemList(@Body HashMap<String, Object> body);

    /** getItemList under the name its callers use. */
    @POST("/api/Setting_Items/GetItemList")
    Call<ItemsData> getItems(@Body HashMap<String, Object> body);

    /**
     * updateItem and saveItem both post to UpdateItem. New items go through addItem, which replies
     * with ItemData rather than SignInData.
     */
    @POST("/api/Setting_Items/UpdateItem")
    Call<SignInData> updateItem(@Body HashMap<String, Object> body);

    /** updateItem under the name its callers use. */
    @POST("/api/Setting_Items/UpdateItem")
    Call<SignInData> saveItem(@Body HashMap<String, Object> body);

    @POST("/api/Setting_Items/AddItem")
    Call<ItemData> addItem(@Body HashMap<String, Object> body);

    // ---- Billing Sheet Management --------------------------------------

    @POST("/api/BillingSheet/GetBillingSheetlist")
    Object getBillingSheetList(@Body HashMap<String, Object> body, Continuation<? super BillingSheetData> continuation);

    /**
     * Call-based, unlike getBillingSheetList above, which is a suspend function that resumes with
     * BillingSheetData or throws on failure.
     */
    @POST("/api/BillingSheet/GetBillingPatientlist")
    Call<BillingListData> getBillingPatientList(@Body HashMap<String, Object> body);

    /**
     * Three names post to GetSubmittedSummary, and all parse SubmittedSummaryData.
     */
    @POST("/api/BillingSheet/GetSubmittedSummary")
    Call<SubmittedSummaryData> getSubmittedBillingSummary(@Body HashMap<String, Object> body);

    /** getSubmittedBillingSummary under the names its callers use. */
    @POST("/api/BillingSheet/GetSubmittedSummary")
    Call<SubmittedSummaryData> selectBillingRecord(@Body HashMap<String, Object> body);

    @POST("/api/BillingSheet/GetSubmittedSummary")
    Call<SubmittedSummaryData> getBillingRecord(@Body HashMap<String, Object> body);

    /**
     * Creates a sheet from a map. Patient records go through addBillingPatientRecord, and
     * SubmittingBillingSheet is a separate call; nothing in this interface enforces an order among
     * them.
     */
    @POST("/api/BillingSheet/AddBillingSheet")
    Call<SignInData> addBillingSheet(@Body HashMap<String, Object> body);

    /**
     * The RequestBody is sent as built, without the converter. submitBilling posts the same raw
     * body to this path.
     */
    @POST("/api/BillingSheet/AddBillingPatientRecord")
    Call<SignInData> addBillingPatientRecord(@Body RequestBody body);

    /** addBillingPatientRecord under the name its callers use. */
    @POST("/api/BillingSheet/AddBillingPatientRecord")
    Call<SignInData> submitBilling(@Body RequestBody body);

    /**
     * Submits through a map body and reads SignInData, like most of the write calls here.
     */
    @POST("/api/BillingSheet/SubmittingBillingSheet")
    Call<SignInData> submitBillingSheet(@Body HashMap<String, Object> body);

    /**
     * The addBillingPatient alias posts to this same DeleteBillingPatientRecord path with the same
     * map body.
     */
    @POST("/api/BillingSheet/DeleteBillingPatientRecord")
    Call<SignInData> deleteBillingPatientRecord(@Body HashMap<String, Object> body);

    /** deleteBillingPatientRecord under the name its callers use. */
    @POST("/api/BillingSheet/DeleteBillingPatientRecord")
    Call<SignInData> addBillingPatient(@Body HashMap<String, Object> body);

    /**
     * Unlike the record delete, the sheet is named by the BillingSheet query parameter, a String
     * id, instead of by a body.
     */
    @POST("/api/BillingSheet/DeleteBillingSheet")
    Call<SignInData> deleteBillingSheet(@Query("BillingSheet") String billingSheetId);

    // ---- Billing Sheet Dropdowns ---------------------------------------

    @POST("/api/DropDownList/GetDropDowns")
    Call<BillMethodData> getBillMethodDropDowns(@Body HashMap<String, Object> body);

    /**
     * Identical request and model to getBillMethodDropDowns just above; given the same map the two
     * are interchangeable.
     */
    @POST("/api/DropDownList/GetDropDowns")
    Call<BillMethodData> getDropdownData(@Body HashMap<String, Object> body);

    /**
     * Uses its own GetBillingItems path rather than GetDropDowns, yet parses into the same
     * BillMethodData. The searchPatients alias posts here too.
     */
    @POST("/api/DropDownList/GetBillingItems")
    Call<BillMethodData> getBillingItemDropDowns(@Body HashMap<String, Object> body);

    /** getBillingItemDropDowns under the name its callers use. */
    @POST("/api/DropDownList/GetBillingItems")
    Call<BillMethodData> searchPatients(@Body HashMap<String, Object> body);

    // ---- Practices Management ------------------------------------------

    @POST("/api/Setting_Practices/GetAllPractices")
    Call<PracticesData> getAllPractices(@Body HashMap<String, Object> body);

    /** getAllPractices under the name its callers use. */
    @POST("/api/Setting_Practices/GetAllPractices")
    Call<PracticesData> getPractices(@Body HashMap<String, Object> body);

    /**
     * PracticeID is an int query parameter, always present in the URL. Three names share this
     * lookup.
     */
    @POST("/api/Setting_Practices/GetPracticesByID")
    Call<PracticesDetail> getPracticesById(@Query("PracticeID") int practiceId);

    /** getPracticesById under the name its callers use. */
    @POST("/api/Setting_Practices/GetPracticesByID")
    Call<PracticesDetail> practiceRequest(@Query("PracticeID") int practiceId);

    @POST("/api/Setting_Practices/GetPracticesByID")
    Call<PracticesDetail> getPracticeDetails(@Query("PracticeID") int practiceId);

    /**
     * Add takes a map and answers with SignInData; no id is declared, so the new practice's
     * details come only from the map.
     */
    @POST("/api/Setting_Practices/AddPractices")
    Call<SignInData> addPractices(@Body HashMap<String, Object> body);

    /**
     * updatePractices and updatePractice differ only by a trailing s and send the same request.
     */
    @POST("/api/Setting_Practices/UpdatePractices")
    Call<SignInData> updatePractices(@Body HashMap<String, Object> body);

    /** updatePractices under the name its callers use. */
    @POST("/api/Setting_Practices/UpdatePractices")
    Call<SignInData> updatePractice(@Body HashMap<String, Object> body);

    /**
     * Four names parse GetDropDownsforSettings into PracticesDropDownData: this one,
     * fetchLocations, getPracticesDropdown and getLocationDropdown.
     */
    @POST("/api/DropDownList/GetDropDownsforSettings")
    Call<PracticesDropDownData> getPracticesDropDowns(@Body HashMap<String, Object> body);

    /** getPracticesDropDowns under the names its callers use. */
    @POST("/api/DropDownList/GetDropDownsforSettings")
    Call<PracticesDropDownData> fetchLocations(@Body HashMap<String, Object> body);

    @POST("/api/DropDownList/GetDropDownsforSettings")
    Call<PracticesDropDownData> getPracticesDropdown(@Body HashMap<String, Object> body);

    @POST("/api/DropDownList/GetDropDownsforSettings")
    Call<PracticesDropDownData> getLocationDropdown(@Body HashMap<String, Object> body);

    // ---- Specialities Management ---------------------------------------

    @POST("/api/Setting_DoctorSpecialities/GetAllSpecialities")
    Call<SpecialitiesData> getSpecialitiesList(@Body HashMap<String, Object> body);

    /** getSpecialitiesList under the name its callers use. */
    @POST("/api/Setting_DoctorSpecialities/GetAllSpecialities")
    Call<SpecialitiesData> getSpecialities(@Body HashMap<String, Object> body);

    /**
     * Sends two query parameters in declaration order, for example Code=A1&Name=B. If either is
     * null, Retrofit drops that one and the server receives only the other.
     */
    @POST("/api/Setting_DoctorSpecialities/GetSpecialitiesBYCodeAndType")
    Call<SpecialitiesDetailsData> getSpecialitiesByCodeAndType(@Query("Code") String code, @Query("Name") String name);

    /** getSpecialitiesByCodeAndType under the name its callers use. */
    @POST("/api/Setting_DoctorSpecialities/GetSpecialitiesBYCodeAndType")
    Call<SpecialitiesDetailsData> specialityRequest(@Query("Code") String code, @Query("Name") String name);

    /**
     * One AddUpdate path serves both creating and changing a speciality. Nothing in the request
     * separates the two cases apart from the map's contents.
     */
    @POST("/api/Setting_DoctorSpecialities/AddUpdateSpecialities")
    Call<SignInData> saveSpecialities(@Body HashMap<String, Object> body);

    /** saveSpecialities under the name its callers use. */
    @POST("/api/Setting_DoctorSpecialities/AddUpdateSpecialities")
    Call<SignInData> saveSpeciality(@Body HashMap<String, Object> body);

    // ---- Document Types Management -------------------------------------

    @POST("/api/Setting_DocumentType/GetDocumentTypeList")
    Call<AppointmentTypeData> getDocumentTypeList(@Body HashMap<String, Object> body);

    /** getDocumentTypeList under the name its callers use. */
    @POST("/api/Setting_DocumentType/GetDocumentTypeList")
    Call<AppointmentTypeData> getDocumentTypes(@Body HashMap<String, Object> body);

    /**
     * The code is passed as the Code query parameter, not in a body.
     */
    @POST("/api/Setting_DocumentType/DeleteDocumentTypeByCode")
    Call<SignInData> deleteDocumentTypeByCode(@Query("Code") String code);

    /**
     * This existence check uses a map body, while isAppointmentTypeExist uses a query parameter.
     * Nothing links it to addDocumentType, so a duplicate check must finish before the add is
     * sent.
     */
    @POST("/api/Setting_DocumentType/IsExistDocumentType")
    Call<SignInData> isDocumentTypeExist(@Body HashMap<String, Object> body);

    /**
     * Add and the existence check above are independent requests and can run in either order or
     * concurrently.
     */
    @POST("/api/Setting_DocumentType/AddDocumentType")
    Call<SignInData> addDocumentType(@Body HashMap<String, Object> body);

    /**
     * Looks up by code through a map body, whereas getBookingCodeByCode passes its code as a query
     * parameter; both parse AppointmentDetailData.
     */
    @POST("/api/Setting_DocumentType/GetDocumentTypeByCode")
    Call<AppointmentDetailData> getDocumentTypeByCode(@Body HashMap<String, Object> body);

    /**
     * updateDocumentType and saveDocumentType post the same map to UpdateDocumentType.
     */
    @POST("/api/Setting_DocumentType/UpdateDocumentType")
    Call<SignInData> updateDocumentType(@Body HashMap<String, Object> body);

    /** updateDocumentType under the name its callers use. */
    @POST("/api/Setting_DocumentType/UpdateDocumentType")
    Call<SignInData> saveDocumentType(@Body HashMap<String, Object> body);

    // ---- Booking Code Management ---------------------------------------

    @POST("/api/Setting_BookingCode/GetBookingCodeByCode")
    Call<AppointmentDetailData> getBookingCodeByCode(@Query("Code") String code);

    /** getBookingCodeByCode under the name its callers use. */
    @POST("/api/Setting_BookingCode/GetBookingCodeByCode")
    Call<AppointmentDetailData> bookingCodeRequest(@Query("Code") String code);

    /**
     * Replies with the AddBookingCode model, which addCancelledReason also uses for its reply.
     */
    @POST("/api/Setting_BookingCode/AddBookingCode")
    Call<AddBookingCode> addBookingCode(@Body HashMap<String, Object> body);

    /**
     * Existence check through a map body, returning SignInData; it is separate from the add call
     * above.
     */
    @POST("/api/Setting_BookingCode/IsExistBookingCode")
    Call<SignInData> isBookingCodeExist(@Body HashMap<String, Object> body);

    /**
     * Deletes by the Code query parameter; a null code is dropped from the URL by Retrofit.
     */
    @POST("/api/Setting_BookingCode/DeleteBookingCode")
    Call<SignInData> deleteBookingCode(@Query("Code") String code);

    /**
     * getBookingCodeList and getBookingCodes post to the same list path and parse
     * AppointmentTypeData.
     */
    @POST("/api/Setting_BookingCode/GetBookingCodeList")
    Call<AppointmentTypeData> getBookingCodeList(@Body HashMap<String, Object> body);

    /** getBookingCodeList under the name its callers use. */
    @POST("/api/Setting_BookingCode/GetBookingCodeList")
    Call<AppointmentTypeData> getBookingCodes(@Body HashMap<String, Object> body);

    /**
     * Updates go through a List path with a map body; no update method keyed by a single code is
     * declared.
     */
    @POST("/api/Setting_BookingCode/UpdateBookingCodeList")
    Call<SignInData> updateBookingCodeList(@Body HashMap<String, Object> body);

    // ---- Bill Method Dropdowns -----------------------------------------

    @POST("/api/DropDownList/GetDropDownsforSettings")
    Call<BillMethodData> getBillMethods(@Body HashMap<String, Object> body);

    /**
     * Like getBillMethods above, every method from here through getBillTypes posts to
     * GetDropDownsforSettings and parses BillMethodData, except getBillMethodDropdown, which uses
     * GetDropDowns. Only the body varies what comes back.
     */
    @POST("/api/DropDownList/GetDropDownsforSettings")
    Call<BillMethodData> getLocations(@Body HashMap<String, Object> body);

    /**
     * Specialities read here come back as BillMethodData, not the SpecialitiesData used by
     * getSpecialitiesList.
     */
    @POST("/api/DropDownList/GetDropDownsforSettings")
    Call<BillMethodData> getDoctorSpecialities(@Body HashMap<String, Object> body);

    /**
     * The one GetDropDowns call in this group, so its reply comes from the non-settings dropdown
     * path.
     */
    @POST("/api/DropDownList/GetDropDowns")
    Call<BillMethodData> getBillMethodDropdown(@Body HashMap<String, Object> body);

    /**
     * Same settings path and model as its neighbours; getDoctorLocations sends the same request.
     */
    @POST("/api/DropDownList/GetDropDownsforSettings")
    Call<BillMethodData> getSettingsDropDownsA(@Body HashMap<String, Object> body);

    /** getSettingsDropDownsA under the names its callers use. */
    @POST("/api/DropDownList/GetDropDownsforSettings")
    Call<BillMethodData> getDoctorLocations(@Body HashMap<String, Object> body);

    /**
     * Reads doctor options as BillMethodData, while getDoctorList reads doctors as DoctorsData
     * from a different path.
     */
    @POST("/api/DropDownList/GetDropDownsforSettings")
    Call<BillMethodData> fetchDoctors(@Body HashMap<String, Object> body);

    /**
     * Referring doctors are also available from getAllReferringDoctors as ReferringDrsData; this
     * call reads the settings dropdown reply into BillMethodData.
     */
    @POST("/api/DropDownList/GetDropDownsforSettings")
    Call<BillMethodData> getReferringDrs(@Body HashMap<String, Object> body);

    @POST("/api/DropDownList/GetDropDownsforSettings")
    Call<BillMethodData> getServiceTypes(@Body HashMap<String, Object> body);

    @POST("/api/DropDownList/GetDropDownsforSettings")
    Call<BillMethodData> getSpecialityOptions(@Body HashMap<String, Object> body);

    @POST("/api/DropDownList/GetDropDownsforSettings")
    Call<BillMethodData> getAreaOptions(@Body HashMap<String, Object> body);

    /**
     * Same settings path as getLocations above; given the same map, both build the same request.
     */
    @POST("/api/DropDownList/GetDropDownsforSettings")
    Call<BillMethodData> getLocationList(@Body HashMap<String, Object> body);

    /**
     * Posts to GetDropDownsforSettings and parses BillMethodData; getDocTypes sends the same
     * request.
     */
    @POST("/api/DropDownList/GetDropDownsforSettings")
    Call<BillMethodData> getSettingsDropDownsG(@Body HashMap<String, Object> body);

    /** getSettingsDropDownsG under the names its callers use. */
    @POST("/api/DropDownList/GetDropDownsforSettings")
    Call<BillMethodData> getDocTypes(@Body HashMap<String, Object> body);

    @POST("/api/DropDownList/GetDropDownsforSettings")
    Call<BillMethodData> getFilterDropdown(@Body HashMap<String, Object> body);

    /**
     * Reads document types from the settings dropdown path, while getDocumentTypeList reads them
     * from Setting_DocumentType as AppointmentTypeData.
     */
    @POST("/api/DropDownList/GetDropDownsforSettings")
    Call<BillMethodData> getHospitalDocTypes(@Body HashMap<String, Object> body);

    @POST("/api/DropDownList/GetDropDownsforSettings")
    Call<BillMethodData> fetchDoctorDetails(@Body HashMap<String, Object> body);

    /**
     * Same settings path and model; getVrOptions sends the same request.
     */
    @POST("/api/DropDownList/GetDropDownsforSettings")
    Call<BillMethodData> getSettingsDropDownsH(@Body HashMap<String, Object> body);

    /** getSettingsDropDownsH under the names its callers use. */
    @POST("/api/DropDownList/GetDropDownsforSettings")
    Call<BillMethodData> getVrOptions(@Body HashMap<String, Object> body);

    @POST("/api/DropDownList/GetDropDownsforSettings")
    Call<BillMethodData> fetchDoctorOptions(@Body HashMap<String, Object> body);

    /**
     * A separate PFeeLevelData model is used by getPFeeLevelDropDowns on GetDropDowns; this call
     * reads the settings path into BillMethodData.
     */
    @POST("/api/DropDownList/GetDropDownsforSettings")
    Call<BillMethodData> getFeeLevels(@Body HashMap<String, Object> body);

    /**
     * Last method of the GetDropDownsforSettings group bound to BillMethodData.
     */
    @POST("/api/DropDownList/GetDropDownsforSettings")
    Call<BillMethodData> getBillTypes(@Body HashMap<String, Object> body);

    // ---- Appointment Type ----------------------------------------------

    @POST("/api/Setting_AppointmentType/GetAllAppointmentTypeList")
    Call<AppointmentTypeData> getAllAppointmentTypeList(@Body HashMap<String, Object> body);

    /** getAllAppointmentTypeList under the name its callers use. */
    @POST("/api/Setting_AppointmentType/GetAllAppointmentTypeList")
    Call<AppointmentTypeData> fetchAppointmentTypes(@Body HashMap<String, Object> body);

    /**
     * The type name goes out as the Type query parameter, so the check carries no body. Its answer
     * arrives as SignInData.
     */
    @POST("/api/Setting_AppointmentType/isExistAppointmentType")
    Call<SignInData> isAppointmentTypeExist(@Query("Type") String typeName);

    /**
     * Nothing links this add to the existence check above; a caller avoiding duplicates must wait
     * for that answer first.
     */
    @POST("/api/Setting_AppointmentType/AddAppointmentType")
    Call<SignInData> addAppointmentType(@Body HashMap<String, Object> body);

    /**
     * updateAppointmentType and saveAppointmentType post the same map to UpdateAppointmentType.
     */
    @POST("/api/Setting_AppointmentType/UpdateAppointmentType")
    Call<SignInData> updateAppointmentType(@Body HashMap<String, Object> body);

    /** updateAppointmentType under the name its callers use. */
    @POST("/api/Setting_AppointmentType/UpdateAppointmentType")
    Call<SignInData> saveAppointmentType(@Body HashMap<String, Object> body);

    /**
     * The id is passed as a String, for example ID=7, although doctor and practice ids are ints.
     * Three names share this lookup.
     */
    @POST("/api/Setting_AppointmentType/GetAppointmentTypeByID")
    Call<AppointmentDetailData> getAppointmentTypeById(@Query("ID") String typeId);

    /** getAppointmentTypeById under the names its callers use. */
    @POST("/api/Setting_AppointmentType/GetAppointmentTypeByID")
    Call<AppointmentDetailData> fetchData(@Query("ID") String typeId);

    @POST("/api/Setting_AppointmentType/GetAppointmentTypeByID")
    Call<AppointmentDetailData> appointmentTypeRequest(@Query("ID") String typeId);

    /**
     * Uses the same ID query name as the lookup, so an id string read for getAppointmentTypeById
     * can be passed here unchanged.
     */
    @POST("/api/Setting_AppointmentType/DeleteAppointmentType")
    Call<SignInData> deleteAppointmentType(@Query("ID") String typeId);

    // ---- Cancelled Reason Management -----------------------------------

    @POST("/api/Setting_CancelledReason/GetcancelledReasonByCode")
    Call<AppointmentDetailData> getCancelledReasonByCode(@Body HashMap<String, Object> body);

    /**
     * getCancelledReasonList and getTorvoBex post the same map to this list path and parse
     * AppointmentTypeData.
     */
    @POST("/api/Setting_CancelledReason/GetcancelledReasonList")
    Call<AppointmentTypeData> getCancelledReasonList(@Body HashMap<String, Object> body);

    /** getCancelledReasonList under the name its callers use. */
    @POST("/api/Setting_CancelledReason/GetcancelledReasonList")
    Call<AppointmentTypeData> getTorvoBex(@Body HashMap<String, Object> body);

    /**
     * Existence check by map body, separate from the add that follows.
     */
    @POST("/api/Setting_CancelledReason/IsExistCancelledReason")
    Call<SignInData> isCancelledReasonExist(@Body HashMap<String, Object> body);

    /**
     * Its reply is parsed as AddBookingCode, the same model addBookingCode returns.
     */
    @POST("/api/Setting_CancelledReason/AddcancelledReason")
    Call<AddBookingCode> addCancelledReason(@Body HashMap<String, Object> body);

    /**
     * Update takes a map with no declared id, so the map has to name the reason being changed.
     */
    @POST("/api/Setting_CancelledReason/UpdatecancelledReason")
    Call<SignInData> updateCancelledReason(@Body HashMap<String, Object> body);

    /**
     * The reason code goes out as the Code query parameter; deleteCancelledReason sends the same
     * request.
     */
    @POST("/api/Setting_CancelledReason/DeletecancelledReasonByCode")
    Call<SignInData> deleteCancelledReasonByCode(@Query("Code") String reasonCode);

    /** deleteCancelledReasonByCode under the name its callers use. */
    @POST("/api/Setting_CancelledReason/DeletecancelledReasonByCode")
    Call<SignInData> deleteCancelledReason(@Query("Code") String reasonCode);

    // ---- Appointments Management ---------------------------------------

    @POST("/api/Appointment/GetDoctorRoomNameForTabs")
    Call<DoctorRoomData> getDoctorRoomNamesForTabs(@Query("selecteddate") String selectedDate);

    /**
     * The patient is identified in the map body, not by the patID query used by
     * getPatientBasicDetailById, and the reply is AppointmentData.
     */
    @POST("/api/Appointment/GetPatientDetailByIdForAPT")
    Call<AppointmentData> getPatientDetailForAppointment(@Body HashMap<String, Object> body);

    /** getPatientDetailForAppointment under the name its callers use. */
    @POST("/api/Appointment/GetPatientDetailByIdForAPT")
    Call<AppointmentData> getBookingDetails(@Body HashMap<String, Object> body);

    /**
     * Although the path ends in ByID, the id goes in the map body, not a query parameter.
     */
    @POST("/api/Appointment/GetTheatreDatabyID")
    Call<TheatreData> getTheatreById(@Body HashMap<String, Object> body);

    /**
     * The reply is MakeAppointmentData; saveAppointment sends the same request to
     * MakeAppointmentclinic.
     */
    @POST("/api/Appointment/MakeAppointmentclinic")
    Call<MakeAppointmentData> makeClinicAppointment(@Body HashMap<String, Object> body);

    /** makeClinicAppointment under the name its callers use. */
    @POST("/api/Appointment/MakeAppointmentclinic")
    Call<MakeAppointmentData> saveAppointment(@Body HashMap<String, Object> body);

    /**
     * The returnToInbox alias posts the same map to this DeleteBookedAppointment path.
     */
    @POST("/api/Appointment/DeleteBookedAppointment")
    Call<SignInData> deleteBookedAppointment(@Body HashMap<String, Object> body);

    /** deleteBookedAppointment under the name its callers use. */
    @POST("/api/Appointment/DeleteBookedAppointment")
    Call<SignInData> returnToInbox(@Body HashMap<String, Object> body);

    // ---- Miscellaneous Dropdowns ---------------------------------------

    @POST("/api/DropDownList/GetDropDowns")
    Call<CountryCodeData> getCountryCodeDropDowns(@Body HashMap<String, Object> body);

    /**
     * getPreferredDoctorDropDowns and getPreferredDoctors both parse GetDropDowns into
     * PrefDoctrData.
     */
    @POST("/api/DropDownList/GetDropDowns")
    Call<PrefDoctrData> getPreferredDoctorDropDowns(@Body HashMap<String, Object> body);

    /** getPreferredDoctorDropDowns under the name its callers use. */
    @POST("/api/DropDownList/GetDropDowns")
    Call<PrefDoctrData> getPreferredDoctors(@Body HashMap<String, Object> body);

    /**
     * Parses GetDropDowns into PrevRefData, a different model from the PreviousRefData that
     * getPreviousReferralById returns.
     */
    @POST("/api/DropDownList/GetDropDowns")
    Call<PrevRefData> getDropdownList(@Body HashMap<String, Object> body);

    /**
     * Two names read the GetDropDowns reply as ReferralToData.
     */
    @POST("/api/DropDownList/GetDropDowns")
    Call<ReferralToData> getReferralToDropDowns(@Body HashMap<String, Object> body);

    /** getReferralToDropDowns under the name its callers use. */
    @POST("/api/DropDownList/GetDropDowns")
    Call<ReferralToData> getReferralToDropdown(@Body HashMap<String, Object> body);

    /**
     * Two names read the GetDropDowns reply as HealthFundData.
     */
    @POST("/api/DropDownList/GetDropDowns")
    Call<HealthFundData> getHealthFundDropDowns(@Body HashMap<String, Object> body);

    /** getHealthFundDropDowns under the name its callers use. */
    @POST("/api/DropDownList/GetDropDowns")
    Call<HealthFundData> getHealthFundDropdown(@Body HashMap<String, Object> body);

    /**
     * Fee levels from GetDropDowns, read as PFeeLevelData; getFeeLevels reads the settings path as
     * BillMethodData instead.
     */
    @POST("/api/DropDownList/GetDropDowns")
    Call<PFeeLevelData> getPFeeLevelDropDowns(@Body HashMap<String, Object> body);

    /**
     * Unlike the other speciality calls, this reads GetDropDowns into BillMethodData rather than
     * SpecialitiesData.
     */
    @POST("/api/DropDownList/GetDropDowns")
    Call<BillMethodData> getSpecialitiesWa(@Body HashMap<String, Object> body);

    /**
     * getSexDropDowns and getGenderList send the same request and parse SexData.
     */
    @POST("/api/DropDownList/GetDropDowns")
    Call<SexData> getSexDropDowns(@Body HashMap<String, Object> body);

    /** getSexDropDowns under the name its callers use. */
    @POST("/api/DropDownList/GetDropDowns")
    Call<SexData> getGenderList(@Body HashMap<String, Object> body);

    /**
     * GetSuburb is its own path, separate from GetDropDowns. Three names share it, all parsed as
     * SuburbData.
     */
    @POST("/api/DropDownList/GetSuburb")
    Call<SuburbData> getSuburbDropDowns(@Body HashMap<String, Object> body);

    /** getSuburbDropDowns under the names its callers use. */
    @POST("/api/DropDownList/GetSuburb")
    Call<SuburbData> searchList(@Body HashMap<String, Object> body);

    /**
     * Posts to GetSuburb and parses SuburbData, the same as getSuburbDropDowns.
     */
    @POST("/api/DropDownList/GetSuburb")
    Call<SuburbData> getHospitalSearch(@Body HashMap<String, Object> body);

    /**
     * getTimeZoneDropDowns and getDropdownEnum send the same request and parse TimeZoneData.
     */
    @POST("/api/DropDownList/GetDropDowns")
    Call<TimeZoneData> getTimeZoneDropDowns(@Body HashMap<String, Object> body);

    /** getTimeZoneDropDowns under the name its callers use. */
    @POST("/api/DropDownList/GetDropDowns")
    Call<TimeZoneData> getDropdownEnum(@Body HashMap<String, Object> body);

    // ---- Miscellaneous Operations --------------------------------------

    @POST("/api/Patient/ADDSuburb")
    Call<SignInData> validateAddress(@Body HashMap<String, Object> body);

    /**
     * AddupdateuserAccDetail is a different path from the Addupdateuserprofile used by
     * updateUserProfile, so account and profile changes go to separate endpoints.
     */
    @POST("/api/UserProfile/AddupdateuserAccDetail")
    Call<SignInData> updateUserAccountDetail(@Body HashMap<String, Object> body);

    /** updateUserAccountDetail under the name its callers use. */
    @POST("/api/UserProfile/AddupdateuserAccDetail")
    Call<SignInData> updateAccountDetails(@Body HashMap<String, Object> body);

    /**
     * The password values travel only in the map body, never as query parameters in the URL.
     */
    @POST("/api/UserProfile/ChangePassword")
    Call<SignInData> changePassword(@Body HashMap<String, Object> body);

    /**
     * Replies with PinAuthData rather than SignInData; changePin sends the same request.
     */
    @POST("/api/UserProfile/MobileNewChangePin")
    Call<PinAuthData> changeMobilePin(@Body HashMap<String, Object> body);

    /** changeMobilePin under the name its callers use. */
    @POST("/api/UserProfile/MobileNewChangePin")
    Call<PinAuthData> changePin(@Body HashMap<String, Object> body);

    /**
     * Sends the map to RaiseTicket and reads SignInData. As with every Call here, nothing is sent
     * until the caller executes or enqueues it.
     */
    @POST("/api/UserProfile/RaiseTicket")
    Call<SignInData> raiseTicket(@Body HashMap<String, Object> body);
}
