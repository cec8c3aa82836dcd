/*
 * Shows the web page frame0.html through HttpFrame and reloads it in onStart when the stored user
 * id has changed since the last check, so the page follows logins and logouts.
 */
package com.velnolix.itaoke.ui.fragment;

import android.annotation.SuppressLint;

import com.velnolix.itaoke.App;
import com.velnolix.itaoke.utils.SpUtils;
import com.velnolix.itaoke.utils.widgets.HttpFrame;

@SuppressLint("ValidFragment")
public class SecondPageFragment extends HttpFrame {

    public SecondPageFragment() {
        super("frame0.html", null);
    }

    public SecondPageFragment(String url, String title) {
        super(url, title);
    }

    /**
     * Read once when the instance is built; onStart compares each new value against it.
     */
    String uid = SpUtils.getString(App.getApp(), "uid");

    @Override
    public void onStart() {
        super.onStart();
        String newUid = SpUtils.getString(App.getApp(), "uid");
        // The same reference, including both being null, means there is nothing to do.
        if (uid == newUid) {
            return;
        }
        // The match ignores case, so "Ab" and "ab" count as the same. A null old uid always
        // reloads, as does a non-null old uid with a null new one.
        if (uid == null || !uid.equalsIgnoreCase(newUid)) {
            //如果当前的Uid和上一次的不同 则刷新
            uid = newUid;
            my_web_view.reload();
        }
    }
}
