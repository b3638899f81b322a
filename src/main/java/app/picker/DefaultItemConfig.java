package app.picker;

import android.content.Context;

import navigation.ItemView;

/**
 * Gives ItemView fixed resource ids for the item layout and its default margin.
 */
public final class DefaultItemConfig extends ItemView {
    public DefaultItemConfig(Context context) {
        super(context);
    }

    @Override
    public int getItemDefaultMarginResId() {
        return 2131165294;
    }

    @Override
    public int getItemLayoutResId() {
        return 2131558507;
    }
}
