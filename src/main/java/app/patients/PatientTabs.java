/*
 * Supplies the tab titles for a TabLayoutMediator: each tab is named by the string in titles at
 * its page position.
 */
package app.patients;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/** Names each tab of the patient screen after its page: titles[position]. */
public final class PatientTabs implements TabLayoutMediator.TabConfigurationStrategy {
    public final String[] titles;
    public final int kind;

    public PatientTabs(String[] titles, int kind) {
        this.titles = titles;
        this.kind = kind;
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        // A position at or past titles.length throws ArrayIndexOutOfBoundsException, so titles
        // needs one entry per page.
        tab.setText(titles[position]);
    }
}
