/*
 * Binds HelpCenterActivity's back icon and its eight text views to views in its layout, and clears
 * them again on unbind(). The constructor assigns each field from a required lookup under source;
 * unbind() nulls the same nine fields and then the target, so a repeated call throws.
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

public class HelpCenterActivity_ViewBinding<T extends HelpCenterActivity> implements Unbinder {
  protected T target;

  @UiThread
  public HelpCenterActivity_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id or a view that is not of the stated class throws, with the quoted field name in
    // the message.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_feedback = Utils.findRequiredViewAsType(source, R.id.tv_feedback, "field 'tv_feedback'", TextView.class);
    target.tv_all_question = Utils.findRequiredViewAsType(source, R.id.tv_all_question, "field 'tv_all_question'", TextView.class);
    target.tv_account_pro = Utils.findRequiredViewAsType(source, R.id.tv_account_pro, "field 'tv_account_pro'", TextView.class);
    target.tv_order_pro = Utils.findRequiredViewAsType(source, R.id.tv_order_pro, "field 'tv_order_pro'", TextView.class);
    target.tv_red_pro = Utils.findRequiredViewAsType(source, R.id.tv_red_pro, "field 'tv_red_pro'", TextView.class);
    target.tv_invitate_pro = Utils.findRequiredViewAsType(source, R.id.tv_invitate_pro, "field 'tv_invitate_pro'", TextView.class);
    target.tv_integral_pro = Utils.findRequiredViewAsType(source, R.id.tv_integral_pro, "field 'tv_integral_pro'", TextView.class);
    target.tv_super_pro = Utils.findRequiredViewAsType(source, R.id.tv_super_pro, "field 'tv_super_pro'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind(): target is null only after a previous call has finished.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_back = null;
    target.tv_feedback = null;
    target.tv_all_question = null;
    target.tv_account_pro = null;
    target.tv_order_pro = null;
    target.tv_red_pro = null;
    target.tv_invitate_pro = null;
    target.tv_integral_pro = null;
    target.tv_super_pro = null;

    // Set to null last, which is what arms the guard above.
    this.target = null;
  }
}
