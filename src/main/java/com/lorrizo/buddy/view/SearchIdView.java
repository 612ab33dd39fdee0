/*
 * View contract for the search-by-id screen; it adds nothing to BaseView.
 */
package com.lorrizo.buddy.view;

public interface SearchIdView extends BaseView {
}
