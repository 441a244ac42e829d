/*
 * Shows the comments of one feed item. Each row has an avatar image or initial, then the
 * commenter's name in bold white and the comment text, where every occurrence of a mention's name
 * is a clickable span. A mention tap checks the privacy setting and the mention's friendship
 * flags. Depending on these, it opens a privacy modal, a toast, a friend's page, the friend list,
 * a revoke dialog or a send-request dialog. The dialogs call back into this adapter, which
 * forwards to UserEventsPostComment with the feed position and the mention and row recorded at tap
 * time. context must be an AppCompatActivity.
 */
package com.calmelin.fitness.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calmelin.fitness.R;
import com.calmelin.fitness.databinding.UserEventPostCommentBinding;
import com.calmelin.fitness.models.FeedModel;
import com.calmelin.fitness.models.PostComment;
import com.calmelin.fitness.provider.models.Mention;
import com.calmelin.fitness.repositories.LoginRepository;
import com.calmelin.fitness.utils.CustomDialogFragment;
import com.calmelin.fitness.utils.UiUtils;
import com.calmelin.fitness.views.fragments.FriendList;
import com.calmelin.fitness.views.fragments.FriendReqestDialogFragment;
import com.calmelin.fitness.views.fragments.FriendsDetailFragment;
import com.calmelin.fitness.views.fragments.PrivacyAlertModal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class UserEventsPostCommentAdapter extends RecyclerView.Adapter<UserEventsPostCommentAdapter.UserEventsPostCommentViewHolder>
        implements CustomDialogFragment.DialogListener, FriendReqestDialogFragment.FriendReqListener {

    private Context context;
    /**
     * The feed item whose comment list is the data source. getItemCount reads its size directly.
     */
    private FeedModel.Result feedModel;
    /**
     * The feed item's position in the outer list, passed back in both callbacks. The bind
     * parameter of the same name shadows it.
     */
    private int position;
    UserEventsPostComment userEventsPostComment;
    /**
     * Set by the last mention tap and read later by the dialog callbacks, so a newer tap
     * overwrites the values of an earlier one.
     */
    public int mentionPosition, userClickPosition;

    public UserEventsPostCommentAdapter(Context context, FeedModel.Result feedObject, int adapterPosition, UserEventsPostComment userEventsPostComment) {
        this.context = context;
        this.feedModel = feedObject;
        this.position = adapterPosition;
        this.userEventsPostComment = userEventsPostComment;
    }

    @NonNull
    @Override
    public UserEventsPostCommentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        UserEventPostCommentBinding userEventPostCommentBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.user_event_post_comment, parent, false);
        return new UserEventsPostCommentViewHolder(userEventPostCommentBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull final UserEventsPostCommentViewHolder holder, final int position) {

        // The last row hides its bottom divider.
        if (position == getItemCount() - 1) {
            holder.userEventPostCommentBinding.dividerVerticleBottom.setVisibility(View.GONE);
        }
        // A non-empty image URI shows the loaded picture. Otherwise the uppercased first letter of
        // the name is shown.
        if (!TextUtils.isEmpty(feedModel.getComments().get(position).getImageUri())) {
            holder.userEventPostCommentBinding.commentProfileImageInitialText.setVisibility(View.GONE);
            holder.userEventPostCommentBinding.commentUserBadgeImg.setVisibility(View.VISIBLE);
            Glide.with(context).load(feedModel.getComments().get(position).getImageUri())
                    .into(holder.userEventPostCommentBinding.commentUserBadgeImg);
        } else {
            holder.userEventPostCommentBinding.commentProfileImageInitialText.setText(getInitial(feedModel.getComments().get(position).getDisplayName()).toUpperCase());
            holder.userEventPostCommentBinding.commentProfileImageInitialText.setVisibility(View.VISIBLE);
            holder.userEventPostCommentBinding.commentUserBadgeImg.setVisibility(View.GONE);
        }

        SpannableStringBuilder ssb = new SpannableStringBuilder();

        String comment = feedModel.getComments().get(position).getComment();
        int len = comment.length();
        // Comments over 125 characters are cut to their first 125 and get a leading space, so a
        // 200-character comment becomes 126 characters. Mentions are then searched in this
        // shortened text.
        if (len > 125) {
            comment = " " + comment.substring(0, 125);
        }
        String displayName = feedModel.getComments().get(position).getDisplayName();
        // The bold white spans cover the whole name, which is followed by one space before the
        // comment.
        SpannableString commentShorName = new SpannableString(displayName);
        commentShorName.setSpan(new StyleSpan(Typeface.BOLD), 0, displayName.length(), 0);
        commentShorName.setSpan(new ForegroundColorSpan(Color.WHITE), 0, displayName.length(), 0);
        ssb.append(commentShorName);
        ssb.append(" ");

        // LinkMovementMethod lets the ClickableSpans in the text receive taps.
        holder.userEventPostCommentBinding.commentText.setMovementMethod(LinkMovementMethod.getInstance());
        // The holder's layout position at bind time is captured and later stored as
        // userClickPosition.
        SpannableStringBuilder commentSSB = addClickablePart(comment, feedModel.getComments().get(position).getMentions(),holder.getLayoutPosition());
        ssb.append(commentSSB);


        holder.userEventPostCommentBinding.commentText.setText(ssb, TextView.BufferType.SPANNABLE);

    }

    /**
     * Returns the first character of the name. An empty or null name falls back to "AnonymousId",
     * giving "A"; the caller uppercases, so "user" shows "U".
     */
    public String getInitial(String commentName) {
        if (TextUtils.isEmpty(commentName)) {
            commentName = "AnonymousId";
        }
        return commentName.substring(0, 1);
    }

    @Override
    public int getItemCount() {
        return feedModel.getComments().size();
    }

    public class UserEventsPostCommentViewHolder extends RecyclerView.ViewHolder {
        private UserEventPostCommentBinding userEventPostCommentBinding;

        public UserEventsPostCommentViewHolder(@NonNull UserEventPostCommentBinding userEventPostCommentBinding) {
            super(userEventPostCommentBinding.getRoot());
            this.userEventPostCommentBinding = userEventPostCommentBinding;
        }
    }

    private SpannableStringBuilder addClickablePart(String str, ArrayList<Mention> mentionsList, int layoutPosition) {
        SpannableStringBuilder ssb = new SpannableStringBuilder(str);
        // A set, so an index matched by two mention names is recorded, and later deleted, only
        // once.
        Set<Integer> toEdit = new HashSet<>();
        // Null mentions become an empty list, so the text comes back unchanged with no spans.
        if (mentionsList == null) {
            mentionsList = new ArrayList<>();
        }
        ArrayList<Mention> mentions = mentionsList;
        for (Mention mention : mentionsList) {
            // The next search starts at idx + 1, so overlapping occurrences are found too.
            int idx = str.indexOf(mention.getName());
            while (idx >= 0) {
                String clickString = mention.getName();
                System.out.println(idx);
                toEdit.add(idx);
                ssb.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View view) {
                        // Recorded so that the dialog callbacks can report which row was tapped.
                        userClickPosition = layoutPosition;
                        for (int j = 0; j < mentions.size(); j++) {
                            // Every mention whose display name is contained in the tapped name is
                            // acted on. mentionPosition ends up at the last such mention.
                            if (clickString.contains(mentions.get(j).getDisplayName())) {
                                mentionPosition = j;
                                // With friend search turned "Off" in the privacy settings, the
                                // privacy modal is shown instead of any friend action.
                                if (UiUtils.getPrivacy().get("friends_search").equalsIgnoreCase("Off")) {
                                    OpenPrivacy();
                                } else {
                                    if (mentions.get(j).isNEOU) {
                                        Toast.makeText((AppCompatActivity) context, "This is Neou account", Toast.LENGTH_LONG).show();
                                    } else {
                                        // Friends open their detail page, added to the back stack.
                                        if (mentions.get(j).isFriend) {
                                            ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction()
                                                    .replace(R.id.fragment_container, new FriendsDetailFragment(mentions.get(j).getUserId()))
                                                    .addToBackStack(null)
                                                    .commit();
                                        } else {
                                            // A pending outgoing request opens the revoke dialog,
                                            // and a received request opens the friend list.
                                            if (mentions.get(j).isFriendRequestReceived || mentions.get(j).isFriendRequestPending) {
                                                if (mentions.get(j).isFriendRequestPending) {
                                                    removeClicked(mentions.get(j).getUserId(), "revokereq", mentions.get(j).getDisplayName(), mentions.get(j).getImageUri());
                                                } else if (mentions.get(j).isFriendRequestReceived) {
                                                    ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction()
                                                            .replace(R.id.fragment_container, new FriendList())
                                                            .addToBackStack(null)
                                                            .commit();
                                                }
                                            } else {
                                                // With no friendship or request, the send-request
                                                // dialog opens.
                                                NotFriendDialog(mentions.get(j).getUserId(), mentions.get(j).getImageUri(),
                                                        mentions.get(j).getDisplayName(), mentions.get(j).getState(), "sendreq");
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }


                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        // Mentions are drawn in an opaque cyan color without an underline.
                        ds.setColor(0xFF56FFFE);
                        ds.setUnderlineText(false);

                    }
                }, idx, idx + clickString.length(), 0);
                idx = str.indexOf(mention.getName(), idx + 1);
            }
        }

        // Drop the first character of every mention occurrence, shifting for earlier deletions
        List<Integer> list = new ArrayList<>(toEdit);
        Collections.sort(list);
        for (int i = 0; i < list.size(); i++) {
            // Indexes are sorted ascending, and each earlier deletion shifts later ones left by
            // one. Starts 0 and 5 therefore delete at 0 and then at 5 - 1 = 4.
            int idx = list.get(i) - i;
            ssb.delete(idx, idx + 1);
        }

        return ssb;
    }

    /**
     * Replaces any fragment tagged "dialog" with the privacy modal, adding the change to the back
     * stack.
     */
    private void OpenPrivacy() {

        PrivacyAlertModal privacyModalDialog = new PrivacyAlertModal().build(false);
        FragmentTransaction ft = ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction();
        Fragment prev = ((AppCompatActivity) context).getSupportFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack(null);
        privacyModalDialog.show(ft, "dialog");
    }

    /**
     * Does nothing when UiUtils.showEventTrigger returns true. Tapping one's own id opens one's
     * own detail page. Any other id opens a request dialog whose confirmation reaches
     * onReqOkClicked.
     */
    public void NotFriendDialog(String userId, String imageUri, String name, String state, String dialogType) {
        if (!UiUtils.showEventTrigger(context, ((AppCompatActivity) context).getSupportFragmentManager())) {
            if (userId.equals(LoginRepository.getInstance().getUser().getUserId())) {
                ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction()
                        .replace(R.id.fragment_container, new FriendsDetailFragment(LoginRepository.getInstance().getUser().getUserId(), true))
                        .addToBackStack(null)
                        .commit();
            } else {
                String shortName = name;
                // An empty or null name is shown as "Anonymous".
                if (TextUtils.isEmpty(name) || name == null) {
                    shortName = "Anonymous";
                }
                // The adapter is the dialog's listener, so confirming calls onReqOkClicked.
                FriendReqestDialogFragment confirmationDialog = new FriendReqestDialogFragment(UserEventsPostCommentAdapter.this);
                Bundle bundle = new Bundle();
                bundle.putString("type", dialogType);
                bundle.putString("id", userId);
                bundle.putString("state", state);
                bundle.putString("name", shortName);
                bundle.putString("imgUrl", imageUri);
                confirmationDialog.setArguments(bundle);
                FragmentTransaction ft = ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction();
                Fragment prev = ((AppCompatActivity) context).getSupportFragmentManager().findFragmentByTag("dialog");
                if (prev != null) {
                    ft.remove(prev);
                }
                ft.addToBackStack(null);
                confirmationDialog.show(ft, "dialog");
            }

        }
    }

    /**
     * Opens the confirmation dialog for the given action type. The adapter is its listener, so
     * confirming calls onOkClicked.
     */
    public void removeClicked(String userId, String type, String name, String imageUri) {
        String shortName = name;
        if (TextUtils.isEmpty(name) || name == null) {
            shortName = "Anonymous";
        }
        CustomDialogFragment confirmationDialog = new CustomDialogFragment(UserEventsPostCommentAdapter.this);
        Bundle bundle = new Bundle();
        bundle.putString("friendid", userId);
        bundle.putString("type", type);
        bundle.putString("friendname", shortName);
        bundle.putString("friendimage", imageUri);
        confirmationDialog.setArguments(bundle);
        FragmentTransaction ft = ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction();
        Fragment prev = ((AppCompatActivity) context).getSupportFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack(null);
        confirmationDialog.show(ft, "dialog");
    }

    /**
     * Cancelling needs no action, because nothing was changed before the dialog.
     */
    @Override
    public void onCancelClicked(String id) {

    }

    @Override
    public void onOkClicked(String name, String type, String userId, String imageUri) {
        // The type argument is not forwarded. The call carries the adapter's feed position and the
        // mention and row from the last tap.
        userEventsPostComment.revokeFriendRequestFromComment(userId, name, imageUri, position, "commentClick", mentionPosition,userClickPosition);
    }

    @Override
    public void onReqCancelClicked(String displayName) {

    }

    @Override
    public void onReqOkClicked(String userId, String name, String imageUri) {
        // Forwards the send-request confirmation with the same position and tap indexes.
        userEventsPostComment.sendFriendRequestFromComment(userId, name, imageUri, position, "commentClick", mentionPosition,userClickPosition);

    }

    /**
     * Implemented by the screen holding this list, which performs the friend-request actions.
     */
    public interface UserEventsPostComment {
        void sendFriendRequestFromComment(String userId, String displayName, String imageUri, int position, String source, int mentionPosition, int userClickPosition);

        void revokeFriendRequestFromComment(String userId, String displayName, String imageUri, int position, String source, int mentionPosition, int userClickPosition);
    }

}
