package com.lorrizo.buddy.old.uiLayer.listener.paster;

/**
 * Two click callbacks for choosing a photo source; implementers supply both actions.
 */
public interface PasterPhotographFragmentClickListener {
    //相册
    void onClickAlbum();
    //大头照
    void onClickPhotograph();
}
