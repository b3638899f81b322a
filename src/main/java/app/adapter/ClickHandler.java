package app.adapter;

import com.britetor.models.ItemNumberData;

import java.util.Comparator;

import utils.AppUtils;

/**
 * Kind 7: orders AddItemNumbersActivity's item-number rows by their date of service (dd/MM/yyyy),
 * earliest first, before they are numbered and stored.
 */
public final class ClickHandler implements Comparator<ItemNumberData> {
    public final int kind;

    public ClickHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(ItemNumberData first, ItemNumberData second) {
        return AppUtils.parseDate(first.getDOS()).compareTo(AppUtils.parseDate(second.getDOS()));
    }
}
