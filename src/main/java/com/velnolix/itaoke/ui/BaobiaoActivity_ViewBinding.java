/*
 * Connects BaobiaoActivity's annotated TextView fields to views inside a given root view, and
 * later disconnects them. The constructor looks up each of the sixteen ids in source, checks that
 * the view is a TextView and assigns it straight into the activity's package-visible field. unbind
 * sets the same sixteen fields to null and then drops its own target reference, so a binding can
 * be released only once.
 */
package com.velnolix.itaoke.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnolix.itaoke.R;

public class BaobiaoActivity_ViewBinding<T extends BaobiaoActivity> implements Unbinder {
  /**
   * This is the activity being bound. It becomes null after unbind, which is how a second unbind
   * is detected.
   */
  protected T target;

  @UiThread
  public BaobiaoActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not a
    // TextView. The quoted field name is used in that error message.
    target.tv_report_balance = Utils.findRequiredViewAsType(source, R.id.tv_report_balance, "field 'tv_report_balance'", TextView.class);
    target.tv_report_cumulative_income = Utils.findRequiredViewAsType(source, R.id.tv_report_cumulative_income, "field 'tv_report_cumulative_income'", TextView.class);
    target.tv_report_estimate_now = Utils.findRequiredViewAsType(source, R.id.tv_report_estimate_now, "field 'tv_report_estimate_now'", TextView.class);
    target.tv_report_settlement_income = Utils.findRequiredViewAsType(source, R.id.tv_report_settlement_income, "field 'tv_report_settlement_income'", TextView.class);
    target.tv_report_estimate_yamout = Utils.findRequiredViewAsType(source, R.id.tv_report_estimate_yamout, "field 'tv_report_estimate_yamout'", TextView.class);
    target.tv_report_today_payment_count = Utils.findRequiredViewAsType(source, R.id.tv_report_today_payment_count, "field 'tv_report_today_payment_count'", TextView.class);
    target.tv_report_tv_report_fansi_payment_count = Utils.findRequiredViewAsType(source, R.id.tv_report_tv_report_fansi_payment_count, "field 'tv_report_tv_report_fansi_payment_count'", TextView.class);
    target.tv_report_today_ycount = Utils.findRequiredViewAsType(source, R.id.tv_report_today_ycount, "field 'tv_report_today_ycount'", TextView.class);
    target.tv_report_yesterday_payment_count = Utils.findRequiredViewAsType(source, R.id.tv_report_yesterday_payment_count, "field 'tv_report_yesterday_payment_count'", TextView.class);
    target.tv_report_yesterday_fans_count = Utils.findRequiredViewAsType(source, R.id.tv_report_yesterday_fans_count, "field 'tv_report_yesterday_fans_count'", TextView.class);
    target.tv_report_yesterday_ycount = Utils.findRequiredViewAsType(source, R.id.tv_report_yesterday_ycount, "field 'tv_report_yesterday_ycount'", TextView.class);
    target.tv_report_self_payment_count = Utils.findRequiredViewAsType(source, R.id.tv_report_self_payment_count, "field 'tv_report_self_payment_count'", TextView.class);
    target.tv_report_self_yamout = Utils.findRequiredViewAsType(source, R.id.tv_report_self_yamout, "field 'tv_report_self_yamout'", TextView.class);
    target.tv_report_fans_payment_count = Utils.findRequiredViewAsType(source, R.id.tv_report_fans_payment_count, "field 'tv_report_fans_payment_count'", TextView.class);
    target.tv_report_fans_yamout = Utils.findRequiredViewAsType(source, R.id.tv_report_fans_yamout, "field 'tv_report_fans_yamout'", TextView.class);
    // Binding tv_report_take_cash here lets init attach its click listener. left_img and
    // center_text are not covered, and the activity finds them itself.
    target.tv_report_take_cash = Utils.findRequiredViewAsType(source, R.id.tv_report_take_cash, "field 'tv_report_take_cash'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call fails with IllegalStateException instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field keeps the activity from holding references to its views after unbinding.
    target.tv_report_balance = null;
    target.tv_report_cumulative_income = null;
    target.tv_report_estimate_now = null;
    target.tv_report_settlement_income = null;
    target.tv_report_estimate_yamout = null;
    target.tv_report_today_payment_count = null;
    target.tv_report_tv_report_fansi_payment_count = null;
    target.tv_report_today_ycount = null;
    target.tv_report_yesterday_payment_count = null;
    target.tv_report_yesterday_fans_count = null;
    target.tv_report_yesterday_ycount = null;
    target.tv_report_self_payment_count = null;
    target.tv_report_self_yamout = null;
    target.tv_report_fans_payment_count = null;
    target.tv_report_fans_yamout = null;
    target.tv_report_take_cash = null;

    this.target = null;
  }
}
