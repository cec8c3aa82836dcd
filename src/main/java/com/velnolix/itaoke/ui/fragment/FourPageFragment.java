/*
 * Web page fragment that loads frame0.html by default and reloads in onStart when the stored uid
 * has changed.
 */
package com.velnolix.itaoke.ui.fragment;

import android.annotation.SuppressLint;

import com.velnolix.itaoke.App;
import com.velnolix.itaoke.utils.SpUtils;
import com.velnolix.itaoke.utils.widgets.HttpFrame;

@SuppressLint("ValidFragment")
public class FourPageFragment extends HttpFrame {
    String uid = SpUtils.getString(App.getApp(), "uid");
    public FourPageFragment() {
        super("frame0.html",null);
    }


    public FourPageFragment(String url, String title) {
        super(url, title);
    }

    @Override
    public void onStart() {
        super.onStart();
        String uid1 = SpUtils.getString(App.getApp(), "uid");
        // Example: "abc" against "ABC" counts as unchanged, while "abc" against "abd" or against
        // null triggers a reload.
        if (uid == uid1){

        }else if (uid == null || !uid.equalsIgnoreCase(uid1)){
            uid = uid1;
            my_web_view.reload();
        }
    }



}
