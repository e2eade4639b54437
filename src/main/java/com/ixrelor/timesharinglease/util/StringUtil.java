/*
 * Scans input text for characters outside the plain set, either by Unicode category or by a fixed
 * punctuation class.
 */
package com.ixrelor.timesharinglease.util;

import java.util.regex.Pattern;

/**
 * 输入校验：表情符号和特殊字符
 */
public class StringUtil {

    private static final Pattern SPECIAL_CHAR = Pattern.compile("[`~!@#$%^&*()+=|{}':;,\\[\\].<>/?！￥…（）—【】‘；：”“’。，、？\\\\\"]");

    public static boolean hasEmoji(String text) {
        for (int i = 0; i < text.length(); i++) {
            int type = Character.getType(text.charAt(i));
            // Any character outside the Basic Multilingual Plane appears as a surrogate pair, so
            // the first half is enough. OTHER_SYMBOL also catches many single-unit symbols.
            if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
                return true;
            }
        }
        return false;
    }

    public static boolean hasSpecialChar(String text) {
        // find matches one occurrence anywhere in the text.
        return SPECIAL_CHAR.matcher(text).find();
    }
}
