/*
 * Date-selection callback that formats an epoch-millisecond Long as dd/MM/yyyy in the default time
 * zone, shows it in the stored TextView and stores it in the shared ObjectRef. A null value fails
 * the null check.
 */
package app.form;

import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.adapters.DateSink;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class DateTextFormatterWithSink implements Function1 {
    public final String pattern;
    public final TextView textView;
    public final Ref.ObjectRef<String> selected;
    public final DateSink sink;

    public DateTextFormatterWithSink(TextView textView, Ref.ObjectRef<String> selected, DateSink sink) {
        this.pattern = "dd/MM/yyyy";
        this.textView = textView;
        this.selected = selected;
        this.sink = sink;
    }

    @Override
    public final Object invoke(Object obj) {
        Long l = (Long) obj;
        Intrinsics.checkNotNull(l);
        String format = new SimpleDateFormat(this.pattern).format(new Date(l.longValue()));
        this.textView.setText(format.toString());
        this.selected.element = format;
        // Called last, so whatever the sink does runs after the text and the reference already
        // hold the new date.
        this.sink.a(format);
        return Unit.INSTANCE;
    }
}
