package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.britetor.R;

public final class AppPairViewHolder extends RecyclerView.ViewHolder {
    public final AppCompatTextView countTextView;
    public final AppCompatTextView headerView;


    /**
     * headerView is read from valueTextView and countTextView from btnCount; both must be
     * AppCompatTextView.
     */
    public AppPairViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.valueTextView);
        this.headerView = (AppCompatTextView) findViewById;
        View findViewById2 = view.findViewById(R.id.btnCount);
        this.countTextView = (AppCompatTextView) findViewById2;
    }

    /**
     * countTextView under the name FilterableListAdapter (type 3, health funds) uses for the fund
     * name.
     */
    public final AppCompatTextView getKeyView() {
        return countTextView;
    }

    /**
     * headerView (the valueTextView id) under the name FilterableListAdapter uses for the fund
     * code.
     */
    public final AppCompatTextView getValueTextView() {
        return headerView;
    }
}
