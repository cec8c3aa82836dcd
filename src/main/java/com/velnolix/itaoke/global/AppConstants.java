/*
 * Holds shared constants: a default page size and two preference key names.
 */
package com.velnolix.itaoke.global;

/**
 * 全局常量，名字可以大写
 */

public class AppConstants {
    public static final int PAGE_COUNT = 20;//默认数据量


    public static final String FIRST_OPEN = "first_open";//第一次打开检测

    public static final String SMS_CODE="sms_code";



}
