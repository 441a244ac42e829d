/*
 * Shows one of three onboarding screens, chosen by a screen-type argument: a profile form (HOME),
 * a multiple-choice question (QA) or a days-per-week goal picker (GOAL). The static factories pack
 * arguments into a Bundle, onCreate unpacks them, onCreateView inflates only the binding for the
 * chosen type, and onResume fills that binding in. Choices go back to the host activity through
 * OnFragmentInteractionListener, which onAttach requires the host to implement. On HOME, the
 * display-name submit goes through DisplayNameViewModel, and only a 200 response on its
 * account-details LiveData forwards first name, gender and age-group id to the listener.
 */
package com.calmelin.fitness.views.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.calmelin.fitness.R;
import com.calmelin.fitness.databinding.FragmentGetStartedOnboardingBinding;
import com.calmelin.fitness.databinding.FragmentGoalOnboardingBinding;
import com.calmelin.fitness.databinding.FragmentMultipleChoiceQuestionBinding;
import com.calmelin.fitness.models.CountryCode;
import com.calmelin.fitness.provider.models.Account;
import com.calmelin.fitness.provider.models.Profile;
import com.calmelin.fitness.repositories.LoginRepository;
import com.calmelin.fitness.utils.FirebaseConfig;
import com.calmelin.fitness.utils.SegmentTracking;
import com.calmelin.fitness.utils.SharePreferenceUtil;
import com.calmelin.fitness.utils.UiUtils;
import com.calmelin.fitness.viewmodels.DisplayNameViewModel;
import com.calmelin.fitness.viewmodels.ViewModelFactory;
import com.calmelin.fitness.views.MainActivity;
import com.calmelin.fitness.views.OnBoardingActivity;
import com.calmelin.fitness.views.SubscriptionActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.TreeMap;

/**
 * The fragment itself is the click listener for the seven day views and the finish button on the
 * GOAL screen; see onClick at the end.
 */
public class OnBoardingQuestionFragment extends Fragment implements View.OnClickListener {

    /**
     * Bundle keys shared by the factories and onCreate; a mismatch would leave the matching field
     * null.
     */
    private static final String SCREEN_TYPE = "screenType";
    private static final String AGEGROUP_IDS = "AGEGROUP_IDS";
    private static final String AGEGROUP_VALUES = "AGEGROUP_VALUES";
    private static final String QA_DATA = "QA_DATA";
    /**
     * One of HOME, QA or GOAL; any other value gives a null view in onCreateView, and onResume
     * renders nothing.
     */
    private int mScreenType;
    /**
     * Only the second factory sets this, and renderQa and onClick dereference it, so QA and GOAL
     * instances must come from that factory.
     */
    private Profile.Response.Result.QA_Data qa_data;
    /**
     * Parallel to agegroup_values: index i in the age spinner maps to the id at index i here.
     */
    private ArrayList<String> agegroup_ids;
    private ArrayList<String> agegroup_values;
    /**
     * Loaded in onCreate only when arguments exist, and used as the gender spinner's items.
     */
    private String[] gender_values;

    /**
     * Screen-type values matched in onCreateView and onResume.
     */
    public static final int HOME = 0;
    public static final int QA = 1;
    public static final int GOAL = 2;

    /**
     * Host activity set in onAttach and cleared in onDetach; every screen reports its results
     * through it.
     */
    private OnFragmentInteractionListener mListener;
    private FragmentGetStartedOnboardingBinding getStartedOnboardingBinding;
    private FragmentMultipleChoiceQuestionBinding multipleChoiceQuestionBinding;
    private FragmentGoalOnboardingBinding goalOnboardingBinding;
    /**
     * Kept in a field so each answer's click handler can restyle all answer buttons, not just the
     * one clicked.
     */
    private LinearLayout linearLayout;
    /**
     * Created lazily in renderHome, so the observer is registered once even though onResume runs
     * on every return.
     */
    private DisplayNameViewModel viewModel;
    /**
     * Allows letters, digits, underscore and dot; the star also matches an empty string, so the
     * length check in the submit handler enforces the minimum of 3.
     */
    private String regex = "^[a-zA-Z0-9_.]*$";;
    /**
     * Earlier selection as "1" to "7"; renderGoal uses it to preselect a day.
     */
    private String goal;

    /**
     * Builds a HOME instance. A TreeMap's keySet and values iterate in the same ascending-key
     * order, so the two lists stay aligned: {"a":"18-24","b":"25-34"} gives ids [a, b] and values
     * [18-24, 25-34]. No QA_DATA is stored, so qa_data stays null.
     */
    public static OnBoardingQuestionFragment newInstance(int screenType,
                                                         TreeMap<String, String> ageGroupValues) {
        OnBoardingQuestionFragment fragment = new OnBoardingQuestionFragment();
        Bundle args = new Bundle();
        args.putInt(SCREEN_TYPE, screenType);
        args.putStringArrayList(AGEGROUP_IDS,new ArrayList<String>(ageGroupValues.keySet()));
        args.putStringArrayList(AGEGROUP_VALUES,new ArrayList<String>(ageGroupValues.values()));
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds a QA or GOAL instance; goal may be null or empty, in which case renderGoal preselects
     * nothing. No age-group lists are stored, so HOME must not be built this way.
     */
    public static OnBoardingQuestionFragment newInstance(int screenType, Profile.Response.Result.QA_Data data,
                                                         String goal) {
        OnBoardingQuestionFragment fragment = new OnBoardingQuestionFragment();
        Bundle args = new Bundle();
        args.putInt(SCREEN_TYPE, screenType);
        args.putParcelable(QA_DATA, data);
        args.putString("goal", goal);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Fails fast when the host does not implement the listener, since every screen calls back
     * through mListener.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    /**
     * If there are no arguments at all, mScreenType keeps its default of 0, which is HOME, while
     * the age-group and gender arrays stay null.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mScreenType = getArguments().getInt(SCREEN_TYPE);
            qa_data = getArguments().getParcelable(QA_DATA);
            agegroup_ids = getArguments().getStringArrayList(AGEGROUP_IDS);
            agegroup_values = getArguments().getStringArrayList(AGEGROUP_VALUES);
            gender_values = getResources().getStringArray(R.array.gender);
            goal = getArguments().getString("goal");
        }
    }

    /**
     * Only the binding for the current screen type is inflated; the other two binding fields stay
     * null for this instance. The inflater is taken from the container's context, so this expects
     * a non-null container.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        switch (mScreenType) {
            case HOME:
                getStartedOnboardingBinding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()),
                        R.layout.fragment_get_started_onboarding, container, false);
                return getStartedOnboardingBinding.getRoot();
            case QA:
                multipleChoiceQuestionBinding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()),
                        R.layout.fragment_multiple_choice_question, container, false);
                return multipleChoiceQuestionBinding.getRoot();
            case GOAL:
                goalOnboardingBinding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()),
                        R.layout.fragment_goal_onboarding, container, false);
                return goalOnboardingBinding.getRoot();
            default:
                return null;
        }
    }

    /**
     * Rendering runs in onResume, not onCreateView, so each return to the fragment repeats setup:
     * QA rebuilds its buttons, GOAL re-adds listeners and repeats preselection, HOME re-parses the
     * country list and resets its spinners.
     */
    @Override
    public void onResume() {
        super.onResume();
        switch (mScreenType) {
            case HOME:
                renderHome();
                break;
            case QA:
                renderQa();
                break;
            case GOAL:
                renderGoal();
                break;
        }
    }

    /**
     * Adds one Button per answer, in list order; the captured index is the position passed to
     * onSelectAnswer. An answer with a title shows the bold title above its text, and one without
     * shows plain text. Selection is visual only: a click resets every button to the unchecked
     * background, then marks the clicked one checked.
     */
    private void renderQa() {
        multipleChoiceQuestionBinding.questionTitle.setText(qa_data.getQuestion());
        linearLayout = multipleChoiceQuestionBinding.answerContainer;

        // Clears buttons from an earlier onResume so the answers are not added twice.
        linearLayout.removeAllViewsInLayout();
        // One LayoutParams object is built once and shared by every answer button.
        final LinearLayout.LayoutParams layoutParams = UiUtils.get_params(getContext(), LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER, -1, 8, -1, 8, 1);

        for (int i = 0; i < qa_data.getAnswers().size(); i++) {
            final Button button = new Button(getContext());
            if (qa_data.getAnswers().get(i).getTitle() != null) {
                button.setText(Html.fromHtml("<font color=#12161A><b><small><big>" + qa_data.getAnswers().get(i).getTitle() +
                        "</big></small></b></font>" + "<br/>" + "<font color=#12161A>" + qa_data.getAnswers().get(i).getText() + "</font>"));
            } else {
                button.setText(qa_data.getAnswers().get(i).getText());
            }
            button.setPaddingRelative((int) getResources().getDimension(R.dimen.onboarding_button_padding_horizontal),
                    (int) getResources().getDimension(R.dimen.onboarding_button_padding_vertical),
                    (int) getResources().getDimension(R.dimen.onboarding_button_padding_horizontal),
                    (int) getResources().getDimension(R.dimen.onboarding_button_padding_vertical)
            );
            button.setTextAppearance(getContext(), R.style.RegularTextViewStyle);
            // Removes the button's text transformation so answer text is not shown in all caps.
            button.setTransformationMethod(null);
            button.setBackgroundResource(R.drawable.button_onboarding_answer);
            button.setTextColor(getResources().getColor(R.color.colorBlackLight));
            button.setLayoutParams(layoutParams);
            linearLayout.addView(button);
            // Copies the loop index into a final local so the anonymous listener can capture it.
            final int finalI = i;
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener hears of the choice before the buttons are restyled.
                    mListener.onSelectAnswer(qa_data, finalI);
                    // Child j is treated as answer j. This holds because the container was cleared
                    // and then filled in answer order. The cast works because Button extends
                    // TextView.
                    for (int j = 0; j < linearLayout.getChildCount(); j++) {
                        TextView tv = (TextView) linearLayout.getChildAt(j);
                        tv.setBackgroundResource(R.drawable.button_onboarding_answer);
                        tv.setTextColor(getResources().getColor(R.color.colorBlackLight));
                        if (qa_data.getAnswers().get(j).getTitle() != null) {
                            tv.setText(Html.fromHtml("<font color=#12161A><b><small><big>" + qa_data.getAnswers().get(j).getTitle() +
                                    "</big></small></b></font>" + "<br/>" + "<font color=#12161A>" + qa_data.getAnswers().get(j).getText() + "</font>"));
                        } else {
                            tv.setText(qa_data.getAnswers().get(j).getText());
                        }

                    }
                    // After all buttons are reset, only the clicked view gets the checked
                    // background.
                    TextView tv = (TextView) v;
                    tv.setBackgroundResource(R.drawable.button_onboarding_answer_checked);
                    tv.setTextColor(getResources().getColor(R.color.colorBlackLight));
                    if (qa_data.getAnswers().get(finalI).getTitle() != null) {
                        tv.setText(Html.fromHtml("<font color=#12161A><b><small><big>" + qa_data.getAnswers().get(finalI).getTitle() +
                                "</big></small></b></font>" + "<br/>" + "<font color=#12161A>" + qa_data.getAnswers().get(finalI).getText() + "</font>"));
                    } else {
                        tv.setText(qa_data.getAnswers().get(finalI).getText());
                    }
                }
            });
        }
    }

    /**
     * Wires the seven day views, which onClick maps day_n to answer index n-1, and the finish
     * button. Finish starts disabled and is enabled by the first day selection. Does nothing if
     * the GOAL binding was never inflated.
     */
    public void renderGoal() {
        if (goalOnboardingBinding != null) {
            // Waits for a layout pass so day7 has a measured width. It then sets the row's height
            // to that width, making it as tall as one day is wide, and removes itself so this runs
            // once per render.
            goalOnboardingBinding.daysContainer.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            View picker = goalOnboardingBinding.daysContainer;
                            ViewGroup.LayoutParams params = picker.getLayoutParams();
                            params.height = goalOnboardingBinding.day7.getWidth();
                            picker.setLayoutParams(params);
                            picker.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }
                    });
            goalOnboardingBinding.day1.setOnClickListener(this);
            goalOnboardingBinding.day2.setOnClickListener(this);
            goalOnboardingBinding.day3.setOnClickListener(this);
            goalOnboardingBinding.day4.setOnClickListener(this);
            goalOnboardingBinding.day5.setOnClickListener(this);
            goalOnboardingBinding.day6.setOnClickListener(this);
            goalOnboardingBinding.day7.setOnClickListener(this);
            goalOnboardingBinding.finishButton.setOnClickListener(this);
            // Disabled before preselection, so a preselected goal's performClick turns it back on
            // through onClick.
            goalOnboardingBinding.finishButton.setEnabled(false);
            if(goal != null && !goal.equals("")) {
                highlightSelectegoal(goal);
            }
        }
    }

    /**
     * performClick goes through onClick, so preselection acts like a real tap, including the
     * onDayChanged callback. Strings other than "1" to "7" select nothing.
     */
    private void highlightSelectegoal(String goal) {
        switch (goal) {
            case "1" :
                goalOnboardingBinding.day1.performClick();
                break;
            case "2" :
                goalOnboardingBinding.day2.performClick();
                break;
            case "3" :
                goalOnboardingBinding.day3.performClick();
                break;
            case "4" :
                goalOnboardingBinding.day4.performClick();
                break;
            case "5" :
                goalOnboardingBinding.day5.performClick();
                break;
            case "6" :
                goalOnboardingBinding.day6.performClick();
                break;
            case "7" :
                goalOnboardingBinding.day7.performClick();
                break;
        }
    }


    /**
     * Sets up the profile form: hides "do this later" unless remote config makes onboarding
     * optional, creates the view model once, and fills the country, age-group and gender spinners.
     * It also adds US phone formatting and the submit and skip handlers.
     */
    private void renderHome() {
        if (!FirebaseConfig.isOnboardingOptional()) {
            getStartedOnboardingBinding.doThisLaterTxt.setVisibility(View.GONE);
        }

        if (viewModel == null) {
            viewModel = new ViewModelProvider(this, new ViewModelFactory()).get(DisplayNameViewModel.class);
            observeDisplayNameChanges();
        }
        // Each country entry becomes "code dial_code", for example "XX +44". Sorting is by the
        // whole string, so entries are ordered by country code. The default selection is the entry
        // found for "+1".
        String jsonString = UiUtils.getJsonFromAssets(getContext(), "countrycode.json");
        Gson gson = new Gson();
        ArrayList<CountryCode> countryCodeList = (ArrayList<CountryCode>) gson.fromJson(jsonString, new TypeToken<ArrayList<CountryCode>>() {
        }.getType());
        ArrayList<String> country_dialCodeList = new ArrayList();
        for (int i = 0; i < countryCodeList.size(); i++)
            country_dialCodeList.add(countryCodeList.get(i).getCode() + " " + countryCodeList.get(i).getDial_code());
        Collections.sort(country_dialCodeList);
        // Overrides only getView, so only the collapsed spinner text is white, multi-line and in
        // the custom font; dropdown rows use the stock dropdown layout unchanged.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_item, country_dialCodeList) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView v = (TextView) super.getView(position, convertView, parent);
                v.setTypeface(ResourcesCompat.getFont(getContext(), R.font.proximanova_regular));
                v.setMaxLines(100);
                v.setTextColor(Color.WHITE);
                v.setTextSize(16);
                v.setEllipsize(null);
                v.setHorizontallyScrolling(false);
                v.setSingleLine(false);
                return v;
            }
        };
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        getStartedOnboardingBinding.countryCodeEditTxt.setAdapter(adapter);
        getStartedOnboardingBinding.countryCodeEditTxt.setSelection(UiUtils.getCountryCodePosition(country_dialCodeList, "+1"));
        // Shows age-group labels; the selected position is later mapped to agegroup_ids at the
        // same index in the account observer.
        ArrayAdapter<String> agegoup_adapter =
                new ArrayAdapter<String>(getContext(), R.layout.custom_spinner_item, agegroup_values);
        agegoup_adapter.setDropDownViewResource(R.layout.custom_spinner_dropdown_item);
        getStartedOnboardingBinding.ageGroupAnswersSpinner.setAdapter(agegoup_adapter);
        ArrayAdapter<String> adapter1 =
                new ArrayAdapter<String>(getContext(), R.layout.custom_spinner_item, gender_values);
        adapter1.setDropDownViewResource(R.layout.custom_spinner_dropdown_item);
        getStartedOnboardingBinding.genderAnswersSpinner3.setAdapter(adapter1);

        getStartedOnboardingBinding.nameErrorMessage.setVisibility(View.GONE);
        getStartedOnboardingBinding.displaynameErrorMessage.setVisibility(View.GONE);
        // Formats input in US style as the user types, which is the format the 14-character length
        // check depends on.
        getStartedOnboardingBinding.phoneNumberEditTxt.addTextChangedListener(
                new PhoneNumberFormattingTextWatcher("US")
        );
        getStartedOnboardingBinding.getStartedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String firstName = getStartedOnboardingBinding.firstnameEdittext.getText().toString();
                String userName = getStartedOnboardingBinding.DisplayNameEdittext.getText().toString();
                // Takes the part after "+" in the selected country item and strips parentheses,
                // dashes and spaces from the typed number. For example, "XX +44" with "(555)
                // 555-5555" gives "+44-5555555555". This expects the selected item to contain a
                // "+".
                String ph_number = "+" + getStartedOnboardingBinding.countryCodeEditTxt.getSelectedItem().toString().split("\\+")[1] + "-" +
                        getStartedOnboardingBinding.phoneNumberEditTxt.getText().toString().replace("(", "").replace(")", "")
                                .replace("-", "").replace(" ", "");

                // The first-name check only marks the field; the display-name branch below runs
                // either way.
                if (firstName == null || firstName.equals("") || firstName.length() < 2) {
                    getStartedOnboardingBinding.nameErrorMessage.setVisibility(View.VISIBLE);
                    getStartedOnboardingBinding.firstnameInputlayout.setDefaultHintTextColor(ColorStateList.valueOf(getResources().getColor(R.color.colorError)));
                }
                // A valid display name is at least 3 characters and matches regex. An empty phone
                // sends only the name, a fully formatted number sends both, and any other length
                // shows the phone error without a request.
                if (!TextUtils.isEmpty(userName) && userName.length() >= 3 && userName.matches(regex)) {
                    // A complete formatted US number, e.g. "(555) 555-5555", is 14 characters long
                    if (getStartedOnboardingBinding.phoneNumberEditTxt.getText().toString().length() != 14 &&
                            getStartedOnboardingBinding.phoneNumberEditTxt.getText().toString().length() > 0) {
                        getStartedOnboardingBinding.phnoErrorMessage.setVisibility(View.VISIBLE);
                        getStartedOnboardingBinding.phoneTitle.setTextColor(getResources().getColor(R.color.colorError));
                        getStartedOnboardingBinding.phoneNUmberLayoutUnderLine.setBackgroundColor(getResources().getColor(R.color.colorError));
                        getStartedOnboardingBinding.phnoErrorMessage.setText("Please enter a valid phone number");
                    } else if(getStartedOnboardingBinding.phoneNumberEditTxt.getText().toString().length() <= 0) {
                        viewModel.updateMyAccountDetails(userName);
                    } else {
                        // The tracking call gets the number with its dash removed, for example
                        // "+445555555555".
                        SegmentTracking.updatePhoneNumber(getContext(),ph_number.replace("-", ""));
                        viewModel.updateMyAccountDetails(userName, ph_number);
                    }
                } else {
                    // Picks a message for bad characters or for a short name; for an empty name it
                    // shows the error view with whatever text it already holds.
                    getStartedOnboardingBinding.displaynameErrorMessage.setVisibility(View.VISIBLE);
                    if(!TextUtils.isEmpty(userName) && !userName.matches(regex)) {
                        getStartedOnboardingBinding.displaynameErrorMessage.setText("Alpha Numeric and _ and . special characters are allowed");
                    } else if(!TextUtils.isEmpty(userName) && userName.length() < 3) {
                        getStartedOnboardingBinding.displaynameErrorMessage.setText("User name must be unique and have at least 3 alpha-numeric characters");
                    }
                    getStartedOnboardingBinding.DisplayNameInputlayout.setDefaultHintTextColor(ColorStateList.valueOf(getResources().getColor(R.color.colorError)));
                }
            }
        });
        // On OnBoardingActivity's first run, skipping redirects onward; otherwise it only finishes
        // the activity. A host that is not OnBoardingActivity always redirects.
        getStartedOnboardingBinding.doThisLaterTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() instanceof OnBoardingActivity) {
                    OnBoardingActivity activity = (OnBoardingActivity) getActivity();
                    if (activity.isFirstRun()) {
                        redirectUser();
                    } else {
                        getActivity().finish();
                    }
                } else {
                    redirectUser();
                }
            }
        });
    }

    /**
     * Observes with the fragment as lifecycle owner. A 200 reads the current form values, clears
     * the error state and hands first name, gender and age-group id to the listener. A 400 with an
     * error message shows it under the display name. Null and other codes are ignored.
     */
    private void observeDisplayNameChanges() {

        viewModel.getAccountDetails().observe(this, new Observer<Account.Response>() {
            @Override
            public void onChanged(Account.Response response) {
                if (response != null) {
                    if (response.getResponseCode() == 200) {
                        String firstName = getStartedOnboardingBinding.firstnameEdittext.getText().toString();
                        String gender = (String) getStartedOnboardingBinding.genderAnswersSpinner3.getSelectedItem();
                        int ageGroupPosition = getStartedOnboardingBinding.ageGroupAnswersSpinner.getSelectedItemPosition();
                        // Converts the selected spinner position to its id through the parallel
                        // list built in newInstance.
                        String ageGroupSelectedId = agegroup_ids.get(ageGroupPosition);
                        getStartedOnboardingBinding.nameErrorMessage.setVisibility(View.GONE);
                        getStartedOnboardingBinding.displaynameErrorMessage.setVisibility(View.GONE);
                        getStartedOnboardingBinding.DisplayNameInputlayout.setDefaultHintTextColor(ColorStateList.valueOf(getResources().getColor(R.color.colorTextHint)));
                        getStartedOnboardingBinding.firstnameInputlayout.setDefaultHintTextColor(ColorStateList.valueOf(getResources().getColor(R.color.colorTextHint)));
                        mListener.onClickGetStarted(firstName, gender, ageGroupSelectedId);
                    } else if (response.getResponseCode() == 400) {
                        if (response.getError() != null) {
                            getStartedOnboardingBinding.displaynameErrorMessage.setVisibility(View.VISIBLE);
                            getStartedOnboardingBinding.displaynameErrorMessage.setText(response.getError());
                            getStartedOnboardingBinding.DisplayNameInputlayout.setDefaultHintTextColor(ColorStateList.valueOf(getResources().getColor(R.color.colorError)));

                        }
                    }
                }
            }
        });
    }

    /**
     * When remote config puts billing after onboarding and a user is logged in, a subscribed user
     * goes to MainActivity and others go to SubscriptionActivity. Every other case goes to
     * MainActivity. The current activity is then finished so Back does not return to onboarding.
     */
    protected void redirectUser() {
        if (FirebaseConfig.isFlowOnboardingThenBilling()
                && LoginRepository.getInstance().getUser() != null) {
            if (LoginRepository.getInstance().getUser().isSubscribed()) {
                startActivity(new Intent(getActivity(), MainActivity.class));
            } else {
                startActivity(new Intent(getActivity(), SubscriptionActivity.class));
            }
        } else {
            startActivity(new Intent(getActivity(), MainActivity.class));
        }
        getActivity().finish();
    }

    /**
     * Drops the activity reference so the detached fragment does not hold it.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * Day views day_1 to day_7 map to answer indexes 0 to 6, so qa_data must hold at least seven
     * answers. The listener gets the tapped view, both subtitle views and the question so it can
     * update the screen. Finish asks the listener to create the profile, then resets the stored
     * watched duration to 0.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.day_1:
                goalOnboardingBinding.finishButton.setEnabled(true);
                mListener.onDayChanged((TextView) v, goalOnboardingBinding.questionSubtitle, qa_data.getQuestion(),
                        goalOnboardingBinding.subtitle, qa_data.getAnswers().get(0), 0);
                break;
            case R.id.day_2:
                goalOnboardingBinding.finishButton.setEnabled(true);
                mListener.onDayChanged((TextView) v, goalOnboardingBinding.questionSubtitle, qa_data.getQuestion(),
                        goalOnboardingBinding.subtitle, qa_data.getAnswers().get(1), 1);
                break;
            case R.id.day_3:
                goalOnboardingBinding.finishButton.setEnabled(true);
                mListener.onDayChanged((TextView) v, goalOnboardingBinding.questionSubtitle, qa_data.getQuestion(),
                        goalOnboardingBinding.subtitle, qa_data.getAnswers().get(2), 2);
                break;
            case R.id.day_4:
                goalOnboardingBinding.finishButton.setEnabled(true);
                mListener.onDayChanged((TextView) v, goalOnboardingBinding.questionSubtitle, qa_data.getQuestion(),
                        goalOnboardingBinding.subtitle, qa_data.getAnswers().get(3), 3);
                break;
            case R.id.day_5:
                goalOnboardingBinding.finishButton.setEnabled(true);
                mListener.onDayChanged((TextView) v, goalOnboardingBinding.questionSubtitle, qa_data.getQuestion(),
                        goalOnboardingBinding.subtitle, qa_data.getAnswers().get(4), 4);
                break;
            case R.id.day_6:
                goalOnboardingBinding.finishButton.setEnabled(true);
                mListener.onDayChanged((TextView) v, goalOnboardingBinding.questionSubtitle, qa_data.getQuestion(),
                        goalOnboardingBinding.subtitle, qa_data.getAnswers().get(5), 5);
                break;
            case R.id.day_7:
                goalOnboardingBinding.finishButton.setEnabled(true);
                mListener.onDayChanged((TextView) v, goalOnboardingBinding.questionSubtitle, qa_data.getQuestion(),
                        goalOnboardingBinding.subtitle, qa_data.getAnswers().get(6), 6);
                break;
            case R.id.finish_button:
                mListener.createProfile();
                updateWatchedDuration(0);
                break;
        }
    }

    /**
     * Writes the duration under a key read from string resources, into the preference store named
     * by another string resource.
     */
    private void updateWatchedDuration(final int duration) {

        SharePreferenceUtil.getInstance(getString(R.string.watchedTotal_info)).
                write(getString(R.string.watchedTotal), duration);
    }

    /**
     * Callbacks that the host activity implements; onAttach rejects any host without them.
     */
    public interface OnFragmentInteractionListener {

        /**
         * Passes the views the host should update, together with the chosen answer and its 0-based
         * index.
         */
        void onDayChanged(TextView dayView, TextView subtitle, String question, TextView goalSubtitle, Profile.Response.Result.Answer answer, int selectedIndex);

        /**
         * answerPosition is the index into qa_data's answer list, in button order.
         */
        void onSelectAnswer(Profile.Response.Result.QA_Data qa_data, int answerPosition);

        /**
         * agegroup is the id from agegroup_ids, not the label shown in the spinner.
         */
        void onClickGetStarted(String firstName, String gender, String agegroup);

        /**
         * Called when the GOAL screen's finish button is tapped, before the watched duration is
         * reset.
         */
        void createProfile();
    }
}
