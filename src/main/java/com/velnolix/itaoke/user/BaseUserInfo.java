package com.velnolix.itaoke.user;

import com.velnolix.itaoke.App;
import com.velnolix.itaoke.utils.SpUtils;

/**
 * Read view of the logged-in user that SaveLoginInfo keeps in preferences; "" when unset.
 */
public class BaseUserInfo {
    private static final BaseUserInfo instance = new BaseUserInfo();

    public static BaseUserInfo getInstance() {
        return instance;
    }

    private String get(String key) {
        String value = SpUtils.getString(App.getApp(), key);
        return value == null ? "" : value;
    }

    public String getUid() {
        return get("uid");
    }

    public String getToken() {
        return get("token");
    }

    public String getMobile() {
        return get("mobile");
    }

    public String getMoney() {
        return get("money");
    }

    public String getRole() {
        return get("role");
    }

    public String getInvitecode() {
        return get("invitecode");
    }

    public String getIs_agent() {
        return get("is_agent");
    }

    public String getRealname() {
        return get("realname");
    }

    public void setRealname(String realname) {
        SpUtils.putString(App.getApp(), "realname", realname);
    }

    public String getAlipay_account() {
        return get("alipay_account");
    }

    public void setAlipay_account(String alipay_account) {
        SpUtils.putString(App.getApp(), "alipay_account", alipay_account);
    }
}
