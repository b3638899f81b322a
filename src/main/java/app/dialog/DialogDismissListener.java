package app.dialog;

import android.view.View;

/**
 * The "no" action of a confirm or alert sheet (the kind-only listeners, kinds 0 and 2): the sheet
 * has already been closed by the dialog helper before this runs, and nothing else is to be done.
 * DialogActionCallback, DismissAction, dialogs.DialogClickListener and drawer.ViewClickListener are
 * this listener under the names their callers use.
 */
public class DialogDismissListener implements View.OnClickListener {
    public final int kind;

    public DialogDismissListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
    }
}
