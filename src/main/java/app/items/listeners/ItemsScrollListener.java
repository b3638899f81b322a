/*
 * Closes an open tooltip when its host view scrolls vertically. The target is cast according to
 * kind: 0 expects an ItemsDetailActivity and any other kind a PatientDetailFragment, so a
 * mismatched pair throws ClassCastException.
 */
package app.items.listeners;

import android.view.View;

import com.github.florent37.viewtooltip.ViewTooltip;

import com.britetor.bottom_navigation_bar.settings.items.ItemsDetailActivity;

import app.clinical.PatientDetailFragment;

public final class ItemsScrollListener implements View.OnScrollChangeListener {
  public final int kind;
  public final Object target;

  public ItemsScrollListener(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onScrollChange(View view, int x, int y, int oldX, int oldY) {
    Object obj = this.target;
    switch (kind) {
      case 0:
        // Only vertical movement counts; a purely horizontal scroll leaves the tooltip open.
        if (y != oldY) {
          ViewTooltip.TooltipView viewRef = ((com.britetor.bottom_navigation_bar.settings.items.ItemsDetailActivity) obj).tooltip;
          // The tooltip field is null when no tooltip has been shown, hence the check.
          if (viewRef != null) {
            viewRef.close();
            break;
          }
        } else {
          int defaultValue = com.britetor.bottom_navigation_bar.settings.items.ItemsDetailActivity.defaultValue;
        }
        break;
      default:
        if (y != oldY) {
          PatientDetailFragment patientDetailFragment = (PatientDetailFragment) obj;
          ViewTooltip.TooltipView fragmentTooltip = patientDetailFragment.getTooltip();
          if (fragmentTooltip != null) {
            fragmentTooltip.close();

            break;
          }
        }
        break;
    }
  }
}
