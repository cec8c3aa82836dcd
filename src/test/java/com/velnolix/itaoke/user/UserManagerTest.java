package com.velnolix.itaoke.user;

import com.velnolix.itaoke.App;
import com.velnolix.itaoke.net.CirclesHttpCallBack;
import com.velnolix.itaoke.testing.ServerTest;
import com.velnolix.itaoke.user.response.LaunchResponse;
import com.velnolix.itaoke.utils.SpUtils;

import org.junit.Test;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

public class UserManagerTest extends ServerTest {

    @Test
    public void launchStoresTheReplyForTheNextStart() {
        assertNull(new UserManager().getLaunchResponse());
        final LaunchResponse[] reply = new LaunchResponse[1];
        UserManager.getManager().launch(new CirclesHttpCallBack<LaunchResponse>() {
            @Override
            public void onSuccess(LaunchResponse data, String json) {
                reply[0] = data;
            }

            @Override
            public void onFail(String statusCode, String message) {
            }
        });
        idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return reply[0] != null;
            }
        });
        LaunchResponse stored = new UserManager().getLaunchResponse();
        assertNotNull(stored);
        assertEquals(reply[0].getBottom_icon().size(), stored.getBottom_icon().size());
    }

    @Test
    public void logoutClearsTheStoredUser() {
        loginSeedUser();
        assertNotNull(UserManager.getManager().getCurrentUser());
        UserManager.getManager().logout(false, false);
        assertNull(UserManager.getManager().getCurrentUser());
        assertEquals("", SpUtils.getString(App.getApp(), "token"));
        assertEquals(false, SpUtils.getBoolean(App.getApp(), "flag_1"));
    }
}
