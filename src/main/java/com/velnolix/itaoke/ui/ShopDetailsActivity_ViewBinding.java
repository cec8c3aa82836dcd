/*
 * Wires ShopDetailsActivity's nine view fields to views found under source by id.
 * findRequiredViewAsType throws if a view is missing or has the wrong type. unbind sets the same
 * nine fields to null and then clears target. No click listeners are attached here.
 */
package com.velnolix.itaoke.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnolix.itaoke.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShopDetailsActivity_ViewBinding<T extends ShopDetailsActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ShopDetailsActivity_ViewBinding(T target, View source) {
    // Kept so that unbind can later clear the same fields on the same activity.
    this.target = target;

    target.iv_shop_details_pic = Utils.findRequiredViewAsType(source, R.id.iv_shop_details_pic, "field 'iv_shop_details_pic'", ImageView.class);
    target.tv_shop_details_title = Utils.findRequiredViewAsType(source, R.id.tv_shop_details_title, "field 'tv_shop_details_title'", TextView.class);
    target.iv_shop_details_level = Utils.findRequiredViewAsType(source, R.id.iv_shop_details_level, "field 'iv_shop_details_level'", ImageView.class);
    target.ll_goods_details_evaluates = Utils.findRequiredViewAsType(source, R.id.ll_goods_details_evaluates, "field 'll_goods_details_evaluates'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.empty_view = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'empty_view'", LinearLayout.class);
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_bar_root, "field 'titleTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind: once target is null, the bindings are already gone and the
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_shop_details_pic = null;
    target.tv_shop_details_title = null;
    target.iv_shop_details_level = null;
    target.ll_goods_details_evaluates = null;
    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.empty_view = null;
    target.tv_empty = null;
    target.titleTv = null;

    // Clearing target last is what lets the check above catch a repeated call.
    this.target = null;
  }
}
