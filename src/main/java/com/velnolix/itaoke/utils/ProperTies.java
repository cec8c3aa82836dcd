package com.velnolix.itaoke.utils;

import android.content.Context;

import java.io.InputStream;
import java.util.Properties;

/**
 * Reads the app's key settings from assets/app.properties.
 */
public class ProperTies {

    public static Properties getProperties(Context context) {
        Properties properties = new Properties();
        try {
            InputStream in = context.getAssets().open("app.properties");
            properties.load(in);
            in.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return properties;
    }
}
