/*
 * Receives callbacks from the Aliyun push SDK base class and decides what each push does on the
 * device. Only onMessage builds and posts a system notification, from the message's title and
 * content; onNotificationOpened starts MainActivity; the other callbacks only write to the log.
 * Each posted notification uses the same id and the same PendingIntent request code, so a newer
 * message replaces the previous notification instead of adding a second one.
 */
package com.velnolix.itaoke.alisdk;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.util.Log;

import com.alibaba.sdk.android.push.AliyunMessageIntentService;
import com.alibaba.sdk.android.push.notification.CPushMessage;
import com.velnolix.itaoke.MainActivity;

import java.util.Map;

/**
 * 推送消息的service
 */

public class MyMessageIntentService extends AliyunMessageIntentService {

    private static final String TAG = "MyMessageIntentService";

    /**
     * 通知展示
     *
     * @param context
     * @param title
     * @param summary
     * @param extraMap
     */
    @Override
    protected void onNotification(Context context, String title, String summary, Map<String, String> extraMap) {
        // Only logs the title and summary; extraMap is not read and this method itself displays
        // nothing.
        Log.i("receiver", "收到一条推送通知 ： " + title + ", summary:" + summary);

    }

    /**
     * Notification.Builder.build() needs API 16 (JELLY_BEAN), which is why the method carries this
     * annotation; callers on older versions must not reach it.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    protected void onMessage(Context context, CPushMessage cPushMessage) {

        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder = new Notification.Builder(context);
        // Reuses the app's own icon from its application info, because Android needs a small icon
        // before a notification can be posted.
        builder.setSmallIcon(context.getApplicationInfo().icon);
        builder.setTicker(cPushMessage.getTitle());
        builder.setContentTitle(cPushMessage.getTitle());
        builder.setContentText(cPushMessage.getContent());

        //设置PendingIntent
        Intent[] intents = {
                new Intent(context, MainActivity.class)};
        // Request code 30 with FLAG_CANCEL_CURRENT cancels any earlier matching PendingIntent and
        // makes a new one, so only the newest notification's tap intent stays valid.
        PendingIntent pi = PendingIntent.getActivities(context, 30, intents, PendingIntent.FLAG_CANCEL_CURRENT);

        Log.i("receiver", "收到一条推送消息 ： " + cPushMessage.getTitle() + ", content:" + cPushMessage.getContent());

        builder.setContentIntent(pi);
        // The fixed id 1 makes each new message overwrite the notification already shown rather
        // than stack beside it.
        nm.notify(1, builder.build());
    }

    /**
     * 通知被点击打开，启动主界面
     *
     * @param context
     * @param title
     * @param summary
     * @param extraMap
     */
    @Override
    protected void onNotificationOpened(Context context, String title, String summary, String extraMap) {
        Log.i("receiver", "onNotificationOpened ： " + " : " + title + " : " + summary + " : " + extraMap);
        Intent intent = new Intent(context, MainActivity.class);
        // The call is made from a service, not an activity, and Android requires
        // FLAG_ACTIVITY_NEW_TASK to start an activity from a non-activity context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * 处理没有action的通知
     * @param context
     * @param title
     * @param summary
     * @param extraMap
     */
    @Override
    protected void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap) {
        // Only logs; no screen is opened for a click that carries no action.
        Log.i("receiver", "onNotificationClickedWithNoAction ： " + " : " + title + " : " + summary + " : " + extraMap);
    }

    @Override
    protected void onNotificationRemoved(Context context, String s) {
        Log.i("receiver", "onNotificationRemoved ： " + s);
    }

    /**
     * 应用处于前台时通知到达回调
     *
     * @param context
     * @param title
     * @param summary
     * @param extraMap
     * @param openType
     * @param openActivity
     * @param openUrl
     */
    @Override
    protected void onNotificationReceivedInApp(Context context, String title, String summary, Map<String, String> extraMap, int openType, String openActivity, String openUrl) {
        // Only logs while the app is in the foreground; openType, openActivity and openUrl are
        // recorded but not acted on.
        Log.i("receiver", "onNotificationReceivedInApp ： " + " : " + title + " : "
                + summary + "  " + extraMap + " : " + openType + " : " + openActivity + " : " + openUrl);
    }
}
