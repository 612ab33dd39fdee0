/*
 * A plain bean carrying one long coin total; the total defaults to zero until it is set.
 */
package com.lorrizo.buddy.old.logicLayer.bean.coin;

public class Total {

    private long coinTotal;

    public long getCoinTotal() {
        return coinTotal;
    }

    public void setCoinTotal(long coinTotal) {
        this.coinTotal = coinTotal;
    }
}
