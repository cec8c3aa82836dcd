/*
 * Binds WithdrawMoneyActivity's six annotated view fields and routes clicks on three views to its
 * onClick; unbind clears the fields, detaches the three listeners and nulls target. The
 * view2131689885, view2131690125 and view2131690128 fields exist only to reach those click views
 * again in unbind.
 */
package com.velnolix.itaoke.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnolix.itaoke.R;

public class WithdrawMoneyActivity_ViewBinding<T extends WithdrawMoneyActivity> implements Unbinder {
  protected T target;

  private View view2131690125;

  private View view2131690128;

  private View view2131689885;

  @UiThread
  public WithdrawMoneyActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, with the quoted description in its message, when the layout
    // lacks the id or the view has another type.
    target.tv_withdraw_balance = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_balance, "field 'tv_withdraw_balance'", TextView.class);
    target.et_withdraw_amount = Utils.findRequiredViewAsType(source, R.id.et_withdraw_amount, "field 'et_withdraw_amount'", EditText.class);
    target.tv_withdraw_alipay = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_alipay, "field 'tv_withdraw_alipay'", TextView.class);
    target.tv_withdraw_info = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_info, "field 'tv_withdraw_info'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_bar_root, "field 'titleTv'", TextView.class);
    // tv_right_title is both a field and a click source, so one lookup serves both through
    // castView. tv_withdraw_modify and tv_withdraw_btn below only get listeners.
    view = Utils.findRequiredView(source, R.id.tv_right_title, "field 'tv_right_title' and method 'onClick'");
    target.tv_right_title = Utils.castView(view, R.id.tv_right_title, "field 'tv_right_title'", TextView.class);
    view2131689885 = view;
    // ButterKnife's debouncing listener passes one click to onClick and ignores others until a
    // posted re-enable has run, so a quick double tap on the withdraw button sends one request,
    // not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_withdraw_modify, "method 'onClick'");
    view2131690125 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_withdraw_btn, "method 'onClick'");
    view2131690128 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end, so only the first unbind passes this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_withdraw_balance = null;
    target.et_withdraw_amount = null;
    target.tv_withdraw_alipay = null;
    target.tv_withdraw_info = null;
    target.titleTv = null;
    target.tv_right_title = null;

    view2131689885.setOnClickListener(null);
    view2131689885 = null;
    view2131690125.setOnClickListener(null);
    view2131690125 = null;
    view2131690128.setOnClickListener(null);
    view2131690128 = null;

    this.target = null;
  }
}
