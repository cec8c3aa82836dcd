/*
 * Binds the AnnualIncomeActivity's text and image views from the layout to the activity's fields,
 * and routes clicks on three views to the activity's onClick(View). The constructor looks up each
 * view by id under the given source view. A missing id or a view of the wrong type makes the
 * lookup fail with a message that names the field or method. The three clickable views are kept in
 * this object's own fields so that unbind can detach their listeners. unbind may run only once,
 * because it clears target at the end and a second call throws.
 */
package com.velnolix.itaoke.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnolix.itaoke.R;

public class AnnualIncomeActivity_ViewBinding<T extends AnnualIncomeActivity> implements Unbinder {
  /**
   * The bound activity; it becomes null after unbind, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the listener; of the three clickable views, only this one is
   * also stored in a field of the target.
   */
  private View tvAnnualSharesView;

  private View tvAnnualShopingView;

  private View tvAnnualShakeView;

  @UiThread
  public AnnualIncomeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tv_income_spending = Utils.findRequiredViewAsType(source, R.id.tv_income_spending, "field 'tv_income_spending'", TextView.class);
    target.iv_income_spending = Utils.findRequiredViewAsType(source, R.id.iv_income_spending, "field 'iv_income_spending'", ImageView.class);
    target.tv_income_usages = Utils.findRequiredViewAsType(source, R.id.tv_income_usages, "field 'tv_income_usages'", TextView.class);
    target.iv_income_usages = Utils.findRequiredViewAsType(source, R.id.iv_income_usages, "field 'iv_income_usages'", ImageView.class);
    target.tv_income_shopping = Utils.findRequiredViewAsType(source, R.id.tv_income_shopping, "field 'tv_income_shopping'", TextView.class);
    target.iv_income_shopping = Utils.findRequiredViewAsType(source, R.id.iv_income_shopping, "field 'iv_income_shopping'", ImageView.class);
    target.tv_income_shares = Utils.findRequiredViewAsType(source, R.id.tv_income_shares, "field 'tv_income_shares'", TextView.class);
    target.iv_income_shares = Utils.findRequiredViewAsType(source, R.id.iv_income_shares, "field 'iv_income_shares'", ImageView.class);
    target.tv_income_friend = Utils.findRequiredViewAsType(source, R.id.tv_income_friend, "field 'tv_income_friend'", TextView.class);
    target.iv_income_friend = Utils.findRequiredViewAsType(source, R.id.iv_income_friend, "field 'iv_income_friend'", ImageView.class);
    target.tv_annual_year_rate = Utils.findRequiredViewAsType(source, R.id.tv_annual_year_rate, "field 'tv_annual_year_rate'", TextView.class);
    // Found as a plain View first so the same object can become the typed field and the click
    // source; the description covers both uses for the error message.
    view = Utils.findRequiredView(source, R.id.tv_annual_shares, "field 'tv_annual_shares' and method 'onClick'");
    target.tv_annual_shares = Utils.castView(view, R.id.tv_annual_shares, "field 'tv_annual_shares'", TextView.class);
    tvAnnualSharesView = view;
    // All three clickable views call the same target.onClick, so that method has to tell them
    // apart by the View it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title_bar_back = Utils.findRequiredViewAsType(source, R.id.title_bar_back, "field 'title_bar_back'", ImageView.class);
    // The field titleTv is filled from the view whose id is title_bar_root, and that view must be
    // a TextView.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_bar_root, "field 'titleTv'", TextView.class);
    // The shopping and shake views get no field on the target; only this binding's fields keep
    // them.
    view = Utils.findRequiredView(source, R.id.tv_annual_shoping, "method 'onClick'");
    tvAnnualShopingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_annual_shake, "method 'onClick'");
    tvAnnualShakeView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.tv_income_spending = null;
    target.iv_income_spending = null;
    target.tv_income_usages = null;
    target.iv_income_usages = null;
    target.tv_income_shopping = null;
    target.iv_income_shopping = null;
    target.tv_income_shares = null;
    target.iv_income_shares = null;
    target.tv_income_friend = null;
    target.iv_income_friend = null;
    target.tv_annual_year_rate = null;
    target.tv_annual_shares = null;
    target.title_bar_back = null;
    target.titleTv = null;

    // Listeners are removed before the references are dropped, so the views stop calling into the
    // activity once unbinding is done.
    tvAnnualSharesView.setOnClickListener(null);
    tvAnnualSharesView = null;
    tvAnnualShopingView.setOnClickListener(null);
    tvAnnualShopingView = null;
    tvAnnualShakeView.setOnClickListener(null);
    tvAnnualShakeView = null;

    // Clearing target marks the binding as released, which makes any further unbind call throw.
    this.target = null;
  }
}
