/*
 * Connects FragmentFirst's views and clicks. The constructor finds each id in the inflated layout,
 * assigns field views to the target, and routes clicks on five views to the target's single
 * onClick(View). unbind reverses this: it clears the fields, detaches the listeners from the views
 * kept in view0 to view4, and drops the target. After that, those views hold no listener that
 * references the fragment.
 */
package com.velnolix.itaoke.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnolix.itaoke.R;
import com.velnolix.itaoke.utils.widgets.NestedScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.xbanner.XBanner;

public class FragmentFirst_ViewBinding<T extends FragmentFirst> implements Unbinder {
  protected T target;

  /**
   * view0 to view4 remember each view that received a listener, so unbind can remove it. view0 is
   * iv_index_top; view1 to view4 are the left advert view and the three right-hand views.
   */
  private View view0;

  private View view1;

  private View view2;

  private View view3;

  private View view4;

  @UiThread
  public FragmentFirst_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // iv_index_top is both a bound field and a click source; castView checks it is an ImageView
    // before it is assigned.
    view = Utils.findRequiredView(source, R.id.iv_index_top, "field 'iv_index_top' and method 'onClick'");
    target.iv_index_top = Utils.castView(view, R.id.iv_index_top, "field 'iv_index_top'", ImageView.class);
    view0 = view;
    // The debouncing listener drops rapid repeat clicks. Every one of the five listeners passes
    // the clicked view to onClick, which must tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Dividers and banners are assigned as fields only; they get no listener.
    target.view_divide_head_adv = Utils.findRequiredView(source, R.id.view_divide_head_adv, "field 'view_divide_head_adv'");
    target.view_divide_head_in = Utils.findRequiredView(source, R.id.view_divide_head_in, "field 'view_divide_head_in'");
    target.view_divide_head_under = Utils.findRequiredView(source, R.id.view_divide_head_under, "field 'view_divide_head_under'");
    target.rv_first = Utils.findRequiredViewAsType(source, R.id.rv_first, "field 'rv_first'", RecyclerView.class);
    target.judgenestedScrollView = Utils.findRequiredViewAsType(source, R.id.judgenestedScrollView, "field 'judgenestedScrollView'", NestedScrollView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.rv_hot_rec = Utils.findRequiredViewAsType(source, R.id.rv_hot_rec, "field 'rv_hot_rec'", RecyclerView.class);
    target.iv_index_head_adv = Utils.findRequiredViewAsType(source, R.id.iv_index_head_adv, "field 'iv_index_head_adv'", XBanner.class);
    target.iv_index_adv_in = Utils.findRequiredViewAsType(source, R.id.iv_index_adv_in, "field 'iv_index_adv_in'", XBanner.class);
    target.iv_index_adv_under = Utils.findRequiredViewAsType(source, R.id.iv_index_adv_under, "field 'iv_index_adv_under'", XBanner.class);
    // These four views only route clicks; no field on the target holds them.
    view = Utils.findRequiredView(source, R.id.iv_index_left_avd, "method 'onClick'");
    view1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_index_right_top, "method 'onClick'");
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_index_right_left, "method 'onClick'");
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_index_right_right, "method 'onClick'");
    view4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws if unbind has already run, so it must be called at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_index_top = null;
    target.view_divide_head_adv = null;
    target.view_divide_head_in = null;
    target.view_divide_head_under = null;
    target.rv_first = null;
    target.judgenestedScrollView = null;
    target.smartRefreshLayout = null;
    target.rv_hot_rec = null;
    target.iv_index_head_adv = null;
    target.iv_index_adv_in = null;
    target.iv_index_adv_under = null;

    // Removing the listeners releases the anonymous classes that capture target.
    view0.setOnClickListener(null);
    view0 = null;
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;

    this.target = null;
  }
}
