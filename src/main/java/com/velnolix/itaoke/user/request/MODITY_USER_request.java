package com.velnolix.itaoke.user.request;

import com.velnolix.itaoke.base.TokenRequest;
import com.velnolix.itaoke.utils.Constant1;

import java.util.Map;

public class MODITY_USER_request extends TokenRequest {
    String nickname;
    String mobile;
    String code;
    String avatar;
    String realname;
    String alipay_account;
    String type;

    public MODITY_USER_request(String uid, String token, String nickname, String mobile, String code, String avatar, String realname, String alipay_account, String type) {
        super(Constant1.MODITY_USER, uid, token);
        this.nickname = nickname;
        this.mobile = mobile;
        this.code = code;
        this.avatar = avatar;
        this.realname = realname;
        this.alipay_account = alipay_account;
        this.type = type;
    }

    @Override
    protected Map<String, String> params() {
        Map<String, String> params = super.params();
        params.put("nickname", nickname);
        params.put("mobile", mobile);
        params.put("code", code);
        params.put("avatar", avatar);
        params.put("realname", realname);
        params.put("alipay_account", alipay_account);
        params.put("type", type);
        return params;
    }
}
