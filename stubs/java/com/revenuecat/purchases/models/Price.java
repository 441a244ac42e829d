// Stand-in for RevenueCat's Price: a product's price as shown, in micros and its currency.
package com.revenuecat.purchases.models;

public class Price {

    private final String formatted;
    private final long amountMicros;
    private final String currencyCode;

    public Price(String formatted, long amountMicros, String currencyCode) {
        this.formatted = formatted;
        this.amountMicros = amountMicros;
        this.currencyCode = currencyCode;
    }

    public String getFormatted() {
        return formatted;
    }

    public long getAmountMicros() {
        return amountMicros;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    @Override
    public String toString() {
        // Gives just the formatted text, unlike RevenueCat's Price, a Kotlin data class that
        // prints all three fields.
        return formatted;
    }
}
