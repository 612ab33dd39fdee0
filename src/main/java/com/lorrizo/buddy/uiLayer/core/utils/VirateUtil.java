package com.lorrizo.buddy.uiLayer.core.utils;

import android.app.Service;
import android.content.Context;
import android.os.Vibrator;

import com.blankj.utilcode.util.SPStaticUtils;

public class VirateUtil {

    /**
     * Initiate vibration
     * @param context
     * @param milliseconds Length of vibration
     *
     * limit：VIBRATE permission
     */
    public static void vibrate(Context context, long milliseconds) {
        // Nothing happens for a null context, or unless the "vibre_status" preference is true; it
        // defaults to false.
        if (context != null && SPStaticUtils.getBoolean("vibre_status", false)) {
            Vibrator vib = (Vibrator) context.getSystemService(Service.VIBRATOR_SERVICE);
            // There may be no vibrator service, in which case the call does nothing.
            if (vib == null) return;
            vib.vibrate(milliseconds);
        }
    }

    //pattern parameter array of vibration mode.
    // Even indices are the milliseconds to wait before vibrating, odd indices are the milliseconds to vibrate.
    //repeat: index in the pattern at which to repeat, -1 is no repetition.
    public static void vibrate(final Context context, long[] pattern,int repeat) {
        if (context != null && SPStaticUtils.getBoolean("vibre_status", false)) {
            Vibrator vib = (Vibrator) context.getSystemService(Service.VIBRATOR_SERVICE);
            if (vib == null) return;
            // With repeat >= 0 the pattern keeps playing until virateCancle is called.
            vib.vibrate(pattern, repeat);
        }
    }

    /**
     * Cancel any ongoing vibration
     * @param context
     */
    public static void virateCancle(Context context) {
        // Cancelling ignores the "vibre_status" preference.
        if (context == null) return;
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator == null) return;
        vibrator.cancel();
    }
}
