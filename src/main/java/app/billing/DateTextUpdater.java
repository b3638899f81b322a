package app.billing;

import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Writes a picked date, given in epoch milliseconds, to a TextView as dd/MM/yyyy.
 */
public final class DateTextUpdater implements Function1 {
    /**
     * The billing sheet fragment that created this callback.
     */
    public final BillingSheetFragment owner;
    /**
     * The TextView to populate with the formatted date string.
     */
    public final TextView dateView;

    public DateTextUpdater(BillingSheetFragment billingSheetFragment, TextView textView) {
        this.owner = billingSheetFragment;
        this.dateView = textView;
    }

    @Override
    public final Object invoke(Object obj) {
        // obj must be a non-null Long. Anything else throws here.
        long longValue = ((Long) obj).longValue();
        BillingSheetFragment billingSheetFragment = this.owner;
        TextView textView = this.dateView;
        Date date = new Date(longValue);
        // Formatting uses the device's default time zone. Example: 0L shows "01/01/1970" in UTC
        // but "31/12/1969" at UTC−5.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        String format = simpleDateFormat.format(date);
        String format2 = simpleDateFormat2.format(date);
        billingSheetFragment.getClass();
        textView.setText(format);
        return Unit.INSTANCE;
    }
}
