/*
 * Declares an interface with no members, usable only as a marker type.
 */
package com.lorrizo.buddy.feature.cocoscreator

interface CustomCommandCallback
