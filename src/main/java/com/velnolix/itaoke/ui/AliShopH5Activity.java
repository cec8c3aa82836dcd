package com.velnolix.itaoke.ui;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alibaba.baichuan.android.trade.model.OpenType;
import com.velnolix.itaoke.R;
import com.velnolix.itaoke.base.GoodsInfo;
import com.velnolix.itaoke.utils.JsonUtil;
import com.velnolix.itaoke.utils.TaobaoUtil;

/**
 * Buys on the Taobao H5 shop page inside the app (launch buy_way "0"): the item in extra
 * "shopItemInfo" (GoodsInfo JSON) is opened through the trade SDK in this screen's WebView.
 */
public class AliShopH5Activity extends AppCompatActivity {

    private WebView web_ali_shop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ali_shop_h5);
        GoodsInfo goodsInfo = JsonUtil.json2Entity(getIntent().getStringExtra("shopItemInfo"), GoodsInfo.class);
        ((TextView) findViewById(R.id.center_text)).setText(goodsInfo.getTitle());
        final ProgressBar pb = (ProgressBar) findViewById(R.id.pb_ali_shop);
        web_ali_shop = (WebView) findViewById(R.id.web_ali_shop);
        web_ali_shop.getSettings().setJavaScriptEnabled(true);
        web_ali_shop.getSettings().setDomStorageEnabled(true);
        findViewById(R.id.left_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        TaobaoUtil.onAliShop(this, goodsInfo.getClick_url(), web_ali_shop, new WebViewClient(), new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                pb.setProgress(newProgress);
                pb.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }
        }, OpenType.Auto);
    }

    @Override
    public void onBackPressed() {
        if (web_ali_shop.canGoBack()) {
            web_ali_shop.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
