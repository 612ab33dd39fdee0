/*
 * Reports whether a cobuddy comic file download finished, with no payload either way.
 */
package com.lorrizo.buddy.uiLayer.listener.cobuddy

interface DownloadCobuddyComicFilesCallback {
    fun downloadCobuddyComicFilesSuccess();
    fun downloadCobuddyComicFilesFail();
}
