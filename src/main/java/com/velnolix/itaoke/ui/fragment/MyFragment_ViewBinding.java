/*
 * Connects the views of the user-center layout to the fields of a MyFragment and later disconnects
 * them. The constructor finds each view by resource id inside the given root view and casts it to
 * the type of its field. unbind then sets every one of those fields back to null and drops the
 * fragment reference. The two calls are meant to be paired: one construction with a view tree,
 * then one unbind, and a second unbind throws.
 */
package com.velnolix.itaoke.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnolix.itaoke.R;
import com.velnolix.itaoke.utils.widgets.JudgeNestedScrollView;
import com.velnolix.itaoke.utils.widgets.RoundImageView;
import com.stx.xhb.xbanner.XBanner;

/**
 * T is generic so a subclass of MyFragment can be bound by the same code; the instance given is
 * the one whose fields get filled.
 */
public class MyFragment_ViewBinding<T extends MyFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here as its marker that bindings are
   * already cleared.
   */
  protected T target;

  @UiThread
  public MyFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required: if the id is missing from source, or the view found is not of the
    // given class, Utils throws with the quoted field description in its message. A layout change
    // that removes or retypes one of these views therefore fails here at bind time, not later as a
    // null field.
    target.user_name = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'user_name'", TextView.class);
    target.tv_invite_code = Utils.findRequiredViewAsType(source, R.id.tv_invite_code, "field 'tv_invite_code'", TextView.class);
    target.tv_rebate_money = Utils.findRequiredViewAsType(source, R.id.tv_rebate_money, "field 'tv_rebate_money'", TextView.class);
    target.layout_rebate = Utils.findRequiredViewAsType(source, R.id.layout_rebate, "field 'layout_rebate'", LinearLayout.class);
    target.layout_login_not = Utils.findRequiredViewAsType(source, R.id.layout_login_not, "field 'layout_login_not'", RelativeLayout.class);
    target.layout_login_success = Utils.findRequiredViewAsType(source, R.id.layout_login_success, "field 'layout_login_success'", RelativeLayout.class);
    target.tv_my_score = Utils.findRequiredViewAsType(source, R.id.tv_my_score, "field 'tv_my_score'", TextView.class);
    target.tv_this_money = Utils.findRequiredViewAsType(source, R.id.tv_this_money, "field 'tv_this_money'", TextView.class);
    target.tv_last_money = Utils.findRequiredViewAsType(source, R.id.tv_last_money, "field 'tv_last_money'", TextView.class);
    target.tv_voucher = Utils.findRequiredViewAsType(source, R.id.tv_voucher, "field 'tv_voucher'", TextView.class);
    target.iv_set = Utils.findRequiredViewAsType(source, R.id.iv_set, "field 'iv_set'", ImageView.class);
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", RoundImageView.class);
    target.tv_login = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'tv_login'", TextView.class);
    target.tv_register = Utils.findRequiredViewAsType(source, R.id.tv_register, "field 'tv_register'", TextView.class);
    target.tv_help_center = Utils.findRequiredViewAsType(source, R.id.tv_help_center, "field 'tv_help_center'", TextView.class);
    target.iv_msg = Utils.findRequiredViewAsType(source, R.id.iv_msg, "field 'iv_msg'", ImageView.class);
    target.xb_user_center_ad = Utils.findRequiredViewAsType(source, R.id.xb_user_center_ad, "field 'xb_user_center_ad'", XBanner.class);
    target.tv_account_detail = Utils.findRequiredViewAsType(source, R.id.tv_account_detail, "field 'tv_account_detail'", TextView.class);
    target.tv_red_package = Utils.findRequiredViewAsType(source, R.id.tv_red_package, "field 'tv_red_package'", TextView.class);
    target.tv_credit = Utils.findRequiredViewAsType(source, R.id.tv_credit, "field 'tv_credit'", TextView.class);
    target.tv_customer = Utils.findRequiredViewAsType(source, R.id.tv_customer, "field 'tv_customer'", TextView.class);
    target.tv_order = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tv_order'", TextView.class);
    target.tv_income = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'tv_income'", TextView.class);
    target.tv_fans = Utils.findRequiredViewAsType(source, R.id.tv_fans, "field 'tv_fans'", TextView.class);
    target.tv_invite = Utils.findRequiredViewAsType(source, R.id.tv_invite, "field 'tv_invite'", TextView.class);
    target.tv_invite_friend = Utils.findRequiredViewAsType(source, R.id.tv_invite_friend, "field 'tv_invite_friend'", TextView.class);
    target.tv_collect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tv_collect'", TextView.class);
    target.tv_footprint = Utils.findRequiredViewAsType(source, R.id.tv_footprint, "field 'tv_footprint'", TextView.class);
    target.framelayout = Utils.findRequiredViewAsType(source, R.id.framelayout, "field 'framelayout'", FrameLayout.class);
    // Field name and id differ here: web_view is filled from my_web_view, so renaming either side
    // means changing this line.
    target.web_view = Utils.findRequiredViewAsType(source, R.id.my_web_view, "field 'web_view'", WebView.class);
    target.tv_my_copy = Utils.findRequiredViewAsType(source, R.id.tv_my_copy, "field 'tv_my_copy'", TextView.class);
    target.tv_velnolix_yuan = Utils.findRequiredViewAsType(source, R.id.tv_velnolix_yuan, "field 'tv_velnolix_yuan'", TextView.class);
    target.tv_more_benefit = Utils.findRequiredViewAsType(source, R.id.tv_more_benefit, "field 'tv_more_benefit'", TextView.class);
    target.iv_member_level = Utils.findRequiredViewAsType(source, R.id.iv_member_level, "field 'iv_member_level'", ImageView.class);
    target.iv_welfare = Utils.findRequiredViewAsType(source, R.id.iv_welfare, "field 'iv_welfare'", ImageView.class);
    // Another case where the names differ: mSv is filled from the id sv.
    target.mSv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'mSv'", JudgeNestedScrollView.class);
    target.user_info = Utils.findRequiredViewAsType(source, R.id.user_info, "field 'user_info'", TextView.class);
    target.tv_welfare = Utils.findRequiredViewAsType(source, R.id.tv_welfare, "field 'tv_welfare'", TextView.class);
    target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the null check and the clearing below act on one reference.
    T target = this.target;
    // Stops a second unbind on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After these assignments the fragment no longer holds the old views, and fragment code that
    // reads these fields after unbind sees null.
    target.user_name = null;
    target.tv_invite_code = null;
    target.tv_rebate_money = null;
    target.layout_rebate = null;
    target.layout_login_not = null;
    target.layout_login_success = null;
    target.tv_my_score = null;
    target.tv_this_money = null;
    target.tv_last_money = null;
    target.tv_voucher = null;
    target.iv_set = null;
    target.iv_head = null;
    target.tv_login = null;
    target.tv_register = null;
    target.tv_help_center = null;
    target.iv_msg = null;
    target.xb_user_center_ad = null;
    target.tv_account_detail = null;
    target.tv_red_package = null;
    target.tv_credit = null;
    target.tv_customer = null;
    target.tv_order = null;
    target.tv_income = null;
    target.tv_fans = null;
    target.tv_invite = null;
    target.tv_invite_friend = null;
    target.tv_collect = null;
    target.tv_footprint = null;
    target.framelayout = null;
    target.web_view = null;
    target.tv_my_copy = null;
    target.tv_velnolix_yuan = null;
    target.tv_more_benefit = null;
    target.iv_member_level = null;
    target.iv_welfare = null;
    target.mSv = null;
    target.user_info = null;
    target.tv_welfare = null;
    target.rl_title = null;

    // Cleared last, so a later call hits the check above.
    this.target = null;
  }
}
