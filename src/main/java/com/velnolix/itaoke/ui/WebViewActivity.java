/*
 * Shows a page in a MyWebView, taking its URL and title from the launching Intent's "url" and
 * "title" extras. Title-bar controls go back, reload or close, and all three are routed to the one
 * onClick method.
 */
package com.velnolix.itaoke.ui;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velnolix.itaoke.R;
import com.velnolix.itaoke.utils.widgets.MyWebView;

public class WebViewActivity extends Activity {
    @BindView(R.id.web_view)
    MyWebView webView;
    @BindView(R.id.iv_right_menu)
    ImageView iv_right_menu;
    @BindView(R.id.title_bar_root)
    TextView titleTv;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myhttp);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout. It must also come before initView, which uses them.
        ButterKnife.bind(this);
        initView();
    }

    public void initView() {
       webView.loadUrl(getIntent().getStringExtra("url"));
        titleTv.setText(getIntent().getStringExtra("title"));
        titleTv.setTextColor(getResources().getColor(R.color.black));
    }

    /**
     * Hex-encodes the string's bytes in the platform default charset, two uppercase digits per
     * byte with the high nibble first; for "Az" the bytes 0x41 and 0x7A give "417A".
     */
    public static String str2HexStr(String str) {

        char[] chars = "0123456789ABCDEF".toCharArray();
        StringBuilder sb = new StringBuilder("");
        byte[] bs = str.getBytes();
        int bit;
        for (int i = 0; i < bs.length; i++) {
            // Masking with 0x0f0 before shifting drops the sign extension of a negative byte, so
            // 0xE4 yields index 14 rather than a negative index.
            bit = (bs[i] & 0x0f0) >> 4;
            sb.append(chars[bit]);
            bit = bs[i] & 0x0f;
            sb.append(chars[bit]);
        }
        return sb.toString().trim();
    }

    @OnClick({R.id.web_view_back, R.id.iv_right_menu, R.id.title_bar_close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.web_view_back:
                webView.goBack();
                break;
            case R.id.iv_right_menu:
                webView.getContentWv().reload();
                break;
            case R.id.title_bar_close:
                finish();
                break;
        }
    }
}
