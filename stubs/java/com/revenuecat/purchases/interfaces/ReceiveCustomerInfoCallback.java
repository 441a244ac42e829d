// Stand-in for RevenueCat's ReceiveCustomerInfoCallback: receives a customer info answer.
package com.revenuecat.purchases.interfaces;

import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.PurchasesError;

public interface ReceiveCustomerInfoCallback {

    void onReceived(CustomerInfo customerInfo);

    void onError(PurchasesError error);
}
