/*
 * Renders each comment of a post as a row whose text is the poster's name in bold white followed
 * by the comment, with every mention turned into a tappable cyan span. Tapping the avatar or a
 * mention routes by privacy and friendship state: to a privacy sheet, a friend's detail page, a
 * send-request or revoke-request dialog, or the friend list. The row's overflow button fills the
 * shared delComment and editComment maps and then opens a power menu. The menu's item click hands
 * one of those maps to DeleteAReplyListener, so the maps must be filled before the menu appears.
 * Dialog answers come back through the two dialog listener interfaces. They are forwarded with the
 * row position, click source and mention index stored at tap time.
 */
package com.calmelin.fitness.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calmelin.fitness.R;
import com.calmelin.fitness.databinding.PostCommentItemBinding;
import com.calmelin.fitness.models.IconPowerMenuItem;
import com.calmelin.fitness.models.PostComment;
import com.calmelin.fitness.provider.models.Mention;
import com.calmelin.fitness.repositories.LoginRepository;
import com.calmelin.fitness.utils.CustomDialogFragment;
import com.calmelin.fitness.utils.UiUtils;
import com.calmelin.fitness.views.fragments.FriendList;
import com.calmelin.fitness.views.fragments.FriendReqestDialogFragment;
import com.calmelin.fitness.views.fragments.FriendsDetailFragment;
import com.calmelin.fitness.views.fragments.PrivacyAlertModal;
import com.skydoves.powermenu.CustomPowerMenu;
import com.skydoves.powermenu.OnMenuItemClickListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class PostCommentsAdapter extends RecyclerView.Adapter<PostCommentsAdapter.PostCommentViewHolder> implements FriendReqestDialogFragment.FriendReqListener, CustomDialogFragment.DialogListener {
    /**
     * Holds only the most recently inflated row; binding always goes through holder.binding
     * instead.
     */
    PostCommentItemBinding binding;
    /**
     * Rebuilt on every bind, and menus built later take the newest instance. That still serves
     * whichever row opened the menu, because the listener reads only the shared maps and the
     * current powerMenu.
     */
    public OnMenuItemClickListener<IconPowerMenuItem> onMenuItemClickListener;
    /**
     * The menu currently open; the item click marks the chosen position and dismisses it.
     */
    private CustomPowerMenu powerMenu;
    private Context context;
    private ArrayList<PostComment.Result.Comment> comments = new ArrayList<>();
    private DeleteAReplyListener deleteAReplyListener;
    public String feedId;
    /**
     * When true, every row shows the overflow button, with a delete-only menu on other users'
     * comments.
     */
    public boolean idSuperAdmin = false;
    public int positionDelReply;
    /**
     * Shared by all rows: filled for each bound row and refilled on each button tap, so it holds
     * the row whose button was last tapped when a menu item fires.
     */
    HashMap<String, Object> delComment = new HashMap<>();
    HashMap<String, Object> editComment = new HashMap<>();
    String userId;
    /**
     * Index in the tapped row's mention list; only mention taps set it, so an avatar tap forwards
     * whatever value the last mention tap left, starting at 0.
     */
    public int mentionPosition;
    /**
     * Layout position of the row last tapped, forwarded with friend-request callbacks so the
     * listener can find the row.
     */
    int userClickPosition;
    /**
     * Set to "commentAvatarClick" or "descriptionClick" by the tap handlers, telling the listener
     * whether the avatar or a mention started the request.
     */
    public String clickType = "profileClick";

    /**
     * Keeps the given list itself, so later changes to it show on the next bind or count once the
     * caller notifies the adapter.
     */
    public PostCommentsAdapter(Context context, ArrayList<PostComment.Result.Comment> arrayList, DeleteAReplyListener deleteAReplyListener, String feedId, boolean idSuperAdmin, String userId) {
        this.comments = arrayList;
        this.context = context;
        this.deleteAReplyListener = deleteAReplyListener;
        this.feedId = feedId;
        this.idSuperAdmin = idSuperAdmin;
        this.userId = userId;
    }


    @NonNull
    @Override
    public PostCommentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.post_comment_item, parent, false);
        return new PostCommentViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull PostCommentViewHolder holder, int position) {

        final PostComment.Result.Comment response = comments.get(position);

        // Each branch sets both the initials view and the image view, so a recycled holder does
        // not keep the visibility of an earlier row.
        if (!TextUtils.isEmpty(response.getImageUri())) {
            holder.binding.postCommentInitial.setVisibility(View.GONE);
            holder.binding.postCommentProfile.setVisibility(View.VISIBLE);
            Glide.with(context).load(response.getImageUri()).into(holder.binding.postCommentProfile);
        } else {
            // getInitial falls back to the first letter of a placeholder, so a missing name still
            // shows one uppercase letter.
            holder.binding.postCommentInitial.setText(getInitial(response.getDisplayName()).toUpperCase());
            holder.binding.postCommentInitial.setVisibility(View.VISIBLE);
            holder.binding.postCommentProfile.setVisibility(View.GONE);
        }
        holder.binding.comments.setText(response.getComment());
        // Overwritten by every bind, so after scrolling it names the last bound row; the button
        // tap below refills it before any menu can use it.
        delComment.clear();
        delComment.put("postId", feedId);
        delComment.put("commentId", response.getCommentId());

        // The comment's author sees the button, and a super admin sees it on every comment; anyone
        // else gets no menu at all.
        if (userId != null && userId.equals(response.getUserId()))
            holder.binding.imageButton.setVisibility(View.VISIBLE);
        else if (idSuperAdmin)
            holder.binding.imageButton.setVisibility(View.VISIBLE);
        else
            holder.binding.imageButton.setVisibility(View.GONE);


        SpannableStringBuilder spn = new SpannableStringBuilder();
        // The leading space separates the bold name from the comment and is part of the text that
        // mention indices are searched in.
        String str = " " + response.getComment();


        String s = response.getDisplayName() == null ? "" : response.getDisplayName();
        SpannableString name = new SpannableString(s);
        // s is never null here, since a display name missing from the data becomes an empty name.
        name.setSpan(new StyleSpan(Typeface.BOLD), 0, s.length(), 0);
        name.setSpan(new ForegroundColorSpan(Color.WHITE), 0, s.length(), 0);
        spn.append(name);

        // Without a LinkMovementMethod, taps on ClickableSpans in this TextView never reach their
        // onClick.
        holder.binding.comments.setMovementMethod(LinkMovementMethod.getInstance());


        // The clickable part is built on its own and appended, so the name span covers only the
        // name and the mention spans keep their offsets relative to the comment part.
        spn.append(addClickablePart(str, response.getMentions(), holder));
        holder.binding.comments.setText(spn, TextView.BufferType.SPANNABLE);

        holder.binding.imageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delComment.clear();
                delComment.put("postId", feedId);
                delComment.put("commentId", response.getCommentId());
                editComment.clear();
                editComment.put("postId", feedId);
                editComment.put("commentId", response.getCommentId());
                editComment.put("mentions", response.mentions);
                editComment.put("comment", response.getComment());
                // The author gets a delete-and-edit menu, while an admin on someone else's comment
                // gets delete only.
                if (userId != null && userId.equals(response.getUserId()))
                    createImgBtnUser(holder.binding.imageButton);
                else if (idSuperAdmin)
                    createImgBtn(holder.binding.imageButton);
            }
        });

        holder.binding.postCommentFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Read at tap time, so the position is current even if rows moved after this
                // holder was bound.
                userClickPosition = holder.getLayoutPosition();
                clickType = "commentAvatarClick";

                // The privacy check comes first: a "friends_search" setting of Off, in any case,
                // shows the privacy sheet whatever the friendship state is.
                if (UiUtils.getPrivacy().get("friends_search").equalsIgnoreCase("Off")) {
                    OpenPrivacy();
                } else if ((response.isFriend)) {
                    navigateToFriendDetailPage(response.getUserId());
                } else if ((!response.isFriendRequestReceived()) && (!response.isFriendRequestPending())) {
                    NotFriendDialog(response.getUserId(), response.getImageUri(), response.getDisplayName(), response.getState(), "sendreq");
                } else if (response.isFriendRequestPending()) {
                    removeClicked(response.getUserId(), "revokereq", response.getDisplayName(), response.getImageUri());
                } else if (response.isFriendRequestReceived()) {
                    ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new FriendList()).addToBackStack(null).commit();

                }
            }
        });

        onMenuItemClickListener = new OnMenuItemClickListener<IconPowerMenuItem>() {
            @Override
            public void onItemClick(int position, IconPowerMenuItem item) {
                // Position 0 is delete in both menus; position 1 (edit) exists only in the
                // author's menu built by createImgBtnUser.
                switch (position) {
                    case 0:
                        // Delete comment here..
                        deleteAReplyListener.deleteARplayApiCall(delComment);
                        break;
                    case 1:
                        deleteAReplyListener.editReplyApiCall(editComment);
                        break;
                }
                powerMenu.setSelectedPosition(position);
                powerMenu.dismiss();
            }

        };

    }

    /**
     * Menu for a super admin on another user's comment: a single delete item, 500 px wide,
     * anchored below the tapped button.
     */
    public void createImgBtn(ImageView imgv) {
        Drawable divider = ResourcesCompat.getDrawable(context.getResources(), R.drawable.divider_line, null);

        powerMenu = new CustomPowerMenu.Builder<>(imgv.getContext(), new IconMenuAdapter())
                .addItem(new IconPowerMenuItem(imgv.getContext().getResources().getDrawable(R.drawable.ic_delete), "Delete reply"))
                .setOnMenuItemClickListener(onMenuItemClickListener)
                .setWidth(500)
                .setDivider(divider)
                .setMenuRadius(10f)
                .setMenuShadow(10f)
                .build();

        powerMenu.showAsDropDown(imgv);

    }

    /**
     * Menu for the comment's author: delete at index 0 and edit at index 1, matching the switch in
     * onMenuItemClickListener.
     */
    public void createImgBtnUser(ImageView imgv) {
        Drawable divider = ResourcesCompat.getDrawable(context.getResources(), R.drawable.divider_line, null);

        powerMenu = new CustomPowerMenu.Builder<>(imgv.getContext(), new IconMenuAdapter())
                .addItem(new IconPowerMenuItem(imgv.getContext().getResources().getDrawable(R.drawable.ic_delete), "Delete reply"))
                .addItem(new IconPowerMenuItem(imgv.getContext().getResources().getDrawable(R.drawable.ic_edit), "Edit reply"))
                .setOnMenuItemClickListener(onMenuItemClickListener)
                .setWidth(500)
                .setDivider(divider)
                .setMenuRadius(10f)
                .setMenuShadow(10f)
                .build();

        powerMenu.showAsDropDown(imgv);

    }


    @Override
    public int getItemCount() {
        return comments.size();
    }


    public static class Data {
        Integer image;
        String comments;

        public Data(Integer i, String s) {
            this.image = i;
            this.comments = s;
        }
    }

    /**
     * Returns the first character unchanged, and the caller uppercases it; for example "bob" gives
     * "b", while null or "" gives "A" from the placeholder.
     */
    public String getInitial(String str) {
        String name = TextUtils.isEmpty(str) ? "AnonymousId" : str;
        return name.substring(0, 1);
    }

    @Override
    public void onReqOkClicked(String id, String name, String imgUrl) {
        // Called when the send-request dialog is confirmed; adds the row position, click source
        // and mention index saved by the last tap.
        deleteAReplyListener.sendFriendRequest(id, name, imgUrl, userClickPosition, clickType, mentionPosition);
    }

    @Override
    public void onCancelClicked(String id) {

    }


    @Override
    public void onReqCancelClicked(String name) {

    }

    @Override
    public void onOkClicked(String friendName, String type, String id, String friendImage) {
        // Called when the revoke dialog built in removeClicked is confirmed, with the same saved
        // tap state as onReqOkClicked.
        deleteAReplyListener.revokeFriendRequest(id, friendName, friendImage, userClickPosition, clickType, mentionPosition);
    }

    /**
     * Finds every occurrence of each mention name in str and covers it with a ClickableSpan, then
     * deletes the first character of each mention. For example, with a mention found at index 4,
     * the span covers 4 through the name's length, and character 4 is then removed, so the span
     * shrinks with the text. A null mention list returns the text with no spans.
     */
    private SpannableStringBuilder addClickablePart(String str, ArrayList<Mention> listMentions, PostCommentViewHolder holder) {
        SpannableStringBuilder ssb = new SpannableStringBuilder(str);
        Set<Integer> set = new HashSet<>();
        ArrayList<Mention> mentions = listMentions != null ? listMentions : new ArrayList<>();
        for (Mention el : mentions) {
            // The search restarts from idx + 1, so repeated and overlapping occurrences each get
            // their own span.
            int idx = str.indexOf(el.getName());
            while (idx >= 0) {
                final String clickString = el.getName();
                System.out.println(idx);
                // The set keeps each start index once, so two mentions starting at the same index
                // cause only one deletion.
                set.add(idx);

                ClickableSpan clickableSpan = new ClickableSpan() {

                    @Override
                    public void onClick(View widget) {
                        userClickPosition = holder.getLayoutPosition();
                        clickType = "descriptionClick";
                        for (int i = 0; i < mentions.size(); i++) {
                            // Matches by display name contained in the tapped text, and acts for
                            // every match; mentionPosition ends on the last matching index.
                            if (clickString.contains(mentions.get(i).getDisplayName())) {
                                mentionPosition = i;
                                if (UiUtils.getPrivacy().get("friends_search").equalsIgnoreCase("Off")) {
                                    OpenPrivacy();
                                } else if (mentions.get(i).isNEOU) {
                                    Toast.makeText((AppCompatActivity) context, "This is Neou account", Toast.LENGTH_LONG).show();
                                } else if ((mentions.get(i).isFriend)) {
                                    deleteAReplyListener.navigateToFriendDetailPage(mentions.get(i).getUserId());
                                } else if ((!mentions.get(i).isFriendRequestReceived) && (!mentions.get(i).isFriendRequestPending)) {
                                    NotFriendDialog(mentions.get(i).getUserId(), mentions.get(i).getImageUri(), mentions.get(i).getDisplayName(), mentions.get(i).getState(), "sendreq");
                                } else if (mentions.get(i).isFriendRequestPending) {
                                    removeClicked(mentions.get(i).getUserId(), "revokereq", mentions.get(i).getDisplayName(), mentions.get(i).getImageUri());
                                } else if (mentions.get(i).isFriendRequestReceived) {
                                    ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new FriendList()).addToBackStack(null).commit();
                                }
                            }
                        }
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        // Opaque cyan with no underline, so mentions stand out without looking
                        // like web links.
                        ds.setColor(0xFF56FFFE);
                        ds.setUnderlineText(false);
                    }
                };

                int index2 = el.getName().length() + idx;
                ssb.setSpan(clickableSpan, idx, index2, 0);
                idx = str.indexOf(el.getName(), idx + 1);
            }
        }
        // Drop the first character of every mention, shifting for the ones already removed
        List<Integer> li = new ArrayList<Integer>(set);
        Collections.sort(li);
        // Each earlier deletion shifts later text left by one, so the i-th sorted index is reduced
        // by i. For example, starts {4, 10} delete at 4 and then at 9.
        for (int i = 0; i < li.size(); i++) {
            int num = li.get(i);
            int deleteIndex = num - i;
            ssb.delete(deleteIndex, deleteIndex + 1);
        }
        return ssb;
    }

    /**
     * Shows the privacy bottom sheet under the shared "dialog" tag.
     */
    private void OpenPrivacy() {
        PrivacyAlertModal bottomSheet = new PrivacyAlertModal().build(false);
        FragmentTransaction ft = ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction();
        // Removing any fragment tagged "dialog" in the same transaction keeps one dialog at a
        // time, and the back-stack entry lets Back dismiss it.
        Fragment prev = ((AppCompatActivity) context).getSupportFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack(null);

        bottomSheet.show(ft, "dialog");
    }

    public void NotFriendDialog(String id, String imgUrl, String name, String state, String type) {
        // When showEventTrigger returns true, this tap shows nothing else.
        if (!UiUtils.showEventTrigger(context, ((AppCompatActivity) context).getSupportFragmentManager())) {
            // Tapping one's own name or avatar opens one's own detail page, passing true, instead
            // of a friend-request dialog.
            if (id.equals(LoginRepository.getInstance().getUser().getUserId())) {
                ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new FriendsDetailFragment(LoginRepository.getInstance().getUser().getUserId(),true)).addToBackStack(null).commit();
            } else {
                // A null or empty name is shown as "Anonymous" in the dialog.
                String userName = name == null || TextUtils.isEmpty(name) ? "Anonymous" : name;
                FriendReqestDialogFragment dialog = new FriendReqestDialogFragment(this);
                Bundle b1 = new Bundle();
                b1.putString("type", type);
                b1.putString("id", id);
                b1.putString("state", state);
                b1.putString("name", userName);
                b1.putString("imgUrl", imgUrl);
                dialog.setArguments(b1);
                FragmentTransaction ft = ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction();
                Fragment prev = ((AppCompatActivity) context).getSupportFragmentManager().findFragmentByTag("dialog");
                if (prev != null) {
                    ft.remove(prev);
                }
                ft.addToBackStack(null);
                dialog.show(ft, "dialog");

            }
        }

    }

    /**
     * Opens the revoke dialog with this adapter as its listener, so confirming it reaches
     * onOkClicked.
     */
    public void removeClicked(String friendid, String type, String friendName, String friendImage) {
        String userName = friendName == null || TextUtils.isEmpty(friendName) ? "Anonymous" : friendName;
        CustomDialogFragment dialog = new CustomDialogFragment(this);
        Bundle b = new Bundle();
        b.putString("friendid", friendid);
        b.putString("type", type);
        b.putString("friendname", userName);
        b.putString("friendimage", friendImage);
        dialog.setArguments(b);
        FragmentTransaction ft = ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction();
        Fragment prev = ((AppCompatActivity) context).getSupportFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack(null);
        dialog.show(ft, "dialog");
    }

    /**
     * Replaces the main fragment container with the user's detail page and adds it to the back
     * stack, so Back returns to the comments.
     */
    public void navigateToFriendDetailPage(String id) {
        Log.d("UserId", id);
        ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new FriendsDetailFragment(id)).addToBackStack(null).commit();
    }

    public class PostCommentViewHolder extends RecyclerView.ViewHolder {
        private PostCommentItemBinding binding;

        public PostCommentViewHolder(PostCommentItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Implemented by the screen hosting the list, which performs the delete, edit and
     * friend-request calls that this adapter only collects arguments for.
     */
    public interface DeleteAReplyListener {
        void deleteARplayApiCall(HashMap<String, Object> hashMap);

        void editReplyApiCall(HashMap<String, Object> hashMap);

        void sendFriendRequest(String firendId, String imgUrl, String name, int position, String clickType, int mentionPosition);

        void revokeFriendRequest(String id, String type, String name, int position, String clickType, int mentionPosition);

        void navigateToFriendDetailPage(String firendId);
    }
}
