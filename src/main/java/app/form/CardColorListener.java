/*
 * Two-argument Kotlin function used as a colour-pick callback: it paints the stored card with the
 * chosen colour integer, then forwards the hex string to the stored one-argument function. A null
 * hex string fails the null check before either effect.
 */
package app.form;

import com.google.android.material.card.MaterialCardView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class CardColorListener implements Function2 {
    public final MaterialCardView card;
    public final Function1 onColorSelected;

    public CardColorListener(MaterialCardView materialCardView, Function1 onColorSelected) {
        this.card = materialCardView;
        this.onColorSelected = onColorSelected;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = (Integer) obj;
        String str = (String) obj2;
        Intrinsics.checkNotNullParameter(str, "colorHex");
        this.card.setCardBackgroundColor(intValue);
        this.onColorSelected.invoke(str);
        return Unit.INSTANCE;
    }
}
