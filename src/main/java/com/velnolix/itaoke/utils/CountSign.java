package com.velnolix.itaoke.utils;

import android.content.Context;

import java.net.URLEncoder;
import java.security.MessageDigest;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;

/**
 * Builds the query string of an API call: the method, its params, the app key, a timestamp and
 * the MD5 signature over the sorted pairs wrapped in the app secret.
 */
public class CountSign {

    public static String getTempUrl(String method, Map<String, ?> params, Context context) {
        Properties properties = ProperTies.getProperties(context);
        String secret = properties.getProperty("app_secret", "");
        TreeMap<String, String> sorted = new TreeMap<>();
        if (params != null) {
            for (Map.Entry<String, ?> entry : params.entrySet()) {
                sorted.put(entry.getKey(), entry.getValue() == null ? "" : String.valueOf(entry.getValue()));
            }
        }
        sorted.put("method", method);
        sorted.put("app_key", properties.getProperty("app_key", ""));
        sorted.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        StringBuilder query = new StringBuilder();
        StringBuilder signed = new StringBuilder(secret);
        try {
            for (Map.Entry<String, String> entry : sorted.entrySet()) {
                query.append(query.length() == 0 ? "?" : "&").append(entry.getKey()).append('=')
                        .append(URLEncoder.encode(entry.getValue(), "UTF-8"));
                signed.append(entry.getKey()).append(entry.getValue());
            }
            signed.append(secret);
            return query.append("&sign=").append(md5(signed.toString())).toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String md5(String text) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
        StringBuilder hex = new StringBuilder();
        for (byte b : digest) {
            hex.append(String.format("%02X", b));
        }
        return hex.toString();
    }
}
