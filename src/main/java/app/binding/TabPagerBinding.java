/*
 * Holds a header View, a TabLayout, a ViewPager2 and one more View for subclasses. The footerView
 * argument is stored as contentLayout, and ViewDataBinding gets no binding component and zero
 * observed fields.
 */
package app.binding;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import androidx.databinding.ViewDataBinding;

public abstract class TabPagerBinding extends ViewDataBinding {
  public final View headerView;
  public final TabLayout tabLayout;
  public final View contentLayout;
  public final ViewPager2 pager;

  public TabPagerBinding(View v,
                            View headerView, TabLayout tabLayout, View footerView, ViewPager2 pager) {
    super(null, v, 0);
    this.headerView = headerView;
    this.tabLayout = tabLayout;
    this.contentLayout = footerView;
    this.pager = pager;
  }
}
