// Generated part of the build: the data binding annotation processor normally writes this class.
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.britetor.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding of activity_sms_verification.
 */
public final class SmsVerificationBinding extends databinding.ActivitySmsVerificationBinding {

    // view id -> index in the bindings array
    public static final SparseIntArray viewIds = new SparseIntArray();

    /**
     * -1 when created, 1 after the constructor or invalidateAll, 0 after executeBindings.
     * hasPendingBindings is true for any nonzero value.
     */
    public long dirtyFlags = -1L;

    static {
        // Nine ids use indices 1 to 9. The root ScrollView sits at 0.
        viewIds.put(R.id.tvInfo, 1);
        viewIds.put(R.id.tvCountryCode, 2);
        viewIds.put(R.id.edTvMobileNumber, 3);
        viewIds.put(R.id.btnSendCode, 4);
        viewIds.put(R.id.edTvCode, 5);
        viewIds.put(R.id.tvTimer, 6);
        viewIds.put(R.id.tvResendCode, 7);
        viewIds.put(R.id.cbRemember, 8);
        viewIds.put(R.id.btnVerify, 9);
    }

    public SmsVerificationBinding(View root) {
        // Ten slots, indices 0 to 9. The count must exceed the highest viewIds index.
        this(root, mapBindings(null, root, 10, null, viewIds));
    }

    private SmsVerificationBinding(View root, Object[] bindings) {
        // Views go in the parent's parameter order. btnSendCode (4), btnVerify (9) and the code
        // field (5) lead, then country code (2), mobile number (3) and info (1). Both edit fields
        // must be AppCompatEditText and cbRemember (8) a CheckBox, or the cast fails while the
        // binding is built.
        super(root, (MaterialButton) bindings[4], (MaterialButton) bindings[9],
                (AppCompatEditText) bindings[5], (TextView) bindings[2], (AppCompatEditText) bindings[3],
                (TextView) bindings[1], (CheckBox) bindings[8], (TextView) bindings[6],
                (TextView) bindings[7]);
        ((ScrollView) bindings[0]).setTag(null);
        // Stores the binding on the root so DataBindingUtil.getBinding can return it.
        setRootTag(root);
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Queues executeBindings. With no variables it just resets the flag.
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
            // The -1 start value also counts as pending.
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
        // No field is observed, so this returns false and no rebind follows.
        return false;
    }
}
