/*
 * Carries the description, code, status and rule views of an item row. The constructor leaves all
 * four null, so the adapter must call each setter before that getter's result is used.
 */
package app.adapters;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * An item row of MultiTypeListAdapter type 10; the adapter sets its views.
 */
public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public TextView description;
    public TextView code;
    public TextView statusView;
    public TextView ruleView;

    /**
     * Only passes the row view to RecyclerView.ViewHolder; a recycled holder keeps whatever views
     * were set on it earlier.
     */
    public ItemViewHolder(View view) {
        super(view);
    }

    public TextView getDescription() {
        return description;
    }

    public void setDescription(TextView description) {
        this.description = description;
    }

    public TextView getCode() {
        return code;
    }

    public void setCode(TextView code) {
        this.code = code;
    }

    public TextView getStatusView() {
        return statusView;
    }

    public void setStatusView(TextView statusView) {
        this.statusView = statusView;
    }

    public TextView getRuleView() {
        return ruleView;
    }

    public void setRuleView(TextView ruleView) {
        this.ruleView = ruleView;
    }
}
