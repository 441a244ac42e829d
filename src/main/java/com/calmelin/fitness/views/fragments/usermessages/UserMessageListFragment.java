/*
 * Lists the current Sendbird user's group channels in a pull-to-refresh list that loads 15
 * channels at a time and stays in sync through a GroupChannelCollection handler. On resume it
 * either replaces itself with MessageFragmentWithViewPager (when an event trigger fires or message
 * privacy is "Off"), or checks the Sendbird session. If the session belongs to the logged-in user,
 * it registers a channel handler and reads the unread total. Otherwise it shows a spinner and asks
 * MainActivity to initialize Sendbird, which calls initiated() to load the list and register
 * handlers. The binding is static so setMarkAllAsRead can toggle the mark-all button from outside
 * the instance.
 */
package com.calmelin.fitness.views.fragments.usermessages;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calmelin.fitness.R;
import com.calmelin.fitness.adapters.GroupChannelListAdapter;
import com.calmelin.fitness.databinding.FragmentUserMessageListBinding;
import com.calmelin.fitness.repositories.LoginRepository;
import com.calmelin.fitness.utils.UiUtils;
import com.calmelin.fitness.views.MainActivity;
import com.calmelin.fitness.views.fragments.PrivacyAlertModal;
import com.sendbird.android.BaseChannel;
import com.sendbird.android.BaseMessage;
import com.sendbird.android.GroupChannel;
import com.sendbird.android.GroupChannelCollection;
import com.sendbird.android.GroupChannelListQuery;
import com.sendbird.android.SendBird;
import com.sendbird.android.SendBirdException;
import com.sendbird.android.handlers.GroupChannelCollectionHandler;
import com.sendbird.android.handlers.GroupChannelContext;
import com.sendbird.android.handlers.OnChannelLoadResultHandler;

import java.util.List;
import java.util.Objects;

/**
 * Implements onClick to open a tapped channel and SendBirdInit to be told when Sendbird
 * initialization has finished.
 */
public class UserMessageListFragment extends Fragment implements GroupChannelListAdapter.onClick, MainActivity.SendBirdInit {

    /**
     * The same key is added in InitHandlers and removed in onPause, so the two calls pair up.
     */
    private static final String CHANNEL_HANDLER_ID = "CHANNEL_HANDLER_GROUP_CHANNEL_LIST";
    public static final String EXTRA_GROUP_CHANNEL_URL = "GROUP_CHANNEL_URL";
    /**
     * Page size for the channel query; each loadMore asks for up to this many channels.
     */
    private static final int CHANNEL_LIST_LIMIT = 15;

    /**
     * Null until the first refresh(); each refresh disposes it and builds a new one, and onDestroy
     * disposes the last one.
     */
    private GroupChannelCollection groupChannelCollection;

    private GroupChannelListAdapter mChannelListAdapter;
    /**
     * Static so setMarkAllAsRead can reach the view without an instance; each onCreateView
     * overwrites it with the newest inflated layout.
     */
    static FragmentUserMessageListBinding fragmentUserMessageListBinding;
    private LinearLayoutManager mLayoutManager;
    Drawable icon;
    /**
     * Reused on every swipe frame; only its bounds change.
     */
    ColorDrawable background;

    /**
     * Shows the button for true and removes it from layout (GONE) for false; does nothing before
     * any view has been inflated.
     */
    public static void setMarkAllAsRead(boolean value) {
        if (fragmentUserMessageListBinding != null && fragmentUserMessageListBinding.markAllAsRead != null) {
            if (value) {
                fragmentUserMessageListBinding.markAllAsRead.setVisibility(View.VISIBLE);
            } else {
                fragmentUserMessageListBinding.markAllAsRead.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("qwertyu", "GroupChannelListFragment oncreate()");
    }


    @Override
    public void onResume() {
        Log.d("qwertyu", "GroupChannelListFragment onResume()");
        // If an event trigger is shown, this screen is swapped straight out for the tabbed message
        // fragment.
        if (UiUtils.showEventTrigger(getContext(), getActivity().getSupportFragmentManager())) {
            Objects.requireNonNull(getActivity()).getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new MessageFragmentWithViewPager(0)).commit();
        } else if (UiUtils.getPrivacy().get("messageprivacy").equalsIgnoreCase("Off")) {
            PrivacyAlertModal privacyAlertModal = new PrivacyAlertModal().build(false);
            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
            // Any existing fragment tagged "dialog" is removed in the same transaction so the
            // modal is not stacked twice; show() commits this transaction.
            Fragment prev = getActivity().getSupportFragmentManager().findFragmentByTag("dialog");
            if (prev != null) {
                ft.remove(prev);
            }
            ft.addToBackStack(null);
            privacyAlertModal.show(ft, "dialog");
            // After the privacy modal is shown, the list is still replaced, so it is never
            // displayed while message privacy is off.
            Objects.requireNonNull(getActivity()).getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new MessageFragmentWithViewPager(0)).commit();
        } else {
            // The session counts as ready only when Sendbird's current user ID equals the
            // logged-in user's ID; onCreateView has already refreshed in this case, so only
            // handlers are registered here.
            if (SendBird.getCurrentUser() != null && SendBird.getCurrentUser().getUserId() != null && SendBird.getCurrentUser().getUserId().equals(LoginRepository.getInstance().getUser().getUserId())) {
                MainActivity.updateCurrentUserInfo(UiUtils.getFirstName(), UiUtils.getProfileImage());
                InitHandlers();
            } else {
                // The spinner stays until initiated() hides it once MainActivity finishes
                // initializing Sendbird.
                fragmentUserMessageListBinding.progressBar.setVisibility(View.VISIBLE);
                MainActivity.InitSendBird(this);
            }
        }

        // The toolbar is rebuilt in every branch, including the redirect branches.
        title_toolbar(getString(R.string.messages));
        super.onResume();
    }

    @Override
    public void onPause() {
        Log.d("LIFECYCLE", "GroupChannelListFragment onPause()");
        // Typing updates stop while paused; onResume adds the handler again via InitHandlers or
        // initiated().
        SendBird.removeChannelHandler(CHANNEL_HANDLER_ID);
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (groupChannelCollection != null) {
            groupChannelCollection.dispose();
        }
        super.onDestroy();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d("qwertyu", "GroupChannelListFragment oncreateview()");
        fragmentUserMessageListBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_user_message_list, container, false);
        fragmentUserMessageListBinding.swipeLayoutGroupChannelList.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                fragmentUserMessageListBinding.swipeLayoutGroupChannelList.setRefreshing(true);
                // Pull-to-refresh discards the current collection and reloads from the first page.
                refresh();
            }
        });

        fragmentUserMessageListBinding.markAllAsRead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result is only logged; the button's visibility changes only when
                // InitHandlers re-reads the unread total.
                SendBird.markAsReadAll(new SendBird.MarkAsReadHandler() {
                    @Override
                    public void onResult(SendBirdException e) {
                        Log.d("Mark all as read", "All messages has been read");
                    }
                });
            }
        });
        // for right to left swipe functionality
        icon = getContext().getResources().getDrawable(R.drawable.ic_delete_black_24dp);
        // Red fill painted behind a row as it is swiped left.
        background = new ColorDrawable(Color.RED);

        mChannelListAdapter = new GroupChannelListAdapter(getActivity(), this);
        setUpRecyclerView();

        // Refresh on enter, if connected.
        if (SendBird.getCurrentUser() != null && SendBird.getCurrentUser().getUserId() != null && SendBird.getCurrentUser().getUserId().equals(LoginRepository.getInstance().getUser().getUserId())) {
            refresh();
        }

        // Binds the swipe callback below to the channel list.
        new ItemTouchHelper(simpleCallback).attachToRecyclerView(fragmentUserMessageListBinding.recyclerGroupChannelList);

        fragmentUserMessageListBinding.sendBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Added to the back stack so Back returns to this list.
                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new SendMessageFragment()).addToBackStack(null).commit();
            }
        });

        return fragmentUserMessageListBinding.getRoot();
    }

    /**
     * Drag directions 0 disables reordering; only left swipes are handled.
     */
    ItemTouchHelper.SimpleCallback simpleCallback = new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {
        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
            return false;
        }

        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
            // The layout position is used as an index into the collection's list, which relies on
            // the adapter showing channels in the same order as the collection.
            int position = viewHolder.getLayoutPosition();
            GroupChannel groupChannel = groupChannelCollection.getChannelList().get(position);
            // With more than two members the user leaves the channel; with two or fewer (for
            // example a one-to-one chat with count 2) only this user's message history is reset
            // and the channel is kept.
            if (groupChannel.getMemberCount() > 2) {
                groupChannel.leave(new GroupChannel.GroupChannelLeaveHandler() {
                    @Override
                    public void onResult(SendBirdException e) {

                    }
                });
            } else {
                groupChannel.resetMyHistory(new GroupChannel.GroupChannelResetMyHistoryHandler() {
                    @Override
                    public void onResult(SendBirdException e) {

                    }
                });
            }

        }

        @Override
        public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);

            View itemview = viewHolder.itemView;
            // dX is negative on a left swipe, so the red area runs from right + dX to right; for
            // example, right 1080 and dX -300 give a fill from 780 to 1080.
            background.setBounds(itemview.getRight() + (int) dX, itemview.getTop(), itemview.getRight(), itemview.getBottom());

            Paint p = new Paint();
            p.setColor(Color.WHITE);
            p.setTextSize(40);
            p.setTextAlign(Paint.Align.CENTER);
            String msg = getString(R.string.leave_chat);

            background.draw(c);
            // The label is centred 200 px left of the row's right edge, with its baseline at the
            // row's vertical middle; for example, top 500 and height 200 put it at y 600.
            c.drawText(msg, itemview.getRight() - 200, itemview.getTop() + itemview.getHeight() / 2, p);

        }
    };

    private void setUpRecyclerView() {

        mLayoutManager = new LinearLayoutManager(getContext());
        fragmentUserMessageListBinding.recyclerGroupChannelList.setLayoutManager(mLayoutManager);
        fragmentUserMessageListBinding.recyclerGroupChannelList.setAdapter(mChannelListAdapter);
        fragmentUserMessageListBinding.recyclerGroupChannelList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Paging is checked only once scrolling has stopped, not on every scroll frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // No page is requested while a refresh is rebuilding the collection.
                    if (fragmentUserMessageListBinding.swipeLayoutGroupChannelList.isRefreshing()) {
                        return;
                    }

                    // Loads the next page when the last adapter item is visible; for example, with
                    // 15 items and last visible index 14, more are fetched if hasMore() is true.
                    if (    mLayoutManager.findLastVisibleItemPosition() == mChannelListAdapter.getItemCount()-1
                            && groupChannelCollection != null && groupChannelCollection.hasMore()) {
                        groupChannelCollection.loadMore(new OnChannelLoadResultHandler() {
                            @Override
                            public void onResult(List<GroupChannel> list, SendBirdException e) {
                                if (fragmentUserMessageListBinding.swipeLayoutGroupChannelList.isRefreshing()) {
                                    fragmentUserMessageListBinding.swipeLayoutGroupChannelList.setRefreshing(false);
                                }
                                if (e != null) {
                                    return;
                                }
                                if (groupChannelCollection != null) {
                                    // The adapter gets the collection's whole accumulated list,
                                    // not just the new page.
                                    mChannelListAdapter.setChannelList(groupChannelCollection.getChannelList());
                                }
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * Disposes the old collection before replacing it so its handler stops firing, clears the
     * adapter, then loads the first page of a fresh collection.
     */
    private void refresh() {
        fragmentUserMessageListBinding.swipeLayoutGroupChannelList.setRefreshing(false);

        if (groupChannelCollection != null) {
            groupChannelCollection.dispose();
        }
        mChannelListAdapter.clearChannelList();

        GroupChannelListQuery query = GroupChannel.createMyGroupChannelListQuery();
        query.setLimit(CHANNEL_LIST_LIMIT);

        groupChannelCollection = new GroupChannelCollection
                .Builder(query)
                .setGroupChannelCollectionHandler(groupChannelCollectionHandler)
                .build();
        groupChannelCollection.loadMore(new OnChannelLoadResultHandler() {
            @Override
            public void onResult(List<GroupChannel> list, SendBirdException e) {
                if (fragmentUserMessageListBinding.swipeLayoutGroupChannelList.isRefreshing()) {
                    fragmentUserMessageListBinding.swipeLayoutGroupChannelList.setRefreshing(false);
                }

                // The blank placeholder shows only for a non-null empty list; a null list hides
                // it.
                if (list != null && list.size() <= 0) {
                    fragmentUserMessageListBinding.llBlankLayoutFriends.setVisibility(View.VISIBLE);
                } else {
                    fragmentUserMessageListBinding.llBlankLayoutFriends.setVisibility(View.GONE);
                }
                mChannelListAdapter.setChannelList(list);
            }
        });
    }

    /**
     * Every add, update or delete event pushes the collection's full current list to the adapter
     * instead of applying the change piecemeal.
     */
    private final GroupChannelCollectionHandler groupChannelCollectionHandler = new GroupChannelCollectionHandler() {
        @Override
        public void onChannelsAdded(GroupChannelContext context, final List<GroupChannel> channels) {
            // Events can arrive after refresh has started, so the field is checked before it is
            // used.
            if (groupChannelCollection != null) {
                mChannelListAdapter.setChannelList(groupChannelCollection.getChannelList());
            }
        }

        @Override
        public void onChannelsUpdated(GroupChannelContext context, final List<GroupChannel> channels) {
            if (groupChannelCollection != null) {
                mChannelListAdapter.setChannelList(groupChannelCollection.getChannelList());
            }
        }

        @Override
        public void onChannelsDeleted(GroupChannelContext context, final List<String> channelUrls) {
            if (groupChannelCollection != null) {
                mChannelListAdapter.setChannelList(groupChannelCollection.getChannelList());
            }
        }
    };

    @Override
    public void onItemClick(GroupChannel groupChannel) {
        // The chat screen is keyed by the channel URL and goes on the back stack.
        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, GroupChatFragment.newInstance(groupChannel.getUrl())).addToBackStack(null).commit();
    }

    /**
     * Clears the activity's toolbar container and inflates a title with a plus icon; the icon
     * opens SendMessageFragment, the same as sendBtn.
     */
    private void title_toolbar(String text) {
        FrameLayout frameLayout = getActivity().findViewById(R.id.toolbar_container);
        frameLayout.removeAllViewsInLayout();
        getLayoutInflater().inflate(R.layout.toolbar_title, frameLayout, true);
        TextView textView = frameLayout.findViewById(R.id.toolbar_title);
        textView.setText(text);
        ImageView plus_icon = frameLayout.findViewById(R.id.message_plus_icon);
        plus_icon.setVisibility(View.VISIBLE);
        plus_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new SendMessageFragment()).addToBackStack(null).commit();
            }
        });
    }

    @Override
    public void initiated() {
        fragmentUserMessageListBinding.progressBar.setVisibility(View.GONE);
        refresh();
        InitHandlers();
    }

    /**
     * Typing-status events redraw the whole list; the unread total then decides whether the
     * mark-all button is shown.
     */
    public void InitHandlers() {
        SendBird.addChannelHandler(CHANNEL_HANDLER_ID,
                new SendBird.ChannelHandler() {
                    @Override
                    public void onMessageReceived(BaseChannel baseChannel, BaseMessage baseMessage) {

                    }

                    @Override
                    public void onTypingStatusUpdated(GroupChannel groupChannel) {
                        mChannelListAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onChannelChanged(BaseChannel baseChannel) {

                    }
                }
        );

        SendBird.getTotalUnreadMessageCount(new GroupChannel.GroupChannelTotalUnreadMessageCountHandler() {
            @Override
            public void onResult(int totalUnreadCount, SendBirdException e) {
                // Any positive total shows the button; for example, 3 shows it and 0 hides it.
                setMarkAllAsRead((totalUnreadCount > 0) ? true : false);
            }
        });
    }
}
