/*
 * Triggers or cancels device vibration through the system Vibrator. Both vibrate calls do nothing
 * unless the "vibre_status" preference is true; cancel is not gated by it.
 */
package com.lorrizo.buddy.old.uiLayer.core.utils;

import android.content.Context;
import android.os.Vibrator;

import com.blankj.utilcode.util.SPStaticUtils;

public class VirateUtil {
    /**
     * 振动
     */
    public static void vibrate(final Context context, long milliseconds) {
        if(context==null){
            return;
        }
        // The switch defaults to false, so vibration stays off until the preference is stored as
        // true.
        if (SPStaticUtils.getBoolean("vibre_status", false)) {
            Vibrator vibrator = ((Vibrator)context.getSystemService(Context.VIBRATOR_SERVICE));
            if(vibrator==null){
                return;
            }
            vibrator.vibrate(milliseconds);
        }
    }

    /**
     * 震动
     *
     * @param context 上下文
     * @param pattern 震动模式，等待时长与震动时长交替排列（毫秒），第一个数表示等待多长时间再启动震动
     * @param repeat  开始重复的下标（-1 不重复）
     */
    public static void vibrate(final Context context, long[] pattern, int repeat) {
        if(context==null){
            return;
        }
        if (SPStaticUtils.getBoolean("vibre_status", false)) {
            Vibrator vibrator = ((Vibrator)context.getSystemService(Context.VIBRATOR_SERVICE));
            if(vibrator==null){
                return;
            }
            // For example, pattern {0, 200, 100, 200} with repeat -1 starts at once, buzzes 200
            // ms, pauses 100 ms, buzzes 200 ms and stops; repeat 0 would loop from the start until
            // cancelled.
            vibrator.vibrate(pattern, repeat);
        }
    }

    /**
     * 取消震动
     */
    public static void virateCancle(final Context context) {
        if(context==null){
            return;
        }
        Vibrator vibrator = ((Vibrator)context.getSystemService(Context.VIBRATOR_SERVICE));
        if(vibrator==null){
            return;
        }
        vibrator.cancel();
    }
}
