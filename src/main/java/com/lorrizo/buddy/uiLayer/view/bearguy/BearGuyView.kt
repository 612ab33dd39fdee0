/*
 * Empty marker interface that the Bear Guy fragment implements as its view.
 */
package com.lorrizo.buddy.uiLayer.view.bearguy

interface BearGuyView {



}
