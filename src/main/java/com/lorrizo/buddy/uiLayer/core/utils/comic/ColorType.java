/*
 * Color choices: black, white, six hues, and NULL.
 */
package com.lorrizo.buddy.uiLayer.core.utils.comic;

public enum ColorType {

    //黑白
    WHITE,
    BLACK,

    //红橙紫绿蓝黄
    RED,
    ORANGE,
    PURPLE,
    GREEN,
    BLUE,
    YELLOW,

    NULL
}
