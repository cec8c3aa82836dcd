/*
 * Assigns CustomerActivity's three view fields from the views with matching IDs under the source
 * view, and nulls them again on unbind. Each lookup is required and type-checked, so a missing ID
 * or a view of another type throws during construction instead of leaving a null field.
 */
package com.velnolix.itaoke.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnolix.itaoke.R;

public class CustomerActivity_ViewBinding<T extends CustomerActivity> implements Unbinder {
  protected T target;

  @UiThread
  public CustomerActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.iv_weixin_num_copy = Utils.findRequiredViewAsType(source, R.id.iv_weixin_num_copy, "field 'iv_weixin_num_copy'", ImageView.class);
    target.tv_weixin_num = Utils.findRequiredViewAsType(source, R.id.tv_weixin_num, "field 'tv_weixin_num'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is cleared at the end of this method, so a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.iv_back = null;
    target.iv_weixin_num_copy = null;
    target.tv_weixin_num = null;

    this.target = null;
  }
}
