/*
 * Shows another user's profile (points, achievements, that user's friends and recent classes) and
 * lets the viewer remove the friend or start a direct chat. onCreateView asks the activity-scoped
 * FriendRequestViewModel to load three data sets for friendId, and onResume attaches observers
 * that fill the views as each LiveData emits. The detail response sets the shared name field,
 * which then feeds the toolbar title, the initial-letter avatar and the remove-friend dialog. The
 * toolbar's message icon opens a distinct SendBird group channel; when the connected SendBird user
 * is not the logged-in user, it first initialises SendBird through MainActivity and resumes in
 * initiated(). Taps on friends, classes and videos replace fragment_container and add the change
 * to the back stack.
 */
package com.calmelin.fitness.views.fragments;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.calmelin.fitness.R;
import com.calmelin.fitness.adapters.AchievementsAdapter;
import com.calmelin.fitness.adapters.FriendListAdapter;
import com.calmelin.fitness.adapters.FriendsInteractiveAdapter;
import com.calmelin.fitness.adapters.FriendsRecentClassAdapter;
import com.calmelin.fitness.databinding.FragmentFriendsDetailBinding;
import com.calmelin.fitness.provider.models.FriendDetailModel;
import com.calmelin.fitness.provider.models.FriendRequest;
import com.calmelin.fitness.provider.models.Friends;
import com.calmelin.fitness.provider.models.FriendsRecentClasses;
import com.calmelin.fitness.repositories.LoginRepository;
import com.calmelin.fitness.utils.CustomDialogFragment;
import com.calmelin.fitness.utils.SegmentTracking;
import com.calmelin.fitness.utils.UiUtils;
import com.calmelin.fitness.utils.sendBirdUtils.SyncManagerUtils;
import com.calmelin.fitness.viewmodels.FriendRequestViewModel;
import com.calmelin.fitness.views.MainActivity;
import com.calmelin.fitness.views.fragments.usermessages.GroupChatFragment;
import com.sendbird.android.ApplicationUserListQuery;
import com.sendbird.android.GroupChannel;
import com.sendbird.android.GroupChannelParams;
import com.sendbird.android.SendBird;
import com.sendbird.android.SendBirdException;
import com.sendbird.android.User;
import com.sendbird.android.UserListQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Implements five callback interfaces so that adapters, the confirmation dialog and MainActivity
 * report clicks and readiness back to this fragment.
 */
public class FriendsDetailFragment extends Fragment implements FriendsInteractiveAdapter.ClassButtonClick, CustomDialogFragment.DialogListener, FriendListAdapter.FriendClick, MainActivity.SendBirdInit, FriendsRecentClassAdapter.friendsRecentClsListener {

    /**
     * Id of the profile being shown. It goes to every ViewModel load, the remove dialog, the
     * SendBird user query and the channel members.
     */
    String friendId;
    FriendRequestViewModel viewModel;
    private FragmentFriendsDetailBinding fragmentFriendsDetailBinding;
    FriendsInteractiveAdapter friendsInteractiveAdapter;
    AchievementsAdapter achievementsAdapter;
    LinearLayoutManager HorizontalLayout;
    /**
     * True when the profile is the viewer's own, which keeps both the remove button and the
     * message icon hidden.
     */
    boolean isMyAccount;
    /**
     * These four fields are set to this fragment in onCreate, so anonymous listeners can pass them
     * on without writing FriendsDetailFragment.this.
     */
    FriendsInteractiveAdapter.ClassButtonClick classButtonClick;
    CustomDialogFragment.DialogListener dialogListener;
    FriendListAdapter.FriendClick friendClick;
    MainActivity.SendBirdInit sendBirdInit;
    /**
     * Title used until detail arrives. Only a non-empty display name or first name replaces it, so
     * getInitialOfUser always gets at least one character.
     */
    String name = "Anonymous";
    /**
     * Single-item list holding friendId, filled in customize_toolbar and later used by initMessage
     * as the channel member list, so chatting depends on the toolbar having been built first.
     */
    ArrayList<String> userId = new ArrayList<>();
    private Random rng;
    private ArrayList<String> colorsList;
    /**
     * Starts at 0, so the first colour generateRandomNumber picks is never index 0.
     */
    private int lastRandomNumber;

    /**
     * Values go both into fields and into the arguments bundle, because the framework recreates
     * fragments through the no-argument constructor and onCreate reads them back from the
     * arguments.
     */
    public FriendsDetailFragment(String friendId, boolean isMyAccount) {
        this.friendId = friendId;
        this.isMyAccount = isMyAccount;
        Bundle args = new Bundle();
        args.putString("friendId", friendId);
        args.putBoolean("isMyAccount", isMyAccount);
        setArguments(args);
    }

    /**
     * Used by the framework on recreation; friendId and isMyAccount then come only from the saved
     * arguments.
     */
    public FriendsDetailFragment() {
    }

    /**
     * Shorthand that treats the profile as someone else's, so the remove button and message icon
     * can appear.
     */
    public FriendsDetailFragment(String friendId) {
        this(friendId, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        fragmentFriendsDetailBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_friends_detail, container, false);
        // Scoped to the activity rather than the fragment, so other fragments of the activity
        // share this instance and its latest LiveData values.
        viewModel = new ViewModelProvider(getActivity()).get(FriendRequestViewModel.class);
        // Stays visible until the detail observer fires, which hides it whatever the response is.
        fragmentFriendsDetailBinding.progressLoader.setVisibility(View.VISIBLE);
        // Three independent requests. Their results arrive through LiveData observed in
        // observeData, which runs later, in onResume.
        viewModel.FriendDetailCall(friendId);
        viewModel.GetFriendsOfFriends(friendId);
        viewModel.FriendsRecentClassesApiCall(friendId);

        colorsList = new ArrayList<>(); //Colors list are initialized into an
        //ArrayList
        colorsList.add("#2CBEDB");
        colorsList.add("#2B91FF");
        colorsList.add("#3D5CFA");
        colorsList.add("#6E55FF");
        colorsList.add("#A560FF");

        rng = new Random(); // Initialize the random number generator.
        // Starts hidden and is shown by the detail observer only when a result exists and the
        // profile is not the viewer's own.
        fragmentFriendsDetailBinding.removeBtn.setVisibility(View.GONE);
        fragmentFriendsDetailBinding.removeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog reports back through dialogListener, so a confirm lands in
                // onOkClicked and a cancel in onCancelClicked.
                CustomDialogFragment customDialogFragment = new CustomDialogFragment(dialogListener);
                Bundle bundle =new Bundle();
                bundle.putString("friendid",friendId);
                bundle.putString("type","removeFriend");
                bundle.putString("friendname", name);
                customDialogFragment.setArguments(bundle);
                FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                // Removing any existing fragment tagged "dialog" before showing keeps at most one
                // dialog on screen, and the back-stack entry lets Back dismiss it.
                Fragment prev = getActivity().getSupportFragmentManager().findFragmentByTag("dialog");
                if (prev != null) {
                    ft.remove(prev);
                }
                ft.addToBackStack(null);
                customDialogFragment.show(ft, "dialog");
            }
        });
        return fragmentFriendsDetailBinding.getRoot();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the two values after recreation, when the no-argument constructor left the
        // fields unset.
        if (getArguments() != null) {
            friendId = getArguments().getString("friendId");
            isMyAccount = getArguments().getBoolean("isMyAccount");
        }
        classButtonClick = this;
        dialogListener = this;
        friendClick = this;
        sendBirdInit = this;
    }

    private void observeData() {
        // Dropping earlier observers first stops each return to onResume from stacking another set
        // of observers on the same LiveData.
        viewModel.getFriendDetail().removeObservers(getViewLifecycleOwner());
        viewModel.getAllFriendsOfFriends().removeObservers(getViewLifecycleOwner());
        viewModel.getFriendsRecentClasses().removeObservers(getViewLifecycleOwner());
        viewModel.getFriendDetail().observe(getViewLifecycleOwner(), new Observer<FriendDetailModel.Response>() {
            @Override
            public void onChanged(FriendDetailModel.Response response) {
                // Hidden even for a null response, so a failed load leaves an empty profile rather
                // than a spinner.
                fragmentFriendsDetailBinding.progressLoader.setVisibility(View.GONE);
                if (response != null && response.getResult() != null) {
                    if(!isMyAccount)
                    fragmentFriendsDetailBinding.removeBtn.setVisibility(View.VISIBLE);

                    fragmentFriendsDetailBinding.removeBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            CustomDialogFragment customDialogFragment = new CustomDialogFragment(dialogListener);
                            Bundle bundle =new Bundle();
                            bundle.putString("friendid",friendId);
                            bundle.putString("type","removeFriend");
                            bundle.putString("friendname", name);
                            customDialogFragment.setArguments(bundle);
                            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                            Fragment prev = getActivity().getSupportFragmentManager().findFragmentByTag("dialog");
                            if (prev != null) {
                                ft.remove(prev);
                            }
                            ft.addToBackStack(null);
                            customDialogFragment.show(ft, "dialog");

                        }
                    });

                    // The achievements strip is shown only for a non-empty list and laid out
                    // horizontally; a null or empty list hides the whole section.
                    if(response.getResult().getAchievements() != null && response.getResult().getAchievements().size() > 0){
                        fragmentFriendsDetailBinding.achievementsLayout.setVisibility(View.VISIBLE);
                    HorizontalLayout = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
                    fragmentFriendsDetailBinding.recentAchievementRecycler.setLayoutManager(HorizontalLayout);
                    achievementsAdapter = new AchievementsAdapter(response.getResult().getAchievements(),Glide.with(getActivity()));
                    fragmentFriendsDetailBinding.recentAchievementRecycler.setAdapter(achievementsAdapter);
            }else{
                fragmentFriendsDetailBinding.achievementsLayout.setVisibility(View.GONE);
            }

                    // String concatenation turns the total into text, for example 120 becomes
                    // "120".
                    fragmentFriendsDetailBinding.ponintNumberText.setText(""+response.getResult().getTotalPoints());
                    // Picks the display name first, then the first name, and otherwise keeps the
                    // current value, which starts as "Anonymous".
                    if(response.getResult().getDisplayName() != null && !TextUtils.isEmpty(response.getResult().getDisplayName()))
                        name = response.getResult().getDisplayName();
                    else   if(response.getResult().getFirstName() != null && !TextUtils.isEmpty(response.getResult().getFirstName()))
                        name = response.getResult().getFirstName();

                    // For a name of "Sam" the heading reads "Sam’s Friends".
                    fragmentFriendsDetailBinding.friendTitle.setText(name+"’s Friends");
                    // The toolbar is rebuilt on every detail emission, which also re-runs the
                    // SendBird user query.
                    customize_toolbar(name);
                    // A non-empty image URI shows the photo; otherwise the initial is shown on a
                    // recoloured background.
                    if(!TextUtils.isEmpty(response.getResult().getImageUri())) {
                        fragmentFriendsDetailBinding.profileImageInitial.setVisibility(View.GONE);
                        fragmentFriendsDetailBinding.findFriendImg.setVisibility(View.VISIBLE);
                        Glide.with(getActivity()).load(response.getResult().getImageUri()).into(fragmentFriendsDetailBinding.findFriendImg);
                    }
                    else{
                        fragmentFriendsDetailBinding.profileImageInitial.setVisibility(View.VISIBLE);
                        fragmentFriendsDetailBinding.findFriendImg.setVisibility(View.GONE);
                        // With the default name this shows "A"; lowercase first letters are
                        // upper-cased.
                        fragmentFriendsDetailBinding.profileImageInitial.setText(getInitialOfUser(name).toUpperCase());
                        // The background is recoloured only when it is a GradientDrawable, as
                        // changeColor returns any other drawable unchanged.
                        Drawable unwrappedDrawable = fragmentFriendsDetailBinding.profileImageInitial.getBackground();
                        Drawable wrappedDrawable = changeColor(unwrappedDrawable);
                        fragmentFriendsDetailBinding.profileImageInitial.setBackground(wrappedDrawable);
                    }

                }

            }
        });

        viewModel.getAllFriendsOfFriends().observe(getViewLifecycleOwner(), new Observer<Friends.Response>() {
            @Override
            public void onChanged(Friends.Response response) {
                // The section is hidden when the list is null or empty, or when the fragment has
                // no activity to build the adapter with.
                if(response != null && response.getResult() != null && response.getResult().size() > 0 && getActivity() != null) {
                    fragmentFriendsDetailBinding.friensFriendsLayout.setVisibility(View.VISIBLE);
                    FriendListAdapter friendListAdapter = new FriendListAdapter(getActivity(), response.getResult(), Glide.with(requireActivity()),"communityFriendMyFriend",friendClick);
                    // One span with horizontal orientation lays the friends out in a single
                    // scrolling row.
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 1, GridLayoutManager.HORIZONTAL, false);
                    fragmentFriendsDetailBinding.friendsOfFriend.setLayoutManager(gridLayoutManager);
                    fragmentFriendsDetailBinding.friendsOfFriend.setAdapter(friendListAdapter);
                    // Tapping the section opens the full friends list for this profile's id and
                    // name.
                    fragmentFriendsDetailBinding.friensFriendsLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new FriendsOfFriendsFragment(friendId,name)).addToBackStack(null).commit();
                        }
                    });
                }else{
                    fragmentFriendsDetailBinding.friensFriendsLayout.setVisibility(View.GONE);
                }
            }
        });

        viewModel.getFriendsRecentClasses().observe(getViewLifecycleOwner(), new Observer<FriendsRecentClasses.Response>() {
            @Override
            public void onChanged(FriendsRecentClasses.Response response) {
                if(response != null && response.getResult() != null && response.getResult().size() > 0 && requireActivity() != null) {
                    fragmentFriendsDetailBinding.recentLayout.setVisibility(View.VISIBLE);
                    // The adapter reports row taps through videoDetail on this fragment.
                    FriendsRecentClassAdapter friendsRecentClassAdapter = new FriendsRecentClassAdapter(requireActivity(), response.getResult(), Glide.with(requireActivity()), FriendsDetailFragment.this);
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false);
                    fragmentFriendsDetailBinding.recentClassesRecycle.setLayoutManager(linearLayoutManager);
                    fragmentFriendsDetailBinding.recentClassesRecycle.setAdapter(friendsRecentClassAdapter);

                }else{
                    fragmentFriendsDetailBinding.recentLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Returns the first character only, so callers must pass a non-empty name, which the name
     * field always holds.
     */
    public String getInitialOfUser(String name){
        return name.substring(0,1);
    }

    /**
     * Recolours in place: a GradientDrawable gets a random palette fill and the same object is
     * returned, and any other drawable is returned untouched. Both paths hand back the object that
     * was passed in.
     */
    public Drawable changeColor(Drawable unwrappedDrawable) {
        Drawable wrappedDrawable = null;
        if (unwrappedDrawable instanceof GradientDrawable){
            wrappedDrawable = unwrappedDrawable;
            ((GradientDrawable) wrappedDrawable).setColor(Color.parseColor((colorsList.get(generateRandomNumber()))));
        }
        if (wrappedDrawable != null) {
            return wrappedDrawable;
        }
        return unwrappedDrawable;
    }

    /**
     * Draws an index in [0, size) and redraws until it differs from the last one, so two calls in
     * a row never give the same colour. For example, with last index 2, draws of 2 then 4 return 4
     * and store it. This relies on the palette holding more than one colour; it holds five.
     */
    public int generateRandomNumber() {
        int randomNumber = rng.nextInt(colorsList.size());
        while (randomNumber == lastRandomNumber) {
            randomNumber = rng.nextInt(colorsList.size());
        }
        lastRandomNumber = randomNumber;
        return randomNumber;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Observers are attached here rather than in onCreateView, and observeData removes old
        // ones so that resuming does not duplicate them.
        observeData();
    }

    private void customize_toolbar(String title)
    {
        // The toolbar container belongs to the activity layout, so it is cleared and refilled with
        // this screen's toolbar.
        FrameLayout toolbarContainer = getActivity().findViewById(R.id.toolbar_container);
        toolbarContainer.removeAllViewsInLayout();
        // With a non-null root, inflate attaches the layout and returns the root, so the later
        // findViewById calls search the whole container.
        View view = getLayoutInflater().inflate(R.layout.toolbar_icon_title, toolbarContainer);
        ImageView messageimg = view.findViewById(R.id.message_plus_icon);
        // Reset so the list always holds exactly this friend's id, both for the query below and
        // for initMessage.
        userId.clear();
        userId.add(friendId);
        ApplicationUserListQuery applicationUserListQuery = SendBird.createApplicationUserListQuery();
        applicationUserListQuery.setUserIdsFilter(userId);
        // Asynchronous: the icon shows only if SendBird knows this user id and the profile is not
        // the viewer's own. An error or empty result hides it.
        applicationUserListQuery.next(new UserListQuery.UserListQueryResultHandler() {
            @Override
            public void onResult(List<User> list, SendBirdException e) {
                if(list != null && list.size()>0){
                    if(!isMyAccount)
                    messageimg.setVisibility(View.VISIBLE);
                    else
                        messageimg.setVisibility(View.GONE);
                }else{
                    messageimg.setVisibility(View.GONE);
                }
            }
        });
        messageimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A true result from showEventTrigger ends the tap here, before any privacy or
                // chat handling.
                if(UiUtils.showEventTrigger(getContext(),getActivity().getSupportFragmentManager())){
                    return;
                }
                // When the viewer's message privacy is "Off" (any case), a privacy modal replaces
                // the chat.
                if(UiUtils.getPrivacy().get("messageprivacy").equalsIgnoreCase("Off")){ OpenPrivacy();}else {

                    // The existing SendBird connection is reused only when its user matches the
                    // logged-in user. Otherwise content is hidden behind the loader while
                    // MainActivity initialises SendBird, and initiated() then calls initMessage.
                    if(SendBird.getCurrentUser() != null && SendBird.getCurrentUser().getUserId() != null
                            && SendBird.getCurrentUser().getUserId().equals(LoginRepository.getInstance().getUser().getUserId()))
                    {
                        MainActivity.updateCurrentUserInfo(UiUtils.getFirstName(), UiUtils.getProfileImage());
                        initMessage();
                    }
                    else {
                        fragmentFriendsDetailBinding.nestedScroll.setVisibility(View.GONE);
                        fragmentFriendsDetailBinding.progressLoader.setVisibility(View.VISIBLE);
                        MainActivity.InitSendBird(sendBirdInit);
                    }

                }
        }
        });
        View leftIcon = view.findViewById(R.id.left_icon);
        leftIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(getActivity() == null)
                    return;
                // Back simply pops the back stack, returning to whatever screen opened this
                // profile.
                getActivity().getSupportFragmentManager().popBackStack();
            }
        });
        TextView titleName = view.findViewById(R.id.toolbar_title);
        titleName.setText(title);
    }

    /**
     * Both users become operators, while members come from the userId list. Because the channel is
     * distinct, SendBird returns the existing channel for the same members instead of creating
     * another.
     */
    public void initMessage(){
        ArrayList<String> list = new ArrayList<String>();
        list.add(SyncManagerUtils.getMyUserId());
        list.add(friendId);
        GroupChannel.createChannel(new GroupChannelParams().setDistinct(true).addUserIds(userId).setOperatorUserIds(list).setName("***##Neou#*#"), new GroupChannel.GroupChannelCreateHandler() {
            @Override
            public void onResult(final GroupChannel groupChannel, SendBirdException e) {
                // The loader is hidden on either outcome. On failure the scroll content hidden
                // before SendBird initialisation is shown again and no chat opens.
                fragmentFriendsDetailBinding.progressLoader.setVisibility(View.GONE);
                if (e != null || groupChannel == null) {
                    fragmentFriendsDetailBinding.nestedScroll.setVisibility(View.VISIBLE);
                    return;
                }
                // Opens the chat screen for the channel's URL, with Back returning to this
                // profile.
                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, GroupChatFragment.newInstance(groupChannel.getUrl())).addToBackStack(null).commit();

            }
        });
    }
    @Override
    public void onClassButtonClick(String videoId) {
        // A class button tap opens the video detail for that id on top of this profile.
        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new NeousVideoDetailFragment(videoId)).addToBackStack(null).commit();
    }

    @Override
    public void onOkClicked(final String fname, final String type, final String id, final String imgUrl) {

        // Sends the removal for the id the dialog returns, then watches the ViewModel's remove
        // result.
        FriendRequest.Request requestModel = new FriendRequest.Request(id);
        viewModel.RemoveFriend(requestModel);
        viewModel.getRemoveFriend().observe(getViewLifecycleOwner(), response -> {
            // A 200 response records a tracking event and pops back off this profile. A response
            // carrying an error hides the loader and shows the error text. A null response, or one
            // with neither, does nothing.
            if (response != null && response.getResponseCode() == 200) {
                SegmentTracking.FriendsEvent(getActivity(), id, fname, imgUrl,"Remove Friend");
                getActivity().getSupportFragmentManager().popBackStack();
            }else if(response != null && response.getError() != null){
                fragmentFriendsDetailBinding.progressLoader.setVisibility(View.GONE);
                Toast.makeText(getActivity(), response.getError(), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Cancelling the remove dialog leaves the profile unchanged.
     */
    @Override
    public void onCancelClicked(String id) {

    }

    @Override
    public void onFriendClick(String clickType, String friendUserId, String friendName, String imgUrl) {
        // The adapter passes the click type, then the clicked friend's id, name and image.
        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new FriendsOfFriendsFragment(friendUserId,friendName)).addToBackStack(null).commit();

    }

    /**
     * Uses the same single-dialog pattern as the remove dialog, sharing the "dialog" tag so the
     * two never stack.
     */
    private void OpenPrivacy(){
        PrivacyAlertModal privacyAlertModal = new PrivacyAlertModal().build(false);
        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        Fragment prev = getActivity().getSupportFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack(null);
        privacyAlertModal.show(ft, "dialog");
    }

    @Override
    public void initiated() {
        initMessage();
    }

    @Override
    public void videoDetail(String id, String name) {
        // A recent class tap opens that video's detail with its id and name.
        requireActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new VideoDetailFragment(id, name)).addToBackStack(null).commit();
    }
}
