package app.pager;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.britetor.bottom_navigation_bar.patient_list.PatientDetailParentActivity;
import com.google.android.material.tabs.TabLayout;

/**
 * Page changes of the patient screen's tabs (details, diagnoses, df, documents). The toolbar
 * shows the selected tab's title and only the actions of that page: the menu on the details page,
 * add on the diagnoses and documents pages, filter on the df and documents pages.
 */
public final class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final PatientDetailParentActivity activity;
    public final int kind;

    public PageChangeCallback(PatientDetailParentActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onPageSelected(int position) {
        PatientDetailParentActivity activity = this.activity;
        TabLayout.Tab tab = activity.binding.tabLayout.getTabAt(position);
        if (tab != null) {
            activity.toolbarTitle.setText(tab.getText());
        }
        activity.imgMenu.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        activity.imgAdd.setVisibility(position == 1 || position == 3 ? View.VISIBLE : View.GONE);
        activity.imgFilter.setVisibility(position == 2 || position == 3 ? View.VISIBLE : View.GONE);
        activity.imgSearch.setVisibility(View.GONE);
    }
}
