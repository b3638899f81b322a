// first commit, lines 3-3
import app.adapter.ConnectionPool;
// first commit, lines 18-18
import json.JsonParser;
// first commit, lines 40-41
import app.dispatch.TileMargins;
import app.dispatch.TileShape;
// first commit, lines 48-54
import app.support.CallHandler;

import app.widget.ThemeUtils;

import com.bumptech.glide.d_2;

import function.BiValueListener;
// first commit, lines 71-71
import resources.ResourceManager;
// first commit, lines 77-79
import messaging.Message;

import consumer.Consumer;
// first commit, lines 85-85
import subscriber.Subscriber;
// first commit, lines 92-97
import request.ApiRequestHelper;

import httpinternal.CachedBody;
import httpinternal.TimeUtils;

import platform.Platform;
// first commit, lines 112-123
     * The copy's body is a CachedBody holding only the original content type and length. The
     * original body must be non-null.
     */
    public static final Response cloneWithBody(Response response) {
        Intrinsics.checkNotNullParameter(response, "<this>");
        ResponseBuilder newBuilder = response.newBuilder();
        ResponseBody responseBody = response.body;
        newBuilder.body = new CachedBody(responseBody.contentType(), responseBody.contentLength());
        return newBuilder.build();
    }

    /**
// first commit, lines 129-131
            Subscriber.subscribe(d_2.f0(d_2.l(message, action, days)), Unit.INSTANCE, null);
        } catch (Throwable th) {
            message.accept(ApiRequestHelper.buildErrorResult(th));
// first commit, lines 181-181
        throw new RuntimeException(com.google.android.material.datepicker.i.o(uncastedGlideModule,
// first commit, lines 250-253
    public void onHeaders(Message headers) {
    }

    /**
// first commit, lines 374-374
        Hasher companion = Hasher.INSTANCE;
// first commit, lines 400-401
            ConnectionPool retrofitBuilder = new ConnectionPool(13);
            Platform platform = Platform.CURRENT;
// first commit, lines 424-427
    public static boolean isEnabled() {
        return LogConfig.enabled;
    }

// first commit, lines 437-437
        ThemeUtils.checkValue(index);
