/*
 * Registers the URI as a trigger through the client's manager, suspending until it returns.
 */
package app.links

import android.net.Uri
import measurement.MeasurementClient

suspend fun openLinkSuspend(handler: MeasurementClient, uri: Uri) {
    handler.manager.registerTrigger(uri)
}
