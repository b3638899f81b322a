/*
 * Serves as a coroutine completion handler for UploadFilePhotoActivity and receives the Throwable
 * the coroutine ended with, or null. Mode 0 dismisses the fileHelper dialog and reports failures
 * other than cancellation. It then checks the most recently added pending file against a megabyte
 * limit and for emptiness, dropping the last entry of both fileList and pendingFiles when either
 * check fails. Any other mode starts BillingSummaryActivity with the update flag, folder names and
 * a copy of the selected file ids.
 */
package app.billing;

import androidx.recyclerview.widget.RecyclerView;

import android.app.Dialog;
import android.content.Intent;

import utils.AppUtils;

import com.britetor.bottom_navigation_bar.billing_sheet.BillingSummaryActivity;
import com.britetor.bottom_navigation_bar.billing_sheet.UploadFilePhotoActivity;

import java.io.File;
import java.util.ArrayList;

public final class UploadFileResultHandler implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final UploadFilePhotoActivity activity;
    public UploadFileResultHandler(UploadFilePhotoActivity activity, int mode) { super(); this.mode = mode; this.activity = activity; }
    @Override
    public final Object invoke(Object it) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        UploadFilePhotoActivity this$0 = activity;
        Throwable error = (Throwable) it;
        switch (mode) {
            case 0: {
                Dialog dialog = this$0.fileHelper;
                if (dialog != null) { dialog.dismiss();
                }
                if (error != null) {
                    // Cancellation is skipped silently. Other errors toast their localized
                    // message, or toString() when that message is null.
                    if (!(error instanceof java.util.concurrent.CancellationException)) {
                        String message = error.getLocalizedMessage() != null ? error.getLocalizedMessage() : error.toString();
                        AppUtils.showToast(this$0, message, false, false);
                    }
                    return unit;
                }
                ArrayList pendingFiles = this$0.pendingFiles;
                // Only the last pending file is checked, and it is treated as belonging to the
                // pick that just finished, so the last fileList entry is dropped together with it.
                if (pendingFiles.size() > 0) {
                    Object get = pendingFiles.get(pendingFiles.size() - 1);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(get, "get(...)");
                    File file = (File) get;
                    long length = file.length();
                    long j = 1024;
                    // Size is counted in whole megabytes by integer division. For example,
                    // 5,767,168 bytes is 5 MB, and anything under 1,048,576 bytes is 0. A file is
                    // rejected only when this floored size exceeds the limit, so a 5.9 MB file
                    // passes a limit of 5.
                    long sizeMb = length / j / j;
                    // The substring starts at the last dot of lastPath, so "report.pdf" gives
                    // ".pdf". When lastPath has no dot, lastIndexOf returns -1 and substring
                    // throws StringIndexOutOfBoundsException.
                    String substrintValue = this$0.lastPath.substring(kotlin.text.StringsKt.lastIndexOf(this$0.lastPath, ".", kotlin.text.StringsKt.getLastIndex(this$0.lastPath), false));
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(substrintValue, "substring(...)");
                    // maxPhotoCount acts as the limit in megabytes here and is also passed into
                    // the toast text.
                    int maxPhotoMb = this$0.maxPhotoCount;
                    ArrayList fileList = this$0.fileList;
                    if (sizeMb > maxPhotoMb) {
                        fileList.remove(fileList.size() - 1);
                        pendingFiles.remove(pendingFiles.size() - 1);
                        String localStrings = this$0.getString(2131952177, Integer.valueOf(maxPhotoMb));
                        AppUtils.showToast(this$0, localStrings, false, false);
                    } else if(length == 0L || !file.exists()) {
                        fileList.remove(fileList.size() - 1);
                        pendingFiles.remove(pendingFiles.size() - 1);
                        String localStrings = this$0.getString(2131952153);
                        AppUtils.showToast(this$0, localStrings, false, false);
                    }
                    // The adapter is refreshed whenever a pending file existed, whether or not an
                    // entry was removed. An unset imageAdapter throws an uninitialized-property
                    // exception.
                    RecyclerView.Adapter adapterImageDocs = this$0.imageAdapter;
                    if (adapterImageDocs != null) {
                        adapterImageDocs.notifyDataSetChanged();
                    } else { kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapterImageDocs");
                        throw null;
                    }
                }
                return unit;
            }
            default: {
                // selectedFiles is copied into a new ArrayList, so the extra is a serializable
                // list that is not affected by later changes to the activity's collection.
                this$0.startActivity(new Intent(this$0, BillingSummaryActivity.class)
                        .putExtra("key_Is_for_update", this$0.isUpdate)
                        .putExtra("key_folder_name", this$0.rootFolder)
                        .putExtra("key_file_prefix", this$0.patientFolder)
                        .putExtra("key_deleted_file_ids", new ArrayList<>(this$0.selectedFiles))
                );
                return unit;
            }
        }
    }
}
