/*
 * Turns numeric ad or action codes from server data into screen launches, through one shared
 * instance that callers reach with getInstance. The dispatchers gotoActivityPublic,
 * gotoBannerActivity, gotoMakeAdActivity and adTypeGo map mostly the same codes onto the same
 * small goto and on helpers. Each helper builds an Intent with extras and starts a screen. Many
 * helpers first call checkLogin, which reads the stored uid and token. When either is empty,
 * checkLogin opens the login screen instead and returns false, so the caller skips its own launch.
 * onShareMoney and onSign judge login from BaseUserInfo instead.
 */
package com.velnolix.itaoke.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.velnolix.itaoke.App;
import com.velnolix.itaoke.MainActivity;
import com.velnolix.itaoke.R;
import com.velnolix.itaoke.base.GoodsInfo;
import com.velnolix.itaoke.ui.AssortActivity;
import com.velnolix.itaoke.ui.CircleActivity;
import com.velnolix.itaoke.ui.GoodsRankActivity;
import com.velnolix.itaoke.ui.GoodsRecommendActivity;
import com.velnolix.itaoke.ui.GoodsShareActivity;
import com.velnolix.itaoke.ui.HttpActivity;
import com.velnolix.itaoke.ui.IntegralMallActivity;
import com.velnolix.itaoke.ui.LianMenActivity;
import com.velnolix.itaoke.ui.MakeMoneyActivity;
import com.velnolix.itaoke.ui.MyOrderActivity;
import com.velnolix.itaoke.ui.PosterActivity;
import com.velnolix.itaoke.ui.RedPacketActivity;
import com.velnolix.itaoke.ui.RightsActivity;
import com.velnolix.itaoke.ui.ShakeActivity;
import com.velnolix.itaoke.ui.ShareAPPActivity;
import com.velnolix.itaoke.ui.ShowOrderActivity;
import com.velnolix.itaoke.ui.SignActivity;
import com.velnolix.itaoke.ui.TotalGoodsActivity;
import com.velnolix.itaoke.ui.bean.IndexDataBean;
import com.velnolix.itaoke.user.AgentApplyActivity;
import com.velnolix.itaoke.user.BaseUserInfo;
import com.velnolix.itaoke.user.DoubleElevenActivity;
import com.velnolix.itaoke.user.GoodsDetailsActivity;
import com.velnolix.itaoke.user.LoginActivity;
import com.velnolix.itaoke.user.UserManager;
import com.velnolix.itaoke.user.response.LaunchResponse;

import me.iwf.photopicker.PhotoPickerActivity;
import me.iwf.photopicker.utils.PhotoPickerIntent;

public class ActivityGoto {

    /**
     * Created lazily by getInstance; the class holds no other field, so every method works only
     * from its arguments and the stored login values.
     */
    private static ActivityGoto instance;

    /**
     * Double-checked locking: the outer null test skips the lock once the instance exists, and the
     * inner test under the class lock stops two threads that both saw null from each creating one.
     */
    public static ActivityGoto getInstance() {
        if (instance == null) {
            synchronized (ActivityGoto.class) {
                if (instance == null) {
                    instance = new ActivityGoto();

                }
            }
        }
        return instance;
    }

    /**
     * 检查登录状态
     */
    public boolean checkLogin(Context mContext, boolean isCloseBeforeLogin) {
        // Returns false only after an empty uid or token has led it to start LoginActivity; every
        // other path, including an exception caught below, returns true. isCloseBeforeLogin is
        // passed through unchanged as an extra of the same name.
        String uid = SpUtils.getString(App.getApp(), "uid");
        String token = SpUtils.getString(App.getApp(), "token");
        try {
            if (uid.equals("") || token.equals("")) {
                Intent mIntent = new Intent(mContext, LoginActivity.class);
                // NEW_TASK lets the launch work when mContext is not an Activity, such as the
                // application context.
                mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mIntent.putExtra("isCloseBeforeLogin", isCloseBeforeLogin);
                mContext.startActivity(mIntent);
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * 跳转登录界面,登录后是否关闭登录前的界面
     */
    public void gotoLoginActivity(Context mContext, boolean isCloseBeforeLogin) {
        // Same launch that checkLogin performs, but unconditional, with no look at the stored uid
        // or token.
        Intent mIntent = new Intent(mContext, LoginActivity.class);
        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mIntent.putExtra("isCloseBeforeLogin", isCloseBeforeLogin);
        mContext.startActivity(mIntent);
    }

    /**
     * 跳转订单界面
     */
    public void gotoOrderActivity(Context mContext, int status) {
        // status goes to MyOrderActivity unchanged as the status extra; no range is checked here.
        Intent mIntent = new Intent(mContext, MyOrderActivity.class);
        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mIntent.putExtra("status", status);
        mContext.startActivity(mIntent);
    }


    /**
     * Dispatcher for generic action codes. Code 0 opens url in the in-app web screen and 20 opens
     * goods details from url; the rest go through the switch. Codes with no case, or with empty
     * cases such as 11 and 93, start nothing. Only code 10 reads dataBean.
     */
    public void gotoActivityPublic(Activity mContext, int action_type, String
            title, String adName, String url, GoodsInfo dataBean){
        if (action_type == 0) {
            mContext.startActivity(new Intent().putExtra("title", title).putExtra("url", url).setClass(mContext, HttpActivity.class));
        } else if (action_type == 20) {
            gotoBannerGoodsDetails(mContext, url);
        } else {
            switch (action_type) {
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                    // Codes 1 to 7 share one list screen, and the code alone picks its label; for
                    // example 4 becomes 9块9包邮 in both extras.
                    gotoPublicTotalGoodsActivity(mContext, title, action_type);
                    break;
                case 9://邀请好友
                    gotoInviteFriendsActivity(mContext);
                    break;
                case 10:
                    onShareMoney(mContext, dataBean);
                    break;
                case 11:
                    break;
                case 12://晒单
                    onShareOrder(mContext);
                    break;
                case 13://红包
                    onRed(mContext, url, title);
                    break;
                case 14:
                    onSign(mContext);
                    break;
                case 15://积分商城
                    onRedit(mContext);
                    break;
                case 17://我的
                case 18://每日分享
                case 19://晒海报
                    // gotoActivity has its own switch for 17, 18 and 19, so the code is handed on
                    // as the position.
                    gotoActivity(mContext, action_type);
                    break;
                case 21://爱范圈
                    gotoCircle(mContext);
                    break;
                case 22://商品榜单
                    gotoGoodsRank(mContext);
                    break;
                case 84:
                    // 84 and 85 only send a logged-out user to login; a logged-in user stays on
                    // the current screen.
                    checkLogin(mContext, true);
                    break;
                case 85:
                    checkLogin(mContext, true);
                    break;
                case 86://双十一
                    // The target starts only when checkLogin returns true; otherwise the login
                    // screen it opened is the only launch.
                    if (checkLogin(mContext, true)) {
                        gotoDoubleEleven(mContext, title);
                    }
                    break;
                case 1000://合拼分类列表
                    gotoAssort(mContext);
                    break;
                case 93:
                    break;
                case 96://权益
                    gotoVip(mContext);
                    break;
                case 97:
                    gotoInviteFriendsActivity(mContext);
                    break;
                case 98://积分摇一摇
                    if (checkLogin(mContext, true)) {
                        mContext.startActivity(new Intent(mContext, ShakeActivity.class));
                        // overridePendingTransition follows startActivity so that this launch
                        // fades in place of the default animation.
                        mContext.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    }
                    break;
                case 99://我赚钱
                    gotoMakeMoney(mContext);
                    break;
            }
        }

    }

    /**
     * Opens the red packet screen only for a user that checkLogin accepts, with no extras.
     */
    private void onRed(Activity mContext, String url, String title) {
        if (checkLogin(mContext, true)) {
            mContext.startActivity(new Intent(mContext, RedPacketActivity.class));
        }
    }

    /**
     * Dispatcher for index slides, keyed on getApp_adtype. Type 0 splits on catid: the string 0
     * opens the slide url in the web screen, and any other catid opens that category's goods list.
     * Unlike gotoActivityPublic, code 10 starts nothing here, and 94 is handled. dataBean must be
     * non-null, and for type 0 getCatid must be non-null too, or equals throws.
     */
    public void gotoBannerActivity(Activity mContext, IndexDataBean.SlideBean dataBean) {
        if (dataBean.getApp_adtype() == 0 && dataBean.getCatid().equals("0")) {
            mContext.startActivity(new Intent().putExtra("title", dataBean.getName()).putExtra("url", dataBean.getUrl()).setClass(mContext, HttpActivity.class));
        } else if (dataBean.getApp_adtype() == 0) {
            // For example, type 0 with catid 12 starts TotalGoodsActivity with catId 12 and the
            // slide name as title.
            mContext.startActivity(new Intent().putExtra("title", dataBean.getName()).putExtra("catId", dataBean.getCatid()).setClass(mContext, TotalGoodsActivity.class));
        } else if (dataBean.getApp_adtype() == 20) {
            gotoBannerGoodsDetails(mContext, dataBean.getUrl());
        } else {
            switch (dataBean.getApp_adtype()) {
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                    gotoPublicTotalGoodsActivity(mContext, dataBean.getName(), dataBean.getApp_adtype());
                    break;
                case 9://邀请好友
                    gotoInviteFriendsActivity(mContext);
                    break;
                case 10:
                    break;
                case 11:
                    break;
                case 12://晒单
                    onShareOrder(mContext);
                    break;
                case 13://红包
                    onRed(mContext, dataBean.getUrl(), dataBean.getName());
                    break;
                case 14:
                    onSign(mContext);
                    break;
                case 15://积分商城
                    onRedit(mContext);
                    break;
                case 17://我的
                case 18://每日分享
                case 19://晒海报
                    gotoActivity(mContext, dataBean.getApp_adtype());
                    break;
                case 21://爱范圈
                    gotoCircle(mContext);
                    break;
                case 22://商品榜单
                    gotoGoodsRank(mContext);
                    break;
                case 84:
                    checkLogin(mContext, true);
                    break;
                case 85:
                    checkLogin(mContext, true);
                    break;
                case 86://双十一
                    if (checkLogin(mContext, true)) {
                        gotoDoubleEleven(mContext, dataBean.getName());
                    }
                    break;
                case 1000://合拼分类列表
                    gotoAssort(mContext);
                    break;

                case 97:
                    gotoInviteFriendsActivity(mContext);
                    break;
                case 93:
                    break;
                case 94:
                    // 94 calls gotoInvite only after checkLogin passes.
                    if (checkLogin(mContext, true)) {
                        gotoInvite(mContext);
                    }
                    break;
                case 96://权益
                    gotoVip(mContext);
                    break;
                case 98://积分摇一摇
                    if (checkLogin(mContext, true)) {
                        mContext.startActivity(new Intent(mContext, ShakeActivity.class));
                        mContext.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    }
                    break;
                case 99://我赚钱
                    gotoMakeMoney(mContext);
                    break;
            }
        }
    }

    /**
     * 已登录时，代理进入联盟页，非代理进入代理申请页
     */
    public void onShareMoney(Activity mContext, GoodsInfo dataBean) {
        // Login is judged here from BaseUserInfo's uid, not from the stored uid and token that
        // checkLogin reads.
        if (!BaseUserInfo.getInstance().getUid().equals("")) {
            // is_agent is compared case-insensitively with the string 1, and any other value,
            // including empty, counts as non-agent. getCurrentUser and getUser must be non-null
            // whenever the uid is non-empty, or this line throws.
            if ("1".equalsIgnoreCase(UserManager.getManager().getCurrentUser().getUser().getIs_agent())) {
                mContext.startActivity(new Intent(mContext, LianMenActivity.class));
            } else {
                mContext.startActivity(new Intent(mContext, AgentApplyActivity.class));
            }
        } else {
            getInstance().gotoLoginActivity(mContext, true);
        }

    }


    /**
     * 选择一张图片
     */
    public void gotoPhotoPickerActivity(Activity mContext, int maxNum) {
        Intent intent = new Intent(mContext, PhotoPickerActivity.class);
        // The picker is set to one photo shown in four columns. maxNum is used as the request
        // code, so the caller's onActivityResult receives maxNum back as requestCode.
        PhotoPickerIntent.setPhotoCount(intent, 1);
        PhotoPickerIntent.setColumn(intent, 4);
        mContext.startActivityForResult(intent, maxNum);
    }


    public void gotoGoodsDetailsActivity(Activity mContext, GoodsInfo
            goodsInfo, boolean isAvd) {
        // goodsInfo goes into the Intent as an extra, so GoodsInfo is Serializable or Parcelable.
        // gotoBannerGoodsDetails opens the same screen with a url and isAvd true in place of a
        // GoodsInfo.
        Intent intent = new Intent(mContext, GoodsDetailsActivity.class);
        intent.putExtra("goodsInfo", goodsInfo);
        intent.putExtra("isAvd", isAvd);
        mContext.startActivity(intent);
    }

    /**
     * 赚钱分类
     */

    public void gotoMakeAdActivity(Activity context, LaunchResponse.MakeMoney dataBean) {
        // Dispatcher for make-money entries from the launch response; its type 0 split on catid
        // works as in gotoBannerActivity. Codes 10 and 11 start nothing, 13 opens the red packet
        // screen with an empty url and title, and 95 opens the order list with no status extra and
        // no login check.
        if (dataBean.getApp_adtype() == 0 && dataBean.getCatid().equals("0")) {
            context.startActivity(new Intent().putExtra("title", dataBean.getName()).putExtra("url", dataBean.getUrl()).setClass(context, HttpActivity.class));
        } else if (dataBean.getApp_adtype() == 0) {
            context.startActivity(new Intent().putExtra("title", dataBean.getName()).putExtra("catId", dataBean.getCatid()).setClass(context, TotalGoodsActivity.class));
        } else if (dataBean.getApp_adtype() == 20) {
            gotoBannerGoodsDetails(context, dataBean.getUrl());
        } else {
            switch (dataBean.getApp_adtype()) {
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                    gotoPublicTotalGoodsActivity(context, dataBean.getName(), dataBean.getApp_adtype());
                    break;
                case 9:
                    gotoInviteFriendsActivity(context);
                    break;
                case 10:
                    break;
                case 11:
                    break;
                case 12:
                    onShareOrder(context);
                    break;
                case 13:
                    onRed(context, "", "");
                    break;
                case 14:
                    onSign(context);
                    break;
                case 15:
                    onRedit(context);
                    break;
                case 17:
                case 18:
                case 19:
                    gotoActivity(context, dataBean.getApp_adtype());
                    break;
                case 21://爱范圈
                    gotoCircle(context);
                    break;
                case 22://商品榜单
                    gotoGoodsRank(context);
                    break;
                case 93:
                    break;
                case 97:
                    gotoInviteFriendsActivity(context);
                    break;
                case 1000:
                    gotoAssort(context);
                    break;
                case 95:
                    context.startActivity(new Intent(context, MyOrderActivity.class));
                    break;
                case 96:
                    gotoVip(context);
                    break;
                case 98:
                    if (checkLogin(context, true)) {

                        context.startActivity(new Intent(context, ShakeActivity.class));
                        context.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    }
                    break;
                case 99:
                    gotoMakeMoney(context);
                    break;
                default:
                    break;

            }
        }
    }

    /**
     * 权益
     */
    public void gotoVip(Activity mContext) {
        // The rights screen opens only for a logged-in user; a logged-out user is sent to login
        // with isCloseBeforeLogin true.
        if (checkLogin(mContext, true)) {
            mContext.startActivity(new Intent(mContext, RightsActivity.class));
        }
    }

    /**
     * 按广告类型跳转
     */
    public void adTypeGo(Activity context, String s, String title) {

        // s must hold a decimal integer: Integer.parseInt throws NumberFormatException for
        // anything else, such as an empty string, and nothing here catches it. The code table
        // follows gotoMakeAdActivity, except that 13 starts nothing, 86 is handled, and 0 and 20
        // fall to default.
        switch (Integer.parseInt(s)) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
                // The string is parsed again at this point; for example, "3" gives 3 and the 限时折扣
                // list.
                gotoPublicTotalGoodsActivity(context, title, Integer.parseInt(s));
                break;
            case 9:
                gotoInviteFriendsActivity(context);
                break;
            case 10:
                break;
            case 11:
                break;
            case 12:
                onShareOrder(context);
                break;
            case 13:
                break;
            case 14:
                onSign(context);
                break;
            case 15:
                onRedit(context);
                break;
            case 17:
            case 18:
            case 19:
                gotoActivity(context, Integer.parseInt(s));
                break;
            case 21://爱范圈
                gotoCircle(context);
                break;
            case 22://商品榜单
                gotoGoodsRank(context);
                break;
            case 86:
                if (checkLogin(context, true)) {
                    gotoDoubleEleven(context, title);
                }
                break;
            case 1000:
                gotoAssort(context);
                break;
            case 97:
                gotoInviteFriendsActivity(context);
                break;
            case 93:
            case 94:
                break;
            case 95:
                context.startActivity(new Intent(context, MyOrderActivity.class));
                break;
            case 96:
                gotoVip(context);
                break;
            case 98:
                if (checkLogin(context, true)) {
                    context.startActivity(new Intent(context, ShakeActivity.class));
                    context.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                }
                break;
            case 99:
                gotoMakeMoney(context);
                break;
            default:
                break;

        }

    }

    public void gotoDoubleEleven(Activity context, String title) {
        // Each dispatcher here calls this only after checkLogin has passed; the method itself
        // checks nothing, and title is passed on unchanged.
        Intent intent = new Intent(context, DoubleElevenActivity.class);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    public void gotoGoodsRank(Activity context) {
        context.startActivity(new Intent().setClass(context, GoodsRankActivity.class));
    }


    public void gotoCircle(Activity context) {
        context.startActivity(new Intent().setClass(context, CircleActivity.class));
    }

    /**
     * Second-level switch for the codes 17 to 19 that the dispatchers hand on; any other position
     * starts nothing.
     */
    public void gotoActivity(Activity context, int position) {

        switch (position) {
            case 17:
                context.startActivity(new Intent(context, MainActivity.class).putExtra("direction", "goMy"));
                break;
            case 18:
                context.startActivity(new Intent().setClass(context, GoodsShareActivity.class));
                break;
            case 19:
                // Only 19 checks login, and it passes false for isCloseBeforeLogin where the other
                // helpers here pass true.
                if (ActivityGoto.getInstance().checkLogin(context, false)) {
                    context.startActivity(new Intent().setClass(context, PosterActivity.class));
                }
                break;
        }

    }

    /**
     * Opens the integral mall with a fade, only for a user that checkLogin accepts; the transition
     * call must come right after startActivity to apply to it.
     */
    public void onRedit(Activity context) {
        if (checkLogin(context, true)) {
            context.startActivity(new Intent(context, IntegralMallActivity.class));
            context.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        }
    }

    //签到
    public void onSign(Activity context) {
        // Like onShareMoney, this judges login from BaseUserInfo's uid, and sends an empty uid to
        // the login screen with isCloseBeforeLogin true.
        if (!BaseUserInfo.getInstance().getUid().equals("")) {
            context.startActivity(new Intent(context, SignActivity.class));
        } else {
            getInstance().gotoLoginActivity(context, true);
        }
    }

    /**
     * No login check is made, so the order-sharing screen opens for logged-out users too.
     */
    public void onShareOrder(Activity context) {
        context.startActivity(new Intent(context, ShowOrderActivity.class));
    }

    //邀请好友

    public void gotoInviteFriendsActivity(Activity context) {
        context.startActivity(new Intent(context, ShareAPPActivity.class));
    }

    public void gotoMakeMoney(Activity context) {
        context.startActivity(new Intent(context, MakeMoneyActivity.class));
    }

    public void gotoAssort(Activity context) {
        context.startActivity(new Intent(context, AssortActivity.class));
    }


    public void gotoInvite(Activity mContext){}
    /**
     * banner 跳转
     */
    public void gotoBannerGoodsDetails(Activity mContext, String url) {
        // Banner goods details get only the url and isAvd true, not a GoodsInfo.
        Intent intent = new Intent(mContext, GoodsDetailsActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("isAvd", true);
        mContext.startActivity(intent);
    }

    /**
     * 跳转分类列表
     * @param leixing 1精选推荐,2新券直播,3限时折扣,4九块九包邮,5高返专区,6聚划算,7淘抢购
     */
    public void gotoPublicTotalGoodsActivity(Activity mContext, String title, int leixing) {

        // The title and type extras both carry the label from type(leixing); for leixing 6 both
        // are 聚划算.
        Intent mIntent = new Intent(mContext, GoodsRecommendActivity.class);
        mIntent.putExtra("title", type(leixing));
        mIntent.putExtra("type", type(leixing));
        mContext.startActivity(mIntent);
    }

    public void gotoTotalGoodsActivity(Activity mContext, String catId, String title) {

        // catId and title go unchanged into extras of the same names, the same pair the type 0
        // slide launch sends.
        Intent mIntent = new Intent(mContext, TotalGoodsActivity.class);
        mIntent.putExtra("catId", catId);
        mIntent.putExtra("title", title);
        mContext.startActivity(mIntent);
    }

    /**
     * Maps the codes 1 to 7 to fixed labels; any other code yields an empty string, which then
     * fills both extras.
     */
    private String type(int leixing) {
        switch (leixing) {
            case 1:
                return "精选推荐";
            case 2:
                return "新券直播";
            case 3:
                return "限时折扣";
            case 4:
                return "9块9包邮";
            case 5:
                return "高返专区";
            case 6:
                return "聚划算";
            case 7:
                return "淘抢购";
        }

        return "";
    }
}
