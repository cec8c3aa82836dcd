/*
 * Assigns DetailActivity's six view fields from the source view by ID, and nulls each of them on
 * unbind. The my_web_view field comes from ID web_view, and the rest use IDs matching their field
 * names. Every lookup is required and type-checked, so a layout missing one of these IDs, or
 * holding a view of another type, throws during construction.
 */
package com.velnolix.itaoke.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnolix.itaoke.R;

public class DetailActivity_ViewBinding<T extends DetailActivity> implements Unbinder {
  protected T target;

  @UiThread
  public DetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.my_web_view = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'my_web_view'", WebView.class);
    target.bt_back = Utils.findRequiredViewAsType(source, R.id.bt_back, "field 'bt_back'", ImageView.class);
    target.left_img = Utils.findRequiredViewAsType(source, R.id.left_img, "field 'left_img'", ImageView.class);
    target.center_text = Utils.findRequiredViewAsType(source, R.id.center_text, "field 'center_text'", TextView.class);
    target.right_img = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'right_img'", ImageView.class);
    target.right_side_img = Utils.findRequiredViewAsType(source, R.id.right_side_img, "field 'right_side_img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of unbind, so calling unbind twice fails here with an
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.my_web_view = null;
    target.bt_back = null;
    target.left_img = null;
    target.center_text = null;
    target.right_img = null;
    target.right_side_img = null;

    this.target = null;
  }
}
