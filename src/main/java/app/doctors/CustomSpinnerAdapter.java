/*
 * Extends ArrayAdapter so one class can serve several spinners, with the int kind choosing
 * behaviour on each call. Kinds 0, 1 and 3 build drop-down rows through the superclass after
 * Kotlin null checks on the parent and the returned row. Kind 2 reports each position as its own
 * stable id. All other cases defer to ArrayAdapter unchanged.
 */
package app.doctors;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CustomSpinnerAdapter extends ArrayAdapter {

    /**
     * Fixed at construction and read by every override. A value none of them lists, such as 7,
     * falls through to ArrayAdapter's own behaviour in each of the three methods.
     */
    public final int kind;

    /**
     * Array-backed form. It always sets kind 2, so adapters made this way get position-based
     * stable ids.
     */
    public CustomSpinnerAdapter(Context context, int resource, int textViewResourceId, Object[] objects) {
        super(context, resource, textViewResourceId, objects);
        this.kind = 2;
    }

    /**
     * List-backed form, where the caller picks the kind; for example, SuburbPickerCallback passes
     * 1.
     */
    public CustomSpinnerAdapter(Context context, int resource, List list, int kind) {
        super(context, resource, list);
        this.kind = kind;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        switch (this.kind) {
            case 0:
                // Kinds 0, 1 and 3 reject a null parent with Kotlin's exception before a row is
                // built. The default branch passes the parent to ArrayAdapter without checking it.
                Intrinsics.checkNotNullParameter(parent, "parent");
                View dropDownView = super.getDropDownView(position, convertView, parent);
                // The row is checked too, so a null from the superclass throws here instead of
                // reaching the spinner.
                Intrinsics.checkNotNullExpressionValue(dropDownView, "getDropDownView(...)");
                return dropDownView;
            case 1:
                Intrinsics.checkNotNullParameter(parent, "parent");
                View dropDownView2 = super.getDropDownView(position, convertView, parent);
                Intrinsics.checkNotNullExpressionValue(dropDownView2, "getDropDownView(...)");
                return dropDownView2;
            case 3:
                Intrinsics.checkNotNullParameter(parent, "parent");
                View dropDownView3 = super.getDropDownView(position, convertView, parent);
                Intrinsics.checkNotNullExpressionValue(dropDownView3, "getDropDownView(...)");
                return dropDownView3;
            default:
                return super.getDropDownView(position, convertView, parent);
        }
    }

    @Override
    public long getItemId(int position) {
        switch (this.kind) {
            // The id is the position itself, so the third row has id 2. This is what makes the
            // true from hasStableIds for the same kind hold.
            case 2:
                return position;
            default:
                return super.getItemId(position);
        }
    }

    @Override
    public boolean hasStableIds() {
        switch (this.kind) {
            case 2:
                return true;
            default:
                return super.hasStableIds();
        }
    }
}
