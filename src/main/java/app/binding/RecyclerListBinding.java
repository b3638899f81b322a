/*
 * Binds a list layout. ViewDataBinding.mapBindings fills a 4-slot array using sViewsWithIds; slot
 * 3 becomes the RecyclerView and slot 1 the divider, and both are passed to RecyclerHostBinding.
 * The root RelativeLayout at slot 0 has its tag cleared, the binding is attached to it and a first
 * rebind is scheduled; rebinds only clear dirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public final class RecyclerListBinding extends RecyclerHostBinding {

  // view id -> index in the bindings array
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long dirtyFlags = -1L;

  static {
    sViewsWithIds.put(2131362933, 1);
    sViewsWithIds.put(2131363071, 2);
    sViewsWithIds.put(2131362773, 3);
  }

  public RecyclerListBinding(View v) {
    // 4 slots: the root at 0 plus table slots 1 to 3.
    this(v, ViewDataBinding.mapBindings(null, v, 4, null, sViewsWithIds));
  }

  private RecyclerListBinding(View v, Object[] bindings) {
    super(v, (RecyclerView) bindings[3], (View) bindings[1]);
    ((RelativeLayout) bindings[0]).setTag(null);
    setRootTag(v);
    synchronized (this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    /**
     * Nothing is observed, so no field change triggers a rebind.
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
