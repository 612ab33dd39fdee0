package com.lorrizo.buddy.old.uiLayer.listener.paster;

/**
 * Two click callbacks, back and friend, for an expression fragment's host.
 */
public interface PasterExpressionFragmentClickListener {
    void onClickBack();
    void onClickFriend();
}
