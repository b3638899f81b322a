/*
 * Navigation bar item view that only supplies fixed resource ids for its layout and default
 * margin; everything else comes from NavigationBarItemView.
 */
package app.picker;

import android.content.Context;

import com.google.android.material.navigation.NavigationBarItemView;

public final class DefaultItemConfig extends NavigationBarItemView {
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
