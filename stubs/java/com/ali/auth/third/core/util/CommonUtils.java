// Stand-in for the Alibaba auth SDK (com.ali.auth): toast helper.
package com.ali.auth.third.core.util;

import android.content.Context;
import android.widget.Toast;

public class CommonUtils {
    public static void toast(String msg) {
        try {
            Context app = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            Toast.makeText(app, msg, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void isNetworkAvailable() {
    }
}
