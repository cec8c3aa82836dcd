/*
 * Holds the server's base address and the dotted method names of the app's server calls, and
 * builds the address a request is sent to. A subclass supplies getOther(), and getURL() puts the
 * base address in front of it. The base address can be replaced at run time through the system
 * property "itaoke.api". Many of the names are static but not final, so any code can reassign
 * them, and every later reader sees the new value.
 */
package com.velnolix.itaoke.base;

public abstract class BaseRequest {
    /**
     * Default base address; it ends with a slash because getURL appends getOther() directly, with
     * no separator of its own.
     */
    public static final String URL = "https://api.shop.example/";

    /**
     * getURL never reads these method names, so a subclass that needs one must put it into its
     * request itself.
     */
    public static final String LAUNCH_METHOD = "itaoke.app.launch";//请求首屏接口

    public static final String LOGIN_METHOD = "itaoke.app.user.login";//登录

    public static final String LOGIN_OAUTH = "itaoke.app.user.oauth";//微信登录

    public static final String USER_REGISTER = "itaoke.app.user.register";//注册

    public static final String USER_EDIT = "itaoke.app.user.edit";//修改用户信息

    public static final String AVATAR_UPLOAD = "itaoke.app.avatar.upload";//头像上传

    public static final String SMS_SEND = "itaoke.app.sms.send";//短信发送

    public static final String USER_RESET = "itaoke.app.user.reset";//使用短信重置密码

    public static final String USER_INFO = "itaoke.app.user.info";//用户信息

    public static final String QUEUE = "itaoke.app.queue.usages";//排队机制

    public static final String RECHARGE = "itaoke.app.recharge";//充值
    /**
     * Differs from GOODS_TYPE only in its last segment, getall rather than get, so the two are
     * separate server calls.
     */
    public static final String GET_ALL_CATE = "itaoke.app.cat.getall";

    public static final String USER_DRAW = "itaoke.app.user.draw";//申请提现

    public static final String DRAW_INFO= "itaoke.app.draw.info";//提现详情

    /**
     * Not final, unlike the names above it, so an assignment anywhere changes the value for every
     * later use.
     */
    public static String GOODS_RANK="itaoke.app.item.rank";//商品类别标签
    public static String SCORE_RECORD="itaoke.app.score.record";//积分交易记录

    public static String EXCHANGE = "itaoke.app.score.phyexchange";//兑换商品

    public static String NEW_COUPON = "itaoke.app.coupon.get";//新的生成优惠卷的接口
    /**
     * Starts with itaoke.cat rather than itaoke.app, so it is a different call from NEW_COUPON,
     * not just a renamed one.
     */
    public static String COUPON_GET = "itaoke.cat.coupon.get";//生成优惠卷的接口

    public static String GOODS_TYPE = "itaoke.app.cat.get";//获取商品类别

    public static String SPREAD_URL="itaoke.app.spread.share";//自推广链接

    /**
     * Shares the spread segment with SPREAD_URL but ends in get, not share.
     */
    public static final String SPREAD = "itaoke.app.spread.get";

    public static final String ALIPAY = "itaoke.app.pay";//阿里支付

    public static final String ACOUNT_RECORD = "itaoke.app.acount.record";
    /**
     * These address and order names all sit under itaoke.app.score, the same group as the
     * points-mall calls further down.
     */
    public static String DELETE_ADDRESS = "itaoke.app.score.deladdr";
    public static String DEFAULT_ADDRESS = "itaoke.app.score.defaultaddr";
    public static String ADDRESS = "itaoke.app.score.addrlist";
    public static String ADD_ADDR = "itaoke.app.score.optaddr";
    public static String SCORE_DETAILS = "itaoke.app.score.prodetail";
    public static String SAVE_ORDER = "itaoke.app.score.saveorder";

    public static String POSTER = "itaoke.app.poster.list";//手淘海报


    public static final String RED_PACKET = "itaoke.app.red.packet"; //抽红包
    public static final String ORDER_LIST = "itaoke.app.order.list"; //订单列表

    public static final String IMG_UPLOAD = "itaoke.app.img.upload"; //图片上传

    public static final String CONVERT = "itaoke.app.convert";//生成转链的接口

    public static final String INVITECODE = "itaoke.app.invitecode.bind";//绑定邀请码

    public static final String SHARE_DETAIL = "itaoke.app.share.detail";//晒单详细
    public static final String SHARE_LIST = "itaoke.app.share.list";//晒单列表

    public static final String SHARE_PUBLISH = "itaoke.app.share.publish";//发布晒单

    public static final String SHARE_MYLIST = "itaoke.app.share.mylist";//我的晒单

    public static final String SIGN = "itaoke.app.user.sign";//签到

    public static final String SHARE_DING = "itaoke.app.share.ding";//晒单点赞

    /**
     * Uses the agent group (agent.order) even though it is declared before the agent block below.
     */
    public static final String FANS_ORDER_LIST = "itaoke.app.agent.order"; //粉丝订单列表

    //代理
    public static final String AGENT_INDEX = "itaoke.app.agent.index"; //代理首页接口
    public static final String AGENT_APPLY = "itaoke.app.agent.apply"; //申请代理
    public static final String AGENT_FANS = "itaoke.app.agent.fans"; //粉丝列表
    public static final String AGENT_RANK = "itaoke.app.agent.rank"; //粉丝排名
    /**
     * Not final, like several other names here, so it can be reassigned at run time.
     */
    public static String SHARE_POSTER_BACK = "itaoke.app.makemoney.shareback"; //进入推广页面更新提示信息

    public static final String BIAO_BIAO = "itaoke.app.agent.newreport"; //表白

    public static String ACTIVITY_INDEX = "itaoke.app.activity.index"; //活动页面顶部

    //商品详情
    public static final String DEATIL = "itaoke.app.item.deatil";//商品详情
    public static final String AUTO_SEARCH = "itaoke.app.autosearch";//智能搜索

    public static final String AUTO_ORDER = "itaoke.app.auto.order";//智能识别订单

    public static final String SHARE_ITEMSELECT = "itaoke.app.share.itemselect";//晒单商品列表

    public static final String SEARCH_TAG = "itaoke.app.hot.search";//搜索热词

    /**
     * Not final; a reassignment changes which call every later authorization check uses.
     */
    public static String TBOAUTH_CHECK = "itaoke.app.tboauth.check";//授权检测

//积分商城

    public static String SCORE_ALL  = "itaoke.app.score.list";//积分商城
    /**
     * Both points-mall names are mutable statics; SCORE_ALL ends in list and this one in pro.
     */
    public static String SCORE_MALL  = "itaoke.app.score.pro";//积分商城分类信息

    public static String FOOT  = "itaoke.app.collection.foot";//足迹及收藏商品
    /**
     * Shares its trailing comment with FOOT but names a different call, user.collect rather than
     * collection.foot.
     */
    public static String COLLECT  = "itaoke.app.user.collect";//足迹及收藏商品


    public static final String TRANFROM = "itaoke.app.item.tranfrom";//转换链接

    public String getURL(){
        return System.getProperty("itaoke.api", URL)+getOther();
    }
    /**
     * Tail appended by getURL; a null return would be concatenated as the text "null".
     */
    public abstract String getOther();

    public static final String SHARE_MONEY="itaoke.app.item.share";//分享获得收益

    /**
     * Not final, unlike its neighbours, so it can be reassigned at run time.
     */
    public static  String CIRCLE="itaoke.app.circle.index";//星期活动

    public static final String DEDUCT = "itaoke.app.deduct";//抵扣

}
