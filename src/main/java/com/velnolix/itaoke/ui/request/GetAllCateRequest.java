/*
 * Asks for the full category list by passing "itaoke.app.cat.getall", an empty parameter map and
 * App.getApp() to CountSign.getTempUrl.
 */
package com.velnolix.itaoke.ui.request;

import com.velnolix.itaoke.App;
import com.velnolix.itaoke.base.BaseRequest;
import com.velnolix.itaoke.utils.CountSign;

import java.util.HashMap;

public class GetAllCateRequest extends BaseRequest {

    @Override
    public String getOther() {
        return CountSign.getTempUrl("itaoke.app.cat.getall", new HashMap<String, String>(), App.getApp());
    }
}
