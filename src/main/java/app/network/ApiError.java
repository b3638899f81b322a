package app.network;

/**
 * The code and message of a reply that the server refused (for example code "444", signed out).
 */
public final class ApiError {
    public final String code;
    public final String message;

    public ApiError(String code, String message) {
        this.code = code;
        this.message = message;
    }
}
