/*
 * Suspends until the client's manager returns its API status, typed only as Any?.
 */
package app.links

import measurement.MeasurementClient

suspend fun fetchLinkSuspend(handler: MeasurementClient): Any? = handler.manager.getApiStatus()
