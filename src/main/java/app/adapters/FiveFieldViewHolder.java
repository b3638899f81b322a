/*
 * Keeps five text views of a row, looked up once by id when the holder is built. The first four
 * are cast to MaterialTextView and the fifth to a plain TextView, so the layout must use matching
 * view types. A missing id leaves its field null, and binding code would then fail on first use.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.TextView;

import com.britetor.R;
import com.google.android.material.textview.MaterialTextView;

public final class FiveFieldViewHolder extends RecyclerView.ViewHolder {
    public final MaterialTextView fieldOneView;
    public final MaterialTextView fieldTwoView;
    public final MaterialTextView fieldThreeView;
    public final MaterialTextView fieldFourView;
    public final TextView fieldFiveView;


    public FiveFieldViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.subtitleText);
        this.fieldOneView = (MaterialTextView) findViewById;
        View findViewById2 = view.findViewById(R.id.statusText);
        this.fieldTwoView = (MaterialTextView) findViewById2;
        // Looked up by a raw numeric id rather than a named R.id constant; the layout must still
        // hold a MaterialTextView under that id.
        View findViewById3 = view.findViewById(2131363194);
        this.fieldThreeView = (MaterialTextView) findViewById3;
        View findViewById4 = view.findViewById(R.id.detailTextView);
        this.fieldFourView = (MaterialTextView) findViewById4;
        View findViewById5 = view.findViewById(R.id.shipToText);
        this.fieldFiveView = (TextView) findViewById5;
    }
}
