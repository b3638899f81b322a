/*
 * Abstract base for a binding that keeps one found view as rootView, separate from the root passed
 * to the data binding superclass.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleTextBinding extends ViewDataBinding
{
    public static final int NO_FLAGS = 0;
    public final View rootView;

    public SimpleTextBinding(final View view, final View rootView) {
        super(null, view, 0);
        this.rootView = rootView;
    }
}
