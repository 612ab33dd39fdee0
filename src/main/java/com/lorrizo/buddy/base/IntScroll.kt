package com.lorrizo.buddy.base

/**
 * Function forms of the Int.commentScroll and Int.dp properties in IntUtil.kt, for the detail
 * pages that call them as getCommentScroll(height), height.getCommentScroll() and getDp(74).
 */
fun getCommentScroll(height: Int): Int = height.commentScroll

@JvmName("commentScrollOf")
fun Int.getCommentScroll(): Int = this.commentScroll

fun getDp(value: Int): Int = value.dp
