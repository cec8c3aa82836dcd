/*
 * Fetches hot search tags by calling CountSign.getTempUrl with "itaoke.app.hot.search", an empty
 * parameter map and App.getApp().
 */
package com.velnolix.itaoke.ui.request;

import com.velnolix.itaoke.App;
import com.velnolix.itaoke.base.BaseRequest;
import com.velnolix.itaoke.utils.CountSign;

import java.util.HashMap;

public class SEARCH_TAGRequest extends BaseRequest{


    @Override
    public String getOther() {
        return CountSign.getTempUrl("itaoke.app.hot.search", new HashMap<String, String>(), App.getApp());
    }
}
