/*
 * Holds four text views of a row, all null until assigned through the setters, since construction
 * keeps only the root view. Getters return whatever was last set, so binding must run after setup.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.TextView;

public final class FourTextViewHolder extends RecyclerView.ViewHolder {
    public TextView textOne;
    public TextView textTwo;
    public TextView textFour;
    public TextView textThree;

    public FourTextViewHolder(View view) {
        super(view);
    }

    public final TextView getTextOne() {
        return this.textOne;
    }

    public final void setTextOne(TextView textOne) {
        this.textOne = textOne;
    }

    public final TextView getTextTwo() {
        return this.textTwo;
    }

    public final void setTextTwo(TextView textTwo) {
        this.textTwo = textTwo;
    }

    public final TextView getTextThree() {
        return this.textThree;
    }

    public final void setTextThree(TextView textThree) {
        this.textThree = textThree;
    }

    public final TextView getTextFour() {
        return this.textFour;
    }

    public final void setTextFour(TextView textFour) {
        this.textFour = textFour;
    }
}
