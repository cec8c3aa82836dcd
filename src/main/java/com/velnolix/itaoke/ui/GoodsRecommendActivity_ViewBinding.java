/*
 * Connects GoodsRecommendActivity's annotated view fields to the views in its layout and later
 * disconnects them. The constructor looks up each view by id and casts it to the field's type. It
 * also attaches a debounced click listener to iv_index_top that forwards to the activity's
 * onClick. unbind clears those fields and the listener, and it can run only once.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnolix.itaoke.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GoodsRecommendActivity_ViewBinding<T extends GoodsRecommendActivity> implements Unbinder {
  /**
   * Activity whose fields are filled; set to null by unbind.
   */
  protected T target;

  /**
   * Kept so unbind can remove the click listener set on it.
   */
  private View view2131689899;

  @UiThread
  public GoodsRecommendActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup requires the view to exist with the expected type; otherwise it throws an
    // exception naming the quoted field.
    target.title_bar_back = Utils.findRequiredViewAsType(source, R.id.title_bar_back, "field 'title_bar_back'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_bar_root, "field 'titleTv'", TextView.class);
    target.rv_total = Utils.findRequiredViewAsType(source, R.id.rv_total, "field 'rv_total'", RecyclerView.class);
    target.empty_view = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'empty_view'", LinearLayout.class);
    target.tv_bottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'tv_bottom'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.ll_goods_list_sort = Utils.findRequiredViewAsType(source, R.id.ll_goods_list_sort, "field 'll_goods_list_sort'", LinearLayout.class);
    target.tv_store_volume = Utils.findRequiredViewAsType(source, R.id.tv_store_volume, "field 'tv_store_volume'", TextView.class);
    target.ll_store_after = Utils.findRequiredViewAsType(source, R.id.ll_store_after, "field 'll_store_after'", LinearLayout.class);
    target.tv_store_after = Utils.findRequiredViewAsType(source, R.id.tv_store_after, "field 'tv_store_after'", TextView.class);
    target.iv_store_list_up = Utils.findRequiredViewAsType(source, R.id.iv_store_list_up, "field 'iv_store_list_up'", ImageView.class);
    target.iv_store_list_down = Utils.findRequiredViewAsType(source, R.id.iv_store_list_down, "field 'iv_store_list_down'", ImageView.class);
    target.tv_store_recommend = Utils.findRequiredViewAsType(source, R.id.tv_store_recommend, "field 'tv_store_recommend'", TextView.class);
    target.iv_screen_list_down = Utils.findRequiredViewAsType(source, R.id.iv_screen_list_down, "field 'iv_screen_list_down'", ImageView.class);
    target.iv_goods_list_layout = Utils.findRequiredViewAsType(source, R.id.iv_goods_list_layout, "field 'iv_goods_list_layout'", ImageView.class);
    target.iv_right_menu = Utils.findRequiredViewAsType(source, R.id.iv_right_menu, "field 'iv_right_menu'", ImageView.class);
    // iv_index_top is first looked up as a plain view so one reference can both fill the field and
    // receive the listener.
    view = Utils.findRequiredView(source, R.id.iv_index_top, "field 'iv_index_top' and method 'onClick'");
    target.iv_index_top = Utils.castView(view, R.id.iv_index_top, "field 'iv_index_top'", ImageView.class);
    view2131689899 = view;
    // DebouncingOnClickListener drops clicks that arrive too close together, so rapid taps on
    // back-to-top run onClick once.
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
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title_bar_back = null;
    target.titleTv = null;
    target.rv_total = null;
    target.empty_view = null;
    target.tv_bottom = null;
    target.smartRefreshLayout = null;
    target.ll_goods_list_sort = null;
    target.tv_store_volume = null;
    target.ll_store_after = null;
    target.tv_store_after = null;
    target.iv_store_list_up = null;
    target.iv_store_list_down = null;
    target.tv_store_recommend = null;
    target.iv_screen_list_down = null;
    target.iv_goods_list_layout = null;
    target.iv_right_menu = null;
    target.iv_index_top = null;

    // Removing the listener drops the view's reference to the activity held through the anonymous
    // listener.
    view2131689899.setOnClickListener(null);
    view2131689899 = null;

    this.target = null;
  }
}
