package app.form;

import android.view.View;

import R2.k_2;
import g5.a_2;

/**
 * Dismisses the dialog and then runs onConfirm, so the callback runs after dismissal has begun.
 * Both kinds behave the same way.
 */
public final class DismissClickListener implements View.OnClickListener
{
    public final int kind;
    public final k_2 dialog;
    public final a_2 onConfirm;

    public DismissClickListener(k_2 dialog, a_2 onConfirm, int kind)
    {
        super();
        this.kind = kind;
        this.dialog = dialog;
        this.onConfirm = onConfirm;
    }

    @Override
    public final void onClick(View v)
    {
        int kind = this.kind;
        switch (kind)
        {
            case 0:
                this.dialog.dismiss();
                this.onConfirm.b();
                break;
            default:
                this.dialog.dismiss();
                this.onConfirm.b();
        }

    }
}
