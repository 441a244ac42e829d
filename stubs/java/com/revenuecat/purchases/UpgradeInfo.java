// Stand-in for RevenueCat's UpgradeInfo: the product being replaced and the Play proration mode.
package com.revenuecat.purchases;

public class UpgradeInfo {

    private final String oldSku;
    private final int prorationMode;

    public UpgradeInfo(String oldSku, int prorationMode) {
        this.oldSku = oldSku;
        this.prorationMode = prorationMode;
    }

    public String getOldSku() {
        return oldSku;
    }

    public int getProrationMode() {
        return prorationMode;
    }
}
