/*
 * Handles one page of a suburb search for the patient screen. The four-argument constructor stores
 * a progress bar, a refresh layout, the fragment and an empty-state text view in Object fields,
 * which both callbacks cast back to those types. onResponse and onFailure call those casts, so
 * they run only on an instance built that way, not on one filled with HashMaps by the no-argument
 * constructor. On code "200" results are appended to the fragment's list and the empty view is
 * toggled; otherwise the server message is toasted.
 */
package app.clinical;

import retrofit2.Call;
import retrofit2.Callback;

import utils.AppUtils;

import retrofit2.Response;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.britetor.models.SuburbData;
import com.britetor.models.SuburbDataList;

import java.security.GeneralSecurityException;
import java.util.HashMap;
import androidx.recyclerview.widget.RecyclerView;
import app.adapters.MultiTypeListAdapter;

/**
 * Either a suburb search callback or, when built from maps, a registry of parsers and serializers.
 */
public final class SuburbCallback implements Callback {
    public final Object progressBar;
    public final Object refreshLayout;
    public final Object owner;
    public final Object emptyView;

    public SuburbCallback() {
        this.progressBar = new HashMap<>();
        this.refreshLayout = new HashMap<>();
        this.owner = new HashMap<>();
        this.emptyView = new HashMap<>();
    }

    /**
     * The argument order fixes which field holds which view; the callbacks rely on this mapping in
     * their casts.
     */
    public SuburbCallback(ProgressBar progressBar, SwipeRefreshLayout swipeRefreshLayout, PatientDetailFragment patientDetailFragment, TextView textView) {
        this.progressBar = progressBar;
        this.refreshLayout = swipeRefreshLayout;
        this.owner = patientDetailFragment;
        this.emptyView = textView;
    }

    @Override
    public void onFailure(Call call, Throwable error) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(call, "call");
        ((ProgressBar) this.progressBar).setVisibility(8);
        ((SwipeRefreshLayout) this.refreshLayout).setRefreshing(false);
        // Without a context requireContext would throw IllegalStateException, so a detached
        // fragment gets no toast.
        if (((PatientDetailFragment) this.owner).getContext() == null) {
            return;
        }
        AppUtils appUtils = AppUtils.INSTANCE;
        AppUtils.showMessageToast(((PatientDetailFragment) this.owner).requireContext(), error.getMessage());
    }

    @Override
    public void onResponse(Call call, Response response) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(call, "call");
        View progress = (ProgressBar) this.progressBar;
        // 8 is View.GONE; the progress bar and the refresh spinner are cleared first on every
        // response, whatever the result code.
        progress.setVisibility(8);
        SwipeRefreshLayout refresh = (SwipeRefreshLayout) this.refreshLayout;
        refresh.setRefreshing(false);
        Object obj = response.body();
        SuburbData suburbData = (SuburbData) obj;
        boolean success = kotlin.jvm.internal.Intrinsics.areEqual(suburbData != null ? suburbData.getCode() : null, "200");
        PatientDetailFragment fragment = (PatientDetailFragment) this.owner;
        if (success) {
            kotlin.jvm.internal.Intrinsics.checkNotNull(obj);
            SuburbData suburbData2 = (SuburbData) obj;
            if (!suburbData2.getData().isEmpty()) {
                // totalPages takes getTotalRows() from the first returned item; an empty page
                // leaves the earlier value untouched.
                fragment.totalPages = ((SuburbDataList) suburbData2.getData().get(0)).getTotalRows();
            }
            // Results are appended, not replaced, so successive pages pile up in searchResults.
            fragment.searchResults.addAll(suburbData2.getData());
            RecyclerView.Adapter adapter = fragment.searchAdapter;
            if (adapter == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapterSuburb");
                throw null;
            }
            adapter.notifyDataSetChanged();
            MultiTypeListAdapter documentAdapter = fragment.searchAdapter;
            if (documentAdapter == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapterSuburb");
                throw null;
            }
            View empty = (TextView) this.emptyView;
            // The empty view follows the adapter's own items list: any item hides it (GONE), none
            // shows it (0 is View.VISIBLE).
            if (documentAdapter.items.size() > 0) {
                empty.setVisibility(8);
                return;
            } else {
                empty.setVisibility(0);
                return;
            }
        }
        refresh.setRefreshing(false);
        progress.setVisibility(8);
        AppUtils appUtils = AppUtils.INSTANCE;
        // String.valueOf makes a null body or message show as the text "null".
        AppUtils.showToast(fragment.requireContext(), String.valueOf(suburbData != null ? suburbData.getMessage() : null), false, false);
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
