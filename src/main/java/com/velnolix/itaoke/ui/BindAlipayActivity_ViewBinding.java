/*
 * Assigns the thirteen annotated view fields of BindAlipayActivity from a root view and clears
 * them again later. The constructor checks each id and view type through findRequiredViewAsType
 * and writes the result directly into the activity. unbind nulls the same fields and its own
 * target, and a second unbind throws IllegalStateException.
 */
package com.velnolix.itaoke.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnolix.itaoke.R;

public class BindAlipayActivity_ViewBinding<T extends BindAlipayActivity> implements Unbinder {
  protected T target;

  @UiThread
  public BindAlipayActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.tv_bindalipay_phone = Utils.findRequiredViewAsType(source, R.id.tv_bindalipay_phone, "field 'tv_bindalipay_phone'", TextView.class);
    target.et_bindalipay_accounts = Utils.findRequiredViewAsType(source, R.id.et_bindalipay_accounts, "field 'et_bindalipay_accounts'", EditText.class);
    target.et_bindalipay_name = Utils.findRequiredViewAsType(source, R.id.et_bindalipay_name, "field 'et_bindalipay_name'", EditText.class);
    target.et_bindalipay_code = Utils.findRequiredViewAsType(source, R.id.et_bindalipay_code, "field 'et_bindalipay_code'", EditText.class);
    target.tv_get_verification_code = Utils.findRequiredViewAsType(source, R.id.tv_get_verification_code, "field 'tv_get_verification_code'", TextView.class);
    // bt_bindalipay_ok is typed as TextView to match its field, so the layout view only has to be
    // a TextView or a subclass of it.
    target.bt_bindalipay_ok = Utils.findRequiredViewAsType(source, R.id.bt_bindalipay_ok, "field 'bt_bindalipay_ok'", TextView.class);
    target.tv_bindalipay_alipay_account = Utils.findRequiredViewAsType(source, R.id.tv_bindalipay_alipay_account, "field 'tv_bindalipay_alipay_account'", TextView.class);
    target.tv_bindalipay_realname = Utils.findRequiredViewAsType(source, R.id.tv_bindalipay_realname, "field 'tv_bindalipay_realname'", TextView.class);
    target.ll_bind_alipay_false = Utils.findRequiredViewAsType(source, R.id.ll_bind_alipay_false, "field 'll_bind_alipay_false'", LinearLayout.class);
    target.ll_bind_alipay_true = Utils.findRequiredViewAsType(source, R.id.ll_bind_alipay_true, "field 'll_bind_alipay_true'", LinearLayout.class);
    target.tv_bind_alipay_account = Utils.findRequiredViewAsType(source, R.id.tv_bind_alipay_account, "field 'tv_bind_alipay_account'", TextView.class);
    // titleTv is filled from the title_bar_root id, so the field name and the id differ. Renaming
    // either one means changing this line.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_bar_root, "field 'titleTv'", TextView.class);
    // title_bar_back must be an ImageView, or the lookup throws.
    target.title_bar_back = Utils.findRequiredViewAsType(source, R.id.title_bar_back, "field 'title_bar_back'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The null check on target is what turns a repeated unbind into an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_bindalipay_phone = null;
    target.et_bindalipay_accounts = null;
    target.et_bindalipay_name = null;
    target.et_bindalipay_code = null;
    target.tv_get_verification_code = null;
    target.bt_bindalipay_ok = null;
    target.tv_bindalipay_alipay_account = null;
    target.tv_bindalipay_realname = null;
    target.ll_bind_alipay_false = null;
    target.ll_bind_alipay_true = null;
    target.tv_bind_alipay_account = null;
    target.titleTv = null;
    target.title_bar_back = null;

    this.target = null;
  }
}
