// Generated part of the build: the data binding annotation processor normally writes this class.
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import com.britetor.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding of activity_sign_in.
 */
public final class SignInBinding extends databinding.ActivitySignInBinding {

    // view id -> index in the bindings array
    public static final SparseIntArray viewIds = new SparseIntArray();

    /**
     * Holds -1 at creation, 1 after the constructor or invalidateAll, and 0 once executeBindings
     * runs. hasPendingBindings is true whenever it is nonzero.
     */
    public long dirtyFlags = -1L;

    static {
        // Six ids fill indices 1 to 6, and index 0 is the root ScrollView.
        viewIds.put(R.id.edTvHospitalName, 1);
        viewIds.put(R.id.edTvEmail, 2);
        viewIds.put(R.id.edTvPassword, 3);
        viewIds.put(R.id.btnSignIn, 4);
        viewIds.put(R.id.tvForgotPassword, 5);
        viewIds.put(R.id.tvSignUp, 6);
    }

    public SignInBinding(View root) {
        // Seven slots hold indices 0 to 6 for mapBindings.
        this(root, mapBindings(null, root, 7, null, viewIds));
    }

    private SignInBinding(View root, Object[] bindings) {
        // The parent takes the views in reverse index order for the fields. The button (4) comes
        // first, then password (3), email (2) and hospital name (1), followed by forgot password
        // (5) and sign up (6).
        super(root, (MaterialButton) bindings[4], (EditText) bindings[3], (EditText) bindings[2],
                (EditText) bindings[1], (TextView) bindings[5], (TextView) bindings[6]);
        ((ScrollView) bindings[0]).setTag(null);
        // Ties the binding to the root view for later lookup.
        setRootTag(root);
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Schedules executeBindings, which only clears the flag.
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
        // Nothing is observed, so this never triggers a rebind.
        return false;
    }
}
