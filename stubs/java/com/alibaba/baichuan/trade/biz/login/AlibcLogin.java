// Stand-in for the Alibaba Baichuan login SDK: showLogin signs in a fixed stand-in account,
// logout signs it out; callbacks run on the main looper.
package com.alibaba.baichuan.trade.biz.login;

import android.os.Handler;
import android.os.Looper;

import com.ali.auth.third.core.model.Session;

public class AlibcLogin {
    private static final AlibcLogin INSTANCE = new AlibcLogin();
    private Session session;

    public static AlibcLogin getInstance() {
        return INSTANCE;
    }

    public void init(AlibcLoginCallback callback) {
        report(callback, null);
    }

    public void showLogin(AlibcLoginCallback callback) {
        Session s = new Session();
        s.nick = "Stand-in user";
        s.avatarUrl = "";
        s.openId = "standin-openid";
        s.userid = "standin-userid";
        session = s;
        report(callback, s);
    }

    public void logout(AlibcLoginCallback callback) {
        session = null;
        report(callback, null);
    }

    public boolean isLogin() {
        return session != null;
    }

    public Session getSession() {
        return session != null ? session : new Session();
    }

    private static void report(final AlibcLoginCallback callback, final Session s) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(0, s == null ? null : s.openId, s == null ? null : s.userid);
            }
        });
    }
}
