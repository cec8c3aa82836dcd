/*
 * A web page fragment built on HttpFrame. In onStart it reloads its web view whenever the stored
 * uid differs from the one it last saw.
 */
package com.velnolix.itaoke.ui.fragment;

import android.annotation.SuppressLint;

import com.velnolix.itaoke.App;
import com.velnolix.itaoke.utils.SpUtils;
import com.velnolix.itaoke.utils.widgets.HttpFrame;

@SuppressLint("ValidFragment")
public class FirstPageFragment1 extends HttpFrame {

    String uid;
    public FirstPageFragment1() {

    }

    public FirstPageFragment1(String url, String title) {
        super(url, title);
        // Only this constructor records the uid, so with the no-arg one uid starts null and the
        // first onStart with a stored uid reloads.
        uid = SpUtils.getString(App.getApp(), "uid");

    }

    @Override
    public void onStart() {
        super.onStart();
        String uid1 = SpUtils.getString(App.getApp(), "uid");
        if (uid == uid1){

        }else if (uid == null || !uid.equalsIgnoreCase(uid1)){
            uid = uid1;
            my_web_view.reload();
        }
    }
}
