package com.velnolix.itaoke.jobs;

import android.app.Dialog;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.roughike.bottombar.BottomBar;
import com.velnolix.itaoke.App;
import com.velnolix.itaoke.MainActivity;
import com.velnolix.itaoke.R;
import com.velnolix.itaoke.global.AppConstants;
import com.velnolix.itaoke.guide.SplashActivity;
import com.velnolix.itaoke.guide.WelcomeGuideActivity;
import com.velnolix.itaoke.testing.ServerTest;
import com.velnolix.itaoke.ui.AdLaunchActivity;
import com.velnolix.itaoke.ui.fragment.FirstPageFragment;
import com.velnolix.itaoke.user.UserManager;
import com.velnolix.itaoke.utils.SpUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start and its job: splash, agreement, welcome guide, launch ad, main screen. */
public class StartJobsTest extends ServerTest {

    static SplashActivity splashAfterReply() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return UserManager.getManager().getLaunchResponse() != null;
            }
        });
        return splash;
    }

    /** The main screen as the launch reply builds it: its five tab names, the home page shown. */
    static void assertMainScreen(MainActivity main) {
        BottomBar bar = main.findViewById(R.id.bottomBar);
        String[] names = {"首页", "分类", "发圈", "晒单", "我的"};
        assertEquals(names.length, bar.getTabCount());
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], bar.getTabAtPosition(i).getTitle());
        }
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.frame_container) instanceof FirstPageFragment);
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.frame_container).isVisible());
    }

    @Test
    public void firstStartAsksTheAgreementThenShowsTheGuideThenTheMainScreen() {
        SplashActivity splash = splashAfterReply();
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertTrue(agreement.isShowing());
        settle(25);
        assertNull(shadowOf(splash).getNextStartedActivity());

        agreement.findViewById(R.id.tv_confirm).performClick();
        assertTrue(SpUtils.getBoolean(App.getApp(), AppConstants.FIRST_OPEN));
        assertTrue(splash.isFinishing());
        WelcomeGuideActivity guide = open(WelcomeGuideActivity.class, next(splash, WelcomeGuideActivity.class));
        ViewPager pages = guide.findViewById(R.id.vp_guide);
        View enter = guide.findViewById(R.id.tv_guide_enter);
        assertEquals(2, pages.getAdapter().getCount());
        assertEquals(View.GONE, enter.getVisibility());
        pages.setCurrentItem(1);
        assertEquals(View.VISIBLE, enter.getVisibility());
        enter.performClick();
        assertMainScreen(open(MainActivity.class, next(guide, MainActivity.class)));
    }

    @Test
    public void refusingTheAgreementClosesTheAppAndAsksAgainNextTime() {
        SplashActivity splash = splashAfterReply();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        assertTrue(splash.isFinishing());
        assertFalse(SpUtils.getBoolean(App.getApp(), AppConstants.FIRST_OPEN));
        splashAfterReply();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void laterStartShowsTheStoredPictureAndOpensTheMainScreenAfterTwoSeconds() {
        SpUtils.putBoolean(App.getApp(), AppConstants.FIRST_OPEN, true);
        SplashActivity splash = splashAfterReply();
        settle(19);
        assertTrue(App.getApp().getIndexmsg().contains("mid_banner"));
        assertNull(shadowOf(splash).getNextStartedActivity());
        settle(2);
        assertTrue(splash.isFinishing());
        assertMainScreen(open(MainActivity.class, next(splash, MainActivity.class)));

        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        settle(5);
        assertTrue(((ImageView) again.findViewById(R.id.iv_splash)).getDrawable() instanceof GlideDrawable);
    }

    @Test
    public void launchReplyWithTheAdSwitchedOnOpensTheLaunchAd() {
        String old = server.set("launch.ad_open", "\"1\"");
        try {
            SpUtils.putBoolean(App.getApp(), AppConstants.FIRST_OPEN, true);
            SplashActivity splash = splashAfterReply();
            settle(21);
            AdLaunchActivity ad = open(AdLaunchActivity.class, next(splash, AdLaunchActivity.class));
            assertNull(shadowOf(ad).getNextStartedActivity());
            settle(15);
            assertMainScreen(open(MainActivity.class, next(ad, MainActivity.class)));
        } finally {
            server.set("launch.ad_open", old);
        }
    }
}
