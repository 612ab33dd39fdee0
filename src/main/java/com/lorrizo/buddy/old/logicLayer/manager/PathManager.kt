/*
 * Declares an empty singleton with no members.
 */
package com.lorrizo.buddy.old.logicLayer.manager

object PathManager
