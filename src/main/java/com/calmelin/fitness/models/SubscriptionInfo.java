/*
 * Holds one subscription record: cancellation and status codes, customer and product ids, an
 * expiry date string, a message, a plan label, the store, and an optional Stripe block with the
 * current plan nickname. Values are plain fields with public access and matching accessors; no
 * checks or conversions happen here.
 */
package com.calmelin.fitness.models;

public class SubscriptionInfo {

    /**
     * cancelled and subscriptionStatus are boxed Integers and may be null. Unboxing a null one,
     * for example by comparing it with an int literal, throws NullPointerException.
     */
    public Integer cancelled;
    public String customerId;
    /**
     * Kept as a String with no parsing or format check, so any date logic has to parse it first.
     */
    public String expiryDate;
    public String message;
    public String planLabel;
    public String productId;
    public String store;
    public Stripe stripe;
    public Integer subscriptionStatus;

    public void setCancelled(Integer cancelled) {
        this.cancelled = cancelled;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPlanLabel(String planLabel) {
        this.planLabel = planLabel;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setStore(String store) {
        this.store = store;
    }

    public void setStripe(Stripe stripe) {
        this.stripe = stripe;
    }

    public void setSubscriptionStatus(Integer subscriptionStatus) {
        this.subscriptionStatus = subscriptionStatus;
    }

    public String getMessage() {
        return message;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public Integer getSubscriptionStatus() {
        return subscriptionStatus;
    }

    public String getStore() {
        return store;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getProductId() {
        return productId;
    }

    public String getPlanLabel() {
        return planLabel;
    }

    public Integer getCancelled() {
        return cancelled;
    }

    public Stripe getStripe() {
        return stripe;
    }

    /**
     * Inner class, so Java code creates it through an existing SubscriptionInfo, for example
     * info.new Stripe(). getStripe returns null until one is set.
     */
    public class Stripe {
        public String currentPlanNickname;

        public void setCurrentPlanNickname(String currentPlanNickname) {
            this.currentPlanNickname = currentPlanNickname;
        }

        public String getCurrentPlanNickname() {
            return currentPlanNickname;
        }
    }
}
