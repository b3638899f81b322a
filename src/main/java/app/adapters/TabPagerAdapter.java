/*
 * Builds the fragment for each of the four pages of the patient detail pager, and
 * FragmentStateAdapter asks createFragment for a page when it needs one.
 */
package app.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.clinical.PatientAppointmentsFragment;
import app.clinical.PatientClinicalFragment;
import app.clinical.PatientDetailFragment;
import app.clinical.PatientDocumentFragment;

/**
 * The four pages of PatientDetailParentActivity, in the order of its tab titles: details,
 * diagnoses (clinical notes), df (appointments) and documents.
 */
public final class TabPagerAdapter extends FragmentStateAdapter {
    public TabPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Positions 0 to 2 have their own cases, and every other position falls to the default and
        // gets the documents page. That covers 3 and any value out of range.
        switch (position) {
            case 0:
                return new PatientDetailFragment();
            case 1:
                return new PatientClinicalFragment();
            case 2:
                return new PatientAppointmentsFragment();
            default:
                return new PatientDocumentFragment();
        }
    }

    @Override
    public int getItemCount() {
        // Fixed at four, so the pager only asks for positions 0 to 3.
        return 4;
    }
}
