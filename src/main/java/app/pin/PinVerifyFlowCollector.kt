package app.pin

import app.form.AuthResult
import kotlinx.coroutines.flow.FlowCollector

// Passes every emitted result on to the given callback.
class PinVerifyFlowCollector(
    private val owner: (AuthResult) -> Unit
) : FlowCollector<AuthResult> {

    override suspend fun emit(value: AuthResult) {
        // The callback does not suspend, so it finishes before emit returns.
        owner(value)
    }
}
