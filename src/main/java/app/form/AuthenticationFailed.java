package app.form;

/** An attempt was not recognised; the prompt stays open for another try. */
public final class AuthenticationFailed implements AuthResult
{
    public static final AuthenticationFailed INSTANCE = new AuthenticationFailed();

    private AuthenticationFailed()
    {
    }
}
