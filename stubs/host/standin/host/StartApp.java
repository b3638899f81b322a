/*
 * The README's start command (mvn -B test -Pstart): starts the stand-in server, then the app
 * from the launcher activity that the manifest names, under Robolectric, follows it to the screen
 * it reaches, prints that screen's visible texts and saves a PNG of it (target/start-screen.png).
 * Not part of the app, and not one of the tests.
 */
package standin.host;

import android.app.Activity;
import android.content.Intent;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import standin.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        StandInServer server = AppRunner.server();
        try {
            System.out.println("Stand-in server at " + server.url());
            Intent launcher = AppRunner.launcherIntent();
            System.out.println("Launcher: " + launcher.getComponent().getClassName());
            Activity reached = AppRunner.follow(AppRunner.launch(launcher), 3000);
            System.out.println("Screen reached: " + reached.getClass().getName());
            for (String text : AppRunner.visibleTexts(reached)) {
                System.out.println("  " + text);
            }
            File png = new File(System.getProperty("britetor.start.png", "target/start-screen.png"));
            AppRunner.savePng(reached, png);
            System.out.println("Picture: " + png.getAbsolutePath());
        } finally {
            server.stop();
        }
    }
}
