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

/**
 * The call sheet of AppointmentClickListener (action 18), under the arguments that caller passes:
 * the number, the cancel and call labels, then the call's action and the cancel's. The call button
 * carries the call's action.
 */
fun AppUtils.showCallDialog(
    context: Context,
    number: String?,
    cancelText: String,
    callText: String?,
    onCall: View.OnClickListener?,
    onCancel: View.OnClickListener?
) = showTwoButtonDialog(context, number, callText, cancelText, onCall, onCancel)
