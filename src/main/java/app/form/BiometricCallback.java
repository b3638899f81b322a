/*
 * Turns each biometric prompt outcome into an AuthResult and offers it to the session's result
 * channel: an error carrying its text, a failed attempt, or a success.
 */
package app.form;

import androidx.biometric.BiometricPrompt;


public final class BiometricCallback extends BiometricPrompt.AuthenticationCallback
{

    public final AuthSession session;

    public BiometricCallback(AuthSession session)
    {
        this.session = session;
    }


    // Authentication error
    @Override
    public final void onAuthenticationError(int errorCode, CharSequence errString)
    {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(errString, "errString");
        // offer never suspends the prompt's callback thread, and its boolean result is not
        // checked.
        this.session.resultChannel
                .offer(new AuthenticationError(errString.toString()));
    }

    // Authentication failed
    @Override
    public final void onAuthenticationFailed()
    {
        this.session.resultChannel
                .offer(AuthenticationFailed.INSTANCE);
    }

    // Authentication succeeded
    @Override
    public final void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result)
    {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "result");

        // The AuthenticationResult is checked for null but not forwarded; only the shared success
        // marker is sent.
        session.resultChannel
                .offer(AuthSuccess.INSTANCE);

    }

}
