package app.pin

import utils.AppUtils
import com.britetor.pin_auth.PinSetUpActivity
import com.britetor.R
import kotlinx.coroutines.delay

class PinSetUpClearTask(
    private val activity: PinSetUpActivity
) {

    // Shows the error, clears both PIN fields and returns focus to the second one.
    suspend operator fun invoke() {
        // Cancelling during this wait skips both the snackbar and the field reset.
        delay(150)

        AppUtils.showSnackbar(
            activity.binding.root,
            activity.getString(R.string.label_incorrect_pin)
        )

        activity.binding.secondPinField.setText("")
        activity.binding.firstPinField.setText("")
        activity.binding.secondPinField.requestFocus()
        // The first field is disabled, so entry resumes in the focused second field.
        activity.binding.firstPinField.isEnabled = false
    }
}
