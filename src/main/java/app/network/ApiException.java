package app.network;

/**
 * The no-argument form leaves getMessage() null; the other sets it.
 */
public final class ApiException extends Exception {
    public ApiException() {
    }

    public ApiException(String str) {
        super(str);
    }

    // Set only by this form, whose message becomes getMessage().
    public ApiError error;

    public ApiException(ApiError error) {
        super(error.message);
        this.error = error;
    }
}
