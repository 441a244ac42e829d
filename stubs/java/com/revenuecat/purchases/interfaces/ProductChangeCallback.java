// Stand-in for RevenueCat's ProductChangeCallback: receives a plan change's outcome.
package com.revenuecat.purchases.interfaces;

import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.models.StoreTransaction;

public interface ProductChangeCallback {

    void onCompleted(StoreTransaction purchase, CustomerInfo customerInfo);

    void onError(PurchasesError error, boolean userCancelled);
}
