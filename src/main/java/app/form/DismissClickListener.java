/*
 * Click handler for a bottom sheet that dismisses the dialog and then invokes the callback. Kind 0
 * and every other kind run the same two steps, so kind does not change the outcome.
 */
package app.form;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import kotlin.jvm.functions.Function0;

public final class DismissClickListener implements View.OnClickListener
{
    public final int kind;
    public final BottomSheetDialog dialog;
    public final Function0 onConfirm;

    public DismissClickListener(BottomSheetDialog dialog, Function0 onConfirm, int kind)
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
                // The sheet is dismissed before the callback runs, so it is closed even if the
                // callback throws.
                this.dialog.dismiss();
                this.onConfirm.invoke();
                break;
            default:
                this.dialog.dismiss();
                this.onConfirm.invoke();
        }

    }
}
