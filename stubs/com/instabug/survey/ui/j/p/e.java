// Stand-in for the Instabug SDK (com.instabug.survey.ui.j.p): the presenter of the survey welcome screen; a() shows the
// "powered by" footer (the stand-in has no white-label licence, so it stays shown).
package com.instabug.survey.ui.j.p;

public class e {
    private final d view;

    public e(d view) {
        this.view = view;
    }

    public void a() {
        if (view != null) view.showPoweredByFooter();
    }
}
