package com.velnolix.itaoke.testing;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.velnolix.itaoke.MainActivity;
import com.velnolix.itaoke.R;
import com.velnolix.itaoke.net.CirclesHttpCallBack;
import com.velnolix.itaoke.user.UserManager;
import com.velnolix.itaoke.user.bean.UserInfoBean;
import com.velnolix.itaoke.user.response.LaunchResponse;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;
import java.util.concurrent.Callable;

import server.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the tests that talk to the replacement server: starts it on a free loopback port and
 * points the app's API root (the itaoke.api property) at it.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public abstract class ServerTest {

    protected static ApiServer server;

    @BeforeClass
    public static void startServer() {
        server = ApiServer.start(0);
        System.setProperty("itaoke.api", server.root());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("itaoke.api");
    }

    /** Lets rounds x 100 ms of main-looper time pass, with real time for the server's replies. */
    public static void settle(int rounds) {
        for (int i = 0; i < rounds; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Starts the Activity (created, started, resumed, visible) and lets its first replies arrive. */
    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        settle(20);
        return activity;
    }

    /** Signs in the seeded user (13800000000 / 123456) through UserManager, as the login screen does. */
    public static void loginSeedUser() {
        login("13800000000");
    }

    /** Signs in a seeded user by phone, password 123456, as the login screen does. */
    public static void login(String mobile) {
        final boolean[] done = new boolean[1];
        UserManager.getManager().login(mobile, "123456", "1", mobile, "", new CirclesHttpCallBack<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean data, String json) {
                done[0] = true;
            }

            @Override
            public void onFail(String statusCode, String message) {
                throw new AssertionError(message);
            }
        });
        waitFor(done);
    }

    /** Fetches and stores the launch reply as the splash does (MainActivity builds its tabs from it). */
    public static void launch() {
        final boolean[] done = new boolean[1];
        UserManager.getManager().launch(new CirclesHttpCallBack<LaunchResponse>() {
            @Override
            public void onSuccess(LaunchResponse data, String json) {
                done[0] = true;
            }

            @Override
            public void onFail(String statusCode, String message) {
                throw new AssertionError(message);
            }
        });
        waitFor(done);
    }

    /** Opens the main screen on the launch reply and taps the home page icon with this name: the screen it started. */
    public static Intent homeIcon(String name) {
        launch();
        MainActivity main = open(MainActivity.class, new Intent());
        RecyclerView icons = main.findViewById(R.id.recyclerView_label);
        for (int i = 0; i < icons.getChildCount(); i++) {
            View icon = icons.getChildAt(i);
            if (name.equals(((TextView) icon.findViewById(R.id.tv_item_label)).getText().toString())) {
                icon.performClick();
                settle(1);
                return next(main);
            }
        }
        throw new AssertionError("no home icon " + name);
    }

    public static void waitFor(final Object[] slot) {
        idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return slot[0] != null;
            }
        });
    }

    public static void waitFor(final boolean[] slot) {
        idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return slot[0];
            }
        });
    }

    /** Clicks the view and lets 800 ms pass. */
    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        settle(8);
    }

    public static Intent next(Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }

    /** The next screen the activity started, checked to be of the given type. */
    public static Intent next(Activity from, Class<?> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next == null ? null : next.getComponent().getClassName());
        return next;
    }

    /** Runs the main looper until the condition holds (the server's reply has been handled). */
    public static void idleUntil(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10000;
        try {
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                if (condition.call()) {
                    return;
                }
                Thread.sleep(10);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        fail("timed out waiting for the reply");
    }
}
