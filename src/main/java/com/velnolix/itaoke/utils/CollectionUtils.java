package com.velnolix.itaoke.utils;

import java.util.Collection;

/**
 * 集合工具类
 */

public class CollectionUtils {

    /**
     * 集合为null或为空
     *
     * @param collection 集合
     * @return 为null或为空时返回true
     */
    public static boolean isNullOrEmpty(Collection collection) {
        // Null is checked first, so isEmpty() is never called on null.
        return collection == null || collection.isEmpty();
    }

}
