package app.billing;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import kotlin.ResultKt;

import com.britetor.bottom_navigation_bar.billing_sheet.UploadFilePhotoActivity;
import com.britetor.models.ImageDocData;

import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/** Adds a picked URI to the document lists of UploadFilePhotoActivity. */
public final class PickedUriProcessor extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * The URI, context and activity are kept so that create() can build a fresh instance with the
     * same inputs.
     */
    public final Uri uri;
    public final Context context;
    public final UploadFilePhotoActivity activity;
    public PickedUriProcessor(kotlin.coroutines.Continuation continuation, Context context, Uri uri, UploadFilePhotoActivity activity) {
        super(2, continuation);
        this.uri = uri;
        this.context=context;
        this.activity=activity;
    }
    @Override
    public final Object invoke(Object p1, Object p2) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) p1;
        // create ignores the scope, so each invocation runs a new instance's body at once on the
        // caller's thread and returns Unit.
        PickedUriProcessor processor = (PickedUriProcessor) create(scope, (kotlin.coroutines.Continuation) p2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        processor.invokeSuspend(unit);
        return unit;
    }
    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new PickedUriProcessor(continuation, this.context, uri, this.activity);
    }
    @Override
    public final Object invokeSuspend(Object $result) {
        Context context = this.context;
        // throwOnFailure rethrows when the coroutine was resumed with a failure result, before any
        // work starts.
        ResultKt.throwOnFailure($result);
        Uri uri = this.uri;
        String uriString = uri.toString();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(uriString, "toString(...)");
        File imageFile = new File(uriString);
        // The prefix test is case-sensitive. A URI with neither prefix falls through and leaves
        // the activity unchanged.
        if(kotlin.text.StringsKt.startsWith(uriString, "content://", false)) {
            ContentResolver contentResolver = context.getContentResolver();
            Uri selectedImage = this.uri;
            // A null or empty cursor adds nothing. The finally block closes the cursor whichever
            // branch runs.
            Cursor cursor = contentResolver.query(selectedImage, null, null, null, null);
            try {
                if (cursor != null && cursor.moveToFirst()) {
                    // getColumnIndexOrThrow throws IllegalArgumentException when the provider has
                    // no _display_name column, which skips the pick.
                    activity.lastPath = cursor.getString(cursor.getColumnIndexOrThrow("_display_name"));
                    boolean isFileImage = UploadFilePhotoActivity.isImageUri(activity, uri);
                    final ArrayList<ImageDocData> fileList = activity.fileList;
                    final ArrayList<File> pendingFiles = activity.pendingFiles;
                    if (isFileImage) {
                        try {
                            // The input stream is closed in finally even if decoding fails. A
                            // stream the provider cannot open raises FileNotFoundException, which
                            // is printed and skipped.
                            InputStream in = activity.getContentResolver().openInputStream(uri);
                            Bitmap bitmap;
                            try {
                                bitmap = BitmapFactory.decodeStream(in);
                            } finally {
                                closeQuietly(in);
                            }
                            // decodeStream returns null for data it cannot decode, and then no
                            // entry is added to either list.
                            if (bitmap != null) {
                                File cacheDir = context.getCacheDir();
                                // Cache copies are named IMG_ plus the current time in
                                // milliseconds, with a .jpg suffix.
                                String isImageFile = "IMG_" + System.currentTimeMillis() + ".jpg";
                                File imageFile2 = new File(cacheDir, isImageFile);
                                FileOutputStream out = new FileOutputStream(imageFile2);
                                try {
                                    // Re-encoding at JPEG quality 70 makes the stored copy a
                                    // compressed JPEG, whatever format was picked.
                                    bitmap.compress(Bitmap.CompressFormat.JPEG, 70, out);
                                } finally {
                                    closeQuietly(out);
                                }
                                pendingFiles.add(imageFile2);
                                String filePath = Uri.fromFile(imageFile2).toString();
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(filePath, "toString(...)");
                                String fileName = imageFile2.getName().toString();
                                // noImagePDF negates the same isImageUri check that chose this
                                // branch.
                                boolean noImagePDF = !UploadFilePhotoActivity.isImageUri(activity, uri);
                                String fileDescription = Uri.fromFile(imageFile2).toString();
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fileDescription, "toString(...)");
                                fileList.add(new ImageDocData(filePath, fileName, noImagePDF, fileDescription));
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                    } else { // isFileImage == false
                        // Non-image files keep the resolved original file in pendingFiles and
                        // lastPath as the entry's name. A temporary copy from copyUriToTempFile
                        // becomes the entry's fourth value.
                        String path = android.support.v4.media.session.a_2.q(context, uri);
                        File originalFile = new File(path);
                        pendingFiles.add(originalFile);
                        String filePath = Uri.fromFile(originalFile).toString();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(filePath, "toString(...)");
                        String fileName2 = activity.lastPath;
                        boolean isDocument = !UploadFilePhotoActivity.isImageUri(activity, uri);
                        String filePath3 = UploadFilePhotoActivity.copyUriToTempFile(activity, uri);
                        fileList.add(new ImageDocData(filePath, fileName2, isDocument, filePath3));
                    }
                }
            } finally {
                if(cursor != null) cursor.close();
            }
        } else if(kotlin.text.StringsKt.startsWith(uriString, "file://", false)) {
            String fileName3 = imageFile.getName();
            this.activity.lastPath = fileName3;
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Closes quietly: null is ignored, and an IOException is printed so that it never replaces the
     * result or an earlier exception.
     */
    private static void closeQuietly(Closeable c) {
        if (c == null) return;
        try {
            c.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
