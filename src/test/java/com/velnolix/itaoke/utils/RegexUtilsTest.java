package com.velnolix.itaoke.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.velnolix.itaoke.utils.verifycode.RegexUtils;

import org.junit.Test;

public class RegexUtilsTest {

    @Test
    public void mobileIsElevenDigitsStartingWith1ThenThreeToNine() {
        assertTrue(RegexUtils.checkMobile("13812345678"));
        assertTrue(RegexUtils.checkMobile("19912345678"));
        assertFalse(RegexUtils.checkMobile("1381234567"));
        assertFalse(RegexUtils.checkMobile("138123456789"));
        assertFalse(RegexUtils.checkMobile("23812345678"));
        assertFalse(RegexUtils.checkMobile("12812345678"));
        assertFalse(RegexUtils.checkMobile("1381234567a"));
        assertFalse(RegexUtils.checkMobile(" 13812345678"));
        assertFalse(RegexUtils.checkMobile(""));
        assertFalse(RegexUtils.checkMobile(null));
    }

    @Test
    public void nicknameIsOneToSixteenWordOrChineseCharsNotEndingInUnderscore() {
        assertTrue(RegexUtils.isNickname("a"));
        assertTrue(RegexUtils.isNickname("张三_Li9"));
        assertTrue(RegexUtils.isNickname("abcdefghijklmnop"));
        assertFalse(RegexUtils.isNickname("abcdefghijklmnopq"));
        assertFalse(RegexUtils.isNickname("abc_"));
        assertFalse(RegexUtils.isNickname("a b"));
        assertFalse(RegexUtils.isNickname("a-b"));
        assertFalse(RegexUtils.isNickname(""));
        assertFalse(RegexUtils.isNickname(null));
    }
}
