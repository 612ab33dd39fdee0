/*
 * Checks method arguments for missing or empty values in a single call.
 */
package com.lorrizo.buddy.uiLayer.core.utils.param;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

public class ParamsUtils {

    /**
     * Returns true when the array itself is null or any element is null, a blank string, an empty
     * array, collection or map; e.g. ("a", " ") gives true because " " trims to length 0, while a
     * call with no arguments gives false.
     */
    public static boolean paramNotOK(Object... params) {
        boolean flag = params != null;
        if (params != null) {
            for (Object param : params) {
                if (param == null
                        || (param instanceof String && param.toString().trim().length() == 0)
                        || (param.getClass().isArray() && Array.getLength(param) == 0)
                        || (param instanceof Collection && ((Collection) param).isEmpty())
                        || (param instanceof Map && ((Map) param).isEmpty())) {
                    flag = false;
                    break;
                }
            }
        }
        return !flag;
    }

}
