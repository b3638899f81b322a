package app.billing;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import app.network.ApiRequestHelper;

import com.britetor.bottom_navigation_bar.billing_sheet.UploadFilePhotoActivity;
import com.britetor.models.ImageDocData;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.ArrayList;

/** Adds a picked URI to the document lists of UploadFilePhotoActivity. */
public final class PickedUriProcessor extends a5.h_2 implements g5.p {
    public final Uri uri;
    public final Context context;
    public final UploadFilePhotoActivity activity;
    public PickedUriProcessor(Y4.d_2 continuation, Context context, Uri uri, UploadFilePhotoActivity activity) {
        super(2, continuation);
        this.uri = uri;
        this.context=context;
        this.activity=activity;
    }
    @Override
    public final Object k(Object p1, Object p2) {
        r5.w_2 scope = (r5.w_2) p1;
        // A fresh instance is built through m, and its body runs at once.
        PickedUriProcessor processor = (PickedUriProcessor) m((Y4.d_2) p2, scope);
        U4.i unit = U4.i.a;
        processor.r(unit);
        return unit;
    }
    @Override
    public final Y4.d_2 m(Y4.d_2 continuation, Object value) {
        return new PickedUriProcessor(continuation, this.context, uri, this.activity);
    }
    @Override
    public final Object r(Object $result) {
        Context context = this.context;
        ApiRequestHelper.throwOnFailure($result);
        Uri uri = this.uri;
        String uriString = uri.toString();
        h5.i.d(uriString, "toString(...)");
        File imageFile = new File(uriString);
        if(p5.r_2.O(uriString, "content://", false)) {
            ContentResolver contentResolver = context.getContentResolver();
            Uri selectedImage = this.uri;
            Cursor cursor = contentResolver.query(selectedImage, null, null, null, null);
            try {
                if (cursor != null && cursor.moveToFirst()) {
                    // getColumnIndexOrThrow throws IllegalArgumentException if the provider has no
                    // _display_name column.
                    activity.lastPath = cursor.getString(cursor.getColumnIndexOrThrow("_display_name"));
                    boolean isFileImage = UploadFilePhotoActivity.isImageUri(activity, uri);
                    final ArrayList<ImageDocData> fileList = activity.fileList;
                    final ArrayList<File> pendingFiles = activity.pendingFiles;
                    if (isFileImage) {
                        try {
                            Bitmap bitmap = BitmapFactory.decodeStream(activity.getContentResolver().openInputStream(uri));
                            // If decoding yields null, nothing is added to either list.
                            if (bitmap != null) {
                                File cacheDir = context.getCacheDir();
                                String isImageFile = "IMG_" + System.currentTimeMillis() + ".jpg";
                                File imageFile2 = new File(cacheDir, isImageFile);
                                FileOutputStream out = new FileOutputStream(imageFile2);
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 70, out);
                                // pendingFiles and fileList each gain exactly one entry here,
                                // which UploadFileResultHandler relies on when it removes the last
                                // of both.
                                pendingFiles.add(imageFile2);
                                String filePath = Uri.fromFile(imageFile2).toString();
                                h5.i.d(filePath, "toString(...)");
                                String fileName = imageFile2.getName().toString();
                                boolean noImagePDF = !UploadFilePhotoActivity.isImageUri(activity, uri);
                                String fileDescription = Uri.fromFile(imageFile2).toString();
                                h5.i.d(fileDescription, "toString(...)");
                                fileList.add(new ImageDocData(filePath, fileName, noImagePDF, fileDescription));
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                    } else { // isFileImage == false
                        // For non-images the original file is kept, and the fourth field holds the
                        // copy made by copyUriToTempFile.
                        String path = android.support.v4.media.session.a_2.q(context, uri);
                        File originalFile = new File(path);
                        pendingFiles.add(originalFile);
                        String filePath = Uri.fromFile(originalFile).toString();
                        h5.i.d(filePath, "toString(...)");
                        String fileName2 = activity.lastPath;
                        boolean isDocument = !UploadFilePhotoActivity.isImageUri(activity, uri);
                        String filePath3 = UploadFilePhotoActivity.copyUriToTempFile(activity, uri);
                        fileList.add(new ImageDocData(filePath, fileName2, isDocument, filePath3));
                    }
                }
            } finally {
                // The cursor is closed even when decoding or copying throws.
                if(cursor != null) cursor.close();
            }
        } else if(p5.r_2.O(uriString, "file://", false)) {
            String fileName3 = imageFile.getName();
            this.activity.lastPath = fileName3;
        }
        return U4.i.a;
    }
}
