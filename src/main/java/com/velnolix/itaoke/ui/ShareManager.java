package com.velnolix.itaoke.ui;

import com.velnolix.itaoke.base.BaseRequest;
import com.velnolix.itaoke.base.TokenRequest;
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

import java.io.File;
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
        HttpUtil.call(new TokenRequest(BaseRequest.SHARE_ITEMSELECT, uid, token), callBack);
    }

    /** Uploads the images (large ones recompressed first) as parts named "img". */
    public void upPic(String uid, String token, List<File> files, CirclesHttpCallBack<UpPicsResponse> callBack) {
        HttpUtil.zipPhotoUpFile(new TokenRequest(BaseRequest.IMG_UPLOAD, uid, token), files, callBack, false, false);
    }

    public void publish(String uid, String token, String comment, String orderid, String rel_img_url, String num_iid, CirclesHttpCallBack callBack) {
        HttpUtil.call(new PublishRequest(uid, token, comment, orderid, rel_img_url, num_iid), callBack);
    }

    public void comment(String uid, String token, String share_id, String content, CirclesHttpCallBack callBack) {
        HttpUtil.call(new CommentRequest(uid, token, share_id, content), callBack);
    }

    public void agentIndex(String uid, String token, CirclesHttpCallBack<AgenIndexResponse> callBack) {
        HttpUtil.call(new TokenRequest(BaseRequest.AGENT_INDEX, uid, token), callBack, false);
    }

    /** Account records of one type, one page (the tab lists; the statement screen sends MakeMoneyAmmountRequest). */
    static class RecordRequest extends TokenRequest {
        String p;
        String type;

        RecordRequest(String p, String uid, String token, String type) {
            super(BaseRequest.ACOUNT_RECORD, uid, token);
            this.p = p;
            this.type = type;
        }

        @Override
        protected Map<String, String> params() {
            Map<String, String> params = super.params();
            params.put("p", p);
            params.put("type", type);
            return params;
        }
    }

    static class OrderRequest extends TokenRequest {
        String p;
        String type;
        String status;

        OrderRequest(String method, String uid, String token, String p, String type, String status) {
            super(method, uid, token);
            this.p = p;
            this.type = type;
            this.status = status;
        }

        @Override
        protected Map<String, String> params() {
            Map<String, String> params = super.params();
            params.put("p", p);
            params.put("type", type);
            params.put("status", status);
            return params;
        }
    }

    static class PublishRequest extends TokenRequest {
        String comment;
        String orderid;
        String rel_img_url;
        String num_iid;

        PublishRequest(String uid, String token, String comment, String orderid, String rel_img_url, String num_iid) {
            super(BaseRequest.SHARE_PUBLISH, uid, token);
            this.comment = comment;
            this.orderid = orderid;
            this.rel_img_url = rel_img_url;
            this.num_iid = num_iid;
        }

        @Override
        protected Map<String, String> params() {
            Map<String, String> params = super.params();
            params.put("comment", comment);
            params.put("orderid", orderid);
            params.put("rel_img_url", rel_img_url);
            params.put("num_iid", num_iid);
            return params;
        }
    }

    static class CommentRequest extends TokenRequest {
        String share_id;
        String content;

        CommentRequest(String uid, String token, String share_id, String content) {
            super(Constant1.SHARE_ORDER_COMMENT, uid, token);
            this.share_id = share_id;
            this.content = content;
        }

        @Override
        protected Map<String, String> params() {
            Map<String, String> params = super.params();
            params.put("share_id", share_id);
            params.put("content", content);
            return params;
        }
    }
}
