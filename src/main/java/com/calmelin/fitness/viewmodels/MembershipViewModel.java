/*
 * Builds the membership screen's view of the user's subscription from in-app purchase data and the
 * app's own backend. fetchPurchaserInfo starts a chain of steps. Customer info picks the active
 * entitlement, and the current offering supplies the package list. Those packages' SKUs go to
 * LoginRepository, and gotSubscriptionMeta finally sets fetchedPurchaseInfo to true.
 * fetchSubscriptionInfo runs separately and fills subscriptionInfo, which fetchedSubscriptionInfo
 * signals. The display getters read activeEntitlementInfo, availablePackages and subscriptionInfo,
 * so they return placeholder text until the matching flag has turned true.
 */
package com.calmelin.fitness.viewmodels;

import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.calmelin.fitness.datasource.Result;
import com.calmelin.fitness.models.EmailVerification;
import com.calmelin.fitness.models.LoggedInUser;
import com.calmelin.fitness.models.SubscriptionInfo;
import com.calmelin.fitness.models.SubscriptionMeta;
import com.calmelin.fitness.provider.models.ResetPassword;
import com.calmelin.fitness.repositories.LoginRepository;
import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.EntitlementInfo;
import com.revenuecat.purchases.Offerings;
import com.revenuecat.purchases.Package;
import com.revenuecat.purchases.Purchases;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.Store;
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback;
import com.revenuecat.purchases.interfaces.ReceiveOfferingsCallback;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements LoginRepository.LoginListener so repository results arrive through the got*
 * callbacks; only gotSubscriptionMeta and gotSubscriptionInfo do anything, the other callbacks are
 * empty.
 */
public class MembershipViewModel extends ViewModel implements LoginRepository.LoginListener {

    private static final String ACTIVE = "Active";
    private static final String NEXT_BILLING_DATE_PLACEHOLDER = "Next billing date: ";
    private static final String PLAN_STATUS_PLACEHOLDER = "Status: ";
    private static final String NONE = "none";
    private static final String ANNUAL_MEMBERSHIP = "Annual Membership";
    private static final String SEMI_ANNUAL_MEMBERSHIP = "Semi Annual Membership";
    private static final String QUARTERLY_MEMBERSHIP = "Quarterly Membership";
    private static final String MONTHLY_MEMBERSHIP = "Monthly Membership";
    /**
     * Fallback plan name, used when there is no active entitlement, when no package matches its
     * product, or when the package type is not one of the four handled.
     */
    private static final String UNKNOWN_MEMBERSHIP = "Promotional Partnership";

    private LoginRepository loginRepository;
    /**
     * planStatus, nextBillingDate and planName are rebuilt from scratch on every call to their
     * getters; the fields only hold the last result.
     */
    private String planStatus;
    private String nextBillingDate;
    private Store currentStore;
    private String planName;
    private List<Package> availablePackages;
    private Map<String, EntitlementInfo> entitlements;
    private EntitlementInfo upcomingEntitlementInfo;
    /**
     * Set only by fetchOfferingsFromRC; null until customer info with at least one active
     * entitlement arrives, and every display getter checks it first.
     */
    private EntitlementInfo activeEntitlementInfo;
    private Package activePackage;
    private boolean isHigherPlanAvailable;
    private ArrayList<SubscriptionMeta> subscriptionMetas;
    private SubscriptionInfo subscriptionInfo;

    public SubscriptionInfo getSubscriptionInfo() {
        return subscriptionInfo;
    }

    public MutableLiveData<Boolean> getFetchedPurchaseInfo() {
        return fetchedPurchaseInfo;
    }

    public MutableLiveData<Boolean> getFetchedSubscriptionInfo() {
        return fetchedSubscriptionInfo;
    }

    /**
     * Both flags start false and this class only ever sets them to true, so observers see one
     * change per completed fetch.
     */
    private MutableLiveData<Boolean> fetchedPurchaseInfo;
    private MutableLiveData<Boolean> fetchedSubscriptionInfo;

    public MembershipViewModel() {
        // Registers with the shared repository so its subscription results call back into this
        // instance.
        loginRepository = LoginRepository.getInstance();
        loginRepository.addListener(this);
        isHigherPlanAvailable = false;
        fetchedPurchaseInfo = new MutableLiveData<>(false);
        fetchedSubscriptionInfo = new MutableLiveData<>(false);
        availablePackages = new ArrayList<>();
        subscriptionMetas = new ArrayList<>();
        entitlements = new LinkedHashMap<>();
        activeEntitlementInfo = null;
        activePackage = null;
    }

    public void fetchPurchaserInfo() {
        // Failures here are only logged; no flag is set, so fetchedPurchaseInfo stays false.
        Purchases.getSharedInstance().getCustomerInfo(new ReceiveCustomerInfoCallback() {
            @Override
            public void onReceived(@NonNull CustomerInfo customerInfo) {
                Log.d("### RC ###", "Purchaser Info Success");
                fetchOfferingsFromRC(customerInfo);
            }

            @Override
            public void onError(@NonNull PurchasesError error) {
                Log.d("### RC ###", "Purchaser Info Error");
            }
        });
    }

    private void fetchOfferingsFromRC(CustomerInfo customerInfo) {
        // With no active entitlement the chain stops here: activeEntitlementInfo stays null,
        // offerings are not fetched and fetchedPurchaseInfo is not set.
        if (customerInfo.getEntitlements().getActive().isEmpty()) {
            return;
        }
        entitlements = customerInfo.getEntitlements().getActive();

        // When several entitlements report isActive, each one overwrites the previous one, so the
        // last key in the map's iteration order becomes activeEntitlementInfo.
        for (String entitlementIdentifier : customerInfo.getEntitlements().getActive().keySet()) {
            boolean isActive = customerInfo.getEntitlements().getActive().get(entitlementIdentifier).isActive();
            if (isActive) {
                activeEntitlementInfo = customerInfo.getEntitlements().getActive().get(entitlementIdentifier);
            }
        }

        Purchases.getSharedInstance().getOfferings(new ReceiveOfferingsCallback() {
            @Override
            public void onReceived(@NonNull Offerings offerings) {
                ArrayList<String> skuList = new ArrayList<>();
                // canUserUpgrade ignores its arguments, so isHigherPlanAvailable becomes true
                // whenever offerings arrive.
                isHigherPlanAvailable = canUserUpgrade(entitlements, offerings.getCurrent().getAnnual());
                availablePackages = offerings.getCurrent().getAvailablePackages();
                for (Package aPackage : availablePackages) {
                    // Collects one SKU per package of the current offering, in package order, as
                    // the request for subscription metadata.
                    skuList.add(aPackage.getProduct().getSku());
                }
                fetchSubscriptionMeta(skuList);
            }

            @Override
            public void onError(@NonNull PurchasesError error) {
                Log.d("### RC ###", "Purchaser Info Error");
            }
        });
    }

    public String getPlanStatus() {
        // Example: an active, renewing plan gives "Status: Active". An active plan that won't
        // renew gives "Status: Active, " plus the expiration date in MMM d, yyyy form. No
        // entitlement gives just "Status: ".
        planStatus = PLAN_STATUS_PLACEHOLDER;
        if (activeEntitlementInfo == null) {
            return planStatus;
        }
        if (activeEntitlementInfo.isActive()) {
            planStatus += ACTIVE;
        }
        if (!activeEntitlementInfo.getWillRenew()) {
            Date expirationDate = activeEntitlementInfo.getExpirationDate();
            String date = displayDate(expirationDate);
            planStatus += ", " + date;
        }
        return planStatus;
    }

    public boolean getisRenew() {
        if (activeEntitlementInfo == null) {
            return false;
        }
        return activeEntitlementInfo.getWillRenew();

    }

    /**
     * Matches the active entitlement's product identifier against package SKUs and maps the first
     * matching package's type to a name; for example, a SIX_MONTH package yields "Semi Annual
     * Membership".
     */
    public String getPlanName() {
        planName = UNKNOWN_MEMBERSHIP;
        if (activeEntitlementInfo == null) {
            return planName;
        }
        if (availablePackages != null && availablePackages.size() > 0) {
            for (Package aPackage : availablePackages) {
                if (aPackage.getProduct().getSku().equals(activeEntitlementInfo.getProductIdentifier())) {
                    switch (aPackage.getPackageType()) {
                        case MONTHLY:
                            planName = MONTHLY_MEMBERSHIP;
                            break;
                        case ANNUAL:
                            planName = ANNUAL_MEMBERSHIP;
                            break;
                        case SIX_MONTH:
                            planName = SEMI_ANNUAL_MEMBERSHIP;
                            break;
                        case THREE_MONTH:
                            planName = QUARTERLY_MEMBERSHIP;
                            break;
                        default:
                            planName = UNKNOWN_MEMBERSHIP;
                    }
                    break;
                }
            }

            // A non-empty Stripe plan nickname from subscriptionInfo overrides the package-derived
            // name, but this check runs only when availablePackages is non-empty.
            if (subscriptionInfo != null && subscriptionInfo.getStripe() != null && !TextUtils.isEmpty(subscriptionInfo.getStripe().getCurrentPlanNickname())) {
                planName = subscriptionInfo.getStripe().getCurrentPlanNickname();
            }

            return planName;
        }
        return planName;
    }

    public String getNextBillingDate() {
        nextBillingDate = NEXT_BILLING_DATE_PLACEHOLDER;
        if (activeEntitlementInfo == null) {
            return nextBillingDate;
        }
        // A date is shown only for an entitlement that is both active and renewing; otherwise the
        // result is "Next billing date: none".
        if (activeEntitlementInfo.isActive() && activeEntitlementInfo.getWillRenew()) {
            Date expirationDate = activeEntitlementInfo.getExpirationDate();
            String date = displayDate(expirationDate);
            nextBillingDate += date;
        } else {
            nextBillingDate += NONE;
        }
        return nextBillingDate;
    }

    public Store getCurrentStore() {
        // Without an entitlement this returns whatever store an earlier call cached, which is null
        // if no earlier call found one.
        if (activeEntitlementInfo == null) {
            return currentStore;
        }
        currentStore = activeEntitlementInfo.getStore();
        return currentStore;
    }

    // Upgrades are always offered.
    private boolean canUserUpgrade(Map<String, EntitlementInfo> entitlements, Package annualPackage) {
        return true;
    }

    private String displayDate(Date date) {
        // The pattern gives an abbreviated month name, an unpadded day and a four-digit year.
        return (String) DateFormat.format("MMM d, yyyy", date);
    }

    private void fetchSubscriptionMeta(ArrayList<String> skuList) {
        // If the repository is null, no request is made and fetchedPurchaseInfo is raised at once,
        // letting observers proceed with the package data already held.
        if (loginRepository == null) {
            fetchedPurchaseInfo.setValue(true);
            return;
        }
        loginRepository.fetchSubscriptionMeta(skuList);
    }

    @Override
    public void gotSubscriptionMeta(ArrayList<SubscriptionMeta> subscriptionMeta) {
        // A null list keeps the previously held metadata, but the flag is still set to true so
        // observers know the chain finished.
        if(subscriptionMeta != null){
            this.subscriptionMetas=subscriptionMeta;
        }
        fetchedPurchaseInfo.setValue(true);
    }

    public void fetchSubscriptionInfo() {
        if (loginRepository == null) {
            return;
        }
        loginRepository.fetchSubscriptionInfo();
    }

    @Override
    public void gotSubscriptionInfo(SubscriptionInfo subscriptionInfo) {
        // A null result is ignored and fetchedSubscriptionInfo is not raised, so getPlanName keeps
        // the package-derived name.
        if (subscriptionInfo == null) {
            return;
        }
        this.subscriptionInfo = subscriptionInfo;
        fetchedSubscriptionInfo.setValue(true);
    }

    @Override
    public void gotProfile(boolean isProfileFetchCompleted) {

    }

    @Override
    public void verifiedEmailByRepository(EmailVerification emailVerification) {

    }

    @Override
    public void resetPasswordCompleted(ResetPassword.Response response) {

    }

    @Override
    public void changedLoginResultOnRepository(Result<LoggedInUser> loginResult) {

    }

    @Override
    public void errorThrown(Exception e) {

    }

}
