/*
 * Binds LoginActivity's twelve view fields to views found by id in a source view, and clears them
 * again on unbind. Unlike the goods details binding, it sets no listeners, because LoginActivity
 * attaches its own in onCreate. The constructor fills every field or throws from Utils on the
 * first id that is missing or of the wrong class. unbind nulls the fields and the target, and it
 * may be called only once.
 */
package com.velnolix.itaoke.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnolix.itaoke.R;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
    /**
     * Non-null from construction until unbind. That null value is what makes a second unbind
     * throw.
     */
    protected T target;


    @UiThread
    public LoginActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Each field is typed to the exact class LoginActivity declares. A layout view of another
        // class makes this lookup throw instead of failing later with a cast error.
        target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
        target.et_loginUser = Utils.findRequiredViewAsType(source, R.id.et_loginUser, "field 'et_loginUser'", EditText.class);
        target.et_loginPwd = Utils.findRequiredViewAsType(source, R.id.et_loginPwd, "field 'et_loginPwd'", EditText.class);
        target.btn_login = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btn_login'", Button.class);
        target.free_register = Utils.findRequiredViewAsType(source, R.id.free_register, "field 'free_register'", ImageView.class);
        target.tv_forget_password = Utils.findRequiredViewAsType(source, R.id.tv_forget_password, "field 'tv_forget_password'", TextView.class);
        target.tv_login_fast = Utils.findRequiredViewAsType(source, R.id.tv_login_fast, "field 'tv_login_fast'", TextView.class);
        target.wechat_login = Utils.findRequiredViewAsType(source, R.id.wechat_login, "field 'wechat_login'", LinearLayout.class);
        target.iv_qq = Utils.findRequiredViewAsType(source, R.id.iv_qq, "field 'iv_qq'", ImageView.class);
        target.iv_taobao = Utils.findRequiredViewAsType(source, R.id.iv_taobao, "field 'iv_taobao'", ImageView.class);
        target.iv_weibo = Utils.findRequiredViewAsType(source, R.id.iv_weibo, "field 'iv_weibo'", ImageView.class);
        target.tv_agreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tv_agreement'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // Throws IllegalStateException when unbind has already run for this binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.iv_close = null;
        target.et_loginUser = null;
        target.et_loginPwd = null;
        target.btn_login = null;
        target.free_register = null;
        target.tv_forget_password = null;
        target.tv_login_fast = null;
        target.wechat_login = null;
        target.iv_qq = null;
        target.iv_taobao = null;
        target.iv_weibo = null;
        target.tv_agreement = null;

        // Dropping target releases the activity from this binding once all its fields are cleared.
        this.target = null;
    }
}
