/*
 * Empty view contract that extends BaseView with no methods.
 */
package com.lorrizo.buddy.view;

public interface PermissionView extends BaseView {}
