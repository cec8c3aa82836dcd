/*
 * Shows a shopping item's page in a WebView, choosing between an overlay mode and an in-page mode.
 * The choice depends on the launch configuration's coupon display type and the item's coupon
 * price. onCreate reads the page address and the item from the intent, resolves the address, and
 * calls init. In overlay mode the page is loaded through WebViewUtil, and writeData pushes the
 * item as JSON into the page's localStorage after each page finishes. In in-page mode the title
 * and price bar are filled, the WebView is tuned, and TaobaoUtil opens the item's click URL. The
 * shared shopItemInfo also receives image URLs from a detail request and feeds the share and
 * earnings buttons.
 */
package com.velnolix.itaoke.ui;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.baichuan.android.trade.model.OpenType;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.velnolix.itaoke.R;
import com.velnolix.itaoke.base.GoodsInfo;
import com.velnolix.itaoke.net.CirclesHttpCallBack;
import com.velnolix.itaoke.net.HttpUtil;
import com.velnolix.itaoke.ui.request.DeatilRequest;
import com.velnolix.itaoke.ui.response.DetailResponse;
import com.velnolix.itaoke.user.UserManager;
import com.velnolix.itaoke.user.bean.UserInfoBean;
import com.velnolix.itaoke.utils.TaobaoUtil;
import com.velnolix.itaoke.utils.WebViewUtil;

public class DetailActivity extends AppCompatActivity {
    @BindView(R.id.web_view)
    WebView my_web_view;
    @BindView(R.id.bt_back)
    ImageView bt_back;

    @BindView(R.id.left_img)
    ImageView left_img;
    @BindView(R.id.center_text)
    TextView center_text;
    @BindView(R.id.right_img)
    ImageView right_img;
    @BindView(R.id.right_side_img)
    ImageView right_side_img;

    /**
     * Holds the final address after init; writeData passes it back to WebViewUtil.initWebView.
     */
    private String url;
    /**
     * Empty until the first writeData call on API 19 or later; that emptiness makes
     * WebViewUtil.initWebView run only once there, after which this field holds url.
     */
    private String localUlr = "";

    /**
     * Item taken from the "shopItemInfo" extra; init, writeData, both header buttons and the
     * detail request all read or update this one object.
     */
    GoodsInfo shopItemInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_http);
        url = getIntent().getStringExtra("url");
        shopItemInfo = (GoodsInfo) getIntent().getSerializableExtra("shopItemInfo");
        ButterKnife.bind(this);

        if (!url.startsWith("http"))
            init("file:///android_asset/html/" + url);
        else
            init(url);


        left_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        bt_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        right_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TaobaoUtil.shareItem(DetailActivity.this, shopItemInfo);
            }
        });
        right_side_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        center_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(DetailActivity.this, ShareMoneyActivity.class);
                intent.putExtra("goods", shopItemInfo);
                startActivity(intent);
            }
        });

        // The request is keyed by the item's num_iid. On success, the item's images are replaced
        // by the response's small images, which the share and earnings actions then see through
        // shopItemInfo. The fail callback does nothing and leaves the item as it was.
        DeatilRequest deatilRequest = new DeatilRequest(shopItemInfo.getNum_iid());
        HttpUtil.call(deatilRequest, new CirclesHttpCallBack() {
            @Override
            public void onFail(String resultCode, String resultMsg) {

            }

            @Override
            public void onSuccess(Object tag, String info) {
                DetailResponse response = new Gson().fromJson(info, DetailResponse.class);
                shopItemInfo.setImages(response.getSmall_images().getStrings());
                Log.d("AAA", info);
            }
        });


    }

    @Override
    public void onBackPressed() {
        // Back first steps through the WebView's own history and leaves the activity only when
        // there is none. Both back buttons route through here.
        if (my_web_view.canGoBack()) {
            my_web_view.goBack();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Resolves the display mode from the launch configuration and the parsed coupon price, then
     * sets up the views and the WebView for that mode.
     */
    public void init(String url) {
        this.url = url;
        double zk_price = 0;
        try {
            // A null, empty or non-numeric coupon price is caught and leaves zk_price at 0, which
            // always selects the in-page branch. "5" gives 5.0 and, with coupon_showType "1", the
            // overlay branch.
            zk_price = Double.parseDouble(shopItemInfo.getQuan_price());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 1 浮层  0 当前页
        if ("1".equals(UserManager.getManager().getLaunchResponse().getCoupon_showType())
                && zk_price > 0) {
            // In overlay mode only left_img remains as the back control, because the title bar and
            // the bottom bar are hidden.
            WebViewUtil.initWebView(my_web_view, this, url);
            /** 浮层 */
            findViewById(R.id.title_top).setVisibility(View.GONE);
            findViewById(R.id.layout_bottom).setVisibility(View.GONE);
            left_img.setVisibility(View.VISIBLE);
            my_web_view.getSettings().setDomStorageEnabled(true);

            my_web_view.getSettings().setAllowFileAccess(true);
            my_web_view.getSettings().setAppCacheEnabled(true); // 启用应用缓存。

            // Each finished page triggers writeData. Returning false lets the WebView itself load
            // every link the page follows.
            WebViewClient webViewClient = new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    writeData();
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    return false;
                }
            };
            my_web_view.setWebViewClient(webViewClient);

        } else {
            /** 当前页 */
            left_img.setVisibility(View.GONE);
            findViewById(R.id.title_top).setVisibility(View.VISIBLE);
            findViewById(R.id.layout_bottom).setVisibility(View.VISIBLE);
            // The price bar appears only when the item has a fanli value. It shows after_price, or
            // zk_final_price when after_price is empty, next to the fanli amount.
            if (!TextUtils.isEmpty(shopItemInfo.getFanli())) {
                String oldStr = shopItemInfo.getAfter_price();
                if(TextUtils.isEmpty(oldStr)){
                    oldStr = shopItemInfo.getZk_final_price();
                }
                TextView txt_src_money = (TextView) findViewById(R.id.txt_src_money);
                txt_src_money.setText(oldStr);
                TextView txt_fanli_money = (TextView) findViewById(R.id.txt_fanli_money);
                txt_fanli_money.setText(shopItemInfo.getFanli());
            } else {
                findViewById(R.id.layout_bottom).setVisibility(View.GONE);
            }
            UserInfoBean bean = UserManager.getManager().getCurrentUser();
            if (bean != null) {
                // Only a logged-in agent viewing an item with a positive coupon price keeps
                // center_text as laid out, so it stays clickable to ShareMoneyActivity. Every
                // other case turns it into a plain, disabled title.
                if ("1".equals(bean.getUser().getIs_agent()) && zk_price > 0) {

                } else {
                    center_text.setText("商品详情");
                    center_text.setBackgroundColor(0);
                    center_text.setTextColor(Color.BLACK);
                    center_text.setEnabled(false);

                }
            } else {
                center_text.setText("商品详情");
                center_text.setBackgroundColor(0);
                center_text.setTextColor(Color.BLACK);
                center_text.setEnabled(false);
            }

            my_web_view.getSettings().setDomStorageEnabled(true);

            my_web_view.getSettings().setAppCacheMaxSize(1024 * 1024 * 8);//设置缓冲大小，8M
            String appCachePath = getApplicationContext().getCacheDir().getAbsolutePath();
            my_web_view.getSettings().setAppCachePath(appCachePath);
            my_web_view.getSettings().setAllowFileAccess(true);
            my_web_view.getSettings().setAppCacheEnabled(true);//启用应用缓存。
            my_web_view.getSettings().setJavaScriptEnabled(true);//支持一切JavaScript的特性
            my_web_view.getSettings().setBuiltInZoomControls(true);//设置是否支持变焦
            // Network images stay blocked until onProgressChanged reports 100, then are unblocked
            // so they load after the text.
            my_web_view.getSettings().setBlockNetworkImage(true);//把图片加载放在最后，来加快网页加载速度
            my_web_view.getSettings().setTextZoom(100);

            // This dialog is dismissed in onProgressChanged once progress reaches 100.
            final Dialog loadDialog = HttpUtil.createLoadingDialog(this, "加载中...");

            WebViewClient webViewClient = new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String loadUrl) {
                    return false;
                }
            };
            my_web_view.setWebViewClient(webViewClient);

            WebChromeClient webChromeClient = new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {

                    // The page title fills center_text only while that text is empty, so the fixed
                    // title set above is never overwritten.
                    View centerTextView = findViewById(R.id.center_text);
                    if (centerTextView != null && centerTextView instanceof TextView) {
                        TextView textView = (TextView) centerTextView;
                        if (
                                TextUtils.isEmpty(textView.getText())) {
                            if (!TextUtils.isEmpty(view.getTitle())) {
                                textView.setText(view.getTitle());
                            }
                        }
                    }
                    if (newProgress == 100) {
                        my_web_view.getSettings().setBlockNetworkImage(false);
                        loadDialog.dismiss();
                    }

                }
            };
            my_web_view.setWebChromeClient(webChromeClient);

            // A buy_way of "0", compared ignoring case, selects OpenType.Auto. Any other value,
            // including null, selects OpenType.Native.
            boolean isAuto = "0".equalsIgnoreCase(UserManager.getManager().getLaunchResponse().getBuy_way()) ? true : false;

            shopItemInfo.getQuan_price();
            // The item's click URL is handed to TaobaoUtil together with this WebView and both
            // clients configured above.
            TaobaoUtil.onAliShop(this, shopItemInfo.getClick_url(), my_web_view, webViewClient, webChromeClient, isAuto ? OpenType.Auto : OpenType.Native);

        }

    }

    // 转成JSON
    private String toJson(Object obj, int type) {
        // Type 1 serializes with Gson's default naming; type 2 capitalizes the first letter of
        // each field name, so num_iid becomes Num_iid. Any other type yields an empty string.
        if (type == 1) {
            return new Gson().toJson(obj);
        }
        if (type == 2) {

            return new GsonBuilder()
                    .setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE)
                    .create().toJson(obj);
        }
        return "";
    }

    // 注入数据
    private void writeData() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // The item is turned into a JSON string and then serialized again, so the script
            // receives a quoted JavaScript string literal stored under 'pd'. For example, {"a":1}
            // becomes "{\"a\":1}". evaluateJavascript is available from KITKAT on.
            String data = "window.localStorage.setItem('pd'," + new Gson().toJson(toJson(shopItemInfo, 1)) + ");";
            my_web_view.evaluateJavascript(data, null);
            // On the first finished page localUlr is empty, so WebViewUtil.initWebView runs with
            // url once more after the data is stored. Later finishes skip this because localUlr
            // now holds url.
            if (localUlr.equals("")) {
                WebViewUtil.initWebView(my_web_view, this, url);
            }
            localUlr = url;
        } else {
            // Before KITKAT the same storage script runs as a javascript: URL, without the
            // one-time initWebView call.
            String call = "javascript:" + "localStorage.setItem('pd'," + new Gson().toJson(toJson(shopItemInfo, 1)) + ");";
            my_web_view.loadUrl(call);
        }
    }
}
