/*
 * Edit-panel callbacks: three take no arguments, and onClickColor passes the chosen ColorType.
 */
package com.lorrizo.buddy.uiLayer.listener.paster;

import com.lorrizo.buddy.uiLayer.core.utils.comic.ColorType;

public interface PasterEditFragmentClickListener {
    void onClickTextFrame();

    void onClickColor(ColorType colorType);

    void onClickEditBack();

    void onClickEditConfirm();
}
