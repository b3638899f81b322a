package app.upload;

import android.net.Uri;
import android.view.View;

import com.britetor.bottom_navigation_bar.billing_sheet.UploadFilePhotoActivity;

import java.io.File;
import java.util.Iterator;

/**
 * Confirm action of the delete-photo dialog: removes the row at position from the upload list.
 * A file already stored on the server (under the patient's folder) is remembered in selectedFiles,
 * which is sent on as "key_deleted_file_ids"; a file picked on this screen is dropped from
 * pendingFiles as well.
 */
public final class DeletePhotoAction implements View.OnClickListener {
    public final UploadFilePhotoActivity activity;
    public final String fileName;
    public final int position;

    public DeletePhotoAction(UploadFilePhotoActivity activity, String fileName, int position) {
        this.activity = activity;
        this.fileName = fileName;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        UploadFilePhotoActivity activity = this.activity;
        activity.fileList.remove(this.position);
        if (activity.patientFolder.length() > 0 && this.fileName.startsWith(activity.patientFolder)) {
            activity.selectedFiles.add(this.fileName);
        } else {
            Iterator iterator = activity.pendingFiles.iterator();
            while (iterator.hasNext()) {
                if (Uri.fromFile((File) iterator.next()).toString().equals(this.fileName)) {
                    iterator.remove();
                    break;
                }
            }
        }
        activity.imageAdapter.notifyDataSetChanged();
    }
}
