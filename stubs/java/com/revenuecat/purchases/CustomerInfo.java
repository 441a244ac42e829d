// Stand-in for RevenueCat's CustomerInfo: what an app user holds, also as the backend's raw JSON.
package com.revenuecat.purchases;

import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public class CustomerInfo {

    private final JSONObject rawData = new JSONObject();
    private final EntitlementInfos entitlements;
    private final Map<String, Date> expirationDatesByProduct;

    CustomerInfo(String appUserId, String email, List<Purchases.Subscription> subscriptions,
                 EntitlementInfos entitlements, Map<String, Date> expirationDatesByProduct) {
        this.entitlements = entitlements;
        this.expirationDatesByProduct = expirationDatesByProduct;
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        iso.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            JSONObject held = new JSONObject();
            for (Purchases.Subscription s : subscriptions) {
                held.put(s.productId, new JSONObject()
                        .put("purchase_date", iso.format(s.purchaseDate))
                        .put("expires_date", iso.format(s.expirationDate))
                        .put("store", "play_store"));
            }
            // The raw JSON holds only the user id, each subscription's dates and store, and the
            // email attribute when set, unlike RevenueCat, whose raw data is the backend's full
            // answer.
            JSONObject subscriber = new JSONObject()
                    .put("original_app_user_id", appUserId)
                    .put("subscriptions", held);
            if (email != null) {
                subscriber.put("subscriber_attributes", new JSONObject().put("$email", new JSONObject().put("value", email)));
            }
            rawData.put("subscriber", subscriber);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public EntitlementInfos getEntitlements() {
        return entitlements;
    }

    public JSONObject getRawData() {
        return rawData;
    }

    public Map<String, Date> getAllExpirationDatesByProduct() {
        return expirationDatesByProduct;
    }
}
