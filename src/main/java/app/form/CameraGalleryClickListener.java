package app.form;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import app.callback.ActivityBase;
import imagepicker.ImagePickerBuilder;
import imagesource.ImageSource;
import kotlin.jvm.internal.Intrinsics;
import result.ResultHandler;

/**
 * Variant 0 opens the camera and any other value opens the gallery. Both close the dialog first
 * and ask for a cropped image of at most 1080x1080.
 */
public final class CameraGalleryClickListener implements View.OnClickListener {
    public final int variant;
    public final Dialog dialog;
    public final Activity activity;
    public final ResultHandler handler;

    public CameraGalleryClickListener(Dialog dialog, ActivityBase activityBase, ResultHandler handler, int variant) {
        this.variant = variant;
        this.dialog = dialog;
        this.activity = activityBase;
        this.handler = handler;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                this.dialog.dismiss();
                Activity activity2 = this.activity;
                // A null activity throws here, before any picker is built.
                Intrinsics.checkNotNullParameter(activity2, "activity");
                ImagePickerBuilder imagePickerBuilder = new ImagePickerBuilder(activity2);
                imagePickerBuilder.source = ImageSource.CAMERA;
                imagePickerBuilder.crop = true;
                // 1024L * 1024 = 1,048,576, computed as a long. Both branches use the same limit.
                imagePickerBuilder.maxSize = 1024L * 1024;
                imagePickerBuilder.maxWidth = 1080;
                imagePickerBuilder.maxHeight = 1080;
                // The callback gets 1 for camera results and 2 for gallery results, so the handler
                // can tell the two sources apart.
                imagePickerBuilder.start(new IntentResultCallback(this.handler, 1));
                return;
            default:
                this.dialog.dismiss();
                Activity activity3 = this.activity;
                Intrinsics.checkNotNullParameter(activity3, "activity");
                ImagePickerBuilder imagePickerBuilder2 = new ImagePickerBuilder(activity3);
                imagePickerBuilder2.source = ImageSource.GALLERY;
                imagePickerBuilder2.crop = true;
                imagePickerBuilder2.maxSize = 1024L * 1024;
                imagePickerBuilder2.maxWidth = 1080;
                imagePickerBuilder2.maxHeight = 1080;
                imagePickerBuilder2.start(new IntentResultCallback(this.handler, 2));
                return;
        }
    }
}
