/*
 * The three states a Resource reports: success, error or loading.
 */
package com.lorrizo.buddy.base

enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}
