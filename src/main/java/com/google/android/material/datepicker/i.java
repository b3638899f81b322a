package com.google.android.material.datepicker;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import app.form.PressHighlightListener;

import com.britetor.models.BillMethodDataList;

import java.util.HashMap;
import java.util.List;

/**
 * The app's small shared statements that the build gathered under this name: form field reads,
 * request map puts, view look-ups and the pressed-state touch listener.
 */
public final class i {
    /** Length of the field's trimmed text (0 when left empty). */
    public static int i(EditText editText) {
        return editText.getText().toString().trim().length();
    }

    /** Adds the item's description to the list and returns the next index. */
    public static int j(BillMethodDataList item, List list, int index, int step) {
        list.add(item.getDescription());
        return index + step;
    }

    public static int k(Object value, int hash, int multiplier) {
        return (value.hashCode() + hash) * multiplier;
    }

    public static View l(View view, int id, String message) {
        View found = view.findViewById(id);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(found, message);
        return found;
    }

    public static View m(ViewGroup viewGroup, String name, int layout, ViewGroup parent, boolean attach) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, name);
        return LayoutInflater.from(viewGroup.getContext()).inflate(layout, parent, attach);
    }

    /** Puts the field's text under key, then looks up the next field by id in root. */
    public static View n(EditText editText, HashMap map, String key, View root, int id) {
        map.put(key, editText.getText().toString());
        return root.findViewById(id);
    }

    public static String o(Object value, String prefix) {
        return prefix + value;
    }

    public static String p(String prefix, int value) {
        return prefix + value;
    }

    public static void u(int dropdownEnum, HashMap map, String enumKey, String key, String value) {
        map.put(enumKey, Integer.valueOf(dropdownEnum));
        map.put(key, value);
    }

    public static void w(EditText editText, HashMap map, String key) {
        map.put(key, editText.getText().toString());
    }

    public static void x(View view) {
        view.setOnTouchListener(new PressHighlightListener());
    }

    public static boolean z(TextView textView) {
        return textView.getText().toString().length() == 0;
    }
}
