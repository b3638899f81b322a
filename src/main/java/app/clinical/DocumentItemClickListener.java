/*
 * Handles clicks from the document options sheet and the delete confirmation in
 * PatientDocumentFragment. Type 0 closes the sheet and opens the document dialog in edit mode for
 * details. Type 1 closes the sheet and shows a confirmation dialog with the document name in bold,
 * and its confirm button gets a type-2 listener built by the second constructor. Type 2 sends
 * deleteImportedDocument with the document's letID, and SignInResponseCallback handles the reply.
 */
package app.clinical;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import retrofit2.Call;
import app.network.ApiRequestHelper;
import app.api.HttpUtils;
import androidx.appcompat.app.AppCompatActivity;
import utils.AppUtils;

import com.britetor.models.DocumentInPatientDataDetails;
import com.britetor.models.SignInData;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class DocumentItemClickListener implements View.OnClickListener {
    public final int type;
    public final PatientDocumentFragment fragment;
    public final DocumentInPatientDataDetails details;

    /**
     * Callers pass 0 or 1. Any other value falls into the default branch and sends the delete
     * request.
     */
    public DocumentItemClickListener(PatientDocumentFragment patientDocumentFragment, DocumentInPatientDataDetails documentInPatientDataDetails, int i) {
        this.type = i;
        this.fragment = patientDocumentFragment;
        this.details = documentInPatientDataDetails;
    }

    // Listener for the confirm button of the delete dialog
    public DocumentItemClickListener(DocumentInPatientDataDetails documentInPatientDataDetails, PatientDocumentFragment patientDocumentFragment) {
        this.type = 2;
        this.details = documentInPatientDataDetails;
        this.fragment = patientDocumentFragment;
    }

    @Override
    public final void onClick(View view) {
        PatientDocumentFragment fragment = this.fragment;
        DocumentInPatientDataDetails details = this.details;
        switch (this.type) {
            case 0 -> {
                BottomSheetDialog optionsDialog = fragment.optionsDialog;
                // optionsDialog is set by DocumentResponseCallback.onItemLongClick before this
                // sheet's buttons can be clicked. If it were null, checkNotNull would throw.
                Intrinsics.checkNotNull(optionsDialog);
                optionsDialog.dismiss();
                fragment.showDocumentDialog(true, details);
            }
            case 1 -> {
                BottomSheetDialog optionsDialog = fragment.optionsDialog;
                Intrinsics.checkNotNull(optionsDialog);
                optionsDialog.dismiss();
                // A document with an empty name gets no confirmation dialog, although the sheet is
                // still closed.
                if (!TextUtils.isEmpty(details.getName())) {
                    // The name is wrapped in <b> tags and passed as a format argument, and
                    // Html.fromHtml then renders it bold inside the message.
                    Object[] objArr = {"<b>" + details.getName() + "</b>"};
                    Spanned fromHtml = Html.fromHtml(fragment.getResources().getString(2131952054, objArr), 0);
                    Context requireContext = fragment.requireContext();
                    BottomSheetDialog bottomSheetDialog = fragment.bottomSheet;
                    String string = fragment.getString(2131952053);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    String string2 = fragment.getString(2131952053);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    Intrinsics.checkNotNull(fromHtml);
                    // The confirm action is a new listener built with the two-argument
                    // constructor, so pressing confirm runs the default branch below.
                    AppUtils.INSTANCE.showCustomDialog(
                            requireContext,
                            bottomSheetDialog,
                            string,
                            string2,
                            fromHtml,
                            true,
                            false,
                            new DocumentItemClickListener(details, fragment)
                    );
                }
            }
            default -> {
                // A letID of 0 sends no request, so the list stays as it is.
                if (details.getLetID() != 0) {
                    int letID = details.getLetID();
                    HashMap<String, Object> map = new HashMap<>();
                    // The request body is a map with the single key "id".
                    map.put("id", letID);
                    Call<SignInData> call = ApiRequestHelper.getApiService(fragment.requireContext()).deleteImportedDocument(map);
                    AppCompatActivity activity = (AppCompatActivity) fragment.requireActivity();
                    ApiRequestHelper.enqueue(call, new SignInResponseCallback(fragment), activity, true, true);
                }
            }
        }
    }
}
