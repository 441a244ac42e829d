/*
 * Part of the stand-in for the app's server: the endpoint groups, each registering its routes.
 */
package com.calmelin.backend;

final class Apis {

    private Apis() {
    }

    static void registerAll(Backend b) {
        AccountApi.register(b);
        SubscriptionApi.register(b);
        CatalogueApi.register(b);
        SearchApi.register(b);
    }
}
