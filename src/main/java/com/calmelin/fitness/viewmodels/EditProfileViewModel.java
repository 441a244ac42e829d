/*
 * Holds the editable profile state behind an edit or onboarding screen and sends changes back
 * through ProfileRepository. The constructor builds its own repository and registers itself as
 * listener, so fetchProfile, fetchAccount, fetchFitnessQA and fetchAgeGroups only start requests,
 * and results come back through the got* callbacks. Those callbacks fill the working fields and,
 * for most of them, an old_ copy taken at load time. Boolean flags record which callbacks have
 * run, and two LiveData signals fire once both halves of a pair are in: profile with account, and
 * fitness QA with age groups. updateProfile and updateGoal rebuild the whole profile payload from
 * the current fields, and the Segment identify methods publish the same fields as traits.
 */
package com.calmelin.fitness.viewmodels;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.calmelin.fitness.datasource.ProfileDataSource;
import com.calmelin.fitness.models.Achievement;
import com.calmelin.fitness.provider.models.Account;
import com.calmelin.fitness.provider.models.AgeGroup;
import com.calmelin.fitness.provider.models.FitnessQA;
import com.calmelin.fitness.provider.models.Profile;
import com.calmelin.fitness.repositories.ProfileRepository;
import com.segment.analytics.Analytics;
import com.segment.analytics.Traits;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public class EditProfileViewModel extends ViewModel implements ProfileRepository.ProfileListenerRepo{

    /**
     * Built in the constructor. The fetch methods return early when this is null, so setting it to
     * null turns them into no-ops.
     */
    private ProfileRepository profileRepository;
    /**
     * Both image fields are filled from the profile. The account callback updates only
     * profileImageUrl, and uploadProfilePicture sends profileImage.
     */
    private String profileImage;
    private String profileImageUrl;
    private String name;
    private String displayName;
    private String gender;
    /**
     * Starts false and is only stored and read through its accessors here.
     */
    private boolean isFirstRun;


    private String ageGroupSelected;
    private String ageGroupSelectedId;
    private String zipcode;

    /**
     * Maps question text to the chosen answer. Because it is a TreeMap, the QA payload and the
     * trait loops walk questions in sorted text order, not in server order.
     */
    private TreeMap<String, String> selected_answers;
    /**
     * Maps age group id to display name, filled by both the profile and the age-group callbacks.
     */
    private TreeMap<String, String> ageGroupsById;
    /**
     * Maps question text to its list of answer labels, as chosen by the subtitle/title rule in the
     * callbacks.
     */
    private TreeMap<String, ArrayList<String>> answers_per_question;
    /**
     * Full question records in arrival order; updateProfile and updateGoal look up question ids
     * here by matching question text.
     */
    private ArrayList<Profile.Response.Result.QA_Data> qas_data;
    private boolean isLocationHidden;
    private boolean isHideLeaderBoard;
    private boolean isHideFromSearch;



    //OLD values for reference
    private String old_name;
    /**
     * The old_ fields snapshot values as loaded, so a caller can compare them with the edited
     * values. Within this class only old_displayName is compared, in the two update methods.
     */
    private String old_displayName;
    private TreeMap<String, String> old_selected_answers;
    private String old_gender;
    private String old_ageGroupSelectedId;
    private String old_ageGroupSelected;
    private String old_zipcode;
    private boolean old_isLocationHidden;
    private String old_profileImageUrl;
    /**
     * No fetch callback sets this; it changes only through its setter.
     */
    private Integer onboardingDaySelectedID;


    private MutableLiveData<Boolean> profileCreated;
    private MutableLiveData<Boolean> profileDataFetched;
    /**
     * Becomes true once both the profile and account callbacks have run. Nothing in this class
     * resets it to false.
     */
    private MutableLiveData<Boolean> allDataFetched;
    private MutableLiveData<Boolean> allQAFetched;
    private MutableLiveData<String> error;

    /**
     * These flags are boxed, and hasFetchedAllData and hasFetchedAllQa unbox them. They must
     * therefore stay non-null, which is why the constructor sets all four to false.
     */
    private Boolean profileFetched;
    private Boolean accountFetched;

    private Boolean fitnessQAFetched;
    private Boolean ageGroupsFetched;


    /**
     * Each instance owns a new repository and data source and subscribes to it before any fetch is
     * made. This ensures the got* callbacks reach this object.
     */
    public EditProfileViewModel() {
        profileRepository = new ProfileRepository(new ProfileDataSource());
        profileRepository.addListener(this);
        isFirstRun = false;
        selected_answers = new TreeMap<>();
        ageGroupsById = new TreeMap<>();
        answers_per_question = new TreeMap<>();
        qas_data = new ArrayList<>();
        // Stays null until a profile brings a zip code. Until then the update methods send a null
        // zipCode.
        zipcode = null;

        old_selected_answers = new TreeMap<>();
        old_zipcode = null;

        profileCreated = new MutableLiveData<>();

        profileDataFetched = new MutableLiveData<>();
        // Starts at false, not unset, so observers see false before both fetches finish.
        allDataFetched = new MutableLiveData<>(false);
        allQAFetched = new MutableLiveData<>(false);
        error = new MutableLiveData<>();

        profileFetched = false;
        accountFetched = false;
        fitnessQAFetched = false;
        ageGroupsFetched = false;

    }

    /**
     * True only when both callbacks have run. For example, a profile alone gives true && false,
     * which is false.
     */
    public Boolean hasFetchedAllData(){
        return profileFetched && accountFetched;
    }

    public Boolean hasFetchedAllQa(){
        return fitnessQAFetched && ageGroupsFetched;
    }


    /**
     * Only starts the request. The data lands in gotMyProfileRepo.
     */
    public void fetchProfile(){
        if(profileRepository == null){
            return;
        }
        profileRepository.getMyProfile();
    }

    @Override
    public void gotMyProfileRepo(Profile.Response.Result profile) {
        if(profile == null){
            return;
        }

        // For profile image
        if(profile.getImageUri() != null){
            profileImage = profile.getImageUri();
            profileImageUrl = profile.getImageUri();
        }

        // For name
        if(profile.getFirstName() != null){
            name = profile.getFirstName();
            old_name = profile.getFirstName();
        }

        // For OnBoarding questions and answer;
        if(profile.getFitnessProfileQA() != null){
            // A question that appears twice keeps its last answer. The old_ map is a separate
            // TreeMap, so later puts into selected_answers leave the snapshot alone.
            for (int i = 0; i < profile.getFitnessProfileQA().size(); i++) {
                Profile.Response.Result.QA qa = profile.getFitnessProfileQA().get(i);
                selected_answers.put(qa.getQues(), qa.getAns());
                old_selected_answers.put(qa.getQues(), qa.getAns());
            }
        }

        // For Gender
        if(profile.getGender() != null){
            gender = profile.getGender();
            old_gender = profile.getGender();
        }

        // For QA
        if(profile.getFitnessQuesAns() != null){
            for (int i = 0; i < profile.getFitnessQuesAns().size(); i++) {
                Profile.Response.Result.QA_Data qaData = profile.getFitnessQuesAns().get(i);
                ArrayList<String> answers = new ArrayList<>();
                // Label rule. If a subtitle is present, the text is used; otherwise the title, if
                // any; otherwise the text again. For example, title "Beginner" with no subtitle
                // gives "Beginner".
                for(Profile.Response.Result.Answer answer : qaData.getAnswers()){
                    if(answer.getSubtitle() != null){
                        answers.add(answer.getText());
                    }

                    else if(answer.getTitle() != null){
                        answers.add(answer.getTitle());
                    }
                    else{
                        answers.add(answer.getText());
                    }
                }
                // A repeated question text replaces its label list in the map, but qas_data still
                // gains another record for it.
                answers_per_question.put(qaData.getQuestion(), answers);
                qas_data.add(qaData);
            }
        }

        // For Age group selected ID
        if(profile.getAgeGroupID() != null){
            // This must be set before the age-group loop below, which finds the selected name by
            // comparing ids with this value.
            ageGroupSelectedId = profile.getAgeGroupID();
            old_ageGroupSelectedId = profile.getAgeGroupID();
        }

        if(profile.getAgeGroupData() != null ){
            for(Profile.Response.Result.AgeGroup ageGroup : profile.getAgeGroupData()){
                // If ageGroupSelectedId is still null, no id matches and ageGroupSelected keeps
                // its previous value.
                if(ageGroup.get_id().equals(ageGroupSelectedId)){
                    ageGroupSelected = ageGroup.getName();
                    old_ageGroupSelected = ageGroup.getName();
                }
                ageGroupsById.put(ageGroup.get_id(), ageGroup.getName());
            }
        }

        if(profile.getZipCode() != null){
            zipcode = profile.getZipCode();
            old_zipcode = profile.getZipCode();
        }


        // The privacy flags are primitives and are copied every time, with no null check.
        isLocationHidden = profile.isHideLocation();
        isHideLeaderBoard = profile.isHideLeaderBoard();
        isHideFromSearch = profile.isHideFromSearch();
        old_isLocationHidden = profile.isHideLocation();

        profileFetched = true;
        // Fires on every profile arrival, whether or not the account has been loaded yet.
        profileDataFetched.setValue(true);


        // Whichever of this method and gotMyAccountRepo runs second is the one that emits
        // allDataFetched.
        if(hasFetchedAllData()){
            allDataFetched.setValue(true);
        }
    }

    @Override
    public void gotFitnessQA(FitnessQA.Response response) {
        if(response == null){
            return;
        }
        if(response.getResult() != null){
            for (int i = 0; i < response.getResult().size(); i++) {
                Profile.Response.Result.QA_Data qaData = response.getResult().get(i);
                ArrayList<String> answers = new ArrayList<>();
                for(Profile.Response.Result.Answer answer : qaData.getAnswers()){
                    if(answer.getSubtitle() != null){
                        answers.add(answer.getText());
                    }

                    else if(answer.getTitle() != null){
                        answers.add(answer.getTitle());
                    }
                    else{
                        answers.add(answer.getText());
                    }
                }

                // For getting the question and answers
                answers_per_question.put(qaData.getQuestion(), answers);

                // For getting the question_id and other details
                qas_data.add(qaData);

            }

            fitnessQAFetched = true;

            if(hasFetchedAllQa()){
                allQAFetched.setValue(true);
            }


        }


    }

    @Override
    public void gotAgeGroups(AgeGroup.Response response) {

        if(response == null){
            return;
        }

        if(response.getResult() != null){
            for(AgeGroup.Response.AgeGroupPartial ageGroup : response.getResult()){
                if(ageGroup.get_id().equals(ageGroupSelectedId)){
                    ageGroupSelected = ageGroup.getName();
                }
                ageGroupsById.put(ageGroup.get_id(), ageGroup.getName());
            }

            ageGroupsFetched = true;

            // Whichever of this method and gotFitnessQA runs second emits allQAFetched.
            if(hasFetchedAllQa()){
                allQAFetched.setValue(true);
            }
        }


    }

    public void fetchFitnessQA(){
        if(profileRepository == null){
            return;
        }
        profileRepository.fetchFitnessQA();
    }

    public void fetchAgeGroups(){
        if(profileRepository == null){
            return;
        }
        profileRepository.fetchAgeGroups();
    }


    /**
     * Sends a flag map naming "userName". The reply is handled by gotMyAccountRepo.
     */
    public void fetchAccount(){

        if(profileRepository == null){
            return;
        }
        // Fetch account
        HashMap<String, Boolean> account_params = new HashMap<>();
        account_params.put("userName", true);
        profileRepository.getMyAccount(account_params);
    }



    /**
     * Sends every profile field, not just the changed ones, together with a rebuilt QA list and,
     * when it can be found, a numeric goal.
     */
    public void updateProfile(){
        HashMap<String, Object> params = new HashMap<>();
        params.put("firstName", name);
        params.put("gender", gender);
        params.put("zipCode", zipcode);
        params.put("isHideLocation", isLocationHidden);
        params.put("ageGroup", ageGroupSelectedId);


        // Each question's id comes from the qas_data record with the same text. If several match,
        // the last one wins; if none match, the id is left unset.
        ArrayList<Profile.Response.Result.QA> qas = new ArrayList<>();
        for(Map.Entry<String, String> qa : selected_answers.entrySet()){
            Profile.Response.Result.QA qa1 = new Profile.Response.Result.QA();
            qa1.setQues(qa.getKey());
            qa1.setAns(qa.getValue());
            for (Profile.Response.Result.QA_Data qa_data : qas_data){
                if(qa_data.getQuestion().equals(qa1.getQues())){
                    qa1.setId(qa_data.get_id());
                }
            }
            qas.add(qa1);
        }

        params.put("fitnessProfileQA", qas);

        // Since the display name is provided separately in accounts update it outside
        if(!TextUtils.isEmpty(displayName) && !TextUtils.isEmpty(old_displayName)){
            if(!displayName.equals(old_displayName)){
                HashMap<String, Object> account_params = new HashMap<>();
                account_params.put("displayName", displayName);
                profileRepository.updateMyAccount(account_params);
            }
        }

        for(Profile.Response.Result.QA qa : qas){
            // Matches a question whose text contains "goal" in any case, with an answer made only
            // of digits. "4" qualifies but "4 days" does not. If several qualify, the last in
            // sorted order wins.
            if(qa.getQues().toLowerCase().contains("goal")  && qa.getAns().matches("(\\d+)")){
                params.put("goal", qa.getAns());
            }
        }

        profileRepository.updateMyProfile(params);

    }

    /**
     * Builds the same payload as updateProfile, but the goal comes from the argument. Only the new
     * display name must be non-empty here, so a null old_displayName counts as a change.
     */
    public void updateGoal(String goal){
        HashMap<String, Object> params = new HashMap<>();
        params.put("firstName", name);
        params.put("gender", gender);
        params.put("zipCode", zipcode);
        params.put("isHideLocation", isLocationHidden);
        params.put("ageGroup", ageGroupSelectedId);


        ArrayList<Profile.Response.Result.QA> qas = new ArrayList<>();
        for(Map.Entry<String, String> qa : selected_answers.entrySet()){
            Profile.Response.Result.QA qa1 = new Profile.Response.Result.QA();
            qa1.setQues(qa.getKey());
            qa1.setAns(qa.getValue());
            for (Profile.Response.Result.QA_Data qa_data : qas_data){
                if(qa_data.getQuestion().equals(qa1.getQues())){
                    qa1.setId(qa_data.get_id());
                }
            }
            qas.add(qa1);
        }

        params.put("fitnessProfileQA", qas);

        // Since the display name is provided separately in accounts update it outside
        if(!TextUtils.isEmpty(displayName)){
            if(!displayName.equals(old_displayName)){
                HashMap<String, Object> account_params = new HashMap<>();
                account_params.put("displayName", displayName);
                profileRepository.updateMyAccount(account_params);
            }
        }
        // Put after the QA list, and always put, even when the argument is null.
        params.put("goal", goal);


        profileRepository.updateMyProfile(params);

    }

    @Override
    public void updateProfileSuccess(boolean is_success) {

    }

    /**
     * Segment Analytics
     *
     * Create Segment Identify
     *
     * @param context
     * @param goal_target
     */
    public void addIdentifyTraitsAfterOnboarding(Context context, String goal_target) {
        Traits traits = new Traits();
        // Update analytics
        traits.put("first_name", name);
        traits.put("user_name", displayName);
        traits.put("goal_target", goal_target);
        traits.put("age_group", ageGroupSelectedId);

        // update traits
        for (Map.Entry<String, String> qa : selected_answers.entrySet()) {
            String question = qa.getKey();
            String answers = qa.getValue();

            if (question.toLowerCase().equals("How often do you exercise?".toLowerCase())) {
                traits.put("fitness_how_often", answers);
            } else if (question.toLowerCase().equals("What's your current fitness level?".toLowerCase())) {
                traits.put("fitness_level", answers);
            } else if (question.toLowerCase().equals("What type of workouts are you most interested in?".toLowerCase())) {
                traits.put("fitness_interest", answers);
            } else if (question.toLowerCase().equals("What's your primary fitness goal?".toLowerCase())) {
                traits.put("fitness_goal", answers);
            }
        }

        traits.put("gender", gender);
        traits.put("zip_code", zipcode);
        traits.put("profile_completed", true);

        // Sends the assembled traits through Segment's identify call for the given context.
        Analytics.with(context).identify(traits);

    }

    /**
     * Derives goal_target with the same rule as updateProfile: the last question in sorted order
     * whose text contains "goal" and whose answer is all digits. It falls back to an empty string.
     */
    public void addIdentifyTraitsAfterOnboarding(Context context) {

        String goal_target = "";
        for (Map.Entry<String, String> qa : selected_answers.entrySet()) {
            String question = qa.getKey();
            String answers = qa.getValue();
            if(question.toLowerCase().contains("goal")  && answers.matches("(\\d+)")){
                goal_target = answers;
            }
        }
        addIdentifyTraitsAfterOnboarding(context,goal_target);
    }

    /**
     * Sends only imageUri, taken from profileImage, which the caller sets through setProfileImage.
     */
    public void uploadProfilePicture(){
        HashMap<String, Object> params = new HashMap<>();
        params.put("imageUri", profileImage);
        profileRepository.updateMyProfile(params);
    }


    @Override
    public void gotMyAccountRepo(Account.Response.Result result) {
        if(result == null){
            return;
        }

        if(result.getImageUri() != null){
            profileImageUrl = result.getImageUri();
            old_profileImageUrl = result.getImageUri();
        }

        if(!TextUtils.isEmpty(result.getDisplayName())){
            old_displayName = result.getDisplayName();
            displayName = result.getDisplayName();
        }

        accountFetched = true;

        if(hasFetchedAllData()){
            allDataFetched.setValue(true);
        }
    }

    @Override
    public void gotMyTermsAndConditionRepo(Account.Response.Result result) {

    }

    @Override
    public void profileCreated(boolean is_creation_success) {
        // Passes the repository's creation result straight to observers.
        profileCreated.setValue(is_creation_success);
    }

    @Override
    public void gotDisplayRepo(Account.Response.Result account) {

    }

    public void setIsFirstRun(boolean isFirstRun) {
        this.isFirstRun = isFirstRun;
    }

    @Override
    public void gotAchievements(TreeMap<String, ArrayList<Achievement>> achievementData) {

    }

    @Override
    public void redemptionCodeFailed() {

    }

    @Override
    public void passwordChangeListener(boolean isSuccess) {

    }

    @Override
    public void gotError(int errorCode) {
        if(errorCode == 413){ // Size Too Large
            error.setValue("Image is too big to upload!");
        }
    }


    /**
     * Getters
     *
     */
    public ProfileRepository getProfileRepository() {
        return profileRepository;
    }

    /**
     * Returns the field itself, not a copy, so changes made by the caller alter what the update
     * methods later send.
     */
    public TreeMap<String, ArrayList<String>> getAnswers_per_question() {
        return answers_per_question;
    }

    public ArrayList<Profile.Response.Result.QA_Data> getQas_data() {
        return qas_data;
    }

    /**
     * Also returns the live map. Screens that edit answers through it change the next payload and
     * traits directly.
     */
    public TreeMap<String, String> getSelected_answers() {
        return selected_answers;
    }

    public String getProfileImage() {
        return profileImage;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getName() {
        return name;
    }

    public String getGender() {
        return gender;
    }

    public TreeMap<String, String> getAgeGroupsById() {
        return ageGroupsById;
    }

    public String getAgeGroupSelectedId() {
        return ageGroupSelectedId;
    }

    public String getAgeGroupSelected() {
        return ageGroupSelected;
    }

    public String getZipcode() {
        return zipcode;
    }

    public boolean isLocationHidden() {
        return isLocationHidden;
    }

    public boolean isHideLeaderBoard() {
        return isHideLeaderBoard;
    }

    public boolean isHideFromSearch() {
        return isHideFromSearch;
    }

    public String getProfileImageUrl() {
        return profileImageUrl;
    }

    public Boolean getAccountFetched() {
        return accountFetched;
    }

    public Boolean getProfileFetched() {
        return profileFetched;
    }

    public Boolean getFitnessQAFetched() {
        return fitnessQAFetched;
    }

    public Boolean getAgeGroupsFetched() {
        return ageGroupsFetched;
    }

    /**
     * Exposed as MutableLiveData, so callers can also set values on it.
     */
    public MutableLiveData<Boolean> getAllDataFetched() {
        return allDataFetched;
    }

    public MutableLiveData<Boolean> getAllQAFetched() {
        return allQAFetched;
    }

    public MutableLiveData<Boolean> getProfileCreated() {
        return profileCreated;
    }


    public MutableLiveData<Boolean> getProfileDataFetched() {
        return profileDataFetched;
    }

    public Integer getOnboardingDaySelectedID() {
        return onboardingDaySelectedID;
    }

    public boolean isFirstRun() {
        return isFirstRun;
    }

    public MutableLiveData<String> getError() {
        return error;
    }

    /**
     * Setters
     *
     */

    public void setName(String name) {
        this.name = name;
    }

    public void setAccountFetched(Boolean accountFetched) {
        this.accountFetched = accountFetched;
    }

    public void setAgeGroupSelected(String ageGroupSelected) {
        this.ageGroupSelected = ageGroupSelected;
    }

    public void setAgeGroupSelectedId(String ageGroupSelectedId) {
        this.ageGroupSelectedId = ageGroupSelectedId;
    }

    public void setAgeGroupsById(TreeMap<String, String> ageGroupsById) {
        this.ageGroupsById = ageGroupsById;
    }

    public void setAgeGroupsFetched(Boolean ageGroupsFetched) {
        this.ageGroupsFetched = ageGroupsFetched;
    }

    /**
     * Replacing a LiveData object leaves observers attached to the old one; they miss later values
     * set on the new object.
     */
    public void setAllDataFetched(MutableLiveData<Boolean> allDataFetched) {
        this.allDataFetched = allDataFetched;
    }

    public void setAllQAFetched(MutableLiveData<Boolean> allQAFetched) {
        this.allQAFetched = allQAFetched;
    }

    public void setAnswers_per_question(TreeMap<String, ArrayList<String>> answers_per_question) {
        this.answers_per_question = answers_per_question;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setError(MutableLiveData<String> error) {
        this.error = error;
    }

    public void setFitnessQAFetched(Boolean fitnessQAFetched) {
        this.fitnessQAFetched = fitnessQAFetched;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setHideFromSearch(boolean hideFromSearch) {
        isHideFromSearch = hideFromSearch;
    }

    public void setHideLeaderBoard(boolean hideLeaderBoard) {
        isHideLeaderBoard = hideLeaderBoard;
    }

    public void setLocationHidden(boolean locationHidden) {
        isLocationHidden = locationHidden;
    }

    public void setOld_ageGroupSelected(String old_ageGroupSelected) {
        this.old_ageGroupSelected = old_ageGroupSelected;
    }

    public void setOld_ageGroupSelectedId(String old_ageGroupSelectedId) {
        this.old_ageGroupSelectedId = old_ageGroupSelectedId;
    }

    public void setOld_displayName(String old_displayName) {
        this.old_displayName = old_displayName;
    }

    public void setOld_gender(String old_gender) {
        this.old_gender = old_gender;
    }

    public void setOld_isLocationHidden(boolean old_isLocationHidden) {
        this.old_isLocationHidden = old_isLocationHidden;
    }

    public void setOld_name(String old_name) {
        this.old_name = old_name;
    }

    public void setOld_profileImageUrl(String old_profileImageUrl) {
        this.old_profileImageUrl = old_profileImageUrl;
    }

    public void setOld_selected_answers(TreeMap<String, String> old_selected_answers) {
        this.old_selected_answers = old_selected_answers;
    }

    public void setOld_zipcode(String old_zipcode) {
        this.old_zipcode = old_zipcode;
    }

    public void setOnboardingDaySelectedID(Integer onboardingDaySelectedID) {
        this.onboardingDaySelectedID = onboardingDaySelectedID;
    }

    public void setProfileCreated(MutableLiveData<Boolean> profileCreated) {
        this.profileCreated = profileCreated;
    }

    public void setProfileDataFetched(MutableLiveData<Boolean> profileDataFetched) {
        this.profileDataFetched = profileDataFetched;
    }

    public void setProfileFetched(Boolean profileFetched) {
        this.profileFetched = profileFetched;
    }

    public void setProfileImage(String profileImage) {
        this.profileImage = profileImage;
    }

    public void setProfileImageUrl(String profileImageUrl) {
        this.profileImageUrl = profileImageUrl;
    }

    /**
     * Only assigns the field. It does not call addListener, so the new repository is not given
     * this object as listener here.
     */
    public void setProfileRepository(ProfileRepository profileRepository) {
        this.profileRepository = profileRepository;
    }

    public void setQas_data(ArrayList<Profile.Response.Result.QA_Data> qas_data) {
        this.qas_data = qas_data;
    }

    /**
     * Replaces the map read by both update methods and by the identify overloads.
     */
    public void setSelected_answers(TreeMap<String, String> selected_answers) {
        this.selected_answers = selected_answers;
    }

    public void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }

    // OLD values
    public String getOld_name() {
        return old_name;
    }

    public String getOld_displayName() {
        return old_displayName;
    }

    public TreeMap<String, String> getOld_selected_answers() {
        return old_selected_answers;
    }

    public String getOld_gender() {
        return old_gender;
    }

    public String getOld_ageGroupSelectedId() {
        return old_ageGroupSelectedId;
    }

    public String getOld_ageGroupSelected() {
        return old_ageGroupSelected;
    }

    public String getOld_zipcode() {
        return old_zipcode;
    }

    public boolean isOld_isLocationHidden() {
        return old_isLocationHidden;
    }

    public String getOld_profileImageUrl() {
        return old_profileImageUrl;
    }
}
