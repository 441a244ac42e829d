/*
 * Shows the user's fitness profile as an editable form backed by EditProfileViewModel.
 * onActivityCreated asks the view model for the profile and observes its LiveData flags. Once the
 * profile is fetched with a name longer than one character, the observer reveals the form and
 * fills the fixed fields, the age group and gender spinners, one spinner per question from the
 * view model's question map, and the display name. Question picks go straight into the view
 * model's selected-answers map, while the other fields are read back and saved through
 * updateProfile when the fragment stops. A photo from the image picker is compressed, Base64
 * encoded and uploaded at once, and removing the photo uploads an empty string.
 */
package com.calmelin.fitness.views.fragments;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.calmelin.fitness.NeouApplication;
import com.calmelin.fitness.R;
import com.calmelin.fitness.databinding.AccountSpinnerContainerBinding;
import com.calmelin.fitness.databinding.EditProfileFragmentBinding;
import com.calmelin.fitness.repositories.LoginRepository;
import com.calmelin.fitness.utils.Base64;
import com.calmelin.fitness.utils.SegmentTracking;
import com.calmelin.fitness.utils.UiUtils;
import com.calmelin.fitness.viewmodels.EditProfileViewModel;
import com.calmelin.fitness.viewmodels.ViewModelFactory;
import com.calmelin.fitness.views.DisplayNameActivity;
import com.calmelin.fitness.views.EnterEmailActivity;
import com.calmelin.fitness.views.OnBoardingActivity;
import com.calmelin.fitness.views.fragments.post.ImagePickerActivity;
import com.segment.analytics.Analytics;

import id.zelory.compressor.Compressor;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

/**
 * Screen for viewing and editing the fitness profile. The profile is fetched once per fragment
 * instance and rendered once per view; once rendered, edits are written back when it stops.
 */
public class EditProfileFragment extends Fragment {
    /**
     * Request code for the ImagePickerActivity launch; onActivityResult acts only on results that
     * carry this code.
     */
    private static final int REQUEST_CODE = 12;

    private static final String TAG = "EditProfileFragment";
    String[] country = {
            "India",
            "USA",
            "China",
            "Japan",
            "Other"
    };

    /**
     * Built with ViewModelFactory and scoped to this fragment, so a recreated view gets the same
     * instance and the data already fetched.
     */
    private EditProfileViewModel mViewModel;
    private EditProfileFragmentBinding editProfileFragmentBinding;
    /**
     * Upper bound in pixels for both width and height, passed to the compressor in encodeImage.
     */
    private int sidePixels = 15360;
    /**
     * Base64 JPEG of the picked photo: null until a photo is picked, and "" once the photo is
     * removed. updateProfile passes whatever it holds to the view model on every save.
     */
    private String encodedProfileImage = null;
    /**
     * Set at the end of render_questions_dynamically and cleared for each new view. It stops a
     * second fetch and a second render into the same view, and onStop saves only once it is set.
     */
    private boolean isScreenRendered = false;

    public static EditProfileFragment newInstance() {
        return new EditProfileFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, @Nullable Bundle
            savedInstanceState) {
        // The inflater comes from the parent's context, so viewGroup must be non-null here; the
        // root is not attached because the fragment manager adds it.
        editProfileFragmentBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.edit_profile_fragment, viewGroup, false);
        // The form stays hidden behind the progress loader until the profile-fetched observer
        // finds a usable name.
        editProfileFragmentBinding.container.setVisibility(View.INVISIBLE);
        editProfileFragmentBinding.progressLoader.setVisibility(View.VISIBLE);

        // Only the "mobile" configuration takes over the activity's toolbar; any other value
        // leaves it alone.
        switch (getString(R.string.selected_configuration)) {
            case "mobile":
                customize_toolbar();
        }
        return editProfileFragmentBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mViewModel = new ViewModelProvider(this, new ViewModelFactory()).get(EditProfileViewModel.class);

        // On the first view the flag is false and the profile is fetched. When the view is
        // recreated after a render, the fetch is skipped and the flag is then cleared, so the
        // observer below renders into the new view.
        if(!isScreenRendered){
            mViewModel.fetchProfile();
        }
        isScreenRendered = false;

        // Each error string from the view model is shown as a toast, but only while the view
        // lifecycle is active.
        mViewModel.getError().observe(getViewLifecycleOwner(), s -> UiUtils.showToast(getContext(), s));
        mViewModel.getProfileDataFetched().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isFetched) {
                // A null name, or one of at most one character, leaves the form hidden; for
                // example "A" fails and "Al" passes.
                if (isFetched && mViewModel.getName() != null && mViewModel.getName().length() > 1) {
                    editProfileFragmentBinding.container.setVisibility(View.VISIBLE);
                    editProfileFragmentBinding.progressLoader.setVisibility(View.GONE);

                    // The guard stops a repeated emission from appending a second set of question
                    // spinners, because render_questions_dynamically adds views to
                    // privateProfileContainer.
                    if(!isScreenRendered)
                        render_screen();

                    // The display name is refreshed on every qualifying emission, even after the
                    // form is rendered, so a changed value reaches the text field.
                    render_displayName();
                }
            }
        });
        // When this second flag reports completion with a usable name, only the display name is
        // refreshed, not the whole form.
        mViewModel.getAllDataFetched().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isFetched) {
                if (isFetched && mViewModel.getName() != null && mViewModel.getName().length() > 1) {
                    render_displayName();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Account data is requested again on every resume, so returning from another screen
        // refreshes it.
        mViewModel.fetchAccount();
        Analytics.with(getContext()).screen("Neou.MyFitnessprofile");

        // Reads the flag's current value, so getValue() must be non-null here or unboxing throws.
        // If all data has arrived but the name is missing or one character long, the user goes to
        // email entry when no user is logged in, and to onboarding otherwise.
        if(mViewModel.getAllDataFetched().getValue()&& (mViewModel.getName() == null || mViewModel.getName().length() <= 1)){
            if (LoginRepository.getInstance().getUser() == null)
                startActivity(new Intent(getContext(), EnterEmailActivity.class).putExtra("is_first_run",false));
            else
                startActivity(new Intent(getContext(), OnBoardingActivity.class).putExtra("is_first_run",false));
        }
    }

    /**
     * Fills the parts of the form that are built once per view and wires their click handlers; it
     * is called only from the profile observer while isScreenRendered is false.
     */
    private void render_screen() {
        // With an image URL, the loaded photo and the remove button are shown; with a null or
        // empty URL, both are hidden and the initial-letter badge shows instead.
        if (mViewModel.getProfileImageUrl() != null && !mViewModel.getProfileImageUrl().equals("")) {
            UiUtils.setImage(Glide.with(this), editProfileFragmentBinding.profileImage, mViewModel.getProfileImageUrl(), 10,10);
            editProfileFragmentBinding.profileImage.setVisibility(View.VISIBLE);
            editProfileFragmentBinding.removePhoto.setVisibility(View.VISIBLE);
        } else{
            editProfileFragmentBinding.removePhoto.setVisibility(View.INVISIBLE);
            editProfileFragmentBinding.profileImage.setVisibility(View.INVISIBLE);
            editProfileFragmentBinding.profileImageInitial.setVisibility(View.VISIBLE);
        }

        // The badge shows the first character of the name on the account colour, so "Maya" gives
        // "M". parseColor throws if accountColor is not a valid colour string.
        if(mViewModel.getName()!= null && mViewModel.getName().length() > 0) {
            editProfileFragmentBinding.profileImageInitial.setBackgroundTintList(
                    ColorStateList.valueOf(Color.parseColor(NeouApplication.accountColor)));
            editProfileFragmentBinding.profileImageInitial.setText(mViewModel.getName().substring(0, 1));
        } else
            editProfileFragmentBinding.profileImageInitial.setText(null);

        editProfileFragmentBinding.addImageImage.setOnClickListener(v -> launchGalleryIntent());
        editProfileFragmentBinding.hideLocationCheckBox.setChecked(mViewModel.isLocationHidden());

        // Removing sets the encoded image to an empty string, uploads it straight away, and then
        // switches back to the initial badge without waiting for the upload.
        editProfileFragmentBinding.removePhoto.setOnClickListener(v -> {
            encodedProfileImage = "";
            updateProfilePhoto();
            editProfileFragmentBinding.removePhoto.setVisibility(View.INVISIBLE);
            editProfileFragmentBinding.profileImage.setVisibility(View.INVISIBLE);
            editProfileFragmentBinding.profileImageInitial.setVisibility(View.VISIBLE);
        });

        // Order matters at the end: render_questions_dynamically sets isScreenRendered, and that
        // flag is what lets onStop save.
        render_firstname();
        render_zipcode();
        render_ageGroup();
        render_gender();
        render_questions_dynamically();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Handles the permission request with code 1. On grant it opens the system picker;
        // otherwise it asks for permission again by toast.
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                selectProfilePicture();
            } else {
                Toast.makeText(getActivity(), "Please give your permission.", Toast.LENGTH_LONG).show();
            }
        }
    }
    /**
     * Opens ImagePickerActivity locked to a 1:1 crop; its result comes back through
     * onActivityResult with REQUEST_CODE.
     */
    private void launchGalleryIntent() {
        Intent intent = new Intent(requireActivity(), ImagePickerActivity.class);
        intent.putExtra("image_picker_option", 1);
        intent.putExtra("lock_aspect_ratio", true);
        intent.putExtra("aspect_ratio_x", 1);
        intent.putExtra("aspect_ratio_Y", 1);
        startActivityForResult(intent, REQUEST_CODE);
    }
    /**
     * Starts the system ACTION_PICK for any image type, with request code 0.
     */
    private void selectProfilePicture() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, 0);
    }

    private void render_zipcode() {
        editProfileFragmentBinding.zipcodeEdittext.setText(mViewModel.getZipcode());
    }

    private void render_firstname() {
        editProfileFragmentBinding.firstnameText.setText(mViewModel.getName());
        // Returns true for search, done, or an Enter key-down without Shift, which consumes the
        // action so the keyboard's default handling does not run. The typed name itself is only
        // saved in updateProfile.
        editProfileFragmentBinding.firstnameText.setOnEditorActionListener (new TextView.OnEditorActionListener () {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                return (actionId == EditorInfo.IME_ACTION_SEARCH
                        || actionId == EditorInfo.IME_ACTION_DONE
                        || (event != null
                        && event.getAction() == KeyEvent.ACTION_DOWN
                        && event.getKeyCode() == KeyEvent.KEYCODE_ENTER))
                        && (event == null
                        || !event.isShiftPressed());
            }
        });
    }

    /**
     * The display name is not edited in place; tapping it opens DisplayNameActivity, marked
     * dismissable.
     */
    private void render_displayName() {
        editProfileFragmentBinding.displaynameText.setText(mViewModel.getDisplayName());
        editProfileFragmentBinding.displaynameText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), DisplayNameActivity.class);
                intent.putExtra("isDismissable", true);
                startActivity(intent);
            }
        });
    }

    /**
     * Gender options come from the gender string-array resource, and each shown item is restyled
     * as white 16sp text that wraps instead of ellipsizing.
     */
    private void render_gender() {
        String[] genderArr = getResources().getStringArray(R.array.gender);
        ArrayAdapter<String> genderAdapter = new ArrayAdapter<String>(getContext(),
                android.R.layout.simple_spinner_item, genderArr) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Only the collapsed view is restyled; dropdown rows keep the stock dropdown
                // layout set below.
                TextView view = (TextView) super.getView(position, convertView, parent);
                Typeface face = ResourcesCompat.getFont(getContext(), R.font.proximanova_regular);
                view.setTypeface(face);
                view.setMaxLines(100);
                view.setTextColor(Color.WHITE);
                view.setTextSize(16);
                view.setEllipsize(null);
                view.setHorizontallyScrolling(false);
                view.setSingleLine(false);
                return view;
            }
        };
        genderAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        editProfileFragmentBinding.genderAnswersSpinner.setAdapter(genderAdapter);

        if (mViewModel.getGender() != null) {
            int positionOfSelection = -1;
            String genderFromProfile = mViewModel.getGender();
            // Case-insensitive match against the options, so "female" selects "Female"; with no
            // match the position stays -1.
            for (int i = 0; i < genderArr.length; i++) {
                if (genderFromProfile.toLowerCase().equals(genderArr[i].toLowerCase())) {
                    positionOfSelection = i;
                    break;
                }
            }
            editProfileFragmentBinding.genderAnswersSpinner.setSelection(positionOfSelection);
        } else
            editProfileFragmentBinding.genderAnswersSpinner.setSelection(-1);
    }
    private void render_ageGroup() {
        // The options are the values of the view model's id-to-label map in its iteration order.
        // The selected id is turned back into its label and then into a position in this list.
        ArrayList<String> ageGroupFromProfile = new ArrayList(mViewModel.getAgeGroupsById().values());
        ArrayAdapter<String> ageGroupAdapter = new ArrayAdapter<String>(getContext(),
                android.R.layout.simple_spinner_item, ageGroupFromProfile) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                Typeface face = ResourcesCompat.getFont(getContext(), R.font.proximanova_regular);
                view.setTypeface(face);
                view.setMaxLines(100);
                view.setTextColor(Color.WHITE);
                view.setTextSize(16);
                view.setEllipsize(null);
                view.setHorizontallyScrolling(false);
                view.setSingleLine(false);
                return view;
            }
        };
        ageGroupAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        editProfileFragmentBinding.ageGroupAnswersSpinner.setAdapter(ageGroupAdapter);
        if (mViewModel.getAgeGroupSelectedId() != null) {
            // Looks up the saved id's label and its index; an id missing from the map gives null,
            // and indexOf then returns -1.
            int positionOfSelection = ageGroupFromProfile.indexOf(mViewModel.getAgeGroupsById().get(mViewModel.getAgeGroupSelectedId()));
            editProfileFragmentBinding.ageGroupAnswersSpinner.setSelection(positionOfSelection);
        } else
            editProfileFragmentBinding.ageGroupAnswersSpinner.setSelection(-1);
    }
    /**
     * For a question whose text contains "goal" in any case and whose first answer is all digits,
     * the answers are replaced for display by sentences for 1 to 7 times per week. Any other
     * question keeps its answers. For goal questions the answers list must be non-empty, because
     * get(0) is read.
     */
    private ArrayList<String> displayGoalAnswer (String question, ArrayList<String> answers){
        if (question.toLowerCase().contains("goal")){
            /**
             * If the goal question category is represented as number of times a week to achieve the goal
             * */
            if (answers.get(0).matches("(\\d+)")) {
                ArrayList<String> answersFromProfile1 = new ArrayList<>();
                answersFromProfile1.add("I will work out 1 time per week");
                // i runs from 2 to 7, so with the first line the list has seven entries, and index
                // n-1 means n times per week.
                for (int i = 2; i < 8; i++) {
                    answersFromProfile1.add("I will work out " + i + " times per week");
                }
                return answersFromProfile1;
            } else
                return answers;
        } else
            return answers;
    }

    /**
     * Builds one spinner per entry in the view model's question-to-answers map and appends each to
     * privateProfileContainer, so a second call into the same view would duplicate them.
     */
    private void render_questions_dynamically() {
        for (Map.Entry<String, ArrayList<String>> entry : mViewModel.getAnswers_per_question().entrySet()) {
            final String question = entry.getKey();
            final ArrayList<String> answers = entry.getValue();
            // Inflated against the fragment root for layout params but not attached; it is added
            // to privateProfileContainer below.
            final AccountSpinnerContainerBinding accountSpinnerContainerBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.account_spinner_container, (ViewGroup) getView(), false);
            accountSpinnerContainerBinding.questionTitle.setText(question);
            // Each spinner position maps back to the original answers list by index, so display
            // entry k stands for answers.get(k).
            ArrayAdapter<String> ds = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_item, displayGoalAnswer(question, answers)) {
                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    TextView view = (TextView) super.getView(position, convertView, parent);
                    Typeface face = ResourcesCompat.getFont(getContext(), R.font.proximanova_regular);
                    view.setTypeface(face);
                    view.setMaxLines(100);
                    view.setTextColor(Color.WHITE);
                    view.setTextSize(16);
                    view.setEllipsize(null);
                    view.setHorizontallyScrolling(false);
                    view.setSingleLine(false);
                    return view;
                }
            };

            ds.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            accountSpinnerContainerBinding.answersSpinner.setAdapter(ds);

            if (mViewModel.getSelected_answers().containsKey(question)) {
                int positionOfSavedAnswerInList = answers.indexOf(mViewModel.getSelected_answers().get(question));
                accountSpinnerContainerBinding.answersSpinner.setSelection(positionOfSavedAnswerInList);
            } else
                accountSpinnerContainerBinding.answersSpinner.setSelection(-1);

            editProfileFragmentBinding.privateProfileContainer.addView(accountSpinnerContainerBinding.getRoot());
            // Each pick stores answers.get(position) under the question in the view model's
            // selected answers; this is the original value, not the displayed sentence.
            accountSpinnerContainerBinding.answersSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    mViewModel.getSelected_answers().remove(question);
                    mViewModel.getSelected_answers().put(question, answers.get(position));
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }
        isScreenRendered = true;
    }

    /**
     * Replaces every view inside the activity's toolbar with the icon-and-title layout. The left
     * icon pops the back stack and checks for the activity first, because the click can arrive
     * after the fragment is detached.
     */
    private void customize_toolbar() {
        Toolbar toolbar = getActivity().findViewById(R.id.toolbar);
        toolbar.removeAllViewsInLayout();
        getLayoutInflater().inflate(R.layout.toolbar_icon_title, toolbar);

        View left_icon = toolbar.findViewById(R.id.left_icon);
        left_icon.setOnClickListener(v -> {
            if (getActivity() == null) return;

            getActivity().getSupportFragmentManager().popBackStack();
        });

        TextView title = toolbar.findViewById(R.id.toolbar_title);
        title.setText("MY FITNESS PROFILE");
    }

    @Override
    public void onStop() {
        super.onStop();
        // Saves the profile on every stop once the form has been rendered, including when the app
        // goes to the background, not only when leaving the screen.
        if (isScreenRendered)
            updateProfile();
    }

    /**
     * Hands the current encoded image to the view model and uploads it straight away, separately
     * from the save in onStop.
     */
    private void updateProfilePhoto() {
        mViewModel.setProfileImage(encodedProfileImage);
        mViewModel.uploadProfilePicture();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the image picker result is handled; the picked file's Uri comes back in the "path"
        // extra.
        if (requestCode == REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                Uri mImageUri = null;
                Bundle extras2 = data.getExtras();
                if (extras2 != null) {
                    //Get image
                    mImageUri = extras2.getParcelable("path");
                }
                System.out.println("Image Path : " + mImageUri);
                // The preview is shown from the Uri before encoding, so it appears even if
                // encoding fails.
                editProfileFragmentBinding.profileImage.setVisibility(View.VISIBLE);
                editProfileFragmentBinding.profileImage.setImageURI(mImageUri);
                editProfileFragmentBinding.profileImageInitial.setVisibility(View.INVISIBLE);
                editProfileFragmentBinding.removePhoto.setVisibility(View.VISIBLE);
                // An IOException from compression is recorded in Crashlytics and shown as a toast;
                // the preview stays on screen.
                try {
                    encodeImage(mImageUri.getPath());
                    // The upload happens only when encoding produced a string.
                    if(encodedProfileImage != null)
                        updateProfilePhoto();
                } catch (IOException e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                    Toast.makeText(getActivity(), "Failed to crop the image", Toast.LENGTH_LONG).show();
                    e.printStackTrace();
                }
            } else if (resultCode == Activity.RESULT_CANCELED) {
                Log.e(TAG, "Selecting picture cancelled");
            }
        }
    }

    /**
     * Copies the form into the view model and saves it, then reports the old and new values to
     * analytics and refreshes the identify traits.
     */
    private void updateProfile() {
        mViewModel.setProfileImage(encodedProfileImage);

        // A name shorter than two characters is not written, so the previous name stays; "J" is
        // ignored and "Jo" is saved.
        if(editProfileFragmentBinding.firstnameText.getText().toString().length() >= 2)
           mViewModel.setName(editProfileFragmentBinding.firstnameText.getText().toString());

        // Stores the shown gender label, or null when the spinner has no selection.
        mViewModel.setGender((String)editProfileFragmentBinding.genderAnswersSpinner.getSelectedItem());

        // A hidden location clears the zipcode to an empty string; otherwise the typed text is
        // stored.
        if(!editProfileFragmentBinding.hideLocationCheckBox.isChecked())
            mViewModel.setZipcode(editProfileFragmentBinding.zipcodeEdittext.getText().toString());
        else
            mViewModel.setZipcode("");

        mViewModel.setLocationHidden(editProfileFragmentBinding.hideLocationCheckBox.isChecked());
        // The selected age-group label is mapped back to its id by a linear search of the map;
        // with no match, the previous id stays.
        mViewModel.setAgeGroupSelected((String) editProfileFragmentBinding.ageGroupAnswersSpinner.getSelectedItem());
        for (Map.Entry entry : mViewModel.getAgeGroupsById().entrySet()) {
            if (entry.getValue().equals(mViewModel.getAgeGroupSelected())) {
                mViewModel.setAgeGroupSelectedId((String) entry.getKey());
                break;
            }
        }
        mViewModel.updateProfile();
        // SegmentTracking receives each field's old value from the view model alongside its
        // current one.
        SegmentTracking.fitnessProfileUpdated(getContext(), mViewModel.getOld_name(), mViewModel.getOld_gender(), mViewModel.getOld_zipcode(), mViewModel.isOld_isLocationHidden(),  mViewModel.getOld_ageGroupSelected(), mViewModel.getOld_profileImageUrl(), mViewModel.getOld_selected_answers(), mViewModel.getName(), mViewModel.getGender(), mViewModel.getZipcode(), mViewModel.isLocationHidden(),  mViewModel.getAgeGroupSelected(), mViewModel.getProfileImageUrl(), mViewModel.getSelected_answers());
        mViewModel.addIdentifyTraitsAfterOnboarding(getContext());
    }
    /**
     * Compresses the file to JPEG at quality 25 within sidePixels on each side, re-encodes that
     * bitmap as JPEG at quality 25, and stores the Base64 of those bytes in encodedProfileImage.
     */
    private void encodeImage(String imagePath) throws IOException {
        Bitmap bitmap = new Compressor(requireContext())
                .setCompressFormat(Bitmap.CompressFormat.JPEG)
                .setQuality(25)
                .setMaxHeight(sidePixels)
                .setMaxWidth(sidePixels)
                .compressToBitmap(new File(imagePath));

        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 25, byteArrayOutputStream);
        byte[] bytes = byteArrayOutputStream.toByteArray();
        encodedProfileImage = Base64.encodeToString(bytes, 0);
    }
}
