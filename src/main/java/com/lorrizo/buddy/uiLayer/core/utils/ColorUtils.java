/*
 * Parses hex color strings into integer channel arrays, scales them to floats and picks a random
 * color from a fixed palette of four.
 */
package com.lorrizo.buddy.uiLayer.core.utils;

import android.graphics.Color;

public class ColorUtils {
    /**
     * Expects "#RRGGBB"; "#AFC4FF" gives [175, 196, 255, 1], with alpha fixed at 1.
     */
    public static int[] hex2Rgb(String color) {
        return new int[]{
                Integer.valueOf(color.substring(1, 3), 16),
                Integer.valueOf(color.substring(3, 5), 16),
                Integer.valueOf(color.substring(5, 7), 16),
                1
        };
    }

    /**
     * Alpha comes last: "#FF000080" gives [255, 0, 0, 128].
     */
    public static int[] hex2Rgba(String color) {
        return new int[]{
                Integer.valueOf(color.substring(1, 3), 16),
                Integer.valueOf(color.substring(3, 5), 16),
                Integer.valueOf(color.substring(5, 7), 16),
                Integer.valueOf(color.substring(7, 9), 16)
        };
    }

    /**
     * The first three channels are divided by 255 and the fourth is copied unscaled: [255, 0, 0,
     * 1] gives [1.0, 0.0, 0.0, 1.0].
     */
    public static float[] normalizedRgba(int[] rgb) {
        return new float[]{
                rgb[0] / 255.0f,
                rgb[1] / 255.0f,
                rgb[2] / 255.0f,
                rgb[3]
        };
    }

    private static int[] colors = {
            Color.parseColor("#AFC4FF"),
            Color.parseColor("#FFE293"),
            Color.parseColor("#FFADAD"),
            Color.parseColor("#BCA3FF"),
    };

    public static int getRandomColor() {
        // Math.random stays below 1, so the index runs from 0 to 3 and always lands inside the
        // palette.
        int random = (int)(Math.random() * colors.length);
        return colors[random];
    }
}
