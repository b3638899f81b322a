/*
 * Holds four text columns of a row in mutable fields that start null; the creator assigns them
 * through the setters, because the constructor looks up no views. The field order differs from the
 * column numbering, so use the named getters rather than relying on the order of declaration.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.TextView;

public final class FourTextRowViewHolder extends RecyclerView.ViewHolder {
    public TextView columnOne;
    public TextView columnThree;
    public TextView columnFour;
    public TextView columnTwo;

    /**
     * Stores only the row view; each column stays null until its setter is called.
     */
    public FourTextRowViewHolder(View view) {
        super(view);
    }

    public final TextView getColumnOne() {
        return this.columnOne;
    }

    public final void setColumnOne(TextView columnOne) {
        this.columnOne = columnOne;
    }

    public final TextView getColumnTwo() {
        return this.columnTwo;
    }

    public final void setColumnTwo(TextView columnTwo) {
        this.columnTwo = columnTwo;
    }

    public final TextView getColumnThree() {
        return this.columnThree;
    }

    public final void setColumnThree(TextView columnThree) {
        this.columnThree = columnThree;
    }

    public final TextView getColumnFour() {
        return this.columnFour;
    }

    public final void setColumnFour(TextView columnFour) {
        this.columnFour = columnFour;
    }
}
