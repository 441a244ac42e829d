// Stand-in for RevenueCat's PackageType: the billing length of a package.
package com.revenuecat.purchases;

public enum PackageType {
    /**
     * Fewer types than RevenueCat, which also has weekly, two-month, lifetime, custom and unknown.
     */
    MONTHLY, THREE_MONTH, SIX_MONTH, ANNUAL
}
