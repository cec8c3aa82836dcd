package com.velnolix.itaoke.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velnolix.itaoke.R;

/**
 * The Taobao authorization page from extra "auth_url", started for a result. The title bar shows
 * the page's title; back steps through the page history, then asks the server whether the
 * authorization went through (TaobaoAuthorizationActivity) and returns its result.
 */
public class AuthorizationWebViewActivity extends AppCompatActivity {
    @BindView(R.id.web_view_back) ImageView webViewBack;
    @BindView(R.id.title_bar_root) TextView titleBarRoot;
    @BindView(R.id.rl_top_bar) RelativeLayout rlTopBar;
    @BindView(R.id.web_view) WebView webView;
    @BindView(R.id.pb) ProgressBar pb;

    private static final int CHECK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authorization_web_view);
        ButterKnife.bind(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                pb.setProgress(newProgress);
                pb.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (!TextUtils.isEmpty(title)) {
                    titleBarRoot.setText(title);
                }
            }
        });
        String url = getIntent().getStringExtra("auth_url");
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    public void onViewClicked() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            startActivityForResult(new Intent(this, TaobaoAuthorizationActivity.class), CHECK);
        }
    }

    /** The server's answer (TaobaoAuthorizationActivity's authStatus) goes back to the caller. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CHECK) {
            setResult(RESULT_OK, data);
            finish();
        }
    }
}
