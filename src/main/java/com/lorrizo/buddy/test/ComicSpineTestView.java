/*
 * View contract for the comic spine test that adds nothing to BaseView.
 */
package com.lorrizo.buddy.test;

import com.lorrizo.buddy.view.BaseView;

public interface ComicSpineTestView extends BaseView {
}
