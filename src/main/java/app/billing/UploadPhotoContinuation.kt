package app.billing

import android.content.Context
import android.net.Uri
import com.britetor.bottom_navigation_bar.billing_sheet.UploadFilePhotoActivity
import kotlinx.coroutines.withContext

suspend fun uploadPhoto(context: Context, uri: Uri?, activity: UploadFilePhotoActivity) {
    val pd = activity.progressDialog
    // Shows the dialog only if it exists and is not already visible, so calling this twice never
    // shows it twice.
    if (pd != null && !pd.isShowing) {
        pd.show()
    }
    // Process the picked file on the background dispatcher, then refresh the list
    withContext(r5.G_2.b, PickedUriProcessor(context, uri, activity))
    // This runs only after withContext returns, back on the caller's dispatcher.
    activity.adapterImageDocs.refresh()
}
