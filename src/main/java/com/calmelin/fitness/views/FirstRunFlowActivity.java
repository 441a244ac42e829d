/*
 * Runs a first-launch tips screen. It asks the view model for a recommended program, and on the
 * first non-null response it builds a one-page pager whose fragment receives that program.
 * Fragments report progress through nextTip, which either advances the pager and shows the
 * toolbar's back icon, or leaves for the main or subscription screen. That choice depends on the
 * FirebaseConfig onboarding-then-billing flag and the logged-in user's subscription. The back icon
 * and the system Back both step the pager backwards and hide the icon again on the first page. The
 * recommended program field is shared by the observer, the adapter and the navigation extras.
 */
package com.calmelin.fitness.views;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.calmelin.fitness.R;
import com.calmelin.fitness.provider.models.GenericObjectResult;
import com.calmelin.fitness.provider.models.GetRecommended;
import com.calmelin.fitness.repositories.LoginRepository;
import com.calmelin.fitness.utils.FirebaseConfig;
import com.calmelin.fitness.utils.FirstRunFlowListener;
import com.calmelin.fitness.viewmodels.FirstRunFlowViewModel;
import com.calmelin.fitness.viewmodels.ViewModelFactory;
import com.calmelin.fitness.views.fragments.FirstRunFlowFourthFragment;

/**
 * Implements FirstRunFlowListener so the fragments in the pager can call nextTip on their host.
 */
public class FirstRunFlowActivity extends AppCompatActivity implements FirstRunFlowListener {

    private ViewPager mPager;
    private PagerAdapter pagerAdapter;
    private FirstRunFlowViewModel viewModel;
    /**
     * Null until the observer runs; every read in nextTip checks it before use.
     */
    private GetRecommended recommemdedProgram;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first_run_flow);

        viewModel = new ViewModelProvider(this, new ViewModelFactory())
                .get(FirstRunFlowViewModel.class);

        mPager = findViewById(R.id.pager);

        // The fetch starts here; its result reaches the pager only through the observer registered
        // next.
        viewModel.getRecommendedProgramFromAPI();

        observeChanges();

        // customize_toolbar must run first: it inflates the layout holding left_icon, which
        // hideBackButton then looks up. Hiding the icon here keeps it off on the first page.
        customize_toolbar();
        hideBackButton();
    }

    private void observeChanges() {

        viewModel.recommendedProgram.observe(this, new Observer<GenericObjectResult.Response<GetRecommended>>() {
            @Override
            public void onChanged(GenericObjectResult.Response<GetRecommended> recommendedGenericObjectResponse) {
                if (recommendedGenericObjectResponse != null) {
                    // The result may be null. The adapter reads this field without checking it.
                    recommemdedProgram = recommendedGenericObjectResponse.getResult();

                    pagerAdapter = new ScreenSlidePagerAdapter(getSupportFragmentManager(), recommemdedProgram);
                    mPager.setAdapter(pagerAdapter);

                    // Removing the observer after the first non-null value means the adapter is
                    // built once, and later emissions don't replace it.
                    viewModel.recommendedProgram.removeObserver(this);
                }
            }
        });
    }

    private void customize_toolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        // Clears the toolbar's own children so the inflated icon-and-title layout is its only
        // content.
        toolbar.removeAllViewsInLayout();
        getLayoutInflater().inflate(R.layout.toolbar_icon_title, toolbar);

        View leftIcon = toolbar.findViewById(R.id.left_icon);
        // The left icon routes to onBackPressed, so it steps back through pages the same way as
        // the system Back.
        leftIcon.setOnClickListener(view -> {
            onBackPressed();
        });

        TextView toolbar_title = toolbar.findViewById(R.id.toolbar_title);
        toolbar_title.setText("NEOU TIPS");

    }

    @Override
    public void onBackPressed() {
        // A null pager is treated like the first page, so Back then just closes the screen.
        if (mPager == null || mPager.getCurrentItem() == 0) {
            // If the user is currently looking at the first item, allow the system to handle the
            // Back button. This calls finish() on this activity and pops the back stack.
            super.onBackPressed();
        } else {

            // Otherwise, select the previous step.
            if (mPager.getCurrentItem() == 1) {
                // Leaving page 1 lands on page 0, where no back icon is shown.
                hideBackButton();
            }
            mPager.setCurrentItem(mPager.getCurrentItem() - 1);
        }
    }

    private void hideBackButton() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        View leftIcon = toolbar.findViewById(R.id.left_icon);
        leftIcon.setVisibility(View.INVISIBLE);
    }

    private void showBackButton() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        View leftIcon = toolbar.findViewById(R.id.left_icon);
        leftIcon.setVisibility(View.VISIBLE);
    }

    @Override
    public void nextTip(int index, ACTIONS action) {
        switch (index) {

            case 1:
            case 2:
                mPager.setCurrentItem(mPager.getCurrentItem() + 1);
                showBackButton();
                // falls through to the action handling
            case 3:
                if (action == ACTIONS.GO_TO_HOME) {
                    Intent i;
                    // The billing route applies only when the flag is on and a user is logged in;
                    // otherwise the main screen opens directly.
                    if (FirebaseConfig.isFlowOnboardingThenBilling() &&
                            LoginRepository.getInstance().getUser() != null) {
                        if (LoginRepository.getInstance().getUser().isSubscribed())
                            i = new Intent(this, MainActivity.class);
                        else
                            i = new Intent(this, SubscriptionActivity.class);
                    } else
                        i = new Intent(this, MainActivity.class);

                    startActivity(i);
                    // The fade transition and finish() belong to this home path only, so this
                    // activity leaves the back stack here.
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    finish();
                } else if (action == ACTIONS.GO_TO_PROGRAM
                        || action == ACTIONS.GO_TO_CLASS
                        || action == ACTIONS.GO_TO_COLLECTIONS
                        || action == ACTIONS.GO_TO_CONCEPTS) {

                    Intent i;
                    // Same routing as the home path, but the main screen also gets the program id,
                    // a first-run marker and a landing type, and this activity is not finished.
                    if (FirebaseConfig.isFlowOnboardingThenBilling() &&
                            LoginRepository.getInstance().getUser() != null) {
                        if (LoginRepository.getInstance().getUser().isSubscribed()) {
                            i = new Intent(this, MainActivity.class);
                            if (recommemdedProgram != null) i.putExtra("PROGRAM_ID", recommemdedProgram.getId());
                            i.putExtra("FIRST_RUN_FLOW", true);
                            // Collection type wins over video type. If neither is set, or the
                            // program is null, no LANDING_TYPE is sent.
                            if (recommemdedProgram != null && recommemdedProgram.getCollectionType() != null) {
                                i.putExtra("LANDING_TYPE", recommemdedProgram.getCollectionType());

                            } else if (recommemdedProgram != null && recommemdedProgram.getVideoType() != null) {
                                i.putExtra("LANDING_TYPE", recommemdedProgram.getVideoType());
                            }
                        } else {
                            // The subscription screen gets none of the program extras.
                            i = new Intent(this, SubscriptionActivity.class);
                        }
                    } else {
                        i = new Intent(this, MainActivity.class);
                        if (recommemdedProgram != null) i.putExtra("PROGRAM_ID", recommemdedProgram.getId());
                        i.putExtra("FIRST_RUN_FLOW", true);
                        if (recommemdedProgram != null && recommemdedProgram.getCollectionType() != null) {
                            i.putExtra("LANDING_TYPE", recommemdedProgram.getCollectionType());

                        } else if (recommemdedProgram != null && recommemdedProgram.getVideoType() != null) {
                            i.putExtra("LANDING_TYPE", recommemdedProgram.getVideoType());
                        }
                    }
                    startActivity(i);
                }
                break;

            // Page 0 only advances and ignores the action.
            case 0:
                mPager.setCurrentItem(mPager.getCurrentItem() + 1);
                showBackButton();
                break;
        }
    }

    /**
     * Actions a tip fragment can request. DO_NOTHING matches neither branch in nextTip, so only
     * the paging for the index happens.
     */
    public enum ACTIONS {
        GO_TO_HOME,
        GO_TO_PROGRAM,
        GO_TO_CLASS,
        GO_TO_CONCEPTS,
        GO_TO_COLLECTIONS,
        DO_NOTHING
    }


    /**
     * Supplies the pager's pages; getCount returns 1, so only position 0 is ever asked for.
     */
    private class ScreenSlidePagerAdapter extends FragmentPagerAdapter {
        GetRecommended recommendedProgram;

        public ScreenSlidePagerAdapter(FragmentManager fm, GetRecommended recommendedProgram) {
            super(fm);
            this.recommendedProgram = recommendedProgram;
        }

        @Override
        public Fragment getItem(int position) {
            Bundle bundle = new Bundle();
            switch (position) {
                case 0:
                    // The program travels as a parcelable argument under RecommendedProgram; a
                    // null program is stored as null.
                    bundle.putParcelable("RecommendedProgram", recommemdedProgram);
                    FirstRunFlowFourthFragment firstRunFlowFourthFragment = new FirstRunFlowFourthFragment();
                    firstRunFlowFourthFragment.setArguments(bundle);
                    return firstRunFlowFourthFragment;
            }
            return null;
        }

        @Override
        public int getCount() {
            return 1;
        }
    }
}
