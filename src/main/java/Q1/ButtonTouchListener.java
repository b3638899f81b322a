package Q1;

import app.form.PressHighlightListener;

/**
 * The toolbar icons' press highlight under the name BillingListActivity uses; see
 * PressHighlightListener.
 */
public final class ButtonTouchListener extends PressHighlightListener {
}
