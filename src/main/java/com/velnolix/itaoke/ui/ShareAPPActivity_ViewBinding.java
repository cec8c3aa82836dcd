/*
 * Fills ShareAPPActivity's two view fields from the layout and routes both share buttons to its
 * onClick through debouncing listeners. unbind reverses every step and may run only once; the
 * stored views exist so it can reach the same button instances again.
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

public class ShareAPPActivity_ViewBinding<T extends ShareAPPActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the listener from exactly the view it was set on.
   */
  private View yohuiView;

  private View posterView;

  @UiThread
  public ShareAPPActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.title_bar_back = Utils.findRequiredViewAsType(source, R.id.title_bar_back, "field 'title_bar_back'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_bar_root, "field 'titleTv'", TextView.class);
    View view;
    // Throws if the layout has no view with this id; the quoted text identifies the failing
    // binding in that error.
    view = Utils.findRequiredView(source, R.id.iv_share_yohui, "method 'onClick'");
    yohuiView = view;
    // Debouncing keeps a fast double tap from reaching onClick twice and opening the target screen
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share_poster, "method 'onClick'");
    posterView = view;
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
    // A second call finds target already null and fails here instead of touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title_bar_back = null;
    target.titleTv = null;

    yohuiView.setOnClickListener(null);
    yohuiView = null;
    posterView.setOnClickListener(null);
    posterView = null;

    this.target = null;
  }
}
