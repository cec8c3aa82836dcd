/*
 * Connects MakeMoneyFragment's annotated fields and its onClick method to views in an inflated
 * layout. The constructor looks up each required id in `source`, casts it and assigns it to the
 * target, stores every clickable view and gives it a debouncing listener that forwards to
 * target.onClick. unbind reverses all of this by nulling the target's fields and detaching the
 * listeners, and the fragment's null checks depend on that. After the first call, `target` is
 * null, so a second unbind throws.
 */
package com.velnolix.itaoke.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnolix.itaoke.R;
import com.velnolix.itaoke.utils.SemicircleProgressBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.xbanner.XBanner;

/**
 * The type parameter lets a subclass of the fragment reuse the same bindings.
 */
public class MakeMoneyFragment_ViewBinding<T extends MakeMoneyFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind, and null afterwards, which marks the bindings as
   * cleared.
   */
  protected T target;

  /**
   * Clickable views are kept here only so unbind can detach their listeners.
   */
  private View mActivityMainView;

  private View llMakeTodayView;

  private View tvMakeLoginView;

  private View tvMakeShakePosterView;

  private View tvMakeShakeView;

  private View tvMakeIncomeView;

  private View tvMakeWithdrawView;

  private View tvMakeShareView;

  /**
   * Must run on the main thread, because it reads and changes views.
   */
  @UiThread
  public MakeMoneyFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has the wrong type, and the quoted description names
    // the field in the error.
    target.percentView = Utils.findRequiredViewAsType(source, R.id.percentView, "field 'percentView'", SemicircleProgressBar.class);
    // One lookup serves both the field and the click method, which is why the description mentions
    // both.
    view = Utils.findRequiredView(source, R.id.mActivityMain, "field 'mActivityMain' and method 'onClick'");
    target.mActivityMain = Utils.castView(view, R.id.mActivityMain, "field 'mActivityMain'", FrameLayout.class);
    mActivityMainView = view;
    // The debouncing listener collapses rapid repeated clicks before forwarding the clicked view
    // to the fragment's switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tvProgress, "field 'tvProgress'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.tv_make_today_money = Utils.findRequiredViewAsType(source, R.id.tv_make_today_money, "field 'tv_make_today_money'", TextView.class);
    target.tv_make_money = Utils.findRequiredViewAsType(source, R.id.tv_make_money, "field 'tv_make_money'", TextView.class);
    target.tv_make_total_income = Utils.findRequiredViewAsType(source, R.id.tv_make_total_income, "field 'tv_make_total_income'", TextView.class);
    target.tv_make_deposit = Utils.findRequiredViewAsType(source, R.id.tv_make_deposit, "field 'tv_make_deposit'", TextView.class);
    target.tv_make_deposit_record = Utils.findRequiredViewAsType(source, R.id.tv_make_deposit_record, "field 'tv_make_deposit_record'", TextView.class);
    // A plain View needs no cast.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.xbanner = Utils.findRequiredViewAsType(source, R.id.xbanner, "field 'xbanner'", XBanner.class);
    target.iv_make = Utils.findRequiredViewAsType(source, R.id.iv_make, "field 'iv_make'", ImageView.class);
    target.framelayout = Utils.findRequiredViewAsType(source, R.id.framelayout, "field 'framelayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_make_today, "field 'll_make_today' and method 'onClick'");
    target.ll_make_today = Utils.castView(view, R.id.ll_make_today, "field 'll_make_today'", LinearLayout.class);
    llMakeTodayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_make_money = Utils.findRequiredViewAsType(source, R.id.ll_make_money, "field 'll_make_money'", LinearLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.ll_not_login = Utils.findRequiredViewAsType(source, R.id.ll_not_login, "field 'll_not_login'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_make_login, "field 'tv_make_login' and method 'onClick'");
    target.tv_make_login = Utils.castView(view, R.id.tv_make_login, "field 'tv_make_login'", TextView.class);
    tvMakeLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field names differ from the ids here, since backBtn is bound to title_bar_back and
    // titleTv to title_bar_root.
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.title_bar_back, "field 'backBtn'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_bar_root, "field 'titleTv'", TextView.class);
    // This view has a click method but no field, so it is stored only in the binding for later
    // detaching.
    view = Utils.findRequiredView(source, R.id.tv_make_shake_poster, "method 'onClick'");
    tvMakeShakePosterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_make_shake, "method 'onClick'");
    tvMakeShakeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_make_income, "method 'onClick'");
    tvMakeIncomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_make_withdraw, "method 'onClick'");
    tvMakeWithdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_make_share, "method 'onClick'");
    tvMakeShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Subclasses that override this must call it, or the fields and listeners stay attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here instead of dereferencing listener views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // These nulls are what the fragment's null checks on framelayout and smartRefreshLayout detect
    // after onDestroyView.
    target.percentView = null;
    target.mActivityMain = null;
    target.tvProgress = null;
    target.imageView = null;
    target.tv_make_today_money = null;
    target.tv_make_money = null;
    target.tv_make_total_income = null;
    target.tv_make_deposit = null;
    target.tv_make_deposit_record = null;
    target.view = null;
    target.xbanner = null;
    target.iv_make = null;
    target.framelayout = null;
    target.ll_make_today = null;
    target.ll_make_money = null;
    target.smartRefreshLayout = null;
    target.ll_not_login = null;
    target.tv_make_login = null;
    target.backBtn = null;
    target.titleTv = null;

    // Detaching the listeners drops each view's reference to the fragment through its forwarding
    // listener.
    mActivityMainView.setOnClickListener(null);
    mActivityMainView = null;
    llMakeTodayView.setOnClickListener(null);
    llMakeTodayView = null;
    tvMakeLoginView.setOnClickListener(null);
    tvMakeLoginView = null;
    tvMakeShakePosterView.setOnClickListener(null);
    tvMakeShakePosterView = null;
    tvMakeShakeView.setOnClickListener(null);
    tvMakeShakeView = null;
    tvMakeIncomeView.setOnClickListener(null);
    tvMakeIncomeView = null;
    tvMakeWithdrawView.setOnClickListener(null);
    tvMakeWithdrawView = null;
    tvMakeShareView.setOnClickListener(null);
    tvMakeShareView = null;

    // Clearing the target last makes any further unbind throw.
    this.target = null;
  }
}
