/*
 * Binds five views of the credit exchange layout into ExchangeCreditActivity's fields when
 * constructed, and clears them again in unbind. The constructor runs on the UI thread and needs a
 * source view that holds every id. unbind may run only once: a second call finds target null and
 * throws.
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

public class ExchangeCreditActivity_ViewBinding<T extends ExchangeCreditActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ExchangeCreditActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws at once if the id is absent or the view is not of the given class, and
    // the quoted text names the field in that error.
    target.mIv_set_back = Utils.findRequiredViewAsType(source, R.id.left_img, "field 'mIv_set_back'", ImageView.class);
    target.mTv_credit = Utils.findRequiredViewAsType(source, R.id.tv_credit, "field 'mTv_credit'", TextView.class);
    target.tv_credit_rule = Utils.findRequiredViewAsType(source, R.id.tv_credit_rule, "field 'tv_credit_rule'", TextView.class);
    target.tv_exchange = Utils.findRequiredViewAsType(source, R.id.tv_exchange, "field 'tv_exchange'", TextView.class);
    target.tv_got_credit = Utils.findRequiredViewAsType(source, R.id.tv_got_credit, "field 'tv_got_credit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIv_set_back = null;
    target.mTv_credit = null;
    target.tv_credit_rule = null;
    target.tv_exchange = null;
    target.tv_got_credit = null;

    this.target = null;
  }
}
