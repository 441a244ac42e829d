// Stand-in for RevenueCat's StoreTransaction: the store's record of one purchase.
package com.revenuecat.purchases.models;

public class StoreTransaction {

    private final String orderId;
    private final String productId;
    private final long purchaseTime;

    public StoreTransaction(String orderId, String productId, long purchaseTime) {
        this.orderId = orderId;
        this.productId = productId;
        this.purchaseTime = purchaseTime;
    }

    @Override
    public String toString() {
        return "StoreTransaction(" + orderId + ", " + productId + ", " + purchaseTime + ")";
    }
}
