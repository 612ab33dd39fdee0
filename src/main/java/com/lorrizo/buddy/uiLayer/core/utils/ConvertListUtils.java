package com.lorrizo.buddy.uiLayer.core.utils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Copies a list into the other list kind, keeping the order; the source is left unchanged and a
 * null source gives an empty list.
 */
public class ConvertListUtils {

    private ConvertListUtils() {
    }

    public static <T> LinkedList<T> convertArrayListToLinkedList(List<T> list) {
        LinkedList<T> result = new LinkedList<>();
        if (list != null) {
            result.addAll(list);
        }
        return result;
    }

    public static <T> ArrayList<T> convertLinkedListToArrayList(List<T> list) {
        ArrayList<T> result = new ArrayList<>();
        if (list != null) {
            result.addAll(list);
        }
        return result;
    }
}
