/*
 * Shows a web page in a WebView under a title bar that can be hidden, taking the address and an
 * optional title from intent extras. Addresses not starting with http are loaded from the app's
 * html asset folder, and only http(s) pages get the clients that drive the title, progress bar,
 * fullscreen video and link handling. Fullscreen video adds a black holder over the decor view,
 * and back handling exits fullscreen first, then walks web history, then closes.
 */
package com.velnolix.itaoke.ui;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velnolix.itaoke.R;
import com.velnolix.itaoke.utils.WebViewUtil;

import java.net.URISyntaxException;

public class HttpActivity extends AppCompatActivity {
    @BindView(R.id.web_view)
    WebView my_web_view;
    @BindView(R.id.center_text)
    TextView center_text;
    @BindView(R.id.left_img)
    ImageView left_img;
    @BindView(R.id.right_img)
    ImageView right_img;
    /**
     * Read from the showTitle extra, default true; false hides the whole head title layout.
     */
    boolean hasTitle;
    @BindView(R.id.title_bar_close)
    ImageView title_bar_close;
    @BindView(R.id.my_wv_lodding_progressbar)
    ProgressBar loddingBar;
    private String url;

    @BindView(R.id.iv_right_menu)
    ImageView iv_right_menu;

    /**
     * Chooses in onPageStarted whether the loading bar appears; it starts true.
     */
    private boolean isShowLoddingBar = true;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_http);
        url = getIntent().getStringExtra("url");
       // Binding must follow setContentView so the annotated fields can be found in the inflated
       // layout; every view use below depends on it.
       ButterKnife.bind(this);
        if(!url.startsWith("http")){
            init("file:///android_asset/html/" + url);
        }else {
            init(url);

            // These clients are installed only for web addresses; asset pages keep whatever setup
            // init gives them.
            my_web_view.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onReceivedTitle(WebView view, String title) {
                    super.onReceivedTitle(view, title);
                   // The page title is used only while the title text is empty, so a title from
                   // the intent extra, set later in this onCreate and therefore before any page
                   // reports its title, takes precedence.
                   if (title != null) {
                       if (TextUtils.isEmpty(center_text.getText().toString())) {
                           center_text.setText(title);
                       }
                    }
                }
                @Override
                public View getVideoLoadingProgressView() {
                    FrameLayout frameLayout = new FrameLayout(HttpActivity.this);
                    frameLayout.setLayoutParams(new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
                    return frameLayout;
                }
                @Override
                public void onShowCustomView(View view, CustomViewCallback callback) {
                    showCustomView(view, callback);
                }
                @Override
                public void onHideCustomView() {
                    hideCustomView();
                }
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    super.onProgressChanged(view, newProgress);
                   if(loddingBar==null){
                        return;
                   }
                    loddingBar.setProgress(newProgress);
                    WebViewUtil.isDialog();
                    if(newProgress == 100){
                        my_web_view.getSettings().setBlockNetworkImage(false);
                    }
                }
            });
            my_web_view.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                   if(loddingBar==null){
                        return;
                   }
                    if(isShowLoddingBar){
                        loddingBar.setVisibility(View.VISIBLE);
                    }else {
                        loddingBar.setVisibility(View.GONE);
                    }
                }
                @Override
                public void onPageFinished(WebView view, String url) {
                    if(loddingBar==null){
                        return;
                    }
                    loddingBar.setVisibility(View.GONE);
                }

                // Decides per navigation: returning true means this code handled it and the
                // WebView loads nothing, while the final super call returns false so ordinary
                // http(s) links load in place.
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    try{
                        if(url.startsWith("intent://")){

                            Intent intent;
                            try {
                                intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                                intent.addCategory("android.intent.category.BROWSABLE");
                                intent.setComponent(null);
                                if (Build.VERSION.SDK_INT >= 15) {
                                    intent.setSelector(null);
                                }
                                if (getPackageManager().queryIntentActivities(intent, 0).size() > 0) {
                                    startActivity(intent);
                                }
                                return true;
                            } catch (URISyntaxException e) {
                                e.printStackTrace();
                            }
                        }

                        // Any other non-http scheme, such as mailto:, is opened with ACTION_VIEW
                        // in a new task; if no app can take it, the exception is caught and a
                        // toast says the third-party app is not installed.
                        if(!url.startsWith("http")){
                            try{
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                                intent.setComponent(null);
                                if (Build.VERSION.SDK_INT >= 15) {
                                    intent.setSelector(null);
                                }
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                startActivity(intent);
                            }catch (Exception e){
                                e.printStackTrace();
                                Toast.makeText(HttpActivity.this, "您所打开的第三方App未安装！", Toast.LENGTH_SHORT).show();
                            }
                            return true;
                        }
                    }catch(Exception e){
                        // An unexpected error in either branch ends here, and the URL falls back
                        // to normal WebView loading.
                        e.printStackTrace();
                    }
                    return super.shouldOverrideUrlLoading(view, url);
                }
            });
        }
        // On API 21 and up, compatibility mode lets an https page load some http content instead
        // of blocking all of it.
        if (Build.VERSION.SDK_INT >= 21) {
            my_web_view.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // The back icon goes through onBackPressed, so it steps back in web history before
        // leaving.
        left_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        title_bar_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        iv_right_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                my_web_view.reload();
            }
        });

        String title = getIntent().getStringExtra("title");
        // An empty title or the text undefined in any letter case is ignored, leaving the bar free
        // for the page title.
        if(!TextUtils.isEmpty(title)&&!"undefined".equalsIgnoreCase(title)){//给了标题
            center_text.setText(title);
        }
        left_img.setVisibility(View.VISIBLE);

        hasTitle = getIntent().getBooleanExtra("showTitle",true);
        if(!hasTitle){
            findViewById(R.id.layout_head_title).setVisibility(View.GONE);
        }

        right_img.setImageResource(R.drawable.close);
        right_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    private FrameLayout fullscreenContainer;
    /**
     * Black full-screen holder for video; onTouchEvent returns true so touches stop here instead
     * of reaching the activity views underneath.
     */
    static class FullscreenHolder extends FrameLayout {

        public FullscreenHolder(Context c) {
            super(c);
            setBackgroundColor(c.getResources().getColor(android.R.color.black));
        }
        @Override
        public boolean onTouchEvent(MotionEvent evt) {
            return true;
        }

    }
    private WebChromeClient.CustomViewCallback customViewCallback;
    private View customView;
    /**
     * A second request while a view is already fullscreen is refused by telling its callback at
     * once that it is hidden.
     */
    private void showCustomView(View view,  WebChromeClient.CustomViewCallback callback) {
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }
        FrameLayout decor = (FrameLayout) getWindow().getDecorView();
        fullscreenContainer = new FullscreenHolder(HttpActivity.this);
        // The video view goes into the holder and the holder onto the decor view, so it covers the
        // whole window, title bar included.
        fullscreenContainer.addView(view, COVER_SCREEN_PARAMS);
        decor.addView(fullscreenContainer, COVER_SCREEN_PARAMS);
        customView = view;
        setStatusBarVisibility(false);
        customViewCallback = callback;
    }
    /**
     * Does nothing when not in fullscreen; otherwise it restores the status bar, removes the
     * holder and notifies the saved callback so the WebView takes the video back.
     */
    private void hideCustomView() {
        if (customView == null) {
            return;
        }
        setStatusBarVisibility(true);
        FrameLayout decor = (FrameLayout) getWindow().getDecorView();
        decor.removeView(fullscreenContainer);
        fullscreenContainer = null;
        customView = null;
        customViewCallback.onCustomViewHidden();
        my_web_view.setVisibility(View.VISIBLE);
    }
    protected static final FrameLayout.LayoutParams COVER_SCREEN_PARAMS = new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    private void setStatusBarVisibility(boolean visible) {
        int flag = visible ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
        // With FLAG_FULLSCREEN as the mask only that bit changes: visible passes 0 to clear it,
        // hidden passes the flag to set it.
        getWindow().setFlags(flag, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The back key is handled on key up and reports true, so it counts as consumed: leave
        // fullscreen first, else go back in history, else finish.
        switch (keyCode){
            case KeyEvent.KEYCODE_BACK:
                if (customView != null) {
                    hideCustomView();
                } else {
                    if(my_web_view.canGoBack() ){
                        my_web_view.goBack();
                    }else{
                        HttpActivity.this.finish();
                    }
                }
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // Reached from the back icon; unlike onKeyUp it does not check for fullscreen video.
        if(my_web_view.canGoBack()){
            my_web_view.goBack();
        }else{
            super.onBackPressed();
        }
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void init(String url) {
      WebViewUtil.initWebView(my_web_view,this,url);
    }

}
