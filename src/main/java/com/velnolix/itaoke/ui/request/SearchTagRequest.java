/*
 * Builds the "itaoke.app.hot.search" request with no parameters by handing an empty map and
 * App.getApp() to CountSign.getTempUrl.
 */
package com.velnolix.itaoke.ui.request;

import com.velnolix.itaoke.App;
import com.velnolix.itaoke.base.BaseRequest;
import com.velnolix.itaoke.utils.CountSign;

import java.util.HashMap;

public class SearchTagRequest extends BaseRequest{

    @Override
    public String getOther() {
        return CountSign.getTempUrl("itaoke.app.hot.search", new HashMap<String, String>(), App.getApp());
    }

}
