/*
 * Wraps the Android Vibrator system service. Each method fetches it from the given Context and
 * then vibrates for a duration, plays an off/on pattern or cancels the current vibration. The app
 * needs the vibrate permission.
 */
package com.lorrizo.buddy.utils;

import android.content.Context;
import android.os.Vibrator;

public class VirateUtil {

    /**
     * 需要震动的时长
     */
    public static void vibrate(Context context, long milliseconds) {
        Vibrator vib = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        vib.vibrate(milliseconds);

    }

    /**
     * pattern:震动的模式，数组中数字的意义依次为 [静止时长，震动时长，静止时长，震动时长。。。。。。]
     * repeat:开始重复的下标，-1为不重复震动
     */
    public static void vibrate(Context context, long[] pattern, int repeat) {
        Vibrator vib = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        vib.vibrate(pattern, repeat);
    }

    public static void virateCancle(Context context) {
        Vibrator vib = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // Stops any vibration in progress, including a repeating pattern.
        vib.cancel();
    }

}
