/*
 * Gives the clinical note screen final fields for each view, set once from the constructor. The
 * note editor is kept under three names and the last-saved label under two. Code using any of
 * these names reaches the same widget.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of the clinical note screen: the note editor, its date, author, location and
 * last-saved labels, and the submit and cancel controls.
 */
public abstract class ClinicalNotesActivityBinding extends ViewDataBinding {
    public final MaterialButton cancelNotes;
    /**
     * cancelNotesLayout is a LinearLayout of its own, separate from the cancelNotes button.
     */
    public final LinearLayout cancelNotesLayout;
    public final TextView clinicalNotesDT;
    public final LinearLayout dateLayout;
    public final TextView lastUpdatedText;
    public final TextView lastSavedText;
    public final TextView notedocLoc;
    public final EditText notesEditText;
    public final EditText editText;
    public final EditText noteEditor;
    public final MaterialButton submitNote;
    public final View toolbar;
    public final TextView userNameReason;

    public ClinicalNotesActivityBinding(View root, MaterialButton cancelNotes, LinearLayout cancelNotesLayout, TextView clinicalNotesDT,
            LinearLayout dateLayout, TextView lastUpdatedText, TextView notedocLoc, EditText notesEditText,
            MaterialButton submitNote, View toolbar, TextView userNameReason) {
        // Passes no binding component and zero observable local fields to ViewDataBinding.
        super(null, root, 0);
        this.cancelNotes = cancelNotes;
        this.cancelNotesLayout = cancelNotesLayout;
        this.clinicalNotesDT = clinicalNotesDT;
        this.dateLayout = dateLayout;
        this.lastUpdatedText = lastUpdatedText;
        // lastSavedText is lastUpdatedText under a second name.
        this.lastSavedText = lastUpdatedText;
        this.notedocLoc = notedocLoc;
        // notesEditText, editText and noteEditor all hold the one EditText, so the note's text
        // reads the same through each name.
        this.notesEditText = notesEditText;
        this.editText = notesEditText;
        this.noteEditor = notesEditText;
        this.submitNote = submitNote;
        this.toolbar = toolbar;
        this.userNameReason = userNameReason;
    }
}
