/*
 * OkHttp interceptor that rewrites successful responses. It parses the body as a JSON object,
 * replaces its code, message, status and redirect fields with their RSA-decrypted values, and
 * returns a copy of the response carrying the rewritten body. Unsuccessful responses pass through
 * untouched. An empty body, or one that is not a JSON object, becomes a synthetic 500 response
 * with an empty body.
 */
package app.network;

import app.crypto.CryptoUtils;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import app.network.ApiRequestHelper;

import java.nio.charset.Charset;

import org.json.JSONException;
import org.json.JSONObject;

public final class ResponseDecryptInterceptor implements Interceptor {
    @Override
    public final Response intercept(Interceptor.Chain interceptorChain) throws IOException {
        String encrypt;
        String encrypt2;
        String encrypt3;
        String encrypt4;
        Response proceed = interceptorChain.proceed(interceptorChain.request());
        if (!proceed.isSuccessful()) {
            return proceed;
        }
        ResponseBody responseBody = proceed.body();
        // string() reads the whole body and closes it, which is why every path below builds a new
        // body instead of reusing the original.
        String string = responseBody.string();
        if (string.length() == 0) {
            encrypt = "";
        } else {
            try {
                JSONObject jSONObject = new JSONObject(string);
                // optString returns an empty string for a missing field, so absent fields still
                // pass through decryptRsa.
                String optString = jSONObject.optString("code");
                String optString2 = jSONObject.optString("message");
                String optString3 = jSONObject.optString("status");
                String optString4 = jSONObject.optString("redirect");
                encrypt = CryptoUtils.decryptRsa(optString.toString());
                encrypt2 = CryptoUtils.decryptRsa(optString2.toString());
                encrypt3 = CryptoUtils.decryptRsa(optString3.toString());
                encrypt4 = CryptoUtils.decryptRsa(optString4.toString());
                jSONObject.put("code", encrypt);
                jSONObject.put("message", encrypt2);
                jSONObject.put("status", encrypt3);
                jSONObject.put("redirect", encrypt4);
                encrypt = jSONObject.toString();
                Intrinsics.checkNotNullExpressionValue(encrypt, "toString(...)");
            } catch (JSONException e6) {
                e6.printStackTrace();
                encrypt = "";
            }
        }
        // Empty covers both a zero-length body and a body that failed to parse.
        if (encrypt.length() == 0) {
            Response.Builder newBuilder = proceed.newBuilder();
            newBuilder.code(500);
            newBuilder.message("Error: Decrypted response is empty");
            newBuilder.body(ResponseBody.Companion.create("", responseBody.contentType()));
            return newBuilder.build();
        }
        Response.Builder newBuilder2 = proceed.newBuilder();
        // The response keeps its original status, headers and content type; only the body changes.
        newBuilder2.body(ResponseBody.Companion.create(encrypt, responseBody.contentType()));
        return newBuilder2.build();
    }
}
