/*
 * Connects GoodsShareActivity's view fields to the views of its inflated layout and later releases
 * them, following the Butter Knife Unbinder contract. The constructor looks up each id under the
 * given root view and assigns the result to the matching package-visible field of the target, so
 * the fields are usable as soon as it returns. unbind() reverses this by setting the same 28
 * fields to null and then dropping the target, after which a second call fails. Adding or removing
 * a bound view means changing the lookup list and the null-out list together.
 */
package com.velnolix.itaoke.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnolix.itaoke.R;

/**
 * The type parameter lets a binding for a subclass of GoodsShareActivity reuse these assignments,
 * since every field is written through T.
 */
public class GoodsShareActivity_ViewBinding<T extends GoodsShareActivity> implements Unbinder {
  /**
   * Holds the activity between construction and unbind(); it is null afterwards, which is how
   * unbind() detects a repeated call.
   */
  protected T target;

  /**
   * Must run on the main thread after the layout is in place under source, because every lookup
   * requires its id to be present.
   */
  @UiThread
  public GoodsShareActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup finds the view by id under source and checks it against the given class; a
    // missing id or a view of another type throws, and the quoted string names the field in that
    // error. Lookups run in order, so a failure partway leaves the earlier fields already
    // assigned.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.rv_type = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'rv_type'", RecyclerView.class);
    target.ll_goods_type = Utils.findRequiredViewAsType(source, R.id.ll_goods_type, "field 'll_goods_type'", LinearLayout.class);
    target.tv_godds_one_key_sharing = Utils.findRequiredViewAsType(source, R.id.tv_godds_one_key_sharing, "field 'tv_godds_one_key_sharing'", TextView.class);
    target.iv_goods_search = Utils.findRequiredViewAsType(source, R.id.iv_goods_search, "field 'iv_goods_search'", ImageView.class);
    target.et_goods_serach = Utils.findRequiredViewAsType(source, R.id.et_goods_serach, "field 'et_goods_serach'", EditText.class);
    target.tv_goods_spread_url = Utils.findRequiredViewAsType(source, R.id.tv_goods_spread_url, "field 'tv_goods_spread_url'", TextView.class);
    target.swiperefresh = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swiperefresh'", SwipeRefreshLayout.class);
    target.ll_goods_screening = Utils.findRequiredViewAsType(source, R.id.ll_goods_screening, "field 'll_goods_screening'", LinearLayout.class);
    target.ll_goods_screening_type = Utils.findRequiredViewAsType(source, R.id.ll_goods_screening_type, "field 'll_goods_screening_type'", LinearLayout.class);
    target.et_goods_minPrice = Utils.findRequiredViewAsType(source, R.id.et_goods_minPrice, "field 'et_goods_minPrice'", EditText.class);
    target.et_goods_maxPrice = Utils.findRequiredViewAsType(source, R.id.et_goods_maxPrice, "field 'et_goods_maxPrice'", EditText.class);
    target.tv_goods_screening = Utils.findRequiredViewAsType(source, R.id.tv_goods_screening, "field 'tv_goods_screening'", TextView.class);
    target.tv_goods_shop_type_all = Utils.findRequiredViewAsType(source, R.id.tv_goods_shop_type_all, "field 'tv_goods_shop_type_all'", TextView.class);
    target.tv_goods_shop_type_tmall = Utils.findRequiredViewAsType(source, R.id.tv_goods_shop_type_tmall, "field 'tv_goods_shop_type_tmall'", TextView.class);
    target.center_text = Utils.findRequiredViewAsType(source, R.id.center_text, "field 'center_text'", TextView.class);
    target.tv_goods_screening_reset = Utils.findRequiredViewAsType(source, R.id.tv_goods_screening_reset, "field 'tv_goods_screening_reset'", TextView.class);
    target.ll_goods_cort = Utils.findRequiredViewAsType(source, R.id.ll_goods_cort, "field 'll_goods_cort'", LinearLayout.class);
    target.tv_goods_cort = Utils.findRequiredViewAsType(source, R.id.tv_goods_cort, "field 'tv_goods_cort'", TextView.class);
    target.ll_goods_cort_type = Utils.findRequiredViewAsType(source, R.id.ll_goods_cort_type, "field 'll_goods_cort_type'", LinearLayout.class);
    target.tv_item_goods_cort_fb = Utils.findRequiredViewAsType(source, R.id.tv_item_goods_cort_fb, "field 'tv_item_goods_cort_fb'", TextView.class);
    target.tv_item_goods_cort_s = Utils.findRequiredViewAsType(source, R.id.tv_item_goods_cort_s, "field 'tv_item_goods_cort_s'", TextView.class);
    target.tv_item_goods_cort_t = Utils.findRequiredViewAsType(source, R.id.tv_item_goods_cort_t, "field 'tv_item_goods_cort_t'", TextView.class);
    target.tv_item_goods_cort_f = Utils.findRequiredViewAsType(source, R.id.tv_item_goods_cort_f, "field 'tv_item_goods_cort_f'", TextView.class);
    target.tv_goods_number = Utils.findRequiredViewAsType(source, R.id.tv_goods_number, "field 'tv_goods_number'", TextView.class);
    target.tv_goods_clear = Utils.findRequiredViewAsType(source, R.id.tv_goods_clear, "field 'tv_goods_clear'", TextView.class);
    target.left_img = Utils.findRequiredViewAsType(source, R.id.left_img, "field 'left_img'", ImageView.class);
    target.tv_goods_type = Utils.findRequiredViewAsType(source, R.id.tv_goods_type, "field 'tv_goods_type'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws IllegalStateException with this message
    // rather than touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops the activity's references to its views, so after unbind() any code
    // reading them sees null.
    target.recyclerView = null;
    target.rv_type = null;
    target.ll_goods_type = null;
    target.tv_godds_one_key_sharing = null;
    target.iv_goods_search = null;
    target.et_goods_serach = null;
    target.tv_goods_spread_url = null;
    target.swiperefresh = null;
    target.ll_goods_screening = null;
    target.ll_goods_screening_type = null;
    target.et_goods_minPrice = null;
    target.et_goods_maxPrice = null;
    target.tv_goods_screening = null;
    target.tv_goods_shop_type_all = null;
    target.tv_goods_shop_type_tmall = null;
    target.center_text = null;
    target.tv_goods_screening_reset = null;
    target.ll_goods_cort = null;
    target.tv_goods_cort = null;
    target.ll_goods_cort_type = null;
    target.tv_item_goods_cort_fb = null;
    target.tv_item_goods_cort_s = null;
    target.tv_item_goods_cort_t = null;
    target.tv_item_goods_cort_f = null;
    target.tv_goods_number = null;
    target.tv_goods_clear = null;
    target.left_img = null;
    target.tv_goods_type = null;

    // Cleared last, so the guard above only trips once every field has been reset.
    this.target = null;
  }
}
