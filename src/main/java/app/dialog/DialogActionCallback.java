package app.dialog;

/**
 * The no-op sheet action of ItemFactory's alert sheets under the name it uses; see DialogDismissListener.
 */
public final class DialogActionCallback extends DialogDismissListener {
    public DialogActionCallback(int kind) {
        super(kind);
    }
}
