/*
 * Connects the thirteen view fields of UserInfoActivity to views in its layout and clears them
 * again. The constructor looks up each id in the source view with Utils.findRequiredViewAsType,
 * which also takes a field description used in its error when a view is missing or has the wrong
 * type. unbind sets every field back to null and then drops the target, so calling it a second
 * time throws IllegalStateException.
 */
package com.velnolix.itaoke.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnolix.itaoke.R;
import com.velnolix.itaoke.utils.widgets.RoundImageView;

public class UserInfoActivity_ViewBinding<T extends UserInfoActivity> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks that the bindings have already been
   * released.
   */
  protected T target;

  /**
   * The source view must already contain the layout, so ButterKnife.bind has to run after
   * setContentView, as UserInfoActivity.onCreate does.
   */
  @UiThread
  public UserInfoActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.tv_alipay = Utils.findRequiredViewAsType(source, R.id.tv_alipay, "field 'tv_alipay'", TextView.class);
    // The field iv_back is bound to the id left_img, not to an id with its own name.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.left_img, "field 'iv_back'", ImageView.class);
    target.title_top = Utils.findRequiredViewAsType(source, R.id.title_top, "field 'title_top'", RelativeLayout.class);
    target.tv_nick_name = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tv_nick_name'", TextView.class);
    target.layout_nick_name = Utils.findRequiredViewAsType(source, R.id.layout_nick_name, "field 'layout_nick_name'", LinearLayout.class);
    target.riv_head = Utils.findRequiredViewAsType(source, R.id.riv_head, "field 'riv_head'", RoundImageView.class);
    target.tv_tao_auth = Utils.findRequiredViewAsType(source, R.id.tv_tao_auth, "field 'tv_tao_auth'", TextView.class);
    target.tv_tao_account = Utils.findRequiredViewAsType(source, R.id.tv_tao_account, "field 'tv_tao_account'", TextView.class);
    target.layout_alipay = Utils.findRequiredViewAsType(source, R.id.layout_alipay, "field 'layout_alipay'", LinearLayout.class);
    target.tv_ali_account = Utils.findRequiredViewAsType(source, R.id.tv_ali_account, "field 'tv_ali_account'", TextView.class);
    target.tv_account_sec = Utils.findRequiredViewAsType(source, R.id.tv_account_sec, "field 'tv_account_sec'", TextView.class);
    target.tv_invitation_code = Utils.findRequiredViewAsType(source, R.id.tv_invitation_code, "field 'tv_invitation_code'", TextView.class);
    target.tv_invitation = Utils.findRequiredViewAsType(source, R.id.tv_invitation, "field 'tv_invitation'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind after the target was released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_alipay = null;
    target.iv_back = null;
    target.title_top = null;
    target.tv_nick_name = null;
    target.layout_nick_name = null;
    target.riv_head = null;
    target.tv_tao_auth = null;
    target.tv_tao_account = null;
    target.layout_alipay = null;
    target.tv_ali_account = null;
    target.tv_account_sec = null;
    target.tv_invitation_code = null;
    target.tv_invitation = null;

    this.target = null;
  }
}
