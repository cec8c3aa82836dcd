/*
 * Binds ShareYohuiActivity's three view fields to views found under source, and routes taps on the
 * share button to the activity's onClick. unbind clears those fields and the button's listener, so
 * the activity holds no view references afterwards.
 */
package com.velnolix.itaoke.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnolix.itaoke.R;

public class ShareYohuiActivity_ViewBinding<T extends ShareYohuiActivity> implements Unbinder {
  protected T target;

  private View view2131690066;

  @UiThread
  public ShareYohuiActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_bar_root, "field 'titleTv'", TextView.class);
    target.title_bar_back = Utils.findRequiredViewAsType(source, R.id.title_bar_back, "field 'title_bar_back'", ImageView.class);
    view2131690066 = Utils.findRequiredView(source, R.id.tv_share_btn, "method 'onClick'");
    // The debouncing listener ignores a repeat tap that arrives while the previous one is still
    // being handled, so a double tap does not open two dialogs.
    view2131690066.setOnClickListener(new DebouncingOnClickListener() {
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
    // A second unbind fails fast here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.titleTv = null;
    target.title_bar_back = null;

    view2131690066.setOnClickListener(null);
    view2131690066 = null;

    this.target = null;
  }
}
