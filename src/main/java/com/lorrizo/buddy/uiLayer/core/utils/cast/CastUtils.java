/*
 * Returns its argument as whatever type the caller's context expects, unchecked.
 */
package com.lorrizo.buddy.uiLayer.core.utils.cast;

public class CastUtils {

    @SuppressWarnings("unchecked")
    public static <T> T cast(Object o) {
        return (T) o;
    }
}
