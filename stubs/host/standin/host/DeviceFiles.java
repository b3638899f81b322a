/*
 * Stand-in for a device's files and the outside apps that hand them to the app: a documents
 * provider (content://standin.files/...) serving the files put on the device, with their names,
 * sizes, types and paths on the device's storage, as a file picker's result names them; a
 * camera's picture (a JPEG file, as the image picker returns it); and the outside app answering
 * the app's request with what the user chose.
 * Not part of the app; used by the tests.
 */
package standin.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public final class DeviceFiles extends ContentProvider {
    public static final String AUTHORITY = "standin.files";
    private static final Map<String, File> FILES = new HashMap<>();
    private static final Map<String, String> TYPES = new HashMap<>();

    /** Puts a file on the device; returns the content URI a file picker hands over for it. */
    public static Uri put(String name, String type, byte[] bytes) throws IOException {
        // Each test is a new device: the provider is installed with every file put there.
        Robolectric.setupContentProvider(DeviceFiles.class, AUTHORITY);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "device-files/" + name);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), bytes);
        FILES.put(name, file);
        TYPES.put(name, type);
        Uri uri = new Uri.Builder().scheme("content").authority(AUTHORITY).appendPath(name).build();
        // The file's content, as the provider streams it (the host has no file descriptors to pass).
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStreamSupplier(uri, () -> {
            try {
                return new FileInputStream(file);
            } catch (FileNotFoundException e) {
                throw new IllegalStateException(e);
            }
        });
        return uri;
    }

    /** A picture taken with the camera: the file URI the image picker returns for it. */
    public static Uri photo(String name, byte[] jpeg) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "camera/" + name);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), jpeg);
        return Uri.fromFile(file);
    }

    /**
     * The outside app (picker, camera) that the app started with request answers with the chosen
     * item; returns the screen reached once the app has taken it.
     */
    public static Activity answer(Activity screen, Intent request, Uri chosen) throws InterruptedException {
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, new Intent().setData(chosen));
        return AppRunner.settle(screen);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        File file = FILES.get(uri.getLastPathSegment());
        if (file == null) {
            return null;
        }
        MatrixCursor cursor = new MatrixCursor(new String[] {OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE, MediaStore.MediaColumns.DATA});
        cursor.addRow(new Object[] {file.getName(), file.length(), file.getPath()});
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return TYPES.get(uri.getLastPathSegment());
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("read only");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("read only");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("read only");
    }
}
