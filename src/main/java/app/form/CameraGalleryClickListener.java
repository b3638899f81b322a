/*
 * Click handler for a chooser dialog that starts the image picker library from either the camera
 * or the gallery. Each click first dismisses the dialog, then builds a picker request with
 * cropping, a compression limit of 1024 and a 1080 by 1080 result cap. The intent is handed, with
 * the stored launcher, to a result-callback wrapper. Variant 0 selects the camera; any other value
 * selects the gallery.
 */
package app.form;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import com.github.dhaval2404.imagepicker.ImagePicker;
import kotlin.jvm.internal.Intrinsics;
import androidx.activity.result.ActivityResultLauncher;

public final class CameraGalleryClickListener implements View.OnClickListener {
    public final int variant;
    public final Dialog dialog;
    public final Activity activity;
    public final ActivityResultLauncher handler;

    public CameraGalleryClickListener(Dialog dialog, AppCompatActivity activityBase, ActivityResultLauncher handler, int variant) {
        this.variant = variant;
        this.dialog = dialog;
        this.activity = activityBase;
        this.handler = handler;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                // Dismissed before the picker request is built, so the dialog closes on every
                // click whatever happens afterwards.
                this.dialog.dismiss();
                Activity activity2 = this.activity;
                Intrinsics.checkNotNullParameter(activity2, "activity");
                ImagePicker.Builder imagePickerBuilder = ImagePicker.with(activity2);
                imagePickerBuilder.cameraOnly();
                imagePickerBuilder.crop();
                imagePickerBuilder.compress(1024);
                imagePickerBuilder.maxResultSize(1080, 1080);
                // createIntent does not start the picker itself; the built intent goes to
                // IntentResultCallback, together with the stored launcher and the code 1 that tags
                // a camera request.
                imagePickerBuilder.createIntent(new IntentResultCallback(this.handler, 1));
                return;
            default:
                this.dialog.dismiss();
                Activity activity3 = this.activity;
                Intrinsics.checkNotNullParameter(activity3, "activity");
                ImagePicker.Builder imagePickerBuilder2 = ImagePicker.with(activity3);
                imagePickerBuilder2.galleryOnly();
                imagePickerBuilder2.crop();
                imagePickerBuilder2.compress(1024);
                imagePickerBuilder2.maxResultSize(1080, 1080);
                // Same steps as the camera branch except galleryOnly and the code 2.
                imagePickerBuilder2.createIntent(new IntentResultCallback(this.handler, 2));

                return;
        }
    }
}
