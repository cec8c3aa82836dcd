package com.velnolix.itaoke;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velnolix.itaoke.global.AppConstants;
import com.velnolix.itaoke.guide.SplashActivity;
import com.velnolix.itaoke.testing.ServerTest;
import com.velnolix.itaoke.utils.SpUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;


import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the program (README's start command, not part of the test run): the replacement server,
 * then SplashActivity, printing each screen that opens with the visible text of its views.
 * -Dfirst=true starts as on a first install (agreement dialog); -Dtab=N then taps bottom tab N.
 */
public class StartProgram extends ServerTest {

    @Test
    public void start() {
        if (!Boolean.getBoolean("first")) {
            SpUtils.putBoolean(App.getApp(), AppConstants.FIRST_OPEN, true);
        }
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        print(splash.get());
        Activity current = splash.get();
        for (int i = 0; i < 40; i++) {
            settle(3);
            android.app.Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing() && dialog.getWindow() != null) {
                System.out.println("== dialog on " + current.getClass().getSimpleName());
                printTree(dialog.getWindow().getDecorView(), "  ");
                return;
            }
            android.content.Intent next = shadowOf(current).getNextStartedActivity();
            if (next != null && next.getComponent() == null) {
                System.out.println("== intent " + next);
            } else if (next != null) {
                current = start(next);
            }
        }
        String tab = System.getProperty("tab");
        if (tab != null && current instanceof MainActivity) {
            ((com.roughike.bottombar.BottomBar) current.findViewById(R.id.bottomBar)).selectTabAtPosition(Integer.parseInt(tab));
            settle(20);
            print(current);
        }
    }

    private Activity start(android.content.Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            settle(20);
            print(activity);
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static void print(Activity activity) {
        System.out.println("== screen " + activity.getClass().getName());
        printTree(activity.getWindow().getDecorView(), "  ");
    }

    private static void printTree(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTree(group.getChildAt(i), indent);
            }
        }
    }
}
