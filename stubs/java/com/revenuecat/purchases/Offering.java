// Stand-in for RevenueCat's Offering: the packages shown together on a paywall.
package com.revenuecat.purchases;

import java.util.List;

public class Offering {

    private final List<Package> availablePackages;

    Offering(List<Package> availablePackages) {
        this.availablePackages = availablePackages;
    }

    public List<Package> getAvailablePackages() {
        return availablePackages;
    }

    public Package getAnnual() {
        for (Package p : availablePackages) {
            if (p.getPackageType() == PackageType.ANNUAL) return p;
        }
        return null;
    }
}
