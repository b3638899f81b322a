/*
 * Click listener that closes a dialog and then passes the click on to an optional second listener.
 * All six switch branches run the same code, so the variant value selects a branch but not a
 * behaviour. The dialog is always dismissed before the delegate runs, and with a null delegate the
 * click only closes the dialog.
 */
package app.form;

import android.app.Dialog;
import android.view.View;

public final class DismissClickListener2 implements View.OnClickListener {
    public final int variant;
    public final Dialog dialog;
    public final View.OnClickListener listener;

    public DismissClickListener2(Dialog dialog, View.OnClickListener onClickListener, int variant) {
        this.variant = variant;
        this.dialog = dialog;
        this.listener = onClickListener;
    }

    @Override
    public final void onClick(View view) {
        // Any value outside 0 to 4, negatives included, falls to the default branch, which acts
        // the same way.
        switch (this.variant) {
            case 0:
                // Dismissal comes first, so the delegate runs with the dialog already closed.
                this.dialog.dismiss();
                View.OnClickListener onClickListener = this.listener;
                if (onClickListener != null) {
                    // The delegate receives the clicked view, not the dialog.
                    onClickListener.onClick(view);
                    return;
                }
                return;
            case 1:
                this.dialog.dismiss();
                View.OnClickListener onClickListener2 = this.listener;
                if (onClickListener2 != null) {
                    onClickListener2.onClick(view);
                    return;
                }
                return;
            case 2:
                this.dialog.dismiss();
                View.OnClickListener onClickListener3 = this.listener;
                if (onClickListener3 != null) {
                    onClickListener3.onClick(view);
                    return;
                }
                return;
            case 3:
                this.dialog.dismiss();
                View.OnClickListener onClickListener4 = this.listener;
                if (onClickListener4 != null) {
                    onClickListener4.onClick(view);
                    return;
                }
                return;
            case 4:
                this.dialog.dismiss();
                View.OnClickListener onClickListener5 = this.listener;
                if (onClickListener5 != null) {
                    onClickListener5.onClick(view);
                    return;
                }
                return;
            default:
                this.dialog.dismiss();
                View.OnClickListener onClickListener6 = this.listener;
                if (onClickListener6 != null) {
                    onClickListener6.onClick(view);
                    return;
                }
                return;
        }
    }
}
