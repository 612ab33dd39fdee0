/*
 * Declares an empty public class that holds no fields, methods or state of its own.
 */
package com.lorrizo.buddy.old.logicLayer.bean.budcard;

public class RectX_$$ExternalSynthetic0 {
}
