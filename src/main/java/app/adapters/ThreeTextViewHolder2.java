package app.adapters;

import A0.x0_2;

import android.view.View;
import android.widget.TextView;

public final class ThreeTextViewHolder2 extends x0_2 {
    public TextView secondTextView;
    public TextView firstTextView;
    public TextView thirdTextView;

    /**
     * The three text views stay null until assigned.
     */
    public ThreeTextViewHolder2(View view) {
        super(view);
    }
}
