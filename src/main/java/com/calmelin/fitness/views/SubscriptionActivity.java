/*
 * Acts as the paywall for a logged-in user and sends anyone else straight on through redirectUser.
 * onCreate logs the store customer in under the app user id and records the product ids bought
 * before. If an entitlement is already active it skips the paywall; otherwise it asks for the
 * backend account through ProfileDataSource. gotMyAccount then either redirects a backend
 * subscriber or loads the current offering into availablePackages and requests plan metadata, and
 * the view model observer rebuilds the card list when that metadata arrives. The cards and the
 * start button share selected_item, and a successful purchase or restore ends in redirectUser.
 */
package com.calmelin.fitness.views;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.calmelin.fitness.R;
import com.calmelin.fitness.datasource.ProfileDataSource;
import com.calmelin.fitness.models.Achievement;
import com.calmelin.fitness.provider.models.Account;
import com.calmelin.fitness.provider.models.AgeGroup;
import com.calmelin.fitness.provider.models.FitnessQA;
import com.calmelin.fitness.provider.models.Profile;
import com.calmelin.fitness.provider.models.searchFriends.ActivityTracker;
import com.calmelin.fitness.repositories.LoginRepository;
import com.calmelin.fitness.utils.FirebaseConfig;
import com.calmelin.fitness.utils.SegmentTracking;
import com.calmelin.fitness.viewmodels.LoginViewModel;
import com.calmelin.fitness.viewmodels.ViewModelFactory;
import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.Offerings;
import com.revenuecat.purchases.Package;
import com.revenuecat.purchases.Purchases;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.interfaces.LogInCallback;
import com.revenuecat.purchases.interfaces.PurchaseCallback;
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback;
import com.revenuecat.purchases.interfaces.ReceiveOfferingsCallback;
import com.revenuecat.purchases.models.StoreProduct;
import com.revenuecat.purchases.models.StoreTransaction;
import com.segment.analytics.Analytics;
import com.segment.analytics.Traits;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Currency;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.joda.time.DateTime;
import org.threeten.bp.Period;
import org.threeten.bp.temporal.ChronoUnit;

public class SubscriptionActivity extends AppCompatActivity implements ProfileDataSource.ProfileListener{
    /**
     * Bottom margin, in pixels, placed under every plan card except the last one.
     */
    private final int bottomMargin= 32;

    /**
     * Packages of the current offering, set in gotMyAccount before plan metadata is requested.
     * Position i here matches child i of the plan list layout, which the click handlers and the
     * start button rely on.
     */
    private List<Package> availablePackages;
    private LoginViewModel viewModel;
    /**
     * Product ids taken from the keys of the subscriber's raw subscriptions object; a product
     * listed here gets no free-trial label and no offer image.
     */
    private ArrayList<String> previouslyPurchasedProducts=new ArrayList<>();
    ProfileDataSource profiledataSource;
    /**
     * Index of the chosen plan in availablePackages and among the plan list's children; -1 means
     * nothing has been chosen yet.
     */
    int selected_item=-1;
    /**
     * Set from the AlertDialog intent extra; when true, redirectUser only closes this screen
     * instead of starting another one.
     */
    boolean isAlert= false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscription);
        isAlert=getIntent().getBooleanExtra("AlertDialog",false);
        viewModel=new ViewModelProvider(this, new ViewModelFactory()).get(LoginViewModel.class);
        profiledataSource= new ProfileDataSource();
        // Registered so that the backend account answer requested later arrives in gotMyAccount.
        profiledataSource.addProfileListener(this);
        // When remote config makes subscribing mandatory, the close icon is hidden.
        if(!FirebaseConfig.isSubscribingOptional()){
            findViewById(R.id.close_clickable_icon).setVisibility(View.GONE);
        }


        LinearLayout subscriptions=findViewById(R.id.list_of_plans_linear);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        params.bottomMargin = bottomMargin;
        // Same size as params but with no bottom margin, used for the final card.
        LinearLayout.LayoutParams lastParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if(LoginRepository.getInstance().isLoggedIn()) {
            // Tying the store customer to the app user id makes the entitlements and past
            // purchases those of this account.
            Purchases.getSharedInstance().logIn(LoginRepository.getInstance().getUser().getUserId(), new LogInCallback() {
                @Override
                public void onReceived(@NonNull CustomerInfo customerInfo, boolean created) {
                    try {
                        // Each key under subscriber.subscriptions in the raw JSON is a product id.
                        // A parse failure is reported to Crashlytics and logged, and the list
                        // keeps whatever was collected before it.
                        JSONObject subscriptionsObject = customerInfo.getRawData().getJSONObject("subscriber").getJSONObject("subscriptions");
                        Iterator<String> iterator = subscriptionsObject.keys();
                        while (iterator.hasNext()) {
                            String key = iterator.next();
                            previouslyPurchasedProducts.add(key);
                        }
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                        Log.d("SUBSCRIPTIONS", "Couldn't retrieve previously purchased subscriptions\n" + e.toString());
                    }
                    customerInfo.getEntitlements();
                    customerInfo.getEntitlements().getActive();
                    // Any active entitlement means the user is already paying, so the paywall is
                    // skipped.
                    if (!customerInfo.getEntitlements().getActive().isEmpty()) {
                        Toast.makeText(getApplicationContext(), "Already Subscribed", Toast.LENGTH_SHORT).show();
                        LoginRepository.getInstance().getUser().setSubscribed(true);
                        redirectUser();
                    } else {
                        // Without a store entitlement, the backend account is checked too, asking
                        // for its subscription part; the answer lands in gotMyAccount.
                        Map<String, Boolean> map = new HashMap<>();
                        map.put("subscription", true);
                        profiledataSource.fetchMyAccount(LoginRepository.getInstance().getUser().getToken(), map);
                    }
                }

                @Override
                public void onError(@NonNull PurchasesError purchasesError) {

                }
            });

            SubscriptionActivity activity=this;
            // Runs each time the view model publishes plan metadata; a null value is ignored.
            viewModel.getSubscriptionMetaMutableLiveData().observe(this,(meta) -> {
                if(meta == null){
                    return;
                }
                // Clearing first keeps a repeated emission from appending duplicate cards and
                // keeps child indices equal to package indices.
                subscriptions.removeAllViewsInLayout();
                SegmentTracking.viewPlans(this.getApplicationContext(), getDisplayedProducts(availablePackages));
               ConstraintLayout plan_card = null;
                // Exactly one card is added per package in either branch, so child i of
                // subscriptions belongs to package i.
                for (int i=0;i<availablePackages.size();i++){
                    String invoice_id=availablePackages.get(i).getProduct().getSku();
                    boolean is_offer_available=false;
                    int index=0;
                    // Linear search for the metadata entry whose plan equals the package SKU. On a
                    // match, index points at that entry; otherwise the loop ends with index at
                    // meta.size().
                    for(;index<meta.size();index++){


                        if(meta.get(index).getPlan().equals(invoice_id)) {
                            is_offer_available = true;
                            break;
                        }
                    }

                    // An image card is used only when metadata exists for the SKU and the store
                    // price is in USD. For example, a SKU that has metadata but is priced in EUR
                    // falls through to the price card built by dynamically_render_buttons.
                    if((is_offer_available==true)&&isCurrencyInUSD(availablePackages.get(i).getProduct())){
                        plan_card= new ConstraintLayout(activity);
                        inflater.inflate(R.layout.subscription_image_card, plan_card);
                        CardView plan_card_parent = plan_card.findViewById(R.id.card);
                        ImageView imv = plan_card.findViewById(R.id.imv);
                        plan_card_parent.setBackgroundResource(R.drawable.button_apple_background);
                        String img_url=meta.get(index).getWithOffer().get_282wide();
                        // The offer image is swapped for the plain one when no offer image URL is
                        // given or when the product was bought before, so returning buyers are not
                        // shown the offer.
                        if(img_url.equals("")||previouslyPurchasedProducts.contains(invoice_id))
                            img_url = meta.get(index).getWithoutOffer().get_282wide();

                        Glide.with((Context) activity).load(img_url).into(imv);
                        int finalI=i;
                        // Selecting a card restores the default background on the previously
                        // chosen card, highlights this one, and records its index for the start
                        // button.
                        plan_card.setOnClickListener(View->{
                            if(selected_item>=0) {
                                CardView selected_plan_card_parent = (CardView) ((ConstraintLayout) subscriptions.getChildAt(selected_item)).findViewById(R.id.card);
                                selected_plan_card_parent.setBackgroundResource(R.drawable.button_apple_background);
                            }
                            CardView plan_card_parent_onClick = (CardView) ((ConstraintLayout) subscriptions.getChildAt(finalI)).findViewById(R.id.card);
                            plan_card_parent_onClick.setBackgroundResource(R.drawable.button_apple_background_selected);
                            selected_item=finalI;
                        });
                        // Only the final package's card is added without the bottom margin.
                        if(i==availablePackages.size()-1) {
                            subscriptions.addView(plan_card, lastParams);
                        }
                        else
                            subscriptions.addView(plan_card, params);

                    }
                    else{
                        StoreProduct product = null;
                        // product is passed in as null; the method reads the product for package i
                        // itself.
                        dynamically_render_buttons(i,product,this,plan_card,inflater,activity,params,lastParams,subscriptions);
                    }
                }
            });
        } else {
            // Without a logged-in user there is no paywall: the user is sent on, and the start
            // button is never wired.
            redirectUser();
            return;
        }

        Button start=findViewById(R.id.start_btn);
        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Purchasing needs a chosen plan; selected_item indexes availablePackages directly
                // because the cards were added in package order.
                if(selected_item>=0){
                    purchasePackage(SubscriptionActivity.this,availablePackages.get(selected_item));
                    SegmentTracking.checkoutStarted(SubscriptionActivity.this.getApplicationContext(), availablePackages, availablePackages.get(selected_item));
                } else{
                    Toast.makeText(SubscriptionActivity.this,"Please Select Any Plan",Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports a screen view each time the activity resumes.
        Analytics.with(getApplicationContext()).screen("Neou.Subscription");
    }

    /**
     * Compares the ISO 4217 currency code of the store price, so "USD" passes and "EUR" does not.
     */
    private boolean isCurrencyInUSD(StoreProduct product) {
        return product.getPrice().getCurrencyCode().equals("USD");
    }

    /**
     * Builds a text price card for package i and appends it to subscriptions. The label and
     * billing interval come from the package type, and the trial badge comes from the product's
     * free-trial option. The price is split into whole units and cents, which are shown in
     * separate views.
     */
    private void dynamically_render_buttons(int i, StoreProduct product,Context cont,ConstraintLayout plan_card,LayoutInflater inflater,Activity activity,LinearLayout.LayoutParams params,LinearLayout.LayoutParams lastParams,LinearLayout subscriptions) {
        product = availablePackages.get(i).getProduct();
        plan_card= new ConstraintLayout(cont);
        inflater.inflate(R.layout.subscription_plan_card, plan_card);
        String plan_interval = "";
        String time_interval="";
        switch (availablePackages.get(i).getPackageType()) {
            case MONTHLY: {
                plan_interval = "Monthly\nMembership";
                time_interval="monthly";
                break;
            }
            case ANNUAL:
                plan_interval = "Annual\nMembership";
                time_interval="yearly";
                break;
            case THREE_MONTH:
                plan_interval = "Quarterly\nMembership";
                time_interval="quarterly";
                break;
            case SIX_MONTH:
                plan_interval = "Semi Annual\nMembership";
                time_interval="semi yearly";
                break;
            // Other package types show their enum name and leave time_interval empty, so the
            // billed line shows a blank interval.
            default:
                plan_interval =availablePackages.get(i).getPackageType()+ "\nMembership";

                break;
        }

        TextView billed_interval=plan_card.findViewById(R.id.plan_interval_textView);
        billed_interval.setText(plan_interval);
        String Free_trial= "";
        // A trial badge appears only when the product offers a free trial and has not been bought
        // before. The trial's ISO-8601 billing period is parsed, and a month part wins over days:
        // "P1M" gives "1 MONTH FREE TRIAL", and "P1W", parsed as seven days, gives "7 DAY FREE
        // TRIAL".
        if(product.getSubscriptionOptions().getFreeTrial()!=null&&!previouslyPurchasedProducts.contains(product.getId())) {
            Period period = Period.parse(product.getSubscriptionOptions().getFreeTrial().getFreePhase().getBillingPeriod().getIso8601());
            int months=(int) period.get(ChronoUnit.MONTHS);
            int days=(int) period.get(ChronoUnit.DAYS);
            if(months!=0)
                Free_trial = months+ " MONTH FREE TRIAL";
            else
                Free_trial = days+ " DAY FREE TRIAL";
        }
        else{
            TextView free_period=plan_card.findViewById(R.id.trial_period_textView);
            // Clearing the background hides the badge shape, since the label's text stays empty.
            free_period.setBackgroundResource(0);
        }
        TextView free_trial=plan_card.findViewById(R.id.trial_period_textView);
        free_trial.setText(Free_trial);

        String currency_code = product.getPrice().getCurrencyCode();
        // Throws IllegalArgumentException for a code Java does not know; the symbol shown depends
        // on the device's default locale.
        Currency currency = Currency.getInstance(currency_code);

        TextView billed_currency=plan_card.findViewById(R.id.plan_currency_textView);
        billed_currency.setText(currency.getSymbol());

        // Integer division truncates micros to whole units, so 9,990,000 micros becomes 9.
        Long plan_price = (product.getPrice().getAmountMicros() / 1000000L);

        TextView price=plan_card.findViewById(R.id.plan_price_textView);
        price.setText(String.valueOf(plan_price));
        // Cents come from the formatted price after the first dot, so "$9.99" gives "99"; with no
        // dot, "00" is shown.
        String[] cents=product.getPrice().getFormatted().split("\\.");
        if(cents.length>1)
        {
            TextView cents_until=plan_card.findViewById(R.id.plan_cents_textView);
            cents_until.setText(cents[1]);
        }
        else{
            TextView cents_until=plan_card.findViewById(R.id.plan_cents_textView);
            cents_until.setText("00");
        }

        TextView billed_interval_textView=plan_card.findViewById(R.id.billed_interval_textView);
        billed_interval_textView.setText("- billed "+time_interval+" -");

        int finalI=i;
        // Same selection logic as the image cards, but here the highlighted view is R.id.layout
        // instead of R.id.card.
        plan_card.setOnClickListener(View->{
            if(selected_item>=0) {
                ConstraintLayout selected_plan_card_parent = (ConstraintLayout) ((ConstraintLayout) subscriptions.getChildAt(selected_item)).findViewById(R.id.layout);
                selected_plan_card_parent.setBackgroundResource(R.drawable.button_apple_background);
            }
            ConstraintLayout plan_card_parent_onClick = (ConstraintLayout) ((ConstraintLayout) subscriptions.getChildAt(finalI)).findViewById(R.id.layout);
            plan_card_parent_onClick.setBackgroundResource(R.drawable.button_apple_background_selected);
            selected_item=finalI;
        });
        if(i==availablePackages.size()-1) {
            subscriptions.addView(plan_card, lastParams);
        }
        else
            subscriptions.addView(plan_card, params);
    }

    /**
     * Leaves the paywall. Unless the screen was opened as an alert, it starts MainActivity when
     * the flow puts onboarding before billing or the user is already onboarded, and
     * OnBoardingActivity otherwise. The activity always finishes, so pressing back does not return
     * here.
     */
    protected void redirectUser(){
        if(!isAlert) {
            startActivity(FirebaseConfig.isFlowOnboardingThenBilling()
                    ? new Intent(this, MainActivity.class)
                    : LoginRepository.getInstance().getUser().isOnboarded()
                    ? new Intent(this, MainActivity.class)
                    : new Intent(this, OnBoardingActivity.class));
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        }
        finish();
    }

    public void onClickCloseScreen(View view) {
        // Logs the exit to analytics, then leaves by the same route as a completed purchase.
        SegmentTracking.plansExit(this.getApplicationContext());
        redirectUser();
    }

    public void onClickRestorePurchase(View view) {
        Toast.makeText(this.getApplicationContext(), "Restoring purchase...", Toast.LENGTH_SHORT).show();
        // Only a non-empty set of active entitlements counts as restored; otherwise the user stays
        // on the paywall and sees a message.
        Purchases.getSharedInstance().restorePurchases(new ReceiveCustomerInfoCallback() {
            @Override
            public void onReceived(@NonNull CustomerInfo customerInfo) {
                if (customerInfo.getEntitlements() != null && customerInfo.getEntitlements().getActive() != null && !customerInfo.getEntitlements().getActive().isEmpty()) {
                    Toast.makeText(getApplicationContext(), "Restored", Toast.LENGTH_SHORT).show();
                    LoginRepository.getInstance().getUser().setSubscribed(true);
                    redirectUser();
                } else {
                    Toast.makeText(getApplicationContext(), "Could not restore purchase", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(@NonNull PurchasesError purchasesError) {
                Toast.makeText(getApplicationContext(), "Error!", Toast.LENGTH_SHORT).show();
            }
        });
    }
    /**
     * Returns the SKUs in package order for analytics events; an empty package list gives an empty
     * result.
     */
    public ArrayList<String> getDisplayedProducts(List<Package> packageList){
        final ArrayList<String> skus=new ArrayList<>();
        for (Package t: packageList){
            skus.add(t.getProduct().getSku());
        }
        return skus;
    }

    /**
     * Like the other empty callbacks below, this profile listener event is not used here; only
     * gotMyAccount drives the screen.
     */
    @Override
    public void gotFitnessQA(FitnessQA.Response body) {

    }

    @Override
    public void gotMyProfile(Profile.Response.Result result) {

    }
    /**
     * Logs the plan choice, then starts the store purchase flow for the package. Success is judged
     * by the active entitlements in the returned customer info, not by the transaction alone.
     */
    public void purchasePackage(Activity activity, Package packageToPurchase){
        SegmentTracking.selectPlan(this.getApplicationContext(), getDisplayedProducts(availablePackages), packageToPurchase.getProduct().getSku());
        Purchases.getSharedInstance().purchasePackage(activity, packageToPurchase, new PurchaseCallback() {
            @Override
            public void onCompleted(@NonNull StoreTransaction storeTransaction, @NonNull CustomerInfo customerInfo) {
                if (customerInfo.getEntitlements() != null && customerInfo.getEntitlements().getActive() != null && !customerInfo.getEntitlements().getActive().isEmpty()) {
                    Toast.makeText(getApplicationContext(), "Purchase made", Toast.LENGTH_LONG).show();
                    // On success the view model is told, the user is flagged as subscribed, and a
                    // success event is tracked before the analytics traits are set.
                    viewModel.purchaseMade();
                    LoginRepository.getInstance().getUser().setSubscribed(true);
                    SegmentTracking.subscriptionSuccess(SubscriptionActivity.this.getApplicationContext(),customerInfo);

                    // Analytics add user trait
                    Traits subscriptionTraits = new Traits();
                    subscriptionTraits.put("subscription_start_date",DateTime.now());
                    // The end date is the expiration the store reports for this SKU.
                    subscriptionTraits.put("subscription_end_date",new DateTime(customerInfo.getAllExpirationDatesByProduct().get(packageToPurchase.getProduct().getSku())));
                    subscriptionTraits.put("subscription_plan",packageToPurchase.getProduct().getSku());
                    subscriptionTraits.put("subscription_status","active");
                    Analytics.with(getApplicationContext()).identify(subscriptionTraits);

                    redirectUser();
                }else{
                    Toast.makeText(getApplicationContext(), "No purchase", Toast.LENGTH_LONG).show();
                    SegmentTracking.subscriptionFailure(SubscriptionActivity.this.getApplicationContext(),customerInfo);
                }
            }

            @Override
            public void onError(@NonNull PurchasesError purchasesError, boolean userCancelled) {
                // Any error, including the user cancelling, is tracked as a failure with no
                // customer info.
                SegmentTracking.subscriptionFailure(SubscriptionActivity.this.getApplicationContext(),null);
            }
        });
    }


    @Override
    public void accountUpdated(boolean result) {

    }

    @Override
    public void gotAgeGroups(AgeGroup.Response body) {

    }

    @Override
    public void gotAchievements(TreeMap<String, ArrayList<Achievement>> achievementTreeMap) {

    }

    /**
     * Errors reported by the data source are not acted on here.
     */
    @Override
    public void gotError(int code) {

    }

    @Override
    public void gotMyAccount(Account.Response.Result body) {
        // A null body or missing subscription leaves the screen as it is. Status 1 is treated as
        // an active backend subscription and skips the paywall; any other status loads the store's
        // current offering.
        if(body!=null && body.getSubscription()!=null) {
            if (body.getSubscription().getSubscriptionStatus()==1) {
                Toast.makeText(getApplicationContext(), "Already Subscribed", Toast.LENGTH_SHORT).show();
                LoginRepository.getInstance().getUser().setSubscribed(true);
                redirectUser();
            } else{
                Purchases.getSharedInstance().getOfferings(new ReceiveOfferingsCallback() {
                    @Override
                    public void onReceived(@NonNull Offerings offerings) {
                        // With no current offering, nothing is stored and no metadata is
                        // requested, so no cards are drawn.
                        if (offerings.getCurrent() != null) {
                            // Stored before metadata is requested, because the observer indexes
                            // into this list when the metadata arrives.
                            availablePackages = offerings.getCurrent().getAvailablePackages();
                            ArrayList<String>skus=new ArrayList<>();
                            for(int i=0;i<availablePackages.size();i++){
                                skus.add(availablePackages.get(i).getProduct().getSku());
                            }
                            viewModel.fetchSubscriptionMeta(skus);
                        }
                    }

                    @Override
                    public void onError(@NonNull PurchasesError purchasesError) {
                        Toast.makeText(getApplicationContext(), "Could not fetch subscriptions plans", Toast.LENGTH_LONG).show();
                    }
                });
            }
        }
    }

    @Override
    public void gotMyTermsAndCondition(Account.Response.Result body) {

    }

    @Override
    public void profileCreated(boolean result) {

    }

    @Override
    public void getActivityTracker(ActivityTracker.Response body) {

    }

    @Override
    public void redemptionCodeFailed() {

    }

    @Override
    public void passwordChangeResult(boolean passwordChanged, String message) {

    }

    @Override
    public void gotDisplay(Account.Response.Result body) {

    }
}
