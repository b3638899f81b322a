package app.client;

import retrofit2.Retrofit;

/**
 * The second Retrofit client, for the patient verification service: built on first use by
 * PatientFormClickListener (mode 9) on its own base URL and kept here, apart from the main
 * client of HttpUtils.
 */
public final class ApiClient {
    public static Retrofit retrofit;

    private ApiClient() {
    }
}
