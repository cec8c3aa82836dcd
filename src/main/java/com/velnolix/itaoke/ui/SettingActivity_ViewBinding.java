/*
 * Assigns SettingActivity's nine view fields from a source view by resource ID and releases them
 * again on unbind. The constructor resolves each ID with findRequiredViewAsType, whose string
 * argument names the field for use in the error raised when a view is missing or has the wrong
 * type. unbind nulls every bound field and then the held target.
 */
package com.velnolix.itaoke.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnolix.itaoke.R;

public class SettingActivity_ViewBinding<T extends SettingActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SettingActivity_ViewBinding(T target, View source) {
    // The target is kept so unbind can later null the same fields.
    this.target = target;

    target.iv_set_back = Utils.findRequiredViewAsType(source, R.id.left_img, "field 'iv_set_back'", ImageView.class);
    target.iv_open_close = Utils.findRequiredViewAsType(source, R.id.iv_open_close, "field 'iv_open_close'", ImageView.class);
    target.tv_quit_login = Utils.findRequiredViewAsType(source, R.id.tv_quit_login, "field 'tv_quit_login'", TextView.class);
    target.tv_app_version = Utils.findRequiredViewAsType(source, R.id.tv_app_version, "field 'tv_app_version'", TextView.class);
    target.tv_clean_flush = Utils.findRequiredViewAsType(source, R.id.tv_clean_flush, "field 'tv_clean_flush'", TextView.class);
    target.tv_share_app = Utils.findRequiredViewAsType(source, R.id.tv_share_app, "field 'tv_share_app'", TextView.class);
    target.tv_help_center = Utils.findRequiredViewAsType(source, R.id.tv_help_center, "field 'tv_help_center'", TextView.class);
    target.tv_pull_set = Utils.findRequiredViewAsType(source, R.id.tv_pull_set, "field 'tv_pull_set'", TextView.class);
    target.layout_clean_flush = Utils.findRequiredViewAsType(source, R.id.layout_clean_flush, "field 'layout_clean_flush'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call finds target null and throws here, so bindings can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_set_back = null;
    target.iv_open_close = null;
    target.tv_quit_login = null;
    target.tv_app_version = null;
    target.tv_clean_flush = null;
    target.tv_share_app = null;
    target.tv_help_center = null;
    target.tv_pull_set = null;
    target.layout_clean_flush = null;

    // Clearing target last is what makes the next unbind call fail the check above.
    this.target = null;
  }
}
