/*
 * Gathers static helpers for the app's HTTP stack and Android views, plus a Codec base whose chunk
 * methods subclasses supply. createApiService builds one shared OkHttpClient and Retrofit on its
 * first call and stores them in static fields. Every later call, including its three aliases, is
 * served from that Retrofit. The HTTP helpers parse status lines, collect Vary header names, read
 * decimal ints from a stream and check response fields, and they turn checked failures into
 * unchecked throws through sneakyThrow. The remaining helpers start coroutines, compare nullable
 * values, instantiate classes by name, size calendar tiles, downscale image files and query the
 * GPU texture limit.
 */
package app.api;

import retrofit2.Retrofit;

import okhttp3.OkHttpClient;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Protocol;
import okhttp3.Response;

import okio.ByteString;

import app.contract.Codec;

import com.google.gson.Gson;

import okio.BufferedSource;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLES20;
import android.text.TextPaint;
import android.view.ViewGroup;
import android.widget.TextView;

import com.kizitonwose.calendar.view.MarginValues;
import com.kizitonwose.calendar.view.DaySize;

import app.network.HeaderInterceptor;

import api.ApiService;
import app.network.ResponseDecryptInterceptor;

import okhttp3.internal.http.StatusLine;

import androidx.core.util.Preconditions;

import kotlinx.coroutines.internal.DispatchedContinuationKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.net.ProtocolException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.TimeUnit;

import androidx.appcompat.widget.ResourceManagerInternal;

import kotlin.text.StringsKt;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.collections.SetsKt;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import retrofit2.converter.gson.GsonConverterFactory;

import okhttp3.logging.HttpLoggingInterceptor;

import kotlin.ResultKt;

/**
 * Codec's close and flush do nothing here; the chunk conversion methods are left to subclasses.
 */
public abstract class HttpUtils implements Codec {
    /**
     * Null until createApiService first runs, then set once and reused by every later call.
     */
    public static Retrofit retrofit;
    /**
     * The client backing retrofit, assigned during the same first createApiService call.
     */
    public static OkHttpClient client;

    @Override // app.contract.Codec
    public void close() {
    }

    /**
     * Creates a coroutine from action with days as receiver and message as completion, intercepts
     * it with its dispatcher and resumes it with Unit. If starting throws, message is completed
     * with that failure before the throwable is rethrown, so both the caller and the continuation
     * see it.
     */
    public static void runRequest(final Function2 action, final Continuation days, final Continuation message) {
        try {
            DispatchedContinuationKt.resumeCancellableWith(IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(action, days, message)), Unit.INSTANCE, null);
        } catch (Throwable th) {
            message.resumeWith(ResultKt.createFailure(th));
            throw th;
        }
    }

    /**
     * Orders nulls before any non-null value; identical references, including two nulls, compare
     * equal without calling compareTo. Example: (null, "a") gives -1 and ("a", null) gives 1.
     */
    public static int compareNullable(Comparable comparable, Comparable comparable2) {
        if (comparable == comparable2) {
            return 0;
        }
        if (comparable == null) {
            return -1;
        }
        if (comparable2 == null) {
            return 1;
        }
        return comparable.compareTo(comparable2);
    }

    /**
     * Resolves className and creates an instance through its no-argument constructor. An unknown
     * class becomes IllegalArgumentException. Each reflective failure is passed to
     * throwModuleError, which always throws, so the return after it is never reached.
     */
    public static void loadModule(String className) {
        Class<?> mClazz;
        try {
            mClazz = Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("Unable to find GlideModule implementation", e);
        }

        Object uncastedGlideModule;
        try {
            Constructor<?> ctorOfGuideToGoV4 =
                    mClazz.getDeclaredConstructor();
            uncastedGlideModule = ctorOfGuideToGoV4.newInstance();
        } catch (InstantiationException e) {
            throwModuleError(mClazz, e);
            return;
        } catch (IllegalAccessException e) {
            throwModuleError(mClazz, e);
            return;
        } catch (NoSuchMethodException e) {
            throwModuleError(mClazz, e);
            return;
        } catch (InvocationTargetException e) {
            throwModuleError(mClazz, e);
            return;
        }

        throw new RuntimeException("Expected instanceof GlideModule, but found: " + uncastedGlideModule);
    }

    public abstract String decodeChunk(byte[] data, int byteCount, int size);

    public abstract int encodeChunk(CharSequence data, byte[] destBuffer, int destOffset, int destLen);

    @Override // app.contract.Codec
    public void flush() {
    }

    /**
     * Rejects a response that carries a network, cache or prior response, checked in that order; a
     * null response passes. str prefixes the message, so "cacheResponse" holding a network
     * response fails with "cacheResponse.networkResponse != null".
     */
    public static final void checkResponseFields(String str, Response response) {
        if (response != null) {
            if (response.networkResponse() != null) {
                StringBuilder sb = new StringBuilder();
                sb.append(str);
                sb.append(".networkResponse != null");
                throw new IllegalArgumentException(sb.toString().toString());
            }
            if (response.cacheResponse() != null) {
                StringBuilder sb2 = new StringBuilder();
                sb2.append(str);
                sb2.append(".cacheResponse != null");
                throw new IllegalArgumentException(sb2.toString().toString());
            }
            if (response.priorResponse() != null) {
                StringBuilder sb3 = new StringBuilder();
                sb3.append(str);
                sb3.append(".priorResponse != null");
                throw new IllegalArgumentException(sb3.toString().toString());
            }
        }
    }

    /**
     * Reads a decimal number and then the rest of its line, which must be empty. Example: "42\n"
     * gives 42, while "42x\n" or "-1\n" fails with expected an int but was "42x" or "-1". Values
     * above Integer.MAX_VALUE fail the same way. The strict line read also fails when no line
     * break follows.
     */
    public static int readStrictInt(BufferedSource src) {
        String message = "expected an int but was \"";
        try {
            try {
                long j = src.readDecimalLong();
                String digits = src.readUtf8LineStrict(Long.MAX_VALUE);

                if (j < 0L || j > Integer.MAX_VALUE || digits.length() > 0) {
                    throw new IOException(message + j + digits + "\"");
                }
                return (int) j;
            } catch (NumberFormatException e) {
                throw new IOException(e.getMessage());
            }
        } catch (Throwable th) {
            // Every IOException, including the ones built above, leaves through sneakyThrow, so
            // the method need not declare it.
            throw sneakyThrow(th);
        }
    }

    public abstract int writeChunk(byte[] out, int maxLen, int first);

    public void onStart() {
    }

    public void onMessage(CharSequence text) {
    }

    /**
     * Splits a status line into protocol, three-digit code and optional reason. Example: "HTTP/1.1
     * 404 Not Found" gives HTTP_1_1, code 404 and reason "Not Found". "ICY 200 OK" is treated as
     * HTTP_1_0, with its code starting at index 4.
     */
    public static StatusLine parseStatusLine(String statusLine) {
        try {
            Protocol protocol;
            int codeStart;
            String reason;
            Intrinsics.checkNotNullParameter(statusLine, "statusLine");
            if (StringsKt.startsWith(statusLine, "HTTP/1.", false)) {
                // Needs the minor version digit at index 7 and a space at index 8 before the code.
                if (statusLine.length() < 9 || statusLine.charAt(8) != ' ') {
                    throw new ProtocolException("Unexpected status line: " + statusLine);
                }
                // Only minor versions 0 and 1 are accepted; "HTTP/1.2" gives 2 and is rejected.
                int statusCode = statusLine.charAt(7) - '0';
                if (statusCode == 0) {
                    protocol = Protocol.HTTP_1_0;
                } else {
                    if (statusCode != 1) {
                        throw new ProtocolException("Unexpected status line: " + statusLine);
                    }
                    protocol = Protocol.HTTP_1_1;
                }
                codeStart = 9;
            } else if (StringsKt.startsWith(statusLine, "ICY ", false)) {
                protocol = Protocol.HTTP_1_0;
                codeStart = 4;
            } else {
                if (!StringsKt.startsWith(statusLine, "SOURCETABLE ", false)) {
                    throw new ProtocolException("Unexpected status line: " + statusLine);
                }
                protocol = Protocol.HTTP_1_1;
                codeStart = 12;
            }
            // The code takes exactly three characters after the prefix, and a shorter line is
            // rejected.
            if (statusLine.length() < codeStart + 3) {
                throw new ProtocolException("Unexpected status line: " + statusLine);
            }
            String codeStr = statusLine.substring(codeStart, codeStart + 3);
            Intrinsics.checkNotNullExpressionValue(codeStr, "substring(...)");
            Integer codeInt = StringsKt.toIntOrNull(codeStr);
            if (codeInt == null) {
                throw new ProtocolException("Unexpected status line: " + statusLine);
            }
            int code = codeInt.intValue();
            // Anything after the code must start with a space, and the reason is the text after
            // that space. A line that ends right at the code gets an empty reason.
            if (statusLine.length() > codeStart + 3) {
                if (statusLine.charAt(codeStart + 3) != ' ') {
                    throw new ProtocolException("Unexpected status line: " + statusLine);
                }
                reason = statusLine.substring(4 + codeStart);
                Intrinsics.checkNotNullExpressionValue(reason, "substring(...)");
            } else {
                reason = "";
            }
            return new StatusLine(protocol, code, reason);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Collects the names listed in every Vary header, matching the header name in any case. Each
     * value is split on commas and trimmed, and the case-insensitive set merges duplicates, so
     * "Accept-Encoding, accept-encoding" adds one entry. Without a Vary header, an empty set is
     * returned and none is allocated.
     */
    public static Set varyHeaderNames(Headers headers) {
        Comparator comparator;
        Set set = null;
        int i = 0;
        int size = headers.size();
        while (i < size) {
            if ("Vary".equalsIgnoreCase(headers.name(i))) {
                String value = headers.value(i);
                if (set == null) {
                    comparator = String.CASE_INSENSITIVE_ORDER;
                    Intrinsics.checkNotNullExpressionValue(comparator, "CASE_INSENSITIVE_ORDER");
                    set = new TreeSet(comparator);
                }
                // A limit of 0 splits on every comma; an empty item, such as the middle one in
                // "a,,b", is kept as an empty name.
                for (String str : (List<String>) StringsKt.split(value, new char[]{','}, false, 0)) {
                    set.add(StringsKt.trim(str).toString());
                }
            }
            i++;
        }
        return set == null ? SetsKt.emptySet() : set;
    }

    /**
     * Always throws, wrapping the reflective failure together with the class it came from.
     */
    public static void throwModuleError(Class<?> clazz, ReflectiveOperationException e) {
        throw new RuntimeException("Unable to instantiate GlideModule implementation for " + clazz, e);
    }

    /**
     * Sizes a day cell by its shape. Square, SeventhWidth and Rectangle fill the parent's width,
     * only Rectangle also fills its height, and any other shape wraps its content on both axes.
     * The margins are copied side by side, and the new params replace whatever group had.
     */
    public static final void applyTileLayout(DaySize shape, MarginValues margins, ViewGroup group) {
        DaySize square = DaySize.Square;
        DaySize rectangle = DaySize.Rectangle;
        int width = (shape == square || shape == DaySize.SeventhWidth || shape == rectangle)
                ? ViewGroup.LayoutParams.MATCH_PARENT
                : ViewGroup.LayoutParams.WRAP_CONTENT;
        int height = shape == rectangle
                ? ViewGroup.LayoutParams.MATCH_PARENT
                : ViewGroup.LayoutParams.WRAP_CONTENT;
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(width, height);
        params.bottomMargin = margins.getBottom();
        params.topMargin = margins.getTop();
        params.setMarginStart(margins.getStart());
        params.setMarginEnd(margins.getEnd());
        group.setLayoutParams(params);
    }

    /**
     * Hashes the URL's full string form as UTF-8 bytes with MD5 and returns it as lowercase hex,
     * so every URL maps to 32 hex characters.
     */
    public static String hashUrl(HttpUrl httpUrl) throws NoSuchAlgorithmException {
        Intrinsics.checkNotNullParameter(httpUrl, "url");
        return ByteString.encodeUtf8(httpUrl.toString()).md5().hex();
    }

    /**
     * Builds the shared client and Retrofit only while retrofit is null. Later calls reuse it and
     * only create a new ApiService proxy.
     */
    public static ApiService createApiService(Context mContext) {
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        if (retrofit == null) {
            OkHttpClient.Builder newBuilder = new OkHttpClient.Builder();
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            // Logging is added but set to NONE, so it records nothing unless its level is changed.
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
            // Application interceptors see requests in the order added: logging, then response
            // decryption, then the context-bound header interceptor. Responses pass back through
            // them in reverse.
            newBuilder.interceptors().add(loggingInterceptor);
            final ResponseDecryptInterceptor responseDecryptInterceptor = new ResponseDecryptInterceptor();
            newBuilder.interceptors().add(responseDecryptInterceptor);
            final HeaderInterceptor cacheInterceptor = new HeaderInterceptor(mContext);
            newBuilder.interceptors().add(cacheInterceptor);
            // Connect, read and write each time out after one minute.
            TimeUnit unit = TimeUnit.MINUTES;
            newBuilder.connectTimeout(1, unit);
            newBuilder.readTimeout(1, unit);
            newBuilder.writeTimeout(1, unit);
            OkHttpClient httpClient = new OkHttpClient(newBuilder);
            client = httpClient;

            Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
            // The base URL comes from a system property and falls back to a built-in default.
            retrofitBuilder.baseUrl(System.getProperty("britetor.api.url", "https://api.service.example/"));
            if (httpClient == null) {
                Intrinsics.throwUninitializedPropertyAccessException("client");
                throw null;
            } else {
                retrofitBuilder.client(httpClient);
            }
            Gson builder2 = new Gson();
            // Request and response bodies are converted to and from JSON with a default Gson.
            GsonConverterFactory jsonConverterFactory = GsonConverterFactory.create(builder2);
            retrofitBuilder.addConverterFactory(jsonConverterFactory);
            retrofit = retrofitBuilder.build();
        }
        Retrofit retrofit2 = retrofit;
        if (retrofit2 != null) {
            Object objCreate = retrofit2.create(ApiService.class);
            Intrinsics.checkNotNullExpressionValue(objCreate, "create(...)");
            return (ApiService) objCreate;
        }
        Intrinsics.throwUninitializedPropertyAccessException("retrofit");
        throw null;
    }

    /** createApiService under the names its callers use. */
    public static ApiService getApiService(Context mContext) {
        return createApiService(mContext);
    }

    public static ApiService getService(Context mContext) {
        return createApiService(mContext);
    }

    public static ApiService getClient(Context mContext) {
        return createApiService(mContext);
    }

    /**
     * Fetches the drawable through AppCompat's process-wide ResourceManagerInternal instance.
     */
    public static Drawable loadDrawable(Context context, int resId) {
        return ResourceManagerInternal.get().getDrawable(context, resId);
    }

    /**
     * Makes each line index pixels tall by adding the difference from the font's recommended line
     * spacing as extra spacing. Example: index 60 with a font spacing of 52 adds 8 pixels. A
     * smaller index gives negative extra spacing, and an equal one leaves the view alone. A
     * negative index is rejected by checkArgumentNonnegative.
     */
    public static void setFontLineSpacing(TextView target, int index) {
        Preconditions.checkArgumentNonnegative(index);
        TextPaint paint = target.getPaint();
        int currentHeight = paint.getFontMetricsInt(null);
        if (index != currentHeight) {
            target.setLineSpacing(index - currentHeight, 1.0f);
        }
    }

    /**
     * Decodes file so it fits within reqWidth by reqHeight while keeping its aspect ratio. It
     * reads only the bounds first, picks a target size and a power-of-two inSampleSize, and
     * decodes at that sample size. The result is then drawn scaled and centred onto a fresh
     * ARGB_8888 bitmap of the target size. An OutOfMemoryError during decoding or allocation
     * returns null.
     */
    public static Bitmap loadScaledBitmap(File file, float reqWidth, float reqHeight) {
        int targetWidth;
        int targetHeight;
        int scaleRatio;
        BitmapFactory.Options opts = new BitmapFactory.Options();
        // Bounds-only pass: outWidth and outHeight are filled without decoding pixels.
        opts.inJustDecodeBounds = true;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), opts);
        int actualHeight = opts.outHeight;
        int actualWidth = opts.outWidth;
        float actualWidthF = actualWidth;
        float actualHeightF = actualHeight;
        float actualAspect = actualWidthF / actualHeightF;
        float reqAspect = reqWidth / reqHeight;
        // An image within both limits keeps its size; otherwise the aspect comparison decides
        // which side is pinned to its limit. Example: 4000x3000 into 1000x1000 has aspect 1.33,
        // above 1, so the width becomes 1000 and the height 1000 / 4000 * 3000 = 750.
        if (!(actualHeightF > reqHeight) && !(actualWidthF > reqWidth)) {
            targetHeight = actualHeight;
            targetWidth = actualWidth;
        } else if (actualAspect < reqAspect) {
            targetWidth = (int) (reqHeight / actualHeightF * actualWidthF);
            targetHeight = (int) reqHeight;
        } else {
            // Wider or equal shape: width is pinned to reqWidth, and equal aspects take reqHeight
            // directly.
            targetHeight = (int) (actualAspect > reqAspect ? reqWidth / actualWidthF * actualHeightF : reqHeight);
            targetWidth = (int) reqWidth;
        }
        if (actualHeight <= targetHeight && actualWidth <= targetWidth) {
            scaleRatio = 1;
        } else {
            // In the 4000x3000 example with target 1000x750, the halves 2000x1500 still reach the
            // target at ratios 1 and 2. The loop therefore doubles to 4 and stops, giving a
            // 1000x750 decode.
            int halfActualHeight = actualHeight / 2;
            int halfActualWidth = actualWidth / 2;
            // Largest power of two that keeps both sides at or above the target size
            for (scaleRatio = 1; halfActualHeight / scaleRatio >= targetHeight
                    && halfActualWidth / scaleRatio >= targetWidth; scaleRatio *= 2) {
            }
        }
        opts.inSampleSize = scaleRatio;
        opts.inJustDecodeBounds = false;
        // A bitmap from the first decode is offered as inBitmap only when its allocation can hold
        // the sampled size. That size is estimated as width times height times the bytes per pixel
        // of its config.
        if (bitmap != null) {
            int sampledWidth = opts.outWidth / scaleRatio;
            int pixelCount = opts.outHeight / scaleRatio * sampledWidth;
            Bitmap.Config config = bitmap.getConfig();
            Intrinsics.checkNotNullExpressionValue(config, "candidate.config");
            int bytesPerPixel;
            switch (config) {
                case ARGB_8888:
                    bytesPerPixel = 4;
                    break;
                case RGB_565:
                case ARGB_4444:
                    bytesPerPixel = 2;
                    break;
                default:
                    bytesPerPixel = 1;
                    break;
            }
            if (pixelCount * bytesPerPixel <= bitmap.getAllocationByteCount()) {
                opts.inMutable = true;
                opts.inBitmap = bitmap;
            }
        }
        // Gives the decoder a 16 KiB scratch buffer.
        opts.inTempStorage = new byte[16384];
        try {
            bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), opts);
        } catch (OutOfMemoryError e_0) {
            e_0.printStackTrace();
            return null;
        }
        Bitmap bitmapCreateBitmap;
        try {
            bitmapCreateBitmap = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888);
        } catch (OutOfMemoryError e_0) {
            e_0.printStackTrace();
            return null;
        }
        // After the sampled decode, outWidth and outHeight hold the decoded size, so these scales
        // stretch it to exactly the target size; in the example both are 1.
        float targetWidthF = targetWidth;
        float scaleX = targetWidthF / opts.outWidth;
        float targetHeightF = targetHeight;
        float scaleY = targetHeightF / opts.outHeight;
        float px = targetWidthF / 2.0f;
        float py = targetHeightF / 2.0f;
        Matrix scaleMatrix = new Matrix();
        scaleMatrix.setScale(scaleX, scaleY, px, py);
        Canvas canvas = new Canvas(bitmapCreateBitmap);
        canvas.setMatrix(scaleMatrix);
        // A file that could not be decoded leaves bitmap null and fails here.
        Intrinsics.checkNotNull(bitmap);
        // Draws the decoded bitmap centred on the target's centre, which is also the scale pivot.
        // Paint flag 2 turns on bitmap filtering for smoother scaling.
        canvas.drawBitmap(bitmap, px - bitmap.getWidth() / 2, py - bitmap.getHeight() / 2, new Paint(2));
        // The decoded bitmap is recycled once drawn; only the target bitmap is used afterwards.
        bitmap.recycle();
        Matrix matrix2 = new Matrix();
        return Bitmap.createBitmap(bitmapCreateBitmap, 0, 0, bitmapCreateBitmap.getWidth(), bitmapCreateBitmap.getHeight(), matrix2, true);
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        // The cast to T is erased, so the original throwable is rethrown unchanged. The declared
        // RuntimeException return only lets callers write throw.
        throw (T) th;
    }

    /**
     * Query GPU for maximum texture size
     * @return Max texture size or 0 if no matching EGL config is found
     */
    public static int getMaxTextureSize() {
        // GL_MAX_TEXTURE_SIZE can only be read with a current context, so a throwaway 64x64
        // pbuffer surface and an ES 2 context are set up just for this query.
        EGLDisplay display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
        int[] version = new int[2];
        EGL14.eglInitialize(display, version, 0, version, 1);
        int[] configAttribs = {
                EGL14.EGL_COLOR_BUFFER_TYPE, EGL14.EGL_RGB_BUFFER,
                EGL14.EGL_LEVEL, 0,
                EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
                EGL14.EGL_SURFACE_TYPE, EGL14.EGL_PBUFFER_BIT,
                EGL14.EGL_NONE
        };
        EGLConfig[] configs = new EGLConfig[1];
        int[] numConfigs = new int[1];
        // Asks for at most one config matching an RGB, ES 2-renderable pbuffer; numConfigs reports
        // how many were found.
        EGL14.eglChooseConfig(display, configAttribs, 0, configs, 0, 1, numConfigs, 0);
        if (numConfigs[0] == 0) {
            return 0;
        }
        EGLConfig config = configs[0];
        EGLSurface surface = EGL14.eglCreatePbufferSurface(display, config,
                new int[]{EGL14.EGL_WIDTH, 64, EGL14.EGL_HEIGHT, 64, EGL14.EGL_NONE}, 0);
        int[] contextAttribs = {EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE};
        EGLContext context = EGL14.eglCreateContext(display, config, EGL14.EGL_NO_CONTEXT, contextAttribs, 0);
        // The GL query reads from whatever context is current on this thread, which is why it is
        // bound here.
        EGL14.eglMakeCurrent(display, surface, surface, context);
        int[] maxSize = new int[1];
        GLES20.glGetIntegerv(GLES20.GL_MAX_TEXTURE_SIZE, maxSize, 0);
        EGLSurface noSurface = EGL14.EGL_NO_SURFACE;
        // Unbinds before destroying the surface and context, then terminates the display; the
        // limit has already been copied into maxSize.
        EGL14.eglMakeCurrent(display, noSurface, noSurface, EGL14.EGL_NO_CONTEXT);
        EGL14.eglDestroySurface(display, surface);
        EGL14.eglDestroyContext(display, context);
        EGL14.eglTerminate(display);
        return maxSize[0];
    }

}
