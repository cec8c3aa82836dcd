/*
 * Wraps a uid, token and invitecode and, in getOther, passes them with the method name
 * itaoke.app.invitecode.bind and the App instance to CountSign.getTempUrl, returning its result.
 * The fields are read when getOther runs, so values changed through the setters after construction
 * are the ones used.
 */
package com.velnolix.itaoke.user.request;

import com.velnolix.itaoke.App;
import com.velnolix.itaoke.base.BaseRequest;
import com.velnolix.itaoke.utils.CountSign;

import java.util.HashMap;
import java.util.Map;

public class InvitecodeRequest extends BaseRequest{
    private String uid;
    private String token;
    private String invitecode;

    public InvitecodeRequest(String uid, String token,String invitecode) {
        this.uid = uid;
        this.token = token;
        this.invitecode = invitecode;
    }

    public String  getInvitecode() {
        return invitecode;
    }

    public String getUid() {
        return uid;
    }

    public String getToken() {
        return token;
    }


    public void setInvitecode(String invitecode) {
        this.invitecode = invitecode;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String getOther() {
        // A new map is built on each call, so no keys carry over from earlier calls; HashMap
        // accepts null values, so an unset field goes in as a null entry.
        Map<String ,String> request=new HashMap<>();
        request.put("uid",this.uid);
        request.put("token",this.token);
        request.put("invitecode",this.invitecode);
        String  geturl= CountSign.getTempUrl("itaoke.app.invitecode.bind",request,App.getApp());
        return geturl;
    }




}
