/*
 * Callbacks for opening a panel URL and announcing new comics.
 */
package com.lorrizo.buddy.view;

public interface MainView extends BaseView {
    void goToScreenActivity(String panelUrl);

    void showNewComic(int count, String comicModel);
}
