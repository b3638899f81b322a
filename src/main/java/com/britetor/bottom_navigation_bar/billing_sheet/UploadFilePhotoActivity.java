/*
 * Shows a patient's attached documents and photos in a list and lets the user pick more. onCreate
 * reads a JSON patient summary from encrypted shared preferences. It turns each attached path into
 * an ImageDocData row in fileList, hands that list to RecordListAdapter, and fills the name and
 * gender/birth-date labels. The constructor registers two activity-result launchers whose results
 * go to UploadPhotoResultListener instances, and openFilePicker starts the document chooser
 * through one of them. onRequestPermissionsResult calls openFilePicker once both requested
 * permissions are granted, and onDestroy cancels the main-thread coroutine scope.
 */
package com.britetor.bottom_navigation_bar.billing_sheet;

import android.content.SharedPreferences;

import app.binding.UploadPhotoBinding;

import app.form.PressHighlightListener;
import utils.AppUtils;

import com.google.gson.Gson;

import androidx.databinding.DataBindingUtil;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.britetor.R;
import com.britetor.models.ImageDocData;
import com.britetor.models.SubmittedSummaryDataDetail;

import androidx.activity.result.ActivityResultLauncher;

import app.callback.TaggedCallback;
import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.text.StringsKt;

import app.adapters.RecordListAdapter;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import unnamed.LoadingDialog;


import app.billing.UploadFileClickListener;
import app.billing.UploadPhotoResultListener;
import androidx.activity.result.contract.ActivityResultContracts;

public final class UploadFilePhotoActivity extends AppCompatActivity {
    public UploadPhotoBinding binding;

    public RecordListAdapter imageAdapter;

    public SubmittedSummaryDataDetail patientSummary;

    public boolean isUpdate;

    public LoadingDialog fileHelper;

    public TextView toolbarTitle;

    public ImageView imgBack;

    /**
     * Row data for the list: passed to RecordListAdapter in onCreate, then cleared and refilled
     * with one ImageDocData per attached path.
     */
    public final ArrayList fileList;
    public final ArrayList selectedFiles;

    public final int maxFileCount = 5;
    public final int maxPhotoCount = 5;

    public final ArrayList pendingFiles = new ArrayList();
    public String lastPath = "";

    public final ActivityResultLauncher permissionLauncher;
    /**
     * The kotlinx CoroutineScope() factory adds a Job when the given context has none, so this
     * scope always carries a Job that onDestroy can cancel.
     */
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());

    public String savedPatientJson = "";

    /**
     * rootFolder and patientFolder are derived in onCreate from the first attached path, and stay
     * empty when the summary is missing or has no attachments.
     */
    public String rootFolder = "";
    public String patientFolder = "";

    public final TaggedCallback itemRemoveCallback;
    public final ActivityResultLauncher filePickerLauncher;

    /**
     * Both launchers are registered while the object is being constructed, because
     * registerForActivityResult must be called before the activity reaches STARTED or it throws.
     */
    public UploadFilePhotoActivity() {
        ArrayList files = new ArrayList<>();
        this.fileList = files;
        ArrayList selected = new ArrayList<>();
        this.selectedFiles = selected;

        // Given to RecordListAdapter in onCreate as its item-remove callback.
        this.itemRemoveCallback = new TaggedCallback(this, 18);

        // Launcher results are delivered to the UploadPhotoResultListener built here, which
        // receives this activity and its own int argument.
        this.permissionLauncher = (ActivityResultLauncher) this.registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new UploadPhotoResultListener(this, 0)
        );
        // The chooser launched by openFilePicker returns its result through this launcher to
        // UploadPhotoResultListener(this, 1).
        this.filePickerLauncher = (ActivityResultLauncher) this.registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new UploadPhotoResultListener(this, 1)
        );
    }

    /**
     * Asks the content resolver for the URI's MIME type and returns true only when it is non-null
     * and starts with "image/", compared case-sensitively; "image/jpeg" gives true, while
     * "application/pdf" or an unknown (null) type gives false.
     */
    public static final boolean isImageUri(UploadFilePhotoActivity activity, Uri uri) {
        ContentResolver contentResolver = activity.getContentResolver();
        MimeTypeMap.getSingleton();
        String type = contentResolver.getType(uri);
        return type != null && StringsKt.startsWith(type, "image/", false);
    }

    /**
     * Copies the content behind a URI into a new temp file and returns that file's path, naming
     * the file's suffix after the MIME type, so "image/png" gives ".png".
     */
    public static String copyUriToTempFile(Context context, Uri uri) {
        try {
            Intrinsics.checkNotNullParameter(context, "context");
            ContentResolver contentResolver = context.getContentResolver();
            String type = contentResolver.getType(uri);
            // When the resolver reports no type or MimeTypeMap knows no extension for it,
            // getExtensionFromMimeType returns null and string concatenation makes the suffix
            // ".null".
            File tempFile = File.createTempFile("tempFile", "." + MimeTypeMap.getSingleton().getExtensionFromMimeType(type));
            // Try-with-resources closes both streams even when reading or writing throws.
            try (InputStream inputStream = context.getContentResolver().openInputStream(uri);
                 OutputStream outputStream = new FileOutputStream(tempFile)) {
                // openInputStream may return null, for example when the provider has nothing to
                // open; this check then throws a NullPointerException instead of failing later in
                // the loop.
                Intrinsics.checkNotNull(inputStream);
                // Copies in chunks of up to 1024 bytes until read returns -1 at end of stream; a
                // 2500-byte stream read in full chunks is written as 1024, 1024 and 452 bytes.
                int length = 1024;
                byte[] buffer = new byte[length];
                int read = inputStream.read(buffer);
                while (read > 0) {
                    outputStream.write(buffer, 0, read);
                    read = inputStream.read(buffer);
                }
            }
            tempFile.mkdirs();
            Log.e("===", "createTempFileForUpload: tempFile ::  " + tempFile.getPath());
            String path = tempFile.getPath();
            Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
            return path;

        } catch (Throwable throwable) {
            // Any exception, checked ones included, reaches the caller unchanged through
            // sneakyThrow, although this method declares none.
            throw sneakyThrow(throwable);
        }
    }

    public final void openFilePicker() {
        String[] mimeTypes = {"image/*", "application/pdf", "application/msword", "text/plain"};

        Intent intentSAF = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intentSAF.addCategory(Intent.CATEGORY_OPENABLE);
        intentSAF.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intentSAF.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intentSAF.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        intentSAF.setType("*/*");
        intentSAF.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);

        Intent intentLegacy = new Intent();
        intentLegacy.setType("image/*");
        intentLegacy.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        intentLegacy.setAction(Intent.ACTION_GET_CONTENT);
        intentLegacy.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
        intentLegacy.addCategory(Intent.CATEGORY_OPENABLE);

        // The chooser wraps intentSAF under the localized select_file title; its result arrives
        // through filePickerLauncher.
        Intent chooser = Intent.createChooser(intentSAF, getString(R.string.select_file));
        Intrinsics.checkNotNullExpressionValue(chooser, "createChooser(...)");

        filePickerLauncher.launch(chooser);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be set first, because every later view lookup and listener goes through
        // it.
        this.binding = (UploadPhotoBinding) DataBindingUtil.setContentView(this, R.layout.activity_upload_file_photo);
        this.fileHelper = new LoadingDialog(this);
        // The toolbar views are looked up from contentLayout's root view, so any view in the
        // window's hierarchy can be found, not only views inside contentLayout.
        View titleView = this.binding.contentLayout.getRootView().findViewById(R.id.toolbar_title);
        this.toolbarTitle = (TextView) titleView;
        View backView = this.binding.contentLayout.getRootView().findViewById(R.id.img_back);
        this.imgBack = (ImageView) backView;
        ImageView imgSaveEdit = (ImageView) this.binding.contentLayout.getRootView().findViewById(R.id.img_save_edit);
        // findViewById returns null when the id is absent from the hierarchy; this branch then
        // throws rather than continuing.
        if (imgSaveEdit == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgSaveEdit");
            throw null;
        }
        // 8 is View.GONE: the save/edit icon is hidden and takes no layout space.
        imgSaveEdit.setVisibility(8);
        TextView textView = this.toolbarTitle;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolbarTitle");
            throw null;
        }
        textView.setText(getString(R.string.manual_upload));
        ImageView imageView = this.imgBack;
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgBack");
            throw null;
        }
        imageView.setOnTouchListener(new PressHighlightListener());
        // Defaults to false when the launching intent has no such extra.
        boolean booleanExtra = getIntent().getBooleanExtra("key_Is_for_update", false);
        this.isUpdate = booleanExtra;

        // The master key is fetched or created first because the encrypted preferences file is
        // opened with it.
        String key = AppUtils.getOrCreateMasterKey();
        Intrinsics.checkNotNullExpressionValue(key, "getOrCreate(...)");
        SharedPreferences securePrefs = AppUtils.openSecurePrefs(this, "Security_Prefs", key);

        // A missing preference gives the default "", which fails the length check below and leaves
        // patientSummary null.
        String savedJson = securePrefs.getString("submitted_patient_data_pref", "");
        this.savedPatientJson = String.valueOf(savedJson);
        // Parsing happens only for non-empty JSON; with no summary both blocks that read
        // patientSummary are skipped, so the list stays empty and the labels keep their layout
        // text.
        if (this.savedPatientJson.length() > 0) {
            // Gson throws JsonSyntaxException for malformed JSON, which would abort onCreate.
            SubmittedSummaryDataDetail submittedSummaryDataDetail = (SubmittedSummaryDataDetail) new Gson().fromJson(this.savedPatientJson, SubmittedSummaryDataDetail.class);
            this.patientSummary = submittedSummaryDataDetail;
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        UploadPhotoBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            // A null item animator turns off RecyclerView's add, remove and change animations.
            binding.recyclerView.setItemAnimator(null);
            // The adapter receives the same fileList field that onCreate fills later in this
            // method, along with the remove callback.
            RecordListAdapter recordListAdapter = new RecordListAdapter(this.fileList, this.itemRemoveCallback, false);
            this.imageAdapter = recordListAdapter;
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else {
                binding.recyclerView.setAdapter(recordListAdapter);
                ImageView viewImageBack = this.imgBack;
                if (viewImageBack == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("imgBack");
                    throw null;
                } else {
                    // Each button below gets an UploadFileClickListener with its own int; what
                    // each int selects is decided inside that listener.
                    viewImageBack.setOnClickListener(new UploadFileClickListener(this, 0));
                    binding = this.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else {
                        binding.pickFileButton.setOnClickListener(new UploadFileClickListener(this, 1));
                        UploadPhotoBinding photoBinding = this.binding;
                        if (photoBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        } else {
                            photoBinding.pickPhotoButton.setOnClickListener(new UploadFileClickListener(this, 2));
                            photoBinding = this.binding;
                            if (photoBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            } else {
                                photoBinding.pickCameraButton.setOnClickListener(new UploadFileClickListener(this, 3));
                                UploadPhotoBinding closeBinding = this.binding;
                                if (closeBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                } else {
                                    closeBinding.closeButton.setOnClickListener(new UploadFileClickListener(this, 4));
                                    SubmittedSummaryDataDetail summary = this.patientSummary;
                                    if (summary != null) {
                                        List<String> listFileAttached = summary.getListFileAttached();
                                        if (listFileAttached != null) {
                                            // This block runs only for a non-empty list, so the
                                            // get(0) calls below cannot go out of range.
                                            if (!listFileAttached.isEmpty()) {
                                                AppUtils appUtils = AppUtils.INSTANCE;
                                                SubmittedSummaryDataDetail firstSummary = this.patientSummary;
                                                List<String> listFileAttached1 = null;
                                                if (firstSummary != null) {
                                                    listFileAttached1 = firstSummary.getListFileAttached();
                                                }

                                                Intrinsics.checkNotNull(listFileAttached1);
                                                String firstPath = listFileAttached1.get(0);
                                                Intrinsics.checkNotNullParameter(firstPath, "filePath");
                                                char[] delimiters = {'/'};
                                                // Finds the last '/' by searching backwards from the
                                                // final character; for "a/b/c.jpg" the index is 3,
                                                // so parentPath becomes "a/b".
                                                int indexOfPathSeparator = StringsKt.lastIndexOf(firstPath, '/', StringsKt.getLastIndex(firstPath), false);

                                                String parentPath;
                                                // A path with no '/' gives an empty parentPath,
                                                // which is what getFileNameFromPath then receives.
                                                if (indexOfPathSeparator == -1) {
                                                    parentPath = "";
                                                } else {
                                                    String substring = firstPath.substring(0, indexOfPathSeparator);
                                                    Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                                                    parentPath = substring;
                                                }

                                                this.rootFolder = AppUtils.getFileNameFromPath(parentPath);
                                                SubmittedSummaryDataDetail secondSummary = this.patientSummary;
                                                List<String> listFileAttached2 = null;
                                                if (secondSummary != null) {
                                                    listFileAttached2 = secondSummary.getListFileAttached();
                                                }

                                                Intrinsics.checkNotNull(listFileAttached2);
                                                firstPath = listFileAttached2.get(0);
                                                Intrinsics.checkNotNullParameter(firstPath, "path");
                                                String folder = "";
                                                if (firstPath.length() > 0) {
                                                    // Splits on every '/' and joins the first two
                                                    // pieces: "a/b/c.jpg" gives "a/b", "/data/x" gives
                                                    // "/data" because the first piece is empty, and
                                                    // "c.jpg" alone has one piece and leaves the folder
                                                    // empty.
                                                    List<String> splitPath = StringsKt.split(firstPath, delimiters, false, 0);
                                                    char[] separator = splitPath.size() >= 2 ? delimiters : null;
                                                    if (separator != null) {
                                                        folder = splitPath.get(0) + "/" + splitPath.get(1);
                                                    }
                                                }

                                                this.patientFolder = folder;
                                                // Clearing first means the list ends with exactly
                                                // one row per attached path, even if it already held
                                                // entries.
                                                this.fileList.clear();
                                                SubmittedSummaryDataDetail thirdSummary = this.patientSummary;
                                                List<String> listFileAttached3 = null;
                                                if (thirdSummary != null) {
                                                    listFileAttached3 = thirdSummary.getListFileAttached();
                                                }

                                                Intrinsics.checkNotNull(listFileAttached3);
                                                Iterator iterator = listFileAttached3.iterator();

                                                while (iterator.hasNext()) {
                                                    String attachedPath = (String) iterator.next();

                                                    AppUtils utils = AppUtils.INSTANCE;
                                                    Intrinsics.checkNotNullParameter(attachedPath, "filePath");

                                                    File file = new File(attachedPath);
                                                    // The extension is the text after the last '.' in
                                                    // the file name, or "" when there is none, which
                                                    // falls to the default branch.
                                                    String extension = kotlin.io.FilesKt.getExtension(file);
                                                    String fileName = AppUtils.getFileNameFromPath(attachedPath);

                                                    // Images are added with false, all other documents with true
                                                    switch (extension) {
                                                        case "PNG":
                                                        case "jpg":
                                                        case "png":
                                                        case "jpeg":
                                                        case "JPG":
                                                        case "JPEG":
                                                            // The attached path is passed as both the first and
                                                            // the fourth argument.
                                                            fileList.add(new ImageDocData(attachedPath, fileName, false, attachedPath));
                                                            break;
                                                        default:
                                                            fileList.add(new ImageDocData(attachedPath, fileName, true, attachedPath));
                                                            break;
                                                    }
                                                }
                                            }
                                        }
                                    }

                                    SubmittedSummaryDataDetail patientSummaryData = this.patientSummary;
                                    if (patientSummaryData != null) {
                                        // dob stays empty unless the stored value is non-empty and
                                        // AppUtils.isRealDate accepts it; only then is it
                                        // converted with toDisplayDate.
                                        String dob = "";
                                        if (!TextUtils.isEmpty(patientSummaryData.getDdob())) {
                                            AppUtils appUtils = AppUtils.INSTANCE;
                                            if (AppUtils.isRealDate(patientSummaryData.getDdob())) {
                                                dob = AppUtils.toDisplayDate(patientSummaryData.getDdob());
                                            }
                                        }

                                        UploadPhotoBinding binding1 = this.binding;
                                        if (binding1 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        binding1.nameText.setText(patientSummaryData.getPatientName());

                                        binding1 = this.binding;
                                        if (binding1 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }

                                        String genderText;
                                        // With a gender description, the label is
                                        // gender_dob_format filled with gender and dob; without
                                        // one, it shows dob alone, which may be empty.
                                        if (patientSummaryData.getGender_Desc().length() > 0) {
                                            genderText = getString(R.string.gender_dob_format, new Object[]{patientSummaryData.getGender_Desc(), dob});
                                        } else {
                                            genderText = dob;
                                        }

                                        binding1.genderText.setText(genderText);
                                    }

                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        CoroutineScope coroutineScope = this.scope;
        // Cancelling the scope's Job cancels every coroutine launched in it, so none keeps running
        // after the activity is destroyed.
        Job job = (Job) coroutineScope.getCoroutineContext().get(Job.Key);
        if (job == null) {
            throw new IllegalStateException("Scope cannot be cancelled because it does not have a job: " + coroutineScope);
        } else {
            job.cancel(null);
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 101 is handled, and only when at least two results came back; an empty
        // result array is ignored.
        if (requestCode == 101 && grantResults.length >= 2) {
            int firstResult = grantResults[0];
            // 0 is PackageManager.PERMISSION_GRANTED, and both of the first two permissions must
            // be granted before the picker opens.
            boolean allGranted = firstResult == 0 && grantResults[1] == 0;

            if (allGranted) {
                openFilePicker();
            } else if (firstResult == -1) {
                AppUtils appUtils = AppUtils.INSTANCE;
                AppUtils.showToast(this, getString(R.string.settings), false, false);
                AppUtils.openAppSettings(this);
            }
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable is rethrown
        // as is; the RuntimeException return type lets callers write "throw sneakyThrow(t)" as the
        // last statement of a branch.
        throw (T) thrown;
    }

    public static final int DEFAULT_FLAG;
    /** The same marker under the name the callbacks read. */
    public static final int staticMarker = 0;

    static {
        DEFAULT_FLAG = 0;
    }
}
