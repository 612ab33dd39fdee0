// Stand-in for the Instabug SDK (com.instabug.survey.ui): opens the survey's questions after the welcome screen. The stand-in
// keeps the survey last opened (no question screens are part of the app).
package com.instabug.survey.ui;

import androidx.fragment.app.FragmentManager;

import com.instabug.survey.models.Survey;

public class d {
    private static volatile Survey opened;

    public static void b(FragmentManager fragmentManager, Survey survey) {
        opened = survey;
    }

    public static Survey lastOpened() {
        return opened;
    }
}
