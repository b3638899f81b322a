package listener;

import app.adapters.DocClickListener;

/**
 * Document-row listener of the summary screen's compact list. Compact rows hide their button, and
 * the listener captures nothing, so a click does nothing.
 */
public final class FragmentCallbackListener implements DocClickListener {
    public final int kind;

    public FragmentCallbackListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onDocumentClick(String file, int position) {
    }
}
