/*
 * Marker contract for comic content views, adding no members beyond BaseView.
 */
package com.lorrizo.buddy.view;

public interface ComicContentView extends BaseView {

}
