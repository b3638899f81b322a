/*
 * Adapts one holder object and one integer mode to four roles: Glide bitmap-to-bytes transcoder,
 * accessibility command that sets a bottom sheet's state, and Retrofit callback that fills the
 * patient detail form's dropdowns. Which role works depends on the constructor used, because each
 * role casts holder to its own type and reads mode differently. As transcoder, holder is the
 * compress format and mode the quality. As sheet command, holder is the behavior and mode the
 * target state. As callback, holder is the PatientDetailFragment and mode picks which spinner's
 * option list, labels, adapter and preselection the response fills.
 */
package app.adapter

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import app.clinical.PatientDetailFragment
import app.doctors.CustomSpinnerAdapter
import utils.AppUtils
import android.content.Context
import android.content.DialogInterface
import android.graphics.Bitmap
import android.util.SparseArray
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.ListAdapter
import android.widget.ListView
import android.widget.TextView
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.appcompat.widget.AppCompatSpinner
import com.britetor.R
import com.britetor.models.CommonResponse
import com.britetor.models.CommonResponseDropdown
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.io.ByteArrayOutputStream
import java.util.ArrayList
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.bytes.BytesResource
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder

// One holder/mode pair serving as dialog builder, bitmap transcoder, sheet state command and dropdown API callback.
class DropdownCallback : AccessibilityViewCommand, ResourceTranscoder<Bitmap, ByteArray>, Callback<CommonResponse> {
    /**
     * Role-dependent target: a Bitmap.CompressFormat, a BottomSheetBehavior or a
     * PatientDetailFragment. Each override casts it unchecked, so a holder of the wrong type
     * throws ClassCastException at call time.
     */
    var holder: Any? = null
    /**
     * Role-dependent integer: compress quality for transcode, sheet state for perform, or dropdown
     * selector for onResponse. Only 3, 5, 6, 10, 11, 12, 13, 14, 18, 19 and 20 have a branch
     * there; any other value makes a successful response do nothing.
     */
    var mode = 0

    /**
     * Same effect as the (holder, mode) constructor; only the argument order differs.
     */
    constructor(mode: Int, holder: Any?) {
        this.mode = mode
        this.holder = holder
    }

    /**
     * Builds a preset from a selector instead of taking the pair directly; the selector itself is
     * not kept in mode.
     */
    constructor(mode: Int) {
        when (mode) {
            // Selector 8 yields a JPEG transcoder at quality 100, the top of Bitmap.compress's
            // 0..100 range.
            8 -> {
                holder = Bitmap.CompressFormat.JPEG
                this.mode = 100
            }
            else -> {
                // Every other selector stores an empty list and mode 128. An ArrayList is not a
                // CompressFormat, a BottomSheetBehavior or a PatientDetailFragment, so none of the
                // three overrides can use this pair.
                holder = ArrayList<Any>()
                this.mode = 128
            }
        }
    }

    /**
     * Generic pair constructor, used when the caller already has the holder for the role it needs.
     */
    constructor(holder: Any?, mode: Int) {
        this.holder = holder
        this.mode = mode
    }

    /**
     * Leaves holder null and mode 0, so one of the properties must be assigned before any override
     * runs, or its cast of holder fails.
     */
    constructor()

    /**
     * Glide transcode step: encodes the decoded bitmap using holder as format and mode as quality,
     * then wraps the bytes as a new resource.
     */
    override fun transcode(resource: Resource<Bitmap>, options: Options): Resource<ByteArray> {
        // Grows to the encoded size in memory; toByteArray copies it out afterwards.
        val stream = ByteArrayOutputStream()
        ((resource.get()) as Bitmap).compress(holder as Bitmap.CompressFormat?, mode, stream)
        // Recycles only after compress has finished reading the pixels; recycling first would
        // leave the bitmap unusable for encoding.
        resource.recycle()
        // Glide owns the returned resource from here on; no file or stream stays open.
        return BytesResource(stream.toByteArray())
    }

    /**
     * Runs when the accessibility action fires; the view and arguments are not used, only the
     * behavior held in holder.
     */
    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean {
        (holder as BottomSheetBehavior<*>).state = mode
        // Returning true reports the action as handled, whatever state value was applied.
        return true
    }

    /**
     * Handles a dropdown list response. On a "200" body code, the branch for mode stores the list
     * on the fragment, rebuilds its label list, attaches an adapter and selects the entry matching
     * the patient's saved value. Otherwise it shows the server's message.
     */
    override fun onResponse(call: Call<CommonResponse>, response: Response<CommonResponse>) {
        // body() is null for non-2xx HTTP responses, so every later read goes through a safe call.
        var responseBody = response.body() as CommonResponse?
        var success = responseBody?.code.equals("200")
        // Cast before the success check, so even the error path needs a PatientDetailFragment
        // holder.
        var fragment = (holder as PatientDetailFragment)
        // success is true only for a non-null body whose code equals "200"; with a null body,
        // null.equals("200") gives false.
        if (success) {
            when {
                // Fee level list: a blank option goes first, labels come from description, and
                // matching is by numeric ID against patient.feeLevel.
                mode.equals(3) -> {
                      fragment.feeLevelOptions =
                        responseBody?.data as MutableList<CommonResponseDropdown>
                    // The blank CommonResponseDropdown at position 0 shifts every server entry
                    // down by one, so labels and selection indices line up with the padded list.
                    // For example, server entry 0 ends up at spinner position 1.
                    fragment.feeLevelOptions.add(0, CommonResponseDropdown())
                    // Clearing before the loop keeps labels from piling up when the same request
                    // is answered more than once.
                    fragment.feeLevelLabels.clear()
                    // One label per option in list order, so label i always describes option i and
                    // a spinner position maps back to its option.
                    for (i in 0 until fragment.feeLevelOptions.size) {
                        fragment.feeLevelLabels?.add(fragment.feeLevelOptions[i].description)
                    }
                    // Adapter is attached before setSelection runs; selecting before the adapter
                    // has items would have nothing to select.
                    fragment.setupSpinnerAdapter(
                        fragment.binding.root.findViewById(R.id.spinnerFeeLevel),
                        fragment.feeLevelLabels
                    )

                    // Pre-select existing value
                    val selectedIndex = fragment.feeLevelOptions.indices
                        .firstOrNull { index ->
                            val patient = fragment.patientData
                            // No match, or a null patientData, leaves selectedIndex null, and the
                            // spinner stays at its default first entry.
                            patient != null && fragment.feeLevelOptions[index].ID == patient.feeLevel
                        }
                    // let runs only for a found index; the inner patientData check repeats the
                    // guard already inside the predicate.
                    selectedIndex?.let {
                        // Redundant with the predicate's own null check, but harmless; selection
                        // happens only for an existing patient.
                        if (fragment.patientData != null) {
                            fragment.binding.root.rootView.findViewById<AppCompatSpinner>(R.id.spinnerFeeLevel).setSelection(
                                it
                            )
                        }
                    }
                }
                // Business list: padded with a blank first option, labelled by cdesc, matched by
                // ccode1 against the patient's survey value.
                mode.equals(5) -> {
                   fragment. businessOptions =
                        responseBody?.data as MutableList<CommonResponseDropdown>
                    // Same one-slot shift as the fee level list, so index 0 is a blank choice.
                    fragment.businessOptions.add(0, CommonResponseDropdown())
                    fragment.businessLabels.clear()
                    for (i in 0 until fragment.businessOptions.size) {
                        fragment.businessLabels?.add(fragment.businessOptions[i].cdesc)
                    }
                    // Adapter goes onto spinnerBusiness before preselection so the index refers to
                    // an existing item.
                    fragment.setupSpinnerAdapter(
                        fragment.binding.root.findViewById(R.id.spinnerBusiness),
                        fragment.businessLabels
                    )

                    // Unlike the fee level branch, selection here has no separate patientData
                    // check; with no patient the key is null and String?.equals matches only an
                    // option whose ccode1 is also null.
                    val selectedIndex = fragment.businessOptions.indices
                        .firstOrNull { it -> fragment.businessOptions?.get(it)?.ccode1.equals(
                            fragment.patientData?.survey) }
                    // The spinner is looked up again through rootView rather than reusing the view
                    // passed to the adapter.
                    selectedIndex?.let {
                        fragment.binding.root.rootView.findViewById<AppCompatSpinner>(R.id.spinnerBusiness)
                            .setSelection(it)
                    }
                }
                // Eligibility list: padded with a blank option, labelled by cdescription, matched
                // by ccode against eligibility as text.
                mode.equals(6) -> {
                    fragment.eligibilityOptions =
                        responseBody?.data as MutableList<CommonResponseDropdown>
                    // Keeps position 0 blank so an unmatched patient shows no eligibility.
                    fragment.eligibilityOptions.add(0, CommonResponseDropdown())
                    fragment.eligibilityLabels.clear()
                    for (i in 0 until fragment.eligibilityOptions.size) {
                        fragment.eligibilityLabels.add(fragment.eligibilityOptions[i].cdescription)
                    }
                    fragment.setupSpinnerAdapter(
                        fragment.binding.root.findViewById(R.id.spinnerEligibility),
                        fragment.eligibilityLabels
                    )
                    // toString on a null patientData gives the text "null", so the explicit null
                    // check below is what stops a selection for a new patient.
                    val selectedIndex = fragment.eligibilityOptions.indices
                        .firstOrNull { it -> fragment.eligibilityOptions?.get(it)?.ccode.equals(
                            fragment.patientData?.eligibility.toString()) }
                    // Selects only when a match exists and patientData is present.
                    selectedIndex?.let {
                        if (fragment.patientData != null) {
                            fragment.binding.root.rootView.findViewById<AppCompatSpinner>(R.id.spinnerEligibility)
                                .setSelection(it)
                        }
                    }
                }
                // Veteran card colour list: no blank option here, so position 0 is the first
                // server entry and stays selected when nothing matches.
                mode.equals(10) -> {
                    fragment.veteranCardColourOptions =
                        responseBody?.data as MutableList<CommonResponseDropdown>
                    // Labels are rebuilt from description in list order to stay index-aligned with
                    // the options.
                    fragment.veteranCardColourLabels.clear()
                    for (i in 0 until fragment.veteranCardColourOptions.size) {
                        fragment.veteranCardColourLabels.add(fragment.veteranCardColourOptions[i].description)
                    }
                    fragment.setupSpinnerAdapter(
                        fragment.binding.root.findViewById(R.id.spinnerVeteranColour),
                        fragment.veteranCardColourLabels
                    )
                    // Compares code with veteranCardColour directly, without toString, and selects
                    // without a patientData check.
                    val selectedIndex = fragment.veteranCardColourOptions.indices
                        .firstOrNull { it -> fragment.veteranCardColourOptions?.get(it)?.code.equals(fragment.patientData?.veteranCardColour) }
                    selectedIndex?.let {
                        fragment.binding.root.rootView.findViewById<AppCompatSpinner>(R.id.spinnerVeteranColour)
                            .setSelection(it)
                    }
                }
                // Card type list: unpadded, labelled by text, matched by value against cardType
                // converted to a string.
                mode.equals(11) -> {
                    fragment.cardTypeOptions =
                        responseBody?.data as MutableList<CommonResponseDropdown>
                    // The labels list is cleared and refilled; it is not replaced, so any holder
                    // of the old list reference sees the new labels.
                    fragment.cardTypeLabels.clear()
                    for (i in 0 until fragment.cardTypeOptions.size) {
                        fragment.cardTypeLabels.add(fragment.cardTypeOptions[i].text)
                    }
                    fragment.setupSpinnerAdapter(
                        fragment.binding.root.findViewById(R.id.spinnerCardType),
                        fragment.cardTypeLabels
                    )

                    // Pre-select existing value
                    val selectedIndex = fragment.cardTypeOptions.indices
                        .firstOrNull { it -> fragment.cardTypeOptions?.get(it)?.value.equals(fragment.patientData?.cardType.toString()) }
                    // The "null" string produced by toString for a missing patient is kept out by
                    // the null check below.
                    selectedIndex?.let {
                        if (fragment.patientData != null) {
                            fragment.binding.root.rootView.findViewById<AppCompatSpinner>(R.id.spinnerCardType)
                                .setSelection(it)
                        }
                    }
                }
                // Medicare card list: unpadded, so spinner positions equal server positions. The
                // chosen position also decides which card fields are shown and which title the
                // number label gets.
                mode.equals(12) -> {
                    fragment.medicareCardOptions =
                        responseBody?.data as MutableList<CommonResponseDropdown>
                    // Labels use description, one per option in server order.
                    fragment.medicareCardLabels.clear()
                    for (i in 0 until fragment.medicareCardOptions.size) {
                        fragment.medicareCardLabels.add(fragment.medicareCardOptions[i].description)
                    }
                    fragment.setupSpinnerAdapter(
                        fragment.binding.root.findViewById(R.id.spinnerMedicareCard),
                        fragment.medicareCardLabels
                    )
                    // Hyphens are stripped before the length test, so a value like "1234-56789-0"
                    // counts as the 10 characters "1234567890".
                    val medicareNo = (fragment.patientData?.medicareno ?: "").replace("-", "")
                    // Missing patient fields collapse to empty strings or false, so the rules
                    // below never see null.
                    val membershipNumber = fragment.patientData?.membershipNo ?: ""
                    val veteranNo = fragment.patientData?.veteransNo ?: ""
                    // A missing mFundCheck counts as false, which rules out the first two rules.
                    val mFundCheck = fragment.patientData?.mFundCheck ?: false
                    // Stays -1 when the chosen code is absent from the list, which reaches the
                    // else layout and no title change.
                    var medicareLayout = -1
                    var selectedIndex: Int? = null
                    // Pick the card type from the patient's numbers
                    if (medicareNo.length == 10 && mFundCheck && medicareNo.isNotEmpty() && membershipNumber.isNotEmpty()) {
                        // Rule 1: a 10-character number with mFundCheck set and a membership
                        // number picks the "OPV" option. The rules are tried in order and only the
                        // first that applies is used.
                        selectedIndex = fragment.medicareCardOptions.indices
                            .firstOrNull { it -> fragment.medicareCardOptions?.get(it)?.code == "OPV" }
                        selectedIndex?.let {
                            medicareLayout = it
                            fragment.binding.root.rootView.findViewById<AppCompatSpinner>(R.id.spinnerMedicareCard)
                                .setSelection(it)
                        }
                    } else if (mFundCheck && membershipNumber.isNotEmpty()) {
                        // Rule 2: mFundCheck with a membership number but no 10-character number
                        // picks "PVF".
                        selectedIndex = fragment.medicareCardOptions.indices
                            .firstOrNull { it -> fragment.medicareCardOptions?.get(it)?.code.equals("PVF") }
                        selectedIndex?.let {
                            medicareLayout = it
                            fragment.binding.root.rootView.findViewById<AppCompatSpinner>(R.id.spinnerMedicareCard)
                                .setSelection(it)
                        }
                    } else if (veteranNo.isNotEmpty()) {
                        // Rule 3: reached only when the fund rules fail; any veteran number picks
                        // "PVV".
                        selectedIndex = fragment.medicareCardOptions.indices
                            .firstOrNull { it -> fragment.medicareCardOptions?.get(it)?.code.equals("PVV") }
                        selectedIndex?.let {
                            medicareLayout = it
                            fragment.binding.root.rootView.findViewById<AppCompatSpinner>(R.id.spinnerMedicareCard)
                                .setSelection(it)
                        }
                    } else {
                        // Rule 4: the fallback picks "PVM". For a patient with no numbers and
                        // mFundCheck false, this is the only rule reached.
                        selectedIndex = fragment.medicareCardOptions.indices
                            .firstOrNull { it -> fragment.medicareCardOptions?.get(it)?.code.equals("PVM") }
                        selectedIndex?.let {
                            medicareLayout = it
                            fragment.binding.root.rootView.findViewById<AppCompatSpinner>(R.id.spinnerMedicareCard)
                                .setSelection(it)
                        }
                    }

                    // Apply layout visibility
                    when (medicareLayout) {
                        // Layout keys on the spinner position of the chosen code, not on the code
                        // itself. With this unpadded list, position 0 is the server's first entry;
                        // if "PVM" sits at position 0, the fallback patient gets this branch.
                        0 -> {
                            fragment.binding.root.findViewById<View>(
                                R.id.medicareCardNoLabel
                            ).visibility = View.VISIBLE
                            fragment.binding.root.findViewById<View>(
                                R.id.veteranCardNoGroup
                            ).visibility = View.VISIBLE
                            fragment.binding.root.findViewById<View>(
                                R.id.medicareCardMain
                            ).visibility = View.GONE
                            fragment.binding.root.findViewById<View>(
                                R.id.medicareCardSecondary
                            ).visibility = View.GONE
                        }
                        // Position 1 shows only the two card blocks and hides the number label and
                        // veteran group.
                        1 -> {
                            fragment.binding.root.findViewById<View>(
                                R.id.medicareCardNoLabel
                            ).visibility = View.GONE
                            fragment.binding.root.findViewById<View>(
                                R.id.veteranCardNoGroup
                            ).visibility = View.GONE
                            fragment.binding.root.findViewById<View>(
                                R.id.medicareCardMain
                            ).visibility = View.VISIBLE
                            fragment.binding.root.findViewById<View>(
                                R.id.medicareCardSecondary
                            ).visibility = View.VISIBLE
                        }
                        // Position 2 shows all four views.
                        2 -> {
                            fragment.binding.root.findViewById<View>(
                                R.id.medicareCardNoLabel
                            ).visibility = View.VISIBLE
                            fragment.binding.root.findViewById<View>(
                                R.id.veteranCardNoGroup
                            ).visibility = View.VISIBLE
                            fragment.binding.root.findViewById<View>(
                                R.id.medicareCardMain
                            ).visibility = View.VISIBLE
                            fragment.binding.root.findViewById<View>(
                                R.id.medicareCardSecondary
                            ).visibility = View.VISIBLE
                        }
                        else -> {
                            // Any other position, including -1 for no match, shows the label and
                            // veteran group and hides both card blocks, the same as position 0.
                            fragment.binding.root.findViewById<View>(
                                R.id.medicareCardNoLabel
                            ).visibility = View.VISIBLE
                            fragment.binding.root.findViewById<View>(
                                R.id.veteranCardNoGroup
                            ).visibility = View.VISIBLE
                            fragment.binding.root.findViewById<View>(
                                R.id.medicareCardMain
                            ).visibility = View.GONE
                            fragment.binding.root.findViewById<View>(
                                R.id.medicareCardSecondary
                            ).visibility = View.GONE
                        }
                    }
                    // Handle title
                    when (medicareLayout) {
                        // Title uses the same position value; positions 0 to 2 get the card number
                        // title.
                        0, 1, 2 -> fragment.binding.root.rootView.findViewById<TextView>(
                            R.id.medicareCardNoLabel
                        )
                            .setText(fragment.getString(R.string.title_medicare_card_number))
                        // Positions 3 and 4 switch the label text to the DVA card title.
                        3, 4 -> fragment.binding.root.rootView.findViewById<TextView>(
                            R.id.medicareCardNoLabel
                        ).setText(fragment.getString(R.string.title_dva_card_number))
                        // Position 5 uses the veteran card hint text; a higher position or -1
                        // leaves the label text as it was.
                        5 -> fragment.binding.root.rootView.findViewById<TextView>(
                            R.id.medicareCardNoLabel
                        )
                            .setText(fragment.getString(R.string.hint_veteran_card_number))
                        else -> {
                        }
                    }
                }
                // Bill method list: padded with a blank first option, labelled by description,
                // matched by code against billmethod with its whitespace trimmed.
                mode.equals(13) -> {
                    fragment. billMethodOptions =
                        responseBody?.data as MutableList<CommonResponseDropdown>
                    // Blank entry at index 0 keeps the server options one place down, matching the
                    // label order built next.
                    fragment.  billMethodOptions.add(0, CommonResponseDropdown())
                    fragment.billMethodLabels.clear()
                    for (i in 0 until fragment.billMethodOptions.size) {
                        fragment.billMethodLabels.add(fragment.billMethodOptions[i].description)
                    }
                    fragment.setupSpinnerAdapter(
                        fragment.binding.root.findViewById(R.id.spinnerBillMethod),
                        fragment.billMethodLabels
                    )

                    // Pre select existing value
                    val selectedIndex = fragment.billMethodOptions.indices
                        .firstOrNull { it -> fragment.billMethodOptions?.get(it)?.code ==
                            fragment.patientData?.billmethod?.trim() }
                    // No patientData check here; with no patient the key is null and == matches
                    // only an option whose code is null.
                    selectedIndex?.let {
                        fragment.binding.root.rootView.findViewById<AppCompatSpinner>(R.id.spinnerBillMethod)
                            .setSelection(it)
                    }
                }
                // Invoice recipient list: unpadded and shown in spinnerDocTo, matched by code
                // against sendInvoicesTo as text.
                mode.equals(14) -> {
                    fragment.invoiceOptions =
                        responseBody?.data as MutableList<CommonResponseDropdown>
                    fragment.invoiceLabels.clear()
                    for (i in 0 until fragment.invoiceOptions.size) {
                        fragment.invoiceLabels.add(fragment.invoiceOptions[i].description)
                    }
                    fragment.setupSpinnerAdapter(
                        fragment.binding.root.findViewById(R.id.spinnerDocTo),
                        fragment.invoiceLabels
                    )

                    // The element is asserted non-null before reading code; the key is "null" text
                    // when patientData is missing.
                    val selectedIndex = fragment.invoiceOptions.indices
                        .firstOrNull { it -> fragment.invoiceOptions?.get(it)!!.code == fragment.patientData?.sendInvoicesTo.toString() }
                    selectedIndex?.let {
                        if (fragment.patientData != null) {
                            fragment.binding.root.rootView.findViewById<AppCompatSpinner>(R.id.spinnerDocTo)
                                .setSelection(it)
                        }
                    }
                }
                // Gender list: unpadded, bound to the edtSexSpinner binding field instead of a
                // findViewById lookup, matched on nsex as text.
                mode.equals(18) -> {
                    fragment.genderOptions =
                        responseBody?.data as MutableList<CommonResponseDropdown>
                    fragment.genderLabels.clear()
                    for (i in 0 until fragment.genderOptions.size) {
                        fragment.genderLabels.add(fragment.genderOptions[i].description)
                    }
                    // The spinner comes straight from the binding, so no id lookup is involved
                    // here.
                    fragment.setupSpinnerAdapter(
                        fragment.binding.edtSexSpinner,
                        fragment.genderLabels
                    )

                    // An unmatched or missing value leaves the first server entry selected.
                    val selectedIndex = fragment.genderOptions.indices
                        .firstOrNull { fragment.genderOptions?.get(it)?.code == fragment.patientData?.nsex.toString() }
                    selectedIndex?.let {
                        if (fragment.patientData != null) {
                            fragment.binding.edtSexSpinner.setSelection(it)
                        }
                    }
                }
                // Title list: unpadded, shown in edtGenderSpinner1 and matched by code against the
                // patient's gender field as text.
                mode.equals(19) -> {
                    fragment.titleOptions =
                        responseBody?.data as MutableList<CommonResponseDropdown>
                    fragment.titleLabels.clear()
                    // Iterates options directly rather than by index; the order, and so label
                    // alignment, is the same.
                    for (options in fragment.titleOptions) {
                        fragment.titleLabels.add(options.description)
                    }
                    fragment.setupSpinnerAdapter(
                        fragment.binding.edtGenderSpinner1,
                        fragment.titleLabels
                    )

                    // Selection is skipped for a new patient by the null check below, since the
                    // key would be the text "null".
                    val selectedIndex = fragment.titleOptions.indices
                        .firstOrNull { fragment.titleOptions?.get(it)?.code == fragment.patientData?.gender.toString() }
                    selectedIndex?.let {
                        if (fragment.patientData != null) {
                            fragment.binding.edtGenderSpinner1.setSelection(it)
                        }
                    }
                }
                // Location list: padded with a blank first option and found inside the
                // separatorTwo view, matched by code against locationID as text.
                mode.equals(20) -> {
                    fragment.locationOptions =
                        responseBody?.data as MutableList<CommonResponseDropdown>
                    // With the blank first entry, a patient without a location keeps position 0
                    // selected.
                    fragment.locationOptions.add(0, CommonResponseDropdown())
                    fragment.locationLabels.clear()
                    for (index in 0 until fragment.locationOptions.size) {
                        fragment.locationLabels.add(fragment.locationOptions[index].description)
                    }
                    // The spinner is searched under separatorTwo, so it must sit inside that view
                    // or in its subtree.
                    fragment.setupSpinnerAdapter(
                        fragment.binding.separatorTwo.findViewById(R.id.spinnerLocation),
                        fragment.locationLabels
                    )

                    // No patientData check: the key "null" applies only to an option whose code is
                    // literally that text.
                    val selectedIndex = fragment.locationOptions.indices
                        .firstOrNull { fragment.locationOptions?.get(it)?.code == fragment.patientData?.locationID.toString() }
                    selectedIndex?.let {
                        fragment.binding.separatorTwo.rootView.findViewById<AppCompatSpinner>(R.id.spinnerLocation)
                            .setSelection(it)
                    }
                }
            }
        } else {
            // Non-success path: prefers the body's message and falls back to the HTTP status
            // message. Nothing is shown when the fragment has no host activity.
            fragment.hostActivity?.let{AppUtils.showToast( it, (responseBody?.message ?: response.message()).toString(),false,false)}

        }
    }

    /**
     * Network or conversion failure; no dropdown is touched, and the existing options and labels
     * stay as they were.
     */
    override fun onFailure(call: Call<CommonResponse>, t: Throwable) {
        // Same unchecked holder cast as onResponse, so this callback needs a PatientDetailFragment
        // holder too.
        var fragment = (holder as PatientDetailFragment)
        // The throwable's message may be null; it is passed on as is, and nothing is shown without
        // a host activity.
        fragment.hostActivity?.let { AppUtils.showMessageToast( it, t.message) }
    }
}
