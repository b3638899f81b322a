package app.action;

import app.booking.ActivityResultCallback;

/**
 * The attached-fragment task of PatientDocumentFragment's sheet (kind 13) under the name
 * DocumentSheetClickListener uses; see app.booking.ActivityResultCallback.
 */
public final class ContextTask extends ActivityResultCallback {
    public ContextTask(Object target, int kind) {
        super(target, kind);
    }
}
