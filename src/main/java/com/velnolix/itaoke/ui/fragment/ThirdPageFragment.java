package com.velnolix.itaoke.ui.fragment;

import android.annotation.SuppressLint;

import com.velnolix.itaoke.App;
import com.velnolix.itaoke.utils.SpUtils;
import com.velnolix.itaoke.utils.widgets.HttpFrame;

/**
 * H5 page of the third bottom tab. Like the fourth and fifth tab pages, it reloads when the stored
 * uid changes (login or logout).
 */
@SuppressLint("ValidFragment")
public class ThirdPageFragment extends HttpFrame {
    String uid = SpUtils.getString(App.getApp(), "uid");

    public ThirdPageFragment() {
        super("frame0.html", null);
    }

    public ThirdPageFragment(String url, String title) {
        super(url, title);
    }

    @Override
    public void onStart() {
        super.onStart();
        String uid1 = SpUtils.getString(App.getApp(), "uid");
        if (uid == null ? uid1 != null : !uid.equalsIgnoreCase(uid1)) {
            uid = uid1;
            my_web_view.reload();
        }
    }
}
