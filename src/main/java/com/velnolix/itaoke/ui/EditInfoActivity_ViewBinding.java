/*
 * Assigns EditInfoActivity's four view fields from the source view and nulls them on unbind;
 * iv_back is looked up under the left_img ID. Each lookup is required and type-checked, so a
 * missing ID or a view of another type throws during construction.
 */
package com.velnolix.itaoke.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnolix.itaoke.R;

public class EditInfoActivity_ViewBinding<T extends EditInfoActivity> implements Unbinder {
  protected T target;

  @UiThread
  public EditInfoActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.left_img, "field 'iv_back'", ImageView.class);
    target.layout_change_phone = Utils.findRequiredViewAsType(source, R.id.layout_change_phone, "field 'layout_change_phone'", LinearLayout.class);
    target.tv_phone_num = Utils.findRequiredViewAsType(source, R.id.tv_phone_num, "field 'tv_phone_num'", TextView.class);
    target.tv_change_password = Utils.findRequiredViewAsType(source, R.id.tv_change_password, "field 'tv_change_password'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is cleared at the end, so only the first unbind succeeds and any later one throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.iv_back = null;
    target.layout_change_phone = null;
    target.tv_phone_num = null;
    target.tv_change_password = null;

    this.target = null;
  }
}
