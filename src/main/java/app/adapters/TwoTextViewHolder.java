package app.adapters;

import A0.x0_2;

import android.view.View;

import com.britetor.R;
import com.google.android.material.textview.MaterialTextView;

public final class TwoTextViewHolder extends x0_2 {
    public final MaterialTextView subtitleView;
    public final MaterialTextView titleView;

    public TwoTextViewHolder(View view) {
        super(view);
        // The view with this raw id fills titleView, while R.id.title_text_view fills
        // subtitleView, so the field names do not follow the ids.
        View findViewById = view.findViewById(2131363211);
        h5.i.d(findViewById, "findViewById(...)");
        MaterialTextView materialTextView = (MaterialTextView) findViewById;
        this.titleView = materialTextView;
        View findViewById2 = view.findViewById(R.id.title_text_view);
        h5.i.d(findViewById2, "findViewById(...)");
        this.subtitleView = (MaterialTextView) findViewById2;
    }
}
