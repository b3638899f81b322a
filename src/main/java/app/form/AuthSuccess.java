package app.form;

/** The fingerprint or face was accepted. */
public final class AuthSuccess implements AuthResult
{
    public static final AuthSuccess INSTANCE = new AuthSuccess();

    private AuthSuccess()
    {
    }
}
