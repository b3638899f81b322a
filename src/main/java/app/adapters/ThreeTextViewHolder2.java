/*
 * Holds three text views of a row in mutable fields that stay null until the setters assign them,
 * as the constructor stores only the root view. The getters simply return the last assigned view,
 * so creating code must call all three setters before any binding uses them.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.TextView;

public final class ThreeTextViewHolder2 extends RecyclerView.ViewHolder {
    public TextView secondTextView;
    public TextView firstTextView;
    public TextView thirdTextView;

    public ThreeTextViewHolder2(View view) {
        super(view);
    }

    public final TextView getFirstTextView() {
        return this.firstTextView;
    }

    public final void setFirstTextView(TextView firstTextView) {
        this.firstTextView = firstTextView;
    }

    public final TextView getSecondTextView() {
        return this.secondTextView;
    }

    public final void setSecondTextView(TextView secondTextView) {
        this.secondTextView = secondTextView;
    }

    public final TextView getThirdTextView() {
        return this.thirdTextView;
    }

    public final void setThirdTextView(TextView thirdTextView) {
        this.thirdTextView = thirdTextView;
    }
}
