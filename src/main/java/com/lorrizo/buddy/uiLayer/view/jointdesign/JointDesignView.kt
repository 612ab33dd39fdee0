package com.lorrizo.buddy.uiLayer.view.jointdesign

/**
 * Description: Jointdesign  View
 *
 */
interface JointDesignView
