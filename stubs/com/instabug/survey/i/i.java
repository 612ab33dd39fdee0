// Stand-in for the Instabug SDK (com.instabug.survey.i): text helpers of the survey screens; a(TextView) marks a title as a
// heading for accessibility.
package com.instabug.survey.i;

import android.os.Build;
import android.widget.TextView;

public class i {
    public static void a(TextView title) {
        if (title != null && Build.VERSION.SDK_INT >= 28) title.setAccessibilityHeading(true);
    }
}
