package app.util;

import android.view.View;

import java.util.List;

/**
 * Collects views of a form that are found by id under a root view.
 */
public final class ViewListHelper {

    private ViewListHelper() {
    }

    public static void addById(View root, int id, List<View> views) {
        View view = root.findViewById(id);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        views.add(view);
    }
}
