/*
 * Marker view for the comic share screen; it adds nothing to BaseView.
 */
package com.lorrizo.buddy.view;

public interface ComicShareView extends BaseView {
}
