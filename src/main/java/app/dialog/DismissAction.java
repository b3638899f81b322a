package app.dialog;

/**
 * The no-op sheet action of TaggedCallback's photo-delete sheet under the name it uses; see DialogDismissListener.
 */
public final class DismissAction extends DialogDismissListener {
    public DismissAction(int kind) {
        super(kind);
    }
}
