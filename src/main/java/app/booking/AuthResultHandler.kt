package app.booking

import app.form.AuthResult

/**
 * Receives each biometric result that PinVerifyCollectJob collects.
 */
typealias AuthResultHandler = (AuthResult) -> Unit
