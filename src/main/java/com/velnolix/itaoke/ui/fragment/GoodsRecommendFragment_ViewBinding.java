/*
 * Connects the fragment's @BindView fields to views inside the inflated layout and releases them
 * again. The constructor looks each view up by id in source through Utils helpers, which report
 * the quoted field name when a view is missing or of the wrong type. It also gives iv_index_top a
 * debouncing listener that forwards taps to target.onClick. unbind nulls every field it set,
 * detaches that listener and forgets the target, so a second call throws.
 */
package com.velnolix.itaoke.ui.fragment;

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

public class GoodsRecommendFragment_ViewBinding<T extends GoodsRecommendFragment> implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  protected T target;

  /**
   * Kept so unbind can detach the click listener after target.iv_index_top has been nulled.
   */
  private View indexTopView;

  @UiThread
  public GoodsRecommendFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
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
    // Looked up as a plain View first because the same view serves both the field and the click
    // method named in the message.
    view = Utils.findRequiredView(source, R.id.iv_index_top, "field 'iv_index_top' and method 'onClick'");
    target.iv_index_top = Utils.castView(view, R.id.iv_index_top, "field 'iv_index_top'", ImageView.class);
    indexTopView = view;
    // DebouncingOnClickListener drops repeat taps that arrive before the previous click has been
    // handled, then calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Bound without a cast, since the field's type is View.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
    target.view = null;

    // Removing the listener drops the anonymous listener's reference to target.
    indexTopView.setOnClickListener(null);
    indexTopView = null;

    this.target = null;
  }
}
