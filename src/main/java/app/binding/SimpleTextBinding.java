package app.binding;

import android.view.View;

import Z.BindingBase;

public abstract class SimpleTextBinding extends BindingBase
{
    public static final int NO_FLAGS = 0;
    public final View rootView;

    /**
     * Stores rootView as given and passes the other view to BindingBase.
     */
    public SimpleTextBinding(final View view, final View rootView) {
        super(0, view, null);
        this.rootView = rootView;
    }
}
