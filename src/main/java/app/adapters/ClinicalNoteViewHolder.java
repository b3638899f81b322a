/*
 * Caches the four text views of a clinical note row. The constructor looks none of them up, so
 * each field stays null until the adapter calls its setter. The getters only hand back what was
 * last set.
 */
package app.adapters;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A clinical note row of MultiTypeListAdapter type 13; the adapter sets its views.
 */
public final class ClinicalNoteViewHolder extends RecyclerView.ViewHolder {
    public TextView docname;
    public TextView reason;
    public TextView status;
    public TextView date;

    /**
     * Passes the inflated row to RecyclerView.ViewHolder, which keeps it as itemView; no child
     * view is read here.
     */
    public ClinicalNoteViewHolder(View view) {
        super(view);
    }

    public TextView getDocname() {
        return docname;
    }

    public void setDocname(TextView docname) {
        this.docname = docname;
    }

    public TextView getReason() {
        return reason;
    }

    public void setReason(TextView reason) {
        this.reason = reason;
    }

    public TextView getStatus() {
        return status;
    }

    public void setStatus(TextView status) {
        this.status = status;
    }

    public TextView getDate() {
        return date;
    }

    public void setDate(TextView date) {
        this.date = date;
    }
}
