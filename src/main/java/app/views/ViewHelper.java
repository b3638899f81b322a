package app.views;

import android.view.View;

/**
 * Shows or hides a view that is found by id under a root view.
 */
public final class ViewHelper {

    private ViewHelper() {
    }

    public static void setVisibility(View root, int id, String message, int visibility) {
        View view = root.findViewById(id);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, message);
        view.setVisibility(visibility);
    }
}
