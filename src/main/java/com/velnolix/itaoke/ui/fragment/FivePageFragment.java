/*
 * Web page fragment that loads frame0.html by default. In onStart it reloads when the stored uid
 * no longer matches the one it holds.
 */
package com.velnolix.itaoke.ui.fragment;

import android.annotation.SuppressLint;

import com.velnolix.itaoke.App;
import com.velnolix.itaoke.utils.SpUtils;
import com.velnolix.itaoke.utils.widgets.HttpFrame;

@SuppressLint("ValidFragment")
public class FivePageFragment extends HttpFrame {
    /**
     * Read when the instance is constructed, so the first onStart compares against the uid stored
     * at that moment.
     */
    String uid = SpUtils.getString(App.getApp(), "uid");

    public FivePageFragment() {
        super("frame0.html",null);
    }

    public FivePageFragment(String url, String title) {
        super(url, title);
    }

    @Override
    public void onStart() {
        super.onStart();
        String uid1 = SpUtils.getString(App.getApp(), "uid");

        /**
         * 判断全局参数UID和本地的UID是否一致，当完成其他用户登录、退出时，通知全局的UID的改变，所以在这里判断需要重加载页面。
         */
        if (uid == uid1){

        }else if (uid == null || !uid.equalsIgnoreCase(uid1)){
            uid = uid1;
            my_web_view.reload();
        }
    }


}
