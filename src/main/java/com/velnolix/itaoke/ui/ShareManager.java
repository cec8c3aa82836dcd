package com.velnolix.itaoke.ui;

import com.velnolix.itaoke.App;
import com.velnolix.itaoke.base.BaseRequest;
import com.velnolix.itaoke.net.CirclesHttpCallBack;
import com.velnolix.itaoke.net.HttpUtil;
import com.velnolix.itaoke.ui.bean.AccountDetailBean;
import com.velnolix.itaoke.ui.bean.CreditDetailBean;
import com.velnolix.itaoke.ui.bean.FenxiaoDetailBean;
import com.velnolix.itaoke.ui.bean.MyOrderBean;
import com.velnolix.itaoke.ui.bean.TixianDetailBean;
import com.velnolix.itaoke.ui.response.AgenIndexResponse;
import com.velnolix.itaoke.ui.response.OrderItemSelectResponse;
import com.velnolix.itaoke.ui.response.UpPicsResponse;
import com.velnolix.itaoke.utils.Constant1;
import com.velnolix.itaoke.utils.CountSign;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Account records, orders, share posts and the agent home: thin calls through HttpUtil.
 */
public class ShareManager {
    private static ShareManager manager;

    public static ShareManager getManager() {
        if (manager == null) {
            manager = new ShareManager();
        }
        return manager;
    }

    public void accountRecord0(String p, String uid, String token, String type, CirclesHttpCallBack<List<AccountDetailBean>> callBack) {
        HttpUtil.call(new RecordRequest(p, uid, token, type), callBack);
    }

    public void accountRecord1(String p, String uid, String token, String type, CirclesHttpCallBack<List<FenxiaoDetailBean>> callBack) {
        HttpUtil.call(new RecordRequest(p, uid, token, type), callBack);
    }

    public void accountRecord2(String p, String uid, String token, String type, CirclesHttpCallBack<List<CreditDetailBean>> callBack) {
        HttpUtil.call(new RecordRequest(p, uid, token, type), callBack);
    }

    public void accountRecord3(String p, String uid, String token, String type, CirclesHttpCallBack<List<TixianDetailBean>> callBack) {
        HttpUtil.call(new RecordRequest(p, uid, token, type), callBack);
    }

    public void orderList(String uid, String token, String p, String type, String status, CirclesHttpCallBack<List<MyOrderBean>> callBack) {
        HttpUtil.call(new OrderRequest(BaseRequest.ORDER_LIST, uid, token, p, type, status), callBack);
    }

    public void fanOrderList(String uid, String token, String p, String type, String status, CirclesHttpCallBack<List<MyOrderBean>> callBack) {
        HttpUtil.call(new OrderRequest(BaseRequest.FANS_ORDER_LIST, uid, token, p, type, status), callBack);
    }

    public void itemSelect(String uid, String token, CirclesHttpCallBack<List<OrderItemSelectResponse>> callBack) {
        HttpUtil.call(new ShareRequest(BaseRequest.SHARE_ITEMSELECT, uid, token), callBack);
    }

    /** Uploads the images (large ones recompressed first) as parts named "img". */
    public void upPic(String uid, String token, List<File> files, CirclesHttpCallBack<UpPicsResponse> callBack) {
        HttpUtil.zipPhotoUpFile(new ShareRequest(BaseRequest.IMG_UPLOAD, uid, token), files, callBack, false, false);
    }

    public void publish(String uid, String token, String comment, String orderid, String rel_img_url, String num_iid, CirclesHttpCallBack callBack) {
        HttpUtil.call(new PublishRequest(uid, token, comment, orderid, rel_img_url, num_iid), callBack);
    }

    public void comment(String uid, String token, String share_id, String content, CirclesHttpCallBack callBack) {
        HttpUtil.call(new CommentRequest(uid, token, share_id, content), callBack);
    }

    public void agentIndex(String uid, String token, CirclesHttpCallBack<AgenIndexResponse> callBack) {
        HttpUtil.call(new ShareRequest(BaseRequest.AGENT_INDEX, uid, token), callBack, false);
    }

    /** uid and token only; method names the server call. */
    static class ShareRequest extends BaseRequest {
        String method;
        String uid;
        String token;

        ShareRequest(String method, String uid, String token) {
            this.method = method;
            this.uid = uid;
            this.token = token;
        }

        @Override
        public String getOther() {
            Map<String, String> params = new HashMap<>();
            params.put("uid", uid);
            params.put("token", token);
            return CountSign.getTempUrl(method, params, App.getApp());
        }
    }

    /** Account records of one type, one page (the tab lists; the statement screen sends MakeMoneyAmmountRequest). */
    static class RecordRequest extends BaseRequest {
        String p;
        String uid;
        String token;
        String type;

        RecordRequest(String p, String uid, String token, String type) {
            this.p = p;
            this.uid = uid;
            this.token = token;
            this.type = type;
        }

        @Override
        public String getOther() {
            Map<String, String> params = new HashMap<>();
            params.put("p", p);
            params.put("uid", uid);
            params.put("token", token);
            params.put("type", type);
            return CountSign.getTempUrl(BaseRequest.ACOUNT_RECORD, params, App.getApp());
        }
    }

    static class OrderRequest extends BaseRequest {
        String method;
        String uid;
        String token;
        String p;
        String type;
        String status;

        OrderRequest(String method, String uid, String token, String p, String type, String status) {
            this.method = method;
            this.uid = uid;
            this.token = token;
            this.p = p;
            this.type = type;
            this.status = status;
        }

        @Override
        public String getOther() {
            Map<String, String> params = new HashMap<>();
            params.put("uid", uid);
            params.put("token", token);
            params.put("p", p);
            params.put("type", type);
            params.put("status", status);
            return CountSign.getTempUrl(method, params, App.getApp());
        }
    }

    static class PublishRequest extends BaseRequest {
        String uid;
        String token;
        String comment;
        String orderid;
        String rel_img_url;
        String num_iid;

        PublishRequest(String uid, String token, String comment, String orderid, String rel_img_url, String num_iid) {
            this.uid = uid;
            this.token = token;
            this.comment = comment;
            this.orderid = orderid;
            this.rel_img_url = rel_img_url;
            this.num_iid = num_iid;
        }

        @Override
        public String getOther() {
            Map<String, String> params = new HashMap<>();
            params.put("uid", uid);
            params.put("token", token);
            params.put("comment", comment);
            params.put("orderid", orderid);
            params.put("rel_img_url", rel_img_url);
            params.put("num_iid", num_iid);
            return CountSign.getTempUrl(BaseRequest.SHARE_PUBLISH, params, App.getApp());
        }
    }

    static class CommentRequest extends BaseRequest {
        String uid;
        String token;
        String share_id;
        String content;

        CommentRequest(String uid, String token, String share_id, String content) {
            this.uid = uid;
            this.token = token;
            this.share_id = share_id;
            this.content = content;
        }

        @Override
        public String getOther() {
            Map<String, String> params = new HashMap<>();
            params.put("uid", uid);
            params.put("token", token);
            params.put("share_id", share_id);
            params.put("content", content);
            return CountSign.getTempUrl(Constant1.SHARE_ORDER_COMMENT, params, App.getApp());
        }
    }
}
