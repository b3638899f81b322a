/*
 * Handles pull-to-refresh on the document tab, plus the results of the camera and the document
 * picker, as chosen by kind. After a successful pick it copies the chosen content into a new temp
 * file under the app's external Documents folder. It then records the uri, file, name and MIME
 * type on the fragment, disables the file and camera buttons, and shows the attachment card with a
 * preview. DocumentSaveClickListener checks that card's visibility before a new upload, and
 * DocumentSheetClickListener kind 4 clears these fields again.
 */
package app.clinical;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.webkit.MimeTypeMap;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import utils.AppUtils;
import androidx.core.content.res.ResourcesCompat;
import app.util.HtmlFormatUtils;
import kotlin.text.StringsKt;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import kotlin.io.ByteStreamsKt;

/**
 * One class fills two callback roles: onRefresh ignores kind, while onActivityResult branches on
 * it.
 */
public final class DocumentPickResultCallback implements ActivityResultCallback, SwipeRefreshLayout.OnRefreshListener {
   // 0 handles a camera image, any other value a picked document
   public final int kind;
   public final PatientDocumentFragment fragment;

   public DocumentPickResultCallback(PatientDocumentFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public void onRefresh() {
      // Paging restarts at 0. The adapter is notified right after the list is emptied, so it never
      // keeps rows for items that were removed, before loadDocuments(false) runs.
      this.fragment.pageIndex = 0;
      this.fragment.documentList.clear();
      this.fragment.documentAdapter.notifyDataSetChanged();
      this.fragment.loadDocuments(false);
      // The swipe indicator stays shown and the separate progress bar is hidden, so only one
      // loading indicator appears during a pull refresh.
      this.fragment.binding.swipeRefresh.setRefreshing(true);
      this.fragment.binding.progressBar.setVisibility(View.GONE);
   }

   @Override
   public void onActivityResult(Object result) {
      // openInputStream, createTempFile and FileOutputStream throw checked I/O exceptions, which
      // this override cannot declare. The catch below passes them on through sneakyThrow.
      try {
         PatientDocumentFragment fragment = this.fragment;
         switch (this.kind) {
            case 0: {
               ActivityResult activityResult = (ActivityResult) result;
               // -1 is the platform's RESULT_OK. A cancelled capture, or a missing intent, uri or
               // host activity, leaves the fragment's state untouched.
               if (activityResult.getResultCode() == -1) {
                  Intent intent = activityResult.getData();
                  if (intent != null) {
                     Uri uri = intent.getData();
                     Context host = fragment.hostActivity;
                     if (host != null && uri != null) {
                        // Stored first because the stream below is opened from fragment.fileUri,
                        // not from the local uri.
                        fragment.fileUri = uri;
                        Context appContext = host.getApplicationContext();
                        ContentResolver resolver;
                        if (appContext != null) {
                           resolver = appContext.getContentResolver();
                        } else {
                           resolver = null;
                        }

                        InputStream input;
                        if (resolver != null) {
                           input = resolver.openInputStream(fragment.fileUri);
                        } else {
                           input = null;
                        }

                        Context dirContext = fragment.hostActivity;
                        // createTempFile puts a generated unique part between "tempfile" and
                        // ".jpg", so repeated captures do not overwrite each other. With a null
                        // directory it falls back to the system temp directory.
                        fragment.selectedFile = File.createTempFile("tempfile", ".jpg",
                                dirContext != null ? dirContext.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS) : null);
                        FileOutputStream output = new FileOutputStream(fragment.selectedFile);
                        // try-with-resources closes both streams even if the copy throws, and it
                        // skips a null resource. When no resolver was available, input is null,
                        // the copy is skipped and the temp file stays empty.
                        try (input; output) {
                        if (input != null) {
                           ByteStreamsKt.copyTo(input, output, 8192);
                        }

                        }

                        // Dimming both sources to half opacity and disabling them allows one
                        // attachment at a time, until DocumentSheetClickListener kind 4 restores
                        // them.
                        fragment.fileButton.setEnabled(false);
                        fragment.fileButton.setAlpha(0.5F);
                        fragment.cameraButton.setEnabled(false);
                        fragment.cameraButton.setAlpha(0.5F);
                        // This branch fixes the MIME type, while the document branch asks the
                        // resolver for it.
                        fragment.fileMimeType = "image/jpg";
                        String displayName;
                        if (resolver != null) {
                           displayName = String.valueOf(AppUtils.getFileName(resolver, uri));
                        } else {
                           displayName = null;
                        }

                        fragment.fileName = String.valueOf(displayName);
                        fragment.titleText.setText(fragment.fileName);
                        fragment.nameEditText.setText(fragment.fileName);
                        // A visible card marks a file as attached. DocumentSaveClickListener
                        // refuses a new upload while the card is GONE.
                        fragment.cardView.setVisibility(View.VISIBLE);
                        Context imageHost = fragment.hostActivity;
                        if (imageHost != null) {
                           Context imageContext = imageHost.getApplicationContext();
                           Glide.with(imageContext).load(uri).into(fragment.avatarImage);
                        }
                     }
                  }
               }
               return;
            }
            default: {
               // Same guards as the camera branch: RESULT_OK, a non-null intent and uri, and a
               // live host activity, or nothing changes.
               ActivityResult activityResult = (ActivityResult) result;
               if (activityResult.getResultCode() == -1) {
                  Intent intent = activityResult.getData();
                  if (intent != null) {
                     Uri uri = intent.getData();
                     Context host = fragment.hostActivity;
                     if (host != null && uri != null) {
                        fragment.fileUri = uri;
                        Context appContext = host.getApplicationContext();
                        ContentResolver resolver;
                        if (appContext != null) {
                           resolver = appContext.getContentResolver();
                        } else {
                           resolver = null;
                        }

                        Context typeHost = fragment.hostActivity;
                        Context typeContext;
                        String extension;
                        if (typeHost != null && (typeContext = typeHost.getApplicationContext()) != null) {
                           // The extension comes from the resolver's MIME type, for example
                           // "application/pdf" gives "pdf". A type the map does not know yields
                           // null.
                           extension = MimeTypeMap.getSingleton()
                                   .getExtensionFromMimeType(typeContext.getContentResolver().getType(fragment.fileUri));
                        } else {
                           extension = null;
                        }

                        InputStream input;
                        if (resolver != null) {
                           input = resolver.openInputStream(fragment.fileUri);
                        } else {
                           input = null;
                        }

                        // prefixWith builds the temp file suffix from "." and the extension, in
                        // place of the fixed ".jpg" of the camera branch.
                        String suffix = HtmlFormatUtils.prefixWith(".", extension);
                        Context dirContext = fragment.hostActivity;
                        fragment.selectedFile = File.createTempFile("tempfile", suffix,
                                dirContext != null ? dirContext.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS) : null);
                        FileOutputStream output = new FileOutputStream(fragment.selectedFile);
                        // Closes both streams whatever happens. A null input leaves an empty temp
                        // file.
                        try (input; output) {
                        if (input != null) {
                           ByteStreamsKt.copyTo(input, output, 8192);
                        }

                        }

                        fragment.fileButton.setEnabled(false);
                        fragment.fileButton.setAlpha(0.5F);
                        fragment.cameraButton.setEnabled(false);
                        fragment.cameraButton.setAlpha(0.5F);
                        // The MIME type is the resolver's report for the uri. String.valueOf
                        // stores the text "null" when there is no resolver or no type.
                        fragment.fileMimeType = String.valueOf(resolver != null ? resolver.getType(uri) : null);
                        String displayName;
                        if (resolver != null) {
                           displayName = String.valueOf(AppUtils.getFileName(resolver, uri));
                        } else {
                           displayName = null;
                        }

                        // The name shown in the card title and in the editable name field comes
                        // from AppUtils.getFileName on the picked uri.
                        fragment.fileName = String.valueOf(displayName);
                        fragment.titleText.setText(fragment.fileName);
                        fragment.nameEditText.setText(fragment.fileName);
                        fragment.cardView.setVisibility(View.VISIBLE);
                        Context previewHost = fragment.hostActivity;
                        Context previewContext;
                        ContentResolver previewResolver;
                        if (previewHost != null && (previewContext = previewHost.getApplicationContext()) != null) {
                           previewResolver = previewContext.getContentResolver();
                        } else {
                           previewResolver = null;
                        }

                        MimeTypeMap.getSingleton();
                        String type;
                        if (previewResolver != null) {
                           type = previewResolver.getType(uri);
                        } else {
                           type = null;
                        }

                        // The prefix check is case-sensitive because ignoreCase is false. A type
                        // such as "image/png" loads through Glide, while "application/pdf" takes
                        // the placeholder branch.
                        if (type != null && StringsKt.startsWith(type, "image/", false)) {
                           Context imageHost = fragment.hostActivity;
                           if (imageHost != null) {
                              Context imageContext = imageHost.getApplicationContext();
                              Glide.with(imageContext).load(uri).into(fragment.avatarImage);
                           }
                        } else {
                           // Non-image documents show a placeholder drawable instead of a preview
                           Resources resources = fragment.getResources();
                           Resources.Theme theme = fragment.getResources().newTheme();
                           Drawable drawable = ResourcesCompat.getDrawable(resources, 2131230889, theme);
                           if (drawable != null) {
                              fragment.avatarImage.setImageDrawable(drawable);
                           }
                        }
                     }
                  }
               }
               return;
            }
         }
      } catch (Throwable thrown) {
         // Any failure, including the I/O exceptions above, reaches the caller of the result
         // callback unwrapped.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked I/O exceptions unchanged from a callback that cannot declare them
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
