// Generated part of the build: the data binding annotation processor normally writes this class.
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import com.britetor.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding of activity_referring_doctor_details.
 */
public final class ReferringDoctorDetailsBinding extends app.binding.IxdeTecDetailsBinding {

    // view id -> index in the bindings array
    public static final SparseIntArray viewIds = new SparseIntArray();

    /**
     * Starts at -1 and is set to 1 by the constructor and invalidateAll. executeBindings sets it
     * to 0, and hasPendingBindings is true for any nonzero value.
     */
    public long dirtyFlags = -1L;

    static {
        // Fifteen ids fill indices 1 to 15. Index 0 is the root ScrollView.
        viewIds.put(R.id.cvUserDetailActivity, 1);
        viewIds.put(R.id.edtRefNo, 2);
        viewIds.put(R.id.edtTitle, 3);
        viewIds.put(R.id.edtFirstName, 4);
        viewIds.put(R.id.edtLastName, 5);
        viewIds.put(R.id.edtBirthDate, 6);
        viewIds.put(R.id.edtEmail, 7);
        viewIds.put(R.id.edtMobile, 8);
        viewIds.put(R.id.edtProviderNo, 9);
        viewIds.put(R.id.edtType, 10);
        viewIds.put(R.id.edtSpeciality, 11);
        viewIds.put(R.id.edtPractice, 12);
        viewIds.put(R.id.edtFirstActive, 13);
        viewIds.put(R.id.edtRefLayout, 14);
        viewIds.put(R.id.cbActive, 15);
    }

    public ReferringDoctorDetailsBinding(View root) {
        // Sixteen slots hold indices 0 to 15, one more than the highest index in viewIds.
        this(root, mapBindings(null, root, 16, null, viewIds));
    }

    private ReferringDoctorDetailsBinding(View root, Object[] bindings) {
        // Arguments follow the parent's parameter order. cbActive (15) comes first, then the card
        // (1) and the birth date (6). Each cast must match the view type in the layout. Birth date
        // (6), practice (12) and first active (13) are TextViews, type (10) and speciality (11)
        // are spinners, and the rest are EditTexts or cards. A mismatch throws ClassCastException
        // while the binding is built.
        super(root, (CheckBox) bindings[15], (MaterialCardView) bindings[1], (TextView) bindings[6],
                (EditText) bindings[7], (TextView) bindings[13], (EditText) bindings[4],
                (EditText) bindings[5], (EditText) bindings[8], (TextView) bindings[12],
                (EditText) bindings[9], (MaterialCardView) bindings[14], (EditText) bindings[2],
                (AppCompatSpinner) bindings[11], (EditText) bindings[3], (AppCompatSpinner) bindings[10]);
        ((ScrollView) bindings[0]).setTag(null);
        // Stores this binding on the root so it can be looked up from that view.
        setRootTag(root);
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Schedules executeBindings, which only clears the flag because the layout has no
        // variables.
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending. That includes the -1 the field holds before the
            // constructor sets 1.
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so no field change triggers a rebind.
        return false;
    }
}
