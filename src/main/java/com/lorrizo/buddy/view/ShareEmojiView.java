/*
 * View contract that adds no calls of its own to BaseView.
 */
package com.lorrizo.buddy.view;

public interface ShareEmojiView extends BaseView {

}
