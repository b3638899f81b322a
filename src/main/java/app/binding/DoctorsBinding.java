package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * The binding of activity_doctors under the name DoctorsActivity reads it by; its views are
 * ActivityDoctorsBinding's, the name its listeners read them by.
 */
public abstract class DoctorsBinding extends ActivityDoctorsBinding {
    public DoctorsBinding(View root, View overlay, ConstraintLayout container, LinearLayout filterPanel,
            ProgressBar progressBar, SwipeRefreshLayout swipeRefresh, RecyclerView recyclerView,
            View searchContainer, View statusLayout, View toolbar, TextView tvNoData) {
        super(root, overlay, container, filterPanel, progressBar, swipeRefresh, recyclerView, searchContainer,
                statusLayout, toolbar, tvNoData);
    }
}
