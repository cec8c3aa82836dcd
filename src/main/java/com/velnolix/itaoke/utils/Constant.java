/*
 * Collects app-wide constants: int codes for location requests, replies and navigation updates,
 * string keys for the current location, timing values, broadcast action names, chat screen extras
 * and types, list item names, account event names and the two top-level keys of an HTTP request
 * body.
 */
package com.velnolix.itaoke.utils;

/**
 * All members are static final with literal values, so they are compile-time constants copied into
 * the classes that use them.
 */
public class Constant {
	
	// LBS地址请求
	public static final int LocationRequest = 8;
	
	// LBS地址返回
	public static final int LocationResponse = 9;
	
	// 用户引导更新地址
	public static final int UpdateCurrentNaviLatLng = 0x00FFFFFF;

	/** 当前位置-> 省，市，其他  */
	public static final String CurrentProvince = "CurrentProvince";
	public static final String CurrentCity = "CurrentCity";
	public static final String CurrentOther = "CurrentOther";
	public static final String CurrentLocation = "CurrentLocation";

	/** 页面跳转时间间隔标准 */
	public static final long onClickSplitTime = 500;

	/** 微发现发头条每隔4秒滑动 */
	public static final int discover_auto_flip_over_interval = 4000;

	//广播动作
	public static final String ACTION_CONTACT_CHANAGED = "action_contact_changed";
	public static final String ACTION_GROUP_CHANAGED = "action_group_changed";

	//验证码时长标准
	public static final long VER_CODE_COUNT_DOWN_TIME = 60000;
	/**
	 * With these two values a countdown covers 60000 / 1000 = 60 steps.
	 */
	public static final long VER_CODE_COUNT_DOWN_INTERVAL = 1000;

	public static final long MinLoadingTime = 0 ;//最小刷新时间

	//聊天界面
	public static final String EXTRA_USER_ID = "userId";
	public static final String EXTRA_CHAT_TYPE = "chatType";
	public static final int CHATTYPE_SINGLE = 1;
	public static final int CHATTYPE_GROUP = 2;
	public static final int CHATTYPE_CHATROOM = 3;
	public static final int PAGE_SIZE = 20;

	public static final String MESSAGE_ATTR_ROBOT_MSGTYPE = "msgtype";

	public static final String NEW_FRIENDS_USERNAME = "item_new_friends";
	public static final String GROUP_USERNAME = "item_groups";
	public static final String CHAT_ROOM = "item_chatroom";
	public static final String CHAT_ROBOT = "item_robots";


	//==========================环信服务器常量
	public static final String ACCOUNT_REMOVED = "account_removed";
	public static final String ACCOUNT_CONFLICT = "kicked_by_change_password";

	/**
	 * http请求体 公㧔部分
	 */
	public static final String HTTP_HEADER = "header";

	/**
	 * http请求体 数据部分
	 */
	public static final String HTTP_BODY = "data";
	
}
