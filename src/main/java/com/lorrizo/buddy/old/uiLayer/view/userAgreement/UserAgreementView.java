/*
 * Agreement-screen view contract that adds nothing to BaseView.
 */
package com.lorrizo.buddy.old.uiLayer.view.userAgreement;

import com.lorrizo.buddy.old.uiLayer.view.BaseView;

public interface UserAgreementView extends BaseView {
}
