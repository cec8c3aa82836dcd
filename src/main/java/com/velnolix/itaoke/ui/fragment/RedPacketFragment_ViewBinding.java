/*
 * Fills and clears the three view fields of a RedPacketFragment. The constructor finds the back
 * arrow, tab strip and pager by id in the given root view. unbind nulls them and the fragment
 * reference, and throws if called a second time.
 */
package com.velnolix.itaoke.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnolix.itaoke.R;
import com.velnolix.itaoke.ui.tab.PagerSlidingTabStrip;

public class RedPacketFragment_ViewBinding<T extends RedPacketFragment> implements Unbinder {
  protected T target;

  @UiThread
  public RedPacketFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Field name and id differ: iv_set_back comes from left_img. A missing id or a view of another
    // class throws here.
    target.iv_set_back = Utils.findRequiredViewAsType(source, R.id.left_img, "field 'iv_set_back'", ImageView.class);
    target.tabs_red_packet = Utils.findRequiredViewAsType(source, R.id.tabs_red_packet, "field 'tabs_red_packet'", PagerSlidingTabStrip.class);
    target.red_packet_pager = Utils.findRequiredViewAsType(source, R.id.red_packet_pager, "field 'red_packet_pager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means the bindings were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_set_back = null;
    target.tabs_red_packet = null;
    target.red_packet_pager = null;

    this.target = null;
  }
}
