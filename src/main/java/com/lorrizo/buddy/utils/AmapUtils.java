/*
 * Declares an empty utility class with no fields or methods.
 */
package com.lorrizo.buddy.utils;

public class AmapUtils {

}
