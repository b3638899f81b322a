/*
 * Date-selection callback that turns an epoch-millisecond Long into text, shows it in the stored
 * TextView and puts the same string into the shared ObjectRef for the caller to read later. The
 * two-argument constructor fixes the pattern to dd/MM/yyyy; the three-argument one takes any
 * pattern. Both variants give the same result, and a null value fails the null check.
 */
package app.form;

import android.widget.TextView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class DateTextFormatter implements Function1 {
    public final int variant;
    public final String pattern;
    public final TextView textView;
    public final Ref.ObjectRef<String> selected;

    public DateTextFormatter(TextView textView, Ref.ObjectRef<String> selected) {
        this.variant = 0;
        this.pattern = "dd/MM/yyyy";
        this.textView = textView;
        this.selected = selected;
    }

    public DateTextFormatter(String pattern, TextView textView, Ref.ObjectRef<String> selected) {
        this.variant = 1;
        this.pattern = pattern;
        this.textView = textView;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                Long l = (Long) obj;
                Intrinsics.checkNotNull(l);
                // SimpleDateFormat uses the default locale and time zone, so 0L shows as
                // 01/01/1970 only where the zone offset is not negative; west of UTC it shows
                // 31/12/1969.
                DateFormat dateFormat = new SimpleDateFormat(this.pattern);
                new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                String format = dateFormat.format(new Date(l.longValue()));
                this.textView.setText(format.toString());
                // The reference holds the formatted text, not the millisecond value.
                this.selected.element = format;
                return Unit.INSTANCE;
            default:
                Long l2 = (Long) obj;
                Intrinsics.checkNotNull(l2);
                String format2 = new SimpleDateFormat(this.pattern).format(new Date(l2.longValue()));
                this.textView.setText(format2.toString());
                this.selected.element = format2;
                return Unit.INSTANCE;
        }
    }
}
