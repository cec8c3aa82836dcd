/*
 * Binds TodayMakeActivity's nine view fields from the layout and attaches a click listener to the
 * record text that forwards to the activity's onClick. unbind nulls those fields, detaches that
 * listener through the view kept in tvTodayMoneyRecordView and then drops the target. After that,
 * another unbind throws IllegalStateException.
 */
package com.velnolix.itaoke.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnolix.itaoke.R;

public class TodayMakeActivity_ViewBinding<T extends TodayMakeActivity> implements Unbinder {
  protected T target;

  /**
   * The only view that gets a listener from this class, so the only one held here for unbind.
   */
  private View tvTodayMoneyRecordView;

  @UiThread
  public TodayMakeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.tv_today_money = Utils.findRequiredViewAsType(source, R.id.tv_today_money, "field 'tv_today_money'", TextView.class);
    target.tv_yesterday_money = Utils.findRequiredViewAsType(source, R.id.tv_yesterday_money, "field 'tv_yesterday_money'", TextView.class);
    target.tv_day_money = Utils.findRequiredViewAsType(source, R.id.tv_day_money, "field 'tv_day_money'", TextView.class);
    target.tv_tomorrow_money = Utils.findRequiredViewAsType(source, R.id.tv_tomorrow_money, "field 'tv_tomorrow_money'", TextView.class);
    target.tv_total_income = Utils.findRequiredViewAsType(source, R.id.tv_total_income, "field 'tv_total_income'", TextView.class);
    View view;
    // Looked up as a plain View first so the same reference can be cast into the field and also
    // receive the click listener.
    view = Utils.findRequiredView(source, R.id.tv_today_money_record, "field 'tv_today_money_record' and method 'onClick'");
    target.tv_today_money_record = Utils.castView(view, R.id.tv_today_money_record, "field 'tv_today_money_record'", TextView.class);
    tvTodayMoneyRecordView = view;
    // Debouncing keeps two quick taps from starting MakeReIncome twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_today_make = Utils.findRequiredViewAsType(source, R.id.ll_today_make, "field 'll_today_make'", LinearLayout.class);
    // The field name differs from the layout id; the binding pairs them by the annotations in the
    // activity, not by name.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_bar_root, "field 'titleTv'", TextView.class);
    // The back view gets its click listener from the activity's onCreate, not from here, so unbind
    // detaches only the record view's listener.
    target.title_bar_back = Utils.findRequiredViewAsType(source, R.id.title_bar_back, "field 'title_bar_back'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_today_money = null;
    target.tv_yesterday_money = null;
    target.tv_day_money = null;
    target.tv_tomorrow_money = null;
    target.tv_total_income = null;
    target.tv_today_money_record = null;
    target.ll_today_make = null;
    target.titleTv = null;
    target.title_bar_back = null;

    // The listener is detached before the reference is dropped; once the field is null it could no
    // longer be reached.
    tvTodayMoneyRecordView.setOnClickListener(null);
    tvTodayMoneyRecordView = null;

    this.target = null;
  }
}
