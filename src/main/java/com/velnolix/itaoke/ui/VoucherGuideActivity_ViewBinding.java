/*
 * Connects the back icon and title text view of VoucherGuideActivity to their layout ids and
 * clears them on unbind. The constructor resolves both with Utils.findRequiredViewAsType, which
 * reports a missing or mistyped view using the field description. unbind nulls both fields and the
 * target, so a second call throws IllegalStateException.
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

public class VoucherGuideActivity_ViewBinding<T extends VoucherGuideActivity> implements Unbinder {
  protected T target;

  @UiThread
  public VoucherGuideActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.title_bar_back = Utils.findRequiredViewAsType(source, R.id.title_bar_back, "field 'title_bar_back'", ImageView.class);
    // titleTv is looked up under title_bar_root, matching the @BindView id in
    // VoucherGuideActivity.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_bar_root, "field 'titleTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title_bar_back = null;
    target.titleTv = null;

    this.target = null;
  }
}
