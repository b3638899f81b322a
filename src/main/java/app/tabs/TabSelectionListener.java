package app.tabs;

import app.clinical.PatientDetailFragment;

import com.github.florent37.viewtooltip.ViewTooltip;
import com.google.android.material.tabs.TabLayout;

/**
 * Listens to the patient screen's tabs for the details page: a tooltip that the page shows floats
 * over the activity, so it is closed when another tab is selected.
 */
public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {
    public final PatientDetailFragment fragment;
    public final int kind;

    public TabSelectionListener(PatientDetailFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        ViewTooltip.TooltipView tooltip = this.fragment.getTooltip();
        if (tooltip != null && tooltip.isShown()) {
            tooltip.close();
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
