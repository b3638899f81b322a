/*
 * Shows the activity's fileHelper dialog when it exists and isn't already showing, runs
 * PickedUriProcessor on Dispatchers.IO and, once withContext returns, refreshes the image adapter
 * on the caller's context.
 */
package app.billing

import android.content.Context
import android.net.Uri
import com.britetor.bottom_navigation_bar.billing_sheet.UploadFilePhotoActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun uploadPhoto(context: Context, uri: Uri?, activity: UploadFilePhotoActivity) {
    val pd = activity.fileHelper
    if (pd != null && !pd.isShowing) {
        pd.show()
    }
    // Process the picked file on the background dispatcher, then refresh the list
    withContext(Dispatchers.IO, PickedUriProcessor(null, context, uri, activity) as suspend CoroutineScope.() -> Unit)
    activity.imageAdapter?.notifyDataSetChanged()
}
