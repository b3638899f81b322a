/*
 * Abstract ConstraintLayout base that also implements LayoutContract, built with a null context
 * and a null attribute set.
 */
package app.widget;

import app.contract.LayoutContract;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class BaseConstraintLayout extends ConstraintLayout implements LayoutContract {
    protected BaseConstraintLayout() {
        super(null, null);
    }

    public static final int DEFAULT_STATE = 0;
}
