// Stand-in for RevenueCat's PurchasesError: why a billing call failed.
package com.revenuecat.purchases;

public class PurchasesError {

    /**
     * Carries only a message, with no getter and no error code, unlike RevenueCat's error, which
     * also has a code.
     */
    private final String message;

    public PurchasesError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "PurchasesError(" + message + ")";
    }
}
