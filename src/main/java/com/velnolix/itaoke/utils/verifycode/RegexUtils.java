package com.velnolix.itaoke.utils.verifycode;

import java.util.regex.Pattern;

/**
 * Input rules the screens check before sending anything.
 */
public class RegexUtils {

    /** Mainland mobile: 11 digits, 1 then 3-9. */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    /** 1-16 of a-z, A-Z, 0-9, _ and Chinese characters, not ending with _. */
    private static final Pattern NICKNAME = Pattern.compile("^[a-zA-Z0-9_\\u4e00-\\u9fa5]{0,15}[a-zA-Z0-9\\u4e00-\\u9fa5]$");

    public static boolean checkMobile(String mobile) {
        return mobile != null && MOBILE.matcher(mobile).matches();
    }

    public static boolean isNickname(String name) {
        return name != null && NICKNAME.matcher(name).matches();
    }
}
