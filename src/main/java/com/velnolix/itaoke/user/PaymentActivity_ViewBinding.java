/*
 * Connects PaymentActivity's annotated fields to views in a layout and routes their clicks to
 * llClick. The constructor looks up each required id, casts the view into its field, and for the
 * four clickable views keeps a reference and installs a listener that forwards to llClick. unbind
 * undoes this in order: it nulls the activity's fields, removes the listeners, and drops its own
 * references and target. A second unbind throws because target is already null.
 */
package com.velnolix.itaoke.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnolix.itaoke.R;

public class PaymentActivity_ViewBinding<T extends PaymentActivity> implements Unbinder {
  /**
   * The bound activity; it becomes null after unbind, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View view2131689799;

  private View view2131689797;

  private View view2131689986;

  private View view2131689802;

  @UiThread
  public PaymentActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field and method in the error raised if the layout lacks this id;
    // castView then checks that the view is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_payment_zfb, "field 'll_payment_zfb' and method 'llClick'");
    target.ll_payment_zfb = Utils.castView(view, R.id.ll_payment_zfb, "field 'll_payment_zfb'", LinearLayout.class);
    view2131689799 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before calling llClick with the
    // clicked view, whose id llClick switches on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.llClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_payment_wx, "field 'll_payment_wx' and method 'llClick'");
    target.ll_payment_wx = Utils.castView(view, R.id.ll_payment_wx, "field 'll_payment_wx'", LinearLayout.class);
    view2131689797 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.llClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_payment_back, "field 'iv_payment_back' and method 'llClick'");
    target.iv_payment_back = Utils.castView(view, R.id.iv_payment_back, "field 'iv_payment_back'", ImageView.class);
    view2131689986 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.llClick(p0);
      }
    });
    // The group and the amount label take no clicks, so they are looked up and cast in one step
    // with no view reference kept.
    target.rg_payment_group = Utils.findRequiredViewAsType(source, R.id.rg_payment_group, "field 'rg_payment_group'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.tv_payment_pay, "field 'tv_payment_pay' and method 'llClick'");
    target.tv_payment_pay = Utils.castView(view, R.id.tv_payment_pay, "field 'tv_payment_pay'", TextView.class);
    view2131689802 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.llClick(p0);
      }
    });
    target.tv_payment_amount = Utils.findRequiredViewAsType(source, R.id.tv_payment_amount, "field 'tv_payment_amount'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ll_payment_zfb = null;
    target.ll_payment_wx = null;
    target.iv_payment_back = null;
    target.rg_payment_group = null;
    target.tv_payment_pay = null;
    target.tv_payment_amount = null;

    // Each listener is removed before its reference is dropped, so the views keep no callback into
    // the activity.
    view2131689799.setOnClickListener(null);
    view2131689799 = null;
    view2131689797.setOnClickListener(null);
    view2131689797 = null;
    view2131689986.setOnClickListener(null);
    view2131689986 = null;
    view2131689802.setOnClickListener(null);
    view2131689802 = null;

    this.target = null;
  }
}
