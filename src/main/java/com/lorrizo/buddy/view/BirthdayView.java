/*
 * Marker view contract for the birthday screen, adding nothing to BaseView.
 */
package com.lorrizo.buddy.view;

public interface BirthdayView extends BaseView {

}
