/*
 * Inflates new_coin_headerview into itself once at construction and keeps the binding. setCoinNum
 * writes the balance into it.
 */
package com.lorrizo.buddy.feature.newcoin.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.lorrizo.buddy.databinding.NewCoinHeaderviewBinding

/**
 * Head of the coin task list: the user's coin balance (layout new_coin_headerview).
 */
class NewCoinHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding = NewCoinHeaderviewBinding.inflate(LayoutInflater.from(context), this, true)

    fun setCoinNum(coinNum: Long) {
        // Plain Long.toString: 12345 shows as "12345", with no grouping, and a negative value
        // keeps its minus sign.
        binding.tvNewCoinNum.text = coinNum.toString()
    }
}
