/*
 * Response model whose orderCoin the receive-coin presenter checks before showing it.
 */
package com.lorrizo.buddy.feature.sellcard

class SaleOrderInfo {
    var orderCoin: Long = 0
}
