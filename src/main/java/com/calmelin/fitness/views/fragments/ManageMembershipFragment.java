/*
 * Shows a membership-management screen whose content depends on the store name passed in the
 * fragment arguments. newInstance packs the store and renew flag into a Bundle, onCreate reads
 * them and gets a LoginViewModel, and onCreateView hides every store section before revealing the
 * one that matches. On the Play Store path, offerings and then customer info are fetched in nested
 * Purchases callbacks, which collect the packages that differ from the active entitlement and ask
 * the view model for their metadata. An observer then renders an image or a price card for each
 * one, and each entry starts a product-change purchase. availablePackages and
 * previouslyPurchasedProducts are filled by those callbacks and read later by the observer and the
 * card builder, so rendering depends on the fetch having run first.
 */
package com.calmelin.fitness.views.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.calmelin.fitness.R;
import com.calmelin.fitness.databinding.FragmentManageMembershipBinding;
import com.calmelin.fitness.viewmodels.LoginViewModel;
import com.calmelin.fitness.viewmodels.ViewModelFactory;
import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.EntitlementInfo;
import com.revenuecat.purchases.Offerings;
import com.revenuecat.purchases.Package;
import com.revenuecat.purchases.Purchases;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.UpgradeInfo;
import com.revenuecat.purchases.interfaces.ProductChangeCallback;
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback;
import com.revenuecat.purchases.interfaces.ReceiveOfferingsCallback;
import com.revenuecat.purchases.models.StoreProduct;
import com.revenuecat.purchases.models.StoreTransaction;

import java.util.ArrayList;
import java.util.Currency;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;
import org.threeten.bp.temporal.ChronoUnit;

public class ManageMembershipFragment extends Fragment {
    /**
     * Argument keys written by newInstance and read back in onCreate.
     */
    private static final String CURRENT_STORE = "current_store";
    private static final String ISRENEW_STATUS = "isrenew_status";
    /**
     * Title text that customize_toolbar puts in the toolbar.
     */
    private static final String MEMBERSHIP = "MEMBERSHIP";
    /**
     * Label that the observer inserts above the plan entries when showAnnualCardToUpgrade is true.
     */
    private static final String UPGRADE_TEXT = "Upgrade to an Annual Membership to Save!";

    /**
     * Read from the arguments and upper-cased in onCreateView to choose a screen, so it has to be
     * set by the time the view is created.
     */
    private String mCurrentStore;
    private FragmentManageMembershipBinding binding;
    private LoginViewModel viewModel;
    /**
     * Filled from the raw customer info on each Play Store fetch. Listed ids get no free-trial
     * text and no promotional image.
     */
    private ArrayList<String> previouslyPurchasedProducts = new ArrayList<>();
    /**
     * Packages of the current offering, assigned in the offerings callback. The observer and
     * dynamically_render_buttons index into this list, so it must be assigned before they run.
     */
    private List<Package> availablePackages;
    /**
     * Controls whether the cancel link appears on the Play Store screen.
     */
    private boolean isRenew;

    /**
     * Stores the values in the argument Bundle so that a fragment recreated by the framework gets
     * the same store and renew flag back in onCreate.
     */
    public static ManageMembershipFragment newInstance(String currentStore, boolean isRenew) {
        ManageMembershipFragment fragment = new ManageMembershipFragment();
        Bundle b = new Bundle();
        b.putString(CURRENT_STORE, currentStore);
        b.putBoolean(ISRENEW_STATUS, isRenew);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, mCurrentStore stays null and isRenew stays false.
        if (getArguments() != null) {
            mCurrentStore = getArguments().getString(CURRENT_STORE);
            isRenew = getArguments().getBoolean(ISRENEW_STATUS);
        }
        ViewModelFactory viewModelFactory = new ViewModelFactory();
        // Scoped to this fragment, so the same instance is used by fetchSubscriptionMeta and by
        // the observer that reads its LiveData.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to container. The root is returned at the end for the
        // framework to add.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_manage_membership, container, false);
        customize_toolbar();
        // Every store-specific section starts hidden so that only the sections for the chosen
        // store become visible below.
        binding.listOfPlansLinear.setVisibility(View.GONE);
        binding.viewAllOptions.setVisibility(View.GONE);
        binding.viewAllOptionsAppStore.setVisibility(View.GONE);
        binding.viewAllOptionsWeb.setVisibility(View.GONE);
        binding.viewAllOptionsPromoStore.setVisibility(View.GONE);

         // Upper-casing makes the match case-insensitive. Any value other than the three listed
         // names goes to the promo screen.
         switch (mCurrentStore.toUpperCase()) {
            case "STRIPE":
                showStripeScreen();
                break;
             case "PLAY_STORE":
                 showPlayStoreScreen();
                 break;
             case "APP_STORE":
                 showAppStoreScreen();
                 break;
             default:
                 showPromoScreen();

        }

        return binding.getRoot();
    }

    /**
     * Only reveals a static section. Nothing is fetched for this store.
     */
    private void showPromoScreen() {
        binding.viewAllOptionsPromoStore.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the web-subscription steps and turns part of the text into a link that opens the site
     * in a browser.
     */
    private void showStripeScreen() {
        binding.viewAllOptionsWeb.setVisibility(View.VISIBLE);
        // Make "Tap here" clickable inside binding.textView5
        SpannableString ss = new SpannableString("                 \nIn order to proceed, follow these steps:                 \n\n1. Tap here to open Fitora on your browser, or visit fitora.example.                 \n\n2. Sign in if requested                 \n\n3. Under My Account, select “Subscriptions”                 \n\nYour subscription will show as “Active” inside Fitora until your subscription period is over, but you won’t receive any further charges. Cancel before proceeding.                 \n\nIf you are in your free trial period, you haven’t been charged.");
        // Tapping sends an ACTION_VIEW intent for the URL, so the system chooses which app handles
        // it.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                Intent intent = new Intent (Intent.ACTION_VIEW , Uri.parse("http://www.fitora.example"));
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.colorAccentLight));
                ds.setUnderlineText(false);
            }
        };
        // The offsets 80 to 88 are fixed character positions in the string above. Editing any text
        // before them moves the link off the intended words.
        ss.setSpan(clickableSpan, 80,88, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE );
        binding.textView5.setText(ss);
        // Without LinkMovementMethod the TextView doesn't pass taps to the ClickableSpan.
        binding.textView5.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Only reveals a static section. Nothing is fetched for this store.
     */
    private void showAppStoreScreen() {
        binding.viewAllOptionsAppStore.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the plan list and, for renewing users, the cancel link. It then starts the
     * asynchronous fetch that fills the list.
     */
    private void showPlayStoreScreen() {
        binding.listOfPlansLinear.setVisibility(View.VISIBLE);
        binding.viewAllOptions.setVisibility(View.VISIBLE);
        if(isRenew){
            binding.cancelText.setVisibility(View.VISIBLE);
        }
        else{
            binding.cancelText.setVisibility(View.GONE);
        }

        binding.cancelText.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Replaces the host's fragment_container with the cancel feedback screen and adds
                // the change to the back stack, so Back returns to this screen.
                getActivity().getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.fragment_container, new CancelFeedbackFragment())
                        .addToBackStack(null)
                        .commit();
            }
        });

        // Offerings are fetched first because the customer-info handling below needs
        // availablePackages and the annual package. When there is no current offering, nothing is
        // rendered and no message is shown.
        Purchases.getSharedInstance().getOfferings(new ReceiveOfferingsCallback() {
            @Override
            public void onReceived(@NonNull Offerings offerings) {
                if (offerings.getCurrent() != null) {

                    availablePackages = offerings.getCurrent().getAvailablePackages();
                    Package annualPackage = offerings.getCurrent().getAnnual();

                    Purchases.getSharedInstance().getCustomerInfo(new ReceiveCustomerInfoCallback() {
                        @Override
                        public void onReceived(@NonNull CustomerInfo customerInfo) {

                            // capture previously purchased products
                            try {
                                // Every key under subscriber.subscriptions in the raw JSON is
                                // recorded as a previously purchased product id. Repeated fetches
                                // append to the same list.
                                JSONObject subscriptions = customerInfo.getRawData()
                                    .getJSONObject("subscriber")
                                    .getJSONObject("subscriptions");

                                Iterator<String> iterator = subscriptions.keys();

                                while(iterator.hasNext()) {
                                    String s = iterator.next();
                                    previouslyPurchasedProducts.add(s);
                                }
                            }
                            catch (Exception e) {
                                // Missing keys or parse errors are reported to Crashlytics and
                                // logged. Ids added before the failure stay in the list, and
                                // rendering continues.
                                FirebaseCrashlytics.getInstance().recordException(e);
                                Log.d("SUBSCRIPTIONS", "Couldn't retrieve previously purchased subscriptions\n" + e.toString());
                            }

                            // boolean to define if "Upgrade to an Annual Membership to Save!" should appear
                            final boolean[] showAnnualCardToUpgrade = {true};
                            // Set when any offered package's product equals the product of an
                            // active entitlement.
                            boolean hasActiveMembership = false;
                            // After the loops this holds the product id of the last active
                            // entitlement visited. It is used as the old product in the upgrade
                            // info.
                            String activeEntitlement = "";
                            // A package's sku is added once for each active entitlement that
                            // doesn't match it. With two active entitlements, a non-matching sku
                            // can appear twice; with none, the list stays empty.
                            ArrayList<String> upgradableProductsIds = new ArrayList<>();

                            Map<String, EntitlementInfo> activeEntitlements = customerInfo.getEntitlements().getActive();
                            Set<String> keys = customerInfo.getEntitlements().getActive().keySet();

                            // determine if upgrade to annual should be shown at all or not
                            for (Package pack : availablePackages) {
                                for (String key : keys) {
                                    // Example: packages Monthly M and Annual A, one active
                                    // entitlement on M. M matches, so hasActiveMembership becomes
                                    // true. A doesn't, so upgradable is [A]. M differs from A, so
                                    // the label stays on. If the entitlement is on A instead,
                                    // upgradable is [M] and the label is off.
                                    if (!activeEntitlements.get(key).getProductIdentifier().equals(pack.getProduct().getSku())) {
                                        upgradableProductsIds.add(pack.getProduct().getSku());
                                    }
                                    else {
                                        hasActiveMembership = true;
                                    }

                                    activeEntitlement = activeEntitlements.get(key).getProductIdentifier();
                                    // An active entitlement on the annual product turns off the
                                    // upgrade label. The check depends only on the entitlement, so
                                    // it gives the same result for every package.
                                    if (activeEntitlements.get(key).getProductIdentifier().equals(annualPackage.getProduct().getSku())) {
                                        showAnnualCardToUpgrade[0] = false;
                                    }
                                }
                            }
                            // When no offered package matches an active entitlement, the label is
                            // turned off, and the observer then hides the whole list.
                            if(!hasActiveMembership){
                                showAnnualCardToUpgrade[0] = false;
                            }
                            // Requests metadata for the upgradable ids. The result arrives through
                            // the LiveData observed in setupObservers_PLAYSTORE.
                            viewModel.fetchSubscriptionMeta(upgradableProductsIds);
                            setupObservers_PLAYSTORE(activeEntitlement, upgradableProductsIds, showAnnualCardToUpgrade[0]);
                        }
                        // Errors are ignored here, so the plan list stays visible but without
                        // entries and no message is shown.
                        @Override
                        public void onError(@NonNull PurchasesError error) {
                        }
                    });
                }

            }
            @Override
            public void onError(@NonNull PurchasesError error) {
                // Only failures in the offerings fetch produce user feedback.
                Toast.makeText(getContext(), "Could not fetch subscriptions plans", Toast.LENGTH_LONG).show();
            }

        });
    }

    /**
     * On each non-null metadata emission, adds one entry per upgradable id. An image is used when
     * a metadata entry's plan equals the product id and the package at the same loop position in
     * availablePackages is priced in USD. Otherwise a price card is added. The observer is tied to
     * the view lifecycle, so it stops when the view is destroyed.
     */
    private void setupObservers_PLAYSTORE(String activeEntitlement, ArrayList<String> upgradableProductsIds,  Boolean showAnnualCardToUpgrade) {

        viewModel.getSubscriptionMetaMutableLiveData().observe(getViewLifecycleOwner(), metas -> {

            // Skips null emissions so nothing is drawn before metadata is available.
            if (metas == null) {
                return;
            }
            LinearLayout ll = binding.listOfPlansLinear;
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // LayoutParams margins are in raw pixels, not dp.
            params.bottomMargin = 32;
            LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            Context context = getContext();
            // Captured as final because the click listeners need the activity to launch the
            // purchase flow.
            final Activity activity = getActivity();

            Package selectedPackage = null;
            int packageIndex = 0;
            // For each id, the inner loop picks the first package whose sku equals it.
            // packageIndex is what the card builder uses to find that package.
            for (int i = 0; i< upgradableProductsIds.size(); i++) {
                // find package by product id; keeps the previous one if none matches
                for (int j=0; j< availablePackages.size(); j++) {
                        if(availablePackages.get(j).getProduct().getSku().equals(upgradableProductsIds.get(i))) {
                            selectedPackage = availablePackages.get(j);
                            packageIndex = j;
                            break;
                        }
                }

                // determine if we already have an image for this offer
                String checkString = selectedPackage.getProduct().getSku();
                // True when any metadata entry's plan equals the selected package's sku.
                boolean productMetaDataAvailableInCMS = false;
                for (int j=0; j< metas.size(); j++) {
                    if (metas.get(j).getPlan().equals(checkString)) {
                        productMetaDataAvailableInCMS = true;
                        break;
                    }
                }
                // Final copy so the anonymous click listener can capture the package chosen in
                // this iteration.
                final Package finalSelectedPackage = selectedPackage;
                // Google Play proration mode 4
                final UpgradeInfo upgradeInfo = new UpgradeInfo(activeEntitlement, 4);
                if (productMetaDataAvailableInCMS && isCurrencyInUSD(availablePackages.get(i).getProduct())) {
                    ImageView imageView = new ImageView(context);
                    // Together with FIT_CENTER, this keeps the image's aspect ratio inside the
                    // full-width slot.
                    imageView.setAdjustViewBounds(true);
                    imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);

                    // Starts with the 282-wide image that includes the offer. It switches to the
                    // image without the offer when that URL is empty or the product is in
                    // previouslyPurchasedProducts.
                    String imageUrl = metas.get(i).getWithOffer().get_282wide();
                    // Check if user is eligible for promotion
                    if(imageUrl.equals("") || previouslyPurchasedProducts.contains(checkString)) {
                        imageUrl = metas.get(i).getWithoutOffer().get_282wide();
                    }

                    // Glide loads the image asynchronously, so the view is added empty and filled
                    // in when the download finishes.
                    Glide
                            .with(context).
                            load(imageUrl)
                            .into(imageView);

                    imageView.setOnClickListener(new android.view.View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Purchases the package as a change from activeEntitlement. Success is
                            // judged by the returned customer info having any active entitlement,
                            // which shows a toast and hides the plan list.
                            Purchases.getSharedInstance().purchasePackage(activity, finalSelectedPackage, upgradeInfo, new ProductChangeCallback() {
                                @Override
                                public void onCompleted(@Nullable StoreTransaction purchase, @NonNull CustomerInfo customerInfo) {
                                    if(customerInfo.getEntitlements() != null && customerInfo.getEntitlements().getActive() != null && !customerInfo.getEntitlements().getActive().isEmpty()){
                                        Toast.makeText(context, "Purchase made", Toast.LENGTH_LONG).show();
                                        binding.listOfPlansLinear.setVisibility(View.GONE);
                                    }
                                }

                                // Errors and user cancellation are ignored, and the list stays as
                                // it was.
                                @Override
                                public void onError(@NonNull PurchasesError error, boolean userCancelled) {
                                }
                            });
                        }
                    });
                    ll.addView(imageView, params);
                } else {
                    // Uses a generated price card for the package found at packageIndex.
                    dynamically_render_buttons(packageIndex, null, context, null, getLayoutInflater(), activity, params, params2, ll, upgradeInfo);
                }
            }

            // render a label to upgrade to annual
            if (showAnnualCardToUpgrade  ) {
                TextView textView = new TextView(context);
                textView.setText(UPGRADE_TEXT);
                textView.setTextAppearance(context, R.style.BlueHeaderTitle16);
                ll.addView(textView, 0, params);
            } else {
                ll.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Compares the price's ISO 4217 code exactly. For example, a EUR price returns false, which
     * sends that entry to the card path.
     */
    private boolean isCurrencyInUSD(StoreProduct product) {
        String currency = product.getPrice().getCurrencyCode();
        return currency.equals("USD");
    }

    /**
     * Builds a price card for availablePackages at index from subscription_plan_card. It fills in
     * the period, trial, currency symbol, whole price and cents, and makes a tap on the card start
     * the purchase with the given upgrade info.
     */
    private void dynamically_render_buttons(int index, final StoreProduct product, Context context, ConstraintLayout constraintLayout, LayoutInflater inflater, Activity activity, LinearLayout.LayoutParams params, LinearLayout.LayoutParams params2, LinearLayout ll, UpgradeInfo upgradeInfo) {

        StoreProduct currentProduct = availablePackages.get(index).getProduct();
        ConstraintLayout card = new ConstraintLayout(context);
        inflater.inflate(R.layout.subscription_plan_card, card);
        String planPeriod = "";
        String periodIdentifier = "";
        String trialTime= "";
        // Maps the package type to display strings. For any other type, the label uses the enum's
        // name and periodIdentifier stays empty, so the billed line reads "- billed  -".
        switch(availablePackages.get(index).getPackageType()) {
            case MONTHLY:
                planPeriod = "Monthly\nMembership";
                periodIdentifier = "monthly";
                break;
            case THREE_MONTH:
                planPeriod = "Quarterly\nMembership";
                periodIdentifier = "quarterly";
                break;
            case SIX_MONTH:
                planPeriod = "Semi-Annual\nMembership";
                periodIdentifier = "semi yearly";
                break;
            case ANNUAL:
                planPeriod = "Annual\nMembership";
                periodIdentifier = "yearly";
                break;
            default:
                planPeriod = availablePackages.get(index).getPackageType() + "\nMembership";
        }

        ((TextView) card.findViewById(R.id.plan_interval_textView)).setText(planPeriod);

        // The trial text is left blank and its background removed when there is no free trial or
        // the product id is among the previously purchased products.
        if(currentProduct.getSubscriptionOptions().getFreeTrial() == null || previouslyPurchasedProducts.contains(currentProduct.getId())) {
            ((TextView) card.findViewById(R.id.trial_period_textView)).setBackgroundResource(0);
        }
        else {
            String isoTrial = currentProduct.getSubscriptionOptions().getFreeTrial().getFreePhase().getBillingPeriod().getIso8601();
            // Months take priority over days. For example, "P1M" gives "with 1-MONTH FREE TRIAL",
            // and "P7D" has months 0 and days 7, giving "with 7-DAY FREE TRIAL".
            org.threeten.bp.Period freeTrialTime = org.threeten.bp.Period.parse(isoTrial);
            int months = (int) freeTrialTime.get(ChronoUnit.MONTHS);
            int days = (int) freeTrialTime.get(ChronoUnit.DAYS);
            if (months != 0)
                trialTime = "with " + months + "-MONTH FREE TRIAL";
            else
                trialTime = "with " + days + "-DAY FREE TRIAL";
        }

        ((TextView) card.findViewById(R.id.trial_period_textView)).setText(trialTime);
        // Currency.getInstance needs a valid ISO code. The symbol it returns depends on the
        // default locale, so USD can show as "$" or "US$".
        Currency c = Currency.getInstance(currentProduct.getPrice().getCurrencyCode());
        ((TextView) card.findViewById(R.id.plan_currency_textView)).setText(c.getSymbol());
        // Integer division by one million drops the fraction. For example, 9,990,000 micros shows
        // as 9, and the cents come from the formatted string below.
        Long dollars = currentProduct.getPrice().getAmountMicros()/1000000L;
        ((TextView) card.findViewById(R.id.plan_price_textView)).setText(String.valueOf(dollars));

        // Splits the formatted price on dots and shows the part after the first dot, so "$9.99"
        // gives "99". A formatted price with no dot, such as one that uses a comma, shows "00".
        String[] splited= currentProduct.getPrice().getFormatted().split("\\.");
        if (splited.length > 1) {
            ((TextView) card.findViewById(R.id.plan_cents_textView)).setText(splited[1]);
        } else {
            ((TextView) card.findViewById(R.id.plan_cents_textView)).setText("00");
        }


        ((TextView) card.findViewById(R.id.billed_interval_textView)).setText("- billed " + periodIdentifier + " -");
        // Each card captures its own index, so a tap buys that card's package through the same
        // product-change flow and success handling as the image entries.
        card.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Purchases.getSharedInstance().purchasePackage(activity, availablePackages.get(index), upgradeInfo, new ProductChangeCallback() {
                    @Override
                    public void onCompleted(@Nullable StoreTransaction purchase, @NonNull CustomerInfo customerInfo) {
                        if(customerInfo.getEntitlements() != null && customerInfo.getEntitlements().getActive() != null && !customerInfo.getEntitlements().getActive().isEmpty()){
                            Toast.makeText(context, "Purchase made", Toast.LENGTH_LONG).show();
                            binding.listOfPlansLinear.setVisibility(View.GONE);
                        }
                    }
                    @Override
                    public void onError(@NonNull PurchasesError error, boolean userCancelled) {
                    }
                });
            }
        } );
        ll.addView(card, params);

    }

    /**
     * Replaces the host activity's toolbar contents with the icon-and-title layout. It runs during
     * onCreateView, so the fragment must already be attached to an activity that has that toolbar.
     */
    private void customize_toolbar() {
        // customize toolbar
        Toolbar toolbar = getActivity().findViewById(R.id.toolbar);
        // Clears whatever views an earlier screen put in the toolbar, so the inflated layout
        // doesn't stack on top of them.
        toolbar.removeAllViewsInLayout();
        getLayoutInflater().inflate(R.layout.toolbar_icon_title, toolbar);

        View leftIcon = toolbar.findViewById(R.id.left_icon);
        leftIcon.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /* Prevent onClick crash */
                if (getActivity() == null) return;
                // The left icon pops the top back-stack entry, returning to the screen that added
                // this one.
                getActivity().getSupportFragmentManager().popBackStack();
            }
        });

        TextView toolBarTitle = toolbar.findViewById(R.id.toolbar_title);
        // Sets the title text after the layout above is inflated into the toolbar.
        toolBarTitle.setText(MEMBERSHIP);
    }

}
