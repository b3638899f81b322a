/*
 * Reacts to taps on the billing list screen, with the action chosen by the kind given at
 * construction. Kind 0 sends a back press through the activity's OnBackPressedDispatcher. Any
 * other kind swaps the billing container's content for a new patient list fragment, and the back
 * button can undo that swap.
 */
package app.billing;

import android.view.View;

import app.patients.PatientListFragment;
import com.britetor.R;
import com.britetor.bottom_navigation_bar.billing_sheet.BillingListActivity;
import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * Click listener for the billing list screen.
 *
 * <p>Kind 0 goes back, other kinds open the patient list fragment on the back stack.</p>
 */
public class BillingClickListener implements View.OnClickListener {
    public final int kind;
    public final BillingListActivity activity;

    public BillingClickListener(BillingListActivity billingListActivity, int i) {
        this.kind = i;
        this.activity = billingListActivity;
    }

    @Override
    public final void onClick(View view) {
        BillingListActivity billingListActivity = this.activity;
        switch (this.kind) {
            case 0:
                int i = BillingListActivity.classInitTrigger;
                billingListActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            default:
                int i2 = BillingListActivity.classInitTrigger;
                FragmentManager supportFragmentManager = billingListActivity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                FragmentTransaction backStackRecord = supportFragmentManager.beginTransaction();
                // Replaces whatever fragment sits in flBilling. The tag FromBillingListing lets
                // the new fragment be looked up by tag later.
                backStackRecord.replace(R.id.flBilling, new PatientListFragment(), "FromBillingListing");
                // Throws if this transaction has been marked as barred from the back stack.
                if (!backStackRecord.isAddToBackStackAllowed()) {
                    throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
                }
                // The entry has no name, so a back press simply pops it and shows the billing list
                // again.
                backStackRecord.addToBackStack(null);
                // commit runs asynchronously, and like any commit it throws if called after the
                // activity has saved its state.
                backStackRecord.commit();

                return;
        }
    }
}
