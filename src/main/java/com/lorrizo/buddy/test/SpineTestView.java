/*
 * Empty view contract for the spine web test screen, adding nothing to BaseView.
 */
package com.lorrizo.buddy.test;

import com.lorrizo.buddy.view.BaseView;

public interface SpineTestView extends BaseView {
}
