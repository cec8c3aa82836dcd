/*
 * Looks up one shared entry by id for "itaoke.app.share.detail". getOther places share_id in a
 * one-entry map and returns the string CountSign.getTempUrl makes from the method name, that map
 * and App.getApp().
 */
package com.velnolix.itaoke.ui.request;

import com.velnolix.itaoke.App;
import com.velnolix.itaoke.base.BaseRequest;
import com.velnolix.itaoke.utils.CountSign;

import java.util.HashMap;
import java.util.Map;

public class ShareDetailRequest extends BaseRequest {
    String share_id;

    public String getShare_id() {
        return share_id;
    }

    public void setShare_id(String share_id) {
        this.share_id = share_id;
    }


    public ShareDetailRequest(String share_id) {
        super();
        this.share_id = share_id;
    }


    @Override
    public String getOther() {
        Map<String,String> p = new HashMap<String,String>();
        p.put("share_id",share_id);
        return CountSign.getTempUrl("itaoke.app.share.detail", p, App.getApp());
    }
}
