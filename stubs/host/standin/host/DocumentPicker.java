/*
 * Stand-in for the device's document picker and the storage behind it, which the Robolectric host
 * lacks: files put here are served to the app by a content provider (name, size, type, the
 * file's path) and the host's content resolver (their bytes, read from the file), and pick()
 * answers the app's open-document request with one of them, as a user choosing it in the picker
 * would. The app's part (its launcher, result handler, copying and checks) runs. Not part of the
 * app.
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
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public final class DocumentPicker extends ContentProvider {
    public static final String AUTHORITY = "standin.host.documents";
    private static final Map<String, File> FILES = new HashMap<>();
    private static final Map<String, String> TYPES = new HashMap<>();
    private static File folder;

    /** The provider, registered for this test's app; no files yet. */
    public static void install() throws IOException {
        FILES.clear();
        TYPES.clear();
        folder = java.nio.file.Files.createTempDirectory("documents").toFile();
        Robolectric.setupContentProvider(DocumentPicker.class, AUTHORITY);
    }

    /** A file of the given size (bytes of a repeated pattern) in the device's storage. */
    public static Uri add(String name, String mimeType, int size) throws IOException {
        File file = new File(folder, name);
        byte[] bytes = new byte[size];
        for (int i = 0; i < size; i++) {
            bytes[i] = (byte) ('a' + i % 26);
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
        FILES.put(name, file);
        TYPES.put(name, mimeType);
        Uri uri = Uri.parse("content://" + AUTHORITY + "/" + name);
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStreamSupplier(uri, () -> {
            try {
                return new FileInputStream(file);
            } catch (FileNotFoundException e) {
                throw new IllegalStateException(e);
            }
        });
        return uri;
    }

    /**
     * The user picks the file in the picker the app opened last (its request among the intents
     * it started for other apps); the app gets the picker's answer. Returns the screen reached.
     */
    public static Activity pick(Activity screen, Uri file) throws InterruptedException {
        Intent request = null;
        for (Intent intent : AppRunner.takeOutsideIntents()) {
            if (Intent.ACTION_CHOOSER.equals(intent.getAction()) || Intent.ACTION_OPEN_DOCUMENT.equals(intent.getAction())) {
                request = intent;
            }
        }
        if (request == null) {
            throw new AssertionError("The app opened no document picker");
        }
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, new Intent().setData(file));
        return AppRunner.settle(screen);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public String getType(Uri uri) {
        return TYPES.get(uri.getLastPathSegment());
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        File file = FILES.get(uri.getLastPathSegment());
        if (file == null) {
            return null;
        }
        String[] columns = {OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE, MediaStore.MediaColumns.DATA};
        MatrixCursor cursor = new MatrixCursor(columns);
        cursor.addRow(new Object[] {file.getName(), file.length(), file.getPath()});
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("The picker's files are read only");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("The picker's files are read only");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("The picker's files are read only");
    }
}
