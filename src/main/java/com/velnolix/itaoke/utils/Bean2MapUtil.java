package com.velnolix.itaoke.utils;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

/**
 * A request object's instance fields as form parameters. Null fields are sent empty when
 * keepNull is set, and left out otherwise.
 */
public class Bean2MapUtil {

    public static Map<String, String> convert2Map(Object bean, boolean keepNull) {
        Map<String, String> map = new HashMap<>();
        for (Class<?> type = bean.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic() || map.containsKey(field.getName())) {
                    continue;
                }
                field.setAccessible(true);
                try {
                    Object value = field.get(bean);
                    if (value != null) {
                        map.put(field.getName(), String.valueOf(value));
                    } else if (keepNull) {
                        map.put(field.getName(), "");
                    }
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        }
        return map;
    }
}
