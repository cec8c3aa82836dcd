package com.velnolix.itaoke.jobs;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velnolix.itaoke.net.CirclesHttpCallBack;
import com.velnolix.itaoke.testing.ServerTest;
import com.velnolix.itaoke.ui.*;
import com.velnolix.itaoke.user.*;
import com.velnolix.itaoke.user.response.LaunchResponse;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import static org.robolectric.Shadows.shadowOf;

public class AgentMoneyScratchTest extends ServerTest {

    static void launch() {
        final boolean[] done = new boolean[1];
        UserManager.getManager().launch(new CirclesHttpCallBack<LaunchResponse>() {
            @Override public void onSuccess(LaunchResponse data, String json) { done[0] = true; }
            @Override public void onFail(String s, String m) { throw new AssertionError(m); }
        });
        idleUntil(new Callable<Boolean>() { public Boolean call() { return done[0]; } });
    }

    static void dump(String tag, View v, String ind) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) System.out.println(tag + ind + v.getClass().getSimpleName() + ":" + ((TextView) v).getText());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(tag, ((ViewGroup) v).getChildAt(i), ind + " ");
    }

    void show(Class<? extends Activity> c, Intent i) {
        try {
            Activity a = open(c, i == null ? new Intent() : i);
            settle(10);
            dump(c.getSimpleName() + " ", a.getWindow().getDecorView(), "");
            System.out.println("TOAST " + ShadowToast.getTextOfLatestToast());
        } catch (Throwable t) {
            System.out.println("FAIL " + c.getSimpleName());
            t.printStackTrace(System.out);
        }
    }

    @Test
    public void all() {
        launch();
        loginSeedUser();
        show(LianMenActivity.class, null);
        show(BaobiaoActivity.class, null);
        show(AvaiableRebateActivity.class, null);
        show(AccountDetailActivity.class, null);
        show(AccountDetailsActivity.class, null);
        show(WithdrawMoneyActivity.class, null);
        show(BindAlipayActivity.class, null);
        show(UserDrawActivity.class, null);
        show(PaymentActivity.class, null);
        show(AgentApplyActivity.class, null);
        show(FansiActivity.class, null);
        show(FansListActivity.class, null);
        show(RightsActivity.class, null);
        show(MemberCenterActivity.class, null);
    }
}
