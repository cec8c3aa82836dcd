/*
 * Turns millisecond timestamps and date strings into display text, with five shared pattern
 * formatters or ones built per call, in the default locale and time zone. getChinaTime and
 * getChinaTime2 sort a timestamp's age against now and against today's local midnight from
 * getTodayTime, and differ only in the pattern used for anything older than yesterday; the other
 * methods format or parse with one fixed or caller-given pattern.
 */
package com.velnolix.itaoke.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间转换
 */
public class DateTimeUtils {
    private static final SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private static final SimpleDateFormat format2 = new SimpleDateFormat("HH:mm:ss");
    private static final SimpleDateFormat format3 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    private static final SimpleDateFormat format4 = new SimpleDateFormat("yyyy-MM-dd");
    private static final SimpleDateFormat format5 = new SimpleDateFormat("MM-dd HH:mm");

    public static String getChinaTime(long sign){
        long now = System.currentTimeMillis();
        long delta = now - sign;
        // Anything under a minute old, including any future timestamp with a negative delta, is
        // reported as just now; e.g. 25 minutes gives 1500000 ms, which passes the next test and
        // yields 1500000 / 60 / 1000 = 25.
        if (delta < 1L * 60 * 1000) {
            return "刚刚";
        }
        if (delta < 60L * 60 * 1000) {
            long minute = delta / 60 / 1000;
            return minute + "分钟之前";
        }
        long hourInToday = getTodayTime();
        // Reached only for ages of an hour or more: after today's midnight it shows whole hours,
        // e.g. 9000000 ms gives 2, the fraction dropped.
        if (sign > hourInToday) {
            long hour = delta / 60 / 60 / 1000;
            return hour + "小时之前";
        }
        // Because the test above is strict, a sign exactly at midnight is not counted as today and
        // is shown as yesterday with its clock time.
        if (sign > hourInToday - 24 * 60 * 60 * 1000) {
            return "昨天 " + format2.format(new Date(sign));
        } else {
            return format1.format(new Date(sign));
        }
    }

    public static String getChinaTime2(long sign){
        long now = System.currentTimeMillis();
        long delta = now - sign;
        if (delta < 1L * 60 * 1000) {
            return "刚刚";
        }
        if (delta < 60L * 60 * 1000) {
            long minute = delta / 60 / 1000;
            return minute + "分钟之前";
        }
        long hourInToday = getTodayTime();
        if (sign > hourInToday) {
            long hour = delta / 60 / 60 / 1000;
            return hour + "小时之前";
        }
        if (sign > hourInToday - 24 * 60 * 60 * 1000) {
            return "昨天 " + format2.format(new Date(sign));
        } else {
            // Unlike getChinaTime, older times drop the year and seconds.
            return format5.format(new Date(sign));
        }
    }

    public static String getChinaTime3(long sign){
        return format3.format(new Date(sign));
    }

    public static String parseDateTime(String strDate, String fmtBefore, String fmtLater){
        // Parses with fmtBefore in Locale.CHINA and formats with fmtLater; a parse failure returns
        // an empty string, not null.
        java.text.SimpleDateFormat df = new java.text.SimpleDateFormat(fmtBefore, Locale.CHINA);
        try {
            java.util.Date d = df.parse(strDate);
            df = new java.text.SimpleDateFormat(fmtLater, new Locale("CN"));
            String sd = df.format(d);
            return sd;
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String getRelativeTimeSpan(String strDate, String fmtBefore){
        java.text.SimpleDateFormat df = new java.text.SimpleDateFormat(fmtBefore, Locale.CHINA);
        try {
            java.util.Date d = df.parse(strDate);
            // Relative span to the current time from the Android DateUtils helper; a parse failure
            // again gives an empty string.
            return android.text.format.DateUtils.getRelativeTimeSpanString(d.getTime()).toString();
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 获取yyyy-MM-dd HH:mm:ss格式的时间
     *
     * @param date
     */
    public static String getDateFormate(long date) {

        return format1.format(new Date(date));
    }

    /**
     * 获取yyyy-MM-dd格式的时间
     *
     * @param date
     */
    public static String getDayFormat4(long date) {

        return format4.format(new Date(date));
    }

    /**
     * 获取yyyy-MM-dd HH:mm格式的时间
     *
     * @param date
     */
    public static String getHourFormate(long date) {

        return format3.format(new Date(date));
    }

    /**
     * 解析时间字符串取得时间cal
     *
     * @param dateStr yyyy-MM-dd HH:mm
     */
    public static long parse(String dateStr) throws ParseException {
        long t;
        // Unlike the other parsers here, a bad string throws ParseException to the caller.
        java.util.Date pdate = format3.parse(dateStr);
        t = pdate.getTime();
        return t;
    }

    /**
     * 获取当天0点0分0秒
     */
    public static long getTodayTime() {
        Calendar ca = Calendar.getInstance();
        // HOUR_OF_DAY is set, so the result is 00:00:00.000 local time today whether it is now AM
        // or PM.
        ca.set(Calendar.HOUR_OF_DAY, 0);
        ca.set(Calendar.SECOND, 0);
        ca.set(Calendar.MINUTE, 0);
        ca.set(Calendar.MILLISECOND, 0);
        return ca.getTimeInMillis();
    }
}
