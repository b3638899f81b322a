package app.form;

/** Biometric hardware is present but cannot be used now. */
public final class AuthUnavailable implements AuthResult
{
    public static final AuthUnavailable INSTANCE = new AuthUnavailable();

    private AuthUnavailable()
    {
    }
}
