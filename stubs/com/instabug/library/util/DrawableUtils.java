// Stand-in for the Instabug SDK (com.instabug.library.util): tints a view's background with a color.
package com.instabug.library.util;

import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

public class DrawableUtils {
    public static void setColor(View view, int color) {
        Drawable bg = view.getBackground();
        if (bg == null) {
            view.setBackground(new ColorDrawable(color));
        } else {
            bg.mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
    }
}
