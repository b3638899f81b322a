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
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import standin.server.Data;
import standin.server.StandInServer;

public final class AppRunner {
    private static StandInServer server;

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
        server.reset();
        Host.install();
        // Each test is a new app process: the app's network client, kept in statics with the first
        // caller's Context, starts again.
        app.api.HttpUtils.retrofit = null;
        app.api.HttpUtils.client = null;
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
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Runs the main thread until the app has been quiet (no activity started, no main-thread work)
     * for quietMillis, following every activity that it starts; returns the activity reached.
     */
    public static Activity follow(Activity current, long quietMillis) throws InterruptedException {
        long quietSince = System.currentTimeMillis();
        while (System.currentTimeMillis() - quietSince < quietMillis) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(current).getNextStartedActivity();
            if (next == null) {
                next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            if (next != null && next.getComponent() != null) {
                current = launch(next);
                quietSince = System.currentTimeMillis();
            } else {
                Thread.sleep(20);
            }
        }
        return current;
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
