// Stands in for com.github.dhaval2404:imagepicker's ImagePicker, which no registry reached here
// serves. Only the members that the app calls; own code. The intent opens the system camera or
// gallery; the picked image comes back as the result's data Uri.
package com.github.dhaval2404.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

import com.github.dhaval2404.imagepicker.constant.ImageProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ImagePicker {
    /** Extras of the picking intent: what was asked for (sizes in bytes and pixels). */
    private static final String EXTRA_IMAGE_MAX_SIZE = "extra.image_max_size";
    private static final String EXTRA_CROP = "extra.crop";
    private static final String EXTRA_MAX_WIDTH = "extra.max_width";
    private static final String EXTRA_MAX_HEIGHT = "extra.max_height";

    private ImagePicker() {
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public static final class Builder {
        private final Activity activity;
        private ImageProvider imageProvider = ImageProvider.BOTH;
        private boolean crop;
        private long maxSize;
        private int maxWidth;
        private int maxHeight;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder cameraOnly() {
            imageProvider = ImageProvider.CAMERA;
            return this;
        }

        public Builder galleryOnly() {
            imageProvider = ImageProvider.GALLERY;
            return this;
        }

        public Builder crop() {
            crop = true;
            return this;
        }

        /** Largest file size, in KB. */
        public Builder compress(int maxSizeKb) {
            maxSize = maxSizeKb * 1024L;
            return this;
        }

        public Builder maxResultSize(int width, int height) {
            maxWidth = width;
            maxHeight = height;
            return this;
        }

        /** Hands the picking intent to onResult, which launches it for a result. */
        public void createIntent(Function1<? super Intent, Unit> onResult) {
            Intent intent;
            if (imageProvider == ImageProvider.CAMERA) {
                intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            } else {
                intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                if (imageProvider == ImageProvider.BOTH) {
                    intent = Intent.createChooser(intent, null);
                    intent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[] {new Intent(MediaStore.ACTION_IMAGE_CAPTURE)});
                }
            }
            intent.putExtra(EXTRA_CROP, crop);
            intent.putExtra(EXTRA_IMAGE_MAX_SIZE, maxSize);
            intent.putExtra(EXTRA_MAX_WIDTH, maxWidth);
            intent.putExtra(EXTRA_MAX_HEIGHT, maxHeight);
            onResult.invoke(intent);
        }
    }
}
