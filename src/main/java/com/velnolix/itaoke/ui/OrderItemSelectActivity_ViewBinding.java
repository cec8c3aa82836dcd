/*
 * ButterKnife binding for OrderItemSelectActivity: the constructor looks up the back icon and the
 * list in the source view and stores them in the activity's fields. unbind nulls those fields and
 * drops the target. Calling unbind a second time throws.
 */
package com.velnolix.itaoke.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnolix.itaoke.R;

public class OrderItemSelectActivity_ViewBinding<T extends OrderItemSelectActivity> implements Unbinder {
  protected T target;

  @UiThread
  public OrderItemSelectActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type; the quoted field name is used in that error.
    target.iv_set_back = Utils.findRequiredViewAsType(source, R.id.left_img, "field 'iv_set_back'", ImageView.class);
    target.order_item_list = Utils.findRequiredViewAsType(source, R.id.order_item_list, "field 'order_item_list'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null only after a previous unbind, so a repeated unbind fails loudly instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_set_back = null;
    target.order_item_list = null;

    this.target = null;
  }
}
