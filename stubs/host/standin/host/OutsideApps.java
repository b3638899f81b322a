/*
 * Stand-ins for the apps outside this one that a device has and the Robolectric host lacks: the
 * camera and gallery that answer the app's request for a picture with one (a PNG file the
 * stand-in draws). The mail app is the host's (Host.MAIL). Not part of the app.
 */
package standin.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public final class OutsideApps {
    private OutsideApps() {
    }

    /**
     * The camera or the gallery, whichever the intent (one the app started on the screen for a
     * result) asks for: takes or picks a picture, a PNG file of the given colour, and hands it
     * back to the screen as the result's data; returns the file.
     */
    public static File answerPicture(Activity screen, Intent request, int colour) throws IOException {
        boolean camera = MediaStore.ACTION_IMAGE_CAPTURE.equals(request.getAction());
        if (!camera && !Intent.ACTION_GET_CONTENT.equals(request.getAction())) {
            throw new IllegalArgumentException("Not a request for a picture: " + request);
        }
        Bitmap picture = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        new Canvas(picture).drawColor(colour);
        picture.setPixel(0, 0, Color.WHITE);
        File file = File.createTempFile(camera ? "camera" : "gallery", ".png", screen.getCacheDir());
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The app that took or picked it shares it by a content URI of its own.
        Uri shared = Uri.parse("content://" + (camera ? "com.example.camera" : "com.example.gallery") + ".files/" + file.getName());
        shadowOf(screen.getContentResolver()).registerInputStream(shared, new FileInputStream(file));
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, new Intent().setData(shared));
        return file;
    }
}
