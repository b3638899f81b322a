// Generated part of the build: the data binding annotation processor normally writes this class.
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.britetor.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding of activity_clinical_notes.
 */
public final class ClinicalNotesBinding extends app.binding.ClinicalNotesActivityBinding {

    // view id -> index in the bindings array
    public static final SparseIntArray viewIds = new SparseIntArray();

    /**
     * Lifecycle: -1 when the object is created, 1 after the constructor or invalidateAll, and 0
     * after executeBindings. hasPendingBindings reports true for any nonzero value.
     */
    public long dirtyFlags = -1L;

    static {
        // Ids take indices 1 to 10. Index 0 belongs to the root LinearLayout that the constructor
        // casts and untags.
        viewIds.put(R.id.toolbar, 1);
        viewIds.put(R.id.dateLayout, 2);
        viewIds.put(R.id.clinicalNotesDT, 3);
        viewIds.put(R.id.userNameReason, 4);
        viewIds.put(R.id.notedocLoc, 5);
        viewIds.put(R.id.notesEditText, 6);
        viewIds.put(R.id.lastUpdatedText, 7);
        viewIds.put(R.id.cancelNotesLayout, 8);
        viewIds.put(R.id.cancelNotes, 9);
        viewIds.put(R.id.submitNote, 10);
    }

    public ClinicalNotesBinding(View root) {
        // Eleven slots cover indices 0 to 10. Raise the count with any entry added to viewIds, or
        // the new view has nowhere to go.
        this(root, mapBindings(null, root, 11, null, viewIds));
    }

    private ClinicalNotesBinding(View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so the indices jump about. cancelNotes
        // (9) comes first, then its layout (8), the date text (3) and the date layout (2).
        super(root, (MaterialButton) bindings[9], (LinearLayout) bindings[8], (TextView) bindings[3],
                (LinearLayout) bindings[2], (TextView) bindings[7], (TextView) bindings[5],
                (EditText) bindings[6], (MaterialButton) bindings[10], (View) bindings[1],
                (TextView) bindings[4]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Records this binding on the root view, where DataBindingUtil.getBinding finds it again.
        setRootTag(root);
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Queues executeBindings. It has nothing to set and only resets the flag.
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
        // No observable field is bound, so a field change never asks for a rebind.
        return false;
    }
}
