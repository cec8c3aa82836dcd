/*
 * Assigns ReceiveCouponActivity's back icon and title text fields from its layout and clears them
 * on unbind; calling unbind a second time throws IllegalStateException.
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

public class ReceiveCouponActivity_ViewBinding<T extends ReceiveCouponActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ReceiveCouponActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Both views are required; a missing id or a view of the wrong type fails with a message
    // naming the field.
    target.left_img = Utils.findRequiredViewAsType(source, R.id.left_img, "field 'left_img'", ImageView.class);
    target.center_text = Utils.findRequiredViewAsType(source, R.id.center_text, "field 'center_text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.left_img = null;
    target.center_text = null;

    this.target = null;
  }
}
