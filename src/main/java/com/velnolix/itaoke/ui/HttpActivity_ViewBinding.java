/*
 * Binds HttpActivity's seven annotated views, including the web view and the loading bar, and
 * nulls them on unbind(); a second unbind() throws because target is already cleared.
 */
package com.velnolix.itaoke.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnolix.itaoke.R;

public class HttpActivity_ViewBinding<T extends HttpActivity> implements Unbinder {
  protected T target;

  @UiThread
  public HttpActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Field names differ from ids here: my_web_view comes from web_view and loddingBar from
    // my_wv_lodding_progressbar; the quoted string, used in the error for a missing or mistyped
    // view, names the field, not the id.
    target.my_web_view = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'my_web_view'", WebView.class);
    target.left_img = Utils.findRequiredViewAsType(source, R.id.left_img, "field 'left_img'", ImageView.class);
    target.title_bar_close = Utils.findRequiredViewAsType(source, R.id.title_bar_close, "field 'title_bar_close'", ImageView.class);
    target.iv_right_menu = Utils.findRequiredViewAsType(source, R.id.iv_right_menu, "field 'iv_right_menu'", ImageView.class);
    target.center_text = Utils.findRequiredViewAsType(source, R.id.center_text, "field 'center_text'", TextView.class);
    target.right_img = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'right_img'", ImageView.class);
    target.loddingBar = Utils.findRequiredViewAsType(source, R.id.my_wv_lodding_progressbar, "field 'loddingBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // If this runs, the null checks on loddingBar in HttpActivity's web callbacks return early
    // instead of touching the bar.
    target.my_web_view = null;
    target.left_img = null;
    target.title_bar_close = null;
    target.iv_right_menu = null;
    target.center_text = null;
    target.right_img = null;
    target.loddingBar = null;

    this.target = null;
  }
}
