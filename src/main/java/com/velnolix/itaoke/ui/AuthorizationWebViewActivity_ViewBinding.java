/*
 * Binds the AuthorizationWebViewActivity's back button, title text, top bar, web view and progress
 * bar from the layout by id, and sends back-button clicks to onViewClicked. A missing or wrongly
 * typed view makes the constructor fail with a message that names the field. unbind clears every
 * field and the listener, and it may run only once.
 */
package com.velnolix.itaoke.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnolix.itaoke.R;

public class AuthorizationWebViewActivity_ViewBinding<T extends AuthorizationWebViewActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can detach the click listener from the back button.
   */
  private View webViewBackView;

  @UiThread
  public AuthorizationWebViewActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.web_view_back, "field 'webViewBack' and method 'onViewClicked'");
    target.webViewBack = Utils.castView(view, R.id.web_view_back, "field 'webViewBack'", ImageView.class);
    webViewBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked View is not passed on, because onViewClicked takes no arguments.
        target.onViewClicked();
      }
    });
    target.titleBarRoot = Utils.findRequiredViewAsType(source, R.id.title_bar_root, "field 'titleBarRoot'", TextView.class);
    target.rlTopBar = Utils.findRequiredViewAsType(source, R.id.rl_top_bar, "field 'rlTopBar'", RelativeLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.pb = Utils.findRequiredViewAsType(source, R.id.pb, "field 'pb'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.webViewBack = null;
    target.titleBarRoot = null;
    target.rlTopBar = null;
    target.webView = null;
    target.pb = null;

    // The listener is removed before the reference is dropped, so a late click can no longer reach
    // the cleared activity.
    webViewBackView.setOnClickListener(null);
    webViewBackView = null;

    this.target = null;
  }
}
