/*
 * Holds a RecyclerView and a divider View for subclasses, passing no binding component and zero
 * observed fields to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public abstract class RecyclerHostBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;
  public final View divider;

  public RecyclerHostBinding(View v,
                           RecyclerView recyclerView, View divider) {
    super(null, v, 0);
    this.recyclerView = recyclerView;
    this.divider = divider;
  }

  public static final int DEFAULT_STATE = 0;
}
