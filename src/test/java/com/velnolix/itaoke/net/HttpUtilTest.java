package com.velnolix.itaoke.net;

import com.velnolix.itaoke.App;
import com.velnolix.itaoke.base.BaseRequest;
import com.velnolix.itaoke.testing.ServerTest;
import com.velnolix.itaoke.user.request.LaunchRequest;
import com.velnolix.itaoke.user.response.LaunchResponse;
import com.velnolix.itaoke.utils.CountSign;

import org.junit.Test;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class HttpUtilTest extends ServerTest {

    private final String[] result = new String[2];
    private LaunchResponse launch;

    private final Callable<Boolean> answered = new Callable<Boolean>() {
        @Override
        public Boolean call() {
            return result[0] != null;
        }
    };

    @Test
    public void launchReachesTheServerAndComesBackTyped() {
        HttpUtil.call(new LaunchRequest(), new CirclesHttpCallBack<LaunchResponse>() {
            @Override
            public void onSuccess(LaunchResponse data, String json) {
                launch = data;
                result[0] = "ok";
            }

            @Override
            public void onFail(String statusCode, String message) {
                result[0] = statusCode;
            }
        }, false);
        idleUntil(answered);
        assertEquals("ok", result[0]);
        assertEquals(5, launch.getBottom_icon().size());
        assertNotNull(launch.getBottom_icon().get(0).getName());
    }

    @Test
    public void aFailedStatusReachesOnFailWithItsMessage() {
        HttpUtil.call(new BaseRequest() {
            @Override
            public String getOther() {
                Map<String, String> params = new HashMap<>();
                params.put("mobile", "13900000000");
                params.put("password", "wrong-password");
                return CountSign.getTempUrl(LOGIN_METHOD, params, App.getApp());
            }
        }, new CirclesHttpCallBack() {
            @Override
            public void onSuccess(Object data, String json) {
                result[0] = "0000";
            }

            @Override
            public void onFail(String statusCode, String message) {
                result[0] = statusCode;
                result[1] = message;
            }
        }, false);
        idleUntil(answered);
        assertTrue(!"0000".equals(result[0]) && !"-1".equals(result[0]));
        assertTrue(result[1] != null && !result[1].isEmpty());
    }

    @Test
    public void theQueryNamesTheMethodAndCarriesTheParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("keyword", "连衣裙 女");
        params.put("p", 2);
        params.put("uid", null);
        String query = CountSign.getTempUrl("itaoke.app.search", params, App.getApp());
        assertTrue(query.startsWith("?"));
        assertTrue(query.contains("method=itaoke.app.search"));
        assertTrue(query.contains("keyword=%E8%BF%9E%E8%A1%A3%E8%A3%99+%E5%A5%B3"));
        assertTrue(query.contains("&p=2"));
        assertTrue(query.contains("&uid=&") || query.endsWith("&uid="));
        assertTrue(query.matches(".*&sign=[0-9A-F]{32}$"));
    }
}
