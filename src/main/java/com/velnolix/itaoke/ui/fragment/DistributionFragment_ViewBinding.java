/*
 * Connects a DistributionFragment to the views of its inflated layout and later releases them. The
 * constructor looks up each view in source by resource id, casts it to the field's type and stores
 * it straight into the fragment's field, so those fields must be reachable from this package.
 * unbind reverses this by setting the same fields to null and dropping the target reference, so
 * binding and unbinding pair up once per view hierarchy.
 */
package com.velnolix.itaoke.ui.fragment;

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
 * The generic bound lets a subclass of DistributionFragment use this binding too, since only the
 * fields declared for DistributionFragment are touched.
 */
public class DistributionFragment_ViewBinding<T extends DistributionFragment> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  protected T target;

  /**
   * Must run on the UI thread. Each lookup throws IllegalStateException when the id is missing
   * from source or the view is not of the expected class, so a layout change that drops or retypes
   * any of these views fails here, at bind time, rather than later.
   */
  @UiThread
  public DistributionFragment_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted text names the field and is used in the error message, so it should follow the
    // field if the field is renamed.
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
    // Unlike the other fields, iv_back is filled from the view with id left_img, so the field name
    // and the id differ here; the message still names the field.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.left_img, "field 'iv_back'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading into a local first lets the null check and the clearing below work on one reference.
    T target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every field keeps the fragment from holding its views after teardown; any code that
    // reads these fields after unbind sees null.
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
    target.iv_back = null;

    // Cleared last, so the check at the top rejects every later call.
    this.target = null;
  }
}
