/*
 * Receives activity results for UploadFilePhotoActivity, with the handling chosen by the mode
 * given at construction. Mode 0 takes a returned image URI, re-saves a decodable image file as a
 * JPEG in the cache directory, adds an entry to fileList and refreshes the adapter. Any other mode
 * takes persistable read and write permission on the returned URI and launches uploadPhoto in the
 * activity's scope. UploadFileResultHandler in mode 0 checks the outcome when that coroutine
 * completes.
 */
package app.billing;

import androidx.recyclerview.widget.RecyclerView;

import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.britetor.bottom_navigation_bar.billing_sheet.UploadFilePhotoActivity;
import com.britetor.models.ImageDocData;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class UploadPhotoResultListener implements ActivityResultCallback {
    public final int resultMode;
    public final UploadFilePhotoActivity activity;
    public UploadPhotoResultListener(UploadFilePhotoActivity activity, int id) { super(); this.resultMode = id; this.activity = activity; }
    @Override
    public final void onActivityResult(Object o) {
        UploadFilePhotoActivity this$0 = activity;
        ActivityResult result = (ActivityResult) o;
        switch (resultMode) {
            case 0: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "result");
                // -1 is Activity.RESULT_OK, so cancelled results are ignored. checkNotNull throws
                // when the result carries no data URI.
                if (result.getResultCode() == -1) { Intent data = result.getData();
                    Uri selectedImage = data != null ? data.getData() : null;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(selectedImage);
                    Uri uri = data.getData();
                    kotlin.jvm.internal.Intrinsics.checkNotNull(uri);
                    String path = uri.getPath();
                    // imageFile starts from the URI's path and is replaced by the cache copy only
                    // when the image decodes. Its name becomes the entry's second value, or the
                    // text "null" when the URI has no path.
                    File imageFile = path != null ? new File(path) : null;
                    try { Uri imageUri = data.getData();
                        kotlin.jvm.internal.Intrinsics.checkNotNull(imageUri);
                        // decodeFile treats the URI's path as a local file path and returns null
                        // when that path is not a readable image. The entry is still added in that
                        // case.
                        Bitmap bitmap = BitmapFactory.decodeFile(imageUri.getPath());
                        if (bitmap != null) { File cacheDir = this$0.getCacheDir();
                            String imageFileName = "IMG_" + System.currentTimeMillis() + ".jpg";
                            imageFile = new File(cacheDir, imageFileName);
                            // try-with-resources closes the stream even if compress fails. An
                            // IOException skips both the entry and the adapter refresh and is only
                            // printed.
                            try (FileOutputStream o2 = new FileOutputStream(imageFile)) {
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 70, o2);
                            }
                        }
                        ArrayList<ImageDocData> imageDocs = this$0.fileList;
                        String selectedImagePath = selectedImage.toString();
                        String filePathLocal = String.valueOf(imageFile != null ? imageFile.getName() : null);
                        String fileDescription = selectedImage.toString();
                        // The entry stores the original URI string as both its first and fourth
                        // values and false as its third, whereas the picker path computes that
                        // flag with isImageUri.
                        imageDocs.add(new ImageDocData(selectedImagePath, filePathLocal, false, fileDescription));
                        RecyclerView.Adapter docAdapter = this$0.imageAdapter;
                        if (docAdapter != null) {
                            docAdapter.notifyDataSetChanged();
                        } else { kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapterImageDocs");
                            throw null;
                        }
                    } catch (IOException e) { e.printStackTrace();
                    }
                }
            } break;
            default: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "result");
                if (result.getResultCode() == -1) { Intent data = result.getData();
                    Uri uri;
                    if (data != null) { uri = data.getData();
                        if (uri != null) { ContentResolver resolver = this$0.getContentResolver();
                            int takeFlags = Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION;
                            // takePersistableUriPermission keeps access to the document across
                            // restarts. It throws SecurityException when the provider granted no
                            // persistable permission.
                            resolver.takePersistableUriPermission(uri, takeFlags);
                            Uri selectedImage = uri;
                            // The activity is passed both as the context and as the activity
                            // argument of uploadPhoto. On completion, mode 0 of the handler
                            // dismisses the dialog and validates the latest pending file.
                            kotlinx.coroutines.BuildersKt.launch(this$0.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> UploadPhotoContinuationKt.uploadPhoto(this$0, selectedImage, this$0, continuation)).invokeOnCompletion(new UploadFileResultHandler(this$0, 0));
                        }
                    }
                }
            }
        }
    }
}
