package app.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import databinding.BindingBase;

/**
 * Base holding a list and a divider view. Both are final and fixed at construction.
 */
public abstract class RecyclerHostBinding extends BindingBase {
  public final RecyclerView recyclerView;
  public final View divider;

  public RecyclerHostBinding(View v,
                           RecyclerView recyclerView, View divider) {
    super(0, v, null);
    this.recyclerView = recyclerView;
    this.divider = divider;
  }

  public static final int DEFAULT_STATE = 0;
}
