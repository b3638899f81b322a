/*
 * Holds three text rows of a list item in fields that start null and are filled through setters,
 * because construction keeps only the root view. Binding code must set all three before reading
 * them through the getters.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.TextView;

public final class ThreeTextRowViewHolder extends RecyclerView.ViewHolder {
    public TextView rowOne;
    public TextView rowThree;
    public TextView rowTwo;

    public ThreeTextRowViewHolder(View view) {
        super(view);
    }

    public final TextView getRowOne() {
        return this.rowOne;
    }

    public final void setRowOne(TextView rowOne) {
        this.rowOne = rowOne;
    }

    public final TextView getRowTwo() {
        return this.rowTwo;
    }

    public final void setRowTwo(TextView rowTwo) {
        this.rowTwo = rowTwo;
    }

    public final TextView getRowThree() {
        return this.rowThree;
    }

    public final void setRowThree(TextView rowThree) {
        this.rowThree = rowThree;
    }
}
