/*
 * Carries a single coinTotal int, which is 0 until setCoinTotal is called.
 */
package com.lorrizo.buddy.logicLayer.bean.coin;

public class Total {
    private int coinTotal;

    public int getCoinTotal() {
        return coinTotal;
    }

    public void setCoinTotal(int coinTotal) {
        this.coinTotal = coinTotal;
    }
}
