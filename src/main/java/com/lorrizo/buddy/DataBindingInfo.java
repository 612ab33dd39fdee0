/*
 * Declares an empty public class with no fields or methods.
 */
package com.lorrizo.buddy;

public class DataBindingInfo {
}
