/*
 * Acts as a callback for PatientDetailFragment that returns Kotlin Unit. Type 0 receives a Context
 * and forwards a back press to the host activity's dispatcher. Any other type receives a timestamp
 * in milliseconds. It writes that date as dd/MM/yyyy into labelTwo and writes the age in whole
 * years, computed through AppUtils, into labelOne.
 */
package app.clinical;

import app.binding.TabFormBaseBinding;
import kotlin.jvm.functions.Function1;
import utils.AppUtils;

import android.content.Context;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class DateFormatCallback implements Function1 {

    public final int type;
    public final PatientDetailFragment owner;

    public DateFormatCallback(PatientDetailFragment PatientDetailFragment, int i) {
        this.type = i;
        this.owner = PatientDetailFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        return switch (type) {
            case 0 -> {
                Context context = (Context) obj;
                // The parameter name here is the receiver name from the caller's
                // checkIfFragmentAttached block.
                Intrinsics.checkNotNullParameter(context, "$this$checkIfFragmentAttached");
                owner.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                yield unit;
            }

            default -> {
                Long l = (Long) obj;
                Intrinsics.checkNotNull(l);
                // Unboxing happens after checkNotNull, so a null argument fails with a Kotlin null
                // error rather than a bare NullPointerException.
                long longValue = l;
                Date date = new Date(longValue);
                // Both formats use the device's default locale and time zone. A timestamp at local
                // midnight on 15 March 1990 gives "15/03/1990" and "1990-03-15T00:00:00".
                DateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");
                DateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                String format = simpleDateFormat.format(date);
                String format2 = simpleDateFormat2.format(date);
                TabFormBaseBinding tabFormBaseBinding = owner.binding;
                // throwUninitializedPropertyAccessException always throws, so the null assignment
                // is never reached. This mirrors Kotlin lateinit access.
                if (tabFormBaseBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    tabFormBaseBinding = null;
                }
                tabFormBaseBinding.labelTwo.setText(format.toString());

                TabFormBaseBinding tabFormBaseBinding2 = owner.binding;
                if (tabFormBaseBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    tabFormBaseBinding2 = null;
                }
                AppUtils appUtils = AppUtils.INSTANCE;
                Intrinsics.checkNotNull(format2);
                // The ISO-style string goes through toDisplayDate first, and getAgeYears works on
                // that result, not on the dd/MM/yyyy text.
                int ageYears = AppUtils.getAgeYears(AppUtils.toDisplayDate(format2));
                tabFormBaseBinding2.labelOne.setText(String.valueOf(ageYears));
                yield unit;
            }
        };
    }

}
