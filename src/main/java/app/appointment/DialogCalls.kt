package app.appointment

import android.content.Context
import android.text.Spanned
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import utils.AppUtils

/**
 * AppUtils.showCustomDialog under the argument names AppointmentClickListener (action 8) passes:
 * the same arguments in the same order.
 */
fun AppUtils.showCustomDialog(
    context: Context,
    dialog: BottomSheetDialog?,
    title: String?,
    positiveBtnName: String?,
    message: Spanned?,
    btnNegativeVisibility: Boolean,
    btnPositiveVisibility: Boolean,
    listener: View.OnClickListener?
) = showCustomDialog(context, dialog, title, positiveBtnName, message, btnNegativeVisibility, btnPositiveVisibility, listener)
