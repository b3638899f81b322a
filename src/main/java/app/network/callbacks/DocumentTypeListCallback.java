/*
 * Retrofit callback that loads one page of document types into DocumentTypeActivity. Every outcome
 * hides the progress bar and stops the swipe-refresh spinner. On code "200" it appends the rows to
 * documentTypes, takes pageCount from the first row's totalRows, refreshes the adapter and shows
 * or hides the empty view; otherwise it toasts the message. binding and adapterDocumentTypes must
 * be initialized before a response arrives, or UninitializedPropertyAccessException is thrown.
 */
package app.network.callbacks;

import androidx.recyclerview.widget.RecyclerView;
import app.adapters.MultiTypeListAdapter;
import app.binding.DocumentTypeBinding;
import utils.AppUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.britetor.bottom_navigation_bar.settings.document_type.DocumentTypeActivity;
import com.britetor.models.AppointmentTypeData;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;

public final class DocumentTypeListCallback implements Callback {
    public final DocumentTypeActivity activity;

    public DocumentTypeListCallback(DocumentTypeActivity documentTypeActivity) {
        this.activity = documentTypeActivity;
    }

    @Override // app.network.api.ApiCallback
    public void onFailure(Call call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        DocumentTypeActivity documentTypeActivity = this.activity;
        DocumentTypeBinding documentTypeBinding = documentTypeActivity.binding;
        if (documentTypeBinding != null) {
            // On failure the loading indicators are cleared before the exception message, which
            // may be null, is toasted.
            documentTypeBinding.progressBar.setVisibility(8);
            documentTypeBinding.swipeRefresh.setRefreshing(false);
            AppUtils.INSTANCE.showMessageToast(documentTypeActivity, t.getMessage());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override // app.network.api.ApiCallback
    public void onResponse(Call call, Response response) {
        Intrinsics.checkNotNullParameter(call, "call");
        DocumentTypeActivity documentTypeActivity = this.activity;
        DocumentTypeBinding documentTypeBinding = documentTypeActivity.binding;
        if (documentTypeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Indicators are cleared before the body is inspected, so they stop whether or not the
        // request succeeded.
        documentTypeBinding.progressBar.setVisibility(8);
        DocumentTypeBinding documentTypeBinding2 = documentTypeActivity.binding;
        if (documentTypeBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        documentTypeBinding2.swipeRefresh.setRefreshing(false);
        Object obj = response.body();
        AppointmentTypeData appointmentTypeData = (AppointmentTypeData) obj;
        if (Intrinsics.areEqual(appointmentTypeData != null ? appointmentTypeData.getCode() : null, "200")) {
            Intrinsics.checkNotNull(obj);
            AppointmentTypeData appointmentTypeData2 = (AppointmentTypeData) obj;
            // An empty page leaves pageCount unchanged. Otherwise it comes from the first row
            // alone; e.g. rows carrying totalRows 42 set pageCount to 42.
            if (!((Collection) appointmentTypeData2.getData()).isEmpty()) {
                documentTypeActivity.pageCount = appointmentTypeData2.getData().get(0).getTotalRows();
            }
            // Rows are appended, not replaced, so a reload meant to start over needs documentTypes
            // emptied first.
            documentTypeActivity.documentTypes.addAll(appointmentTypeData2.getData());
            RecyclerView.Adapter documentAdapter = documentTypeActivity.adapterDocumentTypes;
            if (documentAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapterDocumentTypes");
                throw null;
            }
            documentAdapter.notifyDataSetChanged();
            MultiTypeListAdapter multiTypeListAdapter = documentTypeActivity.adapterDocumentTypes;
            if (multiTypeListAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapterDocumentTypes");
                throw null;
            }
            // The empty view depends on the adapter's total item count, not on this page. For
            // example, an empty second page after ten loaded rows still hides the empty view.
            if (multiTypeListAdapter.items.size() > 0) {
                DocumentTypeBinding documentTypeBinding3 = documentTypeActivity.binding;
                if (documentTypeBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                documentTypeBinding3.emptyView.setVisibility(8);
            } else {
                DocumentTypeBinding documentTypeBinding4 = documentTypeActivity.binding;
                if (documentTypeBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                documentTypeBinding4.emptyView.setVisibility(0);
            }
        } else {
            DocumentTypeBinding documentTypeBinding5 = documentTypeActivity.binding;
            if (documentTypeBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            documentTypeBinding5.swipeRefresh.setRefreshing(false);
            DocumentTypeBinding documentTypeBinding6 = documentTypeActivity.binding;
            if (documentTypeBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            documentTypeBinding6.progressBar.setVisibility(8);
            AppUtils appUtils = AppUtils.INSTANCE;
            // A non-"200" or null body shows its message, or the text "null".
            appUtils.showMessageToast(documentTypeActivity, String.valueOf(appointmentTypeData != null ? appointmentTypeData.getMessage() : null));
        }
    }
}
