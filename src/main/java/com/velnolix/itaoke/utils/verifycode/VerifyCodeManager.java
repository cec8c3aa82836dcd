package com.velnolix.itaoke.utils.verifycode;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.TextView;

import com.velnolix.itaoke.utils.Constant;
import com.velnolix.itaoke.utils.ToastUtils;

/**
 * Checks the phone number before an SMS code is asked for, then counts the get-code button down
 * so no second code is asked for within a minute. The phone comes from an EditText (a TextView)
 * or is given as a String (the account's own number).
 */
public class VerifyCodeManager {

    private final Context context;
    private final Object phone;
    private final TextView button;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int left;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            left--;
            if (left > 0) {
                button.setText(left + "s后重新获取");
                handler.postDelayed(this, Constant.VER_CODE_COUNT_DOWN_INTERVAL);
            } else {
                button.setText("重新获取");
                button.setEnabled(true);
            }
        }
    };

    public VerifyCodeManager(Context context, Object phone, TextView button) {
        this.context = context;
        this.phone = phone;
        this.button = button;
    }

    /**
     * type names the request (1 a typed phone, 3 the account's phone); the checks are the same.
     * Returns true and starts the countdown when a code may be asked for now.
     */
    public boolean getVerifyCode(int type) {
        if (left > 0) {
            return false;
        }
        String mobile = phone instanceof TextView ? ((TextView) phone).getText().toString().trim()
                : phone == null ? "" : phone.toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.showShort(context, "请输入手机号码！");
            return false;
        }
        if (!RegexUtils.checkMobile(mobile)) {
            ToastUtils.showShort(context, "请输入正确格式的手机号码！");
            return false;
        }
        left = (int) (Constant.VER_CODE_COUNT_DOWN_TIME / Constant.VER_CODE_COUNT_DOWN_INTERVAL);
        button.setEnabled(false);
        button.setText(left + "s后重新获取");
        handler.postDelayed(tick, Constant.VER_CODE_COUNT_DOWN_INTERVAL);
        return true;
    }
}
