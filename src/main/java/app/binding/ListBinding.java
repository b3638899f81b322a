/*
 * Abstract base that holds a RecyclerView and a placeholder view for subclasses; it passes no
 * binding component and zero local fields to ViewDataBinding, so it observes nothing.
 */
package app.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public abstract class ListBinding extends ViewDataBinding {

    public static final int noFlags = 0;

    public final RecyclerView recyclerView;

    public final View placeholderView;

    public ListBinding(View root, RecyclerView recyclerView, View view) {
        super(null, root, noFlags);
        this.recyclerView = recyclerView;
        this.placeholderView = view;
    }
}
