/*
 * Pairs a plan string with two SubscriptionImage entries, one for withOffer and one for
 * withoutOffer, each holding an _id and a _282wide string.
 */
package com.calmelin.fitness.models;

public class SubscriptionMeta {
    private String plan;
    private SubscriptionImage withOffer;
    private SubscriptionImage withoutOffer;

    public void setPlan(String plan) {
        this.plan = plan;
    }

    public void setWithOffer(SubscriptionImage withOffer) {
        this.withOffer = withOffer;
    }

    public void setWithoutOffer(SubscriptionImage withoutOffer) {
        this.withoutOffer = withoutOffer;
    }

    public String getPlan() {
        return plan;
    }

    public SubscriptionImage getWithOffer() {
        return withOffer;
    }

    public SubscriptionImage getWithoutOffer() {
        return withoutOffer;
    }

    /**
     * Inner class, so Java code needs a SubscriptionMeta instance to create one. Both withOffer
     * and withoutOffer stay null until their setters run.
     */
    public class SubscriptionImage{
        private String _282wide;
        private String _id;

        public void set_282wide(String _282wide) {
            this._282wide = _282wide;
        }

        public void set_id(String _id) {
            this._id = _id;
        }

        public String get_id() {
            return _id;
        }

        public String get_282wide() {
            return _282wide;
        }
    }
}
