/*
 * Compares two yyyy-MM-dd strings through their local-midnight millisecond values; both methods
 * print the stack trace and return false when either string fails to parse.
 */
package com.velnolix.itaoke.utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

public class DateUtils {


    //获取1大于2的日期
    public static boolean isDateOneBigger(String str1, String str2) {
        boolean isBigger = false;
        DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        java.util.Date dt1 = null;
        java.util.Date dt2 = null;
        try {
            dt1 = sdf.parse(str1);
            dt2 = sdf.parse(str2);
        } catch (ParseException e) {
            e.printStackTrace();
            return isBigger;
        }
        long l0 = dt1.getTime();
        long l1 = dt2.getTime();
        // Strict comparison, so the same day on both sides gives false.
        if (l0 > l1) {
            isBigger = true;
        } else {
            long time2 = dt1.getTime();
            long time3 = dt2.getTime();
            int fast = time2 < time3 ? -1 : (time2 == time3 ? 0 : 1);
            isBigger = false;
        }
        return isBigger;
    }

    public static boolean isDate2Bigger(String str1, String str2){
        boolean isBigger = false;
        DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        java.util.Date dt1 = null;
        java.util.Date dt2 = null;
        try {
            dt1 = sdf.parse(str1);
            dt2 = sdf.parse(str2);
        } catch (ParseException e) {
            e.printStackTrace();
            return isBigger;
        }
        // Equal days give true here, so for parsable input this returns the opposite of
        // isDateOneBigger.
        if (dt1.getTime() > dt2.getTime())   {
            isBigger = false;
        }   else if   (dt1.getTime()    <=   dt2.getTime())   {
            isBigger = true;
        }
        return   isBigger;
    }
}
