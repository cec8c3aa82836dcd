/*
 * Assigns WeixinPublicActivity's four annotated view fields from its layout and clears them in
 * unbind. No listeners are attached here, because the activity wires its own in initView.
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

public class WeixinPublicActivity_ViewBinding<T extends WeixinPublicActivity> implements Unbinder {
  protected T target;

  @UiThread
  public WeixinPublicActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws, quoting its description, if the id is absent or the view is not of the
    // requested type.
    target.tv_i_see = Utils.findRequiredViewAsType(source, R.id.tv_i_see, "field 'tv_i_see'", TextView.class);
    target.left_img = Utils.findRequiredViewAsType(source, R.id.left_img, "field 'left_img'", ImageView.class);
    target.iv_phone_call = Utils.findRequiredViewAsType(source, R.id.iv_phone_call, "field 'iv_phone_call'", ImageView.class);
    target.iv_code = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'iv_code'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled last, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_i_see = null;
    target.left_img = null;
    target.iv_phone_call = null;
    target.iv_code = null;

    this.target = null;
  }
}
