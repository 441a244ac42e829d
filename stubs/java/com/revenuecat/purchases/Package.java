// Stand-in for RevenueCat's Package: a store product offered for one billing length.
package com.revenuecat.purchases;

import com.revenuecat.purchases.models.StoreProduct;

public class Package {

    private final PackageType packageType;
    private final StoreProduct product;

    Package(PackageType packageType, StoreProduct product) {
        this.packageType = packageType;
        this.product = product;
    }

    public PackageType getPackageType() {
        return packageType;
    }

    public StoreProduct getProduct() {
        return product;
    }
}
