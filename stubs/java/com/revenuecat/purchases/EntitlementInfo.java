// Stand-in for RevenueCat's EntitlementInfo: access granted by one subscription, active until it expires.
package com.revenuecat.purchases;

import java.util.Date;

public class EntitlementInfo {

    private final String productIdentifier;
    private final Date expirationDate;
    private final boolean willRenew;
    private final Store store;

    EntitlementInfo(String productIdentifier, Date expirationDate, boolean willRenew, Store store) {
        this.productIdentifier = productIdentifier;
        this.expirationDate = expirationDate;
        this.willRenew = willRenew;
        this.store = store;
    }

    public boolean isActive() {
        // Judged by the device clock, and it needs an expiration date, unlike RevenueCat, where an
        // entitlement without one is active.
        return expirationDate.after(new Date());
    }

    public String getProductIdentifier() {
        return productIdentifier;
    }

    public Date getExpirationDate() {
        return expirationDate;
    }

    public boolean getWillRenew() {
        return willRenew;
    }

    public Store getStore() {
        return store;
    }
}
