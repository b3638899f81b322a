/*
 * One click listener class serves several controls of DocumentTypeActivity, with the branch chosen
 * by action. Action 0 goes back, and action 1 builds and shows a non-cancelable bottom sheet that
 * it stores in activity.loader. Action 2 fades the collapsible section in or out and flips
 * isLoading, and action 3 forwards the click to the activity's filter view. Any other action
 * dismisses activity.loader, so that branch needs action 1 to have created the sheet first. The
 * sheet's first button is wired back to this class with action 4 for that purpose.
 */
package app.network.callbacks;

import app.binding.DocumentTypeBinding;
import app.booking.ClickHandler;
import app.booking.ViewUpdateTask;
import androidx.transition.Fade;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.britetor.bottom_navigation_bar.settings.document_type.DocumentTypeActivity;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import kotlin.jvm.internal.Intrinsics;

public final class DocumentTypeClickListener implements View.OnClickListener {
    /**
     * Values 0 to 3 pick their own branches; 4 and any other value dismiss the loader.
     */
    public final int action;
    public final DocumentTypeActivity activity;

    public DocumentTypeClickListener(DocumentTypeActivity documentTypeActivity, int action) {
        this.action = action;
        this.activity = documentTypeActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DocumentTypeActivity documentTypeActivity = this.activity;
        switch (this.action) {
            case 0: {
                int page = DocumentTypeActivity.initialPage;
                documentTypeActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            case 1: {
                int page = DocumentTypeActivity.initialPage;
                // view is null-checked because onClick can be called directly without a view.
                // Otherwise the view is disabled at once and a ViewUpdateTask is posted for 400 ms
                // later, so taps in between are not delivered to this listener.
                if (view != null) {
                    view.setEnabled(false);
                    view.postDelayed(new ViewUpdateTask(view, 12), 400L);
                }
                // The layout is inflated with no parent. Every id looked up below must exist in
                // it, or findViewById returns null and the following setText or setOnClickListener
                // throws.
                View inflate = LayoutInflater.from(documentTypeActivity).inflate(2131558481, null);
                MaterialTextView materialTextView = (MaterialTextView) inflate.findViewById(2131363058);
                MaterialTextView materialTextView2 = (MaterialTextView) inflate.findViewById(2131363003);
                EditText editText = (EditText) inflate.findViewById(2131362351);
                MaterialButton materialButton = (MaterialButton) inflate.findViewById(2131361906);
                MaterialButton materialButton2 = (MaterialButton) inflate.findViewById(2131361904);
                materialTextView.setText(documentTypeActivity.getString(2131951735));
                materialTextView2.setText(documentTypeActivity.getString(2131952483));
                editText.setHint(documentTypeActivity.getString(2131952141));
                materialButton2.setText(documentTypeActivity.getString(2131952012));
                // Each tap replaces activity.loader with a new dialog. Keeping it on the activity
                // lets the default branch and DocumentTypeCallback dismiss it later.
                documentTypeActivity.loader = new BottomSheetDialog(documentTypeActivity);
                BottomSheetDialog bottomSheetDialog = documentTypeActivity.loader;
                bottomSheetDialog.setContentView(inflate);
                BottomSheetDialog bottomSheetDialog2 = documentTypeActivity.loader;
                Intrinsics.checkNotNull(bottomSheetDialog2);
                // With cancelable off, a back press or an outside tap does not close the sheet;
                // only an explicit dismiss does.
                bottomSheetDialog2.setCancelable(false);
                Dialog dialog = documentTypeActivity.loader;
                Intrinsics.checkNotNull(dialog);
                dialog.show();
                // The first button gets this class with action 4, which reaches the default branch
                // and dismisses the sheet. The second button's handler receives the inflated root
                // view.
                materialButton.setOnClickListener(new DocumentTypeClickListener(documentTypeActivity, 4));
                materialButton2.setOnClickListener(new ClickHandler(documentTypeActivity, 4, inflate));
                return;
            }
            case 2: {
                int page = DocumentTypeActivity.initialPage;
                if (view != null) {
                    view.setEnabled(false);
                    view.postDelayed(new ViewUpdateTask(view, 11), 400L);
                }
                // The Fade lasts 500 ms and targets only collapsibleLayout. beginDelayedTransition
                // must run before the visibility changes below, or they are applied without
                // animation.
                Transition fadeTransition = new Fade();
                fadeTransition.setDuration(500L);
                DocumentTypeBinding documentTypeBinding = documentTypeActivity.binding;
                if (documentTypeBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                fadeTransition.addTarget(documentTypeBinding.collapsibleLayout);
                DocumentTypeBinding documentTypeBinding2 = documentTypeActivity.binding;
                if (documentTypeBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TransitionManager.beginDelayedTransition(documentTypeBinding2.rootLayout, fadeTransition);
                DocumentTypeBinding documentTypeBinding3 = documentTypeActivity.binding;
                if (documentTypeBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // isLoading true gives 8 (GONE) and false gives 0 (VISIBLE). The flag is then
                // flipped, so taps alternate: starting from false, the section is shown and the
                // flag becomes true; the next tap hides it and the flag returns to false.
                documentTypeBinding3.collapsibleLayout.setVisibility(documentTypeActivity.isLoading ? 8 : 0);
                DocumentTypeBinding documentTypeBinding4 = documentTypeActivity.binding;
                if (documentTypeBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                documentTypeBinding4.collapsibleView.setVisibility(documentTypeActivity.isLoading ? 8 : 0);
                documentTypeActivity.isLoading = !documentTypeActivity.isLoading;
                return;
            }
            case 3: {
                // filter must have been assigned by the activity, or this throws
                // UninitializedPropertyAccessException. callOnClick runs the filter view's own
                // listener directly.
                View filterView = documentTypeActivity.filter;
                if (filterView != null) {
                    filterView.callOnClick();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("filter");
                    throw null;
                }
            }
            default: {
                com.google.android.material.bottomsheet.BottomSheetDialog loadingDialog = documentTypeActivity.loader;
                // If no sheet was created by action 1, checkNotNull throws a NullPointerException
                // here.
                Intrinsics.checkNotNull(loadingDialog);
                loadingDialog.dismiss();
                return;
            }
        }
    }
}
