/*
 * Handles the popup menu of PatientDetailFragment. The edit item switches edit mode on when
 * pageState is 0 and off when it is 1, and any other pageState changes nothing. The delete item
 * shows a confirmation dialog whose message carries the patient's name in bold, with
 * PatientFormClickListener type 27 as the confirm action. Any other item returns false, so the
 * menu does not consume it.
 */
package app.clinical;

import utils.AppUtils;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.view.MenuItem;
import android.widget.PopupMenu;

import com.britetor.R;
import com.britetor.models.PatientData;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class PatientMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final PatientDetailFragment fragment;

    public PatientMenuItemClickListener(PatientDetailFragment PatientDetailFragment) {
        this.fragment = PatientDetailFragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.menuEdit) {
            if (fragment.pageState == 0) {
                fragment.setEditMode(true);
            } else if (fragment.pageState == 1) {
                fragment.setEditMode(false);
            }
        } else {
            // Items other than edit and delete are left for other handlers.
            if (menuItem.getItemId() != R.id.menuDelete) {
                return false;
            }

            PatientDetailFragment PatientDetailFragment = fragment;
            PatientData patientData = PatientDetailFragment.patientData;
            // Formats the name as "LASTNAME, Firstname"
            String patientName;
            if (patientData != null) {
                String firstName = patientData.getFirstName();
                String lastName = patientData.getLastName();
                // Both names must be non-empty, otherwise the name is blank. Example: firstName
                // "aNNa" and lastName "smith" give "SMITH, Anna". Locale.ROOT keeps the casing
                // independent of the device language.
                if (firstName.length() > 0 && lastName.length() > 0) {
                    String capitalizedFirstName = firstName.substring(0, 1).toUpperCase(Locale.ROOT)
                            .concat(firstName.substring(1).toLowerCase(Locale.ROOT));
                    patientName = lastName.toUpperCase(Locale.ROOT) + ", " + capitalizedFirstName;
                } else {
                    patientName = "";
                }
            } else {
                // With no patientData, String.valueOf below puts the text "null" into the message.
                patientName = null;
            }
            Object[] objArr = new Object[1];
            StringBuilder sb = new StringBuilder();
            sb.append("<b>");
            // escapeHtml makes characters such as < or & in a name show as text, so only the
            // surrounding <b> tags are treated as markup by Html.fromHtml.
            sb.append(Html.escapeHtml(String.valueOf(patientName)));
            sb.append("</b>");
            objArr[0] = sb.toString();
            Spanned fromHtml = Html.fromHtml(PatientDetailFragment.getResources().getString(R.string.msg_desc_patient, objArr), 0);
            AppUtils appUtils = AppUtils.INSTANCE;
            Context requireContext = fragment.requireContext();
            // The fragment's loading dialog is the sheet handed to showCustomDialog for the
            // confirmation.
            BottomSheetDialog bottomSheetDialog = fragment.getLoadingDialog();
            String string = fragment.getString(R.string.msg_delete_patient);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            String string2 = fragment.getString(R.string.msg_delete_patient);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            Intrinsics.checkNotNull(fromHtml);
            appUtils.showCustomDialog(
                    requireContext,
                    bottomSheetDialog,
                    string,
                    string2,
                    fromHtml,
                    true,
                    false,
                    new PatientFormClickListener(fragment, 27)
            );

        }
        // Both handled items report the click as consumed.
        return true;
    }
}
