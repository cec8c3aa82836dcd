package com.velnolix.itaoke.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {

    public static void makeShortText(String text, Context context) {
        showShort(context, text);
    }

    public static void makeLongText(String text, Context context) {
        showLong(context, text);
    }

    public static void showShort(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void showLong(Context context, Object text) {
        Toast.makeText(context, String.valueOf(text), Toast.LENGTH_LONG).show();
    }
}
