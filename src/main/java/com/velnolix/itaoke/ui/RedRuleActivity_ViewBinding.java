/*
 * Fills RedRuleActivity's rule text, back icon and title fields from its layout, and clears them
 * on unbind; a second unbind throws IllegalStateException.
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

public class RedRuleActivity_ViewBinding<T extends RedRuleActivity> implements Unbinder {
  protected T target;

  @UiThread
  public RedRuleActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.tv_shake_rule = Utils.findRequiredViewAsType(source, R.id.tv_shake_rule, "field 'tv_shake_rule'", TextView.class);
    target.title_bar_back = Utils.findRequiredViewAsType(source, R.id.title_bar_back, "field 'title_bar_back'", ImageView.class);
    // The titleTv field takes the view whose id is title_bar_root, so the layout's title bar must
    // give that id to a TextView.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_bar_root, "field 'titleTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_shake_rule = null;
    target.title_bar_back = null;
    target.titleTv = null;

    this.target = null;
  }
}
