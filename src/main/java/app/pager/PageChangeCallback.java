package app.pager;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.britetor.R;
import com.britetor.bottom_navigation_bar.patient_list.PatientDetailParentActivity;
import com.google.android.material.tabs.TabLayout;

/**
 * Page changes of the patient screen's tabs (details, diagnoses, df, documents). The toolbar
 * shows the selected tab's title and only the buttons of that page, each page's own back button
 * among them: the menu on the details page, add on the diagnoses (clinical notes) and documents
 * pages, filter on the df (appointments) page; the documents page has its filter beside its
 * search field.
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
        activity.imgBack.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        activity.imgMenu.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        activity.imgSearch.setVisibility(View.GONE);
        shown(R.id.imgBack, position == 1 || position == 2);
        shown(R.id.imgAdd, position == 1);
        shown(R.id.imgFilter, position == 2);
        shown(R.id.backButton, position == 3);
        shown(R.id.addDocumentButton, position == 3);
    }

    private void shown(int id, boolean shown) {
        activity.findViewById(id).setVisibility(shown ? View.VISIBLE : View.GONE);
    }
}
