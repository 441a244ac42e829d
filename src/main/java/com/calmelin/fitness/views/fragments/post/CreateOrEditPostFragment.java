/*
 * Lets the user write a new post or edit an existing one: text with @mentions, attached images and
 * a friends-only flag, all sent through CommunityFeedViewModel. onCreate reads the mode and post
 * id from the arguments. onViewCreated wires the bottom sheet, text watcher, buttons and LiveData
 * observers, then branches into createPost or editPost, which each install their own post-button
 * handler and observers. Typing an "@word" starts a friend search whose results fill a
 * bottom-sheet list, and picking a friend rewrites the text as HTML with a highlighted name and a
 * Mention in tagList. Picked images are uploaded from onActivityResult, and the returned URLs are
 * appended to imgList, which feeds PostImagePager. On submit, mentionFriend rebuilds the
 * description and the mention list.
 */
package com.calmelin.fitness.views.fragments.post;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.calmelin.fitness.R;
import com.calmelin.fitness.adapters.SearchFriendsListAdapter;
import com.calmelin.fitness.databinding.FragmentCreatePostBinding;
import com.calmelin.fitness.models.PostComment;
import com.calmelin.fitness.provider.models.Mention;
import com.calmelin.fitness.provider.models.ReqMentions;
import com.calmelin.fitness.provider.models.Result;
import com.calmelin.fitness.provider.models.searchFriends.ResultItem;
import com.calmelin.fitness.utils.CustomDialogFragment;
import com.calmelin.fitness.utils.SegmentTracking;
import com.calmelin.fitness.utils.UiUtils;
import com.calmelin.fitness.viewmodels.CommunityFeedViewModel;
import com.calmelin.fitness.viewmodels.ViewModelFactory;
import com.calmelin.fitness.views.fragments.CommunityFragmentWithViewPager;
import com.calmelin.fitness.views.fragments.FavoritesFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Acts as the listener for three callbacks: button presses in CustomDialogFragment, image removal
 * in PostImagePager and friend selection in the search list adapter.
 */
public class CreateOrEditPostFragment extends Fragment implements CustomDialogFragment.DialogListener, PostImagePager.RemoveImageListener, SearchFriendsListAdapter.ItemSelectListener {

    private final static String TAG = "CreatePostFragment";
    /**
     * Identifies the ImagePickerActivity result; onActivityResult acts on no other request code.
     */
    private final static int REQUEST_CODE = 12;
    private final static int REQUEST_CROP_ICON = 13;
    private CommunityFeedViewModel mViewModel;
    FragmentCreatePostBinding fragmentCreatePostBinding;
    /**
     * Image URLs: those of the loaded post in edit mode, plus each URL returned after an upload.
     * The same list object is handed to PostImagePager and sent as "images".
     */
    ArrayList<String> imgList;
    private String postId;
    boolean isCreatePost;
    public static int UPLOAD_IMG_LIMIT = 4;
    BottomSheetBehavior<FrameLayout> standardBottomSheetBehavior;
    SearchFriendsListAdapter searchFriendsListAdapter;
    /**
     * Rebuilt by mentionFriend on every submit and sent as "description"; it is null until the
     * first submit.
     */
    StringBuilder comment;
    /**
     * Mentions chosen from the search list or loaded from the edited post; their displayName is
     * used both to highlight text and to recognise words in mentionFriend.
     */
    ArrayList<Mention> tagList;
    /**
     * Request payload entries; mentionFriend only appends to this list.
     */
    ArrayList<ReqMentions> mentions;
    /**
     * Values for SegmentTracking. The create map is filled on submit. The edit map holds the
     * loaded post's values under "old_" keys and the submitted values under "new_" keys.
     */
    HashMap<String, Object> propertiesCreate = new HashMap<>();
    HashMap<String, Object> propertiesEdit = new HashMap<>();
    /**
     * Set by onTextChanged to the number of characters inserted by the latest change, then used as
     * the cursor position after the text is replaced with HTML.
     */
    int descPosition;

    /**
     * Edit-mode factory. The flag and the id travel in the arguments so they survive fragment
     * recreation.
     */
    public static CreateOrEditPostFragment getInstance(boolean isCreatePost, String post_id) {
        CreateOrEditPostFragment createOrEditPostFragment = new CreateOrEditPostFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isCreatePost", isCreatePost);
        bundle.putString("post_id", post_id);
        createOrEditPostFragment.setArguments(bundle);
        Log.d("editPostTestID", post_id);
        return createOrEditPostFragment;
    }
    /**
     * Create-mode factory: there is no "post_id" argument, so onCreate leaves postId null.
     */
    public static Fragment getInstance(boolean isCreatePost) {
        CreateOrEditPostFragment createOrEditPostFragment = new CreateOrEditPostFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isCreatePost", isCreatePost);
        createOrEditPostFragment.setArguments(bundle);
        return createOrEditPostFragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewModelFactory viewModelFactory = new ViewModelFactory();
        // The ViewModel is scoped to this fragment, so its friends list, post id, image URL and
        // error LiveData last as long as the fragment does.
        mViewModel = new ViewModelProvider(this, viewModelFactory).get(CommunityFeedViewModel.class);
        imgList = new ArrayList<>();
        tagList =new ArrayList<>();
        mentions =new ArrayList<>();
        // isCreatePost is assigned before "post_id" is read. When that key is absent, getString
        // returns null and isEmpty throws; the empty catch then keeps the flag and leaves postId
        // null.
        if (getArguments() != null) {
            try {
                isCreatePost = getArguments().getBoolean("isCreatePost");
                if (!getArguments().getString("post_id").isEmpty()) {
                    postId = getArguments().getString("post_id");
                }
            } catch (Exception ignored) {
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Takes the inflater from the container's context, so this requires a non-null container.
        LayoutInflater containerInflater = LayoutInflater.from(container.getContext());
        fragmentCreatePostBinding = DataBindingUtil.inflate(containerInflater, R.layout.fragment_create_post, container, false);
        return fragmentCreatePostBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Must be obtained before createPost, editPost and the observers below, which all call
        // setState on it.
        standardBottomSheetBehavior = BottomSheetBehavior.from(fragmentCreatePostBinding.standardBottomSheet);
        // These checks request any missing storage permission straight away; their boolean results
        // are not used here.
        isReadStoragePermissionGranted();
        isWriteStoragePermissionGranted();
        // Asks the ViewModel for the post image limit before the mode-specific setup runs.
        mViewModel.getImageLimitForPost();
        // Chooses the mode. Each branch sets the toolbar, the post button's text and click
        // handler, and its own LiveData observers.
        if (isCreatePost) {
            createPost();
        } else {
            editPost();
        }
        fragmentCreatePostBinding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Emptying the list also makes the friends-list observer below collapse the sheet.
                mViewModel.getFriendsList().setValue(new ArrayList<>());
                searchFriendsListAdapter.notifyDataSetChanged();
                standardBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        });
        standardBottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState == 4) {
                    mViewModel.getFriendsList().setValue(new ArrayList<>());
                    searchFriendsListAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });
        // Adds a TextWatcher to postMsg. setColorToTagFriends and setDescription call this again,
        // and each call adds another watcher.
        commentListener();
        // A non-empty result builds a fresh adapter and layout manager and expands the sheet. An
        // empty list, as set by the close button, the sheet callback or itemSelected, collapses
        // it.
        mViewModel.getFriendsList().observe(getViewLifecycleOwner(), new Observer<ArrayList<ResultItem>>() {
            @Override
            public void onChanged(ArrayList<ResultItem> searchFriendsModels) {
                if (searchFriendsModels.size() > 0) {
                    searchFriendsListAdapter = new SearchFriendsListAdapter(requireContext(), searchFriendsModels, Glide.with(requireActivity()), CreateOrEditPostFragment.this, true);
                    RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false);
                    fragmentCreatePostBinding.recycleFriendlist.setLayoutManager(layoutManager);
                    fragmentCreatePostBinding.recycleFriendlist.setAdapter(searchFriendsListAdapter);
                    searchFriendsListAdapter.notifyDataSetChanged();
                    standardBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                } else {
                    standardBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            }
        });

        // Opens the picker while imgList.size() is at most UPLOAD_IMG_LIMIT. With a limit of 4,
        // sizes 0 to 4 open the picker and size 5 shows the limit message.
        fragmentCreatePostBinding.addImage.setOnClickListener(v -> {
            if (imgList.size() <= UPLOAD_IMG_LIMIT) {
                imagePickAndCrop();
            } else {
                displayMsg(getString(R.string.uploadImgLimit));
            }
        });

        fragmentCreatePostBinding.cancelBtn.setOnClickListener(v -> {
            // Leaves straight away, without the confirmation dialog that the toolbar back icon
            // shows for a non-empty form.
            requireActivity().onBackPressed();
            return;
        });

        // An error restores the form: the loading view and progress bar are hidden and the scroll
        // view is shown so the user can retry. Null values are ignored.
        mViewModel.getError().observe(getViewLifecycleOwner(), error -> {
            if (error == null) {
                return;
            }
            displayMsg(error);
            fragmentCreatePostBinding.loading.setVisibility(View.GONE);
            fragmentCreatePostBinding.nestedScroll.setVisibility(View.VISIBLE);
            fragmentCreatePostBinding.progressBar.setVisibility(View.GONE);
        });

        // Any non-null message is treated as success: it is toasted, then the screen is closed.
        mViewModel.getMessage().observe(getViewLifecycleOwner(), message -> {
            if (message == null) {
                return;
            }
            Toast.makeText(requireActivity(), message, Toast.LENGTH_SHORT).show();
            fragmentCreatePostBinding.loading.setVisibility(View.GONE);
            requireActivity().onBackPressed();

        });

    }

    /**
     * The watcher drives three things: the post button state, descPosition, and the mention
     * search.
     */
    private void commentListener() {
        fragmentCreatePostBinding.postMsg.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // count is the number of characters inserted by this change, not a caret index.
                // Typing one letter sets 1; pasting "hello" sets 5.
                descPosition = count;
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Three or more characters, or at least one attached image, enable the button;
                // otherwise it is disabled.
                if (s.length() >= 3 || imgList.size() > 0) {
                    fragmentCreatePostBinding.BtPost.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorEnablePost)));
                    fragmentCreatePostBinding.BtPost.setEnabled(true);
                } else if (s.length() < 3 || imgList.size() == 0) {
                    fragmentCreatePostBinding.BtPost.setEnabled(false);
                    fragmentCreatePostBinding.BtPost.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.colordisablePost)));
                }
                // The text is split on single spaces, and the first word starting with '@' is
                // searched without its '@'. For "hi @jo there" the query is "jo". Empty words,
                // from double spaces, throw on charAt(0) and are skipped by the catch.
                if (s.length() > 0 && s.toString().contains("@")) {
                    String[] words = s.toString().split(" ");
                    for (int i = 0; i < words.length; ++i) {
                        try {
                            if (words[i].charAt(0) == '@') {
                                String it = words[i];
                                // Selected mentions are rewritten without their '@', so the first
                                // '@' word left is usually the one being typed. A lone "@" sends
                                // an empty query.
                                mViewModel.getSearchFriends("" + it.substring(1, it.length()));
                                break;
                            }
                        } catch (Exception ignored) {
                        }
                    }
                }
            }
        });
    }

    //This Method used For Image Picking With Permission From Gallery
    private void imagePickAndCrop() {
        // The permission set depends on the API level. From TIRAMISU onward it asks for camera
        // plus media image and video access; below that it asks for camera plus external storage
        // read.
        String[] permissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO}
                : new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
        // All permissions are checked together. A rationale request always continues to the system
        // prompt, and any denial leads to the settings dialog instead of the picker.
        Dexter.withActivity(requireActivity())
                .withPermissions(permissions).withListener(new MultiplePermissionsListener() {
            @Override
            public void onPermissionsChecked(MultiplePermissionsReport report) {
                if (report.areAllPermissionsGranted()) {
                    showImagePickerOptions();
                } else {
                    showSettingsDialog();
                }
            }

            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                token.continuePermissionRequest();
            }
        }).check();
    }
    /**
     * Offers a jump to the app's system settings page so the user can grant permissions that were
     * denied.
     */
    private void showSettingsDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        builder.setTitle(getString(R.string.dialog_permission_title));
        builder.setMessage(getString(R.string.dialog_permission_message));
        builder.setPositiveButton(getString(R.string.go_to_settings), (dialog, which) -> {
            dialog.cancel();
            openSettings();
        });
        builder.setNegativeButton(getString(android.R.string.cancel), (dialog, which) -> dialog.cancel());
        builder.show();

    }
    // navigating user to app settings
    private void openSettings() {
        // Opens this package's details page in system settings. onActivityResult handles only
        // REQUEST_CODE, so returning from settings does nothing here.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", requireActivity().getPackageName(), null);
        intent.setData(uri);
        startActivityForResult(intent, 101);
    }


//This Method Will operate the Image Picker Activity
    private void launchGalleryIntent() {
        // Asks the picker for a locked 1:1 crop. The cropped image's Uri comes back under "path"
        // in onActivityResult.
        Intent intent = new Intent(requireActivity(), ImagePickerActivity.class);
        intent.putExtra("image_picker_option", 1);
        // setting aspect ratio
        intent.putExtra("lock_aspect_ratio", true);
        intent.putExtra("aspect_ratio_x", 1);
        intent.putExtra("aspect_ratio_Y", 1);
        startActivityForResult(intent, REQUEST_CODE);
    }

    //This Method Will operates the Image Picking Source to pick Image
    private void showImagePickerOptions() {
        // Choosing the gallery launches the picker activity.
        ImagePickerActivity.showImagePickerOptions(requireActivity(), new ImagePickerActivity.PickerOptionListener() {
            @Override
            public void onChooseGallerySelected() {
                // Choose Gallery
                launchGalleryIntent();
            }

            @Override
            public void onTakeCameraSelected() {

            }
        });
    }

    // This Method Will Call UI of Create Post view to provide the Send Post Status is In Process
    // There After Post Sent.
    //Taking ViewModel For API Integration and Controlling Data
    void createPost() {
        // Create mode shows the form at once, since there is nothing to load.
        customize_toolbar(getString(R.string.create_Post));
        fragmentCreatePostBinding.BtPost.setText(getString(R.string.post));
        fragmentCreatePostBinding.nestedScroll.setVisibility(View.VISIBLE);
        fragmentCreatePostBinding.progressBar.setVisibility(View.GONE);
        // Text that is empty counts as valid, which allows an image-only post. Otherwise isValide
        // rejects text containing an email address or a URL word.
        fragmentCreatePostBinding.BtPost.setOnClickListener(v -> {
            String Post = fragmentCreatePostBinding.postMsg.getText().toString();
            boolean isValid;
            if (Post == null || Post.isEmpty()) {
                isValid = true;
            } else {
                isValid = isValide(Post);
            }
            // Must run before comment is read below, because it rebuilds this.comment from the
            // current text and tagList.
            mentionFriend();
            HashMap<String, Object> properties = new HashMap<>();
            properties.put("description", comment.toString());
            properties.put("mentions", mentions);
            properties.put("isFriendsOnly", fragmentCreatePostBinding.isFriendonly.isChecked());
            properties.put("images", imgList);
            if (isValid) {
                mViewModel.createPost(properties);
                // The analytics payload is stored only after a valid request has been sent;
                // observerCreatePost reads it when the new post id arrives.
                propertiesCreate.put("post_message",fragmentCreatePostBinding.postMsg.getText().toString());
                propertiesCreate.put("post_images",imgList);
                propertiesCreate.put("for_friends",fragmentCreatePostBinding.isFriendonly.isChecked());
            } else {
                displayMsg(getString(R.string.postmsgInvalide));
            }

        });
        observerCreatePost();
    }

    /**
     * Reads postMsg again instead of using its parameter; at both call sites the two hold the same
     * text. It returns false as soon as one space-separated word fully matches the email pattern
     * or the http/https URL pattern. A URL without a scheme does not match.
     */
    boolean isValide(String Post) {
        boolean isValid = true;
        String[] words = fragmentCreatePostBinding.postMsg.getText().toString().split(" ");
        for (int i = 0; i < words.length; i++) {
            Pattern patternOne = Patterns.EMAIL_ADDRESS;
            Pattern patternTwo = Pattern.compile("((http|https)://)(www.)?"
                    + "[a-zA-Z0-9@:%._\\+~#?&//=]"
                    + "{2,256}\\.[a-z]"
                    + "{2,6}\\b([-a-zA-Z0-9@:%"
                    + "._\\+~#?&//=]*)");
            Matcher matcherOne = patternOne.matcher(words[i]);
            Matcher matcherTwo = patternTwo.matcher(words[i]);
            if (matcherOne.matches()) {
                isValid = false;
                break;
            } else if (matcherTwo.matches()) {
                isValid = false;
                break;
            }
        }
        return isValid;
    }

    // This Method Will Call UI of Create Post view to provide the Post image or Message edit mode
    //There After Post Sent. Taking ViewModel For API Integration and Controlling Data
    void editPost() {
        // Edit mode fetches the post first; observerEditPost then fills tagList, imgList, the text
        // and the friends-only switch from the response.
        customize_toolbar(getString(R.string.editpost));
        fragmentCreatePostBinding.BtPost.setText(getString(R.string.saveChanges));
        mViewModel.getPostDetail(postId, false);
        // Uses the same validation as create mode, but adds "postId", and it records the new
        // values for tracking before validation runs.
        fragmentCreatePostBinding.BtPost.setOnClickListener(v -> {
            String Post = fragmentCreatePostBinding.postMsg.getText().toString();
            boolean isValid;
            if (Post == null || Post.isEmpty()) {
                isValid = true;
            } else {
                isValid = isValide(Post);
            }
            mentionFriend();
            HashMap<String, Object> properties = new HashMap<>();
            properties.put("postId", postId);
            properties.put("description", comment.toString());
            properties.put("mentions", mentions);
            properties.put("isFriendsOnly", fragmentCreatePostBinding.isFriendonly.isChecked());
            properties.put("images", imgList);
            propertiesEdit.put("new_post_message",fragmentCreatePostBinding.postMsg.getText().toString());
            propertiesEdit.put("new_post_images",imgList);
            if (isValid) {
                mViewModel.editPost(properties);
                // "old_post_images" is stored only when the loaded post had images, so it can be
                // null here. A missing "old_post_message" becomes the string "null" through
                // String.valueOf.
                String newPostMessage = String.valueOf(propertiesEdit.get("new_post_message"));
                ArrayList<String> newPostImages = (ArrayList<String>) propertiesEdit.get("new_post_images");
                String oldPostMessage = String.valueOf(propertiesEdit.get("old_post_message"));
                ArrayList<String> oldPostImages = (ArrayList<String>) propertiesEdit.get("old_post_images");
                // Tracking fires as soon as the edit request is sent, not when the server replies.
                SegmentTracking.editedPostSegment(getContext(),postId, newPostMessage,newPostImages,oldPostMessage,oldPostImages);
            } else {
                displayMsg(getString(R.string.postmsgInvalide));
            }


        });
        observerEditPost();
    }

    /**
     * Handles two responses in edit mode: the loaded post details and the URLs of newly uploaded
     * images.
     */
    private void observerEditPost() {
        mViewModel.getPostDetails().observe(getViewLifecycleOwner(), new Observer<PostComment>() {
            @Override
            public void onChanged(PostComment postComment) {
                // Any emission, including null, hides the loading state and shows the form.
                fragmentCreatePostBinding.loading.setVisibility(View.GONE);
                fragmentCreatePostBinding.nestedScroll.setVisibility(View.VISIBLE);
                fragmentCreatePostBinding.progressBar.setVisibility(View.GONE);
                fragmentCreatePostBinding.BtPost.setText(getString(R.string.saveChanges));
                if (postComment != null && postComment.getResult() != null) {
                    // Loaded mentions go into tagList first, so that setDescription below can
                    // highlight them.
                    tagList.addAll(postComment.getResult().mentions);
                    if (postComment.getResult().getImages() != null && postComment.getResult().getImages().size() > 0) {
                        ArrayList<String> imageList = postComment.getResult().getImages();
                        imgList.addAll(imageList);
                        propertiesEdit.put("post_id",postId);
                        // Stores a reference to imgList itself, the same object later stored as
                        // "new_post_images", so images added later also appear under this key.
                        propertiesEdit.put("old_post_images",imgList);
                        fragmentCreatePostBinding.frameCards.setVisibility(View.VISIBLE);
                        // Replaces the pager with a new one over imgList each time. The
                        // transaction is added to the child back stack.
                        getChildFragmentManager().beginTransaction().replace(R.id.frame_cards,
                                        PostImagePager.getInstance(imgList, CreateOrEditPostFragment.this))
                                .addToBackStack(null).commit();
                        fragmentCreatePostBinding.BtPost.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorEnablePost)));
                        fragmentCreatePostBinding.BtPost.setEnabled(true);
                    } else {
                        fragmentCreatePostBinding.frameCards.setVisibility(View.GONE);
                    }
                    // The text is set only when a description exists, but "old_post_message" is
                    // recorded below in either case.
                    if (postComment.getResult().getDescription() != null) {
                        setDescription(postComment.getResult().getDescription());
                    }
                    propertiesEdit.put("old_post_message",postComment.getResult().getDescription());
                    fragmentCreatePostBinding.isFriendonly.setChecked(postComment.getResult().isFriendsOnly);
                }
            }
        });
        // Appends each uploaded URL and redraws the pager. Unlike the create-mode observer, it
        // also handles an empty URL list.
        mViewModel.getImageUrlList().observe(getViewLifecycleOwner(), new Observer<Result>() {
            @Override
            public void onChanged(Result result) {
                for (String url : result.getUrls()) {
                    imgList.add(url);
                }

                fragmentCreatePostBinding.frameCards.setVisibility(View.VISIBLE);
                getChildFragmentManager().beginTransaction().replace(R.id.frame_cards,
                                PostImagePager.getInstance(imgList, CreateOrEditPostFragment.this))
                        .addToBackStack(null).commit();
                fragmentCreatePostBinding.BtPost.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorEnablePost)));
                fragmentCreatePostBinding.BtPost.setEnabled(true);
                fragmentCreatePostBinding.nestedScroll.setVisibility(View.VISIBLE);
                fragmentCreatePostBinding.progressBar.setVisibility(View.GONE);
                // Clears the picker's cache after each upload result.
                ImagePickerActivity.clearCache(requireActivity());
            }
        });
    }
//These Methods of Observer Handles The Data Received From server after Creation of post

    private void observerCreatePost(){
        // A null id means the create request is in flight: the button text is cleared and the
        // loading view is shown. A non-null id is the created post and is only tracked; leaving
        // the screen happens through the message observer.
        mViewModel.getPostid().observe(getViewLifecycleOwner(), newPostId -> {

            if (newPostId == null) {
                fragmentCreatePostBinding.BtPost.setText("");
                fragmentCreatePostBinding.loading.setVisibility(View.VISIBLE);
            } else {
                fragmentCreatePostBinding.BtPost.setText(getString(R.string.post));
                String newPostMessage = String.valueOf(propertiesCreate.get("post_message"));
                ArrayList<String> newPostImages = (ArrayList<String>) propertiesCreate.get("post_images");
                // Unboxing needs "for_friends", which the post-button handler stores after a valid
                // submit.
                boolean isFriendsOnly = (boolean) propertiesCreate.get("for_friends");
                SegmentTracking.createdPostSegment(getContext(),newPostId,newPostMessage,newPostImages,isFriendsOnly);
            }
        });
        mViewModel.getImageUrlList().observe(getViewLifecycleOwner(), new Observer<Result>() {
            @Override
            public void onChanged(Result result) {
                // Empty URL lists are ignored, so the pager is not redrawn for them.
                if (result.getUrls().size()==0)
                    return;
                for (String url : result.getUrls()) {
                    imgList.add(url);
                }

                fragmentCreatePostBinding.frameCards.setVisibility(View.VISIBLE);
                getChildFragmentManager().beginTransaction().replace(R.id.frame_cards,
                                PostImagePager.getInstance(imgList, CreateOrEditPostFragment.this))
                        .addToBackStack(null).commit();
                fragmentCreatePostBinding.BtPost.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorEnablePost)));
                fragmentCreatePostBinding.BtPost.setEnabled(true);
                ImagePickerActivity.clearCache(requireActivity());
            }
        });
    }
    /**
     * Retrieving the uri of the cropped image from result intent
     * and passing it the image upload method as string path
     * This method will provide the Upload Image and Load it the UI For Further Action
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // For a successful picker result: the Uri is read from the "path" extra and resolved to a
        // file path, then uploaded if the size check passes. Any exception, such as a null intent
        // or an unresolvable path, is logged and dropped.
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == REQUEST_CODE) {//this will detect the Upload Image Status
            try {
                if (resultCode == Activity.RESULT_OK) {
                    Bundle bundle = intent.getExtras();
                    Uri imgUri = null;
                    if (bundle != null) {
                        imgUri = bundle.getParcelable("path");
                    }
                    System.out.println("Image Path : " + imgUri);
                    String imgPath = getPath(imgUri);
                    File file = new File(imgPath);
                    // The check compares with 5 in whatever unit UiUtils.calculateFileSize
                    // returns.
                    float fileSize = UiUtils.calculateFileSize(file);

                    if (fileSize <= 5) {
                        // Sent as a multipart part named "files" with the file's own name. The
                        // resulting URLs arrive through getImageUrlList.
                        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                        MultipartBody.Part body = MultipartBody.Part.createFormData("files", file.getName(), requestFile);
                        System.out.println("Image Path : " + imgPath);
                        mViewModel.uploadImagestoS3(body);

                    } else {
                        displayMsg(getString(R.string.max_img_size));
                    }
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    Log.e(TAG, "Selecting picture cancelled");
                }
            } catch (Exception e) {
                Log.e(TAG, "Exception in onActivityResult : " + e.getMessage());
            }
        }
    }

    //this will take Uri and return the file path it points to
    public String getPath(Uri uri) {
        // Resolves a content Uri through the content resolver's DATA column.
        Cursor cursor = requireActivity().getContentResolver().query(uri, null, null, null, null);
        String document_id;
        // When the resolver returns no cursor, the Uri's own path is used, as for file Uris.
        if (cursor == null) {
            document_id = uri.getPath();
        } else {
            cursor.moveToFirst();
            document_id = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DATA));
            cursor.close();
        }
        return document_id;
    }

    //This is Main Toolbar Customer Method
    private void customize_toolbar(String title) {
        // Swaps the activity's toolbar_container content for toolbar_post. It returns early when
        // the fragment is detached or the activity has no such container.
        if (getActivity() == null) {
            return;
        }
        FrameLayout mainActivityToolBar = getActivity().findViewById(R.id.toolbar_container);
        if (mainActivityToolBar == null) {
            return;
        }
        // The delete text, question icon and one image are hidden first. In edit mode the delete
        // text is then shown again, labelled "Delete".
        mainActivityToolBar.removeAllViewsInLayout();
        getLayoutInflater().inflate(R.layout.toolbar_post, mainActivityToolBar);
        View view = mainActivityToolBar.findViewById(R.id.editPostTxt);
        view.setVisibility(View.GONE);
        view = mainActivityToolBar.findViewById(R.id.qus_icon);
        view.setVisibility(View.GONE);
        view = mainActivityToolBar.findViewById(R.id.imageView6);
        view.setVisibility(View.GONE);
        TextView titleTextView = mainActivityToolBar.findViewById(R.id.toolbar_title);
        titleTextView.setText(title);
        if (!isCreatePost) {
            mainActivityToolBar.findViewById(R.id.editPostTxt).setVisibility(View.VISIBLE);
            ((TextView) mainActivityToolBar.findViewById(R.id.editPostTxt)).setText("Delete");
        }
        // The listener is attached in both modes, but in create mode the view stays GONE and
        // cannot be tapped.
        mainActivityToolBar.findViewById(R.id.editPostTxt).setOnClickListener(
                v -> {
                    deletePost();

                });
        // With no images and empty text, back leaves directly. Otherwise it shows the "Cancel
        // Post" confirmation, whose OK goes back through onOkClicked.
        mainActivityToolBar.findViewById(R.id.left_icon_post)
                .setOnClickListener(view1 -> {
                    if (getActivity() == null) {
                        return;
                    }
                    if (imgList.size() <= 0 && fragmentCreatePostBinding.postMsg.getText().toString().isEmpty()) {
                        Log.d("CLick Action", "BackBtnAction");
                        requireActivity().onBackPressed();
                    } else {
                        Log.d("CLick Action", "BackBtnAction");
                        confirmDialog();
                    }
                });
    }

    /**
     * Checks the permission on API 23 and later, and requests it with code 3 when it is missing.
     * Earlier versions report it as granted.
     */
    public boolean isReadStoragePermissionGranted() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (requireActivity().checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                Log.v(TAG, "Permission is granted1");
                return true;
            } else {

                Log.v(TAG, "Permission is revoked1");
                ActivityCompat.requestPermissions(requireActivity(), new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 3);
                return false;
            }
        } else { //permission is automatically granted on sdk<23 upon installation
            Log.v(TAG, "Permission is granted1");
            return true;
        }
    }

    private boolean isWriteStoragePermissionGranted() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (requireActivity().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                Log.v(TAG, "Permission is granted2");
                return true;
            } else {

                Log.v(TAG, "Permission is revoked2");
                ActivityCompat.requestPermissions(requireActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
                return false;
            }
        } else { //permission is automatically granted on sdk<23 upon installation
            Log.v(TAG, "Permission is granted2");
            return true;
        }
    }

    /**
     * Only logs the outcome for codes 2 and 3; no flow waits on these results.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 2:
                Log.d(TAG, "External storage2");
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.v(TAG, "Permission: " + permissions[0] + "was " + grantResults[0]);
                }
                break;

            case 3:
                Log.d(TAG, "External storage1");
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.v(TAG, "Permission: " + permissions[0] + "was " + grantResults[0]);
                }
                break;
        }
    }

    //Method for Showing Generated Exception and for API calls Error
    void displayMsg(String Error) {
        // Shows a single "Error" dialog. Any fragment tagged "dialog" is removed in the same
        // transaction, so only one dialog shows. onOkClicked acts only on the titles "Delete Post"
        // and "Cancel Post", so OK here just closes it.
        CustomDialogFragment customDialogFragment = new CustomDialogFragment(CreateOrEditPostFragment.this);
        Bundle args2 = new Bundle();
        args2.putString("Message", Error);
        args2.putString("Title", "Error");
        args2.putString(FavoritesFragment.TYPE, "CreateOrEditPost");
        args2.putString("Ok", "Ok");
        customDialogFragment.setArguments(args2);
        // Casts the context to AppCompatActivity, so the fragment must be hosted directly by one.
        FragmentTransaction fragmentTransaction = ((AppCompatActivity) requireContext()).getSupportFragmentManager().beginTransaction();
        // To remove previous dialog if there is any.
        Fragment prev = ((AppCompatActivity) requireContext()).getSupportFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            fragmentTransaction.remove(prev);
        }
        fragmentTransaction.addToBackStack(null);
        // Create and show the dialog.
        customDialogFragment.show(fragmentTransaction, "dialog");
    }

    //This Method will handle the user interaction on Exception or error Or confirmation Dialog
    @Override
    public void onOkClicked(String Title, String type, String value, String SubTitle) {
        // The dialog title is the routing key; it must match the titles set in deletePost and
        // confirmDialog.
        if (Title.equals("Delete Post")) {
            HashMap<String, String> properties = new HashMap<>();
            properties.put("postId", postId);
            mViewModel.deletePost(properties);
            // A new observer is registered on each OK press. On true, the deletion is tracked and
            // the container is replaced with CommunityFragmentWithViewPager at index 0.
            mViewModel.getIsDeleted().observe(getViewLifecycleOwner(), aBoolean -> {
                if (aBoolean) {
                    SegmentTracking.removedPostSegment(getContext(),postId);
                    requireActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new CommunityFragmentWithViewPager(0)).commit();
                }
            });

        }
        // Cancelling a draft simply goes back; nothing is saved.
        if (Title.equals("Cancel Post")) {
            requireActivity().onBackPressed();
        }
    }

    @Override
    public void onCancelClicked(String Title) {

    }

    //Shows the confirmation dialog for deleting the post
    void deletePost() {
        // The title "Delete Post" is what onOkClicked matches on, so both must change together.
        CustomDialogFragment customDialogFragment = new CustomDialogFragment(CreateOrEditPostFragment.this);
        Bundle args2 = new Bundle();
        args2.putString("Message", getString(R.string.confirmDel));
        args2.putString("Title", "Delete Post");
        args2.putString(FavoritesFragment.TYPE, "CreateOrEditPost");
        args2.putString("OK, DELETE", "OK, DELETE");
        args2.putString("No, Keep Post", "No, Keep Post");
        customDialogFragment.setArguments(args2);
        FragmentTransaction fragmentTransaction = ((AppCompatActivity) requireActivity()).getSupportFragmentManager().beginTransaction();
        // To remove previous dialog if there is any.
        Fragment prev = ((AppCompatActivity) requireActivity()).getSupportFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            fragmentTransaction.remove(prev);
        }
        fragmentTransaction.addToBackStack(null);
        // Create and show the dialog.
        customDialogFragment.show(fragmentTransaction, "dialog");
    }

    //Shows the confirmation dialog for cancelling the post
    void confirmDialog() {
        // The title "Cancel Post" routes the OK press in onOkClicked to going back.
        CustomDialogFragment customDialogFragment = new CustomDialogFragment(CreateOrEditPostFragment.this);
        Bundle args2 = new Bundle();
        args2.putString("Message", getString(R.string.confirmDialog));
        args2.putString("Title", "Cancel Post");
        args2.putString(FavoritesFragment.TYPE, "CreateOrEditPost");
        args2.putString("OK, CANCEL", "OK, CANCEL");
        args2.putString("No, Keep Post", "No, Keep Post");
        customDialogFragment.setArguments(args2);
        FragmentTransaction fragmentTransaction = ((AppCompatActivity) requireActivity()).getSupportFragmentManager().beginTransaction();
        // To remove previous dialog if there is any.
        Fragment prev = ((AppCompatActivity) requireActivity()).getSupportFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            fragmentTransaction.remove(prev);
        }
        fragmentTransaction.addToBackStack(null);
        // Create and show the dialog.
        customDialogFragment.show(fragmentTransaction, "dialog");
    }

    //this method will provide the action for the image Removal
    @Override
    public void onClickRemoveImage(int imageIndex, int gallerySize) {
        // Only hides the pager when gallerySize is 0; imgList is not changed here.
        if (gallerySize == 0) {
            fragmentCreatePostBinding.frameCards.setVisibility(View.GONE);
        }
    }

    //this will select list depends on the user Search
    @Override
    public void itemSelected(ResultItem searchFriendsModel) {
        // Emptying the results collapses the sheet through the friends-list observer before the
        // text is rewritten.
        mViewModel.getFriendsList().setValue(new ArrayList<>());
        searchFriendsListAdapter.notifyDataSetChanged();
        setColorToTagFriends(searchFriendsModel);
    }

    /**
     * Works on the plain text, because toString drops the earlier highlight spans. It replaces the
     * '@' word being typed with a font tag holding a space and the friend's display name, and
     * records a Mention. It then re-wraps every name in tagList, sets the result as HTML, re-adds
     * a watcher and restores the cursor. Any exception leaves the text unchanged.
     */
    void setColorToTagFriends(ResultItem searchFriendsModel) {
        String comment = fragmentCreatePostBinding.postMsg.getText().toString();
        try {
            // The bracket is a character class, so this matches any single-line text that contains
            // a space or an '@'. A lone "@" is accepted separately.
            if (comment.matches(".*[ @ ].*")||((comment.length() == 1 && comment.equals("@")))) {
                int x = comment.indexOf("@");
                int index = 0;
                while (x != -1) {
                    {
                        if (index == comment.length() )
                            break;
                        index = comment.indexOf(" ", x);
                        // The text starts with '@': the span from '@' through the next space, or
                        // to the end, is replaced. For "@jo hi" that span is "@jo ".
                        // String.replace changes every occurrence of it.
                        if (x == 0) {
                            String s = index == -1 ? comment.substring(x) : comment.substring(x, index + 1);
                            comment = comment.replace(s, "<font color='#56FFFE'> " + searchFriendsModel.getDisplayName() + "</font>");
                            tagList.add(new Mention(searchFriendsModel.getUserId(), "@" + searchFriendsModel.getDisplayName(), searchFriendsModel.getDisplayName()));
                            break;
                        } else if (index == -1) {
                            String prefix = comment.substring(0, x);
                            String sub = comment.substring(x);
                            String s = comment.substring(x).replace(sub, "<font color='#56FFFE'> " + searchFriendsModel.getDisplayName() + "</font>");
                            comment = prefix + s;
                            tagList.add(new Mention(searchFriendsModel.getUserId(), "@" + searchFriendsModel.getDisplayName(), searchFriendsModel.getDisplayName()));
                            break;
                        } else {
                            // Here s is the '@' word together with its trailing space. If it does
                            // not qualify, the search moves on to the next '@' after that space.
                            String s = comment.substring(x, index + 1);
                            if (comment.matches(".*( " + s + " ).*") || s.equals("@ ") || s.equals(" @")) {
                                Log.d("*****", "=" + s);

                                if (s.equals("@ ") || s.equals(" @")) {
                                    comment = comment.substring(0, x) + comment.substring(x).replace(s, "<font color='#56FFFE'> " + searchFriendsModel.getDisplayName() + "</font>");
                                    tagList.add(new Mention(searchFriendsModel.getUserId(), "@" + searchFriendsModel.getDisplayName(), searchFriendsModel.getDisplayName()));
                                } else {
                                    comment = comment.substring(0, x) + comment.substring(x).replace(s, "<font color='#56FFFE'> " + searchFriendsModel.getDisplayName() + "</font>");
                                    tagList.add(new Mention(searchFriendsModel.getUserId(), "@" + searchFriendsModel.getDisplayName(), searchFriendsModel.getDisplayName()));
                                }
                                break;
                            } else {
                                x = comment.indexOf("@", index);
                            }
                        }
                    }
                }
            }
            // Re-applies the highlight to every tagged name, because the plain-text copy lost the
            // spans from earlier selections.
            for (int i = 0; i < tagList.size(); i++) {
                comment = comment.replace(tagList.get(i).displayName, "<font color='#56FFFE'>" + tagList.get(i).displayName + " </font>");

            }
            standardBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            // Each setText fires every watcher attached so far, which re-runs the button-state and
            // mention-search logic on the new text.
            fragmentCreatePostBinding.postMsg.setText("");
            fragmentCreatePostBinding.postMsg.setText(Html.fromHtml(comment));
            // The HTML text has no '@' for the chosen friend, so the search the re-added watcher
            // starts does not reopen the list for that name.
            commentListener();
            fragmentCreatePostBinding.postMsg.setSelection(descPosition);
        } catch (Exception e) {
        }
    }

    //Builds the description with @ mentions and collects the mentioned users
    void mentionFriend() {
        // Rebuilds the description from the on-screen text, where mentioned names appear without
        // '@'. A word containing the first part of a tagged name gets "@" prepended and adds a
        // ReqMentions. Words matching later parts of the name are copied as they are, and i++
        // skips past each matched word.
        String comment = fragmentCreatePostBinding.postMsg.getText().toString();
        String[] words = comment.split(" ");
        this.comment = new StringBuilder();
        try {
            // Example with tag "Ann Lee" and text "hi Ann Lee". "hi" matches nothing and is
            // appended. "Ann" matches names[0], so "@Ann " is appended, a mention is added and i
            // becomes 2. "Lee" matches names[1], so "Lee " is appended and i becomes 3. The result
            // is "hi @Ann Lee ".
            for (int i = 0; i < words.length; i++) {
                {
                    for (int j = 0; j < tagList.size(); j++) {
                        String[] names = tagList.get(j).displayName.split(" ");
                        for (int k = 0; k < names.length; k++) {
                            if (words[i].contains(names[k])) {
                                {
                                    if (i >= words.length)
                                        break;
                                    if (k == 0) {
                                        this.comment.append("@" + words[i] + " ");
                                        mentions.add(new ReqMentions(tagList.get(j).name, tagList.get(j).userId));
                                    } else {
                                        this.comment.append(words[i] + " ");
                                    }
                                    // Advancing i here keeps a matched word from being appended a
                                    // second time by the fallback below.
                                    i++;
                                }
                            }
                        }
                    }
                    // Unmatched words are appended with a trailing space, so a non-empty
                    // description always ends in a space.
                    if (i < words.length) {
                        this.comment.append(words[i] + " ");
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    //Setting The Post Details In User Interface with highlighted mentions
    void setDescription(String description) {
        // The server text carries "@Name"; the highlighted form drops the '@'. This matches what
        // setColorToTagFriends produces, and mentionFriend puts the '@' back on save.
        for (int i = 0; i < tagList.size(); i++) {
            description = description.replace("@" + tagList.get(i).displayName, "<font color='#56FFFE'>" + tagList.get(i).displayName + " </font>");
        }
        fragmentCreatePostBinding.postMsg.setText(Html.fromHtml(description));
        // Re-adds a watcher after the text replacement; together with the one from onViewCreated,
        // postMsg then has two.
        commentListener();
        // descPosition still holds the count from the last text change, here the length of the
        // text just set.
        fragmentCreatePostBinding.postMsg.setSelection(descPosition);
    }

}
