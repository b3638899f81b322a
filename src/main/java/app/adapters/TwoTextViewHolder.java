/*
 * Row holder that looks up its two text views once, in the constructor, so every later bind reuses
 * them. A missing id makes checkNotNullExpressionValue throw a NullPointerException as soon as the
 * holder is created.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;

import com.britetor.R;
import com.google.android.material.textview.MaterialTextView;

public final class TwoTextViewHolder extends RecyclerView.ViewHolder {
    public final MaterialTextView subtitleView;
    public final MaterialTextView titleView;

    public TwoTextViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(2131363211);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        MaterialTextView materialTextView = (MaterialTextView) findViewById;
        this.titleView = materialTextView;
        View findViewById2 = view.findViewById(R.id.title_text_view);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.subtitleView = (MaterialTextView) findViewById2;
    }
}
