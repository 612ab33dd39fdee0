/*
 * Marker view contract for the permission screen, adding nothing to BaseView.
 */
package com.lorrizo.buddy.view;

public interface PermissionRequestView extends BaseView {}
