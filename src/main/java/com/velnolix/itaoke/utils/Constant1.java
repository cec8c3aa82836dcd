/*
 * Holds the app's remote API settings: one base address, dotted method names mostly of the form
 * itaoke.app.<area>.<action> grouped by feature with a few under itaoke.cat or itaoke.shop,
 * customer-service and ad identifiers, and one helper that turns a yyyy-MM-dd string into
 * milliseconds. It mixes final constants with plain static fields, so some names can be reassigned
 * while the app runs.
 */
package com.velnolix.itaoke.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 接口地址
 * */
public class Constant1 {
	/**
	 * 客服
	 */
	public static final String DEFAULT_NICK_NAME = "示例客服";
	public static final String DEFAULT_CUSTOMER_APPKEY = "YOUR_CUSTOMER_APPKEY";
	public static final String DEFAULT_CUSTOMER_ACCOUNT = "admin";
	public static final String DEFAULT_PROJECT_ID = "YOUR_PROJECT_ID";
	public static final String DEFAULT_TENANT_ID = "YOUR_TENANT_ID";


	/**
	 * The only full address in the class; every other string is a method name or an identifier,
	 * not a URL.
	 */
	public static final String URL = "http://api.shop.example/";



	/**
	 * 首页数据
	 */

	public static final String INDEX_DATA = "itaoke.app.index.get";

	/**
	 * 分类页接口
	 */
	public static final String CAT_LIST = "itaoke.app.cat.getsub";

	/**
	 * Listed with the category calls but named under the help area.
	 */
	public static final String CATEPRO = "itaoke.app.help.catepro";

	/**
	 * Item search; the hot-search list is SEARCH_TAG.
	 */
	public static final String SEARCH_LIST = "itaoke.app.item.search";

	/**
	 * 搜索tag
	 */
	public static final String SEARCH_TAG = "itaoke.app.hot.search";


	/**
	 *自动识别口令
	 */
	public static String AUTO_SEARCH="itaoke.app.autosearch";
	/**
	 *商品详情分解式接口（新版本）
	 */
	public static String GOODS_DETAILS="itaoke.app.item.deatil";
	/**
	 *返利王
	 */
	public static String GOODS_RANK="itaoke.app.item.rank";

	/**
	 * Declared without final, like AUTO_SEARCH and several below: any code can reassign it, and
	 * its value is read at run time instead of being copied into callers at compile time.
	 */
	public static String GOODS_TYPE="itaoke.app.cat.get";
	/**
	 *查询优惠券
	 */
	public static String SERACH_COUPON="itaoke.app.cat.voucher";

	/**
	 * 特卖商品详情
	 */
	public static final String SDETAILS = "itaoke.app.item.sdeatil";

	/**
	 * 商品转链
	 */
	public static final String TRANFROM = "itaoke.app.item.tranfrom";


	/**
	 * 分享赚钱
	 */
	public static final String SHARE_MONEY = "itaoke.app.item.share";

	/**
	 * 微淘
	 */

	public static final String SHOW_ORDER = "itaoke.app.share.list";

	/**
	 * Belongs to the same share area as SHOW_ORDER and MY_SHOW_ORDER.
	 */
	public static String PUBLISH_SHARE="itaoke.app.share.publish";


	/**
	 * 我分享的
	 */

	public static final String MY_SHOW_ORDER = "itaoke.app.share.mylist";

	/**
	 *
	 * 强制晒单
	 * */
	public static final String MODIFY_SHARE_ORDER = "itaoke.app.share.update";

	/**
	 * 点赞
	 */

	public static final String SHARE_DING = "itaoke.app.share.ding";

	public static final String SHARE_DETAILS = "itaoke.app.share.detail";

	public static final String SHARE_ORDER_COMMENT = "itaoke.app.share.comment";

	/**
	 * Same string as ADD_FOOT further down, so both names reach one server method.
	 */
	public static final String COLLECTION_FOOT = "itaoke.app.collection.foot";


	/**
	 * 上传图片
	 */

	public static final String UPLOAD_IMG = "itaoke.app.img.upload";

	/**
	 * Avatar upload has its own method, separate from UPLOAD_IMG.
	 */
	public static final String UPLOAD_HEAD = "itaoke.app.avatar.upload";
	/**
	 *
	 * 修改用户资料
	 *
	 * */
	public static final String MODITY_USER="itaoke.app.user.edit";


	/**
	 * 帮助
	 */
	public static final String HELP_INDEX = "itaoke.app.help.index";

	/**
	 * MSG_INI further down is the ini call of this msg area.
	 */
	public static final String MSG_LIST = "itaoke.app.msg.index";


	public static final String DELETE_MSG = "itaoke.app.msg.delmsg";

	/**
	 * MSG_DETAIL
	 */

	public static final String MSG_DETAILS = "itaoke.app.msg.detail";


	/**
	 * 已读
	 */

	public static final String READ_MSG = "itaoke.app.msg.readmsg";

	/**
	 *
	 * 用户登录
	 *
	 * */
	public static final String LOGIN_METHOD = "itaoke.app.user.login";


	/**
	 *
	 *
	 * 第二方授权登录*/

	public static final String LOGIN_OAUTH = "itaoke.app.user.oauth";


	/**
	 *
	 * 用户注册
	 *
	 * */

	public static final String USER_REGISTER = "itaoke.app.user.register";


	/**
	 *
	 * 用户重置密码
	 *
	 * */

	public static final String USER_RESET = "itaoke.app.user.reset";


	/**
	 *
	 * 用户信息
	 *
	 * */

	public static final String USER_INFO = "itaoke.app.user.info";


	/**
	 * 用户账户余额
	 */

	public static final String USER_BALANCE = "itaoke.app.user.balance";


	/**
	 * 订单列表
	 */

	public static final String ORDER_LIST = "itaoke.app.order.list";

	/**
	 * 提现
	 */

	public static final String WITHDRAW_AMOUNT = "itaoke.app.user.draw";



	/**
	 * 用户启动后接口
	 */

	public static final String LAUNCH_METHOD = "itaoke.app.launch";


	/**
	 * 排队签到
	 */
	public static final String SIGN = "itaoke.app.user.sign";

	/**
	 * Queue usage sits in its own queue area, apart from the user sign calls around it.
	 */
	public static final String QUEUE = "itaoke.app.queue.usages";

	/**
	 *
	 * 查询是否晒单
	 * */
	public static final String ORDER_DETAILS = "itaoke.app.order.details";


	/**
	 *
	 * 积分商城
	 *
	 * */

	public static final String SCORE_MALL_DETAILS = "itaoke.app.score.prodetail";

	/**
	 *
	 * 积分商城商品
	 *
	 * */
	public static final String SCORE_MALL = "itaoke.app.score.pro";

	/**
	 * Lottery area; SCRATCH below is its ini call.
	 */
	public static final String LOTTERY_OPT = "itaoke.app.lottery.opt";

	/**
	 * Score list, distinct from SCORE_MALL and SCORE_MALL_DETAILS, which use pro and prodetail.
	 */
	public static final String SCORE_GOODS = "itaoke.app.score.list";

	/**
	 * SIGN_KAI and SIGN_STATUS share the user area with SIGN; SIGN_INDEX uses a separate sign
	 * area.
	 */
	public static final String SIGN_KAI = "itaoke.app.user.signkai";

	public static final String SIGN_STATUS = "itaoke.app.user.signstatus";

	/**
	 * DELETE_COLLECTION further down is the matching delete call in this same user area.
	 */
	public static final String USER_COLLECT = "itaoke.app.user.collect";
	/**
	 *
	 * 删除收藏
	 *
	 * */

	public static String DELETE_COLLECTION = "itaoke.app.user.deletecf";


	/**
	 * 专题精选
	 */

	public static final String SPECIAL_LIST = "itaoke.app.topic.more";

	/**
	 * Topic area: SPECIAL_LIST uses more, SPECIAL_DATA index and SPECIAL_HEAD ini.
	 */
	public static String SPECIAL_DATA = "itaoke.app.topic.index";

	public static final String SCRATCH = "itaoke.app.lottery.ini";

	public static final String MSG_INI = "itaoke.app.msg.ini";

	/**
	 * Make-money area; SHARE_POSTER_BACK and the MAKE_MONEY_ names further down use the same
	 * prefix, and MAKE_MONEY_INCOME holds the same string as INCOME_RECORD.
	 */
	public static final String SHAKE_INI = "itaoke.app.makemoney.shakeini";

	public static String SHARE_POSTER_BACK = "itaoke.app.makemoney.shareback";
	/**
	 *  签到首页
	 */

	public static final String SIGN_INDEX = "itaoke.app.sign.index";

	/**
	 * 专题头数据
	 */
	public static String SPECIAL_HEAD = "itaoke.app.topic.ini";

	/**
	 * 淘宝
	 */
	public static String TBOAUTH_CHECK = "itaoke.app.tboauth.check";


	//积分超市
	/**
	 * 地址列表
	 */
	public static String ADDRESS = "itaoke.app.score.addrlist";

	/**
	 * 默认地址
	 */
	public static String DEFAULT_ADDRESS ="itaoke.app.score.defaultaddr";

	/**
	 * 添加或修改地址
	 */

	public static String  ADD_ADDR = "itaoke.app.score.optaddr";

	/**
	 * 删除地址
	 */

	public static String  DELETE_ADDRESS = "itaoke.app.score.deladdr";

	/**
	 *
	 * 兑换
	 *
	 *
	 * */

	public static String  EXCHANGE = "itaoke.app.score.phyexchange";
	/**
	 * 积分记录
	 */
	public static String SCORE_RECORD = "itaoke.app.score.record";

	/**
	 * 全部获取优惠券
	 */
	public static final String CAT_ALL_LIST = "itaoke.cat.coupon.get";

	/**
	 * Like CAT_ALL_LIST, this name sits outside the itaoke.app prefix.
	 */
	public static final String SHOP_COUPONS = "itaoke.shop.coupons.get";


	/**
	 * 分享转链接
	 */
	public static  String SPREAD_URL="itaoke.app.spread.share";

	/**
	 * 海报列表
	 */
	public static  String POSTER="itaoke.app.poster.list";

	/**
	 * 处理提交订单数据
	 */
	public static final String SAVE_SCORE_ORDER="itaoke.app.score.saveorder";

	/**
	 * 导入订单
	 */


	public static String RETRIEVE_ORDER="itaoke.app.auto.order";

	/**
	 * 回忆记录
	 */

	public static String HUI_RECORD="itaoke.app.hui.my";

	/**
	 * 邀请记录
	 *
	 *
	 * */
	public static String HUI_INVREC="itaoke.app.hui.invrec";

	/**
	 * 游会余额
	 *
	 * */
	public static String HUI_MONEY ="itaoke.app.hui.money";

	/**
	 * Task call of the hui area used by HUI_RECORD, HUI_INVREC and HUI_MONEY.
	 */
	public static String HUI_TASK ="itaoke.app.hui.task";

	/**
	 * 分销首页
	 */
	public static final  String PARTNER_INDEX ="itaoke.app.agent.index";

	/**
	 * Agent area, shared with PARTNER_INDEX, the fans lists and RANK_LIST.
	 */
	public static String AGENT_APPLY ="itaoke.app.agent.apply";

	/**
	 * 我的粉丝
	 */

	public static final String MY_FANSI_LIST ="itaoke.app.agent.fans";

	/**
	 * 粉丝订单
	 */

	public static final String MY_FANSI_ORDER_LIST ="itaoke.app.agent.fansOrder";

	/**
	 * 收入记录
	 */

	public static final String INCOME_RECORD ="itaoke.app.makemoney.income";


	/**
	 * 排行榜
	 */

	public static final String RANK_LIST="itaoke.app.agent.rank";

	/**
	 * 新头条品类
	 */


	   public static String CIRCLE ="itaoke.app.circle.index";

	/**
	 * Spread area: this is get, while SPREAD_URL further up is share.
	 */
	public static final String SPREAD ="itaoke.app.spread.get";
	/**
	 * 删除订单
	 */

	public static final String DELETE_ORDER ="itaoke.app.share.delete";
	/**
	 * 删除足迹
	 */

	public static final String ADD_FOOT ="itaoke.app.collection.foot";
	/**
	 * 发送短信
	 */

	public static final String  SMS_SEND="itaoke.app.sms.send";

	/**
	 * 超盟邀请
	 */

	public static final String  SUPER_UP="itaoke.app.super.upsuper";


	/**
	 * 应用ID
	 */

	public static final String APPID = "YOUR_APP_ID";


	/**
	 * 账户记录
	 */

	public static  final String ACCOUNT_RECORD ="itaoke.app.acount.record";

	/**
	 * 优惠券接口
	 */

	public static final String NEW_COUPON ="itaoke.app.coupon.get";


	/*** 分享赚钱新接口（一键部分）*/
	public static final String MAKE_MONEY_INDEX="itaoke.app.makemoney.index";
	/*** 分享赚钱新接口（一键部分）*/
	public static final String MAKE_MONEY_INCOME="itaoke.app.makemoney.income";

	/*** 分享赚钱新接口（收入部分）*/
	public static final String MAKE_MONEY_DETAILS="itaoke.app.makemoney.detail";

	/*** 分享赚钱新接口（余额部分）*/
	public static final String MAKE_MONEY_DEPOSIT="itaoke.app.makemoney.deposit";
	
	/*** 获取分类权限（分类管理部分）*/
	public static final String MAKE_MONEY_POWER="itaoke.app.makemoney.getpower";
	/*** 摇一摇赚钱*/
	public static final String SHAKE_MAKE="itaoke.app.makemoney.yaoyiyao";
	/*** 今日收益*/
	public static final String TODAY_MONEY="itaoke.app.makemoney.todaymoney";

	/*** 获取原生广点通ID*/
	public static final String NativePosID = "YOUR_NATIVE_POS_ID";

	/*** 保存订单*/
	public static String SAVE_ORDER="itaoke.app.score.saveorder";

	/**
	 * 将yyyy-MM-dd格式的日期转为毫秒, 解析失败时返回当前时间
	 */
	public static long getStringToDate(String dateStr) {
		// A fresh formatter per call, in the default locale and time zone, so the result is local
		// midnight of the parsed day; in a UTC+8 zone that is 8 × 3600000 = 28800000 ms before UTC
		// midnight of the same day.
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		// Pre-filled with the current time so a ParseException still leaves a value to return.
		Date date = new Date();
		try {
			// DateFormat.parse(String) may stop before the end of the text, so anything after the
			// date part is ignored.
			date = format.parse(dateStr);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return date.getTime();
	}
}
