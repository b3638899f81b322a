// Part of the build: the app's mapper (com.britetor.DataBinderMapperImpl) assembles the list
// layouts' bindings itself, and the steps of ViewDataBinding it takes there are protected in the
// library; this class, in the library's package, hands them on.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;

/**
 * ViewDataBinding's mapBindings, setRootTag and requestRebind, for the app's mapper.
 */
public final class MapperSteps {
  private MapperSteps() {
  }

  /** Maps the views of a layout that includes no other layout. */
  public static Object[] mapBindings(View root, int numBindings, SparseIntArray viewsWithIds) {
    return ViewDataBinding.mapBindings(null, root, numBindings, null, viewsWithIds);
  }

  public static void setRootTag(ViewDataBinding binding, View root) {
    binding.setRootTag(root);
  }

  public static void requestRebind(ViewDataBinding binding) {
    binding.requestRebind();
  }
}
