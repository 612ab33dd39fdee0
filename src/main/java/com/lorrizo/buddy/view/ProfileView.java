/*
 * View contract for the profile screen: it extends BaseView with one navigation callback,
 * gotoSexualFragment.
 */
package com.lorrizo.buddy.view;

public interface ProfileView extends BaseView {
  void gotoSexualFragment();
}
