// Stand-in for RevenueCat's Purchases (billing). There is no store here: every purchase and upgrade
// fails with "store unavailable" unless a test has called setPaidForTesting(true). Subscriptions
// bought that way stay on this device's store account; restorePurchases attaches them to the app user.
package com.revenuecat.purchases;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.revenuecat.purchases.interfaces.LogInCallback;
import com.revenuecat.purchases.interfaces.ProductChangeCallback;
import com.revenuecat.purchases.interfaces.PurchaseCallback;
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback;
import com.revenuecat.purchases.interfaces.ReceiveOfferingsCallback;
import com.revenuecat.purchases.models.Price;
import com.revenuecat.purchases.models.StoreProduct;
import com.revenuecat.purchases.models.StoreTransaction;

import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class Purchases {

    private static final String ENTITLEMENT = "premium";
    private static final int PRORATION_DEFERRED = 4;

    // The store catalogue of the current offering.
    private static final List<Package> CATALOGUE = Arrays.asList(
            new Package(PackageType.MONTHLY, new StoreProduct("monthly_membership", "Monthly membership",
                    new Price("$14.99", 14_990_000L, "USD"), "P1M", "P7D")),
            new Package(PackageType.ANNUAL, new StoreProduct("annual_membership", "Annual membership, Best Value",
                    new Price("$119.99", 119_990_000L, "USD"), "P1Y", "P7D")));

    private static Purchases sharedInstance;
    private static boolean debugLogsEnabled;
    private static boolean paidForTesting;
    // Device and store state, kept across configure calls.
    private static String appUserId = anonymousId();
    private static final Set<String> knownUsers = new HashSet<>();
    private static final Map<String, String> emails = new HashMap<>();
    private static final List<Subscription> storeAccount = new ArrayList<>();

    private boolean allowSharingPlayStoreAccount;

    /**
     * The configuration's context and API key are never read, unlike RevenueCat, which uses the
     * key to reach its backend.
     */
    public static Purchases configure(PurchasesConfiguration configuration) {
        sharedInstance = new Purchases();
        log("configured");
        return sharedInstance;
    }

    public static Purchases getSharedInstance() {
        if (sharedInstance == null) {
            throw new IllegalStateException("Purchases.configure has not been called");
        }
        return sharedInstance;
    }

    public static void setDebugLogsEnabled(boolean enabled) {
        debugLogsEnabled = enabled;
    }

    /** Test-only: lets the store take payment, so purchases and upgrades complete. */
    public static void setPaidForTesting(boolean paid) {
        paidForTesting = paid;
    }

    public void setAllowSharingPlayStoreAccount(boolean allow) {
        allowSharingPlayStoreAccount = allow;
    }

    /** Nothing is held open: there is no store connection or listener to release. */
    public void close() {
    }

    /** Every answer is worked out afresh from the store account, so there is no cache to drop. */
    public void invalidateCustomerInfoCache() {
    }

    public void logIn(String newAppUserId) {
        logIn(newAppUserId, null);
    }

    public void logIn(String newAppUserId, LogInCallback callback) {
        // No error path: any id is accepted, and created is true only the first time this process
        // sees it, unlike RevenueCat, where created means new to the backend.
        boolean created = knownUsers.add(newAppUserId);
        appUserId = newAppUserId;
        CustomerInfo info = customerInfo();
        log("logged in " + newAppUserId);
        if (callback != null) post(() -> callback.onReceived(info, created));
    }

    public void logOut() {
        // Never fails, unlike RevenueCat, which reports an error when the current user is already
        // anonymous.
        appUserId = anonymousId();
    }

    public void setEmail(String email) {
        emails.put(appUserId, email);
    }

    public void getCustomerInfo(ReceiveCustomerInfoCallback callback) {
        CustomerInfo info = customerInfo();
        post(() -> callback.onReceived(info));
    }

    public void getOfferings(ReceiveOfferingsCallback callback) {
        // Always the same fixed two-package catalogue, with no error path, unlike RevenueCat,
        // which fetches offerings from its backend and the store.
        Offerings offerings = new Offerings(new Offering(CATALOGUE));
        post(() -> callback.onReceived(offerings));
    }

    public void restorePurchases(ReceiveCustomerInfoCallback callback) {
        for (Subscription s : storeAccount) {
            // Without sharing, a subscription another signed-in user bought stays with that user.
            if (allowSharingPlayStoreAccount || s.appUserId.startsWith("$RCAnonymousID:")) {
                s.appUserId = appUserId;
            }
        }
        CustomerInfo info = customerInfo();
        post(() -> callback.onReceived(info));
    }

    public void purchasePackage(Activity activity, Package packageToPurchase, PurchaseCallback callback) {
        // Success hangs only on paidForTesting: the activity goes unused, no billing screen
        // appears, and a failure is never marked as a user cancel.
        if (!paidForTesting) {
            post(() -> callback.onError(storeUnavailable(), false));
            return;
        }
        Subscription bought = buy(packageToPurchase.getProduct(), new Date());
        CustomerInfo info = customerInfo();
        post(() -> callback.onCompleted(bought.transaction, info));
    }

    public void purchasePackage(Activity activity, Package packageToPurchase, UpgradeInfo upgradeInfo, ProductChangeCallback callback) {
        Subscription old = null;
        for (Subscription s : storeAccount) {
            if (s.isActive() && s.appUserId.equals(appUserId) && s.productId.equals(upgradeInfo.getOldSku())) old = s;
        }
        if (!paidForTesting || old == null) {
            PurchasesError error = paidForTesting ? new PurchasesError("No active subscription to " + upgradeInfo.getOldSku()) : storeUnavailable();
            post(() -> callback.onError(error, false));
            return;
        }
        // A deferred change starts the new plan when the old one ends; any other mode switches now.
        Date start = upgradeInfo.getProrationMode() == PRORATION_DEFERRED ? old.expirationDate : new Date();
        old.willRenew = false;
        old.expirationDate = start;
        Subscription bought = buy(packageToPurchase.getProduct(), start);
        CustomerInfo info = customerInfo();
        post(() -> callback.onCompleted(bought.transaction, info));
    }

    private Subscription buy(StoreProduct product, Date start) {
        boolean trial = product.getSubscriptionOptions().getFreeTrial() != null;
        for (Subscription s : storeAccount) {
            if (s.productId.equals(product.getId())) trial = false;
        }
        String period = trial ? product.getSubscriptionOptions().getFreeTrial().getFreePhase().getBillingPeriod().getIso8601()
                : product.getPeriod().getIso8601();
        ZonedDateTime from = ZonedDateTime.ofInstant(start.toInstant(), java.time.ZoneId.systemDefault());
        Date end = Date.from(from.plus(java.time.Period.parse(period)).toInstant());
        Subscription s = new Subscription(product.getId(), start, end, appUserId);
        storeAccount.add(s);
        log("bought " + product.getId() + " for " + appUserId + " until " + end);
        return s;
    }

    private CustomerInfo customerInfo() {
        Map<String, EntitlementInfo> entitlements = new HashMap<>();
        Map<String, Date> expirations = new HashMap<>();
        List<Subscription> held = new ArrayList<>();
        Date now = new Date();
        for (Subscription s : storeAccount) {
            if (!s.appUserId.equals(appUserId)) continue;
            held.add(s);
            expirations.put(s.productId, s.expirationDate);
            // The entitlement comes from the started subscription that runs longest.
            EntitlementInfo current = entitlements.get(ENTITLEMENT);
            if (!s.purchaseDate.after(now) && (current == null || s.expirationDate.after(current.getExpirationDate()))) {
                // Every subscription grants the one premium entitlement, unlike RevenueCat, where
                // each project sets which products unlock which entitlement.
                entitlements.put(ENTITLEMENT, new EntitlementInfo(s.productId, s.expirationDate, s.willRenew, Store.PLAY_STORE));
            }
        }
        return new CustomerInfo(appUserId, emails.get(appUserId), held, new EntitlementInfos(entitlements), expirations);
    }

    private static PurchasesError storeUnavailable() {
        return new PurchasesError("The store is not available on this device.");
    }

    private static String anonymousId() {
        return "$RCAnonymousID:" + UUID.randomUUID().toString().replace("-", "");
    }

    private static void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }

    private static void log(String message) {
        if (debugLogsEnabled) Log.d("Purchases", message);
    }

    /** One subscription bought on this device's store account, and the app user it belongs to. */
    static final class Subscription {
        final String productId;
        final Date purchaseDate;
        final StoreTransaction transaction;
        Date expirationDate;
        boolean willRenew = true;
        String appUserId;

        Subscription(String productId, Date purchaseDate, Date expirationDate, String appUserId) {
            this.productId = productId;
            this.purchaseDate = purchaseDate;
            this.expirationDate = expirationDate;
            this.appUserId = appUserId;
            this.transaction = new StoreTransaction("GPA." + UUID.randomUUID(), productId, purchaseDate.getTime());
        }

        boolean isActive() {
            Date now = new Date();
            return !purchaseDate.after(now) && expirationDate.after(now);
        }
    }
}
