/*
 * View contract for sharing that adds nothing to BaseView.
 */
package com.lorrizo.buddy.view;

public interface ShareView extends BaseView {
}
