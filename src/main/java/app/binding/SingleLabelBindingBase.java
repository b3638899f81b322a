package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the start layout's binding; the layout binds no views.
 */
public abstract class SingleLabelBindingBase extends ViewDataBinding {

    public SingleLabelBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
