/*
 * Receives the ExpressResBean from ExpressManager.generateExpressAtlas on the main thread, both
 * after success and after an error in the build.
 */
package com.lorrizo.buddy.logicLayer.manager.express

interface ExpressGenerCallback {
    abstract fun onGenerExpressAtlasSuccess(itemBean: ExpressResBean)
}
