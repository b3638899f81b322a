package app.adapters;

/**
 * Receives the date picked in a date picker, already formatted as dd/MM/yyyy
 * (DateTextFormatterWithSink calls it after showing the date).
 */
public interface DateSink {
    void a(String formattedDate);
}
