// Stand-in for the Aliyun push SDK: no push server; register succeeds with a stand-in device id,
// the channel switch is kept locally; callbacks run on the main looper.
package com.alibaba.sdk.android.push;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class CloudPushService {
    private boolean channelOn = true;

    public void register(Context context, CommonCallback callback) {
        report(callback, getDeviceId());
    }

    public String getDeviceId() {
        return "standin-device-id";
    }

    public void checkPushChannelStatus(CommonCallback callback) {
        report(callback, channelOn ? "on" : "off");
    }

    public void turnOnPushChannel(CommonCallback callback) {
        channelOn = true;
        report(callback, "success");
    }

    public void turnOffPushChannel(CommonCallback callback) {
        channelOn = false;
        report(callback, "success");
    }

    private static void report(final CommonCallback callback, final String response) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(response);
            }
        });
    }
}
