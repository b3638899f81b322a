package app.adapters;

import android.view.View;

import com.britetor.models.CommonResponseDropdown;

/**
 * Lets each caller of DropdownAdapter fill a row view from a dropdown item.
 */
public interface DropdownBindingInterface {
    void bind(CommonResponseDropdown commonResponseDropdown, View view);
}
