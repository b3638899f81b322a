package app.items.listeners;

import android.view.MotionEvent;
import android.view.View;

public final class ParentTouchListener implements View.OnTouchListener {
  @Override
  public final boolean onTouch(View v, MotionEvent event) {
    // Keep the parent from intercepting touches until the finger is lifted.
    v.getParent().requestDisallowInterceptTouchEvent(true);
    // Masking with 255 drops pointer-index bits; 1 is ACTION_UP, which gives interception back to
    // the parent.
    int actionMasked = event.getAction() & 255;
    if (actionMasked == 1) {
      v.getParent().requestDisallowInterceptTouchEvent(false);
      return false;
    }
    return false;
  }
}
