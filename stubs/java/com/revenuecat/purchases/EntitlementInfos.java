// Stand-in for RevenueCat's EntitlementInfos: a user's entitlements by identifier.
package com.revenuecat.purchases;

import java.util.HashMap;
import java.util.Map;

public class EntitlementInfos {

    private final Map<String, EntitlementInfo> all;

    EntitlementInfos(Map<String, EntitlementInfo> all) {
        this.all = all;
    }

    public Map<String, EntitlementInfo> getActive() {
        Map<String, EntitlementInfo> active = new HashMap<>();
        for (Map.Entry<String, EntitlementInfo> e : all.entrySet()) {
            if (e.getValue().isActive()) active.put(e.getKey(), e.getValue());
        }
        return active;
    }
}
