// Stand-in for the Instabug SDK (com.instabug.survey.ui.j.p): the view role of the survey welcome screen.
package com.instabug.survey.ui.j.p;

public interface d {
    void showPoweredByFooter();

    void hidePoweredByFooter();
}
