package app.adapters;

/**
 * Receives the date picked for an item-number row (ItemClickListener kind 0) and stores it as
 * the row's date of service; the date view already shows it.
 */
public final class DateSelectedCallback implements DateSink {
    public final ItemNumberHolder holder;
    public final ItemsHost host;
    public final int position;

    public DateSelectedCallback(ItemNumberHolder holder, ItemsHost host, int position) {
        this.holder = holder;
        this.host = host;
        this.position = position;
    }

    @Override
    public void a(String formattedDate) {
        host.items.get(position).setDOS(formattedDate);
    }
}
