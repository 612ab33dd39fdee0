/*
 * Empty MVP view contract that RouteActivity implements for its presenter.
 */
package com.lorrizo.buddy.old.uiLayer.view.start

interface RouteView {
}
