/*
 * TaggedCallback is one object that plays three roles, and the integer kind, fixed at
 * construction, picks which code path runs. As a Retrofit callback, onResponse and onFailure
 * handle API replies for several screens: splash token, dashboard user info, patient detail,
 * appointment types, the clinical prescription sheet, clinical notes and appointment-type detail.
 * As a document click listener it asks before a photo is deleted, and as a Gson ObjectConstructor
 * it builds new instances during deserialization. In every branch, target must already hold the
 * exact type that branch casts to, or the cast throws. Each response branch casts the body, counts
 * only the code string "200" as success, then either acts on the screen or shows the server
 * message.
 */
package app.callback

import com.google.gson.Gson
import com.google.firebase.crashlytics.FirebaseCrashlytics
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.Toolbar
import com.britetor.R
import com.britetor.SplashScreenActivity
import com.britetor.bottom_navigation_bar.DashboardActivity
import com.britetor.bottom_navigation_bar.billing_sheet.AddItemNumbersActivity
import com.britetor.bottom_navigation_bar.billing_sheet.UploadFilePhotoActivity
import com.britetor.bottom_navigation_bar.patient_list.PatientDetailParentActivity
import com.britetor.bottom_navigation_bar.patient_list.fragment.ClinicalNotesActivity
import com.britetor.bottom_navigation_bar.settings.appointment_types.AppointmentTypeDetailActivity
import com.britetor.models.CommonResponse
import com.britetor.models.GenerateToken
import com.britetor.models.PatientDetailData
import com.britetor.models.SignInData
import com.britetor.signIn_forgot_password.SignInActivity
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.google.gson.JsonIOException
import com.google.gson.internal.ObjectConstructor
import com.google.gson.internal.UnsafeAllocator
import com.google.gson.internal.reflect.ReflectionHelper
import app.api.HttpUtils
import app.clinical.PatientAppointmentsFragment as AppointmentsFragment
import app.clinical.TextActionClickListener as DateClickListener
import app.clinical.DialogClickListener
import app.clinical.DialogSubmitClickListener
import app.clinical.LookupLoadCallback as DocListCallback
import app.clinical.PatientClinicalFragment
import app.crypto.CryptoUtils
import app.dialog.DismissAction
import app.listener.ItemSelectedListener
import app.network.ApiRequestHelper
import app.splash.AppUpdateListener
import app.upload.DeletePhotoAction
import app.adapters.DocClickListener
import utils.AppUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.EnumMap
import java.util.concurrent.CopyOnWriteArrayList
import com.google.android.material.bottomsheet.BottomSheetDialog
import androidx.fragment.app.FragmentManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.callbacks.CallbackDispatcher
import com.google.android.material.color.MaterialColors
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * Shared callback whose behaviour is selected by [kind]; [target] holds the object it acts on.
 */
class TaggedCallback :
    Callback<Any?>,
    DocClickListener,
    ObjectConstructor<Any?> {

    /**
     * Selects the branch. onResponse and onFailure handle 12, 14, 17, 19, 20 and 21 explicitly and
     * send every other value to the AppointmentTypeDetailActivity branch; construct handles 23 and
     * 24 and sends every other value to the Constructor branch.
     */
    @JvmField
    val kind: Int

    /**
     * The object each branch works on: an activity, a fragment, or a reflection Class, Type or
     * Constructor. It is nullable and reassignable, so a null or mismatched value shows up only as
     * a failed cast when a callback fires.
     */
    @JvmField
    var target: Any? = null

    /**
     * Leaves target null, so the caller must assign it before Retrofit, the click or Gson invokes
     * this object.
     */
    constructor(kind: Int) {
        this.kind = kind
    }

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Fixes kind at 2 with an empty ArrayList as target; 2 matches none of the explicit cases in
     * the when blocks.
     */
    constructor() {
        kind = 2
        target = ArrayList<Any?>()
    }

    /**
     * Casts target to UploadFilePhotoActivity and shows a confirm dialog with the delete-photo
     * title, message and delete label. The confirm action gets the file name and list position so
     * it can act on the clicked entry, and the cancel side gets DismissAction(2).
     */
    override fun onDocumentClick(fileName: String, position: Int) {
        val context = target as UploadFilePhotoActivity
        val string: String = context.getString(R.string.delete_photo)
        val string2: String = context.getString(R.string.message_delete_note_photo)
        val string3: String = context.getString(R.string.delete)
        AppUtils.showConfirmDialog(
            context,
            string,
            string2,
            string3,
            DeletePhotoAction(
                context,
                fileName,
                position
            ),
            DismissAction(
                2
            )
        )
    }

    /**
     * Dispatches on kind. A null body or a wrong code makes success false, because the safe call
     * yields null and null never equals "200", so each else branch also covers an empty body.
     */
    override fun onResponse(
        call: Call<Any?>,
        response: Response<Any?>
    ) {
        when (kind) {
            // Splash-screen token reply: store the token, then check for a forced update, then
            // either resume a signed-in session or go to sign-in, in that order.
            12 -> {
                val generateToken = response.body() as GenerateToken?
                val success = generateToken?.code == "200"
                val context2 = target as SplashScreenActivity
                if (success) {
                    val token = generateToken?.data?.token
                    // The token goes into the "Security_Prefs_1" preferences opened with the
                    // master key; apply() updates memory at once and writes to disk in the
                    // background.
                    val s = AppUtils.getOrCreateMasterKey()
                    val editor = AppUtils.openSecurePrefs(
                        context2,
                        "Security_Prefs_1",
                        s
                    ).edit()
                    editor.putString("token", token)
                    editor.apply()
                    if (generateToken != null) {
                        val data2 = generateToken.data
                        // When the server asks for an update, a non-cancelable dialog is shown and
                        // the method returns. The user-details request and sign-in navigation are
                        // skipped, so the splash screen stays until the update button's listener
                        // acts.
                        if (data2 != null && data2.appUpdate) {
                            val builder = MaterialAlertDialogBuilder(
                                context2,
                                0
                            )
                            val title = context2.resources.getString(R.string.alert)
                            builder.setTitle(title)
                            val message = context2.resources.getString(
                                R.string.msg_app_update
                            )
                            builder.setMessage(message).setCancelable(false)
                            builder.setPositiveButton(R.string.text_update, AppUpdateListener(context2))
                            val dialog = builder.create()
                            // An AlertDialog creates its buttons only when it is shown, so
                            // getButton would return null if it were called before show().
                            dialog.show()
                            // -1 selects the positive button
                            val positiveButton = dialog.getButton(-1)
                            val binding = context2.binding
                            // The button colour is resolved from the theme attribute through the
                            // root layout view, so it follows the current theme rather than a
                            // fixed colour.
                            positiveButton.setTextColor(
                                MaterialColors.getColor(
                                    binding.rootLayout,
                                    R.attr.colorTheme
                                )
                            )
                            return
                        }
                    }
                    // A stored session resumes only when userInfo is non-empty, userId is non-zero
                    // and userType is 5. For example, userId 42 with userType 3 falls through to
                    // sign-in. On resume, Crashlytics is tagged with the id and the user-details
                    // request continues in CallbackDispatcher mode 7.
                    if (context2.userInfo.length > 0) {
                        val userId = context2.userId
                        if (userId != 0 && context2.userType == 5) {
                            val crashReporter = FirebaseCrashlytics.getInstance()
                            crashReporter.setUserId(Integer.toString(userId))
                            ApiRequestHelper.enqueue(
                                HttpUtils.getService(context2)
                                    .getUserDetails(),
                                CallbackDispatcher(context2, 7),
                                context2,
                                false,
                                true
                            )
                            return
                        }
                    }
                    // Replaces the activity's own intent with the sign-in intent before starting
                    // it; finish() then takes the splash screen off the back stack.
                    context2.intent = Intent(
                        context2,
                        SignInActivity::class.java
                    )
                    context2.startActivity(context2.intent)
                    context2.finish()
                } else {
                    // A non-200 reply always shows the fixed server-not-responding text; the
                    // server's own message is ignored here.
                    AppUtils.showMessage(
                        context2,
                        context2.getString(R.string.server_not_responding),
                        false,
                        false
                    )
                }
            }
            // Dashboard user-info reply. User info, user id and user name are all written before
            // onUserInfoStored is called, so that callback sees the new values.
            14 -> {
                val acknowledgment =
                    response.body() as SignInData?
                val success = acknowledgment?.code == "200"
                val context3 = target as DashboardActivity
                if (success) {
                    // The whole data object is stored as Gson JSON under "user_info".
                    com.bumptech.glide.d_2.p0(
                        context3,
                        "user_info",
                        Gson().toJson(
                            acknowledgment?.data
                        ).toString()
                    )
                    val loginID = acknowledgment?.data?.loginID
                    if (!TextUtils.isEmpty(loginID)) {
                        // isEmpty has already excluded null, but the compiler still needs the
                        // explicit check. The value passes through CryptoUtils.decryptRsa and
                        // AppUtils.toStoredValue before it is stored as "user_id".
                        val encodedId = if (loginID != null) CryptoUtils.decryptRsa(loginID) else null
                        com.bumptech.glide.d_2.o0(
                            AppUtils.toStoredValue(encodedId),
                            context3,
                            "user_id"
                        )
                    }
                    val jsonConverter = Gson()
                    // The name is JSON-encoded rather than stored raw, so a name Ann is stored
                    // with its quotes as "Ann", and a null name becomes the text null.
                    com.bumptech.glide.d_2.p0(
                        context3,
                        "user_name",
                        jsonConverter.toJson(acknowledgment?.data?.userName)
                    )
                    context3.onUserInfoStored()
                } else {
                    // toString() on a nullable message turns a missing message into the literal
                    // text "null".
                    AppUtils.showMessage(context3, (acknowledgment?.message).toString(), false, false)
                }
            }
            17 -> {
                // Patient-detail reply used before opening the patient detail screen.
                val patientDetailData = response.body() as PatientDetailData?
                val success = patientDetailData?.code == "200"
                val context4 = target as AddItemNumbersActivity
                if (success) {
                    // The patient data is stored as JSON under "patient_info" in "Security_Prefs",
                    // a different preferences name from the token's "Security_Prefs_1".
                    val patientJson = Gson().toJson(
                        patientDetailData?.data
                    ).toString()
                    if (!TextUtils.isEmpty("patient_info")) {
                        val s2 = AppUtils.getOrCreateMasterKey()
                        val editor = AppUtils.openSecurePrefs(
                            context4,
                            "Security_Prefs",
                            s2
                        ).edit()
                        editor.putString("patient_info", patientJson)
                        // commit() writes synchronously, so the value is on disk before the next
                        // activity is started below.
                        editor.commit()
                    }
                    context4.startActivity(
                        Intent(
                            context4,
                            PatientDetailParentActivity::class.java
                        )
                    )
                } else {
                    AppUtils.showError(context4, (patientDetailData?.message).toString())
                }
            }
            // Appointment-type list reply for the appointments fragment.
            19 -> {
                val body = response.body()
                val commonResponse2 =
                    body as CommonResponse?
                val success = commonResponse2?.code == "200"
                val appointmentsFragment =
                    target as AppointmentsFragment
                if (success) {
                    // Replaces the fragment's type list, then rebuilds the name list from scratch.
                    // Clearing first stops names from an earlier reply from staying in the list.
                    val data3 = (body as CommonResponse).data!!
                    appointmentsFragment.appointmentTypes = data3
                    appointmentsFragment.appointmentTypeNames.clear()
                    val size = appointmentsFragment.appointmentTypes.size
                    for (i2 in 0 until size) {
                        val description =
                            appointmentsFragment.appointmentTypes[i2].description
                        // Types with a null description are skipped. Names and appointmentTypes
                        // therefore share indices only when every description is non-null: types
                        // [A, null, C] give names [A, C].
                        if (description != null) {
                            appointmentsFragment.appointmentTypeNames.add(
                                description
                            )
                        }
                    }
                    val spinner: AppCompatSpinner = appointmentsFragment.spnApt
                    val list = appointmentsFragment.appointmentTypeNames
                    val applicationContext = appointmentsFragment.hostActivity?.applicationContext
                    // The adapter is built only while the fragment has a host activity; otherwise
                    // the spinner gets a null adapter and shows nothing.
                    val listAdapter = if (applicationContext != null) {
                        ArrayAdapter(
                            applicationContext,
                            android.R.layout.simple_spinner_item,
                            list
                        )
                    } else {
                        null
                    }
                    listAdapter?.setDropDownViewResource(
                        android.R.layout.simple_spinner_dropdown_item
                    )
                    spinner.setPopupBackgroundResource(
                        R.drawable.view_rounded_corner
                    )
                    spinner.setAdapter(listAdapter)
                    // Selection changes are handled by ItemSelectedListener mode 6 on the
                    // fragment.
                    spinner.setOnItemSelectedListener(
                        ItemSelectedListener(
                            appointmentsFragment,
                            6
                        )
                    )
                    val imageView = appointmentsFragment.imgFilter
                    // callOnClick runs the filter image's registered click listener directly, so
                    // the filter action fires once the new list is in place.
                    imageView.callOnClick()
                } else {
                    // Errors are shown only while the fragment is attached, because there is no
                    // context to show them in otherwise.
                    val context6 = appointmentsFragment.hostActivity
                    if (context6 != null) {
                        AppUtils.showError(
                            context6,
                            (commonResponse2?.message).toString()
                        )
                    }
                }
            }
            // Clinical reply that opens the prescription or appointment bottom sheet; disableDoc
            // decides whether a doctor can be chosen.
            20 -> {
                val acknowledgment2 =
                    response.body() as SignInData?
                val success = acknowledgment2?.code == "200"
                val clinicalFragment =
                    target as PatientClinicalFragment
                if (success) {
                    // A missing disableDoc counts as false, so b5 is true and the doctor dropdown
                    // is enabled.
                    val disableDoc = acknowledgment2?.data?.disableDoc ?: false
                    val b5 = !disableDoc
                    // The view is inflated with no parent, because the bottom sheet becomes its
                    // parent in setContentView below.
                    val inflate =
                        LayoutInflater.from(clinicalFragment.requireContext())
                            .inflate(
                                R.layout.layout_prescription,
                                null
                            )
                    // The bill-method dropdown (enum 27) is always requested. A null patientData
                    // sends patID as the text "null". DocListCallback mode 1 fills the results
                    // into the inflated view.
                    val toMap = HashMap<String, Any>()
                    toMap.put("dropdownEnum", 27)
                    val data6 = clinicalFragment.patientData
                    toMap.put(
                        "patID",
                        (data6?.patID).toString()
                    )
                    val x0 = HttpUtils.getService(
                        clinicalFragment.requireActivity()
                    ).getBillMethodDropDowns(toMap)
                    val hostActivity = clinicalFragment.requireActivity()
                    ApiRequestHelper.enqueue(
                        x0,
                        DocListCallback(
                            clinicalFragment,
                            inflate,
                            1
                        ),
                        hostActivity,
                        true,
                        true
                    )
                    val materialButton =
                        inflate.findViewById<MaterialButton>(R.id.btnCancel)
                    val materialButton2 =
                        inflate.findViewById<MaterialButton>(R.id.btnSubmit)
                    val spinner2 =
                        inflate.findViewById<AppCompatSpinner>(R.id.sp_affiliation)
                    val textView = inflate.findViewById<TextView>(R.id.tv_selected_date)
                    val tvApptTime =
                        inflate.findViewById<TextView>(R.id.tv_selected_date_time)
                    val materialTextView =
                        inflate.findViewById<MaterialTextView>(R.id.topTitle)
                    clinicalFragment.bottomSheet =
                        BottomSheetDialog(clinicalFragment.requireContext())
                    val displayMetrics =
                        clinicalFragment.resources.getDisplayMetrics()
                    // The sheet opens at 88% of the screen height: 2000 px tall gives a peek
                    // height of 1760.
                    val peekHeight = (displayMetrics.heightPixels * 0.88).toInt()
                    clinicalFragment.bottomSheet!!.behavior.peekHeight = peekHeight
                    clinicalFragment.bottomSheet!!.setContentView(inflate)
                    // The sheet is not cancelable, so only the cancel and submit buttons close it.
                    clinicalFragment.bottomSheet!!.setCancelable(false)
                    // The doctor dropdown (enum 28, DocListCallback mode 0) is requested only when
                    // doctor choice is allowed; otherwise the spinner is disabled and drawn grey.
                    if (b5) {
                        val toMap2 = HashMap<String, Any>()
                        toMap2.put("dropdownEnum", 28)
                        val data7 = clinicalFragment.patientData
                        toMap2.put(
                            "patID",
                            (data7?.patID).toString()
                        )
                        val x02 = HttpUtils.getService(
                            clinicalFragment.requireActivity()
                        ).getDoctorDropDowns(toMap2)
                        val hostActivity2 = clinicalFragment.requireActivity()
                        ApiRequestHelper.enqueue(
                            x02,
                            DocListCallback(
                                clinicalFragment,
                                inflate,
                                0
                            ),
                            hostActivity2,
                            true,
                            true
                        )
                        spinner2.setEnabled(true)
                        spinner2.setBackgroundResource(
                            R.drawable.edit_text_bg
                        )
                    } else {
                        spinner2.setEnabled(false)
                        spinner2.setBackgroundResource(R.drawable.btn_rectangle_gray)
                    }
                    materialTextView.setText(
                        clinicalFragment.getString(
                            R.string.appointment_title
                        )
                    )
                    materialButton2.setText(
                        clinicalFragment.getString(
                            R.string.submit
                        )
                    )
                    materialButton2.getBackground().setTint(
                        clinicalFragment.resources.getColor(
                            R.color.edt_bg,
                            clinicalFragment.requireActivity().getTheme()
                        )
                    )
                    materialButton2.setTextColor(
                        clinicalFragment.resources.getColor(
                            R.color.black,
                            clinicalFragment.requireActivity().getTheme()
                        )
                    )
                    // Date and time start at the current moment, in day/month/year format and
                    // 12-hour hh:mm with an AM/PM marker.
                    textView.setText(
                        AppUtils.currentDateTime("dd/MM/yyyy")
                    )
                    tvApptTime.setText(
                        AppUtils.currentDateTime("hh:mm a")
                    )
                    // Both text views use the same listener class, with mode 0 for the date view
                    // and mode 1 for the time view.
                    textView.setOnClickListener(
                        DateClickListener(
                            clinicalFragment,
                            textView,
                            0
                        )
                    )
                    tvApptTime.setOnClickListener(
                        DateClickListener(
                            clinicalFragment,
                            tvApptTime,
                            1
                        )
                    )
                    clinicalFragment.bottomSheet!!.show()
                    materialButton.setOnClickListener(
                        DialogClickListener(
                            clinicalFragment,
                            2
                        )
                    )
                    // Submit receives b5 and the inflated view, so it can read the fields and
                    // knows whether a doctor selection applies.
                    materialButton2.setOnClickListener(
                        DialogSubmitClickListener(
                            clinicalFragment,
                            inflate,
                            b5,
                            0
                        )
                    )
                } else {
                    // Uses the nullable activity, so a fragment that is already detached skips the
                    // message instead of throwing.
                    val context8 =
                        clinicalFragment.activity
                    if (context8 != null) {
                        AppUtils.showMessage(
                            context8,
                            (acknowledgment2?.message).toString(),
                            false,
                            false
                        )
                    }
                }
            }
            // Clinical-notes reply. The activity finishes in both branches; only success dismisses
            // the open dialog, and the two branches pass true and false as the third argument.
            21 -> {
                val commonResponse3 =
                    response.body() as SignInData?
                val success = commonResponse3?.code == "200"
                val context9 = target as ClinicalNotesActivity
                if (success) {
                    AppUtils.showMessage(
                        context9,
                        (commonResponse3?.message).toString(),
                        true,
                        false
                    )
                    val alertDialog = context9.dialog
                    if (alertDialog != null) {
                        alertDialog.dismiss()
                    }
                    context9.finish()
                } else {
                    AppUtils.showMessage(
                        context9,
                        (commonResponse3?.message).toString(),
                        false,
                        false
                    )
                    context9.finish()
                }
            }
            else -> {
                // Fallback for every other kind: target must be an AppointmentTypeDetailActivity.
                val acknowledgment3 =
                    response.body() as SignInData?
                val success = acknowledgment3?.code == "200"
                val context10 =
                    target as AppointmentTypeDetailActivity
                if (success) {
                    // On success the body cannot be null, so !! holds. The message itself is
                    // passed on as it is, and the screen then navigates back.
                    AppUtils.showMessage(
                        context10,
                        acknowledgment3!!.message,
                        true,
                        false
                    )
                    context10.onBackPressedDispatcher.onBackPressed()
                } else {
                    AppUtils.showError(context10, (acknowledgment3?.message).toString())
                }
            }
        }
    }

    /**
     * Transport failures such as no network or a timeout arrive here instead of onResponse. Each
     * kind casts target to the same type as in onResponse and shows t.message, which may be null.
     */
    override fun onFailure(
        call: Call<Any?>,
        t: Throwable
    ) {
        when (kind) {
            12 -> {
                AppUtils.showError(
                    target as SplashScreenActivity,
                    t.message
                )
            }
            14 -> {
                AppUtils.showError(target as DashboardActivity, t.message)
            }
            17 -> {
                AppUtils.showError(
                    target as AddItemNumbersActivity,
                    t.message
                )
            }
            19 -> {
                // The fragment cases show the error only when a host activity is still attached.
                val context =
                    (target as AppointmentsFragment).hostActivity
                if (context != null) {
                    AppUtils.showError(context, t.message)
                }
            }
            20 -> {
                val context11 =
                    (target as PatientClinicalFragment).activity
                if (context11 != null) {
                    AppUtils.showError(context11, t.message)
                }
            }
            21 -> {
                AppUtils.showError(target as ClinicalNotesActivity, t.message)
            }
            else -> {
                AppUtils.showError(target as AppointmentTypeDetailActivity, t.message)
            }
        }
    }

    /**
     * Gson calls this for each new object it deserializes; kind decides how the instance is
     * created from target.
     */
    override fun construct(): Any? {
        when (this.kind) {
            // target must be a Class. UnsafeAllocator creates the object without running any
            // constructor, so field initializers and init blocks do not run. Any failure is
            // wrapped with a hint on how to register a creator.
            23 -> {
                val rawType: Class<*> = target as Class<*>
                return try {
                    UnsafeAllocator.INSTANCE.newInstance(rawType)
                } catch (e: Exception) {
                    throw RuntimeException(
                        ("Unable to create instance of " + rawType + ". Registering an InstanceCreator" + " or a TypeAdapter for this type," + " or adding a no-args constructor may fix this problem."), e
                    )
                }
            }
            // target must be a parameterized EnumMap type whose first argument is a concrete
            // class. EnumMap<Color, String> builds EnumMap(Color::class.java), while a raw EnumMap
            // or a type variable key throws JsonIOException.
            24 -> {
                val type = target as Type
                if (type !is ParameterizedType) {
                    throw JsonIOException("Invalid EnumMap type: " + type.toString())
                }
                val type2: Type = type.getActualTypeArguments()[0]
                if (type2 !is Class<*>) {
                    throw JsonIOException("Invalid EnumMap type: " + type.toString())
                }
                @Suppress("UNCHECKED_CAST")
                return EnumMap<Nothing, Any?>(type2 as Class<Nothing>)
            }
            else -> {
                // target must be a no-argument Constructor, and each call builds a fresh instance.
                val constructor = target as Constructor<*>
                return try {
                    constructor.newInstance()
                } catch (e2: InstantiationException) {
                    throw RuntimeException(
                        "Failed to invoke constructor '" + ReflectionHelper.constructorToString(constructor) + "' with no args",
                        e2
                    )
                } catch (e3: InvocationTargetException) {
                    // Uses the exception thrown inside the constructor (the cause) rather than the
                    // reflection wrapper, so the real error shows in the stack trace.
                    throw RuntimeException(
                        "Failed to invoke constructor '" + ReflectionHelper.constructorToString(constructor) + "' with no args",
                        e3.cause
                    )
                } catch (e4: IllegalAccessException) {
                    throw RuntimeException(
                        "Unexpected IllegalAccessException occurred (Gson 2.10.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                        e4
                    )
                }
            }
        }
    }
}
