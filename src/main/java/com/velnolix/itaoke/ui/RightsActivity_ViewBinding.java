/*
 * Binds RightsActivity's six view fields from its layout and routes clicks on the VIP button to
 * the activity's onClick. The constructor finds the button, casts it, keeps it in vipBtnView and
 * gives it a debouncing listener; the other views are plain required lookups. unbind clears every
 * field, detaches that listener and drops the target. A second call to unbind throws
 * IllegalStateException.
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

public class RightsActivity_ViewBinding<T extends RightsActivity> implements Unbinder {
  protected T target;

  private View vipBtnView;

  @UiThread
  public RightsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The view is found before it is cast so the same reference can carry the listener; the
    // message names both the field and the method that need it.
    view = Utils.findRequiredView(source, R.id.tv_vip_btn, "field 'tv_vip_btn' and method 'onClick'");
    target.tv_vip_btn = Utils.castView(view, R.id.tv_vip_btn, "field 'tv_vip_btn'", TextView.class);
    vipBtnView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until the reset it posts
    // after each click has run, and forwards the accepted click to the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_rights_username = Utils.findRequiredViewAsType(source, R.id.tv_rights_username, "field 'tv_rights_username'", TextView.class);
    target.tv_rights_number = Utils.findRequiredViewAsType(source, R.id.tv_rights_number, "field 'tv_rights_number'", TextView.class);
    target.tv_rights_title = Utils.findRequiredViewAsType(source, R.id.tv_rights_title, "field 'tv_rights_title'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_bar_root, "field 'titleTv'", TextView.class);
    target.title_bar_back = Utils.findRequiredViewAsType(source, R.id.title_bar_back, "field 'title_bar_back'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_vip_btn = null;
    target.tv_rights_username = null;
    target.tv_rights_number = null;
    target.tv_rights_title = null;
    target.titleTv = null;
    target.title_bar_back = null;

    // Detaching the listener releases the anonymous class's captured reference to the target.
    vipBtnView.setOnClickListener(null);
    vipBtnView = null;

    this.target = null;
  }
}
