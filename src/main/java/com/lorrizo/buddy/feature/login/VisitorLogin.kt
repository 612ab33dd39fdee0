/*
 * Response payload for the visitor login check. A hasEntry value of 1 triggers the show callback.
 */
package com.lorrizo.buddy.feature.login

data class VisitorLogin(var hasEntry: Int = 0)
