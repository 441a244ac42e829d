// Stand-in for RevenueCat's StoreProduct: a subscription product with its price, billing period
// and free trial (the subscription option, pricing phase and period types are nested here).
package com.revenuecat.purchases.models;

public class StoreProduct {

    private final String id;
    private final String description;
    private final Price price;
    private final Period period;
    private final SubscriptionOptions subscriptionOptions;

    public StoreProduct(String id, String description, Price price, String billingPeriod, String freeTrialPeriod) {
        this.id = id;
        this.description = description;
        this.price = price;
        this.period = new Period(billingPeriod);
        this.subscriptionOptions = new SubscriptionOptions(
                freeTrialPeriod == null ? null : new SubscriptionOption(new PricingPhase(new Period(freeTrialPeriod))));
    }

    public String getId() {
        return id;
    }

    /**
     * Returns the same as getId, unlike RevenueCat, where a Play subscription's id also names its
     * base plan while its sku is the product id alone.
     */
    public String getSku() {
        return id;
    }

    public String getDescription() {
        return description;
    }

    public Price getPrice() {
        return price;
    }

    public Period getPeriod() {
        return period;
    }

    public SubscriptionOptions getSubscriptionOptions() {
        return subscriptionOptions;
    }

    public static class SubscriptionOptions {
        private final SubscriptionOption freeTrial;

        SubscriptionOptions(SubscriptionOption freeTrial) {
            this.freeTrial = freeTrial;
        }

        public SubscriptionOption getFreeTrial() {
            return freeTrial;
        }
    }

    public static class SubscriptionOption {
        private final PricingPhase freePhase;

        SubscriptionOption(PricingPhase freePhase) {
            this.freePhase = freePhase;
        }

        public PricingPhase getFreePhase() {
            return freePhase;
        }
    }

    public static class PricingPhase {
        private final Period billingPeriod;

        PricingPhase(Period billingPeriod) {
            this.billingPeriod = billingPeriod;
        }

        public Period getBillingPeriod() {
            return billingPeriod;
        }
    }

    public static class Period {
        private final String iso8601;

        Period(String iso8601) {
            this.iso8601 = iso8601;
        }

        public String getIso8601() {
            return iso8601;
        }
    }
}
