/*
 * Marker contract for the user agreement screen; it adds nothing to BaseView.
 */
package com.lorrizo.buddy.view;

public interface UserAgreementView extends BaseView {
}
