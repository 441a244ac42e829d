/*
 * Part of the stand-in for the app's server: the endpoint groups, each registering its routes.
 */
package com.calmelin.backend;

final class Apis {

    private Apis() {
    }

    static void registerAll(Backend b) {
        // Live goes first: it answers the interactive=true form of the instructor-detail path it
        // shares with the catalogue, and passes the other forms on.
        LiveApi.register(b);
        ActivityApi.register(b);
        CommunityApi.register(b);
        FriendsApi.register(b);
        AccountApi.register(b);
        SubscriptionApi.register(b);
        CatalogueApi.register(b);
        SearchApi.register(b);
    }
}
