package com.velnolix.itaoke;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * The Application: registers the push service, keeps the open Activities (for getCurrentActivity
 * and finish) and the home page JSON that the splash hands to the first page.
 */
public class App extends Application {

    private static App app;
    private final List<Activity> activities = new ArrayList<>();
    private String indexmsg = "";

    public static App getApp() {
        return app;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        PushServiceFactory.init(this);
        PushServiceFactory.getCloudPushService().register(this, new CommonCallback() {
            @Override
            public void onSuccess(String response) {
                Log.d("App", "push registered: " + response);
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
                Log.e("App", "push registration failed: " + errorCode + " " + errorMessage);
            }
        });
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                activities.remove(activity);
                activities.add(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }
        });
    }

    /** The Activity most recently created or resumed that is still open. */
    public Activity getCurrentActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    /** Closes every open Activity. */
    public void finish() {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }

    public String getIndexmsg() {
        return indexmsg;
    }

    public void setIndexmsg(String indexmsg) {
        this.indexmsg = indexmsg;
    }
}
