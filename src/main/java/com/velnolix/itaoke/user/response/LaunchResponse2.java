/*
 * Holds a large set of launch-time settings as plain fields. Each getter and setter passes the
 * value or reference straight through, with no checks, copies or derived values. Nested types
 * group related values: Bottom_icon and MakeMoney are list elements, ShareInfo holds title and
 * description text, and Weixin_auth, QQ_auth and PushInfo each hold a key pair. No method depends
 * on another or on call order, and a field keeps its initial value (null, 0 for ints, or the two
 * string defaults) until its setter runs. Every nested type except MakeMoney is an inner class, so
 * creating one needs an existing LaunchResponse2 instance.
 */
package com.velnolix.itaoke.user.response;

import com.velnolix.itaoke.ui.bean.IndexDataBean;

import java.util.List;

/**
 * Lists and arrays held here are shared with callers: a getter returns the same object its setter
 * received, so a caller's changes to it are seen by every later reader.
 */
public class LaunchResponse2 {

    /**
     * A primitive int, so it reads 0 when never set rather than null, and a caller cannot tell an
     * unset value from a real zero.
     */
    private int use_time;
    /**
     * Elements are IndexDataBean.SlideBean from the UI bean package, and the list is null until
     * setUser_center_ad runs.
     */
    private List<IndexDataBean.SlideBean> user_center_ad;
    private String draw_description;
    private String user_protocol;
    private String user_num;
    private String short_downUrl;
    /**
     * Holds MakeMoney, the only nested type declared static, so its elements can be built without
     * a LaunchResponse2 instance.
     */
    private List<MakeMoney> make_money;
    /**
     * Starts as an empty string instead of null, so callers can call string methods on it before
     * any setter runs; setNot_vipPic(null) still stores null.
     */
    private String not_vipPic = "";
    /**
     * Starts as the text "1" and stays so until setList_sharemoney replaces it; it is kept as a
     * String, so no number conversion happens here.
     */
    private String list_sharemoney = "1";
    /**
     * Has no access modifier, unlike most fields, so code in this package can read or write it
     * without going through its accessors.
     */
    String agent_adinfo;

    public int getUse_time() {
        return use_time;
    }

    public void setUse_time(int use_time) {
        this.use_time = use_time;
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

    public String getNot_vipPic() {
        return not_vipPic;
    }

    public void setNot_vipPic(String not_vipPic) {
        this.not_vipPic = not_vipPic;
    }

    /**
     * Separate from the bottom_icons String array further down; the two hold independent values,
     * and neither one's accessors touch the other.
     */
    private List<Bottom_icon> bottom_icon;

    /**
     * Inner (non-static) class, so outside code creates one only through an enclosing instance, as
     * in outer.new Bottom_icon().
     */
    public class Bottom_icon {
        private String icon_surl;
        private String icon_url;
        private String name;
        private String type;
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
     * Three fields share the ShareInfo type, and each is an independent reference, so setting one
     * does not change the others.
     */
    private ShareInfo invite_share;
    private ShareInfo share_my;
    private ShareInfo invite_jihe;
    /**
     * layer_open, alipay_open, wxpay_open and ad_open are all plain Strings; this class converts
     * none of them, so each caller decides how their text is read.
     */
    private String layer_open;
    private String agent_backpic;
    private LayerAd layer_ad;
    private App_ad app_ad;
    private String alipay_open;
    private String wxpay_open;
    private String share_order_url;

    /**
     * The three android_* values are kept as separate Strings, and nothing here compares versions
     * or links the force-update value to the version.
     */
    private String android_version;
    private String android_force_update;
    private String android_versioninfo;

    private String auto_search;

    public String getList_sharemoney() {
        return list_sharemoney;
    }

    public void setList_sharemoney(String list_sharemoney) {
        this.list_sharemoney = list_sharemoney;
    }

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

    /**
     * getLayer_ad and getLayerAd, like setLayer_ad and setLayerAd, read and write the one layer_ad
     * field, so a value set through either name is returned by both getters.
     */
    public LayerAd getLayer_ad() {
        return layer_ad;
    }

    public void setLayer_ad(LayerAd layer_ad) {
        this.layer_ad = layer_ad;
    }

    public LayerAd getLayerAd() {
        return layer_ad;
    }

    public String getLayer_open() {
        return layer_open;
    }

    public void setLayer_open(String layer_open) {
        this.layer_open = layer_open;
    }

    /**
     * Has the same effect as setLayer_ad, so whichever of the two setters runs last decides the
     * stored LayerAd.
     */
    public void setLayerAd(LayerAd layer_ad) {
        this.layer_ad = layer_ad;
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

    /**
     * Declared after the accessors that use them, which Java allows, since a field's position in
     * the class body does not affect the methods.
     */
    private String az_url;
    private String one_url;
    private String adzoneId;
    private String pid;
    private String memberId;
    private String siteId;
    private String tk_appkey;
    private String invite_user_url;
    private String buy_way;
    private String buy_login;
    private String coupon_showType;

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

    public String getTk_appkey() {
        return tk_appkey;
    }

    public void setTk_appkey(String tk_appkey) {
        this.tk_appkey = tk_appkey;
    }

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

    private String agent_applypic;
    private String agent_applyurl;
    private String pic_url;

    private String ad_open;
    /**
     * Both arrays are null until set, so a caller that indexes them before setBottom_icons or
     * setApp_slide runs gets a NullPointerException.
     */
    private String bottom_icons[];
    private String app_slide[];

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

    public String[] getBottom_icons() {
        return bottom_icons;
    }

    public void setBottom_icons(String[] bottom_icons) {
        this.bottom_icons = bottom_icons;
    }

    public String[] getApp_slide() {
        return app_slide;
    }

    public void setApp_slide(String[] app_slide) {
        this.app_slide = app_slide;
    }

    public App_ad getApp_ad() {
        return app_ad;
    }

    /**
     * ad_time is kept as text, and no timing or number parsing happens in this class.
     */
    public class App_ad {
        private String pic_url;
        private String click_url;
        private String ad_time;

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

    /**
     * Declared below its accessors and package-private, so code in the same package can also
     * assign it directly.
     */
    Weixin_auth weixin_auth;

    /**
     * title and desc are package-private, so code in this package can read or set them without the
     * accessors.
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
     * Static nested class, unlike the others, so it holds no reference to a LaunchResponse2 and
     * can be created on its own, for example with new LaunchResponse2.MakeMoney().
     */
    public static class MakeMoney {
        private String name;
        private String url;
        private String img_url;
        /**
         * An int, so it reads 0 when never set, while the other fields in this class read null.
         */
        private int app_adtype;
        private String url_type;
        private String catid;
        /**
         * days is stored as text, and no date or count arithmetic happens here.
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

    /**
     * Has the same two-field shape as QQ_auth and PushInfo, yet it is a separate type, so an
     * instance of one cannot be stored in a field of another.
     */
    public class Weixin_auth {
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
     * Has no getter or setter in this class, so only code in the same package can read or assign
     * it, directly.
     */
    QQ_auth qq_auth;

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
     * The fields are public and also have accessors, so any code can change day, click_url or
     * pic_url directly without going through the setters.
     */
    public class LayerAd {
        public String day;
        public String click_url;
        public String pic_url;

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

        public String getDay() {
            return day;
        }

        public void setDay(String day) {
            this.day = day;
        }
    }

    /**
     * help_url, taobao_auth, um_ioskey and um_azkey are package-private like agent_adinfo, and
     * each one also has a public getter and setter.
     */
    String help_url;

    public String getHelp_url() {
        return help_url;
    }

    public void setHelp_url(String help_url) {
        this.help_url = help_url;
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

    /**
     * Private and placed after their accessors; like the other URL fields, the value is stored as
     * given and is not checked as a URL.
     */
    private String share_item_url;
    private String share_app_url;

    String taobao_auth;

    public String getTaobao_auth() {
        return taobao_auth;
    }

    public void setTaobao_auth(String taobao_auth) {
        this.taobao_auth = taobao_auth;
    }

    String um_ioskey;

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

    String um_azkey;

    private String tmall_url;

    public String getTmall_url() {
        return tmall_url;
    }

    public void setTmall_url(String tmall_url) {
        this.tmall_url = tmall_url;
    }

    /**
     * Null until setPush_android runs, so callers that read app_key from it must check for null
     * first.
     */
    private PushInfo push_android;

    public PushInfo getPush_android() {
        return push_android;
    }

    public void setPush_android(PushInfo push_android) {
        this.push_android = push_android;
    }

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

    public String getAgent_backpic() {
        return agent_backpic;
    }

    public void setAgent_backpic(String agent_backpic) {
        this.agent_backpic = agent_backpic;
    }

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

    public ShareInfo getInvite_jihe() {
        return invite_jihe;
    }

    public void setInvite_jihe(ShareInfo invite_jihe) {
        this.invite_jihe = invite_jihe;
    }

    /**
     * Returns the same list object that was given to setBottom_icon; null means no list was set,
     * which is not the same as an empty list.
     */
    public List<Bottom_icon> getBottom_icon() {
        return bottom_icon;
    }

    public void setBottom_icon(List<Bottom_icon> bottom_icon) {
        this.bottom_icon = bottom_icon;
    }

    public String getUser_protocol() {
        return user_protocol;
    }

    public void setUser_protocol(String user_protocol) {
        this.user_protocol = user_protocol;
    }
}
