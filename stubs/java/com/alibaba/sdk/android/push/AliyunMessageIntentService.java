// Stand-in for the Aliyun push SDK: nothing arrives from outside; an intent started at this
// service with EXTRA_TYPE "message" goes to onMessage, "opened" (a tapped notification) to
// onNotificationOpened, any other to onNotification.
package com.alibaba.sdk.android.push;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.alibaba.sdk.android.push.notification.CPushMessage;

import java.util.HashMap;
import java.util.Map;

public abstract class AliyunMessageIntentService extends IntentService {
    public static final String EXTRA_TYPE = "type";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_CONTENT = "content";

    public AliyunMessageIntentService() {
        super("AliyunMessageIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        String title = intent.getStringExtra(EXTRA_TITLE);
        String content = intent.getStringExtra(EXTRA_CONTENT);
        if ("message".equals(intent.getStringExtra(EXTRA_TYPE))) {
            onMessage(this, new CPushMessage(title, content));
        } else if ("opened".equals(intent.getStringExtra(EXTRA_TYPE))) {
            onNotificationOpened(this, title, content, "{}");
        } else {
            Map<String, String> extras = new HashMap<>();
            onNotification(this, title, content, extras);
        }
    }

    protected abstract void onNotification(Context context, String title, String summary, Map<String, String> extraMap);

    protected abstract void onMessage(Context context, CPushMessage message);

    protected abstract void onNotificationOpened(Context context, String title, String summary, String extraMap);

    protected abstract void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap);

    protected abstract void onNotificationRemoved(Context context, String messageId);

    protected abstract void onNotificationReceivedInApp(Context context, String title, String summary, Map<String, String> extraMap,
                                                        int openType, String openActivity, String openUrl);
}
