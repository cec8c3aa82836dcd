package com.velnolix.itaoke.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;
import com.velnolix.itaoke.base.GoodsInfo;
import com.velnolix.itaoke.user.UserManager;

import java.util.HashMap;

/**
 * Opens a shop page through the trade SDK, with the user's rebate ids, and shares goods as text.
 */
public class TaobaoUtil {

    public static void onAliShop(Context context, String url, OpenType openType) {
        onAliShop(context, url, null, null, null, openType);
    }

    /** Opens url in webView when one is given, else as the SDK chooses. */
    public static void onAliShop(Context context, String url, WebView webView, WebViewClient webViewClient,
                                 WebChromeClient chromeClient, OpenType openType) {
        AlibcShowParams showParams = new AlibcShowParams(openType);
        AlibcTaokeParams taokeParams = new AlibcTaokeParams("", "", "");
        taokeParams.setAdzoneid(UserManager.getAdzoneid());
        taokeParams.setPid(UserManager.getPid());
        AlibcTrade.openByUrl(context, "", url, webView, webViewClient, chromeClient, showParams, taokeParams,
                new HashMap<String, String>(), new AlibcTradeCallback() {
                    @Override
                    public void onTradeSuccess(AlibcTradeResult result) {
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                    }
                });
    }

    public static void shareItem(Context context, GoodsInfo goods) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, goods.getTitle() + "\n" + goods.getClick_url());
        Intent chooser = Intent.createChooser(intent, "分享");
        if (!(context instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }
}
