/*
 * Drives the app under Robolectric (its host here) as a user's device would: starts an activity,
 * lets the main thread and the network run, and follows the activities that the app starts.
 * Not part of the app; used by the tests and by StartApp.
 */
package standin.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import standin.server.Data;
import standin.server.StandInServer;

public final class AppRunner {
    /** The seeded user of the README (no second step, no PIN yet) and the PIN the helper sets. */
    public static final String SEEDED_HOSPITAL = "demohospital";
    public static final String SEEDED_EMAIL = "doctor@demo.example";
    public static final String SEEDED_PASSWORD = "Password123#";
    public static final String SEEDED_PIN = "1234";
    /** Quiet time after which the app is taken to have answered an action. */
    public static final long SETTLE_MILLIS = 300;
    private static final long FRAME_MILLIS = 16;

    private static StandInServer server;
    private static final List<Intent> outside = new ArrayList<>();
    /** The host's handle on each screen launched, by which its lifecycle is driven. */
    private static final Map<Activity, ActivityController<?>> screens = new HashMap<>();

    private AppRunner() {
    }

    /**
     * The stand-in server, started once (the app keeps its first server address), back on its
     * seeded data; the host's stand-ins are installed and the app is pointed at the server.
     */
    public static synchronized StandInServer server() throws IOException {
        if (server == null) {
            server = new StandInServer(Data.seeded(), 0).start();
        }
        // A request that the previous test left under way ends before this test starts (a new
        // app process has none).
        okhttp3.OkHttpClient previous = app.api.HttpUtils.client;
        if (previous != null) {
            previous.dispatcher().cancelAll();
            long until = System.currentTimeMillis() + 5_000;
            while (previous.dispatcher().runningCallsCount() > 0 && System.currentTimeMillis() < until) {
                Thread.onSpinWait();
            }
        }
        server.reset();
        outside.clear();
        screens.clear();
        Host.install();
        // Each test is a new app process: the app's network client, kept in statics with the first
        // caller's Context, starts again.
        app.api.HttpUtils.retrofit = null;
        app.api.HttpUtils.client = null;
        app.client.ApiClient.retrofit = null;
        System.setProperty("britetor.api.url", server.url());
        System.setProperty("britetor.verify.url", server.url());
        return server;
    }

    /** The intent by which the launcher opens the app (the manifest's MAIN/LAUNCHER activity). */
    public static Intent launcherIntent() {
        return RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
    }

    /** Creates, starts and resumes an activity, as the launcher would. */
    public static Activity launch(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> screen = Robolectric.buildActivity(type, intent).setup();
            screens.put(screen.get(), screen);
            return screen.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Runs the main thread until the app has been quiet (no activity started, no main-thread work,
     * no request to the server under way) for quietMillis, following every activity that it
     * starts; returns the activity reached.
     */
    public static Activity follow(Activity current, long quietMillis) throws InterruptedException {
        long quietSince = System.currentTimeMillis();
        long giveUp = quietSince + 30_000;
        while (System.currentTimeMillis() - quietSince < quietMillis && System.currentTimeMillis() < giveUp) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(current).getNextStartedActivity();
            if (next == null) {
                next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            if (next != null && next.getComponent() != null && isOwn(next)) {
                current = launch(next);
                quietSince = System.currentTimeMillis();
            } else {
                if (next != null) {
                    // An outside app's screen (dialer, settings, ...): kept for the test to read.
                    outside.add(next);
                }
                if (requestsUnderWay()) {
                    quietSince = System.currentTimeMillis();
                }
                Thread.sleep(10);
            }
        }
        return current;
    }

    /** follow with a short quiet time: the app's reply to one action. */
    public static Activity settle(Activity current) throws InterruptedException {
        return follow(current, SETTLE_MILLIS);
    }

    /**
     * After the screen above it closed, a screen comes to the front again as on a device. The host
     * starts a screen without stopping the one below, so that one is stopped here as being covered
     * would have done, then restarted and resumed; the app settles and the screen is returned.
     */
    public static Activity returnTo(Activity below) throws InterruptedException {
        screens.get(below).pause().stop().restart().resume();
        return settle(below);
    }

    /** Clicks a view as a user's tap would, then lets the app settle; returns the screen reached. */
    public static Activity click(Activity current, View view) throws InterruptedException {
        if (!view.performClick() && !(view instanceof android.widget.Checkable)) {
            throw new AssertionError("Nothing happens on a tap of " + view);
        }
        return settle(current);
    }

    /** Types text into a field (replacing what it held), then lets the app settle. */
    public static Activity type(Activity current, TextView field, String text) throws InterruptedException {
        field.requestFocus();
        field.setText(text);
        return settle(current);
    }

    /** Intents for other apps' screens that the app started since the last call (dialer, ...). */
    public static List<Intent> takeOutsideIntents() {
        List<Intent> taken = new ArrayList<>(outside);
        outside.clear();
        return taken;
    }

    /**
     * From the launcher, as the seeded user of the README on a new device: signs in on the sign-in
     * screen (hospital, e-mail, password), sets up the PIN (SEEDED_PIN) or enters it, and returns
     * the dashboard reached. The stand-in server starts on its seeded data.
     */
    public static Activity signInToDashboard() throws Exception {
        server();
        Activity screen = signInAs(SEEDED_EMAIL);
        screen = enterPin(screen, SEEDED_PIN);
        if (!"DashboardActivity".equals(screen.getClass().getSimpleName())) {
            throw new AssertionError("Sign-in ended on " + screen.getClass().getName() + ", not the dashboard");
        }
        return screen;
    }

    /** From the launcher to the screen the app starts on (sign-in, with no stored session). */
    public static Activity start() throws InterruptedException {
        return follow(launch(launcherIntent()), SETTLE_MILLIS);
    }

    /** From the launcher, signs in a user of the seeded hospital; returns the screen reached. */
    public static Activity signInAs(String email) throws InterruptedException {
        return signIn(start(), SEEDED_HOSPITAL, email, SEEDED_PASSWORD);
    }

    /** On the sign-in screen: fills in the three fields, taps "Sign in"; returns the screen reached. */
    public static Activity signIn(Activity signInScreen, String hospital, String email, String password) throws InterruptedException {
        View root = signInScreen.getWindow().getDecorView();
        if (root.findViewById(id("edTvHospitalName")) == null) {
            throw new AssertionError("Not on the sign-in screen but on " + signInScreen.getClass().getName()
                    + " (last toast: " + lastToast() + ")");
        }
        ((TextView) root.findViewById(id("edTvHospitalName"))).setText(hospital);
        ((TextView) root.findViewById(id("edTvEmail"))).setText(email);
        ((TextView) root.findViewById(id("edTvPassword"))).setText(password);
        return click(signInScreen, root.findViewById(id("btnSignIn")));
    }

    /**
     * On the PIN set-up screen: types the PIN, then again to confirm; on the PIN screen: types
     * it. Returns the screen reached (any other screen is returned as it is).
     */
    public static Activity enterPin(Activity screen, String pin) throws InterruptedException {
        List<TextView> fields = new ArrayList<>();
        collectPinFields(screen.getWindow().getDecorView(), fields);
        String name = screen.getClass().getSimpleName();
        if ("PinSetUpActivity".equals(name) && fields.size() == 2) {
            // The enter field comes first on the screen, the confirm field (enabled by it) second.
            TextView enter = fields.get(0).isEnabled() ? fields.get(0) : fields.get(1);
            TextView confirm = enter == fields.get(0) ? fields.get(1) : fields.get(0);
            screen = type(screen, enter, pin);
            return type(screen, confirm, pin);
        }
        if ("PinVerifyActivity".equals(name) && fields.size() == 1) {
            return type(screen, fields.get(0), pin);
        }
        return screen;
    }

    private static void collectPinFields(View view, List<TextView> out) {
        if (view instanceof com.poovam.pinedittextfield.PinField && view.getVisibility() == View.VISIBLE) {
            out.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectPinFields(group.getChildAt(i), out);
            }
        }
    }

    /** The shown view (a button, a label, ...) whose text is the given one, on a screen. */
    public static View withText(Activity screen, String text) {
        return withText(screen.getWindow().getDecorView(), text);
    }

    /** The shown view whose text is the given one, under root (a dialog's window, say). */
    public static View withText(View root, String text) {
        View found = find(root, text);
        if (found == null) {
            throw new AssertionError("No \"" + text + "\" shown; shown: " + texts(root));
        }
        return found;
    }

    private static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The text of the last toast the app showed (its own layout's texts), or null. */
    public static String lastToast() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        if (toast.getView() == null) {
            return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        }
        List<String> out = new ArrayList<>();
        allTexts(toast.getView(), out);
        return String.join(" ", out);
    }

    private static void allTexts(View view, List<String> out) {
        if (view.getVisibility() == View.VISIBLE && view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                allTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The texts shown under root, top to bottom. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    /**
     * Lets time pass on the device (timers, delayed work), then lets the app settle. As a device's
     * display does, the screen is drawn every frame (16 ms) while animations run (a drawer
     * sliding open moves as it is drawn); past a second, time passes in one go.
     */
    public static Activity waitFor(Activity current, long millis) throws InterruptedException {
        View screen = current.getWindow().getDecorView();
        Bitmap frame = Bitmap.createBitmap(Math.max(screen.getWidth(), 1), Math.max(screen.getHeight(), 1), Bitmap.Config.ARGB_8888);
        long frames = Math.min(millis, 1000) / FRAME_MILLIS;
        for (long i = 0; i < frames; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(FRAME_MILLIS));
            screen.draw(new Canvas(frame));
        }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis - frames * FRAME_MILLIS));
        return settle(current);
    }

    /** A view id of the app by its resource name. */
    public static int id(String name) {
        int id = RuntimeEnvironment.getApplication().getResources()
                .getIdentifier(name, "id", RuntimeEnvironment.getApplication().getPackageName());
        if (id == 0) {
            throw new IllegalArgumentException("No view id " + name);
        }
        return id;
    }

    private static boolean isOwn(Intent intent) {
        return RuntimeEnvironment.getApplication().getPackageName().equals(intent.getComponent().getPackageName());
    }

    /** Whether the app's network client has a request on its way to or from the server. */
    static boolean requestsUnderWay() {
        okhttp3.OkHttpClient client = app.api.HttpUtils.client;
        okhttp3.OkHttpClient verify = app.client.ApiClient.retrofit == null ? null : (okhttp3.OkHttpClient) app.client.ApiClient.retrofit.callFactory();
        return client != null && client.dispatcher().runningCallsCount() + client.dispatcher().queuedCallsCount() > 0
                || verify != null && verify.dispatcher().runningCallsCount() + verify.dispatcher().queuedCallsCount() > 0;
    }

    /** The first view of the given type under root, top to bottom; null when there is none. */
    public static <T extends View> T first(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = first(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts that a user sees on the screen, top to bottom. */
    public static List<String> visibleTexts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            if (text != null && text.length() > 0) {
                out.add(text.toString());
            } else if (hint != null && hint.length() > 0) {
                out.add("[" + hint + "]");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** Draws the activity's window into a PNG file. */
    public static void savePng(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
