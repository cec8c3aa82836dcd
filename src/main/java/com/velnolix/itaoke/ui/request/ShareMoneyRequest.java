package com.velnolix.itaoke.ui.request;

import com.velnolix.itaoke.App;
import com.velnolix.itaoke.base.BaseRequest;
import com.velnolix.itaoke.utils.CountSign;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import java.util.HashMap;
import java.util.Map;

public class ShareMoneyRequest extends BaseRequest {
    String url;
    String title;
    String pic_url;
    String num_iid;

    public ShareMoneyRequest(String url, String title, String pic_url, String num_iid) throws UnsupportedEncodingException {
        this.url = URLEncoder.encode(url, "utf-8");
        this.title = URLEncoder.encode(title, "utf-8");
        this.pic_url = pic_url;
        this.num_iid = num_iid;
    }

    @Override
    public String getOther() {
        Map<String, String> params = new HashMap<>();
        params.put("url", url);
        params.put("title", title);
        params.put("pic_url", pic_url);
        params.put("num_iid", num_iid);
        return CountSign.getTempUrl(BaseRequest.SHARE_MONEY, params, App.getApp());
    }
}
