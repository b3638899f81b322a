package utils

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.provider.OpenableColumns
import android.provider.Settings
import android.text.Spanned
import android.text.TextUtils
import android.util.Patterns
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.net.toUri
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys

import com.britetor.signIn_forgot_password.SignInActivity
import com.github.dhaval2404.colorpicker.ColorPickerDialog
import com.github.dhaval2404.colorpicker.model.ColorShape
import com.github.dhaval2404.imagepicker.ImagePicker
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.color.MaterialColors
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.timepicker.MaterialTimePicker

import app.api.HttpUtils
import app.form.UpperCaseFilter
import app.network.ApiRequestHelper

import java.io.File
import java.io.IOException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.Period
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern
import com.google.android.material.datepicker.DateValidatorPointBackward

//description: //Kotlin object AppUtils containing UI helpers, validation utilities, formatting functions, device utilities, parsing helpers, secure logout, color picker dialogs, theme utilities, and various global reusable utilities.//
object AppUtils {
    // Date
    @JvmField
    val isoDateTimeFormat: SimpleDateFormat =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
    /**
     * These shared formats are built once, with the default locale in effect when AppUtils loads.
     */
    @JvmField
    val isoDateFormat: SimpleDateFormat =
        SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    @JvmField
    val ukDateFormat: SimpleDateFormat =
        SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
    private val mmYyyyFormat: SimpleDateFormat =
        SimpleDateFormat("MM/yyyy", Locale.getDefault())
    @JvmField
    val dateTimeAmPmFormat: SimpleDateFormat =
        SimpleDateFormat("dd/MM/yyyy/hh:mm a", Locale.getDefault())
    @JvmField
    val defaultRequestCode: Int = 101

    @JvmField
    val sharedHelper: UpperCaseFilter = UpperCaseFilter()

    /** sharedHelper under the names its callers use. */
    @JvmField
    val nameFilter: UpperCaseFilter = sharedHelper

    @JvmField
    val upperCaseFilter: UpperCaseFilter = sharedHelper

    @JvmField
    val searchInputFilter: UpperCaseFilter = sharedHelper

    @JvmField
    val stateFilter: UpperCaseFilter = sharedHelper

    @JvmField
    val providerNoFilter: UpperCaseFilter = sharedHelper

    /**
     * Entries are lower case, with and without a trailing dot. ArrayList.contains is
     * case-sensitive, so callers must lower-case the title first.
     */
    @JvmField
    val maleTitles = arrayListOf(
        "master", "sir", "mr", "sir.", "mr.", "fthr", "br", "lord", "father", "rev", "rev."
    )
    @JvmField
    val femaleTitles = arrayListOf(
        "mrs", "miss", "mrs.", "miss.", "ms", "ms.", "lady", "sr", "sr.", "madam", "sister"
    )


    //description: //Loads user details via API and hands the result to its callback.//
    @JvmStatic
    fun loadUserData(activity: Activity) {
        val apiService = HttpUtils.createApiService(activity)
        val call = apiService.getUserDetails()

        ApiRequestHelper.execute(
            call,
            UserDataCallback(),
            activity,
            true,
            true
        )
    }

    //description: //Parses a dd/MM/yyyy string into a LocalDate.//
    @JvmStatic
    fun parseDate(dateString: String): LocalDate {
        return LocalDate.parse(
            dateString,
            DateTimeFormatter.ofPattern("dd/MM/yyyy")
        )
    }

    /** parseDate for callers that pass the AppUtils instance first. */
    @JvmStatic
    fun parseDate(appUtils: AppUtils, dateString: String) = parseDate(dateString)

    //description: //Calculates age in whole years from a dd/MM/yyyy birthdate.//
    @JvmStatic
    fun calculateAge(dateOfBirth: String): Int {
        val formatter = DateTimeFormatter.ofPattern("dd/MM/yyyy")
        val today = LocalDate.now()
        // Period counts whole years only, so one day before the birthday still gives the lower
        // age. A future birthdate gives a negative value.
        return Period.between(LocalDate.parse(dateOfBirth, formatter), today).years
    }

    /** calculateAge under the name its callers use. */
    @JvmStatic
    fun getAgeFromDate(dateOfBirth: String) = calculateAge(dateOfBirth)

    //description: //Converts an ISO date string into display format dd/MM/yyyy.//
    @JvmStatic
    fun toDisplayDate(string: String): String {
        val outputFormat: SimpleDateFormat =
            SimpleDateFormat("dd/MM/yyyy")
        // The input must start with the full date and time pattern. A date-only string throws
        // ParseException, while text after the seconds is ignored.
        val date = isoDateTimeFormat.parse(string) as Date
        return outputFormat.format(date)
    }

    /** toDisplayDate under the name its callers use. */
    @JvmStatic
    fun formatDate(string: String) = toDisplayDate(string)

    //description: //Converts a UK date string into ISO datetime format.//
    @JvmStatic
    fun toIsoDateTime(string: String): String {
        val isoFormat: SimpleDateFormat =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        // dd/MM/yyyy carries no time, so the result always ends in T00:00:00.
        val date = ukDateFormat.parse(string) as Date
        return isoFormat.format(date)
    }

    /** toIsoDateTime under the names its callers use. */
    @JvmStatic
    fun toServerDate(string: String) = toIsoDateTime(string)

    @JvmStatic
    fun toApiDate(string: String) = toIsoDateTime(string)

    //description: //Converts date from one pattern to another using an input string.//
    @JvmStatic
    fun reformatDate(inputDate: String, fromFormat: String?, toFormat: String?): String {
        // A null pattern makes the SimpleDateFormat constructor throw. Input that does not fit
        // fromFormat throws ParseException.
        val inputFormat = SimpleDateFormat(fromFormat, Locale.getDefault())
        val outputFormat = SimpleDateFormat(toFormat, Locale.getDefault())

        val parsedDate = inputFormat.parse(inputDate)
        return outputFormat.format(parsedDate as Date)
    }

    //description: //Capitalizes the first character of the given string.//
    @JvmStatic
    fun capitalize(input: String): String {
        if (input.isNotEmpty()) {
            val firstChar = input[0]
            val capitalizedFirstChar = if (firstChar.isLowerCase()) {
                // titlecase differs from uppercase for a few digraph characters. Only the first
                // character changes.
                firstChar.titlecase(Locale.getDefault())
            } else {
                firstChar.toString()
            }
            return capitalizedFirstChar + input.substring(1)
        }
        return input
    }

    /** capitalize under the names its callers use. */
    @JvmStatic
    fun capitalizeFirst(input: String) = capitalize(input)

    @JvmStatic
    fun toTitleCase(input: String) = capitalize(input)

    //description: //Extracts all numeric values from a string and returns as Int.//
    @Throws(IOException::class)
    @JvmStatic
    fun extractNumber(timeString: String): Int {
        val builder = StringBuilder()
        for (ch in timeString.toCharArray()) {
            if (Character.isDigit(ch)) builder.append(ch)
        }
        // Digits are joined, not added, so "1h 30m" gives 130. No digits, or a value beyond Int
        // range, gives 0.
        return builder.toString().toIntOrNull() ?: 0
    }

    //description: //Safely parses a numeric string into an Integer.//
    @JvmStatic
    fun safeParseInt(value: String?): Int {
        return try {
            // null, empty, non-numeric, whitespace-padded and out-of-range input all give 0. A
            // leading sign is accepted.
            if (!value.isNullOrEmpty()) value.toInt() else 0
        } catch (e: NumberFormatException) {
            e.message
            0
        }
    }

    /** safeParseInt under the names its callers use. */
    @JvmStatic
    fun toInteger(value: String?) = safeParseInt(value)

    @JvmStatic
    fun convertToInt(value: String?) = safeParseInt(value)

    @JvmStatic
    fun toStoredValue(value: String?) = safeParseInt(value)

    //description: //Calculates age in years based on a birthdate string.//
    @JvmStatic
    fun getAgeYears(dobStr: String): Int {
        val sdf = SimpleDateFormat("dd/MM/yyyy")
        val dob: Date?
        try {
            dob = sdf.parse(dobStr)
        } catch (e: ParseException) {
            e.printStackTrace()
            // Unparsable input and a null parse result both give 0.
            return 0
        }
        if (dob == null) return 0

        val dobCal = Calendar.getInstance()
        val today = Calendar.getInstance()
        dobCal.time = dob
        dobCal[dobCal[Calendar.YEAR], dobCal[Calendar.MONTH]] = dobCal[Calendar.DAY_OF_MONTH]

        var age = today[Calendar.YEAR] - dobCal[Calendar.YEAR]
        if (today[Calendar.DAY_OF_YEAR] < dobCal[Calendar.DAY_OF_YEAR]) {
            age--
        }
        // A birthdate in the future gives a negative difference, which is clamped to 0.
        return if (age >= 0) age else 0
    }

    //description: //Returns a formatted current date/time string.//
    @JvmStatic
    fun getCurrentDate(pattern: String): String {
        val format = SimpleDateFormat(pattern, Locale.getDefault())
        return format.format(Date())
    }

    /** getCurrentDate under the name its callers use. */
    @JvmStatic
    fun currentDateTime(pattern: String) = getCurrentDate(pattern)

    //description: //Checks whether a dd/MM/yyyy date lies more than three months in the past; blank or unparsable dates count as older.//
    @JvmStatic
    fun isOlderThanThreeMonths(date: String): Boolean {
        if (date.isBlank()) return true
        // The format is lenient, so out-of-range fields roll over, e.g. month 13 becomes January
        // of the next year, instead of failing.
        val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())

        try {
            val parsedDate = dateFormat.parse(date) ?: return true
            val threeMonthsAgo = Calendar.getInstance()
            threeMonthsAgo.time = Date()
            // Calendar.add clamps the day, so three months before the 31st lands on the last day
            // of a shorter month.
            threeMonthsAgo.add(Calendar.MONTH, -3)
            // The parsed date is at midnight and "now" carries the current time. A date exactly
            // three months back therefore counts as older, except at exactly midnight.
            return parsedDate.before(threeMonthsAgo.getTime())
        } catch (e: ParseException) {
            e.printStackTrace()
            return true
        }
    }

    //description: //Checks validity of Medicare number using algorithmic validation.//
    @JvmStatic
    fun isValidMedicareNumber(MedicareNum: String): Boolean {
        if (MedicareNum.isEmpty()) {
            return false
        } else {
            val medicareTrim = MedicareNum.replace("-", "")
            val length = medicareTrim.length
            // Input made only of dashes is empty after stripping and is accepted.
            if (length == 0) {
                return true
            } else {
                if (length != 10) {
                    return false
                } else {
                    // matches() needs the whole string to fit, so only ASCII digits pass. Spaces
                    // or other separators fail here or at the length check.
                    if (!medicareTrim.matches("^[0-9]+".toRegex())) {
                        return false
                    } else {
                        // The first eight digits take weights 1,3,7,9,1,3,7,9. The ninth digit
                        // must equal the weighted sum % 10, and the tenth must not be 0. Example:
                        // "2123456701" gives 2+3+14+27+4+15+42+63 = 170, and 170 % 10 = 0 matches
                        // the ninth digit. The tenth digit is 1, so it passes.
                        val a = Integer.parseInt(medicareTrim[0].toString())
                        val a2 = a + (Integer.parseInt(medicareTrim[1].toString()) * 3)
                        val a3 = a2 + (Integer.parseInt(medicareTrim[2].toString()) * 7)
                        val a4 = a3 + (Integer.parseInt(medicareTrim[3].toString()) * 9)
                        val a5 = a4 + Integer.parseInt(medicareTrim[4].toString())
                        val a6 = a5 + (Integer.parseInt(medicareTrim[5].toString()) * 3)
                        val a7 = a6 + (Integer.parseInt(medicareTrim[6].toString()) * 7)
                        val b = Integer.parseInt((Integer.parseInt(medicareTrim[7].toString()) * 9).toString())
                        val remainderA = (a7 + b) % 10
                        val valueA: Boolean = Integer.parseInt(medicareTrim[8].toString()) == remainderA
                        val valueB: Boolean = Integer.parseInt(medicareTrim[9].toString()) != 0
                        return valueA && valueB
                    }
                }
            }
        }
    }

    /** isValidMedicareNumber under the names its callers use. */
    @JvmStatic
    fun isValid(MedicareNum: String) = isValidMedicareNumber(MedicareNum)

    @JvmStatic
    fun isValidMedicare(MedicareNum: String) = isValidMedicareNumber(MedicareNum)

    //description: //Checks whether a string is a real date and not a placeholder date.//
    @JvmStatic
    fun isRealDate(date: String): Boolean {
        if (TextUtils.isEmpty(date)) {
            return false
        }

        // Non-empty input shorter than ten characters throws StringIndexOutOfBoundsException. Only
        // the first ten characters are compared, so a time suffix after a placeholder date still
        // returns false.
        val datePart = date.substring(0, 10)
        return datePart != "1900-01-01" && datePart != "1753-01-01"
    }

    //description: //Checks overall internet availability on the device.//
    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        val network = cm.activeNetwork ?: return false
        val capabilities = cm.getNetworkCapabilities(network) ?: return false

        // This reports that the network claims internet access, not that traffic actually gets
        // through.
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    /** isNetworkAvailable under the name its callers use. */
    @JvmStatic
    fun isOnline(context: Context) = isNetworkAvailable(context)

    //description: //Validates a date-based period logic and updates visibility accordingly.//
    @JvmStatic
    fun setVisibilityForPeriod(
        date1: String,
        date2: String,
        period: String,
        view: TextView
    ) {
        // period is a whole number of months. An empty period hides the view, and a non-numeric
        // one throws NumberFormatException.
        if (period.isNotEmpty()) {
            // date2 takes precedence over date1. When both are empty the view's visibility is left
            // unchanged.
            if (date2.isNotEmpty()) {
                val sdf = SimpleDateFormat("dd/MM/yyyy")

                val dateStr = date2
                val intervalValue = period.toInt()

                val dateValue = sdf.parse(dateStr)!!
                val currentDate = Date()

                val cal = Calendar.getInstance()
                cal.setTime(dateValue)
                cal.add(Calendar.MONTH, intervalValue)

                val timern = cal.getTime()
                val compare = timern.compareTo(currentDate)

                // The view shows once date plus period months is now or already past. Example: a
                // date six months back with period 6 shows it.
                if (compare > 0) {
                    view.visibility = View.GONE
                } else {
                    view.visibility = View.VISIBLE
                }
            } else {
                if (date1.isNotEmpty()) {
                    // If end date is NOT available, check from start date
                    val sdf = SimpleDateFormat("dd/MM/yyyy")

                    val dateStr = date1
                    val intervalValue = period.toInt()

                    val dateValue = sdf.parse(dateStr)!! // startDate
                    val currentDate = Date()

                    val cal = Calendar.getInstance()
                    cal.setTime(dateValue) // startDate
                    cal.add(Calendar.MONTH, intervalValue)

                    val timern = cal.getTime()
                    val compare = timern.compareTo(currentDate)

                    if (compare > 0) {
                        view.visibility = View.GONE
                    } else {
                        view.visibility = View.VISIBLE
                    }
                }
            }
        } else {
            view.visibility = View.GONE
        }
    }

    /** setVisibilityForPeriod under the names its callers use. */
    @JvmStatic
    fun showExpiredReference(
        date1: String,
        date2: String,
        period: String,
        view: TextView
    ) = setVisibilityForPeriod(date1, date2, period, view)

    @JvmStatic
    fun showMessageToast(
        date1: String,
        date2: String,
        period: String,
        view: TextView
    ) = setVisibilityForPeriod(date1, date2, period, view)

    //description: //Checks if all provided permissions are granted.//
    @JvmStatic
    fun hasPermissions(context: Context?, vararg permissions: String?): Boolean {
        // A null context returns true without checking anything, and an empty array also returns
        // true. A null entry throws NullPointerException.
        if (context != null) {
            for (permission in permissions) {
                if (ContextCompat.checkSelfPermission(context, permission!!)
                    != PackageManager.PERMISSION_GRANTED
                ) {
                    return false
                }
            }
        }
        return true
    }

    //description: //Builds a camera-only image picker intent and launches it with the given launcher.//
    @JvmStatic
    fun launchCamera(activity: Activity, mIntent: ActivityResultLauncher<Intent>) {
        // The image is cropped, then held to at most 1080×1080 pixels, with compress(1024) as the
        // size limit passed to the picker.
        ImagePicker.with(activity)
            .cameraOnly()
            .crop()
            .compress(1024)
            .maxResultSize(1080, 1080)
            .createIntent {
                mIntent.launch(it)
            }
    }

    //description: //Removes brackets and dashes from a phone number.//
    @JvmStatic
    fun stripPhoneFormatting(mobileNumber: String): String {
        return mobileNumber.replace("(", "").replace(")", "").replace("-", "")
    }

    /** stripPhoneFormatting under the name its callers use. */
    @JvmStatic
    fun formatPhone(mobileNumber: String) = stripPhoneFormatting(mobileNumber)

    //description: //Shows or hides a view based on whether the text is empty.//
    @JvmStatic
    fun setVisibilityByText(view: View, s: String?) {
        if (!TextUtils.isEmpty(s)) {
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.GONE
        }
    }

    //description: //Validates an email address string; an empty string counts as valid.//
    @JvmStatic
    fun isValidEmail(email: String?): Boolean {
        // A null email throws NullPointerException. An empty one passes, so optional fields are
        // accepted.
        if (email?.isEmpty()!!) {
            return true
        } else {
            return Patterns.EMAIL_ADDRESS.matcher(email!!).matches()
        }
    }

    //description: //Validates a provider number using its weighted check character.//
    @JvmStatic
    fun isValidProviderNumber(ProviderNo: String): Boolean {
        val re = Pattern.compile("[0123456789]")
        val re2 = Regex("[A-Za-z]")


        if (ProviderNo.length == 1 && ProviderNo[0].equals(re2)) {
            return false
        } else if (ProviderNo.length == 1 && ProviderNo == "0") {
            return true
        }
        val providerNo: String = ProviderNo.uppercase()
        //FIRST ACTION: Assign relevant variables
        val weights = intArrayOf(3, 5, 8, 4, 2, 1, 6)

        //SECOND ACTION: Create an array of all possible 10th characters
        val tenthVals = arrayOf(
            "Y", "X", "W", "T",
            "L", "K", "J", "H",
            "F", "B", "A"
        )


        //THIRD ACTION: Prefix the provider number if it's 6 or 7 digits
        var rightSidePN =
            if (providerNo.length > 8) providerNo.substring(0, 8) else providerNo //assign a temporary var of a substring of the provider no (to trim if needed)
        // Fewer than six characters always fail. Six characters get "00" in front and seven get
        // "0", and anything longer than eight is cut to its first eight. After this every checked
        // value is eight characters long.
        if (providerNo.length >= 6) { //only carry out the prefix exercises if its 6 or 7 chars long
            if (providerNo.length == 6) //6 digits
                rightSidePN = "00$rightSidePN" //prefix the pn var
            else if (providerNo.length == 7) //7 digits
                rightSidePN = "0$rightSidePN" //prefix the pn var
        } else {
            return false //return value of false
        }
        //FOURTH ACTION: Loop through the left 6 digits, getting their nominal value - multiply that by the relevant weight

        var calcedValue = 0

        // The first six positions must be digits. A letter returns false, and any other non-digit
        // makes Integer.parseInt throw NumberFormatException.
        for (i in 0..5) { //for digit 1 through 6
            val thisChar = rightSidePN.substring(i, i + 1) //get the substring char
            if (thisChar != "") { //ensure the char is not empty
                val regexResult =
                    re2.containsMatchIn(thisChar) //use regex to determine if it's a letter
                if (!regexResult) { //if it's not a letter
                    calcedValue += Integer.parseInt(thisChar) * weights[i] //add value to total
                } else return false //a letter ANYWHERE in the first 6 chars is a failing value
            }
        }

        //FIFTH ACTION: Get the value of the 7th digit

        val seventhDigit =
            rightSidePN.substring(6, 7) //extract the 7th digit and assign it to its own variable
        val mod11WeightedSurplus: Int
        val matches = re.matcher(seventhDigit).find() //check if it's a number
        if (matches) {
            mod11WeightedSurplus =
                Integer.parseInt(seventhDigit) //return the digit's nominal value
        } else {
            val isIn = re2.containsMatchIn(seventhDigit) //check if it's a letter
            if (isIn) { //if it's a letter
                // For a one-character String, hashCode equals that character's code, so "A" gives
                // 65. A–H map to 10–17, J–N to 18–22, P–R to 23–25 and T–Z to 26–32. I, O and S
                // reach the else branch and fail. Lower case was already upper-cased above.
                when (val charCode = seventhDigit.hashCode()) {
                    in 65..72 -> { // Range 'A' to 'H'
                        mod11WeightedSurplus = charCode - 65 + 10
                    }

                    in 74..78 -> { // Range 'J' to 'N'
                        mod11WeightedSurplus = charCode - 74 + 18
                    }

                    in 80..82 -> { // Range 'P' to 'R'
                        mod11WeightedSurplus = charCode - 80 + 23
                    }

                    in 84..90 -> { // Range 'T' to 'Z'
                        mod11WeightedSurplus = charCode - 84 + 26
                    }

                    else -> {
                        return false
                    }
                }
            } else return false //if the 7th digit is neither letter nor number (fail and return false)
        }

        //SIXTH ACTION: Add the weighted 7th digit to the working var and then Mod 11 it.
        calcedValue += mod11WeightedSurplus * weights[6] //multiply the 7th value by the seventh weight (6 due to arrays being 0 indexed)

        // The remainder is always 0 to 10 and tenthVals has exactly eleven entries, so the index
        // never goes out of range. Example: "0123456K" gives 0*3+1*5+2*8+3*4+4*2+5*1 = 46, then
        // 6*6 = 36 brings it to 82, and 82 % 11 = 5. tenthVals[5] is "K", so it passes.
        val finalRemainder = calcedValue % 11 //carry out mod 11

        //SEVENTH ACTION: Extract the 8th digit. Compare to the array of possible 10th characters
        val eightCharVal =
            rightSidePN.substring(7, 8) //extract the 8th char and assign it to its own variable

        val thirdIsPassed = eightCharVal == tenthVals[finalRemainder] //finalRemainder is the index of the expected check character

        return thirdIsPassed
    }

    /** isValidProviderNumber under the name its callers use. */
    @JvmStatic
    fun isValidProviderNo(ProviderNo: String) = isValidProviderNumber(ProviderNo)

    //description: //Shows a colour picker dialog and applies the chosen colour to the card.//
    @JvmStatic
    fun showColorPickerDialog(
        context: Context,
        cvColor: MaterialCardView,
        colorSelectionListener: ((String) -> Unit)?
    ) {
        val title = context.getString(2131952281)

        ColorPickerDialog.Builder(context)
            .setTitle(title)
            .setColorShape(ColorShape.SQAURE)
            .setDefaultColor(2131099769)
            .setColorListener { color, colorHex ->
                cvColor.setCardBackgroundColor(color)
                colorSelectionListener?.invoke(colorHex)
            }
            .show()
    }

    //description: //Shows a time picker and updates the provided TextView with selected time.//
    @JvmStatic
    fun showTimePicker(textView: TextView, textviewTime: String, fragmentManager: FragmentManager) {
        // The picker opens at 12:10 when no time text is supplied.
        var hourOfDay = 12
        var minute = 10

        // Init time picker
        if (!TextUtils.isEmpty(textviewTime)) {
            val pattern = Regex("(\\d+):(\\d+)\\s*(AM|PM)?")

            val matchedObject = pattern.find(textviewTime)

            if (matchedObject != null) {
                hourOfDay = matchedObject.groupValues[1].toInt()
                minute = matchedObject.groupValues[2].toInt()
                if (matchedObject.groupValues[3]
                        .equals("PM", ignoreCase = true)
                ) {
                    // 12 PM stays 12 and other PM hours add 12, so "3:05 PM" becomes 15:05. With
                    // no AM/PM suffix the hour is taken as 24-hour.
                    hourOfDay += if (hourOfDay != 12) 12 else 0
                } else if (matchedObject.groupValues[3]
                        .equals("AM", ignoreCase = true)
                ) {
                    // 12 AM becomes hour 0.
                    hourOfDay = if (hourOfDay == 12) 0 else hourOfDay
                }
            } else {
                // If textviewTime has no "h:mm" part, the view's own text is used. It must be two
                // integers around a colon, or toInt/indexing throws.
                val textTime = textView.text.toString().split(":")
                hourOfDay = textTime[0].toInt()
                minute = textTime[1].toInt()
            }
        }
        val picker = MaterialTimePicker.Builder()
            .setHour(hourOfDay)
            .setMinute(minute)
            .setTitleText("Select time")
            .setInputMode(MaterialTimePicker.INPUT_MODE_CLOCK)
            .setTheme(2132017835)
            .build()
        picker.show(fragmentManager, "MATERIAL TIMEPICKER")
        picker.addOnPositiveButtonClickListener {
            // The result is written as "hh:mm a", such as 03:05 PM, the form in which the
            // fields it fills start and are read.
            textView.text = SimpleDateFormat("hh:mm a", Locale.getDefault())
                .format(java.util.GregorianCalendar(1970, 0, 1, picker.hour, picker.minute).time)
        }
    }

    //description: //Shows a top-aligned snackbar with the given message.//
    @JvmStatic
    fun showSnackbar(parentView: View, message: String?) {
        // A null or empty message shows nothing.
        if (TextUtils.isEmpty(message)) return

        val snackbar = Snackbar.make(parentView, message!!, Snackbar.LENGTH_LONG)

        val layoutParams = snackbar.view.getLayoutParams() as ViewGroup.MarginLayoutParams

        // Only these three LayoutParams types are moved to the top. Any other type keeps its
        // default placement.
        if (layoutParams is FrameLayout.LayoutParams) {
            layoutParams.gravity = Gravity.TOP
        } else if (layoutParams is LinearLayout.LayoutParams) {
            layoutParams.gravity = Gravity.TOP
        } else if (layoutParams is CoordinatorLayout.LayoutParams) {
            layoutParams.gravity = Gravity.TOP
        }
        snackbar.view.setLayoutParams(layoutParams)
        val colorStateList: ColorStateList =
            ColorStateList.valueOf(ContextCompat.getColor(parentView.context, 2131099766))
        snackbar.view.setBackgroundTintList(colorStateList)


        val tvMsgSnackBar: TextView =
            snackbar.view.findViewById<TextView>(2131362825)
        val enableTypeface = ResourcesCompat.getFont(parentView.context, 2131296266)
        tvMsgSnackBar.setTypeface(enableTypeface)
        tvMsgSnackBar.setTextColor(-0x1)
        tvMsgSnackBar.textSize = 15f

        snackbar.show()

        // Tapping the snackbar dismisses it before its long duration ends.
        snackbar.view.setOnClickListener { snackbar.dismiss() }
    }

    //description: //Shows a custom Toast with success or error theme colors.//
    @JvmStatic
    fun showToast(mContext: Context, message: String?, showCancel: Boolean, isCopyOnly: Boolean) {
        val inflater = LayoutInflater.from(mContext)
        //on below line we are inflating our layout file for our toast and initializing its different views.
        val layout: View = inflater.inflate(2131558506, null)
        val textView = layout.findViewById<TextView>(2131362878)
        val lnInialsContainer = layout.findViewById<LinearLayout>(2131362588)

        val background = lnInialsContainer.getBackground() as GradientDrawable
        // Mutate to avoid affecting other instances and set solid color
        background.mutate()
        if (showCancel) {
            background.setColor(mContext.getResources().getColor(2131099763, mContext.getTheme()))
        } else {
            background.setColor(mContext.getResources().getColor(2131099766, mContext.getTheme()))
        }


        //on below line we are setting text to our text view.
        textView.text = message
        layout.setBackground(ColorDrawable(Color.TRANSPARENT))
        //on below line we are creating a new toast.
        val toast = Toast(mContext)
        //on below line we are setting gravity, duration and view for our toast
        toast.setGravity(Gravity.TOP or Gravity.FILL_HORIZONTAL, 0, 0)
        if (isCopyOnly) {
            toast.setDuration(Toast.LENGTH_LONG)
        } else {
            toast.setDuration(Toast.LENGTH_SHORT)
        }
        toast.setView(layout)
        //on below line we are displaying our toast
        toast.show()
    }

    /** showToast under the name its callers use. */
    @JvmStatic
    fun showMessage(
        mContext: Context,
        message: String?,
        showCancel: Boolean,
        isCopyOnly: Boolean
    ) = showToast(mContext, message, showCancel, isCopyOnly)

    //description: //Displays the common error toast; the incoming message is not shown.//
    @JvmStatic
    fun showMessageToast(mContext: Context, message: String?) {
        if (TextUtils.isEmpty(message)) {
            showToast(mContext, mContext.getString(2131951700), false, false)
        } else {
            showToast(mContext, mContext.getString(2131951700), false, false)
        }
    }

    /** showMessageToast under the names its callers use. */
    @JvmStatic
    fun showError(mContext: Context, message: String?) = showMessageToast(mContext, message)

    @JvmStatic
    fun showErrorMessage(mContext: Context, message: String?) = showMessageToast(mContext, message)

    //description: //Displays a custom modal dialog with two actions using a custom layout.//
    @JvmStatic
    fun showCustomDialog(
        context: Context,
        sharedHelper: BottomSheetDialog?,
        titleText: String?,
        btnSuccessText: String?,
        descText: Spanned?,
        isSuccessDialog: Boolean,
        isShowExtraContent: Boolean,
        clickListener: View.OnClickListener?
    ) {
        val inflater: LayoutInflater = LayoutInflater.from(context)
        val dialogView: View = inflater.inflate(2131558492, null)
        val tvDialogTitle = dialogView.findViewById<TextView>(2131363074)
        val tvDialogDesc = dialogView.findViewById<TextView>(2131363123)
        val btnErrorOk = dialogView.findViewById<MaterialButton>(2131361906)
        val btnSuccess = dialogView.findViewById<MaterialButton>(2131361913)
        val lnContainer = dialogView.findViewById<LinearLayout>(2131362587)
        //Optional case for center layout
        if (isShowExtraContent) {
            tvDialogDesc.setGravity(Gravity.CENTER)
            tvDialogTitle.setGravity(Gravity.CENTER)
            lnContainer.setGravity(Gravity.CENTER)
        }

        if (isSuccessDialog) {
            // newTheme() returns an empty theme, so the colour resolves without the app theme's
            // attributes.
            btnSuccess.getBackground()
                .setTint(dialogView.getResources().getColor(2131099775, dialogView.getResources().newTheme()))
        } else {
            btnSuccess.getBackground()
                .setTint(dialogView.getResources().getColor(2131099700, dialogView.getResources().newTheme()))
        }
        tvDialogTitle.setText(titleText)
        tvDialogDesc.setText(descText)
        btnSuccess.setText(btnSuccessText)
        // A null dialog leaves the inflated views unused. Nothing is shown and clickListener never
        // runs.
        sharedHelper?.setContentView(dialogView)
        btnErrorOk.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                sharedHelper?.dismiss()
            }
        })

        btnSuccess.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Dismissal happens before the caller's listener runs. The error button only
                // dismisses.
                sharedHelper?.dismiss()
                clickListener?.onClick(v)
            }
        })

        sharedHelper?.show()
    }

    /** showCustomDialog under the name its callers use. */
    @JvmStatic
    fun showConfirmDialog(
        context: Context,
        sharedHelper: BottomSheetDialog?,
        titleText: String?,
        btnSuccessText: String?,
        descText: Spanned?,
        isSuccessDialog: Boolean,
        isShowExtraContent: Boolean,
        clickListener: View.OnClickListener?
    ) = showCustomDialog(
        context, sharedHelper, titleText, btnSuccessText, descText, isSuccessDialog,
        isShowExtraContent, clickListener
    )

    //description: //Displays a two-button dialog with optional hidden middle button and custom listeners.//
    @JvmStatic
    fun showTwoButtonDialog(
        mContext: Context,
        message: String?,
        buttonTextPrimary: String?,
        buttonTextSecondary: String,
        clickListenerPrimary: View.OnClickListener?,
        clickListenerSecondary: View.OnClickListener?
    ) {
        val dialog = Dialog(mContext)

        // requestWindowFeature must come before setContentView, otherwise the window throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.getWindow()?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val inflater: LayoutInflater = LayoutInflater.from(mContext)
        val customLayout: View = inflater.inflate(2131558502, null)
        dialog.setContentView(customLayout)
        dialog.getWindow()?.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Back and outside taps do not close the dialog, so every way out goes through a button
        // listener.
        dialog.setCancelable(false)
        val msg = customLayout.findViewById<AppCompatTextView>(2131363243)
        val msgSpan = customLayout.findViewById<AppCompatTextView>(2131363246)

        msg.text = message


        val btnEndCall = customLayout.findViewById<MaterialButton>(2131361922)
        val btnOnMute = customLayout.findViewById<MaterialButton>(2131361920)

        val btnEndCallMl = customLayout.findViewById<MaterialButton>(2131361923)

        val liContainer = customLayout.findViewById<Group>(2131362457)

        btnEndCallMl.setText(buttonTextPrimary)
        btnEndCall.setText(buttonTextPrimary)
        btnOnMute.setText(buttonTextSecondary)
        // An empty secondary label hides the two-button group and shows the single primary button.
        // Both primary buttons share one listener.
        if (buttonTextSecondary.isEmpty()) {
            liContainer.setVisibility(View.GONE)
            btnEndCallMl.setVisibility(View.VISIBLE)
        }
        btnEndCall.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The dialog is dismissed before the caller's listener runs.
                dialog.dismiss()
                clickListenerPrimary?.onClick(v)
            }
        })
        btnEndCallMl.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dialog.dismiss()
                clickListenerPrimary?.onClick(v)
            }
        })
        btnOnMute.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dialog.dismiss()
                clickListenerSecondary?.onClick(v)
            }
        })
        dialog.show()
    }

    //description: //Displays a spanned two-button dialog with custom listeners.//
    @JvmStatic
    fun showSpannedDialog(
        mContext: Context,
        message: Spanned?,
        buttonPositiveLabel: String?,
        buttonNegativeLabel: String?,
        listenerPositive: View.OnClickListener?,
        listenerNegative: View.OnClickListener?
    ) {
        val dialog = Dialog(mContext)

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.getWindow()?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val inflater: LayoutInflater = LayoutInflater.from(mContext)
        val customLayout: View = inflater.inflate(2131558502, null)
        dialog.setContentView(customLayout)
        dialog.getWindow()?.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog.setCancelable(false)
        (customLayout.findViewById<AppCompatTextView>(2131363243) as AppCompatTextView).text =
            message

        val btnEndCall = customLayout.findViewById<MaterialButton>(2131361922)
        val btnOnMute = customLayout.findViewById<MaterialButton>(2131361920)

        btnEndCall.setText(buttonPositiveLabel)
        btnOnMute.setText(buttonNegativeLabel)

        btnEndCall.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dialog.dismiss()
                listenerPositive?.onClick(v)
            }
        })
        btnOnMute.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dialog.dismiss()
                listenerNegative?.onClick(v)
            }
        })
        dialog.show()
    }

    //description: //Shows a title/message sheet; its confirm button runs onConfirm and its other button onDismiss, each after closing it.//
    @JvmStatic
    fun showConfirmDialog(
        context: Context,
        title: String?,
        message: String?,
        confirmText: String?,
        onConfirm: View.OnClickListener?,
        onDismiss: View.OnClickListener?
    ) {
        val dialog = BottomSheetDialog(context)
        val dialogView: View = LayoutInflater.from(context).inflate(2131558492, null)
        val tvDialogTitle = dialogView.findViewById<TextView>(2131363074)
        val tvDialogDesc = dialogView.findViewById<TextView>(2131363123)
        val btnCancel = dialogView.findViewById<MaterialButton>(2131361906)
        val btnConfirm = dialogView.findViewById<MaterialButton>(2131361913)
        tvDialogTitle.setText(title)
        tvDialogDesc.setText(message)
        // Callers pass "" to keep the layout's own button label.
        if (!confirmText.isNullOrEmpty()) {
            btnConfirm.setText(confirmText)
        }
        btnCancel.setOnClickListener { v ->
            dialog.dismiss()
            onDismiss?.onClick(v)
        }
        btnConfirm.setOnClickListener { v ->
            dialog.dismiss()
            onConfirm?.onClick(v)
        }
        dialog.setContentView(dialogView)
        dialog.show()
    }

    /** showConfirmDialog under the name its callers use. */
    @JvmStatic
    fun showAlertDialog(
        context: Context,
        title: String?,
        message: String?,
        confirmText: String?,
        onConfirm: View.OnClickListener?,
        onDismiss: View.OnClickListener?
    ) = showConfirmDialog(context, title, message, confirmText, onConfirm, onDismiss)

    //description: //Tints the TextView background with a colour taken from a theme attribute.//
    @JvmStatic
    fun tintBackground(textView: TextView) {
        val bg: Drawable = textView.getBackground()
        val color = MaterialColors.getColor(textView, 2130968646)
        bg.setTint(color)
    }

    /** tintBackground under the name its callers use. */
    @JvmStatic
    fun applyReadOnlyStyle(textView: TextView) = tintBackground(textView)

    //description: //Colours an amount text: a fixed colour for positive amounts, a theme attribute colour otherwise.//
    @JvmStatic
    fun setAmountTextColor(context: Context, amount: Double, textView: TextView) {
        // Zero counts with negative amounts and gets the theme attribute colour.
        if (amount > 0.0) {
            textView.setTextColor(context.resources.getColor(2131099775, context.theme))
        } else {
            textView.setTextColor(MaterialColors.getColor(textView, 2130968644))
        }
    }

    /** setAmountTextColor under the name its callers use. */
    @JvmStatic
    fun setAmountColor(
        context: Context,
        amount: Double,
        textView: TextView
    ) = setAmountTextColor(context, amount, textView)

    //description: //Removes all compound drawables from the TextView.//
    @JvmStatic
    fun clearDrawables(textView: TextView) {
        textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
    }

    /** clearDrawables under the name its callers use. */
    @JvmStatic
    fun clearEndDrawable(textView: TextView) = clearDrawables(textView)

    //description: //Sets the end (right-side) drawable for a TextView.//
    @JvmStatic
    fun setEndDrawable(textView: TextView, drawable: Drawable?) {
        textView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
    }


    //description: //Validates that a date string is not a default or invalid placeholder date.//
    @JvmStatic
    fun isValidDate(date: String): Boolean {
        // Only these exact strings fail, and in dd/MM/yyyy form, unlike isRealDate. Every other
        // string passes, including an empty one.
        return !(date == "-" || date == "01/01/1900" || date == "01/01/1753")
    }

    //description: //Opens device settings for the current app.//
    @JvmStatic
    fun openAppSettings(activity: Activity) {
        val intent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts("package", activity.packageName, null)
        )

        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        activity.startActivity(intent)
    }

    //description: //Opens a dialer with provided phone number.//
    @JvmStatic
    fun dialPhone(activity: Activity, phoneNumber: String) {
        if (phoneNumber.length > 0) {
            // ACTION_DIAL only opens the dialer with the number filled in and needs no call
            // permission. A failure to start it is swallowed.
            val intent = Intent(Intent.ACTION_DIAL)
            intent.setData("tel:$phoneNumber".toUri())
            try {
                activity.startActivity(intent)// using native dialer
            } catch (e: Exception) {
                e.message
            }
        }
    }

    //description: //Opens an email application with the given email address.//
    @JvmStatic
    fun sendEmail(activity: Activity, email: String) {
        if (email.isNotEmpty()) {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setData("mailto:$email".toUri())
            if (intent.resolveActivity(activity.packageManager) != null) {
                activity.startActivity(intent)
            } else {
                Toast.makeText(
                    activity, activity.getString(2131952237),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    //description: //Navigates user to the SignIn screen.//
    @JvmStatic
    fun navigateToSignIn(context: Context) {
        val intent = Intent(context, SignInActivity::class.java)
        // There is no FLAG_ACTIVITY_NEW_TASK here, so context should be an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        context.startActivity(intent)
    }

    //description: //Shows the soft keyboard for the given view.//
    @JvmStatic
    fun showKeyboard(activity: Activity, view: View) {
        val imm =
            activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    //description: //Hides the soft keyboard for the view that currently has focus.//
    @JvmStatic
    fun hideKeyboard(context: Context) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // context must be an Activity or the cast throws ClassCastException. With no focused view
        // nothing happens.
        val currentFocus = (context as Activity).currentFocus ?: return
        imm.hideSoftInputFromWindow(currentFocus.windowToken, 0)
    }

    //description: //Hides the soft keyboard using the activity's content view.//
    @JvmStatic
    fun hideSoftKeyboard(activity: Activity) {
        val view: View? = activity.findViewById(android.R.id.content)
        if (view != null) {
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /** hideSoftKeyboard under the name its callers use. */
    @JvmStatic
    fun hideKeyboardFromActivity(activity: Activity) = hideSoftKeyboard(activity)

    //description: //Checks whether the list has been scrolled to its bottom.//
    @JvmStatic
    fun isScrolledToBottom(recyclerTransactionListing: RecyclerView): Boolean {
        val scrollRange = recyclerTransactionListing.computeVerticalScrollRange()
        val scrollOffset = recyclerTransactionListing.computeVerticalScrollOffset()
        // A list shorter than its view counts as at the bottom. Example: range 2000, extent 800
        // and offset 1200 give true.
        return recyclerTransactionListing.computeVerticalScrollExtent() + scrollOffset >= scrollRange
    }

    /** isScrolledToBottom under the name the paging scroll listeners use. */
    @JvmStatic
    fun isAtBottom(recyclerView: RecyclerView): Boolean = isScrolledToBottom(recyclerView)

    //description: //Sets the default locale to English (Australia).//
    @JvmStatic
    fun setAustralianLocale(context: Context) {
        val locale =
            Locale("en", "AU") // 'en' is the language code, and 'AU' is the country code
        // Locale.setDefault applies to the whole process. Formats created later with
        // Locale.getDefault() use en-AU, but the AppUtils format fields created earlier keep the
        // locale they were built with.
        Locale.setDefault(locale)

        val config = Configuration()
        config.setLocale(locale) // This sets the locale

        context.createConfigurationContext(config)
    }

    /** setAustralianLocale under the name its callers use. */
    @JvmStatic
    fun applyLocale(context: Context) = setAustralianLocale(context)

    /** setAustralianLocale for callers that pass the AppUtils instance first. */
    @JvmStatic
    fun setAustralianLocale(appUtils: AppUtils, context: Context) = setAustralianLocale(context)

    //description: //Shows a date picker preset from the TextView's date in the given format.//
    @JvmStatic
    fun showDatePicker(
        view: TextView,
        dateFormat: String,
        supportFragmentManager: FragmentManager
    ) {
        var selectedDate = ""
        val constraintsBuilder = CalendarConstraints.Builder()
        constraintsBuilder.setValidator(DateValidatorPointBackward.now())


        // This changes the process-wide default locale before the picker and the result formatter
        // are built.
        setAustralianLocale(view.context)

        val builder = MaterialDatePicker.Builder.datePicker()
        builder.setTitleText("SELECT A DATE")
        builder.setTheme(2132017833)

        var selectedDateMillis: Long
        if (view.text.length > 0) {
            val inputString: String = view.text.toString()
            var isValidDate = true

            // Check the text against the expected date format
            try {
                val sdf = SimpleDateFormat(dateFormat, Locale.getDefault())
                // Non-lenient parsing rejects values such as month 13 instead of rolling them into
                // the next year.
                sdf.setLenient(false)
                sdf.parse(inputString)
            } catch (e: ParseException) {
                isValidDate = false
            }

            if (isValidDate) {
                val dateFrom: String = view.text.toString()

                val formatter = DateTimeFormatter.ofPattern("dd/MM/yyyy")
                // Parse the existing date string into a LocalDate
                val dateLocal: LocalDate
                // MM/yyyy carries no day, so it is pinned to the 1st before a LocalDate is built.
                // Any other dateFormat is read here as dd/MM/yyyy, whatever the pattern says.
                if (dateFormat == "MM/yyyy") {
                    var defaultDate: String? = null

                    try {
                        // Parse input string into a Date object
                        val date = SimpleDateFormat("MM/yyyy", Locale.getDefault()).parse(dateFrom)
                        val outputFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
                        val calendar = Calendar.getInstance()
                        calendar.time = date
                        calendar.set(Calendar.DAY_OF_MONTH, 1) // Set day to 01
                        defaultDate =
                            outputFormat.format(calendar.time) // Get the modified date
                    } catch (e: Exception) {
                        // Handle exceptions if the input format is invalid
                    }

                    dateLocal = LocalDate.parse(defaultDate, formatter)
                } else dateLocal = LocalDate.parse(dateFrom, formatter)
                selectedDateMillis =
                    dateLocal.toEpochDay() *
                            24 *
                            60 *
                            60 *
                            1000
            } else {
                selectedDateMillis = MaterialDatePicker.todayInUtcMilliseconds()
            }
        } else {
            selectedDateMillis = MaterialDatePicker.todayInUtcMilliseconds()
        }
        builder.setSelection(selectedDateMillis)
        builder.setCalendarConstraints(constraintsBuilder.build())

        val picker = builder.build()

        picker.show(supportFragmentManager, "MATERIAL_DATE_PICKER")



        picker.addOnPositiveButtonClickListener { selection ->
            val formatted = SimpleDateFormat(dateFormat, Locale.getDefault()).format(Date(selection))
            view.text = formatted
            selectedDate = formatted
        }
    }

    //description: //Shows a dd/MM/yyyy date picker preset from the TextView's date or today.//
    @JvmStatic
    fun showPickerForDate(
        view: TextView,
        textViewDate: String,
        supportFragmentManager: FragmentManager
    ): String {
        var dateHolder = ""
        var presentDate = LocalDate.now()

        if (!TextUtils.isEmpty(view.text)) {
            val inputString = view.text.toString()
            var isValidDate = true

            // Define the expected date format
            val dateFormat = "dd/MM/yyyy"
            try {
                val sdf = SimpleDateFormat(dateFormat, Locale.getDefault())
                sdf.setLenient(false)
                sdf.parse(inputString)
            } catch (e: ParseException) {
                isValidDate = false
            }

            // Text that fails the strict parse leaves the picker on today instead of reaching
            // parseDate.
            if (isValidDate) {
                presentDate = parseDate(view.text.toString())
            }
        }

        setAustralianLocale(view.context)

        val builder = MaterialDatePicker.Builder.datePicker()
        builder.setTitleText("SELECT A DATE")
        builder.setTheme(2132017833)

        // toEpochDay() is a Long and 86,400,000 ms is one day, so this is UTC midnight of that
        // date, the form MaterialDatePicker selections use. Epoch day 1 gives 86,400,000.
        val selectedDateMillis =
            presentDate.toEpochDay() * 24 * 60 * 60 * 1000
        builder.setSelection(selectedDateMillis)

        val picker = builder.build()

        picker.show(supportFragmentManager, "MATERIAL_DATE_PICKER")
        picker.addOnPositiveButtonClickListener { selection ->
            val formatted = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(Date(selection))
            view.text = formatted
            dateHolder = formatted
        }

        // The positive-button listener only runs after the user confirms, so this returns first
        // with dateHolder still empty. The picked date reaches callers through view.text.
        return dateHolder
    }

    /** showPickerForDate under the name its callers use. */
    @JvmStatic
    fun showDatePickerWithDate(
        view: TextView,
        textViewDate: String,
        supportFragmentManager: FragmentManager
    ) = showPickerForDate(view, textViewDate, supportFragmentManager)

    // ─────────────────────────── File / Device utilities ─────────────────────────────────────────

    @JvmStatic
    fun getFileNameFromPath(filePath: String): String {
        // A path with no '/' or ending in '/' gives "".
        return filePath.substringAfterLast('/', "")
    }

    /** getFileNameFromPath under the name its callers use. */
    @JvmStatic
    fun getFileName(filePath: String) = getFileNameFromPath(filePath)

    @JvmStatic
    fun getFileName(resolver: ContentResolver, uri: Uri): String {
        var result: String? = null
        // Only content URIs are queried for DISPLAY_NAME.
        if ("content" == uri.scheme) {
            val cursor = resolver.query(uri, null, null, null, null)
            // use closes the cursor even if reading throws, and it also accepts a null cursor.
            cursor.use { c ->
                result = if (c != null && c.moveToFirst()) {
                    c.getString(c.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                } else {
                    null
                }
            }
        }
        // If the query gives nothing, the last path component and then lastPathSegment are tried.
        if (result == null) {
            result = uri.path?.let { File(it).name }
        }
        if (result == null) {
            result = uri.lastPathSegment
        }
        // When every source fails, a timestamp-based name is returned, so the result is never
        // null.
        return result ?: "file_${System.currentTimeMillis()}"
    }

    @JvmStatic
    fun getDeviceName(): String {
        // No separator is placed between manufacturer and model.
        return Build.MANUFACTURER + Build.MODEL
    }

    @SuppressLint("HardwareIds")
    @JvmStatic
    fun getAndroidId(context: Context?): String {
        return Settings.Secure.getString(
            context?.contentResolver,
            Settings.Secure.ANDROID_ID
        )
    }

    //description: //Opens an encrypted preferences file: keys are encrypted with AES256-SIV, values with AES256-GCM.//
    @JvmStatic
    fun openSecurePrefs(context: Context, fileName: String, masterKeyAlias: String): SharedPreferences {
        return EncryptedSharedPreferences.create(
            fileName,
            masterKeyAlias,
            context,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }

    //description: //Returns the alias of the app's AES256-GCM master key in the Android keystore, creating the key on first use.//
    @JvmStatic
    fun getOrCreateMasterKey(): String {
        return MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)
    }

    @JvmStatic
    fun logout(activity: Activity) {
        val mContext = activity.applicationContext
        mContext?.let {
            val key = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)
            // clear() only affects the file named here, opened with this key scheme. Stored values
            // live there only if they were written with the same name and schemes.
            val editor = EncryptedSharedPreferences.create(
                "Security_Prefs",
                key,
                it,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            ).edit()

            editor.clear()
            // commit() writes synchronously, so the stored values are gone before the sign-in
            // screen starts.
            editor.commit()
        }
        // This finishes this activity and those below it in the task. The activity can still be
        // used as the Context for the startActivity call that follows.
        activity.finishAffinity()
        val intent = Intent(activity.applicationContext, SignInActivity::class.java)
        // NEW_TASK together with CLEAR_TOP starts sign-in fresh after the task has been finished.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        activity.startActivity(intent)
    }

    @JvmStatic
    fun getInitials(string: String): String {
        // Any string of two characters or fewer gives "".
        return if (string.length <= 0 || string.length <= 2) {
            ""
        } else {
            // The name is split on single spaces and words after the second are ignored. "alpha
            // beta" gives "ab" and "alpha" gives "a". A leading space empties the first part, so
            // only the second initial is kept. Case is left as typed.
            val names = string.split(" ")
            val firstName = names[0]
            val lastName = names.getOrElse(1) { "" }
            val first = if (firstName.isEmpty()) ' ' else firstName[0]
            val last = if (lastName.isEmpty()) ' ' else lastName[0]
            first.toString().trim() +
                    last.toString().trim()
        }
    }

    //description: //Splits "left|right" into a trimmed pair, or returns null when it can't.//
    @JvmStatic
    fun splitByPipe(s: String): Pair<String, String>? {
        if (!s.contains("|")) {
            println("Delimiter not found in the string.")
            return null
        }
        // Kotlin's split keeps empty trailing parts, so "a|" gives ("a", ""). Text after a second
        // pipe is dropped, so "a | b | c" gives ("a", "b").
        val parts = s.split("|").map { it.trim() }
        return if (parts.size >= 2) Pair(parts[0], parts[1]) else null
    }

    /** splitByPipe under the name its callers use. */
    @JvmStatic
    fun parsePipePair(s: String) = splitByPipe(s)

    //description: //Checks network availability and shows toast if unavailable.//
    @JvmStatic
    fun hasNetworkOrToast(activity: AppCompatActivity): Boolean {
        return if (isNetworkAvailable(activity)) true else {
            showToast(activity, activity.getString(2131951789), false, false)
            false
        }
    }

    //description: //Makes the check box label bold while it is checked.//
    @JvmStatic
    fun bindCheckListener(checkBox: CheckBox) {
        // This replaces any existing listener. The current checked state is not applied until the
        // first change.
        checkBox.setOnCheckedChangeListener { _, isChecked ->
            checkBox.setTypeface(null, if (isChecked) Typeface.BOLD else Typeface.NORMAL)
        }
    }

    /** bindCheckListener under the names its callers use. */
    @JvmStatic
    fun setupCheckBox(checkBox: CheckBox) = bindCheckListener(checkBox)

    @JvmStatic
    fun applyCheckBoxStyle(checkBox: CheckBox) = bindCheckListener(checkBox)

}
