/*
 * Collects the owner's flow with a PinVerifyFlowCollector built from the owner and 5.
 */
package app.loader

import app.pin.PinVerifyFlowCollector

suspend fun loadItems(owner: LoaderOwner) {
    owner.flow.collect(PinVerifyFlowCollector(owner, 5))
}
