/*
 * Handles the keyboard action on two search fields of the PatientDetailFragment form. On a search
 * or done action with non-empty text, it hides the keyboard and calls showSearchDialog with the
 * text of one binding field. Type 0 reads inputSixteen with flag false, and any other type reads
 * inputTen with flag true. It returns true only when it opens the dialog.
 */
package app.clinical;

import app.binding.TabFormBaseBinding;
import utils.AppUtils;

import android.view.KeyEvent;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final int type;
    public final PatientDetailFragment owner;

    public SearchEditorActionListener(PatientDetailFragment PatientDetailFragment, int i) {
        this.type = i;
        this.owner = PatientDetailFragment;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
        switch (type) {
            case 0 -> {
                // 3 and 6 are EditorInfo.IME_ACTION_SEARCH and IME_ACTION_DONE. Other actions
                // return false and get the default handling.
                if (actionId == 3 || actionId == 6) {
                    CharSequence text = view.getText();
                    Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
                    // Emptiness is tested on the view that fired the action, while the query
                    // passed on is read from binding.inputSixteen.
                    if (text.length() > 0) {
                        AppUtils.INSTANCE.hideKeyboardFromActivity(owner.requireActivity());

                        PatientDetailFragment PatientDetailFragment = owner;
                        TabFormBaseBinding tabFormBaseBinding = PatientDetailFragment.binding;
                        if (tabFormBaseBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            tabFormBaseBinding = null;
                        }

                        // false is the flag that separates this field's search from the inputTen
                        // search below.
                        PatientDetailFragment.showSearchDialog(tabFormBaseBinding.inputSixteen.getText().toString(), false);
                        return true;
                    }
                }
                return false;
            }

            default -> {
                // The same action test as type 0 applies: search or done only.
                if (actionId == 3 || actionId == 6) {
                    CharSequence text = view.getText();
                    Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
                    if (text.length() > 0) {
                        AppUtils.INSTANCE.hideKeyboardFromActivity(owner.requireActivity());

                        PatientDetailFragment PatientDetailFragment = owner;
                        TabFormBaseBinding tabFormBaseBinding = PatientDetailFragment.binding;
                        if (tabFormBaseBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            tabFormBaseBinding = null;
                        }

                        // This branch reads inputTen and passes true, the only difference from
                        // type 0.
                        PatientDetailFragment.showSearchDialog(tabFormBaseBinding.inputTen.getText().toString(), true);
                        return true;
                    }
                }
                return false;
            }
        }
    }
}
