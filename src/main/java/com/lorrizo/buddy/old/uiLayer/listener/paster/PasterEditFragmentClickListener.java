/*
 * Click callbacks a text-editing fragment sends to its host, including a colour choice passed as a
 * ColorType value.
 */
package com.lorrizo.buddy.old.uiLayer.listener.paster;

import com.lorrizo.buddy.uiLayer.core.utils.comic.ColorType;

public interface PasterEditFragmentClickListener {
    void onClickTextFrame();//点击键盘
    void onClickEditBack();//取消键盘
    void onClickEditConfirm();//确认键盘
    void onClickColor(ColorType colorType);

}
