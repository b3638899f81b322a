package app.form;

/** The device has no biometric hardware. */
public final class AuthNoHardware implements AuthResult
{
    public static final AuthNoHardware INSTANCE = new AuthNoHardware();

    private AuthNoHardware()
    {
    }
}
