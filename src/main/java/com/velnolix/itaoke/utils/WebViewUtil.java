/*
 * Configures a WebView for hybrid pages and exposes a JavaScript bridge named "phone" through
 * which page scripts open native screens, start purchases, share content and read session values.
 * initWebView applies the settings, installs a WebViewClient and WebChromeClient, registers the
 * bridge object, shows a loading dialog for web URLs and returns both clients so callers can hand
 * them on. Many bridge methods share the same gates: checkLogin decides whether a login screen
 * opens first, and isOwnPage limits which pages may read the uid, token and app secret. The
 * bridge's routing methods (openAd, openMenu, onHtml, gotoActivity) funnel into one another, and
 * the share helpers at the bottom build share actions from values the page supplies. The static
 * loadDialog holds the loading dialog of the most recently set-up WebView so isDialog can close it
 * from elsewhere.
 */
package com.velnolix.itaoke.utils;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;
import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.velnolix.itaoke.App;
import com.velnolix.itaoke.MainActivity;
import com.velnolix.itaoke.R;
import com.velnolix.itaoke.base.BaseRequest;
import com.velnolix.itaoke.base.GoodsInfo;
import com.velnolix.itaoke.net.CirclesHttpCallBack;
import com.velnolix.itaoke.net.HttpUtil;
import com.velnolix.itaoke.ui.AliShopH5Activity;
import com.velnolix.itaoke.ui.AuthorizationWebViewActivity;
import com.velnolix.itaoke.ui.CircleActivity;
import com.velnolix.itaoke.ui.GoodsRankActivity;
import com.velnolix.itaoke.ui.GoodsRecommendActivity;
import com.velnolix.itaoke.ui.GoodsShareActivity;
import com.velnolix.itaoke.ui.HttpActivity;
import com.velnolix.itaoke.ui.IntegralMallActivity;
import com.velnolix.itaoke.ui.LianMenActivity;
import com.velnolix.itaoke.ui.PosterActivity;
import com.velnolix.itaoke.ui.RebateActivity;
import com.velnolix.itaoke.ui.RedPacketActivity;
import com.velnolix.itaoke.ui.Search1Actvity;
import com.velnolix.itaoke.ui.ShareMoneyActivity;
import com.velnolix.itaoke.ui.ShowOrderActivity;
import com.velnolix.itaoke.ui.SignActivity;
import com.velnolix.itaoke.ui.bean.ADtypeBean;
import com.velnolix.itaoke.ui.bean.IndexHtmlType;
import com.velnolix.itaoke.ui.toast.CustomToast;
import com.velnolix.itaoke.updatedialog.bean.SearchGoodsBean;
import com.velnolix.itaoke.updatedialog.request.TatolGoodsRequest;
import com.velnolix.itaoke.updatedialog.utils.SearchTaobao;
import com.velnolix.itaoke.user.AgentApplyActivity;
import com.velnolix.itaoke.user.BaseUserInfo;
import com.velnolix.itaoke.user.LoginActivity;
import com.velnolix.itaoke.user.MessageCenterActivity;
import com.velnolix.itaoke.user.UserManager;
import com.velnolix.itaoke.user.bean.UserInfoBean;
import com.velnolix.itaoke.user.request.SharePosterBackRequest;
import com.velnolix.itaoke.user.response.LaunchResponse;
import com.velnolix.itaoke.utils.widgets.BaseDialog;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;

import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import org.json.JSONException;
import org.json.JSONObject;

public class WebViewUtil {

    /**
     * Request code passed to startActivityForResult when the authorization screen is opened from
     * onShareMoney or onShop, so the hosting activity can match the result it gets back.
     */
    private static final int REQUEST = 4369;

    private Context context;
    /**
     * Static, so it holds only the loading dialog created by the latest initWebView call; an
     * earlier WebView's dialog is no longer reachable through isDialog once another one is set up.
     */
    private static Dialog loadDialog;

    /**
     * Parses a query-style string into a map by splitting on '&' and then on '='. Only the first
     * two '=' parts are kept, so "a=b=c" maps "a" to "b". A null input yields an empty map, and a
     * later duplicate key overwrites the earlier value. Example: "./frame1.html?type=25&title=Hot"
     * gives {"./frame1.html?type"="25", "title"="Hot"}, which is the form onHtml looks for.
     */
    public static Map<String, String> urlSplit(String url) {
        Map<String, String> map = new HashMap<>();
        if (url == null) {
            return map;
        }
        // The arguments are regex character classes, each matching the single literal character.
        String split[] = url.split("[&]");
        for (String str : split) {
            String keys[] = str.split("[=]");
            // String.split drops trailing empty strings, so "a=" splits to ["a"] and lands in the
            // else branch with an empty value.
            if (keys.length > 1) {
                map.put(keys[0], keys[1]);
            } else {
                // An empty segment, as between "&&" or at the start of "&x=1", gives [""] and is
                // skipped; a segment such as "=x" still splits into two parts and is stored under
                // the empty key.
                if (!keys[0].isEmpty()) {
                    map.put(keys[0], "");
                }
            }
        }
        return map;
    }

    /**
     * Applies the WebView settings, wires the clients and the "phone" bridge, then loads the URL,
     * returning {webViewClient, chromeClient}. The context must be the Activity hosting the view:
     * the clients look up R.id.right_img and R.id.center_text in it, and bridge methods start
     * activities and dialogs from it. Order matters: both clients are created before the bridge,
     * because onDetail, onShop and openAd pass them to TaobaoUtil, and the loading dialog is shown
     * before loadUrl so it is visible while the first page loads.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public static Object[] initWebView(final WebView mWebView, final Activity context, String url) {
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setAppCacheMaxSize(1024 * 1024 * 32);
        // The app cache lives in the application's cache directory, capped at 32 MB by the line
        // above.
        String appCachePath = context.getApplicationContext().getCacheDir().getAbsolutePath();
        mWebView.getSettings().setAppCachePath(appCachePath);
        mWebView.getSettings().setAllowFileAccess(true);
        mWebView.getSettings().setAllowUniversalAccessFromFileURLs(true);
        mWebView.getSettings().setAllowFileAccessFromFileURLs(true);
        mWebView.getSettings().setAppCacheEnabled(true);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setBuiltInZoomControls(true);
        //加载完成前先不加载网络图片
        mWebView.getSettings().setBlockNetworkImage(true);
        mWebView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        // Pins text zoom at 100 percent so page text is laid out at its designed size.
        mWebView.getSettings().setTextZoom(100);
        // The page now shown, kept current by onPageStarted, so the bridge can tell whose page
        // asks for the user's uid and token.
        final String[] page = {url};
        // Tracks the current page for the bridge's checks and decides where clicked links go.
        WebViewClient webViewClient = new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String urlXx, Bitmap favicon) {
                // Runs for every page start, including redirects, so isOwnPage judges the page now
                // loading rather than the URL first passed in.
                page[0] = urlXx;
                super.onPageStarted(view, urlXx, favicon);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                //证书校验失败时按系统默认处理，取消加载
                super.onReceivedSslError(view, handler, error);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String urlXx) {
                //如果开头为http等
                if (urlXx.startsWith("http") || urlXx.startsWith("https") || urlXx.startsWith("ftp")) {
                    // The header's right image is optional in the hosting layout, hence the null
                    // check before making it visible.
                    View view1 = context.findViewById(R.id.right_img);
                    if (view1 != null) {
                        view1.setVisibility(View.VISIBLE);
                    }
                    // Web schemes are loaded in this same view, so the app stays in control of
                    // navigation.
                    view.loadUrl(urlXx);
                } else {
                    try {
                        try {
                            // Any other scheme is handed to the system as an ACTION_VIEW intent;
                            // if no app can handle it the exception is printed and the click is
                            // dropped.
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlXx));
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } catch (Throwable e) {

                    }
                }

                // Returning true in both branches means the WebView never performs the navigation
                // itself; every link goes through one of the two paths above.
                return true;
            }
        };
        mWebView.setWebViewClient(webViewClient);
        // One loading dialog per initWebView call, shared by the chrome client, which dismisses
        // it, and by the static field, which lets isDialog dismiss it.
        final Dialog pageLoadDialog = HttpUtil.createLoadingDialog(context, "加载中...");
        loadDialog = pageLoadDialog;
        // Keeps the header title in step with the page and ends the loading state.
        final WebChromeClient chromeClient = new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                View view1 = context.findViewById(R.id.center_text);

                String title = view.getTitle();
                // The page title replaces the header text only when the title is non-empty, is not
                // itself a URL, and the header is empty or still holds the fixed default text
                // compared below; a title the activity set explicitly is left alone.
                if (!TextUtils.isEmpty(title) && !title.startsWith("http")) {
                    if (view1 != null) {
                        if (view1 instanceof TextView) {
                            TextView textView = (TextView) view1;
                            String center_text = textView.getText().toString();
                            if (TextUtils.isEmpty(center_text) || "券小八".equalsIgnoreCase(center_text)) {
                                textView.setText(title);
                            }

                        }
                    }
                }
                // At 100 percent the dialog closes and network images, blocked at setup to speed
                // the first render, are allowed to load.
                if (newProgress == 100) {
                    pageLoadDialog.dismiss();
                    mWebView.getSettings().setBlockNetworkImage(false);
                }
            }
        };

        // Registered under the name "phone", so page scripts call window.phone.<method>(...).
        // Methods marked @JavascriptInterface are invoked on a WebView background thread, which is
        // why UI work below is posted to the main thread.
        mWebView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void onBack() {
                // onBackPressed must run on the UI thread, so the call is posted to the main
                // looper instead of being made directly from the bridge thread.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        context.onBackPressed();
                    }
                });
            }

            @JavascriptInterface
            public String getUid() {
                // Only a page under the API base URL or in the app's assets gets the uid; any
                // other page receives an empty string.
                if (!isOwnPage(page[0], getUrl())) {
                    return "";
                }
                // A missing value is returned as "" because a null from a bridge method would
                // reach the page as null rather than a string.
                String uid = SpUtils.getString(App.getApp(), "uid");
                return uid == null ? "" : uid;
            }

            @JavascriptInterface
            public String getToken() {
                if (!isOwnPage(page[0], getUrl())) {
                    return "";
                }
                String token = SpUtils.getString(App.getApp(), "token");
                return token == null ? "" : token;
            }

            @JavascriptInterface
            public String getUrl() {
                // Builds a BaseRequest with an empty "other" part and returns its URL; this is the
                // API prefix that isOwnPage checks the current page against.
                return new BaseRequest() {
                    @Override
                    public String getOther() {
                        return "";
                    }
                }.getURL();
            }

            @JavascriptInterface
            public String getAppKey() {
                // Reads "app_key" from the app's properties; the value is null if the key is
                // absent.
                Properties properties = ProperTies.getProperties(context);
                return properties.getProperty("app_key");
            }

            @JavascriptInterface
            public String getAppSecret() {
                // Same page check as getUid: pages outside the API prefix and the assets get "".
                if (!isOwnPage(page[0], getUrl())) {
                    return "";
                }
                /*
                 * 属性文件读取
                 * */
                Properties properties = ProperTies.getProperties(context);
                return properties.getProperty("app_secret");
            }

            @JavascriptInterface
            public void onMessage() {
                Intent intent = new Intent(context, MessageCenterActivity.class);
                context.startActivity(intent);
            }

            @JavascriptInterface
            public void onSearch() {
                Log.i("TAG", "onSearch: ");
                Intent intent = new Intent(context, Search1Actvity.class);
                context.startActivity(intent);
                context.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }

            @JavascriptInterface
            public void onDetail(String id, String json) {
                // Opens a goods item either in the shopping SDK or in the app's goods detail
                // screen, driven by three launch-response flags: Buy_login "1" (login needed),
                // Coupon_showType "1" (show rebate) and Buy_way "0". An empty coupon price instead
                // triggers a server lookup for a purchase link.
                GoodsInfo goodsInfo = new Gson().fromJson(json, GoodsInfo.class);
                boolean buy_login = "1".equals(UserManager.getManager().getLaunchResponse().getBuy_login());
                boolean isRebate = "1".equals(UserManager.getManager().getLaunchResponse().getCoupon_showType());//是否显示佣金
                boolean buy_way = "0".equalsIgnoreCase(UserManager.getManager().getLaunchResponse().getBuy_way());

                double quan_price = 0;// 优惠券价格
                try {
                    // A missing or unparsable price leaves quan_price at 0, which makes the branch
                    // below do nothing unless the price string is empty.
                    quan_price = Double.parseDouble(goodsInfo.getQuan_price());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    // A non-empty price acts only when positive; "0" or text that fails to parse
                    // falls through with no action.
                    if (!TextUtils.isEmpty(goodsInfo.getQuan_price())) {
                        if (quan_price > 0) {
                            //如果开启了isRebate,展示返利
                            boolean showRebate = isRebate && quan_price > 0;
                            //如果showRebate为false,并且buy_way不为0 直接taobao购买
                            final boolean BuyByTaobao = showRebate == false && buy_way == false;
                            //如果登录限制开启，并且没有显示返利
                            if (buy_login == true && showRebate == false) {
                                //如果登录就执行购买或者展示返利
                                if (checkLogin(context, true)) {

                                } else {
                                    return;
                                }
                            }


                            // Example: Coupon_showType "0", Buy_way "1" and price "5" give
                            // showRebate false and buy_way false, so BuyByTaobao is true and the
                            // click URL opens natively; with Coupon_showType "1" the same item
                            // goes to the goods detail screen instead. The login check above runs
                            // only when no rebate is shown.
                            if (BuyByTaobao) {
                                TaobaoUtil.onAliShop(context, goodsInfo.getClick_url(), null, webViewClient, chromeClient, OpenType.Native);
                            } else {
                                ActivityGoto.getInstance().gotoGoodsDetailsActivity(context, goodsInfo, false);
                            }
                        }
                    } else {
                        // With no coupon price, a search dialog is shown while TatolGoodsRequest
                        // asks the server for the item by num_iid; the dialog is dismissed on both
                        // failure and success, and success opens the returned click URL with
                        // OpenType.Auto.
                        final SearchTaobao searchTaobao = new SearchTaobao(context, R.style.dialog);
                        searchTaobao.show();
                        HttpUtil.call(new TatolGoodsRequest(goodsInfo.getNum_iid(), goodsInfo.getQuan_price(), SpUtils.getString(App.getApp(), "uid"))
                                , new CirclesHttpCallBack<SearchGoodsBean>() {
                                    @Override
                                    public void onFail(String errorCode, String message) {
                                        searchTaobao.dismiss();
                                    }

                                    @Override
                                    public void onSuccess(SearchGoodsBean data, String message) {
                                        searchTaobao.dismiss();
                                        TaobaoUtil.onAliShop(context, data.getClick_url(), OpenType.Auto);
                                    }

                                }, false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @JavascriptInterface
            public void onHtml(String url, String title) {
                // Absolute http(s) URLs open in HttpActivity, with a fixed default title when none
                // is given.
                if (url.length() >= 4 && url.substring(0, 4).equals("http")) {
                    Intent intent = new Intent(context, HttpActivity.class);
                    intent.putExtra("url", url);
                    intent.putExtra("title", TextUtils.isEmpty(title) ? "商品明细" : title);
                    context.startActivity(intent);
                    context.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                } else {
                    // Anything else is parsed as a query string; it acts only when it has both the
                    // "./frame1.html?type" key and "title", which is the shape the default
                    // branches of openAd and openMenu build, and then adTypeGo receives the type
                    // and title values.
                    Map<String, String> map = urlSplit(url);
                    if (map.containsKey("./frame1.html?type") && map.containsKey("title")) {

                        ActivityGoto.getInstance().adTypeGo(context, map.get("./frame1.html?type"), map.get("title"));
                    }
                }
            }

            @JavascriptInterface
            public void gotoActivity(String type) {

                // A non-numeric type throws NumberFormatException back to the bridge; numbers not
                // listed below are ignored.
                int switchType = Integer.parseInt(type);
                switch (switchType) {
                    case 17:
                        context.startActivity(new Intent(context, MainActivity.class).putExtra("direction", "goMy"));
                        break;
                    case 18:
                        context.startActivity(new Intent().setClass(context, GoodsShareActivity.class));
                        break;

                    case 19://海报赚钱
                        // Only the poster screen, type 19, needs a logged-in user; types 17, 18,
                        // 21 and 22 open without a check.
                        if (checkLogin(context, true)) {
                            context.startActivity(new Intent().setClass(context, PosterActivity.class));
                            context.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        }
                        break;
                    case 21://圈子
                        context.startActivity(new Intent().setClass(context, CircleActivity.class));
                        break;
                    case 22://排行榜
                        context.startActivity(new Intent().setClass(context, GoodsRankActivity.class));

                        break;
                }
            }

            @JavascriptInterface
            public void openAd(String json) {
                // Routes an ad tap described by JSON. An app_adtype of "0" means a plain link or
                // category: catid "0" opens the URL, in the shopping SDK when url_type is "0" and
                // through onHtml otherwise, while a non-zero catid opens GoodsRecommendActivity
                // for that category.
                ADtypeBean adTypeBean = new Gson().fromJson(json, ADtypeBean.class);

                Log.e("HTML:", json);

                if ("0".equals(adTypeBean.getApp_adtype())) {
                    if ("0".equals(adTypeBean.getCatid())) {
                        // getUrl_type() is dereferenced directly, so an ad JSON without url_type
                        // throws here.
                        if (adTypeBean.getUrl_type().equals("0")) {
                            TaobaoUtil.onAliShop(context, adTypeBean.getUrl(), null, webViewClient, chromeClient, OpenType.Auto);
                        } else {
                            onHtml(adTypeBean.getUrl(), adTypeBean.getName());
                        }
                    } else {
                        context.startActivity(new Intent().putExtra("title", adTypeBean.getName())
                                .putExtra("Catid", adTypeBean.getCatid())
                                .setClass(context, GoodsRecommendActivity.class));

                    }
                } else {
                    // Other types are parsed as integers; a non-numeric value throws
                    // NumberFormatException.
                    int switchType = Integer.parseInt(adTypeBean.getApp_adtype());
                    switch (switchType) {
                        case 15:
                            onRedit();
                            break;
                        case 8://天猫
                            onTianmao();
                            break;

                        case 10://赚钱
                            onNeedMoney();
                            break;
                        case 11://查券
                            onCheckQuan();
                            break;
                        case 12://晒单
                            onShareOrder();
                            break;
                        case 13://红包
                            onRed();
                            break;
                        case 17:
                        case 18:
                        case 19://海报赚钱
                        case 21://圈子
                        case 22://排行榜
                            // These five types share the mapping in gotoActivity, so the same
                            // numbers behave alike from both entry points.
                            gotoActivity(adTypeBean.getApp_adtype());
                            break;
                        case 14://签到
                            onSign();
                            break;

                        case 9://邀请好友
                            onInviteFriends();
                            break;

                        case 0:
                            onHtml(json, "");
                            break;
                        default:
                            // Unlisted types are rewritten as
                            // "./frame1.html?type=<type>&title=<name>", which onHtml splits and
                            // passes to adTypeGo. Example: type 25 with name "Hot" becomes
                            // adTypeGo(context, "25", "Hot").
                            onHtml("./frame1.html?type=" + adTypeBean.getApp_adtype() + "&title=" + adTypeBean.getName(), adTypeBean.getName());
                            break;
                    }

                }
            }

            @JavascriptInterface
            public void openMenu(String json) {
                // Same routing as openAd, driven by IndexHtmlType.getType() instead of
                // getApp_adtype(); keeping the two switches in step keeps menu and ad taps
                // consistent.
                IndexHtmlType adTypeBean = new Gson().fromJson(json, IndexHtmlType.class);

                Log.e("HTML:", json);

                if ("0".equals(adTypeBean.getType())) {//如果等于0，就是跳转普通页面
                    if ("0".equals(adTypeBean.getCatid())) {
                        if (adTypeBean.getUrl_type().equals("0")) {
                            TaobaoUtil.onAliShop(context, adTypeBean.getUrl(), null, webViewClient, chromeClient, OpenType.Auto);
                        } else {
                            onHtml(adTypeBean.getUrl(), adTypeBean.getName());
                        }
                    } else {
                        // The category screen receives "title" and "Catid" extras, matching what
                        // openAd sends for the same case.
                        Intent i = new Intent(context, GoodsRecommendActivity.class);
                        i.putExtra("title", adTypeBean.getName());
                        i.putExtra("Catid", adTypeBean.getCatid());

                        context.startActivity(i);
                    }

                } else {


                    // As in openAd, a non-numeric type throws here, before the switch.
                    int switchType = Integer.parseInt(adTypeBean.getType());

                    switch (switchType) {
                        case 15:
                            onRedit();
                            break;

                        case 8://天猫
                            onTianmao();
                            break;

                        case 10://赚钱

                            onNeedMoney();
                            break;
                        case 11://查券
                            onCheckQuan();
                            break;
                        case 12://晒单
                            onShareOrder();
                            break;
                        case 13://红包
                            onRed();
                            break;
                        case 17:
                        case 18:
                        case 19://海报赚钱
                        case 21://圈子
                        case 22://排行榜
                            gotoActivity(adTypeBean.getType());
                            break;
                        case 14://签到
                            onSign();
                            break;

                        case 9://邀请好友
                            onInviteFriends();
                            break;

                        case 0:
                            onHtml(json, "");
                            break;
                        default:
                            onHtml("./frame1.html?type=" + adTypeBean.getType() + "&title=" + adTypeBean.getName(), adTypeBean.getName());
                            break;
                    }
                }

            }

            @JavascriptInterface
            public void onInviteFriends() {
                // Login is required; the invite page is given as a relative URL, so HttpActivity
                // receives "inviteFriends.html" rather than an http address.
                if (checkLogin(context, true)) {
                    Intent intent = new Intent(context, HttpActivity.class);
                    intent.putExtra("url", "inviteFriends.html");
                    intent.putExtra("title", "邀请好友");
                    context.startActivity(intent);
                    context.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                }
            }

            @JavascriptInterface
            public void onNeedMoney() {//赚钱
                if (WebViewUtil.checkLogin(context, true)) {
                    // is_agent "1" sends the user to LianMenActivity, any other value to
                    // AgentApplyActivity. checkLogin returns true when the user lookup throws, so
                    // this line can run with no current user.
                    if ("1".equalsIgnoreCase(UserManager.getManager().getCurrentUser().getUser().getIs_agent())) {
                        Intent intent = new Intent(context, LianMenActivity.class);
                        context.startActivity(intent);
                    } else {//代理
                        Intent intent = new Intent(context, AgentApplyActivity.class);
                        context.startActivity(intent);
                    }
                }
            }

            @JavascriptInterface
            public void onShareMoney(String json) {
                // Logged-in users only. A stored auth_status of 0 goes straight to
                // ShareMoneyActivity; otherwise an item whose own auth_status is 1 first shows the
                // authorization dialog, and any other item also goes to ShareMoneyActivity.
                if (checkLogin(context, true)) {
                    final GoodsInfo goodsInfo = new Gson().fromJson(json, GoodsInfo.class);
                    // The stored "auth_status" preference is checked before the item's own field,
                    // so a stored 0 skips the dialog even when the item asks for authorization.
                    if (SpUtils.getInt(context, "auth_status") == 0) {
                        GoodsInfo info = new Gson().fromJson(json, GoodsInfo.class);
                        Intent i = new Intent(context, ShareMoneyActivity.class);
                        i.putExtra("goods", info);
                        context.startActivity(i);
                        context.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    } else if (goodsInfo.getAuth_status() == 1) {
                        // Dialog creation is posted to the UI thread because bridge calls arrive
                        // on a background thread.
                        context.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                        // The dialog inflates R.layout.dialog_authorization; tv_authorization
                        // starts authorization and iv_agent_close only dismisses.
                        final Dialog dialog = new Dialog(context, R.style.dialog);
                        dialog.addContentView(((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                                R.layout.dialog_authorization, null), new ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                        TextView tv_authorization = (TextView) dialog.findViewById(R.id.tv_authorization);
                        ImageView imageView = (ImageView) dialog.findViewById(R.id.iv_agent_close);
                        tv_authorization.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                //未登录,先登录
                                AlibcLogin alibcLogin = AlibcLogin.getInstance();
                                // Without an AlibcLogin session the SDK's login UI is shown first,
                                // and the authorization screen opens from its success callback;
                                // with a session it opens at once. A failed login dismisses the
                                // dialog and shows a toast.
                                if (!alibcLogin.isLogin()) {
                                    alibcLogin.showLogin(new AlibcLoginCallback() {
                                        @Override
                                        public void onSuccess(int state, String s, String s1) {
                                            dialog.dismiss();
                                            // Stores the item's auth_url before opening the
                                            // authorization screen, on both the login and the
                                            // already-logged-in path.
                                            SpUtils.putString(context, "auth_url", goodsInfo.getAuth_url());
                                            // The "authorization" flag marks the first
                                            // authorization: only then are the session nick saved
                                            // and the success toast shown. Both branches still
                                            // open AuthorizationWebViewActivity with the auth_url.
                                            if (!SpUtils.getBoolean(context, "authorization", false)) {
                                                SpUtils.put(context, "author_taobao", AlibcLogin.getInstance().getSession().nick);
                                                SpUtils.putBoolean(context, "authorization", true);
                                                Toast.makeText(context, "授权成功", Toast.LENGTH_LONG).show();
                                                Intent intent = new Intent(context, AuthorizationWebViewActivity.class);
                                                intent.putExtra("auth_url", goodsInfo.getAuth_url());
                                                // The result returns to the hosting activity under
                                                // REQUEST.
                                                context.startActivityForResult(intent, REQUEST);
                                            } else {
                                                Intent intent = new Intent(context, AuthorizationWebViewActivity.class);
                                                intent.putExtra("auth_url", goodsInfo.getAuth_url());
                                                context.startActivityForResult(intent, REQUEST);
                                            }

                                        }

                                        @Override
                                        public void onFailure(int i, String s) {
                                            dialog.dismiss();
                                            Toast.makeText(context, "授权失败", Toast.LENGTH_LONG).show();
                                        }
                                    });
                                } else {
                                    dialog.dismiss();
                                    SpUtils.putString(context, "auth_url", goodsInfo.getAuth_url());
                                    if (!SpUtils.getBoolean(context, "authorization", false)) {
                                        SpUtils.put(context, "author_taobao", AlibcLogin.getInstance().getSession().nick);
                                        SpUtils.putBoolean(context, "authorization", true);
                                        Toast.makeText(context, "授权成功", Toast.LENGTH_LONG).show();
                                        Intent intent = new Intent(context, AuthorizationWebViewActivity.class);
                                        intent.putExtra("auth_url", goodsInfo.getAuth_url());
                                        context.startActivityForResult(intent, REQUEST);
                                    } else {
                                        Intent intent = new Intent(context, AuthorizationWebViewActivity.class);
                                        intent.putExtra("auth_url", goodsInfo.getAuth_url());
                                        context.startActivityForResult(intent, REQUEST);
                                    }
                                }
                            }
                        });
                        // The close icon dismisses without starting any login or authorization.
                        imageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        });
                        dialog.show();
                            }
                        });
                    } else {
                        // Neither a stored status of 0 nor an item status of 1: sharing opens
                        // directly.
                        GoodsInfo info = new Gson().fromJson(json, GoodsInfo.class);
                        Intent i = new Intent(context, ShareMoneyActivity.class);
                        i.putExtra("goods", info);
                        context.startActivity(i);
                        context.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    }
                }
            }

            @JavascriptInterface
            public void onCheckQuan() {//查券
                Intent intent = new Intent(context, RebateActivity.class);
                context.startActivity(intent);
                context.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }

            @JavascriptInterface
            public void onShareOrder() {//晒单
                Intent intent = new Intent(context, ShowOrderActivity.class);
                context.startActivity(intent);
                context.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }

            @JavascriptInterface
            public void onShareInvite() {
                if (checkLogin(context, true)) {
                    shareInvite(context);
                }
            }

            @JavascriptInterface
            public String getPid() {
                // Passes UserManager's pid to the page as is.
                return UserManager.getPid();
            }

            @JavascriptInterface
            public String getAdzoneid() {
                return UserManager.getAdzoneid();
            }

            @JavascriptInterface
            public void onTianmao() {//天猫
                // Opens the Tmall URL from the launch response in HttpActivity; a null launch
                // response throws here.
                final LaunchResponse launchResponse = UserManager.getManager().getLaunchResponse();
                Intent intent = new Intent(context, HttpActivity.class);
                intent.putExtra("url", launchResponse.getTmall_url());
                intent.putExtra("title", "天猫超市");
                context.startActivity(intent);
                context.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }

            @JavascriptInterface
            public void onRed() {
                // Red packet screen, opened only for a logged-in user; otherwise checkLogin has
                // already opened the login screen.
                if (checkLogin(context, true)) {
                    Intent intent = new Intent(context, RedPacketActivity.class);
                    context.startActivity(intent);
                }
            }

            @JavascriptInterface
            public void onSign() {
                // Early return: when not logged in, checkLogin has already started LoginActivity,
                // so the sign-in screen is not opened.
                if (!checkLogin(context, true)) {
                    return;
                }
                Intent intent = new Intent(context, SignActivity.class);
                context.startActivity(intent);
                context.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }

            @JavascriptInterface
            public void onRedit() {

                // Integral mall, behind the same login gate as onSign.
                if (WebViewUtil.checkLogin(context, true)) {
                    Intent intent = new Intent(context, IntegralMallActivity.class);
                    context.startActivity(intent);
                    context.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                }

            }

            @JavascriptInterface
            public void onShop(String json) {//淘宝购买(使用内部浏览器)
                // Buys an item described by JSON, checking in order: the forced-login flag, the H5
                // purchase mode, then the authorization status.
                LaunchResponse launchResponse = UserManager.getManager().getLaunchResponse();


                //检测是否需要强制登录
                //布尔检测
                boolean needLogin = false;
                // A null launch response leaves needLogin false; checkLogin(context, false) then
                // always returns true.
                if (launchResponse != null) {
                    if ("1".equalsIgnoreCase(launchResponse.getBuy_login())) {
                        needLogin = true;
                    }
                }
                //先检测是否要登录？
                if (!checkLogin(context, needLogin)) {
                    return;
                }
                // Buy_way "0" selects the H5 shop activity, which receives the raw JSON instead of
                // the parsed object; a null launch response means the native path.
                boolean buy_way = launchResponse != null && "0".equalsIgnoreCase(launchResponse.getBuy_way());

                // Parsed with fastjson here, while the rest of the bridge uses Gson; the fields
                // read are click_url, auth_status and auth_url.
                GoodsInfo goodsInfo = JSON.parseObject(json, GoodsInfo.class);
                if (buy_way) {//淘宝的h5
                    Intent intent = new Intent(context, AliShopH5Activity.class);
                    intent.putExtra("shopItemInfo", json);
                    context.startActivity(intent);
                    return;
                }

                // Same decision as onShareMoney: a stored status of 0, or an item not asking for
                // authorization, buys directly in the shopping SDK, here reusing this WebView and
                // both clients.
                if (SpUtils.getInt(context, "auth_status") == 0) {
                    //taobao购买
                    TaobaoUtil.onAliShop(context, goodsInfo.getClick_url(), mWebView, webViewClient, chromeClient, OpenType.Native);
                } else if (goodsInfo.getAuth_status() == 1) {
                    // Posted to the UI thread for the same reason as in onShareMoney.
                    context.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                    final Dialog dialog = new Dialog(context, R.style.dialog);
                    dialog.addContentView(((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                            R.layout.dialog_authorization, null), new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    TextView tv_authorization = (TextView) dialog.findViewById(R.id.tv_authorization);
                    ImageView imageView = (ImageView) dialog.findViewById(R.id.iv_agent_close);
                    tv_authorization.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            //未登录,先登录
                            AlibcLogin alibcLogin = AlibcLogin.getInstance();
                            if (!alibcLogin.isLogin()) {
                                alibcLogin.showLogin(new AlibcLoginCallback() {
                                    @Override
                                    public void onSuccess(int state, String s, String s1) {
                                        dialog.dismiss();
                                        // First successful authorization saves the session nick
                                        // and sets the flag; every success opens
                                        // AuthorizationWebViewActivity for result with the item's
                                        // auth_url. This path does not store "auth_url" in
                                        // preferences.
                                        if (!SpUtils.getBoolean(context, "authorization", false)) {
                                            SpUtils.put(context, "author_taobao", AlibcLogin.getInstance().getSession().nick);
                                            SpUtils.putBoolean(context, "authorization", true);
                                            Toast.makeText(context, "授权成功", Toast.LENGTH_LONG).show();
                                            Intent intent = new Intent(context, AuthorizationWebViewActivity.class);
                                            intent.putExtra("auth_url", goodsInfo.getAuth_url());
                                            context.startActivityForResult(intent, REQUEST);
                                        } else {
                                            Intent intent = new Intent(context, AuthorizationWebViewActivity.class);
                                            intent.putExtra("auth_url", goodsInfo.getAuth_url());
                                            context.startActivityForResult(intent, REQUEST);
                                        }

                                    }

                                    @Override
                                    public void onFailure(int i, String s) {
                                        dialog.dismiss();
                                        Toast.makeText(context, "授权失败", Toast.LENGTH_LONG).show();
                                    }
                                });
                            } else {
                                dialog.dismiss();
                                if (!SpUtils.getBoolean(context, "authorization", false)) {
                                    SpUtils.put(context, "author_taobao", AlibcLogin.getInstance().getSession().nick);
                                    SpUtils.putBoolean(context, "authorization", true);
                                    Toast.makeText(context, "授权成功", Toast.LENGTH_LONG).show();
                                    Intent intent = new Intent(context, AuthorizationWebViewActivity.class);
                                    intent.putExtra("auth_url", goodsInfo.getAuth_url());
                                    context.startActivityForResult(intent, REQUEST);
                                } else {
                                    Intent intent = new Intent(context, AuthorizationWebViewActivity.class);
                                    intent.putExtra("auth_url", goodsInfo.getAuth_url());
                                    context.startActivityForResult(intent, REQUEST);
                                }
                            }
                        }
                    });
                    // The close icon dismisses the dialog without buying.
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                        }
                    });
                } else {
                    //taobao购买
                    TaobaoUtil.onAliShop(context, goodsInfo.getClick_url(), mWebView, webViewClient, chromeClient, OpenType.Native);
                }
            }

            @JavascriptInterface
            public void back(String json) {
                // Sends a positive-coupon item back into the page, or looks up a purchase link
                // when the coupon price is empty.
                final GoodsInfo goodsInfo = new Gson().fromJson(json, GoodsInfo.class);
                final String value = json;
                try {
                    if (!TextUtils.isEmpty(goodsInfo.getQuan_price())) {

                        // A price of zero or below does nothing; non-numeric text throws, and the
                        // catch below prints it.
                        if (Double.parseDouble(goodsInfo.getQuan_price()) > 0) {

                            // loadUrl must run on the WebView's UI thread, so the script call is
                            // posted instead of made from the bridge thread.
                            mWebView.post(new Runnable() {
                                @Override
                                public void run() {
                                    // Calls the page's openDetail with num_iid as the first
                                    // argument and the original JSON text as the second, so the
                                    // page receives an object literal rather than a string.
                                    mWebView.loadUrl("javascript:openDetail(" + goodsInfo.getNum_iid() + "," + value + ")");

                                }
                            });


                        }
                    } else {
                        // Same server lookup as in onDetail: dismiss on either callback and open
                        // the returned click URL with OpenType.Auto.
                        final SearchTaobao searchTaobao = new SearchTaobao(context, R.style.dialog);
                        searchTaobao.show();
                        HttpUtil.call(new TatolGoodsRequest(goodsInfo.getNum_iid(), goodsInfo.getQuan_price(), SpUtils.getString(App.getApp(), "uid"))
                                , new CirclesHttpCallBack<SearchGoodsBean>() {
                                    @Override
                                    public void onFail(String errorCode, String message) {
                                        searchTaobao.dismiss();
                                    }

                                    @Override
                                    public void onSuccess(SearchGoodsBean data, String message) {
                                        searchTaobao.dismiss();
                                        TaobaoUtil.onAliShop(context, data.getClick_url(), OpenType.Auto);
                                    }

                                }, false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();

                }

            }

            @JavascriptInterface
            public void onShare(String json) {
                //1.用户是否登录
                if (checkLogin(context, false)) {//登录判断
                    // checkLogin(context, false) returns true whether or not a user is logged in
                    // and never opens the login screen, so sharing always continues.
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        // getString throws JSONException if any of the six keys is missing; the
                        // catch below then drops the share entirely.
                        String shareType = jsonObject.getString("type");
                        String title = jsonObject.getString("title");
                        String imgUrl = jsonObject.getString("pic_url");
                        String desc = jsonObject.getString("desc");
                        String url = jsonObject.getString("url");

                        String share_type = jsonObject.getString("share_type");
                        // Each known type shares straight to one platform; an unknown type does
                        // nothing, and an empty type opens a picker dialog.
                        switch (shareType) {
                            case "qq":
                                share(context, SHARE_MEDIA.QQ, title, imgUrl, desc, url, share_type);
                                break;
                            case "qq_space":
                                share(context, SHARE_MEDIA.QZONE, title, imgUrl, desc, url, share_type);
                                break;
                            case "wx":
                                share(context, SHARE_MEDIA.WEIXIN, title, imgUrl, desc, url, share_type);
                                break;
                            case "friend":
                                share(context, SHARE_MEDIA.WEIXIN_CIRCLE, title, imgUrl, desc, url, share_type);
                                break;
                            case "weibo":
                                share(context, SHARE_MEDIA.SINA, title, imgUrl, desc, url, share_type);
                                break;
                            case "wx_coll":
                                share(context, SHARE_MEDIA.WEIXIN_FAVORITE, title, imgUrl, desc, url, share_type);
                                break;
                            // BaseDialog.configYohui shows the picker and reports the chosen
                            // target as a flag string.
                            case "":
                                new BaseDialog(context)
                                        .configYohui(R.layout.dialog_goods_yohui_share, false, new BaseDialog.OnCloseListener() {
                                            @Override
                                            public void onClick(Dialog dialog, String flag) {
                                                // Each flag maps to one SHARE_MEDIA value; an
                                                // unrecognised flag shares nothing, but the dialog
                                                // is still dismissed below.
                                                switch (flag) {
                                                    case "QQ":
                                                        share(context, SHARE_MEDIA.QQ, title, imgUrl, desc, url, share_type);
                                                        break;
                                                    case "QZONE":
                                                        share(context, SHARE_MEDIA.QZONE, title, imgUrl, desc, url, share_type);
                                                        break;
                                                    case "SINA":
                                                        share(context, SHARE_MEDIA.SINA, title, imgUrl, desc, url, share_type);
                                                        break;
                                                    case "WEIXIN":
                                                        share(context, SHARE_MEDIA.WEIXIN, title, imgUrl, desc, url, share_type);
                                                        break;
                                                    case "CIRCLE":
                                                        share(context, SHARE_MEDIA.WEIXIN_CIRCLE, title, imgUrl, desc, url, share_type);
                                                        break;
                                                    case "TAOBAO":
                                                        share(context, SHARE_MEDIA.WEIXIN_FAVORITE, title, imgUrl, desc, url, share_type);
                                                        break;
                                                }
                                                dialog.dismiss();
                                            }
                                        })
                                        .show();
                                break;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }, "phone");

        // The loading dialog appears only for web URLs; an asset or empty URL shows no dialog, and
        // its dismissal then depends on a later progress callback.
        if (url != null && url.startsWith("http"))
            pageLoadDialog.show();
        // Set after the bridge is registered and before the first load, so the first page's
        // progress and title updates reach the chrome client.
        mWebView.setWebChromeClient(chromeClient);
        if (!TextUtils.isEmpty(url)) {
            mWebView.loadUrl(url);
        }

        // Callers receive both clients, for example to pass them on to TaobaoUtil themselves.
        return new Object[]{webViewClient, chromeClient};
    }

    /**
     * Shares one item to a given platform. share_type "1" shares a picture with title and
     * description; any other value shares the url as a web link with a thumbnail. The context must
     * be an Activity because of the casts to ShareAction.
     */
    private static void share(Context context, SHARE_MEDIA share_media, String title, String imgUrl, String desc, String url, String share_type) {
        // The picture branch never uses url; the link branch does not check it, so an empty url is
        // passed to UMWeb as is.
        if ("1".equals(share_type)) {
            UMImage image;
            if (TextUtils.isEmpty(imgUrl)) {
                // Without an image URL the app icon drawable is shared; the empty-title and
                // empty-description cases below get fixed fallback text.
                image = new UMImage(context, R.drawable.app_icon);
            } else {
                image = new UMImage(context, imgUrl);
            }
            if (TextUtils.isEmpty(title)) {
                image.setTitle("标题");
            } else {
                image.setTitle(title);
            }
            if (TextUtils.isEmpty(desc)) {
                image.setDescription("描述");
            } else {
                image.setDescription(desc);
            }

            // A successful share shows a toast and reports it through SharePosterBackRequest with
            // the current uid, token and "1"; the server response is ignored. Errors and
            // cancellations only show a toast.
            new ShareAction((Activity) context).setPlatform(share_media)
                    .withMedia(image)
                    .setCallback(new UMShareListener() {
                        @Override
                        public void onStart(SHARE_MEDIA share_media) {

                        }

                        @Override
                        public void onResult(SHARE_MEDIA share_media) {
                            CustomToast.showToast(context, "分享成功");
                            HttpUtil.call(new SharePosterBackRequest(BaseUserInfo.getInstance().getUid(), BaseUserInfo.getInstance().getToken(), "1"), new CirclesHttpCallBack() {
                                @Override
                                public void onSuccess(Object data, String message) {

                                }

                                @Override
                                public void onFail(String errorCode, String message) {

                                }
                            });
                        }

                        @Override
                        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                            CustomToast.showToast(context, "分享失败");
                        }

                        @Override
                        public void onCancel(SHARE_MEDIA share_media) {
                            CustomToast.showToast(context, "分享取消");
                        }
                    }).share();
        } else {
            // Link share: UMWeb carries the url, title, description and a thumbnail built the same
            // way as in the picture branch.
            UMWeb umWeb = new UMWeb(url);

            UMImage image = TextUtils.isEmpty(imgUrl) ? new UMImage(context, R.drawable.app_icon) : new UMImage(context, imgUrl);
            if (TextUtils.isEmpty(title)) {
                umWeb.setTitle("标题");
            } else {
                umWeb.setTitle(title);
            }
            umWeb.setThumb(image);
            if (TextUtils.isEmpty(desc)) {
                umWeb.setDescription("描述");
            } else {
                umWeb.setDescription(desc);
            }
            // Same callbacks as the picture branch, including the share-back report on success.
            new ShareAction((Activity) context).setPlatform(share_media)
                    .withMedia(umWeb)
                    .setCallback(new UMShareListener() {
                        @Override
                        public void onStart(SHARE_MEDIA share_media) {

                        }

                        @Override
                        public void onResult(SHARE_MEDIA share_media) {
                            CustomToast.showToast(context, "分享成功");
                            HttpUtil.call(new SharePosterBackRequest(BaseUserInfo.getInstance().getUid(), BaseUserInfo.getInstance().getToken(), "1"), new CirclesHttpCallBack() {
                                @Override
                                public void onSuccess(Object data, String message) {

                                }

                                @Override
                                public void onFail(String errorCode, String message) {

                                }
                            });
                        }

                        @Override
                        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                            CustomToast.showToast(context, "分享失败");
                        }

                        @Override
                        public void onCancel(SHARE_MEDIA share_media) {
                            CustomToast.showToast(context, "分享取消");
                        }
                    }).share();
        }
    }


    /**
     * Only the app's own pages, under the API address or in the assets, get the user's uid and
     * token and the app secret from the bridge.
     */
    private static boolean isOwnPage(String page, String apiUrl) {
        return page != null && (page.startsWith(apiUrl) || page.startsWith("file:///android_asset/"));
    }

    /*
     * 登录判断
     * */
    public static boolean checkLogin(Context context, boolean login) {
        //登录判断
        try {
            // Rule: a current user means true. With no user, login=true opens LoginActivity and
            // returns false, while login=false returns true without any screen.
            if (UserManager.getManager().getCurrentUser() != null) {

            } else {
                if (login) {
                    context.startActivity(new Intent(context, LoginActivity.class));
                    return false;
                }
            }
        } catch (Exception e) {
            // An exception from the user lookup is printed and falls through to true, so a failing
            // lookup counts as logged in.
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Dismisses the loading dialog of the most recent initWebView call, if any; a page that never
     * reaches 100 percent can be closed this way.
     */
    public static void isDialog() {
        if (loadDialog != null) {
            loadDialog.dismiss();
        }
    }

    /*
     * 分享
     * */
    private static void shareInvite(final Activity activity) {
        // Opens the share board for the invite link: the app icon as thumbnail, title and
        // description from the launch response's invite_share, and four platforms to pick from.
        UMImage image = new UMImage(activity, R.drawable.app_icon);

        UserInfoBean currentUser = UserManager.getManager().getCurrentUser();
        // The uid is appended as "&pid=<uid>" only when both the user and the user token exist.
        // Example: base "inv?from=app" and uid "42" give "inv?from=app&pid=42". The base is
        // assumed to already have a query string, since "&" is used rather than "?".
        String url = UserManager.getManager().getLaunchResponse().getInvite_user_url() + (currentUser != null && currentUser.getUser_token() != null ? "&pid=" + currentUser.getUser_token().getUid() : "");
        UMWeb umWeb = new UMWeb(url);
        umWeb.setThumb(image);
        LaunchResponse manager = UserManager.getManager().getLaunchResponse();
        // getInvite_share() is read without a null check, so the launch response must contain
        // invite_share.
        umWeb.setDescription(manager.getInvite_share().getDesc());
        umWeb.setTitle(manager.getInvite_share().getTitle());

        // Share board at the bottom with circular icons, no title and its own cancel button text.
        ShareBoardConfig config = new ShareBoardConfig();
        config.setShareboardPostion(ShareBoardConfig.SHAREBOARD_POSITION_BOTTOM);
        config.setMenuItemBackgroundShape(ShareBoardConfig.BG_SHAPE_CIRCULAR);
        config.setCancelButtonText("取消");
        config.setTitleVisibility(false);

        // setDisplayList limits the board to QQ, WeChat, Qzone and WeChat Moments; the chosen
        // platform is reported to the listener below.
        new

                ShareAction(activity)
                .

                        withMedia(umWeb)

                .

                        setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN_CIRCLE)
                .

                        setCallback(new UMShareListener() {
                            @Override
                            public void onStart(SHARE_MEDIA share_media) {
                                // For QQ and Qzone only, storage permission is checked when the
                                // share starts.
                                if (share_media.equals(SHARE_MEDIA.QQ) || share_media.equals(SHARE_MEDIA.QZONE)) {
                                    if (!PhoneInfoUtils.selfPermissionGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE, activity)) {
                                        // SDK >= 23 系统权限申请
                                        if (Build.VERSION.SDK_INT >= 23) {
                                            String[] mPermissionList = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
                                            // On API 23 and above the runtime request is made with
                                            // request code 20, and the result goes to the
                                            // activity's permission callback; older versions only
                                            // show a toast.
                                            activity.requestPermissions(mPermissionList, 20);
                                        } else {
                                            ToastUtils.showShort(activity, "请打开应用存储SDcard权限！");
                                        }

                                    }
                                }
                            }

                            @Override
                            public void onResult(SHARE_MEDIA share_media) {
                                // The remaining callbacks only log the platform, and onError also
                                // prints the stack trace; no server report is sent here, unlike in
                                // share.
                                Log.d("AAA", "分享 onResult " + share_media.toString());
                            }

                            @Override
                            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                Log.d("AAA", "分享 onError " + share_media.toString());
                                throwable.printStackTrace();
                            }

                            @Override
                            public void onCancel(SHARE_MEDIA share_media) {
                                Log.d("AAA", "分享 onCancel" + share_media.toString());
                            }
                        })

                .

                        open(config);
    }

}
