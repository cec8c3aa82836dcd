/*
 * Holds the settings delivered at app launch: affiliate ids, share texts and links, advert
 * entries, login and payment switches, Android update data and bottom navigation items. It only
 * stores values, and no method does more than read or write one field. Seven nested types are
 * non-static inner classes, so outside code can create them only through an existing
 * LaunchResponse; MakeMoney and LayerAdBean are static and stand alone. Fields start as null or
 * zero unless noted, so callers must check before use.
 */
package com.velnolix.itaoke.user.response;

import com.velnolix.itaoke.ui.bean.IndexDataBean;

import java.util.List;

public class LaunchResponse {
    /**
     * The four affiliate identifiers are separate strings; nothing here checks that they are set
     * together or agree with one another.
     */
    private String adzoneId;              //淘宝联盟adzoneId
    private String siteId;                //淘宝联盟siteId
    private String pid;                   //淘宝联盟pid
    private String memberId;              //淘宝妈妈memberId
    /**
     * This is an int, unlike the string fields around it, so an unset value reads as 0 rather than
     * null and cannot be told apart from a real 0.
     */
    private int use_time;              //被使用时间
    private String pic_url;
    private String invite_user_url;     //app邀请页面
    String help_url;
    /**
     * Switch values such as this one, layer_open, auto_search, alipay_open and wxpay_open are kept
     * as raw strings, and the meaning of each value is decided by callers, not here.
     */
    private String ad_open;         //是否展示首次启动
    private String share_app_url;   //分享推广url
    private String share_item_url;     //分享商品url
    /**
     * ShareInfo is an inner class, so each ShareInfo object stored here, in invite_share or in
     * invite_jihe keeps a hidden reference to the LaunchResponse it was created through.
     */
    private ShareInfo share_my;
    private ShareInfo invite_share;
    /**
     * The single layer advert uses the inner LayerAd type, while layer_ad_new holds a list of
     * IndexDataBean.SlideBean; the two fields are independent, and setting one leaves the other
     * unchanged.
     */
    private LayerAd layer_ad;
    private List<IndexDataBean.SlideBean> layer_ad_new;
    /**
     * Uses IndexDataBean.SlideBean like layer_ad_new and ad_quan, so a change to that bean's shape
     * affects all three lists.
     */
    private List<IndexDataBean.SlideBean> user_center_ad;
    private String auto_search;
    /**
     * The Android update fields are all strings, including the version, so comparing versions or
     * reading the force flag needs parsing by the caller.
     */
    private String android_force_update;
    private String android_version;
    private String android_versioninfo;
    private String draw_description;
    private String coupon_showType;
    /**
     * This field defaults to "1" and not_vipPic to the empty string; they are the only fields with
     * initial values, so they stay non-null unless a setter writes null.
     */
    private String list_sharemoney="1";
    private String layer_open;

    /**
     * share_text is declared just below this accessor; where a field sits in a Java class body
     * does not limit access from its methods.
     */
    public String getShare_text() {
        return share_text;
    }

    public void setShare_text(String share_text) {
        this.share_text = share_text;
    }

    private String share_text;
    private String share_order_url;
    private List<IndexDataBean.SlideBean> ad_quan;
    /**
     * The getter hands back the stored list itself, not a copy, so changes made through it affect
     * this response; the same holds for the other list and array getters.
     */
    public List<IndexDataBean.SlideBean> getAd_quan() {
        return ad_quan;
    }

    public void setAd_quan(List<IndexDataBean.SlideBean> ad_quan) {
        this.ad_quan = ad_quan;
    }

    public int getUse_time() {
        return use_time;
    }

    public void setUse_time(int use_time) {
        this.use_time = use_time;
    }

    public LayerAd getLayer_ad() {
        return layer_ad;
    }

    public void setLayer_ad(LayerAd layer_ad) {
        this.layer_ad = layer_ad;
    }

    public List<IndexDataBean.SlideBean> getLayer_ad_new() {
        return layer_ad_new;
    }

    public void setLayer_ad_new(List<IndexDataBean.SlideBean> layer_ad_new) {
        this.layer_ad_new = layer_ad_new;
    }

    public List<IndexDataBean.SlideBean> getUser_center_ad() {
        return user_center_ad;
    }

    public void setUser_center_ad(List<IndexDataBean.SlideBean> user_center_ad) {
        this.user_center_ad = user_center_ad;
    }

    public String getDraw_description() {
        return draw_description;
    }

    public void setDraw_description(String draw_description) {
        this.draw_description = draw_description;
    }

    /**
     * The count is held as text, so arithmetic needs parsing first.
     */
    private String user_num;          //用户数量
    private String short_downUrl;
    /**
     * The entries use the static MakeMoney class, so they can be built without an enclosing
     * LaunchResponse.
     */
    private List<MakeMoney> make_money;

    public String getUser_num() {
        return user_num;
    }

    public void setUser_num(String user_num) {
        this.user_num = user_num;
    }

    public String getShort_downUrl() {
        return short_downUrl;
    }

    public void setShort_downUrl(String short_downUrl) {
        this.short_downUrl = short_downUrl;
    }

    public List<MakeMoney> getMake_money() {
        return make_money;
    }

    public void setMake_money(List<MakeMoney> make_money) {
        this.make_money = make_money;
    }

    /**
     * A caller testing only for null sees a value here even if setNot_vipPic was never called, so
     * it should test for emptiness too.
     */
    private String not_vipPic="";


    public String getNot_vipPic() {
        return not_vipPic;
    }

    public void setNot_vipPic(String not_vipPic) {
        this.not_vipPic = not_vipPic;
    }

    public String getList_sharemoney() {
        return list_sharemoney;
    }

    public void setList_sharemoney(String list_sharemoney) {
        this.list_sharemoney = list_sharemoney;
    }

    /**
     * Package-private like help_url, weixin_auth, qq_auth, taobao_auth, um_azkey and um_ioskey, so
     * classes in the same package can read or write it directly without the accessor.
     */
    String agent_adinfo;

    public String getAgent_adinfo() {
        return agent_adinfo;
    }

    public void setAgent_adinfo(String agent_adinfo) {
        this.agent_adinfo = agent_adinfo;
    }

    public String getAndroid_version() {
        return android_version;
    }

    public void setAndroid_version(String android_version) {
        this.android_version = android_version;
    }

    public String getAndroid_force_update() {
        return android_force_update;
    }

    public void setAndroid_force_update(String android_force_update) {
        this.android_force_update = android_force_update;
    }

    public String getAndroid_versioninfo() {
        return android_versioninfo;
    }

    public void setAndroid_versioninfo(String android_versioninfo) {
        this.android_versioninfo = android_versioninfo;
    }

    public String getLayer_open() {
        return layer_open;
    }

    public void setLayer_open(String layer_open) {
        this.layer_open = layer_open;
    }


    /**
     * A static nested entry for make_money; its app_adtype is an int, while LayerAd and
     * LayerAdBean hold the same-named value as a String, so values cannot be copied between them
     * without conversion.
     */
    public static class MakeMoney {
        private String name;
        private String url;
        private String img_url;
        private int app_adtype;
        private String url_type;
        private String catid;

        /**
         * Here days is a String; in LayerAdBean it is an int.
         */
        private String days;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getImg_url() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public int getApp_adtype() {
            return app_adtype;
        }

        public void setApp_adtype(int app_adtype) {
            this.app_adtype = app_adtype;
        }

        public String getUrl_type() {
            return url_type;
        }

        public void setUrl_type(String url_type) {
            this.url_type = url_type;
        }

        public String getCatid() {
            return catid;
        }

        public void setCatid(String catid) {
            this.catid = catid;
        }

        public String getDays() {
            return days;
        }

        public void setDays(String days) {
            this.days = days;
        }
    }

    public String getShare_order_url() {
        return share_order_url;
    }

    public void setShare_order_url(String share_order_url) {
        this.share_order_url = share_order_url;
    }

    public ShareInfo getInvite_share() {
        return invite_share;
    }

    public void setInvite_share(ShareInfo invite_share) {
        this.invite_share = invite_share;
    }

    public ShareInfo getShare_my() {
        return share_my;
    }

    public void setShare_my(ShareInfo share_my) {
        this.share_my = share_my;
    }

    private String az_url;
    private String one_url;

    public String getAz_url() {
        return az_url;
    }

    public void setAz_url(String az_url) {
        this.az_url = az_url;
    }

    public String getOne_url() {
        return one_url;
    }

    public void setOne_url(String one_url) {
        this.one_url = one_url;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public String getAdzoneId() {
        return adzoneId;
    }

    public void setAdzoneId(String adzoneId) {
        this.adzoneId = adzoneId;
    }

    private String tk_appkey;

    public String getTk_appkey() {
        return tk_appkey;
    }

    public void setTk_appkey(String tk_appkey) {
        this.tk_appkey = tk_appkey;
    }

    /**
     * Stored as raw text, so checks must compare against "0" or "1" as strings, and a null value
     * matches neither.
     */
    private String buy_login;   //是否登录购买（0无需登录购买 1需要登录购买）
    /**
     * Kept as text; a null value or anything other than "1" or "2" is not classified here.
     */
    private String buy_way; //1plus为直接购买返利  2角标为购物车返利

    public String getBuy_login() {
        return buy_login;
    }


    public String getCoupon_showType() {
        return coupon_showType;
    }


    public String getBuy_way() {
        return buy_way;
    }


    public void setCoupon_showType(String coupon_showType) {
        this.coupon_showType = coupon_showType;
    }


    public void setBuy_login(String buy_login) {
        this.buy_login = buy_login;
    }

    private String agent_applypic;  //代理申请显示图片
    private String agent_applyurl;  //代理申请地址

    public String getAgent_applypic() {
        return agent_applypic;
    }

    public void setAgent_applypic(String agent_applypic) {
        this.agent_applypic = agent_applypic;
    }

    public String getAgent_applyurl() {
        return agent_applyurl;
    }

    public void setAgent_applyurl(String agent_applyurl) {
        this.agent_applyurl = agent_applyurl;
    }


    public String getPic_url() {
        return pic_url;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }


    public String getAd_open() {
        return ad_open;
    }

    public void setAd_open(String ad_open) {
        this.ad_open = ad_open;
    }

    /**
     * String paths for bottom navigation, kept apart from the bottom_icon list of Bottom_icon
     * entries; setting one does not update the other.
     */
    private String[] bottom_icons;  //底部导航图路径

    public String[] getBottom_icons() {
        return bottom_icons;
    }

    public void setBottom_icons(String[] bottom_icons) {
        this.bottom_icons = bottom_icons;
    }


    private String[] app_slide;

    public String[] getApp_slide() {
        return app_slide;
    }

    public void setApp_slide(String[] app_slide) {
        this.app_slide = app_slide;
    }

    /**
     * App_ad is an inner class, and its ad_time is a string, so any timing based on it needs
     * parsing by the caller.
     */
    private App_ad app_ad;

    public App_ad getApp_ad() {
        return app_ad;
    }

    public void setApp_ad(App_ad app_ad) {
        this.app_ad = app_ad;
    }

    public void setBuy_way(String buy_way) {
        this.buy_way = buy_way;
    }

    public String getInvite_user_url() {
        return invite_user_url;
    }

    public void setInvite_user_url(String invite_user_url) {
        this.invite_user_url = invite_user_url;
    }


    public Weixin_auth getWeixin_auth() {
        return weixin_auth;
    }

    public void setWeixin_auth(Weixin_auth weixin_auth) {
        this.weixin_auth = weixin_auth;
    }

    public String getShare_item_url() {
        return share_item_url;
    }

    public void setShare_item_url(String share_item_url) {
        this.share_item_url = share_item_url;
    }

    public String getShare_app_url() {
        return share_app_url;
    }

    public void setShare_app_url(String share_app_url) {
        this.share_app_url = share_app_url;
    }

    public String getHelp_url() {
        return help_url;
    }

    public void setHelp_url(String help_url) {
        this.help_url = help_url;
    }

    public QQ_auth getQq_auth() {
        return qq_auth;
    }

    public void setQq_auth(QQ_auth qq_auth) {
        this.qq_auth = qq_auth;
    }

    public String getTaobao_auth() {
        return taobao_auth;
    }

    public void setTaobao_auth(String taobao_auth) {
        this.taobao_auth = taobao_auth;
    }

    public String getUm_ioskey() {
        return um_ioskey;
    }

    public void setUm_ioskey(String um_ioskey) {
        this.um_ioskey = um_ioskey;
    }

    public String getUm_azkey() {
        return um_azkey;
    }

    public void setUm_azkey(String um_azkey) {
        this.um_azkey = um_azkey;
    }

    private String tmall_url;

    public String getTmall_url() {
        return tmall_url;
    }

    public void setTmall_url(String tmall_url) {
        this.tmall_url = tmall_url;
    }

    /**
     * Weixin_auth, QQ_auth and PushInfo share one shape of two strings, app_key and app_secret,
     * but are distinct types and cannot be assigned to one another.
     */
    Weixin_auth weixin_auth;
    private String alipay_open;
    private String wxpay_open;
    private PushInfo push_android;

    public PushInfo getPush_android() {
        return push_android;
    }

    public void setPush_android(PushInfo push_android) {
        this.push_android = push_android;
    }

    public String getAgent_backpic() {
        return agent_backpic;
    }

    public void setAgent_backpic(String agent_backpic) {
        this.agent_backpic = agent_backpic;
    }

    private String agent_backpic;
    QQ_auth qq_auth;
    String taobao_auth;
    String um_azkey;
    String um_ioskey;

    public String getAuto_search() {
        return auto_search;
    }

    public void setAuto_search(String auto_search) {
        this.auto_search = auto_search;
    }

    public String getAlipay_open() {
        return alipay_open;
    }

    public void setAlipay_open(String alipay_open) {
        this.alipay_open = alipay_open;
    }

    public String getWxpay_open() {
        return wxpay_open;
    }

    public void setWxpay_open(String wxpay_open) {
        this.wxpay_open = wxpay_open;
    }

    /**
     * A third ShareInfo field alongside share_my and invite_share; each is set on its own and may
     * be null while the others are filled.
     */
    private ShareInfo invite_jihe;

    public ShareInfo getInvite_jihe() {
        return invite_jihe;
    }

    public void setInvite_jihe(ShareInfo invite_jihe) {
        this.invite_jihe = invite_jihe;
    }

    /**
     * A list of inner-class entries, each with separate normal and selected icon URLs; the list
     * may be null or empty, and these are two different states.
     */
    private List<Bottom_icon> bottom_icon;

    public List<Bottom_icon> getBottom_icon() {
        return bottom_icon;
    }

    public void setBottom_icon(List<Bottom_icon> bottom_icon) {
        this.bottom_icon = bottom_icon;
    }

    private String user_protocol;

    public String getUser_protocol() {
        return user_protocol;
    }

    public void setUser_protocol(String user_protocol) {
        this.user_protocol = user_protocol;
    }

    /**
     * Non-static, so code outside LaunchResponse must create it as response.new Weixin_auth(); the
     * same applies to QQ_auth, ShareInfo, PushInfo, LayerAd, App_ad and Bottom_icon.
     */
    public class Weixin_auth {
        /**
         * These fields are package-private, so same-package code can bypass the accessors.
         */
        String app_key;
        String app_secret;

        public String getApp_key() {
            return app_key;
        }

        public void setApp_key(String app_key) {
            this.app_key = app_key;
        }

        public String getApp_secret() {
            return app_secret;
        }

        public void setApp_secret(String app_secret) {
            this.app_secret = app_secret;
        }
    }


    /**
     * Same two-field layout as Weixin_auth, but a separate type, so a QQ_auth value cannot be
     * stored in the weixin_auth field.
     */
    public class QQ_auth {
        String app_key;
        String app_secret;

        public String getApp_key() {
            return app_key;
        }

        public void setApp_key(String app_key) {
            this.app_key = app_key;
        }

        public String getApp_secret() {
            return app_secret;
        }

        public void setApp_secret(String app_secret) {
            this.app_secret = app_secret;
        }
    }

    /**
     * A title and description pair used by share_my, invite_share and invite_jihe; both strings
     * start null.
     */
    public class ShareInfo {
        String title;
        String desc;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }
    }

    /**
     * Holds the key pair stored in push_android, with package-private fields like those of
     * Weixin_auth.
     */
    public class PushInfo {
        String app_key;
        String app_secret;

        public String getApp_key() {
            return app_key;
        }

        public void setApp_key(String app_key) {
            this.app_key = app_key;
        }

        public String getApp_secret() {
            return app_secret;
        }

        public void setApp_secret(String app_secret) {
            this.app_secret = app_secret;
        }
    }

    /**
     * The type of layer_ad; it matches LayerAdBean field for field, except that days is a String
     * here and an int there, and this class is inner while LayerAdBean is static.
     */
    public class LayerAd {
        private String name;
        private String url;
        private String img_url;
        private String app_adtype;
        private String url_type;
        private String catid;
        private String days;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getImg_url() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public String getApp_adtype() {
            return app_adtype;
        }

        public void setApp_adtype(String app_adtype) {
            this.app_adtype = app_adtype;
        }

        public String getUrl_type() {
            return url_type;
        }

        public void setUrl_type(String url_type) {
            this.url_type = url_type;
        }

        public String getCatid() {
            return catid;
        }

        public void setCatid(String catid) {
            this.catid = catid;
        }

        /**
         * The accessors for days are named getDay and setDay, so code that derives property names
         * from accessor names sees day, not days, while MakeMoney and LayerAdBean use getDays.
         */
        public String getDay() {
            return days;
        }

        public void setDay(String day) {
            this.days = day;
        }
    }

    /**
     * A launch advert with display time, click target and picture, all strings with no defaults.
     */
    public class App_ad {
        private String ad_time;
        private String click_url;
        private String pic_url;

        public String getPic_url() {
            return pic_url;
        }

        public void setPic_url(String pic_url) {
            this.pic_url = pic_url;
        }

        public String getClick_url() {
            return click_url;
        }

        public void setClick_url(String click_url) {
            this.click_url = click_url;
        }

        public String getAd_time() {
            return ad_time;
        }

        public void setAd_time(String ad_time) {
            this.ad_time = ad_time;
        }
    }

    /**
     * One bottom navigation entry; url, url_type and catid sit side by side as they do in
     * MakeMoney and LayerAd, and setters come before getters here with no effect on behaviour.
     */
    public class Bottom_icon {
        private String name;
        private String type;
        private String icon_url;
        private String icon_surl;   //选中状态地址
        private String url;
        private String url_type;
        private String catid;

        public void setName(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }

        public void setIcon_url(String icon_url) {
            this.icon_url = icon_url;
        }

        public String getIcon_url() {
            return icon_url;
        }

        public void setIcon_surl(String icon_surl) {
            this.icon_surl = icon_surl;
        }

        public String getIcon_surl() {
            return icon_surl;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl_type(String url_type) {
            this.url_type = url_type;
        }

        public String getUrl_type() {
            return url_type;
        }

        public void setCatid(String catid) {
            this.catid = catid;
        }

        public String getCatid() {
            return catid;
        }
    }

    /**
     * The static counterpart of LayerAd, with days as an int; code can create it without an
     * enclosing LaunchResponse instance.
     */
    public static class LayerAdBean {
        private String name;
        private String url;
        private String img_url;
        private String app_adtype;
        private String url_type;
        private String catid;
        /**
         * An int, so converting from LayerAd's String days needs parsing, and a missing value
         * reads as 0 rather than null.
         */
        private int days;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getImg_url() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public String getApp_adtype() {
            return app_adtype;
        }

        public void setApp_adtype(String app_adtype) {
            this.app_adtype = app_adtype;
        }

        public String getUrl_type() {
            return url_type;
        }

        public void setUrl_type(String url_type) {
            this.url_type = url_type;
        }

        public String getCatid() {
            return catid;
        }

        public void setCatid(String catid) {
            this.catid = catid;
        }

        public int getDays() {
            return days;
        }

        public void setDays(int days) {
            this.days = days;
        }
    }
}
