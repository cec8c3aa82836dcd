/*
 * Connects the MakeReIncome fields to views found under a given root and forwards taps on the two
 * tab labels to target.onClick; unbind undoes all of it. Each lookup is required, so a layout
 * missing one of these ids fails during construction with a message naming the field. The two
 * extra View fields remember the tab labels so unbind can detach their listeners before dropping
 * every reference. A second unbind throws because target is already null.
 */
package com.velnolix.itaoke.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnolix.itaoke.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MakeReIncome_ViewBinding<T extends MakeReIncome> implements Unbinder {
  protected T target;

  private View view2131689959;

  private View view2131689958;

  @UiThread
  public MakeReIncome_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.recyclerView_my = Utils.findRequiredViewAsType(source, R.id.recyclerView_my, "field 'recyclerView_my'", RecyclerView.class);
    target.ll_show_order_bg = Utils.findRequiredViewAsType(source, R.id.ll_show_order_bg, "field 'll_show_order_bg'", LinearLayout.class);
    target.tv_deposit_total = Utils.findRequiredViewAsType(source, R.id.tv_deposit_total, "field 'tv_deposit_total'", TextView.class);
    target.tv_reincome_title = Utils.findRequiredViewAsType(source, R.id.tv_reincome_title, "field 'tv_reincome_title'", TextView.class);
    target.empty_view = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'empty_view'", LinearLayout.class);
    // Looked up as a plain View first because the same view needs both a field assignment and a
    // click listener; castView then checks its type for the field.
    view = Utils.findRequiredView(source, R.id.tv_show_order_right, "field 'tv_show_order_right' and method 'onClick'");
    target.tv_show_order_right = Utils.castView(view, R.id.tv_show_order_right, "field 'tv_show_order_right'", TextView.class);
    view2131689959 = view;
    // The debouncing listener filters rapid repeated taps before forwarding the view to the
    // activity's onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_show_order_left, "field 'tv_show_order_left' and method 'onClick'");
    target.tv_show_order_left = Utils.castView(view, R.id.tv_show_order_left, "field 'tv_show_order_left'", TextView.class);
    view2131689958 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_bar_root, "field 'titleTv'", TextView.class);
    target.title_bar_back = Utils.findRequiredViewAsType(source, R.id.title_bar_back, "field 'title_bar_back'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target doubles as the bound flag: it is null after the first unbind, so calling again throws
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_total = null;
    target.recyclerView = null;
    target.recyclerView_my = null;
    target.ll_show_order_bg = null;
    target.tv_deposit_total = null;
    target.tv_reincome_title = null;
    target.empty_view = null;
    target.tv_show_order_right = null;
    target.tv_show_order_left = null;
    target.smartRefreshLayout = null;
    target.titleTv = null;
    target.title_bar_back = null;

    // Listeners are detached before the view references are dropped, so the tab labels no longer
    // call into the activity after unbinding.
    view2131689959.setOnClickListener(null);
    view2131689959 = null;
    view2131689958.setOnClickListener(null);
    view2131689958 = null;

    this.target = null;
  }
}
