/*
 * Handles the Retrofit responses for a document type detail screen, with kind choosing how the
 * body is read. Kind 0 treats it as a SignInData save result: on code "200" it shows the message
 * and leaves through the back dispatcher, otherwise it only shows the message. Any other kind
 * treats it as a dropdown list, stores it on the activity, fills the template spinner with item
 * descriptions and preselects the entry matching the document type's template.
 */
package app.network.callbacks

import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatSpinner
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.doctors.DocumentSpinnerListener
import utils.AppUtils
import com.britetor.R
import com.britetor.bottom_navigation_bar.settings.document_type.DocumentTypeDetailActivity
import com.britetor.models.CommonResponse
import com.britetor.models.CommonResponseDropdown
import com.britetor.models.SignInData

class DocumentTypeCallback2(
    private val activity: DocumentTypeDetailActivity,
    private val kind: Int,
) : Callback<Any> {

    /**
     * Bodies are cast without checks; a null body gives a null mData, which fails the "200" test
     * and shows the text "null".
     */
    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        when (kind) {
            0 -> {
                val mData = response.body() as SignInData?
                if (mData?.code == "200") {
                    AppUtils.showToast(activity, mData.message, true, false)
                    activity.onBackPressedDispatcher.onBackPressed()
                } else {
                    AppUtils.showMessageToast(activity, mData?.message.toString())
                }
            }

            else -> {
                val mData = response.body() as CommonResponse?
                if (mData?.code == "200") {
                    // Unchecked cast replaces the activity's list; templateList is cleared first
                    // so a repeated response does not append duplicates.
                    activity.dropdownItems = mData.data as MutableList<CommonResponseDropdown>
                    activity.templateList.clear()
                    if (activity.dropdownItems.isNotEmpty()) {
                        // Descriptions keep dropdownItems order, so spinner position n maps to
                        // dropdownItems[n].
                        for (count in activity.dropdownItems.indices) {
                            activity.templateList.add(
                                activity.dropdownItems[count].description,
                            )
                        }
                        val genderSpin: AppCompatSpinner = activity.binding.edtMhr
                        val genderadapter: ArrayAdapter<String> = ArrayAdapter(
                            activity,
                            android.R.layout.simple_spinner_item,
                            activity.templateList,
                        )
                        genderadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                        genderSpin.setPopupBackgroundResource(
                            R.drawable.rounded_spinner_white_bg)
                        genderSpin.adapter = genderadapter
                        // Attached before the preselection below, so that change also reaches the
                        // kind 2 listener.
                        genderSpin.onItemSelectedListener = DocumentSpinnerListener(
                            activity,
                            kind = 2,
                        )
                        // Preselect the template stored on the document type
                        val listPosition = activity.dropdownItems.indices.firstOrNull {
                            val count = it
                            activity.dropdownItems[count].code == activity.documentType?.mhrtemplate
                        }
                        // With no match, e.g. mhrtemplate null or absent from the list, the
                        // spinner stays on its first item.
                        if (listPosition != null) {
                            activity.binding.edtMhr.setSelection(listPosition)
                        }
                    }
                } else {
                    AppUtils.showToast(activity, mData?.message.toString(), false, false)
                }
            }
        }
    }

    /**
     * Both kinds show the throwable's message and the screen stays open.
     */
    override fun onFailure(call: Call<Any>, throwable: Throwable) {
        when (kind) {
            0 -> AppUtils.showMessageToast(activity, throwable.message)
            else -> AppUtils.showMessageToast(activity, throwable.message)
        }
    }
}
