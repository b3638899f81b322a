/*
 * Registers the URI and its input event as an event source on the client's manager.
 */
package app.links

import android.net.Uri
import android.view.InputEvent
import measurement.MeasurementClient

suspend fun clickLinkSuspend(handler: MeasurementClient, uri: Uri, event: InputEvent) {
    handler.manager.registerEventSource(uri, event)
}
