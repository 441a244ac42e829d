// Stand-in for RevenueCat's Store enum: the store an entitlement was bought in.
package com.revenuecat.purchases;

public enum Store {
    /**
     * Only the Play Store, unlike RevenueCat's enum, which lists other stores too.
     */
    PLAY_STORE
}
