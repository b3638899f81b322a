package drawer;

import app.dialog.DialogDismissListener;

/**
 * The no-op sheet action of DashboardActivity (user name and the second button of its sheet) under the name it uses; see DialogDismissListener.
 */
public final class ViewClickListener extends DialogDismissListener {
    public ViewClickListener(int kind) {
        super(kind);
    }
}
