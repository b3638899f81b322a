package app.form;

/**
 * Reports each biometric outcome by sending a result to the session's resultChannel. The error
 * text is copied into a String before it is sent.
 */
public final class BiometricCallback extends L5.c_2
{

    public final AuthSession session;

    public BiometricCallback(AuthSession session)
    {
        this.session = session;
    }


    // Authentication error
    @Override
    public final void n(CharSequence errString)
    {
        h5.i.e(errString, "errString");
        this.session.resultChannel
                .h(new AuthenticationError(errString.toString()));
    }

    // Authentication failed
    @Override
    public final void o()
    {
        this.session.resultChannel
                .h(AuthenticationFailed.INSTANCE);
    }

    // Authentication succeeded
    @Override
    public final void p(q.n_2 result)
    {
        h5.i.e(result, "result");

        session.resultChannel
                .h(PatientErrorResult.INSTANCE);
    }

}
