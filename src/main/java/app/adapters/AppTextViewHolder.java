/*
 * Holds the name and code text views of a list row, looked up once by id when the holder is
 * created so that binding code can write to them without searching the layout again.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.britetor.R;

/**
 * Both fields are final and cast at construction, so the row layout must contain both ids as
 * AppCompatTextView instances.
 */
public final class AppTextViewHolder extends RecyclerView.ViewHolder {
    public final AppCompatTextView nameView;
    public final AppCompatTextView codeView;

    public AppTextViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.txtName);
        this.nameView = (AppCompatTextView) findViewById;
        View findViewById2 = view.findViewById(R.id.txtCode);
        this.codeView = (AppCompatTextView) findViewById2;
    }
}
