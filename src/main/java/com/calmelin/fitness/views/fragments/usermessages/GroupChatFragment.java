/*
 * Shows one SendBird group channel as a chat screen. The channel URL travels in the arguments from
 * newInstance to onCreate. Each onResume either goes on at once or has MainActivity connect
 * SendBird first. initiated() then registers a live-message handler, fetches the channel, rebuilds
 * the toolbar and restarts paging from the newest message. onPause removes the handler, so
 * messages arrive only while the screen is resumed. Every message goes through ChatAdapter, which
 * keeps one newest-first list fed by three sources: pages of older messages from the scroll
 * listener, incoming messages from the handler, and the pending and confirmed copies of messages
 * sent here.
 */
package com.calmelin.fitness.views.fragments.usermessages;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calmelin.fitness.R;
import com.calmelin.fitness.adapters.ParticipantListHorizontalAdapter;
import com.calmelin.fitness.databinding.ToolbarChatBinding;
import com.calmelin.fitness.provider.models.InteractiveSchedule;
import com.calmelin.fitness.utils.sendBirdUtils.DateUtils;
import com.calmelin.fitness.utils.sendBirdUtils.SyncManagerUtils;
import com.calmelin.fitness.views.MainActivity;
import com.sendbird.android.BaseChannel;
import com.sendbird.android.BaseMessage;
import com.sendbird.android.GroupChannel;
import com.sendbird.android.Member;
import com.sendbird.android.PreviousMessageListQuery;
import com.sendbird.android.SendBird;
import com.sendbird.android.UserMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * One conversation: its messages (older ones load when scrolled to the top), a field to send a
 * new one, and the members in the toolbar, which open the group's details.
 */
public class GroupChatFragment extends Fragment implements MainActivity.SendBirdInit {

    /**
     * The one id used both to add the handler in initiated() and to remove it in onPause, so each
     * pause drops the handler this screen added.
     */
    private static final String CHANNEL_HANDLER_ID = "CHANNEL_HANDLER_GROUP_CHANNEL_CHAT";
    /**
     * Number of messages asked for in each request for older messages.
     */
    private static final int MESSAGE_LIST_LIMIT = 30;

    /**
     * Read once in onCreate; the live handler compares each incoming message's channel against it.
     */
    private String mChannelUrl;
    /**
     * Null until GroupChannel.getChannel answers; until then the send button does nothing and the
     * live handler ignores messages.
     */
    private GroupChannel mChannel;
    /**
     * Recreated on every successful channel fetch, so paging restarts from the newest message
     * after each resume. While it is null, before the first fetch, loadPreviousMessages does
     * nothing.
     */
    private PreviousMessageListQuery mPrevMessageListQuery;
    /**
     * True while a page request is outstanding; it stops the scroll listener from starting a
     * second request for the same page, which would append that page twice.
     */
    private boolean isLoading;
    private ChatAdapter mChatAdapter;
    private LinearLayoutManager mLayoutManager;
    private RecyclerView mRecyclerView;
    private EditText mMessageEditText;

    /**
     * Puts the URL under the argument key that UserMessageListFragment also uses. onCreate reads
     * it back without a null check, so the fragment must be created here or with that key set.
     */
    public static GroupChatFragment newInstance(@NonNull String channelUrl) {
        GroupChatFragment fragment = new GroupChatFragment();
        Bundle args = new Bundle();
        args.putString(UserMessageListFragment.EXTRA_GROUP_CHANNEL_URL, channelUrl);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mChannelUrl = getArguments().getString(UserMessageListFragment.EXTRA_GROUP_CHANNEL_URL);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_group_chat, container, false);
        mRecyclerView = view.findViewById(R.id.recycler_group_chat);
        mMessageEditText = view.findViewById(R.id.edittext_group_chat_message);

        // My user id lets the adapter tell my messages from other people's.
        mChatAdapter = new ChatAdapter(SyncManagerUtils.getMyUserId());
        // The list is kept newest first; the reversed layout shows the newest message at the bottom.
        mLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, true);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mChatAdapter);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Fires when scrolling stops with the last item in view. On an empty list both sides
            // are -1 (RecyclerView.NO_POSITION), so a page is requested there too;
            // loadPreviousMessages ignores it until the query exists.
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // The oldest loaded message is the last item, shown at the top.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && mLayoutManager.findLastVisibleItemPosition() == mChatAdapter.getItemCount() - 1) {
                    loadPreviousMessages();
                }
            }
        });

        // Send takes the trimmed text. Blank text, or a tap before the channel has loaded, leaves
        // the field as it is and sends nothing. The field is cleared before sending, so after a
        // failed send the typed text is gone and only a toast reports the failure.
        view.findViewById(R.id.button_group_chat_send).setOnClickListener(v -> {
            String text = mMessageEditText.getText().toString().trim();
            if (!text.isEmpty() && mChannel != null) {
                mMessageEditText.setText("");
                sendUserMessage(text);
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Same readiness test as the conversation list: SendBird must be connected as the
        // logged-in user, else MainActivity connects it and calls initiated().
        if (SendBird.getCurrentUser() != null && SendBird.getCurrentUser().getUserId() != null
                && SendBird.getCurrentUser().getUserId().equals(SyncManagerUtils.getMyUserId())) {
            initiated();
        } else {
            MainActivity.InitSendBird(this);
        }
    }

    /**
     * Pairs with the handler added in initiated(); without this, incoming messages would keep
     * reaching this screen's adapter while it is paused.
     */
    @Override
    public void onPause() {
        SendBird.removeChannelHandler(CHANNEL_HANDLER_ID);
        super.onPause();
    }

    /**
     * Called from onResume, or later by MainActivity once SendBird has connected. The connection
     * can finish after the screen was paused, and a handler registered then would never be
     * removed, because onPause has already run.
     */
    @Override
    public void initiated() {
        if (!isResumed()) {
            return;
        }
        SendBird.addChannelHandler(CHANNEL_HANDLER_ID, new SendBird.ChannelHandler() {
            @Override
            public void onMessageReceived(BaseChannel baseChannel, BaseMessage baseMessage) {
                // Only messages of this channel are shown. Marking the channel read keeps its
                // unread count at zero while the chat is open.
                if (mChannel != null && baseChannel.getUrl().equals(mChannelUrl)) {
                    mChannel.markAsRead();
                    mChatAdapter.addMessage(baseMessage);
                }
            }
        });

        GroupChannel.getChannel(mChannelUrl, (groupChannel, e) -> {
            // A failed fetch, or an answer that comes after the fragment was detached, leaves the
            // screen as it was.
            if (e != null || !isAdded()) {
                return;
            }
            mChannel = groupChannel;
            mChannel.markAsRead();
            setUpToolbar();
            // Clearing matters on each resume: the first page loaded next starts again from the
            // newest message, and it would otherwise be added on top of the list kept from before.
            mChatAdapter.clear();
            mPrevMessageListQuery = mChannel.createPreviousMessageListQuery();
            loadPreviousMessages();
        });
    }

    /**
     * Requests the next older page and appends it, since the list runs newest first. isLoading is
     * reset before the result is checked, so a failed request can be retried on the next scroll.
     */
    private void loadPreviousMessages() {
        if (mPrevMessageListQuery == null || isLoading) {
            return;
        }
        isLoading = true;
        // Each page holds the messages just older than those already shown, newest first.
        mPrevMessageListQuery.load(MESSAGE_LIST_LIMIT, true, (list, e) -> {
            isLoading = false;
            if (e == null && isAdded()) {
                mChatAdapter.addMessages(list);
            }
        });
    }

    /**
     * Needs mChannel to be set; the send button calls it only then.
     */
    private void sendUserMessage(String text) {
        // The pending copy shows at once; the sent copy replaces it, or it goes if sending failed.
        UserMessage pending = mChannel.sendUserMessage(text, (userMessage, e) -> {
            if (e != null) {
                mChatAdapter.removeMessage(userMessage);
                if (getContext() != null) {
                    Toast.makeText(getContext(), R.string.message_not_sent, Toast.LENGTH_SHORT).show();
                }
                return;
            }
            mChatAdapter.addMessage(userMessage);
        });
        mChatAdapter.addMessage(pending);
        // Position 0 is the newest item, drawn at the bottom of the reversed list, so this brings
        // the new message into view.
        mRecyclerView.scrollToPosition(0);
    }

    /**
     * Replaces whatever the activity's shared toolbar container holds with a chat toolbar for this
     * channel. It runs after each channel fetch, so mChannel is set. Back goes through the
     * activity. The group area opens GroupDetailFragment for this channel on the back stack, so
     * Back returns to this chat.
     */
    private void setUpToolbar() {
        FrameLayout frameLayout = getActivity().findViewById(R.id.toolbar_container);
        frameLayout.removeAllViewsInLayout();
        ToolbarChatBinding toolbarChatBinding = ToolbarChatBinding.inflate(getLayoutInflater(), frameLayout, true);
        toolbarChatBinding.leftIcon.setOnClickListener(v -> getActivity().onBackPressed());
        toolbarChatBinding.groupDetailLayout.setOnClickListener(v -> getActivity().getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fragment_container, new GroupDetailFragment(mChannel))
                .addToBackStack(null)
                .commit());

        // Title as on the group's detail screen: in a one-to-one chat the other member only, else
        // up to two names and "+ n" for the rest, unless the group was given its own name.
        String myUserId = SyncManagerUtils.getMyUserId();
        StringBuilder titleBuilder = new StringBuilder();
        ArrayList<InteractiveSchedule.ParticipantsList> list = new ArrayList<>();
        // Example: four members A, B, C, D. None is skipped, the first two give " A, B", and 4 - 2
        // adds " + 2", so the title is " A, B + 2". In a two-member chat my own entry is skipped,
        // leaving " B". Every name is preceded by a space.
        for (Member member : mChannel.getMembers()) {
            if (mChannel.getMemberCount() == 2 && member.getUserId().equals(myUserId)) {
                continue;
            }
            if (list.size() < 2) {
                titleBuilder.append(list.isEmpty() ? "" : ",").append(" ").append(member.getNickname());
            }
            InteractiveSchedule.ParticipantsList p = new InteractiveSchedule().new ParticipantsList();
            p.setDisplayName(member.getNickname());
            p.setImage(member.getProfileUrl());
            list.add(p);
        }
        if (mChannel.getMemberCount() > 2) {
            titleBuilder.append(" + ").append(mChannel.getMemberCount() - 2);
        }
        // The built title is used for one-to-one chats and for channels whose name equals this
        // fixed marker string; any other channel shows its own name as given.
        if (mChannel.getName().equals("***##Neou#*#") || mChannel.getMemberCount() == 2) {
            toolbarChatBinding.tvTitle.setText(titleBuilder);
        } else {
            toolbarChatBinding.tvTitle.setText(mChannel.getName());
        }

        // The row of avatars gets every listed member's nickname and profile image, with a Glide
        // request manager tied to the activity.
        ParticipantListHorizontalAdapter horizontalAdapter = new ParticipantListHorizontalAdapter(list, Glide.with(getActivity()), 3);
        toolbarChatBinding.imgvIcon.setHasFixedSize(true);
        toolbarChatBinding.imgvIcon.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        toolbarChatBinding.imgvIcon.setAdapter(horizontalAdapter);
    }

    /**
     * Messages newest first. My messages sit on the right, others' on the left under the sender's
     * name; the first message of each day carries the date.
     */
    static class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.MessageHolder> {
        /**
         * Index 0 is the newest message; older pages go on the end.
         */
        private final List<BaseMessage> mMessageList = new ArrayList<>();
        private final String myUserId;

        ChatAdapter(String myUserId) {
            this.myUserId = myUserId;
        }

        void clear() {
            mMessageList.clear();
            notifyDataSetChanged();
        }

        /** Appends an older page. */
        void addMessages(List<BaseMessage> messages) {
            mMessageList.addAll(messages);
            notifyDataSetChanged();
        }

        /** Adds a new message in date order, or replaces its pending or earlier copy. */
        void addMessage(BaseMessage message) {
            int index = SyncManagerUtils.getIndexOfMessage(mMessageList, message);
            if (index >= 0) {
                mMessageList.set(index, message);
            } else {
                mMessageList.add(SyncManagerUtils.findIndexOfMessage(mMessageList, message), message);
            }
            notifyDataSetChanged();
        }

        /**
         * A message that is not in the list is ignored, and nothing is redrawn.
         */
        void removeMessage(BaseMessage message) {
            int index = SyncManagerUtils.getIndexOfMessage(mMessageList, message);
            if (index >= 0) {
                mMessageList.remove(index);
                notifyDataSetChanged();
            }
        }

        @NonNull
        @Override
        public MessageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MessageHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item_group_chat, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull MessageHolder holder, int position) {
            BaseMessage message = mMessageList.get(position);
            // isMine is false when a message has no sender, so such a message sits on the left
            // with an empty nickname. The cast below requires the item layout's root to be a
            // LinearLayout.
            boolean isMine = message.getSender() != null && message.getSender().getUserId().equals(myUserId);
            ((LinearLayout) holder.itemView).setGravity(isMine ? Gravity.END : Gravity.START);

            // The next index holds the older message, shown above this one. Example: 0 = today
            // 10:00, 1 = today 9:00, 2 = yesterday. Row 2 shows its date because it is the last
            // row, row 1 shows its date because row 2 is on another day, and row 0 hides its date.
            boolean isFirstOfDay = position == mMessageList.size() - 1
                    || !DateUtils.hasSameDate(message.getCreatedAt(), mMessageList.get(position + 1).getCreatedAt());
            holder.date.setVisibility(isFirstOfDay ? View.VISIBLE : View.GONE);
            holder.date.setText(DateUtils.formatDate(message.getCreatedAt()));

            holder.nickname.setVisibility(isMine ? View.GONE : View.VISIBLE);
            holder.nickname.setText(message.getSender() != null ? message.getSender().getNickname() : "");
            holder.message.setText(message.getMessage());
            holder.message.setBackgroundResource(isMine ? R.color.colorDarkGrey : R.color.colorBlackLight);
            holder.time.setText(DateUtils.formatTime(message.getCreatedAt()));
        }

        @Override
        public int getItemCount() {
            return mMessageList.size();
        }

        /**
         * Finds the four text views once per inflated row, so binding does not search the layout
         * again.
         */
        static class MessageHolder extends RecyclerView.ViewHolder {
            final TextView date;
            final TextView nickname;
            final TextView message;
            final TextView time;

            MessageHolder(View itemView) {
                super(itemView);
                date = itemView.findViewById(R.id.text_group_chat_date);
                nickname = itemView.findViewById(R.id.text_group_chat_nickname);
                message = itemView.findViewById(R.id.text_group_chat_message);
                time = itemView.findViewById(R.id.text_group_chat_time);
            }
        }
    }
}
