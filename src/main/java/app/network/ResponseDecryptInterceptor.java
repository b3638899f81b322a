package app.network;

import app.util.AppUtils;

import B5.K;
import B5.L_2;
import B5.N_2;
import B5.x_2;
import B5.y_2;

import S5.h_2;

import U4.d_2;

import h5.i;

import helpers.ApiRequestHelper;

import java.nio.charset.Charset;

import org.json.JSONException;
import org.json.JSONObject;

public final class ResponseDecryptInterceptor implements x_2 {
    @Override
    public final L_2 a(G5.f_2 interceptorChain) {
        String encrypt;
        String encrypt2;
        String encrypt3;
        String encrypt4;
        L_2 proceed = interceptorChain.b(interceptorChain.e);
        // Responses whose E flag is false pass through with their body untouched.
        if (!proceed.E) {
            return proceed;
        }
        N_2 responseBody = proceed.v;
        String string = responseBody.l();
        // An empty raw body skips parsing and ends in the synthetic 500 below.
        if (string.length() == 0) {
            encrypt = "";
        } else {
            try {
                JSONObject jSONObject = new JSONObject(string);
                // optString yields an empty string for missing keys, so each field is still passed
                // to decryptRsa.
                String optString = jSONObject.optString("code");
                String optString2 = jSONObject.optString("message");
                String optString3 = jSONObject.optString("status");
                String optString4 = jSONObject.optString("redirect");
                encrypt = AppUtils.decryptRsa(optString.toString());
                encrypt2 = AppUtils.decryptRsa(optString2.toString());
                encrypt3 = AppUtils.decryptRsa(optString3.toString());
                encrypt4 = AppUtils.decryptRsa(optString4.toString());
                jSONObject.put("code", encrypt);
                jSONObject.put("message", encrypt2);
                jSONObject.put("status", encrypt3);
                jSONObject.put("redirect", encrypt4);
                // JSONObject.toString() is never empty, so after a successful parse the 500 path
                // is not taken.
                encrypt = jSONObject.toString();
                i.d(encrypt, "toString(...)");
            } catch (JSONException e6) {
                e6.printStackTrace();
                encrypt = "";
            }
        }
        // Reached only for an empty body or a JSON parse error; the caller sees code 500 with an
        // empty body.
        if (encrypt.length() == 0) {
            K newBuilder = proceed.c();
            newBuilder.c = 500;
            newBuilder.d = "Error: Decrypted response is empty";
            d_2 pair = ApiRequestHelper.getPair(responseBody.c());
            Charset charset = (Charset) pair.p;
            y_2 component2 = (y_2) pair.q;
            h_2 buffer = new h_2();
            i.e(charset, "charset");
            buffer.f0("", 0, 0, charset);
            newBuilder.g = new C5.f_2(component2, buffer.q, buffer, 0);
            return newBuilder.a();
        }
        K newBuilder2 = proceed.c();
        // The original content type and charset are reused for the rewritten body.
        d_2 pair2 = ApiRequestHelper.getPair(responseBody.c());
        Charset component1 = (Charset) pair2.p;
        y_2 component22 = (y_2) pair2.q;
        h_2 buffer2 = new h_2();
        i.e(component1, "charset");
        buffer2.f0(encrypt, 0, encrypt.length(), component1);
        newBuilder2.g = new C5.f_2(component22, buffer2.q, buffer2, 0);
        return newBuilder2.a();
    }
}
