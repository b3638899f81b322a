package app.adapters;

import A0.x0_2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.britetor.R;

public final class AppPairViewHolder extends x0_2 {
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
}
