/*
 * Empty view contract: the agreement screen needs only BaseView's callbacks.
 */
package com.lorrizo.buddy.uiLayer.view.userAgreement;

import com.lorrizo.buddy.uiLayer.view.BaseView;

public interface UserAgreementView extends BaseView {
}
