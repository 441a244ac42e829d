/*
 * Shows one community feed post: its text with tappable mentions, images, like and comment counts,
 * the comment list, and a reply box that can tag friends. onViewCreated registers observers on
 * CommunityFeedViewModel, and onResume asks for the post, so every post-detail emission rebuilds
 * the screen and the toolbar. Typing "@name" runs a friend search whose results fill a bottom
 * sheet. Picking a friend stores a Mention in tagList and rewrites the reply as coloured HTML. On
 * reply, mentionFriend turns the plain text back into an "@"-prefixed comment plus ReqMentions for
 * postAddComment. Friend-request dialogs call back into this fragment, which sends through
 * FriendRequestViewModel and updates flags on the cached post.
 */
package com.calmelin.fitness.views.fragments;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.calmelin.fitness.R;
import com.calmelin.fitness.adapters.IconMenuAdapter;
import com.calmelin.fitness.adapters.PostCommentsAdapter;
import com.calmelin.fitness.adapters.SearchFriendsListAdapter;
import com.calmelin.fitness.databinding.FragmentPostDetailBinding;
import com.calmelin.fitness.models.AddComment;
import com.calmelin.fitness.models.IconPowerMenuItem;
import com.calmelin.fitness.models.PostComment;
import com.calmelin.fitness.models.VideoWatchPost;
import com.calmelin.fitness.provider.models.FriendRequest;
import com.calmelin.fitness.provider.models.Mention;
import com.calmelin.fitness.provider.models.ReqMentions;
import com.calmelin.fitness.provider.models.Response;
import com.calmelin.fitness.provider.models.searchFriends.ResultItem;
import com.calmelin.fitness.repositories.LoginRepository;
import com.calmelin.fitness.utils.CustomDialogFragment;
import com.calmelin.fitness.utils.SegmentTracking;
import com.calmelin.fitness.utils.SharePreferenceUtil;
import com.calmelin.fitness.utils.UiUtils;
import com.calmelin.fitness.viewmodels.CommunityFeedViewModel;
import com.calmelin.fitness.viewmodels.FriendRequestViewModel;
import com.calmelin.fitness.viewmodels.ViewModelFactory;
import com.calmelin.fitness.views.fragments.post.CreateOrEditPostFragment;
import com.calmelin.fitness.views.fragments.post.PostImagePager;
import com.segment.analytics.Properties;
import com.skydoves.powermenu.CustomPowerMenu;
import com.skydoves.powermenu.OnMenuItemClickListener;
import com.skydoves.powermenu.PowerMenu;
import com.skydoves.powermenu.PowerMenuItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import zendesk.configurations.Configuration;
import zendesk.support.CustomField;
import zendesk.support.guide.HelpCenterActivity;
import zendesk.support.request.RequestActivity;
import zendesk.support.requestlist.RequestListActivity;

/**
 * Implements the comment adapter, friend-search, confirm-dialog and friend-request-dialog
 * callbacks, so those components report taps back here rather than acting on their own.
 */
public class PostDetailFragment extends Fragment implements
        PostCommentsAdapter.DeleteAReplyListener, SearchFriendsListAdapter.ItemSelectListener, CustomDialogFragment.DialogListener, FriendReqestDialogFragment.FriendReqListener {
    /**
     * Id of the shown post. It is sent with every view-model request: details, likes, replies,
     * delete and reply toggling.
     */
    public String feedId;
    /**
     * Backing list for PostCommentsAdapter. The same instance is cleared and refilled on each
     * post-detail emission before a new adapter wraps it.
     */
    ArrayList<PostComment.Result.Comment> gallery = new ArrayList<>();
    CommunityFeedViewModel viewModel;
    FragmentPostDetailBinding binding;
    PostCommentsAdapter commentsAdapter;
    /**
     * Reply text built by mentionFriend, with "@" restored before tagged names. It stays null
     * until the first reply tap.
     */
    StringBuilder comment;
    /**
     * Mention payload sent with a reply. mentionFriend replaces it on every reply.
     */
    ArrayList<ReqMentions> mentions;
    /**
     * Friends tagged in the reply box, added by setColorToTagFriends and by editReplyApiCall. It
     * grows with each pick or edit and is replaced only when onCreateView runs again.
     */
    ArrayList<Mention> tagList;
    /**
     * Recreated by whichever list observer last received a non-empty list. The close button and
     * the collapse callback call notifyDataSetChanged on it, so one of those observers must have
     * run first.
     */
    SearchFriendsListAdapter searchFriendsListAdapter;
    /**
     * Help popup built from the toolbar question icon.
     */
    private PowerMenu normalPowerMenu;
    /**
     * Owner popup with "Delete post" and the reply-toggle item; it is rebuilt on every tap by
     * addSpinner.
     */
    private CustomPowerMenu powerMenu;
    /**
     * Controls the sheet that lists either friend-search results or the users who liked the post.
     */
    BottomSheetBehavior<FrameLayout> standardBottomSheetBehavior;
    /**
     * Scoped to the activity, so its request LiveData is shared with other fragments of the same
     * activity.
     */
    FriendRequestViewModel friendRequestViewModel;
    /**
     * Puts feedId into the arguments so that, when the framework recreates the fragment through
     * the no-arg constructor, onCreate can read the id back.
     */
    public PostDetailFragment(String feedId) {
        this.feedId = feedId;
        Bundle args = new Bundle();
        args.putString("feedId", feedId);
        setArguments(args);
    }

    /**
     * Needed for framework recreation. feedId is then filled only from the arguments in onCreate.
     */
    public PostDetailFragment() {
    }

    /**
     * Last post received. Like toggles and friend-request results change this object in place
     * instead of refetching. It is null until the first emission.
     */
    PostComment postCommentResult;
    public boolean isFromFeed = true;
    /**
     * Copied from each post result. It reveals the owner menu button and is passed to the comment
     * adapter.
     */
    public boolean idSuperAdmin = false;
    /**
     * mentionPosition is the index, in the post's mentions, of the description mention tapped
     * last; the confirm dialogs use it. descPosition is the count argument of the latest
     * onTextChanged, meaning how many characters that edit inserted, and it is later passed to
     * setSelection.
     */
    public int mentionPosition,descPosition;

    /**
     * Request body for postAddComment, reused across replies. A "commentId" key, put there by
     * editReplyApiCall, turns the next send into an edit. The key is removed once a 200 response
     * arrives.
     */
    HashMap<String, Object> addComment = new HashMap<>();
    PostCommentsAdapter.DeleteAReplyListener deleteAReplyListener;
    /**
     * Server message from the last reply toggle. The getTurnOffReply observer compares it against
     * one exact string.
     */
    public String turnOffReplyTxt = "";
    public String clickType="profileClick";
    /**
     * Read only by revokeOrReqFriendReq. When true, results go to the post author; when false,
     * they go to mentions.get(mentionPosition).
     */
    public boolean isClickProfile=false;

    /**
     * Restores feedId from the arguments, which covers both constructors. It also sets this
     * fragment as the delete/edit listener that every new PostCommentsAdapter receives.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            feedId = getArguments().getString("feedId");
        }
        deleteAReplyListener = this;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle savedInstanceState) {

        binding =
                (FragmentPostDetailBinding)
                        DataBindingUtil.inflate(layoutInflater, R.layout.fragment_post_detail, viewGroup, false);
        viewModel =
                new ViewModelProvider(PostDetailFragment.this, new ViewModelFactory())
                        .get(CommunityFeedViewModel.class);
        friendRequestViewModel = new ViewModelProvider(getActivity()).get(FriendRequestViewModel.class);
        // BottomSheetBehavior.from requires the sheet's parent layout to declare a bottom sheet
        // behavior; otherwise it throws.
        standardBottomSheetBehavior = BottomSheetBehavior.from(binding.standardBottomSheet);
        tagList = new ArrayList<>();
        mentions = new ArrayList<>();
        return binding.getRoot();
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Registers the post observers here, before onResume issues getPostDetail, so the first
        // response finds them attached.
        refreshUI();


        // Posting empty lists makes both list observers collapse the sheet. The explicit collapse
        // below then covers the case where neither observer changes anything.
        binding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewModel.getFriendsList().setValue(new ArrayList<>());
                viewModel.getFriendsList().setValue(new ArrayList<>());
                viewModel.getLikedUserList().setValue(new ArrayList<>());
                searchFriendsListAdapter.notifyDataSetChanged();
                standardBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        });
        // When the user drags the sheet shut, the lists are emptied so the next open does not show
        // stale search or like results.
        standardBottomSheetBehavior.addBottomSheetCallback(
                new BottomSheetBehavior.BottomSheetCallback() {
                    @Override
                    public void onStateChanged(@NonNull View bottomSheet, int newState) {
                        if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                            viewModel.getFriendsList().setValue(new ArrayList<>());
                                viewModel.getLikedUserList().setValue(new ArrayList<>());
                                searchFriendsListAdapter.notifyDataSetChanged();

                        }
                    }

                    @Override
                    public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                    }
                });
        Log.d("feedidtest", feedId);
        // Sending needs three things: UiUtils.showEventTrigger must return false, and the
        // "activity_feed" privacy value must not be "Off". Before that, the button is only enabled
        // at 3 or more characters. If addComment still holds a commentId from editReplyApiCall,
        // this send edits that comment.
        binding.postReplyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!UiUtils.showEventTrigger(getContext(), getActivity().getSupportFragmentManager())) {
                    if (UiUtils.getPrivacy().get("activity_feed").equalsIgnoreCase("Off")) {
                        OpenPrivacy();
                    } else {
                        // Must run before the map is filled, because it rebuilds both comment and
                        // mentions from the current box text and tagList.
                        mentionFriend();
                        addComment.put("postId", feedId);
                        addComment.put("comment", comment.toString());
                        addComment.put("mentions", mentions);
                        // Clears the box only after mentionFriend has read it. Clearing also runs
                        // the text watchers, which disables the button again.
                        binding.postReplayLayout.setText("");
                        viewModel.postAddComment(addComment);
                        Properties properties = new Properties();
                        properties.putValue("feed_item_id", feedId);
                        properties.putValue("reply_text", comment.toString());
                        properties.putValue("interaction_type", "Reply");
                        SegmentTracking.feedInteractionEvents(getContext(), properties);
                    }

                }
            }
        });
        // Only sends the toggle request. The getLikeUpdate observer then flips the cached liked
        // state and count locally.
        binding.strongLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HashMap<String,JsonElement> updatestrong=new HashMap<>();
                updatestrong.put("feedId",new JsonPrimitive(feedId));
                viewModel.UpdateStrongArmCount(updatestrong);

            }
        });
        // Loads the users who liked the post into getLikedUserList, whose observer fills and opens
        // the sheet. Returning true consumes the long press, so the plain click toggle does not
        // also fire.
        binding.strongLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                viewModel.getLikedUsers(feedId);
                return true;
            }
        });
       observerData();


    }

    /**
     * Both observers share one sheet, title and adapter field, and the latest non-empty list takes
     * over the sheet. Only the friend-search adapter gets this fragment as its selection listener,
     * so liked users cannot be picked as mentions.
     */
    void observerData(){
        viewModel.getFriendsList().observe(getViewLifecycleOwner(), new Observer<ArrayList<ResultItem>>() {
            @Override
            public void onChanged(ArrayList<ResultItem> friendList) {

                // An empty list is the signal to close the sheet. Other code uses it to collapse
                // the sheet by posting new ArrayList values.
                if (friendList.size() > 0) {

                    binding.title.setText(getString(R.string.mensionfriend));
                    searchFriendsListAdapter = new SearchFriendsListAdapter(requireContext(), friendList, Glide.with(requireActivity()), PostDetailFragment.this, true);
                    LinearLayoutManager verticalLayoutManager = new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false);
                    binding.recycleFriendlist.setLayoutManager(verticalLayoutManager);
                    binding.recycleFriendlist.setAdapter(searchFriendsListAdapter);
                    searchFriendsListAdapter.notifyDataSetChanged();
                    standardBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);


                } else {
                    standardBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);


                }
            }
        });
        viewModel.getLikedUserList().observe(getViewLifecycleOwner(), new Observer<ArrayList<ResultItem>>() {
            @Override
            public void onChanged(ArrayList<ResultItem> likedPerson) {
                if (likedPerson.size() > 0) {
                    // The title leads with the count; three likers give "3 " followed by the
                    // likeduserstitle string.
                    binding.title.setText(likedPerson.size()+" "+getString(R.string.likeduserstitle));
                    searchFriendsListAdapter = new SearchFriendsListAdapter(requireContext(), likedPerson, Glide.with(requireActivity()), false);
                    LinearLayoutManager verticalLayoutManager = new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false);
                    binding.recycleFriendlist.setLayoutManager(verticalLayoutManager);
                    binding.recycleFriendlist.setAdapter(searchFriendsListAdapter);
                    searchFriendsListAdapter.notifyDataSetChanged();
                    standardBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                } else {
                    standardBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

                }
            }
        });
        // Attaches the reply-box watcher that enables the button and triggers the friend search.
        replayListener();

    }

    /**
     * Builds the owner menu listener before the fetch, because the post observer wires the menu
     * button to this listener. Position 0 of the menu is delete and position 1 is the reply
     * toggle, matching the item order in addSpinner. Refetching on every resume shows changes made
     * in the edit screen after returning.
     */
    @Override
    public void onResume() {
        super.onResume();

        HashMap<String,String> delPost=new HashMap<>();
        delPost.put("postId",feedId);
        onMenuItemClickListener=new OnMenuItemClickListener<IconPowerMenuItem>() {
            @Override
            public void onItemClick(int position, IconPowerMenuItem item) {
                switch (position){
                    case 0:
                        viewModel.deletePost(delPost);
                        powerMenu.dismiss();
                        break;
                    case 1:
                        viewModel.turnOfReply(feedId);
                        powerMenu.dismiss();
                }
                powerMenu.dismiss();
            }
        };
        viewModel.getPostDetail(feedId, true);





    }

    /**
     * Dismisses any open popups so they do not remain on the window after the fragment leaves its
     * activity.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        if (normalPowerMenu!=null) {
            normalPowerMenu.dismiss();
        }
        if (powerMenu!=null) {
            powerMenu.dismiss();
        }
    }

    /**
     * Only the help popup is dismissed at stop. The owner popup is dismissed at detach or by its
     * own handlers.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (normalPowerMenu!=null) {
            normalPowerMenu.dismiss();
        }

    }
    private void replayListener() {
        binding.postReplayLayout.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // count is the number of characters this edit inserted, not the caret position.
                descPosition=count;


            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() >= 3) {
                    binding.postReplyBtn.setBackgroundTintList(
                            ColorStateList.valueOf(getResources().getColor(R.color.colorEnablePost)));
                    binding.postReplyBtn.setEnabled(true);
                } else if (editable.length() < 3) {

                    binding.postReplyBtn.setEnabled(false);
                    binding.postReplyBtn.setBackgroundTintList(
                            ColorStateList.valueOf(getResources().getColor(R.color.colordisablePost)));
                }

                // After a pick, setColorToTagFriends replaces the "@word" with the display name,
                // so no "@" remains and searching stops until another "@" is typed.
                if (editable.length() > 0 && editable.toString().contains("@")) {
                    String str = editable.toString();
                    String[] words = str.split(" ");
                    for (int i = 0; i < words.length; i++) {
                        try {
                            if (words[i].charAt(0) == '@') {
                                String txt = words[i];
                                viewModel.getSearchFriends("" + txt.substring(1, txt.length()));
                                break;
                            }
                        } catch (Exception ignored) {
                        }
                    }
                }


            }


        });

    }

    /**
     * Hides the soft keyboard for the activity. Without a focused view, a temporary View still
     * gives hideSoftInputFromWindow a window token to work with.
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm =
                (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        // Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        // If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Reads the logged-in user id once; it decides whether the edit action is shown and is passed
     * to the comment adapter. Every post-detail emission then redraws the header, counts, reply
     * state, comment list and activity toolbar from scratch.
     */
    private void refreshUI() {
        String userId0 = SharePreferenceUtil.getInstance("loginPref").read("userId", "");
        viewModel.getPostDetails().observe(getViewLifecycleOwner(), postComment -> {


            postCommentResult = postComment;

            // Each post-detail emission hides the keyboard, including the reload that follows a
            // posted reply.
            hideKeyboard(requireActivity());
            gallery.clear();
            gallery.addAll(postComment.getResult().getComments());
            // Replaces the image pager child fragment with one built from the current images. When
            // images is null, the previous pager stays in place.
            if (postComment.getResult().getImages() != null)
                getChildFragmentManager()
                        .beginTransaction()
                        .replace(
                                R.id.post_view_pager,
                                PostImagePager.getInstance(postComment.getResult().getImages(),true))
                        .addToBackStack(null)
                        .commit();
            String description0 = postComment.getResult().getDescription();

            binding.nameAndDate.setText(postComment.getResult().getUserDetails().getDisplayName() );
            // Without LinkMovementMethod, the ClickableSpans built by addClickablePart would not
            // receive taps.
            binding.commentText.setMovementMethod(LinkMovementMethod.getInstance());
            binding.commentText.setText(addClickablePart( description0,postComment.getResult()), TextView.BufferType.SPANNABLE);
            if (!TextUtils.isEmpty(postComment.getResult().getUserDetails().getImageUri())) {
                Glide.with(requireContext())
                        .load(postComment.getResult().getUserDetails().getImageUri())
                        .into(binding.postCommentProfile);
            } else {
                // When there is no avatar, the first letter of the display name is shown instead,
                // so "alex" becomes "A". An empty or null name falls back to "AnonymousId" and
                // also gives "A".
                binding.postCommentInitial.setText(
                        getInitial(postComment.getResult().getUserDetails().getDisplayName())
                                .toUpperCase());
                binding.postCommentInitial.setVisibility(View.VISIBLE);
                binding.postCommentProfile.setVisibility(View.GONE);
            }
// to handle like count and icon
            if (postComment.getResult().getLikesCount() == 0) {
                int colorGrey = Color.parseColor("#505B63");
                binding.strongArmSelection.setImageTintList(ColorStateList.valueOf(colorGrey));
            }
            else {
                binding.strongCount.setVisibility(View.VISIBLE);
                if (postComment.getResult().isLiked()) {
                    int colorCyan = Color.parseColor("#56FFFE");
                    binding.strongArmSelection.setImageTintList(ColorStateList.valueOf(colorCyan));
                    binding.strongCount.setTextColor(colorCyan);
                } else {
                    int colorWhite = Color.parseColor("#FFFFFF");
                    binding.strongArmSelection.setImageTintList(ColorStateList.valueOf(colorWhite));
                    binding.strongCount.setTextColor(colorWhite);

                }
                binding.strongCount.setText(postComment.getResult().getLikesCount()+"");
            }

// to handle comment count and icon
            if (postComment.getResult().getCommentsCount() != 0) {
                int colorWhite = Color.parseColor("#FFFFFF");
                binding.commentSelection.setImageTintList(ColorStateList.valueOf(colorWhite));
                binding.commentCount.setText(postComment.getResult().getCommentsCount() + "");
                binding.commentCount.setVisibility(View.VISIBLE);

            } else {
                int colorGrey = Color.parseColor("#505B63");
                binding.commentSelection.setImageTintList(ColorStateList.valueOf(colorGrey));
                binding.commentCount.setVisibility(View.GONE);


            }
            // A false value leaves the menu button's visibility unchanged, although both branches
            // below still set its click listener.
            idSuperAdmin = postComment.getResult().isSuperAdmin();
            if (idSuperAdmin) {
                binding.deletePostBtn.setVisibility(View.VISIBLE);
            }
            // When replies are off, the input is hidden and the menu offers to turn them back on.
            // The first tap goes through addSpinner, which installs a menu-opening listener and
            // fires it at once.
            if(postComment.getResult().getTurnOffReply()){
                binding.postReplayLayout.setVisibility(View.GONE);
                binding.turnOfTxt.setVisibility(View.VISIBLE);
                binding.deletePostBtn.setOnClickListener(view->{
                    addSpinner(binding.deletePostBtn, onMenuItemClickListener,"Turn On replies");
                });


            }
            else {
                binding.postReplayLayout.setVisibility(View.VISIBLE);
                binding.turnOfTxt.setVisibility(View.GONE);
                binding.deletePostBtn.setOnClickListener(view->{
                    addSpinner(binding.deletePostBtn, onMenuItemClickListener,"Turn Off replies");
                });
            }
            // A new adapter is built on every emission so it picks up the current super-admin flag
            // and the refilled gallery.
            commentsAdapter = new PostCommentsAdapter(this.getContext(),
                    gallery, deleteAReplyListener, feedId, idSuperAdmin, userId0);
            binding.postCommentRecycle.setAdapter(
                    commentsAdapter
            );
            LinearLayoutManager linearLayoutManager =
                    new LinearLayoutManager(this.getContext(), LinearLayoutManager.VERTICAL, false);
            binding.postCommentRecycle.setLayoutManager(linearLayoutManager);


            // Item order matters: onMenuItemClickListenerqus opens the help center for position 0
            // and the request list for any other position.
            ArrayList<String> qusItems = new ArrayList<>();

            qusItems.add("FAQs");
            qusItems.add("Report an Issue");
            qusItems.add("Contact Us");
            // The toolbar belongs to the activity's layout. If the fragment is detached or the
            // container is missing, only the toolbar setup is skipped; the post view has already
            // been drawn.
            if (getActivity() == null) {
                return;
            }
            FrameLayout layout = getActivity().findViewById(R.id.toolbar_container);
            if (layout == null) {
                return;
            }
            // Clears whatever toolbar another screen left before inflating the post toolbar into
            // it.
            layout.removeAllViewsInLayout();
            getLayoutInflater().inflate(R.layout.toolbar_post, layout);

            // The edit action appears only when the logged-in user id equals the post author's id,
            // and it goes through the same event-trigger and activity_feed privacy checks as
            // replying.
            if (userId0.equals(postComment.getResult().getUserDetails().getUserId())) {
                layout.findViewById(R.id.editPostTxt).setVisibility(View.VISIBLE);
                layout.findViewById(R.id.editPostTxt).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!UiUtils.showEventTrigger(getContext(), getActivity().getSupportFragmentManager())) {
                            if (UiUtils.getPrivacy().get("activity_feed").equalsIgnoreCase("Off")) {
                                OpenPrivacy();
                            } else {
                                requireActivity()
                                        .getSupportFragmentManager()
                                        .beginTransaction()
                                        .replace(R.id.fragment_container, CreateOrEditPostFragment.getInstance(false, feedId))
                                        .addToBackStack(null)
                                        .commit();
                            }

                        }
                    }
                });

            }
            layout
                    .findViewById(R.id.left_icon_post)
                    .setOnClickListener(
                            v -> {
                                if (getActivity() == null) {
                                    return;
                                }
                                requireActivity().onBackPressed();
                            });
            // The help popup is rebuilt on each tap through UiUtils.buildPopUpQus, with
            // onClickListener passed in so the popup can be dismissed.
            layout
                    .findViewById(R.id.qus_icon)
                    .setOnClickListener(
                            v -> {
                                normalPowerMenu =
                                        UiUtils.buildPopUpQus(
                                                requireContext(),
                                                normalPowerMenu,
                                                qusItems,
                                                onMenuItemClickListenerqus,
                                                onClickListener,
                                                layout.findViewById(R.id.qus_icon));
                                normalPowerMenu.showAsDropDown(layout.findViewById(R.id.qus_icon));
                            });


            binding.postCommentFrame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This flag sends friend request results to the post author instead of a
                    // mention. A tap on a mention resets it.
                    isClickProfile=true;
                    if (UiUtils.getPrivacy().get("friends_search").equalsIgnoreCase("Off")) {
                        OpenPrivacy();
                    }
                    else {
                        // Branch order decides the result: friends open the detail page, users
                        // with no request either way get the send dialog, and a pending request
                        // gets the revoke dialog before the received check. So when pending and
                        // received are both true, revoke wins. A received request opens the friend
                        // list. Dialog confirmations come back through onReqOkClicked and
                        // onOkClicked.
                        if (postComment.getResult().getUserDetails().isFriend) {

                            navigateToFriendDetailPage(postComment.getResult().getUserDetails().getUserId());

                        } else if (!postComment.getResult().getUserDetails().isFriendRequestReceived() && !postComment.getResult().getUserDetails().isFriendRequestPending()) {
                            NotFriendDialog(postComment.getResult().getUserDetails().getUserId(), postComment.getResult().getUserDetails().getImageUri(), postComment.getResult().getUserDetails().getDisplayName(), postComment.getResult().getUserDetails().getState(),"sendreq");

                        } else if (postComment.getResult().getUserDetails().isFriendRequestPending()) {
                            removeClicked(postComment.getResult().getUserDetails().getUserId(),"revokereq",postComment.getResult().getUserDetails().getDisplayName(),postComment.getResult().getUserDetails().getImageUri());
                        }
                        else if(postComment.getResult().getUserDetails().isFriendRequestReceived()){
                            requireActivity().getSupportFragmentManager().beginTransaction()
                                    .replace(R.id.fragment_container,new FriendList()).addToBackStack(null)
                                    .commit();
                        }
                    }

                }
            });





        });

        // On a 200 response, commentId is dropped so the next reply is new, the post is refetched
        // to show it, and the button label goes back from "save". On any other response the map
        // keeps commentId, so a resend still edits.
        viewModel.getPostAddComment().observe(getViewLifecycleOwner(), addComment -> {
            if (addComment != null && addComment.getResponseCode() == 200) {
                PostDetailFragment.this.addComment.remove("commentId");
                viewModel.getPostDetail(feedId, true);
                binding.postReplyBtn.setText("REPLY");
            }

        });
        // After a successful delete, the event is recorded and the back stack is popped, leaving
        // the removed post's screen.
        viewModel.getDeletePost().observe(getViewLifecycleOwner(), response -> {
            if (response != null && response.getResponseCode() == 200) {
                SegmentTracking.removedPostSegment(getContext(), feedId);
                if (getActivity() == null) {
                    return;
                }
                requireActivity().getSupportFragmentManager().popBackStack();
            }
        });
        // Only the exact message "Replies turned on Successfully" counts as on. Any other 200
        // message is treated as replies off, and the menu's toggle label is swapped to match.
        viewModel.getTurnOffReply().observe(getViewLifecycleOwner(),reply->{
            if (reply!=null && reply.getResponseCode() == 200) {
                powerMenu.dismiss();
                turnOffReplyTxt=reply.getMessage();
                if(turnOffReplyTxt.equals("Replies turned on Successfully"))
                {
                    binding.postReplayLayout.setVisibility(View.VISIBLE);
                    binding.turnOfTxt.setVisibility(View.GONE);
                    binding.deletePostBtn.setOnClickListener(view->{
                        addSpinner(binding.deletePostBtn, onMenuItemClickListener,"Turn off replies");
                    });


                }
                else {
                    binding.postReplayLayout.setVisibility(View.GONE);
                    binding.turnOfTxt.setVisibility(View.VISIBLE);
                    binding.deletePostBtn.setOnClickListener(view->{
                        addSpinner(binding.deletePostBtn, onMenuItemClickListener,"Turn On replies");
                    });

                }
            }
        });
        // Every emission toggles the cached post without refetching, whatever the emitted value,
        // so postCommentResult must already be loaded. Examples: liked with 3 likes goes to 2 in
        // white; liked with 1 goes to 0, with the icon greyed and the count hidden; not liked with
        // 0 goes to 1 in cyan.
        viewModel.getLikeUpdate().observe(getViewLifecycleOwner(),updateLike->{
            binding.strongCount.setVisibility(View.VISIBLE);

            if(postCommentResult.getResult().isLiked()){
                if(postCommentResult.getResult().getLikesCount()==1){
                    int colorGrey = Color.parseColor("#505B63");
                    binding.strongArmSelection.setImageTintList(ColorStateList.valueOf(colorGrey));
                    binding.strongCount.setVisibility(View.GONE);

                }
                else {
                    int colorWhite = Color.parseColor("#FFFFFF");
                    binding.strongArmSelection.setImageTintList(ColorStateList.valueOf(colorWhite));
                    binding.strongCount.setTextColor(colorWhite);

                }
                postCommentResult.getResult().setLikesCount(postCommentResult.getResult().getLikesCount()-1);
                binding.strongCount.setText(postCommentResult.getResult().getLikesCount()+"");
                postCommentResult.getResult().setLiked(false);

            }
            else {
                postCommentResult.getResult().setLikesCount(postCommentResult.getResult().getLikesCount()+1);
                binding.strongCount.setText(postCommentResult.getResult().getLikesCount()+"");
                int colorCyan = Color.parseColor("#56FFFE");
                binding.strongArmSelection.setImageTintList(ColorStateList.valueOf(colorCyan));
                binding.strongCount.setTextColor(colorCyan);
                postCommentResult.getResult().setLiked(true);
            }


        });
    }

    /**
     * Builds Zendesk custom fields with app version, Android release and SDK, device, model, and
     * the signed-in email or "AnonymousId". Attaching them through one RequestActivity
     * configuration means both the help center and the request list carry the same ticket
     * metadata.
     */
    private OnMenuItemClickListener<PowerMenuItem> onMenuItemClickListenerqus =
            new OnMenuItemClickListener<PowerMenuItem>() {
                @Override
                public void onItemClick(int position, PowerMenuItem item) {
                    final CustomField appVersion =
                            new CustomField(
                                    360021874013L,
                                    String.format(Locale.US, "Version %s", "3.2.72-ALPHA"));
                    final CustomField androidVersion =
                            new CustomField(
                                    360021873993L,
                                    String.format(
                                            Locale.US,
                                            "Android %s, Version %s",
                                            Build.VERSION.RELEASE,
                                            Build.VERSION.SDK_INT));
                    final CustomField device =
                            new CustomField(
                                    360021874033L,
                                    String.format(
                                            Locale.US, "Device %s", Build.DEVICE));
                    final CustomField model =
                            new CustomField(
                                    360021858454L, String.format(Locale.US, "Model %s", Build.MODEL));
                    String user =
                            LoginRepository.getInstance().isLoggedIn()
                                    ? LoginRepository.getInstance().getUser().getEmail()
                                    : "AnonymousId";
                    final CustomField ticketSubmitter = new CustomField(360048294494L, user);
                    Configuration commonConfiguration = RequestActivity.builder()
                            .withCustomFields(
                                    Arrays.asList(appVersion, androidVersion, device, model, ticketSubmitter))
                            .config();
                    // "FAQs" at position 0 opens the help center. "Report an Issue" and "Contact
                    // Us" both open the request list.
                    if (position == 0) {
                        HelpCenterActivity.builder().show(getContext(), commonConfiguration);
                    } else {
                        RequestListActivity.builder().show(getContext(), commonConfiguration);
                    }
                    normalPowerMenu.dismiss();
                }
            };
    /**
     * Passed to buildPopUpQus so the help popup can close itself.
     */
    private View.OnClickListener onClickListener =
            new View.OnClickListener() {
                public void onClick(View v) {
                    if (normalPowerMenu != null) normalPowerMenu.dismiss();
                }
            };

    /**
     * Replaces the button's listener with one that builds a fresh CustomPowerMenu on each tap.
     * Item order is "Delete post" first and the toggle label second, which the onResume listener
     * maps to positions 0 and 1. turnoff only sets the second item's label; the toggle request
     * itself is the same for both labels.
     */
    private void addSpinner(View targetView,OnMenuItemClickListener<IconPowerMenuItem> onMenuItemClickListener,String turnoff) {

        targetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Drawable dividerDrawable;

                    dividerDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.divider_line, null);
                    powerMenu = new CustomPowerMenu.Builder<>(getContext(), new IconMenuAdapter())
                            .addItem(new IconPowerMenuItem(getContext().getResources().getDrawable(R.drawable.ic_delete),"Delete post"))  // add an item.
                            .addItem(new IconPowerMenuItem(getContext().getResources().getDrawable(R.drawable.ic_new_message), turnoff))  // add an item.
                            .setOnMenuItemClickListener(onMenuItemClickListener)
                            .setWidth(500)
                            .setDivider(dividerDrawable)
                            .setMenuRadius(10f)
                            .setMenuShadow(10f)
                            .build();
                // Anchored to deletePostBtn, which is also the targetView in every call shown.
                powerMenu.showAsDropDown(binding.deletePostBtn);


            }
        });
        targetView.callOnClick(); // called from the tap itself: the menu opens on that tap
    }

    /**
     * Returns just the first character; the caller upper-cases it. A null or empty name uses
     * "AnonymousId", giving "A".
     */
    public String getInitial(String displayName) {
        if (TextUtils.isEmpty(displayName)) displayName = "AnonymousId";
        return displayName.substring(0, 1);
    }
    /**
     * Assigned in onResume and null until then. The owner menu button handlers read it when
     * tapped.
     */
    OnMenuItemClickListener<IconPowerMenuItem> onMenuItemClickListener;
    @Override
    public void deleteARplayApiCall(HashMap<String, Object> delCom) {
        viewModel.postDeleteComment(delCom);
        viewModel.getPostDetail(feedId, true);
        Properties properties=new Properties();
        properties.putValue("feed_item_id",feedId);
        properties.putValue("interaction_type","Remove Reply");
        SegmentTracking.feedInteractionEvents(getContext(),properties);

    }

    @Override
    public void editReplyApiCall(HashMap<String, Object> editCom) {
        tagList.addAll((ArrayList) editCom.get("mentions"));
        setReplay(editCom.get("comment").toString());
        addComment.put("commentId", editCom.get("commentId"));
        binding.postReplyBtn.setText("save");
        Properties properties=new Properties();
        properties.putValue("feed_item_id",feedId);
        properties.putValue("interaction_type","Edit Reply");
        SegmentTracking.feedInteractionEvents(getContext(),properties);

    }

    /**
     * Opens the profile of the given user in the activity's main container, on the back stack.
     */
    public void navigateToFriendDetailPage(String userId){
        Log.d("UserId",userId);
        requireActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container,new FriendsDetailFragment(userId)).addToBackStack(null)
                .commit();
    }

    @Override
    public void sendFriendRequest(String userID,String name,String img,int pos,String type,int mentionPos) {
        FriendRequest.Request request=new FriendRequest.Request(userID);
        friendRequestViewModel.SendFriendRequest(request);
        // This observer is tied to the view's lifecycle, so it is removed with this fragment's
        // view.
        friendRequestViewModel.getsendFriendReq().observe(getViewLifecycleOwner(), response -> {
            if(response!=null && response.getResponseCode()==200){
                SegmentTracking.FriendsEvent(requireContext(),userID,name,img,"Request Friend");
                if(type.equals("commentAvatarClick")){
                    postCommentResult.getResult().getComments().get(pos).setFriendRequestPending(true);
                }
                else {
                    postCommentResult.getResult().getComments().get(pos).getMentions().get(mentionPos).setFriendRequestPending(true);
                }
                commentsAdapter.notifyItemChanged(pos);
            }
            else if(response!=null && response.getError()!=null){
                Toast.makeText(requireContext(),response.getError(),Toast.LENGTH_LONG).show();

            }


        });
    }

    @Override
    public void revokeFriendRequest(String userID,String name,String img,int pos,String type,int mentionPos) {
        FriendRequest.Request request=new FriendRequest.Request(userID);
        friendRequestViewModel.RevokeFriendRequest(request);
        friendRequestViewModel.getRevokeFriendRequest().observe(getViewLifecycleOwner(), response -> {
            if(response!=null && response.getResponseCode()==200){
                SegmentTracking.FriendsEvent(requireContext(),userID,name,img,"Cancel Friend Request");
                if(type.equals("commentAvatarClick")){
                    postCommentResult.getResult().getComments().get(pos).setFriendRequestPending(false);
                }
                else {
                    postCommentResult.getResult().getComments().get(pos).getMentions().get(mentionPos).setFriendRequestPending(false);
                }
                commentsAdapter.notifyItemChanged(pos);
            }
            else if(response!=null && response.getError()!=null){
                Toast.makeText(requireContext(),response.getError(),Toast.LENGTH_LONG).show();

            }

        });
    }

    @Override
    public void itemSelected(ResultItem resultItem) {
        viewModel.getFriendsList().setValue(new ArrayList<>());
        searchFriendsListAdapter.notifyDataSetChanged();
        binding.postReplayLayout.addTextChangedListener(
                new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                    }
                });
        standardBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        setColorToTagFriends(resultItem);
    }


    void setColorToTagFriends(ResultItem resultItem){
        String WriterTyped = binding.postReplayLayout.getText().toString();
        try {
            //first we find the "@" character
            if (WriterTyped.matches(".*[ @ ].*") || (WriterTyped.length() == 1 && WriterTyped.equals("@"))) {
                int start = WriterTyped.indexOf("@");

                int end = 0; //index of space(" ) after tag friends
                while (start != -1 && end != WriterTyped.length()) {
                    end = (WriterTyped.indexOf(" ", start));
                    // A leading "@word" has no space before it, so the word and its trailing space
                    // are replaced directly. "@jo hi" becomes the tagged " Jo Lee" followed by
                    // "hi".
                    if (start == 0) {
                        String texttag = "";
                        if (end != -1)
                            texttag = WriterTyped.substring(start, end + 1);
                        else
                            texttag = WriterTyped.substring(start);

                        WriterTyped = WriterTyped.replace(texttag, "<font color='" + "#56FFFE" + "'" + ">" + " " + resultItem.getDisplayName() + "</font>");

                        Mention mention = new Mention(resultItem.getUserId(), "@" + resultItem.getDisplayName(), resultItem.getDisplayName());
                        tagList.add(mention);
                        break;
                    }
                    if (end == -1) {
                        String firsttxt = WriterTyped.substring(0, start);
                        String secTxt = WriterTyped.substring(start);
                        secTxt = secTxt.replace(secTxt, "<font color='" + "#56FFFE" + "'" + ">" + " " + resultItem.getDisplayName() + "</font>");

                        WriterTyped = firsttxt + secTxt;

                        Mention mention = new Mention(resultItem.getUserId(), "@" + resultItem.getDisplayName(), resultItem.getDisplayName());
                        tagList.add(mention);
                        break;
                    }
                    String typedName = WriterTyped.substring(start, end + 1);
                    if (WriterTyped.matches(".*( " + typedName + " ).*") || typedName.equals("@ ") || typedName.equals(" @")) {
                        Log.d("*****", "=" + typedName);
                        if (typedName.equals("@ ") || typedName.equals(" @")) {
                            String txt1 = WriterTyped.substring(0, start);
                            String txt2 = WriterTyped.substring(start);
                            txt2 = txt2.replace(typedName, "<font color='" + "#56FFFE" + "'" + ">" + " " + resultItem.getDisplayName() + "</font>");


                            WriterTyped = txt1 + txt2;

                            Mention mention = new Mention(resultItem.getUserId(), "@" + resultItem.getDisplayName(), resultItem.getDisplayName());
                            tagList.add(mention);
                            break;
                        } else {

                            String txt1 = WriterTyped.substring(0, start);
                            String txt2 = WriterTyped.substring(start);
                            txt2 = txt2.replace(typedName, "<font color='" + "#56FFFE" + "'" + ">" + " " + resultItem.getDisplayName() + "</font>");

                            WriterTyped = txt1 + txt2;

                            Mention mention = new Mention(resultItem.getUserId(), "@" + resultItem.getDisplayName(), resultItem.getDisplayName());
                            tagList.add(mention);
                            break;
                        }
                    }
                    // If typedName was not space-delimited, the search moves on to the next "@"
                    // after it. The loop ends when none is left.
                    start = WriterTyped.indexOf("@", end);

                }


            }

            // Every name in tagList, including earlier picks, is wrapped again with a trailing
            // space, so earlier tags keep their colour once the text is rebuilt from HTML.
            for (int tagItem = 0; tagItem < tagList.size(); tagItem++) {
                String tagPerson = tagList.get(tagItem).displayName;
                WriterTyped = WriterTyped.replace(tagPerson, "<font color='" + "#56FFFE" + "'" + ">" + tagList.get(tagItem).displayName + " " + "</font>");
            }
            standardBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            binding.postReplayLayout.setText("");
            // Setting the text runs the existing watchers, which re-evaluate the button state. A
            // second replayListener call then adds another watcher.
            binding.postReplayLayout.setText(Html.fromHtml(WriterTyped));
            replayListener();
            binding.postReplayLayout.setSelection(descPosition);

        }
        catch (Exception e){

        }
    }

    void mentionFriend(){
        String WriterTyped = binding.postReplayLayout.getText().toString();
        String words[] = WriterTyped.split(" ");
        int index = 0, name = 0;
        comment=new StringBuilder();
        mentions=new ArrayList<>();
        try {
            while (index < words.length) {
                for (int tag = 0; tag < tagList.size(); tag++) {
                    String tagWord[] = tagList.get(tag).displayName.split(" ");
                    for (name = 0; name < tagWord.length; name++) {
                        if (words[index].contains(tagWord[name])) {
                            if (index < words.length) {
                                if (name == 0) {
                                    comment.append("@" + words[index++] + " ");
                                    ReqMentions mentions1 = new ReqMentions(tagList.get(tag).name, tagList.get(tag).userId);
                                    mentions.add(mentions1);


                                } else {
                                    comment.append(words[index++] + " ");
                                }
                            }
                        }
                    }

                }
                // Words that match no tag are copied unchanged, each followed by a space, so the
                // result always ends in a space.
                if (index < words.length) {
                    comment.append(words[index++] + " ");
                }


            }
        }
        catch (Exception e){

        }
    }

    void setReplay(String replay){
        for (int tag = 0; tag < tagList.size(); tag++) {
            replay = replay.replace("@" + tagList.get(tag).displayName, "<font color='" + "#56FFFE" + "'" + ">" + tagList.get(tag).displayName + " " + "</font>");
        }
        binding.postReplayLayout.setText(Html.fromHtml(replay));
        replayListener();
        binding.postReplayLayout.setSelection(descPosition);
    }

    private SpannableStringBuilder addClickablePart(String str,PostComment.Result result){
        SpannableStringBuilder spannableString = new SpannableStringBuilder(str);
        Set<Integer> defaultOffsetSet=new HashSet<>();

        ArrayList<Mention> mentions=(result.getMentions()!=null)?result.getMentions():new ArrayList<>();
        for (Mention mention:mentions){
            String clickString = mention.getName();
            int startingIndex=str.indexOf(clickString);

            while (startingIndex>=0){
                System.out.println(startingIndex);
                defaultOffsetSet.add(startingIndex);
                int endingIndex=startingIndex+ clickString.length();
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        // Marks this tap as a mention, so dialog results go to
                        // mentions.get(mentionPosition) rather than the post author.
                        isClickProfile=false;



                        // Every mention whose display name is contained in the tapped name is
                        // handled, and mentionPosition ends at the last one that matched. The
                        // branches follow the author-tap order, except that a set isNEOU flag only
                        // shows a toast.
                        for(int i=0;i<mentions.size();i++)
                        {
                            if (clickString.contains(mentions.get(i).getDisplayName()))
                            {
                                mentionPosition=i;
                                if (UiUtils.getPrivacy().get("friends_search").equalsIgnoreCase("Off")) {

                                    OpenPrivacy();

                                }
                                else {
                                    if (mentions.get(i).isNEOU) {
                                        Toast.makeText(getContext(), "This is Neou account", Toast.LENGTH_LONG).show();

                                    } else if (mentions.get(i).isFriend) {
                                        navigateToFriendDetailPage(mentions.get(i).getUserId());

                                    } else if (!mentions.get(i).isFriendRequestReceived && !mentions.get(i).isFriendRequestPending) {
                                        NotFriendDialog(mentions.get(i).getUserId(), mentions.get(i).getImageUri(), mentions.get(i).getDisplayName(), mentions.get(i).getState(), "sendreq");

                                    } else if (mentions.get(i).isFriendRequestPending) {
                                        removeClicked(mentions.get(i).getUserId(), "revokereq", mentions.get(i).getDisplayName(), mentions.get(i).getImageUri());

                                    } else if (mentions.get(i).isFriendRequestReceived) {
                                        getActivity().getSupportFragmentManager().beginTransaction()
                                                .replace(R.id.fragment_container, new FriendList()).addToBackStack(null)
                                                .commit();
                                    }
                                }

                            }
                        }
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {// override updateDrawState
                        super.updateDrawState(ds);
                        // Draws mentions in the accent colour without the default link underline.
                        ds.setColor(ContextCompat.getColor(getContext(), R.color.colorAccentLight));
                        ds.setUnderlineText(false); // set to false to remove underline
                    }
                };
                spannableString.setSpan(clickableSpan, startingIndex, endingIndex, 0);
                startingIndex=str.indexOf(clickString,startingIndex+1);
            }

        }
        // drop the first character of every mention, shifting by the characters already removed
        List<Integer> spanOrderList=new ArrayList<>(defaultOffsetSet);
        Collections.sort(spanOrderList);
        for (int i=0;i<spanOrderList.size();i++){
            int defaultIndexPosition=spanOrderList.get(i)-i;
            spannableString.delete(defaultIndexPosition,defaultIndexPosition+1);
        }
        return spannableString;
    }

    @Override
    public void onCancelClicked(String s) {

    }

    /**
     * Confirmation from the revoke dialog opened by removeClicked. mentionPosition is ignored when
     * the author avatar opened the dialog, because isClickProfile is then true.
     */
    @Override
    public void onOkClicked(String friendName,String type,String userId,String imgurl) {
        revokeFriendRequestPost(userId,friendName,imgurl,mentionPosition);

    }

    @Override
    public void onReqOkClicked(String userId,String name,String imgurl) {
        sendFriendRequestPost(userId,name,imgurl,mentionPosition);
    }

    @Override
    public void onReqCancelClicked(String s) {

    }
    /**
     * Any fragment already tagged "dialog" is removed in the same transaction, so this modal
     * replaces the dialog the manager finds under the tag shared by all dialogs here.
     */
    private void OpenPrivacy() {
        PrivacyAlertModal privacyAlertModal = new PrivacyAlertModal().build(false);
        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        Fragment prev = getActivity().getSupportFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack(null);
        privacyAlertModal.show(ft, "dialog");
    }

    /**
     * Post-level send used by the description mentions and the author avatar, unlike
     * sendFriendRequest, which serves comment rows.
     */
    public void sendFriendRequestPost(String id,String name,String imageUri,int mentionPos) {
        FriendRequest.Request request=new FriendRequest.Request(id);
        friendRequestViewModel.SendFriendRequest(request);
        friendRequestViewModel.getsendFriendReq().observe(getViewLifecycleOwner(), response -> {
            revokeOrReqFriendReq(response, id, name, imageUri, mentionPos, "Request Friend",true);


        });
    }
    /**
     * Post-level counterpart for cancelling a request; results are routed by revokeOrReqFriendReq.
     */
    public void revokeFriendRequestPost(String id,String name,String imageUri,int mentionPos) {
        FriendRequest.Request request=new FriendRequest.Request(id);
        friendRequestViewModel.RevokeFriendRequest(request);
        friendRequestViewModel.getRevokeFriendRequest().observe(getViewLifecycleOwner(), response -> {
            revokeOrReqFriendReq(response, id, name, imageUri, mentionPos, "Cancel Friend Request",false);

        });
    }
    /**
     * Proceeds only when showEventTrigger returns false. Tapping one's own name opens one's own
     * profile page instead of a dialog. Otherwise the send dialog is shown, with a null or empty
     * name shown as "Anonymous".
     */
    public void NotFriendDialog(String id, String imgUrl, String name, String state, String type) {
        if (!UiUtils.showEventTrigger(getContext(), requireActivity().getSupportFragmentManager())) {

            if (id.equals(LoginRepository.getInstance().getUser().getUserId()))
                requireActivity()
                        .getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.fragment_container, new FriendsDetailFragment(LoginRepository.getInstance().getUser().getUserId(), true))
                        .addToBackStack(null)
                        .commit();
            else {
                if ((name == null) || (TextUtils.isEmpty(name))) {
                    name = "Anonymous";
                }


                FriendReqestDialogFragment customDialogFragment = new FriendReqestDialogFragment(

                        this);
                Bundle bundle = new Bundle();
                bundle.putString("type", type);
                bundle.putString("id", id);
                bundle.putString("state", state);
                bundle.putString("name", name);
                bundle.putString("imgUrl", imgUrl);
                customDialogFragment.setArguments(bundle);
                FragmentTransaction ft = requireActivity().getSupportFragmentManager().beginTransaction();
                Fragment prev = requireActivity().getSupportFragmentManager().findFragmentByTag("dialog");
                if (prev != null) {
                    ft.remove(prev);
                }
                ft.addToBackStack(null);
                customDialogFragment.show(ft, "dialog");
            }
        }

    }
    /**
     * Opens the confirm dialog that leads to onOkClicked. Its argument keys differ from
     * NotFriendDialog's, and a null or empty name becomes "Anonymous".
     */
    public void removeClicked(String id, String type, String name, String imageUrl) {
        if ((name == null) || (TextUtils.isEmpty(name))) {
            name = "Anonymous";
        }
        CustomDialogFragment customDialogFragment = new CustomDialogFragment(

                this);
        Bundle bundle = new Bundle();
        bundle.putString("friendid", id);
        bundle.putString("type", type);
        bundle.putString("friendname", name);
        bundle.putString("friendimage", imageUrl);
        customDialogFragment.setArguments(bundle);
        FragmentTransaction ft = requireActivity().getSupportFragmentManager().beginTransaction();
        Fragment prev = requireActivity().getSupportFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack(null);
        customDialogFragment.show(ft, "dialog");
    }
    /**
     * A 200 response records eventName and sets the pending flag: true after a send and false
     * after a cancel. The flag goes on the post author or on the post mention at mentionPos. No
     * view is redrawn; the flag decides what the next tap on that name or avatar opens. An error
     * message is shown in a toast.
     */
    private void revokeOrReqFriendReq(FriendRequest response, String id, String name, String imageUri, int mentionPos, String eventName, boolean isFromRequest) {
        if (response != null && response.getResponseCode() == 200) {
            SegmentTracking.FriendsEvent(requireContext(), id, name, imageUri, eventName);
            if (isClickProfile) {
                postCommentResult.getResult().getUserDetails().setFriendRequestPending(isFromRequest);
            } else {
                postCommentResult.getResult().getMentions().get(mentionPos).setFriendRequestPending(isFromRequest);
            }
        } else if (response != null && response.getError() != null) {
            Toast.makeText(requireContext(), response.getError(), Toast.LENGTH_LONG).show();
        }
    }
}
