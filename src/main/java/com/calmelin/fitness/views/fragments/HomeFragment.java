/*
 * Builds the signed-in home screen from several server responses. onCreateView gets four
 * fragment-scoped ViewModels from ViewModelFactory, attaches observers to the view lifecycle and
 * starts the fetches; each observer fills its part of the layout when its LiveData emits. Home
 * components become rows, each with a numbered FrameLayout that receives a carousel, banner,
 * class-list or collection fragment. Account results arriving after onResume drive the terms
 * redirect, the community first-run dialog, the phone-number prompt, the redemption dialogs and
 * the Segment traits. The hasStartedPrograms flag links two observers: once started programs are
 * shown, promo carousels from the home response are skipped.
 */
package com.calmelin.fitness.views.fragments;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.calmelin.fitness.NeouApplication;
import com.calmelin.fitness.R;
import com.calmelin.fitness.databinding.FragmentHomeBinding;
import com.calmelin.fitness.models.Home;
import com.calmelin.fitness.provider.models.Account;
import com.calmelin.fitness.provider.models.Favorites;
import com.calmelin.fitness.provider.models.GenericModels;
import com.calmelin.fitness.provider.models.InteractiveSchedule;
import com.calmelin.fitness.provider.models.UserLogin;
import com.calmelin.fitness.repositories.LoginRepository;
import com.calmelin.fitness.utils.FirebaseConfig;
import com.calmelin.fitness.utils.GenericCustomDialog;
import com.calmelin.fitness.utils.GenericFriendFirstRun;
import com.calmelin.fitness.utils.PhoneNumberCollectionDialog;
import com.calmelin.fitness.utils.SharePreferenceUtil;
import com.calmelin.fitness.utils.UiUtils;
import com.calmelin.fitness.viewmodels.EditProfileViewModel;
import com.calmelin.fitness.viewmodels.FavoritesViewModel;
import com.calmelin.fitness.viewmodels.HomeViewModel;
import com.calmelin.fitness.viewmodels.InteractiveViewModel;
import com.calmelin.fitness.viewmodels.LoginResult;
import com.calmelin.fitness.viewmodels.LoginViewModel;
import com.calmelin.fitness.viewmodels.ViewModelFactory;
import com.calmelin.fitness.views.DisplayNameActivity;
import com.calmelin.fitness.views.EnterEmailActivity;
import com.calmelin.fitness.views.SearchResultsActivity;
import com.calmelin.fitness.views.SocialLoginTermsandcondition;
import com.calmelin.fitness.views.fragments.usermessages.MessageFragmentWithViewPager;
import com.segment.analytics.Analytics;
import com.segment.analytics.Traits;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;

import zendesk.configurations.Configuration;
import zendesk.support.CustomField;
import zendesk.support.guide.HelpCenterActivity;
import zendesk.support.request.RequestActivity;

/**
 * The fragment is the click listener for both GenericCustomDialog and GenericFriendFirstRun, so
 * dialog buttons call back into okButtonClicked, cancelButtonClicked, communityokButtonClicked and
 * communitycancelButtonClicked below.
 */
public class HomeFragment extends Fragment implements GenericCustomDialog.GenericDialogClickListener,GenericFriendFirstRun.GenericDialogClickListener {
    /**
     * Both request codes are checked in onActivityResult. A RESULT_OK under either one refetches
     * the account.
     */
    public static int GOAL_REQUEST_CODE = 300;
    public static int ONBOARD_REQUEST_CODE = 400;
    private FragmentHomeBinding fragmentHomeBinding;
    private HomeViewModel homeViewModel;
    private LoginViewModel loginViewModel;
    public InteractiveViewModel mViewModel;
    private EditProfileViewModel editProfileViewModel;
    FavoritesViewModel favoritesViewModel;
    private LayoutInflater inflater;
    /**
     * Kept in a field so onPause can cancel the countdown started by the interactive-schedule
     * observer.
     */
    private CountDownTimer countDownTimer;
    /**
     * Set to SUCCESS or FAILURE just before a redemption dialog is shown. okButtonClicked and
     * cancelButtonClicked read it to tell which dialog was answered.
     */
    private REDEMPTION_CODE redemptionCode;
    /**
     * Overwritten by each carousel component in initializeLayoutCollection and handed to that
     * component's CarouselFragment. It only holds the most recent carousel's data.
     */
    private ArrayList<GenericModels.SimilarClass> carouselData;
    /**
     * Stops the terms observer from launching the terms activity more than once while account
     * results keep arriving. onResume clears it so the check can redirect again.
     */
    private boolean isTermsAndConditionPage=false;
    /**
     * getGreetingPreText picks from this array with random.nextInt(4). The array must keep at
     * least four entries, or an index past its end will throw.
     */
    private String[] greetins =new String[]{"Hello","Good for you","You’re doing great","Great to see you"};
    /**
     * Becomes true once the started-programs observer has shown promo cards. After that, promo
     * carousels from the home response are skipped so they do not replace those cards.
     */
    private boolean hasStartedPrograms = false;
    private void hideLayout() {
        fragmentHomeBinding.progressLoader.setVisibility(View.VISIBLE);
        fragmentHomeBinding.nestedScrollView.setVisibility(View.GONE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.d("DESTROY", "Home View Fragment");

        // The fragment can outlive its view on the back stack, so the view tree is released here.
        // onCreateView assigns fragmentHomeBinding, inflater and homeViewModel again before
        // onResume uses them.
        fragmentHomeBinding = null;
        inflater = null;
        homeViewModel = null;
    }

    private void unHideLayout() {
        fragmentHomeBinding.progressLoader.setVisibility(View.GONE);
        fragmentHomeBinding.nestedScrollView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        fragmentHomeBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        // Each ViewModel is scoped to this fragment, not the activity, so it survives view
        // recreation while the fragment stays on the back stack, but it is not shared with other
        // screens.
        homeViewModel = new ViewModelProvider(this, new ViewModelFactory()).get(HomeViewModel.class);
        loginViewModel = new ViewModelProvider(this, new ViewModelFactory()).get(LoginViewModel.class);
        mViewModel = new ViewModelProvider(this, new ViewModelFactory()).get(InteractiveViewModel.class);
        editProfileViewModel = new ViewModelProvider(this, new ViewModelFactory()).get(EditProfileViewModel.class);
        // The fetch starts before the observer is attached. The LiveData still delivers its latest
        // value once the view lifecycle is started, so the order is harmless.
        editProfileViewModel.fetchProfile();
        editProfileViewModel.getProfileDataFetched().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean loaded) {
                // Only a true value fills the header. A false emission leaves the greeting and
                // avatar untouched.
                if (loaded) {
                    fragmentHomeBinding.clProfileImage.setVisibility(View.VISIBLE);
                    if (editProfileViewModel.getName() != null) {
                        // Produces text such as "Good morning, <name>!". The same name is stored
                        // through UiUtils.setFirstName for use elsewhere.
                        fragmentHomeBinding.helloText.setText(getGreetingPreText() + ", " + editProfileViewModel.getName() + "!");
                        UiUtils.setFirstName(editProfileViewModel.getName());
                        // A non-empty URL shows the photo view and loads it with Glide. Otherwise
                        // the initial-letter view is shown, tinted with the account colour.
                        if (editProfileViewModel.getProfileImageUrl() != null && !editProfileViewModel.getProfileImageUrl().equals("")) {
                            toggleProfileImage(true);
                            UiUtils.setProfileImage(editProfileViewModel.getProfileImageUrl());
                            Glide.with(getActivity()).load(editProfileViewModel.getProfileImage()).into(fragmentHomeBinding.profileImage);
                        } else {
                            toggleProfileImage(false);
                            // Color.parseColor throws IllegalArgumentException if accountColor is
                            // not a colour string it can parse.
                            fragmentHomeBinding.profileImageInitial.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(NeouApplication.accountColor)));
                            // Guards substring(0, 1), which would throw on an empty name. For a
                            // non-empty name it yields the first character.
                            if(!TextUtils.isEmpty(editProfileViewModel.getName()))
                                fragmentHomeBinding.profileImageInitial.setText(editProfileViewModel.getName().substring(0, 1));

                        }
                        // The avatar click is wired only when a name was returned. With no name
                        // the avatar is visible but does nothing.
                        fragmentHomeBinding.clProfileImage.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Navigation happens only when UiUtils.showEventTrigger returns
                                // false. When it returns true, that call has already handled the
                                // tap.
                                if (!UiUtils.showEventTrigger(getContext(), getActivity().getSupportFragmentManager())) {

                                // Opens the current user's own FriendsDetailFragment in the
                                // activity's main container. It is added to the back stack so Back
                                // returns to home.
                                getParentFragmentManager().beginTransaction()
                                        .replace(R.id.fragment_container, new FriendsDetailFragment(LoginRepository.getInstance().getUser().getUserId(), true)).
                                        addToBackStack(null).commit();
                                }
                            }
                        });
                    } else {
                        // A loaded profile with no name falls back to the generic greeting.
                        fragmentHomeBinding.helloText.setText(getGreetingPreText() + ", Stranger!");
                    }
                }
            }
        });


        fragmentHomeBinding.neousLayout.setVisibility(View.GONE);
        favoritesViewModel = new ViewModelProvider(this, new ViewModelFactory()).get(FavoritesViewModel.class);
        // Starts the favorites request. The observer attached on the next line turns the reply
        // into analytics traits.
        favoritesViewModel.getListOfFavorites();
        observeFavForConceptsAndInstructor();

        // The user-creation request is sent only when the stored token is longer than two
        // characters. A successful login result then reaches the getLoginResult observer, which
        // refetches the account.
        if(UiUtils.getCapitalOneToken().length()>2)
        {
            loginViewModel.emailChanged(UiUtils.getEmail());
            UserLogin.Request request = new UserLogin.Request(UiUtils.getEmail(),"", UiUtils.getCapitalOneToken(),true,false,true);
            loginViewModel.createCapitalOneUser(request);
        }

        // Kept for initializeLayoutCollection, which inflates component rows later from an
        // observer callback, not during onCreateView.
        this.inflater = inflater;
        // Observers are attached before the fetches below, so every response lands in a live
        // observer.
        observeHomeChanges();

        homeViewModel.fetchDisplayName();
        homeViewModel.fetchHomeDetails();
        homeViewModel.getStartedProgramV2();
        mViewModel.getInteractiveScheduleLists(false, "3");

        // Opens ClassListFragment in the main container, but only when showEventTrigger lets the
        // tap through.
        fragmentHomeBinding.myClassText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!UiUtils.showEventTrigger(getContext(), getActivity().getSupportFragmentManager())) {

                getParentFragmentManager().beginTransaction()
                        .replace(R.id.fragment_container, new ClassListFragment()).
                        addToBackStack(null).commit();
                // Run at once: Home's sections, still loading, commit into frames of this view,
                // which must not be gone when they run.
                getParentFragmentManager().executePendingTransactions();
                }
            }
        });
        // Same gate and navigation pattern as the class-list button, targeting FavoritesFragment.
        fragmentHomeBinding.favorites.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UiUtils.showEventTrigger(getContext(), getActivity().getSupportFragmentManager())) {
                    getParentFragmentManager().beginTransaction().replace(R.id.fragment_container, new FavoritesFragment()).addToBackStack(null).commit() ;
                    getParentFragmentManager().executePendingTransactions();
                }
            }
        });
        return fragmentHomeBinding.getRoot();
    }

    /**
     * Pushes the user's favorite concepts and instructors to Segment as user traits. Concepts are
     * merged into the list already stored in the analytics context: if it holds A and the response
     * holds A and B, the result is [A, B]. The instructor list is cleared first, so it is
     * replaced: a stored [Y] with a response of [X] becomes [X]. Duplicates are skipped with
     * contains, which compares Traits by their map contents.
     */
    private void observeFavForConceptsAndInstructor() {
        favoritesViewModel.getFavoritesList().observe(getViewLifecycleOwner(), new Observer<Favorites.Response>() {
            @Override
            public void onChanged(Favorites.Response response) {
                // Reads back the value under favorite_concepts and casts it to an ArrayList of
                // Traits, the shape written by identify below.
                ArrayList<Traits> traitsList = (ArrayList<Traits>) Analytics.with(getContext()).getAnalyticsContext().traits().get("favorite_concepts");
                if(traitsList == null){
                    traitsList = new ArrayList<>();
                }

                // Assumes response.getResult() is non-null. Only the concept list itself is
                // null-checked.
                ArrayList<Favorites.Response.Concept> concepts = response.getResult().getConcepts();
                if(concepts != null){
                    for (int i = 0; i < response.getResult().getConcepts().size(); i++) {
                        Traits traits = new Traits();
                        HashMap<String, String> hashMap = new HashMap<>();
                        // Each concept trait holds three single-entry maps: concept_id to {id},
                        // concept_name to {name} and concept_url to {link}.
                        hashMap.put("id", response.getResult().getConcepts().get(i).get_id());
                        HashMap<String, String> hashMap1 = new HashMap<>();
                        hashMap1.put("name",response.getResult().getConcepts().get(i).getTitle());
                        HashMap<String, String> hashMap2 = new HashMap<>();
                        // UiUtils.getURL joins the /concepts path with the concept's permalink to
                        // form the link.
                        hashMap2.put("link", UiUtils.getURL("/concepts",response.getResult().getConcepts().get(i).getPermaLink()));
                        traits.put("concept_id", hashMap);
                        traits.put("concept_name", hashMap1);
                        traits.put("concept_url", hashMap2);
                        if(!traitsList.contains(traits))
                            traitsList.add(traits);
                    }
                    Traits groupTraits = new Traits();
                    groupTraits.put("favorite_concepts", traitsList);
                    // identify is called only when the concept list is non-null. A null list
                    // leaves the stored trait unchanged.
                    Analytics.with(getContext()).identify(groupTraits);
                }


                ArrayList<Traits> instructortraitsList = (ArrayList<Traits>) Analytics.with(getContext()).getAnalyticsContext().traits().get("favorite_instructors");
                if(instructortraitsList == null){
                    instructortraitsList = new ArrayList<>();
                }
                if(response.getResult().getInstructors() != null){
                    // Clearing here is what makes instructors a full replacement rather than a
                    // merge like concepts.
                    instructortraitsList.clear();
                    for (int i = 0; i < response.getResult().getInstructors().size(); i++) {
                        // Joins first and last name with a space. A null part appears as the text
                        // "null", because Java string concatenation converts it that way.
                        String name = response.getResult().getInstructors().get(i).getFirstName() + " " + response.getResult().getInstructors().get(i).getLastName();
                        Traits traits = new Traits();
                        HashMap<String, String> hashMap = new HashMap<>();
                        hashMap.put("id",response.getResult().getInstructors().get(i).get_id());
                        HashMap<String, String> hashMap1 = new HashMap<>();
                        hashMap1.put("name", name);
                        HashMap<String, String> hashMap2 = new HashMap<>();
                        hashMap2.put("link", UiUtils.getURL("/instructors", response.getResult().getInstructors().get(i).getPermaLink()));
                        traits.put("instructor_id",hashMap);
                        traits.put("instructor_name",hashMap1);
                        traits.put("instructor_url",hashMap2);
                        if(!instructortraitsList.contains(traits))
                            instructortraitsList.add(traits);
                    }
                    Traits groupTraits = new Traits();
                    groupTraits.put("favorite_instructors", instructortraitsList);

                    Analytics.with(getContext()).identify(groupTraits);
                }

            }
        });
    }

    private void observeHomeChanges() {

        // Only a successful login result matters here. It refetches the account with
        // activityTracker set, the same query onResume sends.
        loginViewModel.getLoginResult().observe(getViewLifecycleOwner(), new Observer<LoginResult>() {
            @Override
            public void onChanged(LoginResult loginResult) {

                if (loginResult.getSuccess() != null) {

                    Map<String, Boolean> query = new HashMap<>();
                    query.put("activityTracker", true);

                    homeViewModel.fetchAccount(query);
                }
            }
        });
        // Every emission rebuilds the whole component list, because initializeLayoutCollection
        // starts by removing all existing rows.
        homeViewModel.getHomeDetails().observe(getViewLifecycleOwner(), home -> {
            if(home.getComponents() != null){
                initializeLayoutCollection(home.getComponents());
            }
        });
        homeViewModel.getAccountDetailsforterms().observe(getViewLifecycleOwner(), new Observer<Account.Response.Result>() {
            @Override
            public void onChanged(Account.Response.Result result) {
                if(result != null){
                    // The redirect needs both an unaccepted terms flag and the remote-config
                    // switch. It opens the terms activity tagged as coming from the home page and
                    // finishes the host activity, so home is not left underneath.
                    if(!result.isTermsAndConditionAccepted() && FirebaseConfig.isTermsAndCondition_Enabled()){
                        if(!isTermsAndConditionPage) {
                            Intent Toterms = new Intent(getActivity(), SocialLoginTermsandcondition.class);
                            Toterms.putExtra("type", "homepage");
                            startActivity(Toterms);
                            getActivity().finish();
                            isTermsAndConditionPage = true;
                        }
                    }
                    else{

                        // Runs once per install. It shows the community first-run dialog and
                        // marks the community first-run flags so this block is not entered again.
                        if (!UiUtils.getFirstRunCommunityNew()) {
                            // setFirstRunCommunity is written false before the dialog and true
                            // after it. Since both writes run in this block, the stored value ends
                            // as true.
                            UiUtils.setFirstRunCommunity(false);
                            Log.d("getFirstRunCommunityNew","getFirstRunCommunityNew");
                            showFirstRunDialog();
                            UiUtils.setFirstRunCommunity(true);
                            UiUtils.setFirstRunCommunityNew(true);
                        }
                    }

                }

            }
        });
        homeViewModel.getStartedProgram().observe(getViewLifecycleOwner(), new Observer<ArrayList<Account.StartedProgram>>() {
            @Override
            public void onChanged(ArrayList<Account.StartedProgram> response) {
                // A null list is ignored. An empty list is filtered later in initializePromoCards.
                if(response == null) return;

                initializePromoCards(response);

            }
        });
        homeViewModel.getAccountDetails().observe(getViewLifecycleOwner(), new Observer<Account.Response.Result>() {
            @Override
            public void onChanged(Account.Response.Result result) {
                if(result != null || fragmentHomeBinding==null){
                        // Stores the account's partner details in the sharedb2bpref preferences,
                        // writing an empty string when the account has none.
                        SharePreferenceUtil.getInstance("sharedb2bpref").write("sharedb2bvalue",result.getB2b_partner_details()==null?"":result.getB2b_partner_details());

                        // The phone prompt needs an empty phone number and the remote-config
                        // switch. With no stored prompt date it shows at once. Otherwise both
                        // dates are parsed as yyyy-MM-dd at midnight and the gap is divided by
                        // 86,400,000 ms, one day. It shows only when more than 13 whole days have
                        // passed: a date 14 days back gives 14 and shows the prompt, 13 days back
                        // does not. A parse exception skips the prompt for this emission.
                        if((result.getPhoneNumber() == null || TextUtils.isEmpty(result.getPhoneNumber()))&& FirebaseConfig.is_phoneNumber_Dialogue_Enabled()) {
                            SimpleDateFormat formatreward = new SimpleDateFormat("yyyy-MM-dd");

                            String time = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
                            SharePreferenceUtil preferenceUtil= SharePreferenceUtil.getInstance("mobiile_popup_shared");

                            try {
                                if(!TextUtils.isEmpty(preferenceUtil.read("mobiile_popup_time", ""))) {
                                    Date d1 = formatreward.parse(time);
                                    Date d2 = formatreward.parse(preferenceUtil.read("mobiile_popup_time", ""));

                                    int differenceInDays = (int) ((d1.getTime() - d2.getTime()) / (1000 * 60 * 60 * 24));
                                    if (differenceInDays > 13) {
                                        showPhonenumberPop();
                                    }
                                }
                                else{
                                    showPhonenumberPop();
                                }
                            }
                            catch (Exception e)
                            {

                            }

                        }
                        // A pending code stored in UiUtils means the redemption went through. The
                        // success dialog is shown and the code is cleared so the next account
                        // emission does not show it again.
                        if (!TextUtils.isEmpty(UiUtils.getRedemptionCode())) {
                            redemptionCode = REDEMPTION_CODE.SUCCESS;
                            showRedemptionSuccessDialog();
                            UiUtils.setRedemptionCode(null);
                        }

                        // Add updated segment to segment traits
                        Traits traits = new Traits();

                        // A missing or empty segment is reported as the fixed group "No Fitness
                        // Profile", so the trait is always set.
                        if (result.getSegment() != null && !result.getSegment().equals("")) {
                            traits.put("user_group", result.getSegment());
                        } else {
                            traits.put("user_group", "No Fitness Profile");
                        }
                        Analytics.with(getContext()).identify(traits);
                }
            }
        });
        // Finds the next interactive event. The TreeMap is ordered by key, and the loop takes the
        // first event of the first non-empty list in that order.
        mViewModel.getListsOfInteractiveSchedule().observe(getViewLifecycleOwner(), response -> {
            if (response == null) return;
            TreeMap<String, ArrayList<InteractiveSchedule.LiveEvent>> liveEvents = response.getResult();
            InteractiveSchedule.LiveEvent singleEve = null;
            for (int j = 0; j < liveEvents.size(); j++) {
                ArrayList<InteractiveSchedule.LiveEvent> listEvents = liveEvents.get(liveEvents.keySet().toArray()[j]);
                if (listEvents.size() >= 1) {
                    singleEve = listEvents.get(0);
                    break;
                }

            }
            if(singleEve != null && singleEve.getStartDate() != null){
                long mills;
                DateTime d=null;
                try {
                    // First tries the start date as epoch milliseconds. A non-numeric value leaves
                    // d null.
                    mills=Long.parseLong(singleEve.getStartDate());
                    d=new DateTime(mills);
                } catch (NumberFormatException e) {}
                try {

                    // Then tries a text form made of weekday, month, day, year, time and GMT with
                    // a numeric offset. If it parses it replaces d; if it fails, d keeps the
                    // millisecond value, or null.
                    ZonedDateTime zonedDateTime = ZonedDateTime.parse(singleEve.getStartDate(), DateTimeFormatter.ofPattern("EEE MMM dd yyyy HH:mm:ss 'GMT'Z"));
                    d = new DateTime(zonedDateTime.toEpochSecond()*1000);

                }
                catch (Exception e)
                {}
                // An unparsable start date ends the handler without a countdown.
                if(d == null) return;

                // Milliseconds from now until the event start. This is negative when the event has
                // already begun.
                long freeTime = d.getMillis()-new DateTime().getMillis();
                Log.d("TOTALMILLIS",String.valueOf(freeTime));



                // 86,400,000 ms is 24 hours, so a countdown starts only for an event less than a
                // day away. Past events also pass this test.
                if(freeTime < 86400000){

                    // Ticks once per second for freeTime milliseconds. The timer is stored in the
                    // field that onPause cancels.
                    countDownTimer = new CountDownTimer(freeTime, 1000) {

                        public void onTick(long millisUntilFinished) {


                            long days = TimeUnit.MILLISECONDS.toDays(millisUntilFinished);
                            millisUntilFinished -= TimeUnit.DAYS.toMillis(days);

                            long hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished);
                            millisUntilFinished -= TimeUnit.HOURS.toMillis(hours);

                            long minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
                            millisUntilFinished -= TimeUnit.MINUTES.toMillis(minutes);


                        }

                        public void onFinish() {

                        }

                    }.start();
                }
            }

        });
        homeViewModel.getDisplayName().observe(getViewLifecycleOwner(), new Observer<Account.Response.Result>() {
            @Override
            public void onChanged(Account.Response.Result result) {
                if (result != null) {
                    // TextUtils.isEmpty is true for null as well as an empty string, so a missing
                    // display name sends the user to DisplayNameActivity. Any other value is
                    // stored as the first name.
                    if (TextUtils.isEmpty(result.getDisplayName())) {
                        startActivity(new Intent(getActivity(), DisplayNameActivity.class));
                    } else if(result.getDisplayName() != null){
                        UiUtils.setFirstName(result.getDisplayName());
                    }
                }
            }
        });
        homeViewModel.getRedemptionCodeFailure().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean noConnection) {
                // The stored code is cleared before fetchAccount. Otherwise the account observer
                // would still see a pending code and also show the success dialog.
                redemptionCode = REDEMPTION_CODE.FAILURE;
                UiUtils.setRedemptionCode(null);
                Map<String, Boolean> query = new HashMap<>();
                query.put("activityTracker", true);
                homeViewModel.fetchAccount(query);
                showFailureRedemptionCodeDialog();
            }
        });
        homeViewModel.getNoProfileData().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isTrue) {
                // Used when no profile data exists: the greeting falls back to "Stranger".
                if (isTrue) {
                    fragmentHomeBinding.helloText.setText(getGreetingPreText() + ", Stranger!");
                }
            }
        });
    }

    /**
     * INVISIBLE, not GONE, keeps the hidden view's space in the layout, so switching between photo
     * and initial does not move the avatar frame.
     */
    public void toggleProfileImage(boolean show) {
        if (show) {
            fragmentHomeBinding.profileImage.setVisibility(View.VISIBLE);
            fragmentHomeBinding.profileImageInitial.setVisibility(View.INVISIBLE);
        } else {
            fragmentHomeBinding.profileImage.setVisibility(View.INVISIBLE);
            fragmentHomeBinding.profileImageInitial.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The success dialog has no cancel button and cannot be dismissed. Its OK button reaches
     * okButtonClicked, which does nothing for SUCCESS.
     */
    private void showRedemptionSuccessDialog() {
        new GenericCustomDialog.Builder(this)
                .setBody("Kick off your fitness journey with personalized recommendations on your home page, or browse our guided programs for every fitness goal!")
                .setTitle("Your 1-Year Gift Membership has been activated!")
                .hideCancelButton(true)
                .setDismissible(false)
                .setOkButtonText("LET'S GO!")
                .build()
                .show(getActivity().getSupportFragmentManager().beginTransaction(), "dialog");
    }

    /**
     * In the failure dialog, OK goes to okButtonClicked, which opens the help center. The Done
     * button goes to cancelButtonClicked, which has no effect.
     */
    private void showFailureRedemptionCodeDialog() {
        new GenericCustomDialog.Builder(this)
                .setBody("“NEOU gift cards are limited to use on new subscriptions only. If you need further assistance, please email support@help.example or visit our Help Center.")
                .setTitle("Need Help?")
                .setDismissible(false)
                .setOkButtonText("Visit our Help Center")
                .setCancelButtonText("Done")
                .build()
                .show(getActivity().getSupportFragmentManager().beginTransaction(), "dialog");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // After the onboarding or goal screens return RESULT_OK, the account is refetched with a
        // null query instead of the activityTracker query used elsewhere.
        if (requestCode == HomeFragment.ONBOARD_REQUEST_CODE || requestCode == HomeFragment.GOAL_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                homeViewModel.fetchAccount(null);
            }

        }
        super.onActivityResult(requestCode, resultCode, data);
    }



    /**
     * Shows the user's started programs in the promo_cards container through the child fragment
     * manager, passing false as the second argument. The flag set here makes later home emissions
     * skip their promo carousel.
     */
    private void initializePromoCards(ArrayList<Account.StartedProgram> response) {
        if(response == null || response.size() == 0) return;
        hasStartedPrograms = true;
        fragmentHomeBinding.promoCards.setVisibility(View.VISIBLE);
        getChildFragmentManager().beginTransaction().replace(R.id.promo_cards, PromoCardsTabletFragment.getInstance(response,false)).
                addToBackStack(null).commit();
    }

    /**
     * Turns server components into rows in layoutCollection. Frame ids start at 100 and grow by
     * one for each non-promo component: for [promo, carousel, bannerImg], the carousel gets 100
     * and the banner 101. Promo components take the continue path and never reach the increment.
     */
    private void initializeLayoutCollection(ArrayList<Home.Component> mComponent) {
        fragmentHomeBinding.layoutCollection.removeAllViews();
        int frameId = 100;
        for (Home.Component component : mComponent) {
            // On tablet, a promo carousel fills promo_cards from the home data, converted by
            // getStartedProgram and passed with true. On any other configuration it is dropped.
            if (component.getComponentType().equals("carousel") && component.getContentType().equals("promo")) {
                if(hasStartedPrograms) continue;

                // The string resource selected_configuration picks the layout variant. Only the
                // value "tablet" has its own case.
                switch (getString(R.string.selected_configuration)) {
                    case "tablet":
                        fragmentHomeBinding.promoCards.setVisibility(View.VISIBLE);
                        getChildFragmentManager().beginTransaction().replace(R.id.promo_cards, PromoCardsTabletFragment.getInstance(getStartedProgram(component.getContent().getData()),true)).
                                addToBackStack(null).commit();
                        break;
                }
                // Promo components take no frame id
                continue;

            } else {
                // Each row is a fresh LinearLayout. single_component_layout is inflated into it,
                // which also attaches the inflated views to it.
                LinearLayout linearLayout = new LinearLayout(getContext());
                inflater.inflate(R.layout.single_component_layout, linearLayout);

                TextView title = linearLayout.findViewById(R.id.component_title);
                View component_blankView=linearLayout.findViewById(R.id.blank_space);
                title.setText(component.getComponentTitle());
                TextView viewAll = linearLayout.findViewById(R.id.view_all);
                LinearLayout subtitle_layout=linearLayout.findViewById(R.id.component_subLayout);
                TextView fitnessText = linearLayout.findViewById(R.id.fitness_profile);
                TextView tabsubtitle=linearLayout.findViewById(R.id.component_tabsubTitle);
                TextView fitness=linearLayout.findViewById(R.id.fitness_profile_tablet);
                FrameLayout frameLayout = linearLayout.findViewById(R.id.component_frame);
                // A distinct id per frame lets each row's child fragment be committed into its own
                // container.
                frameLayout.setId(frameId);
                fragmentHomeBinding.layoutCollection.addView(linearLayout);

                // Builds lists that stay index-aligned with carouselData, one entry per item,
                // using "" for missing values. The image uses the 32:9 graphic on tablet and 16:9
                // otherwise. Teaser, kicker and first genre title are collected only for
                // programsCarousel, so for a plain carousel those three lists stay empty.
                if ( (component.getComponentType().equals("carousel") || component.getComponentType().equals("programsCarousel")) && !component.getContentType().equals("promo")) {
                    carouselData = component.getContent().getData();
                    ArrayList<GenericModels.Gallery> media_urls = new ArrayList<>();
                    ArrayList<String> genre_texts = new ArrayList<String>();
                    ArrayList<String> teaser_texts = new ArrayList<String>();
                    ArrayList<String> kicker_texts = new ArrayList<String>();
                    ArrayList<String> genre_title = new ArrayList<String>();
                    for (GenericModels.SimilarClass obj : component.getContent().getData()) {
                        switch (getString(R.string.selected_configuration)) {
                            case "tablet":
                                GenericModels.Gallery galleryTab = new GenericModels.Gallery();
                                if(obj.getGraphics() != null){
                                    galleryTab.setUrl(obj.getGraphics().getDimen32_9());
                                }else{
                                    galleryTab.setUrl("");
                                }

                                media_urls.add(galleryTab);
                                break;
                            default:
                                GenericModels.Gallery gallery = new GenericModels.Gallery();
                                if(obj.getGraphics() != null){
                                    gallery.setUrl(obj.getGraphics().getDimen16_9());
                                }else{
                                    gallery.setUrl("");
                                }

                                media_urls.add(gallery);
                                break;
                        }
                        if(component.getComponentType().equals("programsCarousel")){
                            viewAll.setVisibility(View.VISIBLE);
                            if(obj.getTeaserText()!=null && !TextUtils.isEmpty(obj.getTeaserText())){
                                teaser_texts.add(obj.getTeaserText());
                            }else{
                                teaser_texts.add("");
                            }

                            if(obj.getKicker()!=null && !TextUtils.isEmpty(obj.getKicker())){
                                kicker_texts.add(obj.getKicker());
                            }else{
                                kicker_texts.add("");
                            }


                            // Takes only the first genre's title. The checks guard a null or empty
                            // genre list and a null or empty title.
                            if(obj.getGenres() != null && !obj.getGenres().isEmpty() && obj.getGenres().get(0) != null && obj.getGenres().get(0).getTitle()!= null && !TextUtils.isEmpty(obj.getGenres().get(0).getTitle())){
                                genre_title.add(obj.getGenres().get(0).getTitle());

                            }else{
                                genre_title.add("");
                            }

                        }else{
                            viewAll.setVisibility(View.GONE);
                        }


                        if(!TextUtils.isEmpty(obj.getText())){
                            genre_texts.add(obj.getText());
                        }else{
                            genre_texts.add("");
                        }
                    }
                    // The variant decides which subtitle views appear. Tablet shows the tablet
                    // subtitle and fitness link; other devices show the subtitle layout. In both,
                    // View all opens BrowseFragment with browseScreenFromHome set to 2.
                    Fragment newFragment = null ;
                    switch (getString(R.string.selected_configuration)) {
                        case "tablet":
                            if(component.getComponentType().equals("programsCarousel")){
                                tabsubtitle.setVisibility(View.VISIBLE);
                                fitness.setVisibility(View.VISIBLE);
                                viewAll.setVisibility(View.VISIBLE);
                                viewAll.setText("View all");
                            }else{
                                viewAll.setVisibility(View.GONE);
                            }

                            viewAll.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    BrowseFragment browseFragment = new BrowseFragment();
                                    Bundle data = new Bundle();
                                    data.putInt("browseScreenFromHome", 2);
                                    browseFragment.setArguments(data);
                                    getActivity().getSupportFragmentManager().beginTransaction().
                                            replace(R.id.fragment_container, browseFragment).addToBackStack(null).commit();
                                }
                            });
                            // The fitness-profile link opens EditProfileFragment in the main
                            // container.
                            fitness.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                getParentFragmentManager().beginTransaction().replace(R.id.fragment_container,new EditProfileFragment()).addToBackStack(null).commit() ;
                            }
                        });
                            component_blankView.setVisibility(View.GONE);
                            // The third argument is true for the tablet variant and false in the
                            // default branch below.
                            newFragment = CarouselFragment.newInstance(media_urls,genre_texts, true, carouselData,component.getComponentType(),genre_title,kicker_texts,teaser_texts);
                            break;
                        default:
                            if(component.getComponentType().equals("programsCarousel")){
                                subtitle_layout.setVisibility(View.VISIBLE);
                                viewAll.setVisibility(View.VISIBLE);
                                viewAll.setText("View all");
                            }else{
                                viewAll.setVisibility(View.GONE);
                            }

                            viewAll.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    BrowseFragment browseFragment = new BrowseFragment();
                                    Bundle data = new Bundle();
                                    data.putInt("browseScreenFromHome", 2);
                                    browseFragment.setArguments(data);
                                    getActivity().getSupportFragmentManager().beginTransaction().
                                            replace(R.id.fragment_container, browseFragment).addToBackStack(null).commit();
                                }
                            });

                            fitnessText.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    getParentFragmentManager().beginTransaction().replace(R.id.fragment_container,new EditProfileFragment()).addToBackStack(null).commit() ;
                                }
                            });
                            component_blankView.setVisibility(View.GONE);
                            newFragment = CarouselFragment.newInstance(media_urls,genre_texts, false, carouselData,component.getComponentType(),genre_title,kicker_texts,teaser_texts);
                            break;
                    }

                    // Returns if the fragment is no longer attached to an activity, which leaves
                    // any remaining components unbuilt.
                    if(getActivity() == null) return;
                    // Committed through the activity's fragment manager into this row's frame id,
                    // without a back-stack entry.
                    getActivity().getSupportFragmentManager().beginTransaction()
                            .replace(frameLayout.getId(), newFragment).commit();

                }
                // The content-type switch runs for carousel rows as well. For concept or
                // collections content, the carousel types break out early, so the carousel already
                // committed stays in its frame.
                switch (component.getContentType()) {
                    // Banners hide the whole row header and spacing so the banner takes the full
                    // row. A component with no data leaves the frame empty.
                    case "bannerImg":

                        if(getActivity() == null) return;
                        title.setVisibility(View.GONE);
                        viewAll.setVisibility(View.GONE);
                        subtitle_layout.setVisibility(View.GONE);
                        tabsubtitle.setVisibility(View.GONE);
                        fitness.setVisibility(View.GONE);
                        component_blankView.setVisibility(View.GONE);
                        if (component == null || component.getContent() == null || component.getContent().getData() == null)
                            break;
                        BannerFragment newFragment = new BannerFragment(component.getContent().getData());
                        getActivity().getSupportFragmentManager().beginTransaction()
                                .replace(frameLayout.getId(), newFragment).commit();
                        break;
                    case "videos":
                        viewAll.setVisibility(View.GONE);
                        component_blankView.setVisibility(View.GONE);
                        // The component title is passed to RelatedClassesFragment along with the
                        // videos.
                        RelatedClassesFragment classesFragment = RelatedClassesFragment.newInstance(component.getContent().getData(), component.getComponentTitle());
                        if(getActivity() == null) return;
                        getActivity().getSupportFragmentManager().beginTransaction()
                                .replace(frameLayout.getId(), classesFragment).commit();
                        break;
                    case "concept":
                    case "collections":
                        component_blankView.setVisibility(View.GONE);
                        if (component.getComponentType().equals("carousel") || component.getComponentType().equals("programsCarousel")) {
                            break;
                        } else {
                            ArrayList<GenericModels.SimilarClass> newSimilarData = new ArrayList<>();
                            if (component.getContent() != null && component.getContent().getData() != null) {
                                for (GenericModels.SimilarClass classObj : component.getContent().getData()) {
                                    // Items of type challenge, program or interest are marked as
                                    // collections from home. View all then opens browse tab 2 for
                                    // program, 3 for challenge and 4 for interest. Concept items
                                    // open tab 1. The listener is reassigned for each item, so the
                                    // last matching item decides: for [program, challenge], View
                                    // all opens 3.
                                    if (classObj.getCollectionType().equals("challenge") || classObj.getCollectionType().equals("program") || classObj.getCollectionType().equals("interest")){
                                        classObj.setItemType("collection");
                                        classObj.setCollectionType(classObj.getCollectionType());
                                        classObj.setFromHome(true);
                                        int value = 0;
                                        if("program".equals(classObj.getCollectionType())){
                                            value = 2;
                                        }else if("challenge".equals(classObj.getCollectionType())){
                                            value = 3;
                                        }else if("genre".equals(classObj.getCollectionType())){
                                            value = 0;
                                        }else{
                                            value = 4;
                                        }
                                        // An effectively final copy is needed because the
                                        // anonymous listener captures it.
                                        int finalValue = value;
                                        viewAll.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                BrowseFragment browseFragment = new BrowseFragment();
                                                Bundle data = new Bundle();
                                                data.putInt("browseScreenFromHome", finalValue);
                                                browseFragment.setArguments(data);
                                                getActivity().getSupportFragmentManager().beginTransaction().
                                                        replace(R.id.fragment_container, browseFragment).addToBackStack(null).commit();
                                            }
                                        });
                                    }

                                    else if(classObj.getCollectionType().equals("concept")){
                                        classObj.setItemType("concept");
                                        classObj.setFromHome(true);
                                        viewAll.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                BrowseFragment browseFragment = new BrowseFragment();
                                                Bundle data = new Bundle();
                                                data.putInt("browseScreenFromHome", 1);
                                                browseFragment.setArguments(data);
                                                getActivity().getSupportFragmentManager().beginTransaction().
                                                        replace(R.id.fragment_container, browseFragment).addToBackStack(null).commit();
                                            }
                                        });

                                    }

                                }
                            }
                            // Receives the same list whose items were just updated in place, so
                            // the fragment sees the item types and from-home flags set above.
                            ConceptCollectionFragment conceptCollectionFragment = new ConceptCollectionFragment(component.getContent().getData());
                            if (getActivity() == null) return;
                            getActivity().getSupportFragmentManager().beginTransaction()
                                    .replace(frameLayout.getId(), conceptCollectionFragment).commit();
                        }
                        break;

                }
            }
            // Only non-promo components reach this increment, keeping frame ids unique per row.
            frameId += 1;
        }
    }

    /**
     * Hours 0 to 11 give "Good morning". Any later hour gives one of the four greetins at random:
     * 9 gives the morning text, 15 a random one.
     */
    private String getGreetingPreText(){
        Calendar calendar=Calendar.getInstance();
        int time=calendar.get(Calendar.HOUR_OF_DAY);
        if(time>=0 && time < 12){
            return "Good morning";
        }else{
            Random random = new Random();

            return greetins[random.nextInt(4)];
        }

    }

    /**
     * Converts home promo items into StartedProgram objects for PromoCardsTabletFragment. The
     * item's image URL goes into the 16:9 slot of a new Graphics. Kicker and flag are copied only
     * when non-null, leaving the defaults otherwise.
     */
    private ArrayList<Account.StartedProgram> getStartedProgram(ArrayList<GenericModels.SimilarClass> data) {
        ArrayList<Account.StartedProgram> startedPrograms=new ArrayList<>();
        for(GenericModels.SimilarClass obj: data){
            Account.StartedProgram startedProgram=new Account.StartedProgram();
            // Graphics is an inner class, so it is created through a GenericModels instance.
            GenericModels.Graphics graphics= new GenericModels().new  Graphics();
            graphics.setDimen16_9(obj.getImgUrl());
            startedProgram.setTitle(obj.getTitle());
            if(obj.getKicker()==null){

            }
            else{
                startedProgram.setKicker(obj.getKicker());
            }
            startedProgram.setVideoType(obj.getVideoType());
            if( obj.getFlag()!=null){
                startedProgram.setFlag(obj.getFlag());
            }
            startedProgram.setContentType(obj.getContentType());
            startedProgram.setCollectionType(obj.getCollectionType());
            startedProgram.setIsInstructor(obj.getIsInstructor());
            startedProgram.setId(obj.get_id());
            startedProgram.setGraphics(graphics);
            startedPrograms.add(startedProgram);
        }

        return startedPrograms;
    }




    /**
     * Runs on every return to the screen, including from the back stack. It refetches home
     * details, terms and account, resets the terms guard, rebuilds the toolbar and records a
     * Segment screen event.
     */
    @Override
    public void onResume() {
        super.onResume();

        //API Calls
        homeViewModel.fetchHomeDetails();
        isTermsAndConditionPage=false;

        Map<String, Boolean> termsCondition = new HashMap<>();
        termsCondition.put("terms", true);
        homeViewModel.fetchTermsAndCondition(termsCondition);

        Map<String, Boolean> query = new HashMap<>();
        query.put("activityTracker", true);
        homeViewModel.fetchAccount(query);


        title_logo_toolbar();
        Analytics.with(getContext()).screen("Neou.Home");
    }

    @Override
    public void onPause() {
        // Stops the countdown while the screen is paused. It is recreated only when the schedule
        // observer fires again.
        if(countDownTimer != null)
            countDownTimer.cancel();
        super.onPause();
    }

    /**
     * Replaces whatever the activity's toolbar_container holds with the logo-and-search toolbar,
     * then wires its search, more and message buttons. The buttons are looked up through the
     * activity because the toolbar lives outside this fragment's view. Returns early when
     * detached.
     */
    private void title_logo_toolbar() {
        if (getActivity() == null) return;
        FrameLayout container = getActivity().findViewById(R.id.toolbar_container);
        container.removeAllViewsInLayout();
        getLayoutInflater().inflate(R.layout.toolbar_logo_search, container, true);
        getActivity().findViewById(R.id.search_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getContext(), SearchResultsActivity.class));
            }
        });
        getActivity().findViewById(R.id.more_img).setOnClickListener(view -> moreAction());
        getActivity().findViewById(R.id.imgv_message).setOnClickListener(view -> {
            // Members only, as Home's other member rows (a guest goes to sign-in)
            if (!UiUtils.showEventTrigger(getContext(), getActivity().getSupportFragmentManager())) {
                communityokButtonClicked();
            }
        });
    }

    /**
     * With no logged-in user the menu opens EnterEmailActivity with is_first_run set to false.
     * Otherwise it opens AccountFragment on the back stack.
     */
    private void moreAction() {
        //You don't have access to the account
        if (LoginRepository.getInstance().getUser() == null) {
            startActivity(new Intent(getContext(), EnterEmailActivity.class).putExtra("is_first_run", false));
        } else {
            getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new AccountFragment())
                    .addToBackStack(null).commit();
        }

    }



    @Override
    public void okButtonClicked() {

        // Only the failure dialog's OK does anything. It opens the Zendesk help center with a
        // request form prefilled with custom fields: app version, Android release and SDK level,
        // device, model, and the user's email, or "AnonymousId" when logged out.
        if (redemptionCode.equals(REDEMPTION_CODE.FAILURE)) {
            String versiontext = String.format(Locale.US, "Version %s", "3.2.72-ALPHA");
            CustomField customField = new CustomField(360021874013L, versiontext);
            // Gives text of the form "Android <release>, Version <SDK level>". The one versiontext
            // variable is reused for each field in turn.
            versiontext = String.format(Locale.US, "Android %s, Version %s", Build.VERSION.RELEASE, Build.VERSION.SDK_INT);
            CustomField customFieldAndroid = new CustomField(360021873993L, versiontext);
            versiontext = String.format(Locale.US, "Device %s", Build.DEVICE);
            CustomField customFieldDevice = new CustomField(360021874033L, versiontext);
            versiontext = String.format(Locale.US, "Model %s", Build.MODEL);
            CustomField customFieldModel = new CustomField(360021858454L, versiontext);
            versiontext = LoginRepository.getInstance().isLoggedIn() ? LoginRepository.getInstance().getUser().getEmail() : "AnonymousId";
            CustomField customFieldUserId = new CustomField(360048294494L, versiontext);
            Configuration requestActivityConfiguration = RequestActivity.builder()
                    .withCustomFields(Arrays.asList(customField, customFieldAndroid, customFieldDevice, customFieldModel,customFieldUserId))
                    .config();
            HelpCenterActivity.builder().show(getContext(), requestActivityConfiguration);
        }
    }

    @Override
    public void cancelButtonClicked() {
        if (redemptionCode.equals(REDEMPTION_CODE.FAILURE)) {
        }
    }

    enum REDEMPTION_CODE {
        SUCCESS, FAILURE
    }
    /**
     * Any fragment already tagged "dialog" is removed in the same transaction before the new
     * dialog is shown under that tag. The transaction is added to the back stack.
     */
    private void showFirstRunDialog() {
        GenericFriendFirstRun dialog = new GenericFriendFirstRun.Builder(this,false).build();
        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();

        Fragment prev = getActivity().getSupportFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack(null);
        dialog.show(ft, "dialog");

    }

    /**
     * Uses the same remove-then-show pattern and shared "dialog" tag as showFirstRunDialog, so one
     * prompt replaces the other.
     */
    private void showPhonenumberPop() {
        PhoneNumberCollectionDialog dialog = new PhoneNumberCollectionDialog();
        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();

        Fragment prev = getActivity().getSupportFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack(null);
        dialog.show(ft, "dialog");

    }

    /**
     * Opens MessageFragmentWithViewPager with argument 1. It serves as both the first-run dialog's
     * OK action and the toolbar message button. requireActivity throws IllegalStateException if
     * the fragment is detached.
     */
    @Override
    public void communityokButtonClicked() {
        requireActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, new MessageFragmentWithViewPager(1))
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void communitycancelButtonClicked() {

    }
}
