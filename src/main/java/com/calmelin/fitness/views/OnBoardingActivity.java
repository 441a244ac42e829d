/*
 * Runs the fitness-profile questionnaire as a paged flow. The pages are a start page for name,
 * gender and age group, one page per fetched question, and a final goal page. The is_set_new_goal
 * extra chooses the data: setting a new goal loads the stored profile and opens on the goal page
 * with the current goal preselected, otherwise the question set is fetched for a fresh run. Pages
 * report back through the fragment listener callbacks, which write answers into the shared
 * EditProfileViewModel and advance the pager. After createProfile, the profile-created result
 * either continues to FirstRunFlowActivity or returns RESULT_OK to the caller.
 */
package com.calmelin.fitness.views;

import android.app.Activity;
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
import com.calmelin.fitness.provider.models.Profile;
import com.calmelin.fitness.repositories.LoginRepository;
import com.calmelin.fitness.utils.SegmentTracking;
import com.calmelin.fitness.utils.UiUtils;
import com.calmelin.fitness.viewmodels.EditProfileViewModel;
import com.calmelin.fitness.viewmodels.ViewModelFactory;
import com.calmelin.fitness.views.fragments.OnBoardingQuestionFragment;
import com.segment.analytics.Analytics;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

public class OnBoardingActivity extends AppCompatActivity implements OnBoardingQuestionFragment.OnFragmentInteractionListener {
    private ViewPager mPager;
    private PagerAdapter pagerAdapter;

    private EditProfileViewModel editProfileViewModel;

    /**
     * Read once from the intent in onCreate; it switches what is fetched, how back navigation
     * behaves and whether the goal page is prefilled.
     */
    private boolean isSetNewGoal;
    /**
     * Text of the chosen goal answer, set either from the stored profile lookup or by
     * onDayChanged, and sent by createProfile; it stays null until one of those runs.
     */
    private String goal;
    /**
     * Title of the stored goal answer, used only to look up the matching answer text for goal.
     */
    private String goalAnswer;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_on_boarding);
        UiUtils.setFirstRunCommunityNew(true);
        UiUtils.setFirstRunCommunity(false);
        // The indicator has no pager to track until an adapter is built in one of the observers
        // below.
        findViewById(R.id.dots_indicator).setVisibility(View.INVISIBLE);

        editProfileViewModel = new ViewModelProvider(this, new ViewModelFactory())
                .get(EditProfileViewModel.class);

        // Defaults to true when the extra is absent.
        editProfileViewModel.setIsFirstRun(getIntent().getBooleanExtra("is_first_run", true));
        if(getIntent() != null) isSetNewGoal = getIntent().getBooleanExtra("is_set_new_goal", false);
        // Age groups are fetched in both modes because the start page always needs them.
        editProfileViewModel.fetchAgeGroups();
        if(isSetNewGoal) {
            editProfileViewModel.fetchProfile();
        }
        else {
            editProfileViewModel.fetchFitnessQA();
        }

        customize_toolbar();
        if(!isSetNewGoal) {
            hideBackButton();
        }

        // Builds the pager once every question set has arrived; used in the fresh-run path where
        // fetchFitnessQA was called.
        editProfileViewModel.getAllQAFetched().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean allQAFetched) {
                if(allQAFetched){
                    mPager = findViewById(R.id.pager);
                    pagerAdapter = new ScreenSlidePagerAdapter(getSupportFragmentManager(), editProfileViewModel.getAgeGroupsById(), editProfileViewModel.getQas_data());
                    mPager.setAdapter(pagerAdapter);
                    // Keeps up to six pages on each side alive, so moving back through answered
                    // pages does not rebuild their fragments.
                    mPager.setOffscreenPageLimit(6);
                    DotsIndicator dotsIndicator = findViewById(R.id.dots_indicator);
                    dotsIndicator.setViewPager(mPager);
                    // Dots are not clickable, so the user can only move forward by answering a
                    // page.
                    dotsIndicator.setDotsClickable(false);
                    findViewById(R.id.dots_indicator).setVisibility(View.VISIBLE);
                    editProfileViewModel.getAllDataFetched().removeObserver(this);

                    // Reports the starting page, which is 0 for a freshly set adapter.
                    SegmentTracking.onboarding(getApplicationContext(), mPager.getCurrentItem());
                }
            }
        });



        /** On first run continues the first run flow, otherwise returns to the caller **/
        editProfileViewModel.getProfileCreated().observe(this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean profileCreated) {
                        // The cached user is marked onboarded only on success, but the screen is
                        // left in both cases below.
                        if (profileCreated) {
                            LoginRepository.getInstance().getUser().setOnboarded(true);
                        } else {
                            UiUtils.showToast(OnBoardingActivity.this.getBaseContext(), "Profile Was Not Created");
                        }
                    if(editProfileViewModel.isFirstRun()) redirectUser();
                    else{
                        setResult(Activity.RESULT_OK);
                        finish();
                    }

                }
        });

        // Setting-a-new-goal path: rebuilds the pager from the stored profile and jumps to the
        // goal page, e.g. 5 questions give 6 pages, so the current item becomes 5.
        editProfileViewModel.getProfileDataFetched().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean profileFetched) {
                if(profileFetched){
                    mPager = findViewById(R.id.pager);
                    pagerAdapter = new ScreenSlidePagerAdapter(getSupportFragmentManager(), editProfileViewModel.getAgeGroupsById(), editProfileViewModel.getQas_data());
                    mPager.setAdapter(pagerAdapter);
                    DotsIndicator dotsIndicator = findViewById(R.id.dots_indicator);
                    dotsIndicator.setViewPager(mPager);
                    findViewById(R.id.dots_indicator).setVisibility(View.VISIBLE);
                    mPager.setCurrentItem(pagerAdapter.getCount()-1);

                    /** Get Goal Selected by User in Profile **/
                    for (Map.Entry<String, String> entry : editProfileViewModel.getSelected_answers().entrySet())
                    {
                        // Any answer whose question contains the phrase counts, and a later match
                        // overwrites an earlier one.
                        if(entry.getKey().contains("Set a goal")) {
                            goalAnswer = entry.getValue();
                        }
                    }
                    // Translates the stored answer title into that answer's text, e.g. title
                    // matches and goal takes the answer's text; if nothing matches, goal keeps its
                    // previous value.
                    for (Profile.Response.Result.QA_Data data : editProfileViewModel.getQas_data()) {
                        if(data.getType().equals("goal")){
                            for(Profile.Response.Result.Answer answer : data.getAnswers()){
                               if(answer.getTitle().equals(goalAnswer)) goal = answer.getText();
                            }
                        }
                    }
                }
            }
        });

    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // Sent on every resume, not just the first show.
        Analytics.with(getApplicationContext()).screen("Neou.OnBoarding");
    }

    public boolean isFirstRun(){
        return editProfileViewModel.isFirstRun();
    }

    /**
     * finish removes onboarding from the back stack so back does not return to it.
     */
    protected void redirectUser() {
        startActivity(new Intent(this, FirstRunFlowActivity.class));
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        finish();
    }

    /**
     * Maps page positions onto the question list: position 0 is the start page, the last position
     * shows the last question as the goal page, and position p in between shows question p-1. With
     * 4 questions there are pages 0 to 4, questions 0 to 2 appear on pages 1 to 3 and question 3
     * only as the goal page. With an empty list there is just page 0.
     */
    private class ScreenSlidePagerAdapter extends FragmentPagerAdapter {
        TreeMap<String, String> ageGroupsById;
        ArrayList<Profile.Response.Result.QA_Data> qas_data;
        public ScreenSlidePagerAdapter(FragmentManager fm, TreeMap<String, String> ageGroupsById, ArrayList<Profile.Response.Result.QA_Data> qas_data) {
            super(fm);
            this.ageGroupsById = ageGroupsById;
            this.qas_data = qas_data;
        }


        // Fragment types: 0 = start page, 1 = question, 2 = goal
        @Override
        public Fragment getItem(int position) {

            if(position == 0){
                return OnBoardingQuestionFragment.newInstance(OnBoardingQuestionFragment.HOME, ageGroupsById);
            }
            else if(position == getCount() - 1){
                // Only in new-goal mode is the goal looked up from the profile passed in to
                // preselect it; the fresh run starts with an empty goal.
                if(isSetNewGoal) {
                    return OnBoardingQuestionFragment.newInstance(OnBoardingQuestionFragment.GOAL, qas_data.get(qas_data.size()-1), goal);
                }
                else {
                    return OnBoardingQuestionFragment.newInstance(OnBoardingQuestionFragment.GOAL, qas_data.get(qas_data.size()-1),"");
                }
            }
            else{
                return OnBoardingQuestionFragment.newInstance(OnBoardingQuestionFragment.QA, qas_data.get(position -1),"");
            }

        }


        @Override
        public int getCount() {
            // One extra page for the start page; the goal page reuses the last question instead of
            // adding one.
            return qas_data.size() + 1;
        }
    }

    /**
     * Replaces the toolbar contents with a custom icon-and-title layout; the left icon closes the
     * screen in new-goal mode and otherwise steps back a page through onBackPressed.
     */
    private void customize_toolbar(){
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.removeAllViewsInLayout();
        getLayoutInflater().inflate(R.layout.toolbar_icon_title,toolbar);
        toolbar.findViewById(R.id.left_icon).setOnClickListener(view -> {
            if(isSetNewGoal) finish();
            else onBackPressed();
        });

        TextView toolbarTitle= toolbar.findViewById(R.id.toolbar_title);
        toolbarTitle.setText("MY FITNESS PROFILE");
    }

    /**
     * INVISIBLE rather than GONE keeps the title from shifting when the icon comes back.
     */
    private void hideBackButton(){
        ((Toolbar) findViewById(R.id.toolbar)).findViewById(R.id.left_icon).setVisibility(View.INVISIBLE);
    }

    private void showBackButton(){
        ((Toolbar) findViewById(R.id.toolbar)).findViewById(R.id.left_icon).setVisibility(View.VISIBLE);
    }

    /**
     * In new-goal mode back always closes the screen. Otherwise it steps back one page, and
     * landing on page 0 hides the back button because the start page has nothing before it; before
     * the pager exists, or on page 0, the default behavior runs.
     */
    @Override
    public void onBackPressed() {
        if(isSetNewGoal) finish();
        else if (mPager == null || mPager.getCurrentItem() == 0) {
            super.onBackPressed();
        } else {
            if(mPager.getCurrentItem() == 1) hideBackButton();
            mPager.setCurrentItem(mPager.getCurrentItem() - 1);
        }
    }

    @Override
    public void createProfile() {
        // Both calls use the goal field, so the goal page must have set it through onDayChanged or
        // the profile lookup first.
        editProfileViewModel.addIdentifyTraitsAfterOnboarding(getApplicationContext(), goal);
        editProfileViewModel.updateGoal(goal);
    }

    @Override
    public void onDayChanged(TextView selectedDay, TextView goalMessage, String question, TextView goalSubtitle, Profile.Response.Result.Answer answer, int selectedIndex) {
        if(editProfileViewModel != null) {
            // The previously highlighted day is tracked by view id in the view model and reset to
            // the unselected style before the new one is marked.
            if (editProfileViewModel.getOnboardingDaySelectedID() != null) {
                TextView dayPressed = (TextView) findViewById(editProfileViewModel.getOnboardingDaySelectedID());
                dayPressed.setBackgroundResource(R.drawable.circle_onboarding_goal_day);
                dayPressed.setTextColor(getResources().getColor(R.color.colorBlackLight));
            }

            selectedDay.setBackgroundResource(R.drawable.circle_oboarding_day_checked);
            selectedDay.setTextColor(getResources().getColor(R.color.colorBlackLight));
            editProfileViewModel.setOnboardingDaySelectedID(selectedDay.getId());
            // Builds the message from the answer text: "1" gives once, "2" gives twice, and any
            // other value such as "4" gives "4 times per week".
            goalMessage.setText(answer.getText().equals("1") ? "I will work out\nonce per week." : answer.getText().equals("2") ? "I will work out\ntwice per week." : "I will work out\n" + answer.getText() + " times per week.");
            goalSubtitle.setText(answer.getSubtitle());
            goal = answer.getText();
            // Keyed by question text, so choosing another day replaces the earlier goal answer
            // rather than adding a second one.
            if (editProfileViewModel.getSelected_answers().containsKey(question)) {
                editProfileViewModel.getSelected_answers().remove(question);
            }
            editProfileViewModel.getSelected_answers().put(question, goal);
        }

    }

    @Override
    public void onClickGetStarted(String userName, String gender, String age_group_id) {
        // Start-page input is only stored here; it is sent later with the rest of the profile.
        editProfileViewModel.setName(userName);
        editProfileViewModel.setGender(gender);
        editProfileViewModel.setAgeGroupSelectedId(age_group_id);

        // Moves from the start page to the first question and reveals the back button hidden on
        // page 0.
        mPager.setCurrentItem(mPager.getCurrentItem() + 1);
        showBackButton();

        // Reports the page index after advancing.
        SegmentTracking.onboarding(getApplicationContext(), mPager.getCurrentItem());
    }

    @Override
    public void onSelectAnswer(Profile.Response.Result.QA_Data qa_data,int selected_position) {
        if(editProfileViewModel.getSelected_answers().containsKey(qa_data.getQuestion())){
            /* Replace an earlier answer to this question */
            editProfileViewModel.getSelected_answers().remove(qa_data.getQuestion());
        }

        // Stores the answer's title when it has one and falls back to its text, keyed by question
        // text; the goal lookup in onCreate later matches these titles.
        if(qa_data.getAnswers().get(selected_position).getTitle() != null){
            editProfileViewModel.getSelected_answers().put(qa_data.getQuestion(), qa_data.getAnswers().get(selected_position).getTitle());
        }
        else{
            editProfileViewModel.getSelected_answers().put(qa_data.getQuestion(), qa_data.getAnswers().get(selected_position).getText());
        }

        // Each answer advances exactly one page, so answers are collected in page order.
        mPager.setCurrentItem(mPager.getCurrentItem() + 1);
        showBackButton();

        SegmentTracking.onboarding(getApplicationContext(), mPager.getCurrentItem());
    }
}
