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
}
