/*
 * Opens the Alibc trade SDK's my-orders page inside a WebView, reads values from the loaded page
 * with injected JavaScript and returns them to the caller as an activity result. onCreate
 * configures the WebView and builds the SDK's page, show and taoke parameters from UserManager. It
 * then hands the WebView and both clients to AlibcTrade.openByUrl. Each time a page finishes
 * loading, a script joins the second class name of every order entry into one string and passes it
 * to the Java object registered as "phone". That object's onMessage puts the string under the
 * "list" extra, sets RESULT_OK and finishes. Network images stay blocked until loading progress
 * reaches 100.
 */
package com.velnolix.itaoke.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.android.trade.page.AlibcMyOrdersPage;
import com.alibaba.baichuan.trade.biz.applink.adapter.AlibcFailModeType;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;
import com.velnolix.itaoke.R;
import com.velnolix.itaoke.user.UserManager;

import java.util.HashMap;
import java.util.Map;

public class AutoOrderWebActivity extends Activity{

    /**
     * Assigned in onCreate; the chrome client reads it later to unblock images.
     */
    WebView mWebView = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auto_order_web);
        TextView centerText = findViewById(R.id.center_text);
        centerText.setText("订单管理");
        findViewById(R.id.left_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mWebView = findViewById(R.id.webview);
        mWebView.getSettings().setDomStorageEnabled(true);//启用本地存储
        //设置缓存大小
        mWebView.getSettings().setAppCacheMaxSize(1024 * 1024 * 8);
        String appCachePath = getApplicationContext().getCacheDir().getAbsolutePath();
        //设置缓存路径
        mWebView.getSettings().setAppCachePath(appCachePath);
        //设置是否启用缓存
        mWebView.getSettings().setAllowFileAccess(true);
        mWebView.getSettings().setAppCacheEnabled(true);
        //启用js
        mWebView.getSettings().setJavaScriptEnabled(true);
        //设置是否使用缩放
        mWebView.getSettings().setBuiltInZoomControls(true);
        //设置是否显示网络图片
        mWebView.getSettings().setBlockNetworkImage(true);

        // Fixes the text scale at 100 percent, whatever the system font size is.
        mWebView.getSettings().setTextZoom(100);



        Map<String, String> exParams = new HashMap<>();
        exParams.put("isv_code", "appisvcode");

        AlibcMyOrdersPage myOrdersPage = new AlibcMyOrdersPage(0, true);
        //设置页面打开方式
        AlibcShowParams showParams = new AlibcShowParams(OpenType.Auto);
        showParams.setOpenType(OpenType.Auto);
        showParams.setClientType("taobao");

        showParams.setBackUrl("alisdk://");

        showParams.setNativeOpenFailedMode(AlibcFailModeType.AlibcNativeFailModeJumpH5);

        // Created with three empty strings; the adzone id and pid then come from UserManager.
        // getLaunchResponse must be non-null here, or onCreate throws on getTk_appkey.
        AlibcTaokeParams alibcTaokeParams = new AlibcTaokeParams("", "", "");
        alibcTaokeParams.setAdzoneid(UserManager.getAdzoneid());
        alibcTaokeParams.setPid(UserManager.getPid());
        Map<String,String> extraParams = new HashMap<>();
        String tk_appkey = UserManager.getManager().getLaunchResponse().getTk_appkey();
        extraParams.put("taokeAppkey", tk_appkey);
        alibcTaokeParams.extraParams = extraParams;

        WebViewClient webViewClient = new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.e("AAA", url);
                // A URL that does not begin with http or ftp returns true without loading, so the
                // WebView does not try to open it; for example, "mailto:x" loads nothing.
                if (!url.startsWith("http") && !url.startsWith("https") && !url.startsWith("ftp")) {
                    return true;
                }
                url.contains("detail");
                // Any other URL loads in this same WebView, and returning true tells the WebView
                // that the app handled the navigation.
                view.loadUrl(url);

                return true;
            }

            // The script runs after every page load. If the page has no order-list element, the
            // script fails inside the page before phone.onMessage is called. With two entries
            // whose first children have the classes "item a" and "item b", the message is "a,b,"
            // with a trailing comma.
            @Override
            public void onPageFinished(WebView view, String url) {
                // Collects the second class name of each order entry and hands the list to the "phone" interface
                view.loadUrl("javascript:var list = document.getElementsByClassName(\"order-list\")[0].children;" +
                        "    var arrayList = \"\";" +
                        "    for (var i = 0; i < list.length; i++) {" +
                        "       var className = list[i].children[0].className;" +
                        "        var classList =className.split(\" \");" +
                        "        arrayList += classList[1]+\",\";" +
                        "    }" +
                        "    phone.onMessage(arrayList);");
                super.onPageFinished(view, url);
            }
        };
        // Page script can call onMessage as phone.onMessage because of @JavascriptInterface. The
        // WebView runs such calls on its own background thread, not the main thread.
        Object object = new Object() {
            @JavascriptInterface
            public void onMessage(String message) {
                // Reuses the launching intent as the result data, so the caller gets its own
                // extras back together with "list".
                Intent intent = getIntent();
                intent.putExtra("list", message);
                setResult(RESULT_OK, intent);
                // Finishing here closes the activity after the first page load that reaches
                // onMessage.
                finish();
            }
        } ;

        mWebView.addJavascriptInterface(object, "phone");

        mWebView.setWebViewClient(webViewClient);

        WebChromeClient webChromeClient = new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (newProgress == 100) {
                    //页面加载完成,显示图片

                    mWebView.getSettings().setBlockNetworkImage(false);
                }
            }
        };

        mWebView.setWebChromeClient(webChromeClient);

        // openByUrl receives the same client instances set on the WebView above. Both trade
        // callbacks are empty, so neither success nor failure changes the screen.
        AlibcTrade.openByUrl(this, "", myOrdersPage.getUrl(), mWebView,
                webViewClient, webChromeClient, showParams, alibcTaokeParams, exParams, new AlibcTradeCallback() {
                    @Override
                    public void onTradeSuccess(AlibcTradeResult tradeResult) {
                    }
                    @Override
                    public void onFailure(int code, String msg) {
                    }
                });
    }

    public static void init(Context context) {
    }

}
