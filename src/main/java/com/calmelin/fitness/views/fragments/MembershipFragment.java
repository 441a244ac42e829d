/*
 * Shows the user's membership plan and one row that leads to the subscription management screen.
 * When the activity is created, it gets a MembershipViewModel, observes two fetch results and then
 * starts both fetches. The purchase result rebuilds the plansInfo container with plan, status and
 * billing TextViews that carry fixed ids. The subscription result looks those views up by id and
 * overwrites their text while the view model still holds only its default text. Tapping the row
 * picks a store name and pushes ManageMembershipFragment onto the back stack, which the mobile
 * toolbar's back icon pops.
 */
package com.calmelin.fitness.views.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calmelin.fitness.R;
import com.calmelin.fitness.adapters.AccountAdapter;
import com.calmelin.fitness.databinding.MembershipFragmentBinding;
import com.calmelin.fitness.models.AccountRow;
import com.calmelin.fitness.viewmodels.MembershipViewModel;
import com.calmelin.fitness.viewmodels.ViewModelFactory;
import com.segment.analytics.Analytics;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class MembershipFragment extends Fragment implements AccountAdapter.AccountItemClickedListener {

    /**
     * Created in onActivityCreated, so no method that reads it may run before then; the observers
     * and the item click all depend on it.
     */
    private MembershipViewModel mViewModel;
    private MembershipFragmentBinding mBinding;
    private static final String MEMBERSHIP = "MEMBERSHIP";
    /**
     * Used both as the row title and as the switch key in onItemClicked, so changing the text
     * changes both sides together.
     */
    private static final String MANAGE_MEMBERSHIP = "Manage Your Subscription";
    private static final String PLAN = "Plan";

    public static MembershipFragment newInstance() {
        return new MembershipFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.membership_fragment, container, false);
        // The activity toolbar is replaced only when the selected_configuration string resource is
        // exactly "mobile"; any other value leaves the toolbar as it is.
        switch (getString(R.string.selected_configuration)) {
            case "mobile":
                customize_toolbar();
                break;
            default:
        }
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // ViewModelProvider scoped to this fragment returns the same MembershipViewModel for as
        // long as the fragment's scope lives.
        mViewModel = new ViewModelProvider(this, new ViewModelFactory()).get(MembershipViewModel.class);
        // Each purchase result rebuilds the plan views and the manage row from scratch.
        mViewModel.getFetchedPurchaseInfo().observe(getViewLifecycleOwner(), it -> {
            updateLayout();
            addManageMembershipTab();
        });
        mViewModel.getFetchedSubscriptionInfo().observe(getViewLifecycleOwner(), it-> {
            // The plan views only exist after the purchase observer has built them; if
            // subscription info arrives first, the lookup returns null and this update is skipped.
            if (it && mBinding.getRoot().findViewById(R.id.membership_plan) != null) {
                TextView plan = mBinding.getRoot().findViewById(R.id.membership_plan);
                TextView status = mBinding.getRoot().findViewById(R.id.plan_status);
                TextView billing = mBinding.getRoot().findViewById(R.id.next_billing);
                // The plan name is overwritten only by a non-empty nickname; otherwise the view
                // keeps the view model's plan name.
                if (mViewModel.getSubscriptionInfo().getStripe().getCurrentPlanNickname() != null
                        && !mViewModel.getSubscriptionInfo().getStripe().getCurrentPlanNickname().equals("")) {
                    plan.setText(mViewModel.getSubscriptionInfo().getStripe().getCurrentPlanNickname());
                }
                // Status is filled in only while the view model's status is the bare prefix, so a
                // status the view model already supplied is not replaced.
                if(mViewModel.getPlanStatus().equals("Status: ")) {
                    if (!mViewModel.getSubscriptionInfo().getSubscriptionStatus().equals("")) {
                        // A subscription status of 1 gives "Status: Active"; any other value gives
                        // "Status: Inactive".
                        status.setText("Status: " +
                                (mViewModel.getSubscriptionInfo().getSubscriptionStatus() == 1 ?
                                        "Active" : "Inactive"));
                    }
                }
                // The same prefix rule applies to billing; if displayDate cannot parse the expiry,
                // the text becomes just the prefix.
                if(mViewModel.getNextBillingDate().equals("Next billing date: ")) {
                    if(!mViewModel.getSubscriptionInfo().getExpiryDate().equals("")) {
                        billing.setText("Next billing date: " +
                                displayDate(mViewModel.getSubscriptionInfo().getExpiryDate()));
                    }
                }
            }
        });

        // The observers are attached before either fetch starts, and both are bound to the view
        // lifecycle.
        mViewModel.fetchPurchaserInfo();
        mViewModel.fetchSubscriptionInfo();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to this screen from the back stack records the screen
        // again.
        Analytics.with(getContext()).screen("Neou.Membership");
    }

    private void updateLayout() {
        final Context context = getContext();
        // Clears earlier children so that a repeated purchase emission does not stack a second
        // header and plan block.
        mBinding.plansInfo.removeAllViewsInLayout();
        TextView plan = new TextView(context);
        plan.setText(PLAN);
        plan.setTextAppearance(context, R.style.BlueHeaderTitle16);
        mBinding.plansInfo.addView(plan);
        addActiveSubscriptionInfo(context);
        addUpcomingSubscriptionInfo(context);
    }

    private void addUpcomingSubscriptionInfo(Context context) {
    }

    /**
     * The ids set here are the ones the subscription observer searches for, so they must stay in
     * step with that lookup.
     */
    private void addActiveSubscriptionInfo(Context context) {
        TextView plan = new TextView(context);
        plan.setId(R.id.membership_plan);
        plan.setText(mViewModel.getPlanName());
        plan.setTextAppearance(context, R.style.WhiteHeaderTitle);
        mBinding.plansInfo.addView(plan);
        TextView status = new TextView(context);
        status.setId(R.id.plan_status);
        status.setText(mViewModel.getPlanStatus());
        status.setTextAppearance(context, R.style.Regular13LigthGreyText);
        mBinding.plansInfo.addView(status);
        TextView billDate = new TextView(context);
        billDate.setId(R.id.next_billing);
        billDate.setText(mViewModel.getNextBillingDate());
        billDate.setTextAppearance(context, R.style.Regular13LigthGreyText);
        mBinding.plansInfo.addView(billDate);
   }

   /**
    * Rebuilt on each purchase emission with a fresh adapter holding one row.
    */
   private void addManageMembershipTab() {
        RecyclerView recyclerView = mBinding.recyclerView;
        // use this setting to improve performance if you know that changes
        // in content do not change the layout size of the RecyclerView
        recyclerView.setHasFixedSize(true);

        // use a linear layout manager
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);

        // specify an adapter
        ArrayList<AccountRow> items = new ArrayList<>();
        items.add(new AccountRow(MANAGE_MEMBERSHIP, -1, R.drawable.ic_right_arrow));
        // Passing this as the listener routes row taps to onItemClicked.
        RecyclerView.Adapter adapter = new AccountAdapter(items, this, getActivity());
        recyclerView.setAdapter(adapter);
   }

    /**
     * Empties the activity toolbar and inflates an icon and title layout into it, so any earlier
     * toolbar content is lost.
     */
    private void customize_toolbar() {
        Toolbar toolbar = getActivity().findViewById(R.id.toolbar);
        // Remove all the elements from toolbar
        toolbar.removeAllViewsInLayout();
        // Inflate the new views
        getLayoutInflater().inflate(R.layout.toolbar_icon_title, toolbar);

        toolbar.findViewById(R.id.left_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click can arrive after the fragment has detached, when getActivity() returns
                // null.
                if(getActivity() == null)
                    return;
                getActivity().getSupportFragmentManager().popBackStack();
            }
        });

        TextView title = toolbar.findViewById(R.id.toolbar_title);
        title.setText(MEMBERSHIP);

    }

    /**
     * The pattern expects a literal T and a trailing Z. Any other shape throws ParseException,
     * which is caught, leaving date null and giving an empty string.
     */
    private String displayDate(String expires_date) {
        SimpleDateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        Date date = null;
        try {
            date = originalFormat.parse(expires_date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (date == null) {
            return "";
        }
        // DateFormat.format returns a CharSequence, hence the cast; the output is an abbreviated
        // month, the day and a four-digit year.
        return (String) DateFormat.format("MMM d, yyyy", date);
    }

    @Override
    public void onItemClicked(AccountRow item) {
        if(getActivity() == null)
            return;

        String storeName = "";
        // Prefers the current store's enum name and falls back to the store string from
        // subscription info; if neither exists, the tap does nothing.
        if (mViewModel.getCurrentStore() != null && mViewModel.getCurrentStore().name() != null)
            storeName = mViewModel.getCurrentStore().name();
        else if (mViewModel.getSubscriptionInfo() != null && mViewModel.getSubscriptionInfo().getStore() != null)
            storeName = mViewModel.getSubscriptionInfo().getStore();
        else
            return;

        switch (item.getTitle()) {
            case MANAGE_MEMBERSHIP:
                boolean isRenew = mViewModel.getisRenew();
                // The replace goes on the back stack, so popping it returns here.
                getActivity().getSupportFragmentManager().beginTransaction()
                        .replace(R.id.fragment_container, ManageMembershipFragment.newInstance(storeName, isRenew))
                        .addToBackStack(null)
                        .commit();
                break;
        }
    }
}
