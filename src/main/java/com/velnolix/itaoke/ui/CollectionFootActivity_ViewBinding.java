/*
 * Connects CollectionFootActivity's annotated fields to views found under a given root, and routes
 * clicks on the back arrow and the right title text to the activity's onClick. The constructor
 * looks up each required view by id and casts it to the field's type. It keeps the two clickable
 * views so unbind can detach their listeners. unbind nulls every field and can run only once.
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
import com.velnolix.itaoke.utils.widgets.JudgeNestedScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CollectionFootActivity_ViewBinding<T extends CollectionFootActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove this view's click listener.
   */
  private View view2131689492;

  private View view2131689885;

  @UiThread
  public CollectionFootActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.rv_rebate_goods = Utils.findRequiredViewAsType(source, R.id.rv_rebate_goods, "field 'rv_rebate_goods'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.empty_view = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'empty_view'", LinearLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.title_bar_back, "field 'title_bar_back' and method 'onClick'");
    target.title_bar_back = Utils.castView(view, R.id.title_bar_back, "field 'title_bar_back'", ImageView.class);
    view2131689492 = view;
    // The click goes through a debouncing listener, which drops a click that arrives right after
    // another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_bar_root, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right_title, "field 'tv_right_title' and method 'onClick'");
    target.tv_right_title = Utils.castView(view, R.id.tv_right_title, "field 'tv_right_title'", TextView.class);
    view2131689885 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.nestedscrollview = Utils.findRequiredViewAsType(source, R.id.nestedscrollview, "field 'nestedscrollview'", JudgeNestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.rv_rebate_goods = null;
    target.recyclerView = null;
    target.empty_view = null;
    target.smartRefreshLayout = null;
    target.title_bar_back = null;
    target.titleTv = null;
    target.tv_right_title = null;
    target.nestedscrollview = null;

    // Clearing the listeners drops the views' references to the activity held by the anonymous
    // listeners.
    view2131689492.setOnClickListener(null);
    view2131689492 = null;
    view2131689885.setOnClickListener(null);
    view2131689885 = null;

    this.target = null;
  }
}
