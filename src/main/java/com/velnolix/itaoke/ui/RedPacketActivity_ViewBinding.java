/*
 * Binds RedPacketActivity's back icon, tab strip and pager fields to views in its layout, and
 * unbind clears them and the held target. The source view must contain all three ids, and a second
 * unbind throws IllegalStateException.
 */
package com.velnolix.itaoke.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnolix.itaoke.R;
import com.velnolix.itaoke.ui.tab.PagerSlidingTabStrip;

public class RedPacketActivity_ViewBinding<T extends RedPacketActivity> implements Unbinder {
  protected T target;

  @UiThread
  public RedPacketActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.iv_set_back = Utils.findRequiredViewAsType(source, R.id.left_img, "field 'iv_set_back'", ImageView.class);
    // The tab strip view must be the project's PagerSlidingTabStrip type, otherwise the type check
    // fails with a message naming the field.
    target.tabs_red_packet = Utils.findRequiredViewAsType(source, R.id.tabs_red_packet, "field 'tabs_red_packet'", PagerSlidingTabStrip.class);
    target.red_packet_pager = Utils.findRequiredViewAsType(source, R.id.red_packet_pager, "field 'red_packet_pager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_set_back = null;
    target.tabs_red_packet = null;
    target.red_packet_pager = null;

    this.target = null;
  }
}
