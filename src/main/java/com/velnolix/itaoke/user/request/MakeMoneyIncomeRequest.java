/*
 * Builds the request string for method itaoke.app.makemoney.income from a page size, user id,
 * token and page number, all held as strings. The values come from the constructor or the setters
 * and are read only when getOther runs.
 */
package com.velnolix.itaoke.user.request;

import com.velnolix.itaoke.App;
import com.velnolix.itaoke.base.BaseRequest;
import com.velnolix.itaoke.utils.CountSign;

import java.util.HashMap;
import java.util.Map;

public class MakeMoneyIncomeRequest extends BaseRequest {
    /**
     * uid       用户id
     * token     用户token
     * page_size 每页记录数
     * p         页码
     */
    String page_size;

    String uid;

    String token;

    String p;

    /**
     * The arguments run page_size, uid, token, p, and all four are String, so passing them in the
     * wrong order still compiles.
     */
    public MakeMoneyIncomeRequest(String page_size, String uid, String token, String p) {
        this.page_size = page_size;
        this.uid = uid;
        this.token = token;
        this.p = p;
    }

    public String getPage_size() {
        return page_size;
    }

    public void setPage_size(String page_size) {
        this.page_size = page_size;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getP() {
        return p;
    }

    public void setP(String p) {
        this.p = p;
    }

    @Override
    public String getOther() {
        Map<String, String> request = new HashMap<>();
        request.put("page_size", this.page_size);
        request.put("uid", this.uid);
        request.put("token", this.token);
        // Joining with an empty string turns a null p into the text "null" rather than a null
        // entry; the other three values go into the map as they are.
        request.put("p", "" + this.p);

        String geturl = CountSign.getTempUrl("itaoke.app.makemoney.income", request, App.getApp());
        return geturl;
    }
}
