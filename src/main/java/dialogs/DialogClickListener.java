package dialogs;

import app.dialog.DialogDismissListener;

/**
 * The no-op sheet action of SignInCallback's sheets under the name it uses; see DialogDismissListener.
 */
public final class DialogClickListener extends DialogDismissListener {
    public DialogClickListener(int kind) {
        super(kind);
    }
}
