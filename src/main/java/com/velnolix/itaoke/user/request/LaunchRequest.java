/*
 * Asks CountSign.getTempUrl for the string of method itaoke.app.launch, passing an empty parameter
 * map and the App instance.
 */
package com.velnolix.itaoke.user.request;

import com.velnolix.itaoke.App;
import com.velnolix.itaoke.base.BaseRequest;
import com.velnolix.itaoke.utils.CountSign;

import java.util.HashMap;
import java.util.Map;

public class LaunchRequest extends BaseRequest{

    @Override
    public String getOther() {

        Map<String,String> params=new HashMap<>();
        String url= CountSign.getTempUrl("itaoke.app.launch",params, App.getApp());
        return url;
    }
}
