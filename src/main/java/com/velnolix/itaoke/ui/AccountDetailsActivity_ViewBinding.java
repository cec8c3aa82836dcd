/*
 * Binds the @BindView fields of AccountDetailsActivity. The constructor looks up each view in
 * source by id and casts it to the field's type. Utils.findRequiredViewAsType uses the quoted
 * field description when a required view is missing. unbind sets the same fields and the stored
 * target back to null, so the views are released when the screen no longer needs them.
 */
package com.velnolix.itaoke.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnolix.itaoke.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AccountDetailsActivity_ViewBinding<T extends AccountDetailsActivity> implements Unbinder {
  protected T target;

  @UiThread
  public AccountDetailsActivity_ViewBinding(T target, View source) {
    // The target is kept so unbind can null the fields of this same activity.
    this.target = target;

    // The fields are package-visible in AccountDetailsActivity, which lets this class in the same
    // package assign them directly.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.tv_account_money = Utils.findRequiredViewAsType(source, R.id.tv_account_money, "field 'tv_account_money'", TextView.class);
    target.tv_account_withdraw_money = Utils.findRequiredViewAsType(source, R.id.tv_account_withdraw_money, "field 'tv_account_withdraw_money'", TextView.class);
    target.empty_view = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'empty_view'", LinearLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_bar_root, "field 'titleTv'", TextView.class);
    target.tv_right_title = Utils.findRequiredViewAsType(source, R.id.tv_right_title, "field 'tv_right_title'", TextView.class);
    target.tv_account_title = Utils.findRequiredViewAsType(source, R.id.tv_account_title, "field 'tv_account_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one cleared target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.tv_account_money = null;
    target.tv_account_withdraw_money = null;
    target.empty_view = null;
    target.titleTv = null;
    target.tv_right_title = null;
    target.tv_account_title = null;

    // Cleared last, after every field, so a later unbind call fails the check above.
    this.target = null;
  }
}
