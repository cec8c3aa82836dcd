/*
 * Binds five title-bar, tab and pager views of FansiActivity into its fields and clears them in
 * unbind. Views the activity finds for itself, such as tv_vip_ordinary, are not touched here.
 * unbind throws if called a second time, because target is already null by then.
 */
package com.velnolix.itaoke.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnolix.itaoke.R;

public class FansiActivity_ViewBinding<T extends FansiActivity> implements Unbinder {
  protected T target;

  @UiThread
  public FansiActivity_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id or a wrong view class throws immediately, and the message names the field.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.tv_right_title = Utils.findRequiredViewAsType(source, R.id.tv_right_title, "field 'tv_right_title'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_bar_root, "field 'titleTv'", TextView.class);
    target.title_bar_back = Utils.findRequiredViewAsType(source, R.id.title_bar_back, "field 'title_bar_back'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call ends here, since the first call sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewPager = null;
    target.tabLayout = null;
    target.tv_right_title = null;
    target.titleTv = null;
    target.title_bar_back = null;

    this.target = null;
  }
}
