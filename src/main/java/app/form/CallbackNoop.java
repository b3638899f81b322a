/*
 * Retrofit callback that ignores every outcome: both methods only check that the call is non-null
 * and return without reading the response or the error.
 */
package app.form;

import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CallbackNoop implements Callback {
    public static String reference = "0200000000";

    @Override
    public void onResponse(Call call, Response response) {
        Intrinsics.checkNotNullParameter(call, "call");
    }

    @Override
    public void onFailure(Call call, Throwable th) {
        Intrinsics.checkNotNullParameter(call, "call");
    }
}
