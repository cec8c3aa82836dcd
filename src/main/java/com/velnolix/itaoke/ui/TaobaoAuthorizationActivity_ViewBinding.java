/*
 * Connects the authorization screen's layout to TaobaoAuthorizationActivity. The constructor
 * writes each looked-up view into the activity's fields and attaches click listeners to the back
 * and operation views. Both listeners forward to the activity's onViewClicked, which tells the two
 * apart by view id. The two clickable views are also kept here, so that unbind can detach their
 * listeners after nulling the activity's fields. unbind then drops the target, which makes a
 * second call throw IllegalStateException.
 */
package com.velnolix.itaoke.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnolix.itaoke.R;

public class TaobaoAuthorizationActivity_ViewBinding<T extends TaobaoAuthorizationActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove this view's listener, because the activity's own field is
   * nulled before that step.
   */
  private View webViewBackView;

  private View btnOperationView;

  @UiThread
  public TaobaoAuthorizationActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The view is looked up once as a plain View and then cast; the message names both the field
    // and the method, since a missing view breaks both.
    view = Utils.findRequiredView(source, R.id.web_view_back, "field 'webViewBack' and method 'onViewClicked'");
    target.webViewBack = Utils.castView(view, R.id.web_view_back, "field 'webViewBack'", ImageView.class);
    webViewBackView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, which keeps one
    // double tap from calling onViewClicked, and so setResult and finish, twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleBarRoot = Utils.findRequiredViewAsType(source, R.id.title_bar_root, "field 'titleBarRoot'", TextView.class);
    target.rlTopBar = Utils.findRequiredViewAsType(source, R.id.rl_top_bar, "field 'rlTopBar'", RelativeLayout.class);
    target.ivAuthorization = Utils.findRequiredViewAsType(source, R.id.iv_authorization, "field 'ivAuthorization'", ImageView.class);
    target.taobaoLogo = Utils.findRequiredViewAsType(source, R.id.taobao_logo, "field 'taobaoLogo'", ImageView.class);
    target.firstCircle = Utils.findRequiredViewAsType(source, R.id.first_circle, "field 'firstCircle'", ImageView.class);
    target.secondCircle = Utils.findRequiredViewAsType(source, R.id.second_circle, "field 'secondCircle'", ImageView.class);
    target.thirdCircle = Utils.findRequiredViewAsType(source, R.id.third_circle, "field 'thirdCircle'", ImageView.class);
    target.rlAuthorizing = Utils.findRequiredViewAsType(source, R.id.rl_authorizing, "field 'rlAuthorizing'", RelativeLayout.class);
    target.tvAuthorization = Utils.findRequiredViewAsType(source, R.id.tv_authorization, "field 'tvAuthorization'", TextView.class);
    target.tvAuthorizationFail = Utils.findRequiredViewAsType(source, R.id.tv_authorization_fail, "field 'tvAuthorizationFail'", TextView.class);
    // Bound the same way as the back button and to the same handler method; onViewClicked decides
    // what to do from the view id.
    view = Utils.findRequiredView(source, R.id.btn_operation, "field 'btnOperation' and method 'onViewClicked'");
    target.btnOperation = Utils.castView(view, R.id.btn_operation, "field 'btnOperation'", TextView.class);
    btnOperationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Reached on any call after the first, since the end of unbind sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.webViewBack = null;
    target.titleBarRoot = null;
    target.rlTopBar = null;
    target.ivAuthorization = null;
    target.taobaoLogo = null;
    target.firstCircle = null;
    target.secondCircle = null;
    target.thirdCircle = null;
    target.rlAuthorizing = null;
    target.tvAuthorization = null;
    target.tvAuthorizationFail = null;
    target.btnOperation = null;

    // Removing the listeners keeps a late click from reaching onViewClicked after the activity's
    // fields have been nulled.
    webViewBackView.setOnClickListener(null);
    webViewBackView = null;
    btnOperationView.setOnClickListener(null);
    btnOperationView = null;

    this.target = null;
  }
}
