/*
 * Two no-argument void callbacks: onClickPhotograph and onClickAlbum.
 */
package com.lorrizo.buddy.uiLayer.listener.paster;

public interface PasterPhotographFragmentClickListener {
    void onClickPhotograph();

    void onClickAlbum();
}
