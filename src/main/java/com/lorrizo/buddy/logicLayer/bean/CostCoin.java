/*
 * Holds a single int coin total, 0 until set, through a plain getter and setter.
 */
package com.lorrizo.buddy.logicLayer.bean;

public class CostCoin {
    private int coinTotal;

    public CostCoin() {
    }

    public int getCoinTotal() {
        return coinTotal;
    }

    public void setCoinTotal(int coinTotal) {
        this.coinTotal = coinTotal;
    }
}
