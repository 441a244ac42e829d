/*
 * Lets the user search for friends, see suggested friends and share an invite text, all through an
 * activity-scoped FriendRequestViewModel. onCreate must run before onCreateView, because
 * onCreateView sends requests through the view model at once and observes its LiveData for the
 * invite text, the invite explanation and the suggestions. A search starts from the Enter key or
 * the search icon only when searchText, which the TextWatcher keeps in step with the field, has at
 * least 3 characters. Taps in either list come back through onFriendClick, which sends the
 * matching request and on success logs a tracking event and reloads the search results or the
 * suggestions.
 */
package com.calmelin.fitness.views.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.BulletSpan;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calmelin.fitness.R;
import com.calmelin.fitness.adapters.FriendListAdapter;
import com.calmelin.fitness.databinding.FragmentFindFriendsBinding;
import com.calmelin.fitness.provider.models.FriendRequest;
import com.calmelin.fitness.provider.models.Friends;
import com.calmelin.fitness.provider.models.InviteFrdTxt;
import com.calmelin.fitness.utils.SegmentTracking;
import com.calmelin.fitness.utils.UiUtils;
import com.calmelin.fitness.viewmodels.FriendRequestViewModel;

import java.util.HashMap;

/**
 * Implements the adapter's click callback, so every FriendListAdapter built here reports taps to
 * onFriendClick.
 */
public class FindFriendsFragment extends Fragment implements FriendListAdapter.FriendClick {

    /**
     * Set in onCreateView; every method that touches views needs it, so none of them may run
     * before the view is created.
     */
    FragmentFindFriendsBinding fragmentFindFriendsBinding;
    /**
     * Taken from the activity's ViewModelProvider in onCreate, so it is shared with other
     * fragments of the same activity and outlives this fragment's view.
     */
    FriendRequestViewModel viewModel;
    /**
     * Holds this fragment and is handed to each adapter as its click listener.
     */
    FriendListAdapter.FriendClick friendClick;

    FriendListAdapter friendListAdapter;

    /**
     * Mirrors the search field after every edit; it starts empty, so a search before typing shows
     * the 3-character toast.
     */
    String searchText = "";
    /**
     * Stays empty until an invite-text response with code 200 arrives, so sharing before that
     * sends an empty text.
     */
    String inviteText = "";
    /**
     * One map reused by every search: SearchApi clears it and puts the single "user" key each
     * time.
     */
    HashMap<String, Object> params = new HashMap<>();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        fragmentFindFriendsBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_find_friends, container, false);

        // Replaces the activity's toolbar content with this screen's back icon and title.
        customize_toolbar();

        // Both requests go out here and their answers arrive through the two observers below;
        // viewModel is already set because onCreate runs before onCreateView.
        viewModel.GetInviteFrdTxt();
        viewModel.GetInviteDisplyTxt();

        // Observed with the view's lifecycle as owner, so this observer is removed when the
        // fragment's view is destroyed.
        viewModel.getInvitetxt().observe(getViewLifecycleOwner(), new Observer<InviteFrdTxt.Response>() {
            @Override
            public void onChanged(InviteFrdTxt.Response response) {
                // Only a code-200 answer replaces inviteText; any other answer keeps the previous
                // value.
                if (response != null && response.getResponseCode() == 200) {
                    inviteText = response.getResult();//set the invite text here
                }
            }
        });
        viewModel.getInviteDisplaytxt().observe(getViewLifecycleOwner(), new Observer<InviteFrdTxt.Response>() {
            @Override
            public void onChanged(InviteFrdTxt.Response response) {
                if (response != null && response.getResponseCode() == 200) {
                    // Html.fromHtml renders the server text's HTML markup; a null result is shown
                    // as an empty string.
                    fragmentFindFriendsBinding.explainBrieflyHow.setText(Html.fromHtml((response.getResult() == null) ? "" : response.getResult()));//set the invite display text here
                }
            }
        });

        //Default Friends Api To show User Suggestions
        DefaultFriendsApi();

        fragmentFindFriendsBinding.searchText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                // Acting only on the key-down of Enter or D-pad center makes one press search
                // once; true consumes that event, while every other key and the key-up return
                // false and get normal handling.
                if ((keyEvent.getAction() == KeyEvent.ACTION_DOWN) && ((keyCode == KeyEvent.KEYCODE_ENTER) || (keyCode == KeyEvent.KEYCODE_DPAD_CENTER))) {
                    // if input is less than 3 then display toast else do search api
                    if (searchText.length() >= 3) {
                        // The loader stays visible until SearchApi's observer gets an answer and
                        // hides it.
                        fragmentFindFriendsBinding.progressLoader.setVisibility(View.VISIBLE);
                        SearchApi();
                    } else {
                        Toast.makeText(getActivity(), "Please Enter Minimum 3 Characters", Toast.LENGTH_LONG).show();
                    }
                    return true;
                }
                return false;
            }
        });


        // show invite layout before any search
        fragmentFindFriendsBinding.inviteLayout.setVisibility(View.VISIBLE);
        fragmentFindFriendsBinding.explainBrieflyHow.setVisibility(View.VISIBLE);
        fragmentFindFriendsBinding.sendInviteBtn.setVisibility(View.VISIBLE);
        fragmentFindFriendsBinding.invitefriends.setVisibility(View.VISIBLE);

        // on click call intent to share the url
        fragmentFindFriendsBinding.sendInviteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any exception thrown while building or starting the share intent is caught and
                // dropped, so the tap then does nothing.
                try {
                    Intent i = new Intent(android.content.Intent.ACTION_SEND);
                    i.setType("text/plain");
                    i.putExtra(android.content.Intent.EXTRA_SUBJECT, "Share URL");
                    i.putExtra(Intent.EXTRA_TEXT, inviteText);

                    // The chooser lets the user pick the app that receives inviteText as plain
                    // text.
                    startActivity(Intent.createChooser(i, "choose one"));
                } catch (Exception e) {
                }

            }
        });

        // hide search friends view before search query
        hideView();

        // on Search icon check for query input if input less than 3 then show error else show result
        fragmentFindFriendsBinding.searchIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same 3-character rule as the Enter key on the search field.
                if (searchText.length() >= 3) {
                    fragmentFindFriendsBinding.progressLoader.setVisibility(View.VISIBLE);
                    SearchApi();
                } else {
                    Toast.makeText(getActivity(), "Please Enter Minimum 3 Characters", Toast.LENGTH_LONG).show();
                }

            }
        });

        fragmentFindFriendsBinding.searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // charSequence is the field's whole current text, so searchText always equals what
                // is typed.
                searchText = charSequence.toString();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        return fragmentFindFriendsBinding.getRoot();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment is attached when onCreate runs, so getActivity() gives the owner for an
        // activity-scoped view model.
        viewModel = new ViewModelProvider(getActivity()).get(FriendRequestViewModel.class);

        friendClick = this;

    }

    // Api call for get User Suggestions
    private void DefaultFriendsApi() {
        // The request is sent before observing; each call observes the new LiveData it made.
        viewModel.DefaultFriendsApi();


        // An answer with at least one friend replaces the suggestions list with a new adapter in
        // "defaultfriend" mode; a null or empty answer leaves the list as it was.
        viewModel.getDefaultFriends().observe(getViewLifecycleOwner(), new Observer<Friends.Response>() {
            @Override
            public void onChanged(Friends.Response response) {
                // An answer hides the loader, even an empty list, which leaves the old suggestions
                // as they are; a null getResult() would throw here.
                if (response != null) fragmentFindFriendsBinding.progressLoader.setVisibility(View.GONE);
                if (response != null && response.getResult().size() >= 1) {

                    FriendListAdapter adapter = new FriendListAdapter(getActivity(), response.getResult(), Glide.with(getActivity()), "defaultfriend", friendClick);
                    // A fresh vertical layout manager is set together with each new adapter.
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
                    fragmentFindFriendsBinding.suggestedRecycle.setLayoutManager(linearLayoutManager);
                    fragmentFindFriendsBinding.suggestedRecycle.setAdapter(adapter);

                }
            }
        });
    }

    /**
     * Runs on every resume, so both the privacy check and the help text below are redone each time
     * the screen comes back.
     */
    @Override
    public void onResume() {
        super.onResume();

        // When the "friends_search" privacy value is "Off" in any letter case, the privacy modal
        // is shown.
        if (UiUtils.getPrivacy().get("friends_search").equalsIgnoreCase("Off")) {
            PrivacyAlertModal dialog = new PrivacyAlertModal().build(true);
            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
            // Removing any fragment already tagged "dialog" in the same transaction keeps repeated
            // resumes from stacking modals.
            Fragment prev = getActivity().getSupportFragmentManager().findFragmentByTag("dialog");
            if (prev != null) {
                ft.remove(prev);
            }

            dialog.show(ft, "dialog");
        }
        // Splitting on "\n" gives five pieces: the three sentences and two empty strings from the
        // blank lines between them.
        String[] strings = ("Ask a friend their Pulsefit username!\n" +
                "\n" +
                "Click on an avatar of someone who takes live class with you and request to connect!\n" +
                "\n" +
                "Find members with similar interest, classes taken or achievements on the activity feed and request to connect with them!").split("\n");

        // Converts 5 dp to pixels for the gap between bullet and text; at density 2.0 that is 10
        // px, and at 1.5 the 7.5 is truncated to 7.
        final int gapWidthInPx = (int) dp(5);
        SpannableStringBuilder builder = new SpannableStringBuilder();

        for (int i = 0; i < strings.length; i++) {
            String string = strings[i];

            SpannableString spannableString = new SpannableString(string);
            // The span covers the whole piece, so each piece becomes its own bulleted paragraph.
            spannableString.setSpan(new BulletSpan(gapWidthInPx), 0, string.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            builder.append(spannableString);
            // A newline goes only between pieces, so five pieces get four newlines and the text
            // has no trailing line break.
            int next = i + 1;
            if (next < strings.length) {
                builder.append("\n");
            }
        }

        fragmentFindFriendsBinding.noMatchSpanTxt.setText(builder);

    }


// Api call to do search friends

    private void SearchApi() {
        // Hides the soft keyboard first, so the results are not covered.
        hideKeyboard(getActivity());

        // Clearing first leaves exactly one key, "user", holding the current searchText.
        params.clear();
        params.put("user", searchText);
        viewModel.SearchFriends(params);
        // Each call adds another observer, bound to the view's lifecycle.
        viewModel.getSearchResult().observe(getViewLifecycleOwner(), new Observer<Friends.Response>() {
            @Override
            public void onChanged(Friends.Response response) {
                // The loader is hidden on every answer, null included.
                fragmentFindFriendsBinding.progressLoader.setVisibility(View.GONE);
                // One or more matches show the results list with a new "searchfriend" adapter and
                // bring the invite views back.
                if (response != null && response.getResult().size() >= 1) {
                    unHideView();

                    friendListAdapter = new FriendListAdapter(getActivity(), response.getResult(), Glide.with(getActivity()), "searchfriend", friendClick);
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
                    fragmentFindFriendsBinding.friendsRecycle.setLayoutManager(linearLayoutManager);
                    fragmentFindFriendsBinding.friendsRecycle.setAdapter(friendListAdapter);

                } else {
                    // On a null or empty answer, hideView hides the list, then the no-match view
                    // is shown and the invite explanation, button and title are hidden;
                    // inviteLayout itself stays visible.
                    hideView();
                    // set no match found view if no result found
                    fragmentFindFriendsBinding.noMatch.setVisibility(View.VISIBLE);

                    fragmentFindFriendsBinding.explainBrieflyHow.setVisibility(View.GONE);
                    fragmentFindFriendsBinding.sendInviteBtn.setVisibility(View.GONE);
                    fragmentFindFriendsBinding.invitefriends.setVisibility(View.GONE);
                }
            }
        });
    }


// common action for add or remove friends

    @Override
    public void onFriendClick(String textStatus, String userId, String name, String imgUrl) {

        // One request built from the tapped user's id serves whichever case matches.
        FriendRequest.Request request = new FriendRequest.Request(userId);
        // The loader is hidden only by an error branch or by the reload that follows success; a
        // status matching no case, or an answer with neither code 200 nor an error, leaves it
        // showing.
        fragmentFindFriendsBinding.progressLoader.setVisibility(View.VISIBLE);
        // A Java switch on a String throws NullPointerException when textStatus is null.
        switch (textStatus) {
            // The request, revoke and remove cases for search results log their event label on
            // code 200 and rerun SearchApi with the same searchText to refresh the list's
            // statuses.
            case "sendreq":
                viewModel.SendFriendRequest(request);
                viewModel.getsendFriendReq().observe(getViewLifecycleOwner(), new Observer<FriendRequest>() {
                    @Override
                    public void onChanged(FriendRequest friendRequest) {

                        if (friendRequest != null && friendRequest.getResponseCode() == 200) {
                            //Event
                            SegmentTracking.FriendsEvent(getActivity(), userId, name, imgUrl, "Request Friend");

                            SearchApi();
                        } else if (friendRequest != null && friendRequest.getError() != null) {
                            fragmentFindFriendsBinding.progressLoader.setVisibility(View.GONE); // Showing Error
                            Toast.makeText(getActivity(), friendRequest.getError(), Toast.LENGTH_LONG).show();
                        } else if (friendRequest != null && friendRequest.getError() != null) {
                            fragmentFindFriendsBinding.progressLoader.setVisibility(View.GONE); // Showing Error
                            Toast.makeText(getActivity(), friendRequest.getError(), Toast.LENGTH_LONG).show();
                        }

                    }
                });
                break;

            case "revokereq":
                viewModel.RevokeFriendRequest(request);
                viewModel.getRevokeFriendRequest().observe(getViewLifecycleOwner(), new Observer<FriendRequest>() {
                    @Override
                    public void onChanged(FriendRequest friendRequest) {

                        if (friendRequest != null && friendRequest.getResponseCode() == 200) {
                            //Event
                            SegmentTracking.FriendsEvent(getActivity(), userId, name, imgUrl, "Cancel Friend Request");

                            SearchApi();
                        } else if (friendRequest != null && friendRequest.getError() != null) {
                            fragmentFindFriendsBinding.progressLoader.setVisibility(View.GONE); // Showing Error
                            Toast.makeText(getActivity(), friendRequest.getError(), Toast.LENGTH_LONG).show();
                        } else if (friendRequest != null && friendRequest.getError() != null) {
                            fragmentFindFriendsBinding.progressLoader.setVisibility(View.GONE); // Showing Error
                            Toast.makeText(getActivity(), friendRequest.getError(), Toast.LENGTH_LONG).show();
                        }

                    }
                });
                break;

            case "removeFriend":
                viewModel.RemoveFriend(request);
                viewModel.getRemoveFriend().observe(getViewLifecycleOwner(), new Observer<FriendRequest>() {
                    @Override
                    public void onChanged(FriendRequest friendRequest) {

                        if (friendRequest != null && friendRequest.getResponseCode() == 200) {
                            //Event
                            SegmentTracking.FriendsEvent(getActivity(), userId, name, imgUrl, "Remove Friend");

                            SearchApi();
                        } else if (friendRequest != null && friendRequest.getError() != null) {
                            fragmentFindFriendsBinding.progressLoader.setVisibility(View.GONE); // Showing Error
                            Toast.makeText(getActivity(), friendRequest.getError(), Toast.LENGTH_LONG).show();
                        } else if (friendRequest != null && friendRequest.getError() != null) {
                            fragmentFindFriendsBinding.progressLoader.setVisibility(View.GONE); // Showing Error
                            Toast.makeText(getActivity(), friendRequest.getError(), Toast.LENGTH_LONG).show();
                        }

                    }
                });
                break;

            // Accept and reject pass their outcome to revokeSendRejectFrd, which handles it the
            // same way with the given event label.
            case "acceptreq":
                viewModel.AcceptFriendRequest(request);
                viewModel.getAcceptFriendRequest().observe(getViewLifecycleOwner(), new Observer<FriendRequest>() {
                    @Override
                    public void onChanged(FriendRequest friendRequest) {

                        revokeSendRejectFrd(friendRequest, userId, name, imgUrl, "Accept Friend Request");


                    }
                });
                break;

            case "rejectreq":
                viewModel.RejectFriendRequest(request);
                viewModel.getRejectFriendRequest().observe(getViewLifecycleOwner(), new Observer<FriendRequest>() {
                    @Override
                    public void onChanged(FriendRequest friendRequest) {

                        revokeSendRejectFrd(friendRequest, userId, name, imgUrl, "Dismiss Friend Request");

                    }
                });
                break;

            // The "suggested" cases refresh the suggestions through DefaultFriendsApi instead of
            // rerunning the search.
            case "suggestedsendreq":
                viewModel.SendFriendRequest(request);
                // Each send gets a fresh LiveData from the view model, so this observer sees only
                // this request's reply; it is removed with the view.
                viewModel.getsendFriendReq().observe(getViewLifecycleOwner(), new Observer<FriendRequest>() {
                    @Override
                    public void onChanged(FriendRequest friendRequest) {

                        if (friendRequest != null && friendRequest.getResponseCode() == 200) {
                            //Event
                            SegmentTracking.FriendsEvent(getActivity(), userId, name, imgUrl, "Request Friend");

                            DefaultFriendsApi();

                        } else if (friendRequest != null && friendRequest.getError() != null) {
                            fragmentFindFriendsBinding.progressLoader.setVisibility(View.GONE); // Showing Error
                            Toast.makeText(getActivity(), friendRequest.getError(), Toast.LENGTH_LONG).show();
                        }
                    }
                });
                break;

            case "suggestedremoveFriend":
                viewModel.RemoveFriend(request);
                viewModel.getRemoveFriend().observe(getViewLifecycleOwner(), new Observer<FriendRequest>() {
                    @Override
                    public void onChanged(FriendRequest friendRequest) {

                        if (friendRequest != null && friendRequest.getResponseCode() == 200) {
                            //Event
                            SegmentTracking.FriendsEvent(getActivity(), userId, name, imgUrl, "Remove Friend");
                            DefaultFriendsApi();
                        } else if (friendRequest != null && friendRequest.getError() != null) {
                            fragmentFindFriendsBinding.progressLoader.setVisibility(View.GONE); // Showing Error
                            Toast.makeText(getActivity(), friendRequest.getError(), Toast.LENGTH_LONG).show();
                        } else if (friendRequest != null && friendRequest.getError() != null) {
                            fragmentFindFriendsBinding.progressLoader.setVisibility(View.GONE); // Showing Error
                            Toast.makeText(getActivity(), friendRequest.getError(), Toast.LENGTH_LONG).show();
                        }

                    }
                });
                break;

        }
    }


    /**
     * Used before any search and after a search with no matches; the invite views are left as they
     * are.
     */
    public void hideView() {
        // hide search result view and no match found view
        fragmentFindFriendsBinding.noMatch.setVisibility(View.GONE);
        fragmentFindFriendsBinding.friendsRecycle.setVisibility(View.GONE);

    }

    /**
     * Called only when a search returns at least one friend, and undoes what the no-match branch
     * of SearchApi hid.
     */
    public void unHideView() {
        // show search result view and invite views, hide no match found view
        fragmentFindFriendsBinding.noMatch.setVisibility(View.GONE);
        fragmentFindFriendsBinding.friendsRecycle.setVisibility(View.VISIBLE);

        fragmentFindFriendsBinding.inviteLayout.setVisibility(View.VISIBLE);
        fragmentFindFriendsBinding.explainBrieflyHow.setVisibility(View.VISIBLE);
        fragmentFindFriendsBinding.sendInviteBtn.setVisibility(View.VISIBLE);
        fragmentFindFriendsBinding.invitefriends.setVisibility(View.VISIBLE);
    }


    /**
     * The container belongs to the host activity, so its old content is cleared before this
     * screen's toolbar is inflated into it.
     */
    private void customize_toolbar() {
        // finding toolbar in activity
        FrameLayout toolbar = getActivity().findViewById(R.id.toolbar_container);
        // removing all view
        toolbar.removeAllViewsInLayout();
        // Inflating with a root and no attach flag attaches the layout and returns the container,
        // so the findViewById calls below search inside it.
        View v = getLayoutInflater().inflate(R.layout.toolbar_icon_title, toolbar);
        v.findViewById(R.id.left_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap can arrive after the fragment is detached, when getActivity() is null.
                if (getActivity() == null) {
                    return;
                }
                // Pops the back stack to return to the previous screen.
                getActivity().getSupportFragmentManager().popBackStack();
            }
        });

        ((TextView) v.findViewById(R.id.toolbar_title)).setText("Add Friends");

    }

    /**
     * Static and given the Activity explicitly, so it works from any caller that has an activity.
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);

        // Find the currently focused view, so we can grab the correct window token from it
        View view = activity.getCurrentFocus();

        // If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(activity);
        }
        // this is the main line to hide soft keyboard
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }


    /**
     * Multiplies dp by the screen density, for example 5 dp at density 3.0 gives 15.0 px.
     */
    private float dp(int value) {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        return value * displayMetrics.density;
    }


    /**
     * Shared handling of accept and reject answers: code 200 logs the event under category and
     * reruns the search; an answer with an error hides the loader and shows the error text; a null
     * answer changes nothing.
     */
    private void revokeSendRejectFrd(FriendRequest friendRequest, String userId, String name, String imgUrl, String category) {
        if (friendRequest != null && friendRequest.getResponseCode() == 200) {
            //Event
            SegmentTracking.FriendsEvent(getActivity(), userId, name, imgUrl, category);

            SearchApi();
        } else if (friendRequest != null && friendRequest.getError() != null) {
            fragmentFindFriendsBinding.progressLoader.setVisibility(View.GONE); // Showing Error
            Toast.makeText(getActivity(), friendRequest.getError(), Toast.LENGTH_LONG).show();
        }
    }
}
