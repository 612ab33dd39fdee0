// Stand-in for the Instabug SDK (com.instabug.survey.ui.j.p): the welcome screen of a survey, with the theme's button color.
package com.instabug.survey.ui.j.p;

import android.graphics.Color;

import com.instabug.library.InstabugColorTheme;
import com.instabug.library.core.InstabugCore;

public class b extends a {
    @Override
    protected int e() {
        return InstabugCore.getTheme() == InstabugColorTheme.InstabugColorThemeDark ? Color.parseColor("#FFFFFF") : Color.parseColor("#1D82DC");
    }
}
