/*
 * Holds a single integer coin total with a plain getter and setter.
 */
package com.lorrizo.buddy.old.logicLayer.bean;

public class CostCoin {

    private int coinTotal;

    public int getCoinTotal() {
        return coinTotal;
    }

    public void setCoinTotal(int coinTotal) {
        this.coinTotal = coinTotal;
    }
}
