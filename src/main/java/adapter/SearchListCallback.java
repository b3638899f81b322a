/*
 * Retrofit callback for one search page. On either outcome it first hides the progress bar and
 * ends the swipe refresh, so a failed or rejected call never leaves the sheet spinning. A failure
 * shows the error text. A response is read as BillMethodData or SuburbData depending on kind, and
 * stops at a toast unless its code is "200". It then updates the host activity's row count, list
 * and adapter.
 */
package adapter;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.britetor.bottom_navigation_bar.billing_sheet.AddItemNumbersActivity;
import com.britetor.bottom_navigation_bar.settings.doctor.DoctorDetailClinicActivity;
import com.britetor.bottom_navigation_bar.settings.doctor.DoctorDetailHospitalActivity;
import com.britetor.bottom_navigation_bar.settings.hospital.HospitalDetailsActivity;
import com.britetor.bottom_navigation_bar.settings.practices.PracticesDetailsActivity;
import com.britetor.models.BillMethodData;
import com.britetor.models.BillMethodDataList;
import com.britetor.models.SuburbData;
import com.britetor.models.SuburbDataList;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import utils.AppUtils;

/**
 * Receives one page of a search shown in a bottom sheet (suburbs, or item numbers for kind 29).
 * The page is appended to the host's result list, the host's total row count is taken from the
 * first row, and the sheet's empty text shows while the list has no rows. The kind picks the
 * host: 4 DoctorDetailClinicActivity, 5 DoctorDetailHospitalActivity, 6 HospitalDetailsActivity,
 * 8 PracticesDetailsActivity, 29 AddItemNumbersActivity.
 */
public class SearchListCallback implements Callback {
    public final ProgressBar progressBar;
    public final SwipeRefreshLayout refreshLayout;
    /**
     * Cast both to Context and to the activity that kind selects, so it must be an instance of
     * that activity.
     */
    public final Object host;
    public final TextView emptyText;
    /**
     * Decides how the body is parsed (29 as BillMethodData, anything else as SuburbData) and which
     * host fields are updated.
     */
    public final int kind;

    public SearchListCallback(ProgressBar progressBar, SwipeRefreshLayout refreshLayout, Object host, TextView emptyText, int kind) {
        this.progressBar = progressBar;
        this.refreshLayout = refreshLayout;
        this.host = host;
        this.emptyText = emptyText;
        this.kind = kind;
    }

    @Override
    public void onFailure(Call call, Throwable error) {
        progressBar.setVisibility(View.GONE);
        refreshLayout.setRefreshing(false);
        AppUtils.showMessageToast((Context) host, error.getMessage());
    }

    @Override
    public void onResponse(Call call, Response response) {
        progressBar.setVisibility(View.GONE);
        refreshLayout.setRefreshing(false);
        Object body = response.body();
        String code;
        String message;
        List rows;
        // The value -1 marks a page with no first row, and the host count is then left as it was.
        // A page whose first row reports 42 sets the count to 42; an empty page keeps the earlier
        // count.
        int totalRows = -1;
        if (kind == 29) {
            BillMethodData data = (BillMethodData) body;
            // A null body gives a null code, which fails the "200" check below; String.valueOf
            // then shows the text "null".
            code = data != null ? data.getCode() : null;
            message = data != null ? data.getMessage() : null;
            rows = data != null ? data.getData() : null;
            if (rows != null && !rows.isEmpty()) {
                totalRows = ((BillMethodDataList) rows.get(0)).getTotalRows();
            }
        } else {
            SuburbData data = (SuburbData) body;
            code = data != null ? data.getCode() : null;
            message = data != null ? data.getMessage() : null;
            rows = data != null ? data.getData() : null;
            if (rows != null && !rows.isEmpty()) {
                totalRows = ((SuburbDataList) rows.get(0)).getTotalRows();
            }
        }
        // Constant-first equals, so a null code counts as a mismatch rather than throwing.
        if (!"200".equals(code)) {
            AppUtils.showToast((Context) host, String.valueOf(message), false, false);
            return;
        }
        List list;
        RecyclerView.Adapter adapter;
        // Each host keeps its count, list and adapter under different field names. The default
        // branch covers kind 29 and also any kind not listed above.
        switch (kind) {
            case 4: {
                DoctorDetailClinicActivity activity = (DoctorDetailClinicActivity) host;
                if (totalRows >= 0) {
                    activity.selectedIndex = totalRows;
                }
                list = activity.faxViews;
                adapter = activity.searchHelper;
                break;
            }
            case 5: {
                DoctorDetailHospitalActivity activity = (DoctorDetailHospitalActivity) host;
                if (totalRows >= 0) {
                    activity.pageCount = totalRows;
                }
                list = activity.tempViews;
                adapter = activity.listAdapter;
                break;
            }
            case 6: {
                HospitalDetailsActivity activity = (HospitalDetailsActivity) host;
                if (totalRows >= 0) {
                    activity.pageCount = totalRows;
                }
                list = activity.pendingViews;
                adapter = activity.prefsHelper;
                break;
            }
            case 8: {
                PracticesDetailsActivity activity = (PracticesDetailsActivity) host;
                if (totalRows >= 0) {
                    activity.pendingCount = totalRows;
                }
                list = activity.fieldList;
                adapter = activity.detailAdapter;
                break;
            }
            default: {
                AddItemNumbersActivity activity = (AddItemNumbersActivity) host;
                if (totalRows >= 0) {
                    activity.itemCounter = totalRows;
                }
                list = activity.searchItemList;
                adapter = activity.searchAdapter;
                break;
            }
        }
        // The rows are added to whatever the list already holds, so successive pages pile up in
        // one list.
        list.addAll(rows);
        adapter.notifyDataSetChanged();
        // Visibility is based on the whole accumulated list, not this page. An empty later page
        // keeps the text hidden while earlier rows remain.
        emptyText.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
