/*
 * Handles the Retrofit replies of PatientDocumentFragment. Type 0 handles a save reply: on code
 * "200" it shows the message, closes uploadDialog and calls resetAndReload; otherwise it only
 * shows the message. Any other type handles one page of the document list. It stops the loading
 * indicators, appends the rows to documentList, notifies the adapter of the inserted range and
 * toggles the empty-state title. onItemLongClick opens the edit and delete sheet that
 * DocumentItemClickListener acts on.
 */
package app.clinical;

import androidx.recyclerview.widget.RecyclerView;
import app.adapters.FilterableListAdapter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.binding.ListRootBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import utils.AppUtils;

import android.app.Activity;

import com.britetor.models.DocumentInPatientData;
import com.britetor.models.SignInData;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import com.britetor.R;
import com.britetor.models.DocumentInPatientDataDetails;

public final class DocumentResponseCallback implements Callback {

    public final int type;
    public final PatientDocumentFragment fragment;

    public DocumentResponseCallback(PatientDocumentFragment patientDocumentFragment, int i) {
        this.type = i;
        this.fragment = patientDocumentFragment;
    }

    @Override
    public void onResponse(Call apiCall, Response apiResponse) {
        switch (this.type) {
            case 0 -> {
                Intrinsics.checkNotNullParameter(apiCall, "call");
                SignInData signInData = (SignInData) apiResponse.body();
                if (Intrinsics.areEqual(signInData != null ? signInData.getCode() : null, "200")) {
                    // The toast is skipped when hostActivity is null, but the dialog is still
                    // closed and the list still reloaded.
                    Activity activity = fragment.hostActivity;
                    if (activity != null) {
                        AppUtils.INSTANCE.showToast(activity, ((SignInData) apiResponse.body()).getMessage(), true, false);
                    }
                    BottomSheetDialog loadingDialog = fragment.uploadDialog;
                    // uploadDialog must have been shown before this reply arrives. Otherwise
                    // checkNotNull throws.
                    Intrinsics.checkNotNull(loadingDialog);
                    loadingDialog.dismiss();
                    fragment.resetAndReload();
                    return;
                }
                Activity activity = fragment.hostActivity;
                if (activity != null) {
                    // With no body, String.valueOf turns the null message into the text "null".
                    AppUtils.INSTANCE.showToast(activity, String.valueOf(signInData != null ? signInData.getMessage() : null), false, false);
                }
            }

            default -> {
                Intrinsics.checkNotNullParameter(apiCall, "call");
                ListRootBinding listRootBinding = fragment.binding;
                if (listRootBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    listRootBinding = null;
                }
                // 8 is View.GONE. The progress bar and swipe refresh are cleared before the code
                // is checked, so success and error both end the loading state.
                listRootBinding.progressBar.setVisibility(8);
                ListRootBinding listRootBinding2 = fragment.binding;
                if (listRootBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    listRootBinding2 = null;
                }
                listRootBinding2.swipeRefresh.setRefreshing(false);

                DocumentInPatientData documentInPatientData = (DocumentInPatientData) apiResponse.body();
                String code = documentInPatientData != null ? documentInPatientData.getCode() : null;
                if (Intrinsics.areEqual(code, "200")) {
                    Intrinsics.checkNotNull(apiResponse.body());
                    DocumentInPatientData data = (DocumentInPatientData) apiResponse.body();
                    if (!data.getData().isEmpty()) {
                        // The first row's total row count is stored in fragment.retryCount. An
                        // empty page leaves the previous value in place.
                        fragment.retryCount = (data.getData().get(0)).getTotalRows();
                    }

                    // Rows are appended rather than replacing the list. Example: with 20 rows held
                    // and a page of 10, the adapter is told about 10 rows inserted at position 20.
                    int xPosition = fragment.documentList.size();
                    fragment.documentList.addAll(data.getData());

                    RecyclerView.Adapter documentAdapter = fragment.documentAdapter;
                    if (documentAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapterPatientDocument");
                        documentAdapter = null;
                    }
                    int yPosition = fragment.documentList.size();
                    documentAdapter.notifyItemRangeInserted(xPosition, yPosition - xPosition);
                    FilterableListAdapter documentAdapter2 = fragment.documentAdapter;
                    if (documentAdapter2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapterPatientDocument");
                        documentAdapter2 = null;
                    }
                    // The adapter's own items list decides visibility: empty shows titleText (0 is
                    // View.VISIBLE), and non-empty hides it.
                    if (((List<?>) documentAdapter2.items).size() > 0) {
                        ListRootBinding listRootBinding3 = fragment.binding;
                        if (listRootBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            listRootBinding3 = null;
                        }
                        listRootBinding3.titleText.setVisibility(8);
                    } else {
                        ListRootBinding listRootBinding4 = fragment.binding;
                        if (listRootBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            listRootBinding4 = null;
                        }
                        listRootBinding4.titleText.setVisibility(0);
                    }
                } else {
                    // A non-"200" reply leaves documentList and the adapter untouched and only
                    // shows the message.
                    AppUtils.INSTANCE.showMessageToast(fragment.requireContext(), String.valueOf(documentInPatientData != null ? documentInPatientData.getMessage() : null));
                }
            }
        }
    }

    @Override
    public void onFailure(Call apiCall, Throwable th) {
        // Only non-zero types reset the progress bar and swipe refresh on failure. Type 0 just
        // shows the error.
        switch (this.type) {
            case 0 -> {
                Intrinsics.checkNotNullParameter(apiCall, "call");

                AppUtils.INSTANCE.showMessageToast(fragment.requireContext(), th.getMessage());
            }

            default -> {
                Intrinsics.checkNotNullParameter(apiCall, "call");
                ListRootBinding listRootBinding = fragment.binding;
                if (listRootBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    listRootBinding = null;
                }
                listRootBinding.progressBar.setVisibility(8);
                ListRootBinding listRootBinding2 = fragment.binding;
                if (listRootBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    listRootBinding2 = null;
                }
                listRootBinding2.swipeRefresh.setRefreshing(false);

                AppUtils.INSTANCE.showMessageToast(fragment.requireContext(), th.getMessage());
            }
        }
    }

    /**
     * Long press on a row of the document list (DocumentLongClickListener): a sheet offers to edit
     * or to delete that document, handled by DocumentItemClickListener types 0 and 1, which close
     * it through fragment.optionsDialog.
     */
    public final void onItemLongClick(int position) {
        // The position is used directly as an index into documentList, so it must match the
        // adapter's row order.
        DocumentInPatientDataDetails details = fragment.documentList.get(position);
        Context context = fragment.requireContext();
        BottomSheetDialog optionsDialog = new BottomSheetDialog(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_yes_no_billing, null);
        ((TextView) view.findViewById(R.id.yes_text)).setText(R.string.edit);
        ((TextView) view.findViewById(R.id.no_text)).setText(R.string.delete);
        view.findViewById(R.id.yes_card).setOnClickListener(new DocumentItemClickListener(fragment, details, 0));
        view.findViewById(R.id.no_card).setOnClickListener(new DocumentItemClickListener(fragment, details, 1));
        // The sheet is stored before it is shown so the edit and delete listeners can dismiss it.
        // Each long press replaces the stored sheet.
        fragment.optionsDialog = optionsDialog;
        optionsDialog.setContentView(view);
        optionsDialog.show();
    }
}
