/*
 * Binds FirstPageFragment's annotated view fields. The constructor looks up each id in the
 * inflated layout and assigns the view to the target; unbind clears those fields and forgets the
 * target. The fragment keeps this object as its Unbinder and calls unbind from onDestroyView.
 */
package com.velnolix.itaoke.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnolix.itaoke.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FirstPageFragment_ViewBinding<T extends FirstPageFragment> implements Unbinder {
  protected T target;

  @UiThread
  public FirstPageFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each required lookup fails with an error naming the field, using the given string, if the id
    // is missing from the layout or the view has the wrong type.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp, "field 'viewPager'", ViewPager.class);
    target.magic_indicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magic_indicator'", MagicIndicator.class);
    target.iv_index_totaltype = Utils.findRequiredViewAsType(source, R.id.iv_index_totaltype, "field 'iv_index_totaltype'", ImageView.class);
    target.ll_index_search = Utils.findRequiredViewAsType(source, R.id.ll_index_search, "field 'll_index_search'", LinearLayout.class);
    target.tv_index_search = Utils.findRequiredViewAsType(source, R.id.tv_index_search, "field 'tv_index_search'", TextView.class);
    target.iv_myCart = Utils.findRequiredViewAsType(source, R.id.iv_myCart, "field 'iv_myCart'", ImageView.class);
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.ll_sign = Utils.findRequiredViewAsType(source, R.id.ll_sign, "field 'll_sign'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding may be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewPager = null;
    target.magic_indicator = null;
    target.iv_index_totaltype = null;
    target.ll_index_search = null;
    target.tv_index_search = null;
    target.iv_myCart = null;
    target.view = null;
    target.ll_sign = null;

    this.target = null;
  }
}
