// Generated part of the build: the data binding annotation processor normally writes this class.
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.SwitchCompat;

import com.britetor.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding of activity_security.
 */
public final class SecurityBinding extends app.binding.SecurityBinding {

    // view id -> index in the bindings array
    public static final SparseIntArray viewIds = new SparseIntArray();

    /**
     * Begins at -1, becomes 1 in the constructor and invalidateAll, and returns to 0 in
     * executeBindings. hasPendingBindings reads any nonzero value as pending.
     */
    public long dirtyFlags = -1L;

    static {
        // Thirteen ids use indices 1 to 13. Index 0 is the root ScrollView.
        viewIds.put(R.id.toolbar, 1);
        viewIds.put(R.id.cvSecurity, 2);
        viewIds.put(R.id.swDefaultAuth, 3);
        viewIds.put(R.id.swGoogleAuth, 4);
        viewIds.put(R.id.swResetMobile, 5);
        viewIds.put(R.id.layoutAuthDetails, 6);
        viewIds.put(R.id.ivQrCode, 7);
        viewIds.put(R.id.tvManualCode, 8);
        viewIds.put(R.id.btnCopy, 9);
        viewIds.put(R.id.edTvAuthCode, 10);
        viewIds.put(R.id.viewTintPrimary, 11);
        viewIds.put(R.id.viewTintSecondary, 12);
        viewIds.put(R.id.btnSubmit, 13);
    }

    public SecurityBinding(View root) {
        // Fourteen slots give indices 0 to 13. Keep this one above the highest viewIds index.
        this(root, mapBindings(null, root, 14, null, viewIds));
    }

    private SecurityBinding(View root, Object[] bindings) {
        // The order matches the parent's parameters, not the indices. btnCopy (9) and btnSubmit
        // (13) lead, then the card (2) and layoutAuthDetails (6). The toolbar (1) and both tint
        // views (11, 12) go in as plain View, so any view type in those places fits. The switches
        // (3, 4, 5) must be SwitchCompat or the cast fails.
        super(root, (MaterialButton) bindings[9], (MaterialButton) bindings[13],
                (MaterialCardView) bindings[2], (LinearLayout) bindings[6], (TextView) bindings[8],
                (AppCompatEditText) bindings[10], (ImageView) bindings[7], (SwitchCompat) bindings[3],
                (SwitchCompat) bindings[4], (SwitchCompat) bindings[5], (View) bindings[1],
                (View) bindings[11], (View) bindings[12]);
        ((ScrollView) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding return this binding when given the root.
        setRootTag(root);
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Queues executeBindings, which has nothing to bind and just sets the flag to 0.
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
            // True while the flag is 1 or -1, false after executeBindings.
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
        // No observed fields exist here, so a change never requests a rebind.
        return false;
    }
}
