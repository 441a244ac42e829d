/*
 * Shows a bottom sheet of subscription plans sold through RevenueCat, and closes itself once the
 * user has an active entitlement. onCreateView wires the close and restore buttons, then starts
 * two independent requests: one checks the current customer info and dismisses the sheet if the
 * user is already subscribed, the other fetches the current offering and builds one clickable row
 * per package into the plan list. A row tap purchases that package; on success the shared user is
 * marked subscribed, the LoginViewModel is told, analytics traits are recorded and the sheet
 * dismisses. Subscription ids gathered by the restore button sit in a list that rows check when
 * they are built, and onViewCreated forces the sheet fully open.
 */
package com.calmelin.fitness.views.fragments;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import com.facebook.FacebookSdk;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.calmelin.fitness.R;
import com.calmelin.fitness.repositories.LoginRepository;
import com.calmelin.fitness.utils.SegmentTracking;
import com.calmelin.fitness.viewmodels.LoginViewModel;
import com.calmelin.fitness.viewmodels.ViewModelFactory;
import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.Offerings;
import com.revenuecat.purchases.Package;
import com.revenuecat.purchases.Purchases;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.interfaces.PurchaseCallback;
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback;
import com.revenuecat.purchases.interfaces.ReceiveOfferingsCallback;
import com.revenuecat.purchases.models.StoreProduct;
import com.revenuecat.purchases.models.StoreTransaction;
import com.segment.analytics.Analytics;
import com.segment.analytics.Traits;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.joda.time.DateTime;
import org.json.JSONObject;
import org.threeten.bp.Period;
import org.threeten.bp.temporal.ChronoUnit;

public class SubscriptionAlertFragment extends BottomSheetDialogFragment{

    /**
     * Bottom margin, in pixels, given to every plan row except the last.
     */
    private final int bottomMargin = 32;
    private List<Package> availablePackages;
    /**
     * Filled by the restore response with the keys of the subscriber's subscriptions; a product id
     * found here loses its trial badge when its row is built.
     */
    private ArrayList<String> previouslyPurchasedProducts;
    private LoginViewModel viewModel;

    public SubscriptionAlertFragment() {
        previouslyPurchasedProducts = new ArrayList<>();
    }

    public static SubscriptionAlertFragment newInstance() {
        return new SubscriptionAlertFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // An application context, not tied to this fragment, is used for the toasts shown from
        // asynchronous callbacks.
        final Context context = FacebookSdk.getApplicationContext();
        // Scoped to this fragment and used only to report a completed purchase.
        viewModel = new ViewModelProvider(this, new ViewModelFactory()).get(LoginViewModel.class);
        View v = inflater.inflate(R.layout.fragment_subscription_alert, container, false);

        //Click listener for the close button
        v.findViewById(R.id.close_clicable_textView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SubscriptionAlertFragment.this.dismiss();
            }
        });

        //Click listener for the Restore purchase button
        v.findViewById(R.id.restore_purchase_clicable).setOnClickListener(v2 -> {
            Toast.makeText(context, "Restoring purchase...", Toast.LENGTH_SHORT).show();
            // restorePurchases answers asynchronously; the sheet stays open unless the restored
            // customer has an active entitlement.
            Purchases.getSharedInstance().restorePurchases(new ReceiveCustomerInfoCallback() {
                @Override
                public void onReceived(@NonNull CustomerInfo customerInfo) {

                    try {
                        // Reads subscriber.subscriptions from the raw JSON; if any level is
                        // missing the exception is recorded and logged, and the entitlement check
                        // below still runs.
                        JSONObject rawData = customerInfo.getRawData();
                        Iterator<String> iterator = rawData.getJSONObject("subscriber").getJSONObject("subscriptions").keys();
                        while (iterator.hasNext()) {
                            String key = iterator.next();
                            previouslyPurchasedProducts.add(key);
                        }
                    } catch (Exception e){
                        FirebaseCrashlytics.getInstance().recordException(e);
                        Log.d("SUBSCRIPTIONS", "Couldn't retrieve previously purchased subscriptions" + "\n" + e.toString());
                    }

                    // Entitlements and the active map are null-checked before the emptiness test;
                    // with no active entitlement nothing is shown beyond the earlier toast.
                    if (customerInfo.getEntitlements() != null && customerInfo.getEntitlements().getActive() != null &&
                        !customerInfo.getEntitlements().getActive().isEmpty()) {
                        Toast.makeText(context, "Restored", Toast.LENGTH_SHORT).show();
                        LoginRepository.getInstance().getUser().setSubscribed(true);
                        SubscriptionAlertFragment.this.dismiss();
                    }
                }

                @Override
                public void onError(@NonNull PurchasesError purchasesError) {
                    // Every restore error gives the same generic toast; the error's detail is not
                    // shown.
                    Toast.makeText(context, "Error!", Toast.LENGTH_SHORT).show();
                }
            });
        });

        //Dynamic populated list of plans to be given to the user
        final LinearLayout linearLayout = v.findViewById(R.id.list_of_plans_linear);
        // Two parameter objects exist so only the last row lacks a bottom gap; every row shares
        // one of the two.
        final LinearLayout.LayoutParams topButtonParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        topButtonParams.bottomMargin = bottomMargin;
        final LinearLayout.LayoutParams bottomButtonParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        // Runs alongside the offerings request; if the user is already entitled the sheet
        // dismisses itself, whether or not plan rows were added yet. Errors are ignored.
        Purchases.getSharedInstance().getCustomerInfo(new ReceiveCustomerInfoCallback() {
            @Override
            public void onReceived(@NonNull CustomerInfo customerInfo) {
                if(customerInfo.getEntitlements() != null && customerInfo.getEntitlements().getActive() != null &&
                        !customerInfo.getEntitlements().getActive().isEmpty()){
                    Toast.makeText(FacebookSdk.getApplicationContext(), "Already Subscribed", Toast.LENGTH_SHORT).show();
                    LoginRepository.getInstance().getUser().setSubscribed(true);
                    SubscriptionAlertFragment.this.dismiss();
                }
            }
            @Override
            public void onError(@NonNull PurchasesError purchasesError) { }
        });

        Purchases.getSharedInstance().getOfferings(new ReceiveOfferingsCallback() {
            @Override
            public void onReceived(@NonNull Offerings offerings) {
                // Only the current offering is used; without one no rows are built and the list
                // stays empty.
                if (offerings.getCurrent() != null) {
                    availablePackages = offerings.getCurrent().getAvailablePackages();
                    for(int i = 0; i < availablePackages.size(); i++) {
                        StoreProduct product = availablePackages.get(i).getProduct();
                        // Each row is a new ConstraintLayout with the plan button layout inflated
                        // into it, using the application context.
                        ConstraintLayout linearItem = new ConstraintLayout(FacebookSdk.getApplicationContext());
                        inflater.inflate(R.layout.subscription_plan_button, linearItem);
                        String interval = " / ";
                        String billedInterval = "";
                        String freeTrialText = "";

                        // The package type picks the suffix and billing word, e.g. MONTHLY shows
                        // the price followed by " / MONTH" and sets "monthly".
                        switch (availablePackages.get(i).getPackageType()) {
                            case MONTHLY:
                                ((TextView) linearItem.findViewById(R.id.plan_price_textView)).setText(product.getPrice() + interval + "MONTH");
                                billedInterval = "monthly";
                                break;
                            case THREE_MONTH:
                                ((TextView) linearItem.findViewById(R.id.plan_price_textView)).setText(product.getPrice() + interval + "QUARTER");
                                billedInterval = "quarterly";
                                break;
                            case SIX_MONTH:
                                ((TextView) linearItem.findViewById(R.id.plan_price_textView)).setText(product.getPrice() + interval + "SIX MONTHS");
                                billedInterval = "semi yearly";
                                break;
                            case ANNUAL:
                                ((TextView) linearItem.findViewById(R.id.plan_price_textView)).setText(product.getPrice() + interval + "YEAR");
                                billedInterval = "yearly";
                                break;
                            // Other package types show the type's own name after the slash and
                            // leave billedInterval empty, so the billed text ends right after
                            // "billed".
                            default:
                                ((TextView) linearItem.findViewById(R.id.plan_price_textView)).setText(product.getPrice() + interval + availablePackages.get(i).getPackageType());
                        }

                        //Check for Free trial
                        boolean appliesForTrial = !product.getSubscriptionOptions().getFreeTrial().equals("");
                        // The badge background is removed when there is no trial or the product id
                        // is among the restored subscriptions; freeTrialText then stays empty.
                        if(!appliesForTrial || previouslyPurchasedProducts.contains(product.getId())) {
                            ((TextView)linearItem.findViewById(R.id.trial_period_textView)).setBackgroundResource(0);
                        } else {
                            String period = product.getSubscriptionOptions()
                                    .getFreeTrial().getFreePhase().getBillingPeriod().getIso8601();
                            // Period.parse reads ISO 8601 text such as P1M or P7D; a week form
                            // like P1W is stored as 7 days.
                            Period trialPeriod = Period.parse(period);
                            int months = (int) trialPeriod.get(ChronoUnit.MONTHS);
                            int days = (int) trialPeriod.get(ChronoUnit.DAYS);

                            // Months win when nonzero, else days are used, e.g. P1M gives "with
                            // 1-MONTH FREE TRIAL," and P7D gives "with 7-DAY FREE TRIAL,".
                            if(months != 0)
                                freeTrialText = "with " + months + "-MONTH FREE TRIAL,";
                            else freeTrialText = "with " + days + "-DAY FREE TRIAL,";
                        }
                        ((TextView)linearItem.findViewById(R.id.trial_period_textView)).setText(freeTrialText);

                        //Set the billing interval for a trial user
                        String billed_interval_text = "then billed " + billedInterval;
                        // With a trial the text continues the badge, e.g. "then billed yearly";
                        // without one it stands alone as "Billed yearly".
                        if(!appliesForTrial)
                            billed_interval_text = "Billed " + billedInterval;
                        ((TextView)linearItem.findViewById(R.id.billed_interval_textView)).setText(billed_interval_text);


                        if (product.getDescription().toLowerCase().indexOf("Best Value".toLowerCase()) != -1) {
                            System.out.println("I found the keyword");
                        }
                        //Implementing on click functionality for the purchase button
                        final int index = i;
                        linearItem.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Purchases the package at this row's index in availablePackages,
                                // the list taken from the current offering.
                                Purchases.getSharedInstance().purchasePackage(getActivity(), availablePackages.get(index),
                                        new PurchaseCallback() {
                                    @Override
                                    public void onCompleted(@NonNull StoreTransaction storeTransaction,
                                                            @NonNull CustomerInfo customerInfo) {
                                        // A completed transaction counts as a purchase only when
                                        // some entitlement is active; otherwise it is tracked as a
                                        // failure and the sheet stays open.
                                        if (customerInfo.getEntitlements() != null && customerInfo.getEntitlements().getActive() != null &&
                                                !customerInfo.getEntitlements().getActive().isEmpty()) {
                                            Toast.makeText(context, "Purchase made", Toast.LENGTH_LONG).show();
                                            LoginRepository.getInstance().getUser().setSubscribed(true);
                                            viewModel.purchaseMade();
                                            SegmentTracking.subscriptionSuccess(context, customerInfo);

                                            //Identifying the subscription traits to user
                                            Traits trait = new Traits();
                                            // Identifies the user with a start time of now and an
                                            // end date looked up in the expiration dates by the
                                            // package product's SKU.
                                            trait.put("subscription_start_date", DateTime.now());
                                            trait.put("subscription_end_date", new DateTime(customerInfo.getAllExpirationDatesByProduct().get(availablePackages.get(index).getProduct().getSku())));
                                            trait.put("subscription_plan", availablePackages.get(index).getProduct().getSku());
                                            trait.put("subscription_status", "active");
                                            Analytics.with(FacebookSdk.getApplicationContext()).identify(trait);

                                            SubscriptionAlertFragment.this.dismiss();
                                        } else {
                                            Toast.makeText(context, "No purchase", Toast.LENGTH_LONG).show();
                                            SegmentTracking.subscriptionFailure(context, customerInfo);
                                        }
                                    }

                                    @Override
                                    public void onError(@NonNull PurchasesError purchasesError, boolean b) {
                                        // Errors are tracked as failures without customer info; no
                                        // toast is shown and the sheet stays open.
                                        SegmentTracking.subscriptionFailure(context, null);
                                    }
                                });
                            }
                        });

                        // The last row uses the params without a margin, e.g. with three packages
                        // the first two get a 32 pixel gap below them and the third none.
                        if(i == availablePackages.size() - 1) {
                            linearLayout.addView(linearItem, bottomButtonParams);
                        }
                        else {
                            linearLayout.addView(linearItem, topButtonParams);
                        }
                    }
                }
            }

            @Override
            public void onError(@NonNull PurchasesError purchasesError) {
                Toast.makeText(context, "Could not fetch subscriptions plans", Toast.LENGTH_LONG).show();
            }
        });

        return v;
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Once laid out, fully expands the bottom sheet and removes its peek height.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Before Jelly Bean the removal method had the older name
                // removeGlobalOnLayoutListener.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                    view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                } else {
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
                // getDialog is cast to BottomSheetDialog, the dialog a BottomSheetDialogFragment
                // creates, and the sheet's container is found by the Material id.
                BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
                FrameLayout bottomSheet = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
                BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                // With a peek height of 0 the collapsed state shows none of the sheet.
                behavior.setPeekHeight(0);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sends a screen event on every resume, not only the first display.
        Analytics.with(getContext()).screen("Neou.EventTrigger");
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }


    @Override
    public void onDetach() {
        super.onDetach();
    }
}
