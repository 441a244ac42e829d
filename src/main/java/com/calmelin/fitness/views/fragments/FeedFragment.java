/*
 * Shows a paged community activity feed whose source (all members, friends, or the user's own
 * posts) is picked from a drop-down menu, plus a bottom sheet that lists the users who liked a
 * post. Requests go through the activity-scoped CommunityFeedViewModel and FriendRequestViewModel,
 * and the replies come back through LiveData observers that fill the result list and notify
 * FriendsEventAdapter. The currentPage, isFirstRun and membersSelection fields carry paging state
 * between onResume, the menu, the scroll listener and onStop, and isFirstRun decides whether an
 * arriving page replaces or extends the list. The fragment also serves as the adapter's listener,
 * turning item callbacks into like updates, friend-request calls and fragment navigation, some of
 * it gated by the event-trigger check and the privacy settings.
 */
package com.calmelin.fitness.views.fragments;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.calmelin.fitness.R;
import com.calmelin.fitness.adapters.FriendsEventAdapter;
import com.calmelin.fitness.adapters.SearchFriendsListAdapter;
import com.calmelin.fitness.databinding.FragmentFeedBinding;
import com.calmelin.fitness.models.FeedModel;
import com.calmelin.fitness.models.VideoWatchPost;
import com.calmelin.fitness.provider.models.FriendRequest;
import com.calmelin.fitness.provider.models.searchFriends.ResultItem;
import com.calmelin.fitness.utils.EndlessRecyclerViewScrollListener;
import com.calmelin.fitness.utils.SegmentTracking;
import com.calmelin.fitness.utils.UiUtils;
import com.calmelin.fitness.viewmodels.CommunityFeedViewModel;
import com.calmelin.fitness.viewmodels.FriendRequestViewModel;
import com.calmelin.fitness.viewmodels.ViewModelFactory;
import com.calmelin.fitness.views.fragments.post.CreateOrEditPostFragment;
import com.skydoves.powermenu.OnMenuItemClickListener;
import com.skydoves.powermenu.PowerMenu;
import com.skydoves.powermenu.PowerMenuItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FeedFragment extends Fragment implements FriendsEventAdapter.LongPressForStrongArmListener {

    /**
     * Held from onCreateView onward; every view lookup in this class goes through this binding.
     */
    private FragmentFeedBinding fragmentFeedBinding;
    private CommunityFeedViewModel mViewModel;
    private LinearLayoutManager layoutManager;
    private PowerMenu powerMenu;
    /**
     * Set to true by strongArmApiCall and passed to each new FriendsEventAdapter. Because a
     * boolean is passed by value, an adapter that already exists keeps the value it was built
     * with.
     */
    private boolean colorChangeLock;
    FriendRequestViewModel viewModel;
    boolean friendsSelection = false;
    /**
     * Holds one of "All Members", "Friends" or "My Post". It picks the API call in onResume, in
     * the menu handler and in the scroll listener, and it picks the adapter's feed label.
     */
    private String membersSelection = "All Members";

    /**
     * A self-reference handed to FriendsEventAdapter so that item events call back into this
     * fragment.
     */
    FriendsEventAdapter.LongPressForStrongArmListener LongPressForStrongArmListener = this;

    /**
     * Used as an item offset rather than a page number: each load-more call adds limit to it, so
     * the requests run 0, 20, 40 and so on.
     */
    private int currentPage = 0;
    private int limit = 20;
    /**
     * While true, the next feed reply replaces result and rebuilds the recycler. Once a page has
     * arrived it is false, and later replies are appended.
     */
    private boolean isFirstRun = true;
    FriendsEventAdapter friendsEventAdapter;
    boolean isLoadMore = true;
    BottomSheetBehavior<FrameLayout> standardBottomSheetBehavior;
    SearchFriendsListAdapter searchFriendsListAdapter;
    boolean membersClickSelection = true;
    /**
     * The index of the item whose strong-arm (like) request is in flight. The like-update observer
     * reads it to know which row to toggle.
     */
    int position = 0;

    /**
     * The rows shown in the feed. The fragment changes this list in place and then notifies
     * friendsEventAdapter, so the adapter's view of the data depends on these edits.
     */
    ArrayList<FeedModel.Result> result = new ArrayList<>();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates from container's context, so the fragment expects a non-null container. Both
        // ViewModels are scoped to the activity, which lets them be shared with other fragments in
        // that activity.
        fragmentFeedBinding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()),
                R.layout.fragment_feed, container, false);
        mViewModel = new ViewModelProvider(requireActivity(), new ViewModelFactory()).get(CommunityFeedViewModel.class);
        viewModel = new ViewModelProvider(requireActivity()).get(FriendRequestViewModel.class);
        standardBottomSheetBehavior = BottomSheetBehavior.from(fragmentFeedBinding.standardBottomSheet);
        return fragmentFeedBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Opens friend search only when showEventTrigger returns false and the "friends_search"
        // privacy setting is not "Off". When that setting is off, the privacy modal is shown
        // instead.
        fragmentFeedBinding.addFriendsBtn.setOnClickListener(view1-> {
            if (!UiUtils.showEventTrigger(getContext(), getActivity().getSupportFragmentManager())) {
                if (UiUtils.getPrivacy().get("friends_search").equalsIgnoreCase("Off")) {
                    OpenPrivacy();
                } else {
                    requireActivity().getSupportFragmentManager().beginTransaction()
                            .replace(R.id.fragment_container, new FindFriendsFragment())
                            .addToBackStack(null).commit();
                }
            }
        });
        fragmentFeedBinding.close.setOnClickListener(view1 -> {
            // Setting an empty list makes the liked-users observer below take its empty branch,
            // which collapses the sheet. The next line collapses it directly as well.
            mViewModel.getLikedUserList().setValue(new ArrayList<>());
            searchFriendsListAdapter.notifyDataSetChanged();
            standardBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        });

        // create post layout
        fragmentFeedBinding.createPostLayout.setOnClickListener(view1-> {
            // Same gating as the create-post button below. The "activity_feed" privacy setting
            // must not be "Off" before the post editor opens.
            if (!UiUtils.showEventTrigger(getContext(), requireActivity().getSupportFragmentManager())) {
                if (UiUtils.getPrivacy().get("activity_feed").equalsIgnoreCase("Off")) {
                    OpenPrivacy();
                } else {
                    requireActivity().getSupportFragmentManager().beginTransaction()
                            .replace(R.id.fragment_container, CreateOrEditPostFragment.getInstance(true))
                            .addToBackStack(null).commit();
                }
            }
        });

        fragmentFeedBinding.createPostBtn.setOnClickListener(view1-> {
            if (!UiUtils.showEventTrigger(getContext(), requireActivity().getSupportFragmentManager())) {
                if (UiUtils.getPrivacy().get("activity_feed").equalsIgnoreCase("Off")) {
                    OpenPrivacy();
                } else {
                    requireActivity().getSupportFragmentManager().beginTransaction()
                            .replace(R.id.fragment_container, CreateOrEditPostFragment.getInstance(true))
                            .addToBackStack(null).commit();
                }
            }
        });

        // Each non-empty list builds a fresh adapter and layout manager and expands the sheet,
        // with a title such as "3 " followed by the liked-users string. An empty list only
        // collapses the sheet.
        mViewModel.getLikedUserList().observe(getViewLifecycleOwner(), new Observer<ArrayList<ResultItem>>() {
            @Override
            public void onChanged(ArrayList<ResultItem> resultItems) {
                if(resultItems.size()>0){
                    fragmentFeedBinding.title.setText(""+resultItems.size()+" "+ getString(R.string.likeduserstitle));
                    searchFriendsListAdapter = new SearchFriendsListAdapter(requireContext(), resultItems,Glide.with(requireActivity()), false);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL,false);
                    fragmentFeedBinding.recycleFriendlist.setLayoutManager(layoutManager);
                    fragmentFeedBinding.recycleFriendlist.setAdapter(searchFriendsListAdapter);
                    searchFriendsListAdapter.notifyDataSetChanged();
                    standardBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }else {
                    standardBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            }
        });
        // Builds the "Learn more" text with two clickable spans. That text is made visible only
        // when the "My Post" feed comes back empty.
        CreateSpan();
    }

    private void OpenPrivacy() {
        // Any fragment already tagged "dialog" is removed in the same transaction, so repeated
        // privacy prompts do not stack.
        PrivacyAlertModal privacyAlertModal = new PrivacyAlertModal().build(false);
        FragmentTransaction ft = requireActivity().getSupportFragmentManager().beginTransaction();
        Fragment prev = requireActivity().getSupportFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack(null);
        privacyAlertModal.show(ft, "dialog");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetches only when paging has been reset, which happens on first creation and after
        // onStop. The Friends and All Members branches make the same call and differ only through
        // friendsSelection. Both observe methods guard themselves with hasObservers, so calling
        // them on every reset does not register duplicates.
        if(isFirstRun) {
            if (membersSelection == "Friends") {
                mViewModel.getCommunityFeedDataFromAPI(friendsSelection, currentPage, limit);
                observeChanges();
                observeChangesForStrongArm();
            }
            else if (membersSelection == "All Members") {
                mViewModel.getCommunityFeedDataFromAPI(friendsSelection, currentPage, limit);
                observeChanges();
                observeChangesForStrongArm();
            }
            else if (membersSelection == "My Post") {
                mViewModel.getCommunityPostFeedDataFromAPI(currentPage, limit);
                observeChanges();
                observeChangesForStrongArm();
            }
        }
        // Rebinds the drop-down listeners and restores the label on every resume, including
        // resumes that make no fetch.
        friendsSelection();
        fragmentFeedBinding.txtallmembersOrFriends.setText(membersSelection);
    }

    private void addSpinner(List<String> timeList, View view) {

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Builds the popup from timeList through UiUtils, anchored to the label, and wires
                // in the item handler and the dismiss handler below. The menu is rebuilt on every
                // tap.
                powerMenu = UiUtils.buildPopUp(requireContext(), powerMenu, timeList, onMenuItemClickListener, onClickListener, fragmentFeedBinding.txtallmembersOrFriends);
                powerMenu.showAsDropDown(fragmentFeedBinding.txtallmembersOrFriends);
            }
        });
        view.callOnClick(); // called from the tap itself: the menu opens on that tap
    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Resets the arrow to its down state before closing the menu.
            fragmentFeedBinding.imgvDropDown.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_down_arrow));
            powerMenu.dismiss();
        }
    };

    private OnMenuItemClickListener<PowerMenuItem> onMenuItemClickListener = new OnMenuItemClickListener<PowerMenuItem>() {
        @Override
        public void onItemClick(int position, PowerMenuItem item) {
            // Marks the tapped row as selected even when the privacy gate blocks the switch. The
            // menu is dismissed at the end in every case.
            powerMenu.setSelectedPosition(position); // change selected item
            if (!UiUtils.showEventTrigger(getContext(), getActivity().getSupportFragmentManager())) {
                if (UiUtils.getPrivacy().get("activity_feed").equalsIgnoreCase("Off")) {
                    OpenPrivacy();
                } else {

                    // Resets paging so the reply to the request below replaces the list instead of
                    // appending to it.
                    isFirstRun = true;
                    isLoadMore = true;
                    currentPage = 0;

                    // Uses contains because the menu titles carry a leading space, for example "
                    // Friends". The " My Posts" title still matches "My Post".
                    if (item.getTitle().toString().contains("Friends")) {
                        fragmentFeedBinding.txtallmembersOrFriends.setText("Friends");
                        membersSelection = "Friends";
                        friendsSelection = true;
                        mViewModel.getCommunityFeedDataFromAPI(friendsSelection, currentPage, limit);

                    } else if (item.getTitle().toString().contains("All Members")) {
                        fragmentFeedBinding.txtallmembersOrFriends.setText( "All Members");
                        membersSelection = "All Members";
                        friendsSelection = false;
                        mViewModel.getCommunityFeedDataFromAPI(friendsSelection, currentPage, limit);

                    } else if (item.getTitle().toString().contains("My Post")) {
                        fragmentFeedBinding.txtallmembersOrFriends.setText( "My Posts");
                        membersSelection = "My Post";
                        // The My Post path leaves friendsSelection at its previous value. Only the
                        // two member feeds read that flag.
                        mViewModel.getCommunityPostFeedDataFromAPI(currentPage, limit);
                    }
                }
            }
            powerMenu.dismiss();
        }
    };

    @Override
    public void onStop() {
        super.onStop();
        if (powerMenu != null)
            powerMenu.dismiss();

        // Resets paging so that the next onResume fetches from offset 0 and replaces the list.
        currentPage = 0;
        isFirstRun = true;
        isLoadMore = true;

    }

    private void friendsSelection() {
        ArrayList<String> members = new ArrayList<>();

        // The leading spaces are part of the shown titles. The contains checks in
        // onMenuItemClickListener still match them.
        members.add(" All Members");
        members.add( " Friends");
        members.add( " My Posts");

        // The arrow icon and the label both open the same menu.
        fragmentFeedBinding.imgvDropDown.setOnClickListener(v -> {
            addSpinner(members, fragmentFeedBinding.imgvDropDown);
        });
        fragmentFeedBinding.txtallmembersOrFriends.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addSpinner(members, fragmentFeedBinding.txtallmembersOrFriends);
            }
        });
    }

    private void observeChanges() {
        // Registers only once per LiveData. Observers tied to the view lifecycle are removed when
        // the view is destroyed, so a recreated view registers again.
        if (mViewModel.getFeeddata().hasObservers()) return;
        mViewModel.getFeeddata().observe(getViewLifecycleOwner(), new Observer<FeedModel>() {
            @Override
            public void onChanged(FeedModel feedModelResultModel) {
                // A null or empty reply ends paging. On a first load it also clears the list, and
                // for "My Post" it swaps the recycler for the no-post layout with its "Learn more"
                // text.
                if (feedModelResultModel == null || feedModelResultModel.getResult() == null ||
                        feedModelResultModel.getResult().size() <= 0) {
                    isLoadMore = false;
                    Log.d("communityCheck", "communityObjectNull");
                    if (isFirstRun) {
                        result.clear();
                        if (friendsEventAdapter != null) friendsEventAdapter.notifyDataSetChanged();
                        fragmentFeedBinding.progressLoader.setVisibility(View.GONE);
                    }
                    if (membersSelection.equals("My Post") && isFirstRun) {
                        fragmentFeedBinding.friendsEventsRecycle.setVisibility(View.GONE);
                        fragmentFeedBinding.progressLoader.setVisibility(View.GONE);
                        fragmentFeedBinding.noPostLayout.setVisibility(View.VISIBLE);
                        fragmentFeedBinding.tvLearnMore.setVisibility(View.VISIBLE);
                    }

                } else {
                    fragmentFeedBinding.friendsEventsRecycle.setVisibility(View.VISIBLE);
                    fragmentFeedBinding.noPostLayout.setVisibility(View.GONE);
                    // A first page replaces result and builds the adapter. Later pages are
                    // appended, for example start 20 and count 20 when a second page of 20 follows
                    // the first 20 rows.
                    if (isFirstRun) {
                        result.clear();
                        result.addAll(feedModelResultModel.getResult());
                        isFirstRun = false;
                        initializeItemsRecycler();
                    } else {
                        int start = result.size();
                        result.addAll(feedModelResultModel.getResult());
                        friendsEventAdapter.notifyItemRangeInserted(start, feedModelResultModel.getResult().size());

                    }
                }
            }
        });

    }

    private void observeChangesForStrongArm() {
        if (mViewModel.getLikeUpdate().hasObservers()) return;
        mViewModel.getLikeUpdate().observe(getViewLifecycleOwner(), new Observer<VideoWatchPost>() {
            @Override
            public void onChanged(VideoWatchPost videoWatchPost) {
                // Null replies are ignored. Otherwise the row at position has its like state
                // toggled, for example a liked row with 5 likes becomes unliked with 4, and an
                // unliked row with 5 becomes liked with 6.
                if(videoWatchPost==null) return;
                FeedModel.Result obj = result.get(position);
                if(obj.isLiked()) {
                    result.get(position).setLikesCount(obj.getLikesCount()-1);
                } else {
                    result.get(position).setLikesCount(obj.getLikesCount()+1);

                }
                result.get(position).setLiked(!obj.isLiked());
                friendsEventAdapter.notifyItemChanged(position,position+1);

            }
        });
    }

    public void initializeItemsRecycler() {
        fragmentFeedBinding.progressLoader.setVisibility(View.GONE);
        // Each call builds a new layout manager and adapter over result. The feed label given to
        // the adapter is "Friend Feed" only for the Friends selection and "Global" otherwise.
        layoutManager = new LinearLayoutManager(getContext());
        friendsEventAdapter = new FriendsEventAdapter(result, requireContext(), LongPressForStrongArmListener,
                membersSelection.equals("Friends") ?"Friend Feed" :"Global", colorChangeLock);
        fragmentFeedBinding.friendsEventsRecycle.setLayoutManager(layoutManager);
        fragmentFeedBinding.friendsEventsRecycle.setAdapter(friendsEventAdapter);
        // Clears the old listener first, so only one EndlessRecyclerViewScrollListener at a time
        // drives load-more.
        fragmentFeedBinding.friendsEventsRecycle.clearOnScrollListeners();
        fragmentFeedBinding.friendsEventsRecycle.addOnScrollListener(new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // Advances the offset by limit before requesting, so the first load-more asks for
                // offset 20 with limit 20.
                currentPage += limit;
                if (membersSelection.equals("My Post")) {

                    mViewModel.getCommunityPostFeedDataFromAPI(currentPage, limit);
                } else {
                    mViewModel.getCommunityFeedDataFromAPI(friendsSelection, currentPage, limit);
                }
            }

        });
    }

    @Override
    public void strongArmApiCall(String feedId, int position) {
        // Sets the lock before the request, so an adapter created after this call receives true.
        colorChangeLock = true;
        HashMap<String, JsonElement> params = new HashMap<>();
        params.put("feedId", new JsonPrimitive(feedId));
        mViewModel.UpdateStrongArmCount(params);
        // Recorded for the like-update observer, which toggles the like on the row at this index.
        this.position = position;
    }

    @Override
    public void takeThisClassTogether(String classId) {
        NeousVideoDetailFragment neousVideoDetailFragment = new NeousVideoDetailFragment(classId);
        requireActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, neousVideoDetailFragment).addToBackStack(null).commit();
    }

    @Override
    public void navigationToProgramAndCollection(String typeId, String id) {
        Fragment fragment = null;
        // Only "program" and "challenge" map to a landing screen. Any other typeId leaves fragment
        // null, and no navigation happens.
        switch (typeId){
            case "program":
                fragment = ProgramLandingFragment.newInstance(id,"programLanding");
                break;
            case "challenge":
                fragment =  ProgramLandingFragment.newInstance(id,"challengeLanding");
                break;
        }
        if(fragment!=null) {
            requireActivity().getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, fragment).addToBackStack(null).commit();
        }
    }

    @Override
    public void navigationToClassesDetails(String classid) {
        Log.d("Classes",classid);
        VideoDetailFragment videoDetailFragment = new VideoDetailFragment(classid,"class");
        requireActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, videoDetailFragment).addToBackStack(null).commit();
    }

    @Override
    public void navigationToGenre(String id, String title) {
        FragmentGenreLandingPage fragmentGenreLandingPage = new FragmentGenreLandingPage(id,title);
        requireActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, fragmentGenreLandingPage).addToBackStack(null).commit();
    }

    @Override
    public void navigateToFriendDetailPage(String userId) {
        Log.d("UserId",userId);
        requireActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, new FriendsDetailFragment(userId)).addToBackStack(null).commit();
    }

    @Override
    public void navigateToConceptPage(String conceptId) {
        Fragment fragment = ConceptLandingFragment.newInstance(conceptId);
        requireActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, fragment).addToBackStack(null).commit();
    }

    @Override
    public void sendFriendRequest(String id, String name, String uri, final int itemPosition , final String type,
            final int mentionPosition, final int commentPosition) {
        // The observer below finishes the request. On success it marks the row or mention as
        // pending (true) and logs the "Request Friend" event.
        FriendRequest.Request req = new FriendRequest.Request(id);
        viewModel.SendFriendRequest(req);
        // Each request gets a fresh LiveData, so this observer sees only this request's reply; it
        // is tied to the view and dropped with it.
        viewModel.getsendFriendReq().observe(getViewLifecycleOwner(), new Observer<FriendRequest>() {
            @Override
            public void onChanged(FriendRequest friendRequest) {
                revokeOrReqFriendReq(friendRequest, id, name, uri, itemPosition, type,
                        mentionPosition, commentPosition, true, "Request Friend");
            }
        });
    }

    @Override
    public void revokeFriendRequest(String id, String name, String uri, final int itemPosition ,
            final String type, final int mentionPosition, final int commentPosition) {
        FriendRequest.Request req = new FriendRequest.Request(id);
        // Mirrors sendFriendRequest, but success clears the pending flag (false) and logs "Cancel
        // Friend Request".
        viewModel.RevokeFriendRequest(req);
        viewModel.getRevokeFriendRequest().observe(getViewLifecycleOwner(), new Observer<FriendRequest>() {
            @Override
            public void onChanged(FriendRequest friendRequest) {
                revokeOrReqFriendReq(friendRequest, id, name, uri, itemPosition, type,
                        mentionPosition, commentPosition, false, "Cancel Friend Request");
            }
        });
    }

    @Override
    public void postNavigator(String postId) {
        // Same gating as the create-post buttons. Post details open only when showEventTrigger
        // returns false and the activity feed privacy setting is not "Off".
        if (!UiUtils.showEventTrigger(getContext(), requireActivity().getSupportFragmentManager())) {
            if (UiUtils.getPrivacy().get("activity_feed").equalsIgnoreCase("Off")) {
                OpenPrivacy();
            } else {
                PostDetailFragment postDetailFragment = new PostDetailFragment(postId);
                requireActivity().getSupportFragmentManager().beginTransaction()
                        .replace(R.id.fragment_container, postDetailFragment).addToBackStack(null).commit();
            }
        }
    }

    @Override
    public void longClickforLikedUser(String type) {
        // Only starts the request. The liked-users observer in onViewCreated fills and expands the
        // bottom sheet when the list arrives.
        mViewModel.getLikedUsers(type);
    }

    @Override
    public void mentionNavigator(String toString) {
        Toast.makeText(getContext(), toString, Toast.LENGTH_LONG).show();
    }

    public void CreateSpan() {
        String TagMessage = "Learn more about Community and Privacy Options";
        SpannableString ss = new SpannableString(TagMessage);
        // The span lengths used below match the searched words: "Community" has 9 characters and
        // "Privacy Options" has 15.
        int startIndex = TagMessage.indexOf("Community");
        int lastIndex = TagMessage.indexOf("Privacy Options");
        // URLSpan opens its URL when tapped. The override only recolors the text and removes the
        // underline.
        URLSpan communityClick = new URLSpan("https://support.example/hc/en-us/articles/community-faq") {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(requireContext(), R.color.colorAccentLight));
                ds.setUnderlineText(false);
            }
        };
        // Unlike the URL span, this span navigates inside the app to the privacy screen.
        ClickableSpan privacyClick = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                requireActivity().getSupportFragmentManager().beginTransaction()
                        .replace(R.id.fragment_container, new PrivacyFragment())
                        .addToBackStack(null).commit();

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(requireContext(), R.color.colorAccentLight));
                ds.setUnderlineText(false);
            }
        };
        ss.setSpan(communityClick, startIndex, startIndex + 9, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(privacyClick, lastIndex, lastIndex + 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        fragmentFeedBinding.tvLearnMore.setText(ss);
        // LinkMovementMethod is what delivers taps to the clickable spans on the TextView.
        fragmentFeedBinding.tvLearnMore.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the activity's ViewModelStore clears and drops every activity-scoped ViewModel.
        // The next onCreateView therefore gets new instances with empty LiveData.
        requireActivity().getViewModelStore().clear();
    }

    private void revokeOrReqFriendReq(FriendRequest friendRequest, String id,
            String name, String uri, int itemPosition, String type, int  mentionPosition,
                  int  commentPosition, boolean isSuccess, String eventName) {
        // Only a response code of 200 updates state. type picks the target: "descriptionClick" is
        // a mention in the post, "commentClick" is a mention inside a comment, and anything else
        // is the row itself.
        if(friendRequest != null && friendRequest.getResponseCode() == 200) {
            SegmentTracking.FriendsEvent(requireContext(), id, name, uri, eventName);

            if(type.equals("descriptionClick")) {
                result.get(itemPosition).getMentions().get(mentionPosition)
                        .setFriendRequestPending(isSuccess);
            } else if(type.equals("commentClick")) {
                result.get(itemPosition).getComments().get(commentPosition)
                        .getMentions().get(mentionPosition).setFriendRequestPending(isSuccess);
            } else {
                result.get(itemPosition).setFriendRequestPending(isSuccess);
            }

            friendsEventAdapter.notifyItemChanged(itemPosition);
        } else if (friendRequest != null && friendRequest.getError() != null) {
            Toast.makeText(requireContext(), friendRequest.getError(), Toast.LENGTH_LONG).show();
        }
    }
}
