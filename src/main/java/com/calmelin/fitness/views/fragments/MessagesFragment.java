/*
 * Customises the Iterable inbox. The fragment registers itself as the inbox adapter extension, so
 * every row uses the item_message layout and the binding below, and it listens to the in-app
 * manager while visible. onResume sets a toolbar with a mark-all-as-read action, tells the manager
 * the app is in the foreground, registers the listener and refreshes the inbox. onPause removes
 * the listener and switches the manager to the background. Row taps go to the base inbox and are
 * also sent to Segment tracking.
 */
package com.calmelin.fitness.views.fragments;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.iterable.iterableapi.IterableApi;
import com.iterable.iterableapi.IterableInAppManager;
import com.iterable.iterableapi.IterableInAppMessage;
import com.iterable.iterableapi.ui.inbox.IterableInboxAdapter;
import com.iterable.iterableapi.ui.inbox.IterableInboxAdapterExtension;
import com.iterable.iterableapi.ui.inbox.IterableInboxFragment;
import com.calmelin.fitness.R;
import com.calmelin.fitness.repositories.LoginRepository;
import com.calmelin.fitness.utils.SegmentTracking;
import com.calmelin.fitness.utils.UiUtils;
import com.segment.analytics.Analytics;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONException;

public class MessagesFragment extends IterableInboxFragment implements
        IterableInboxAdapterExtension<MessagesFragment.ViewHolder>, IterableInAppManager.Listener {

    /**
     * Filled during binding with each message bound while unread; it is only ever appended to.
     */
    ArrayList<IterableInAppMessage> unreadMessageList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate, before the fragment's view exists.
        setAdapterExtension(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        title_toolbar(getString(R.string.messages));
        // Foreground state and the listener are set here and undone in onPause, so they are active
        // only while the fragment is resumed.
        IterableApi.getInstance().getInAppManager().onSwitchToForeground();
        IterableApi.getInstance().getInAppManager().addListener(this);
        // Refreshes at once, because updates that arrived while paused had no listener.
        onInboxUpdated();
        Analytics.with(getContext()).screen("Neou.Messages");
    }

    private void title_toolbar(String message) {
        // Both views belong to the hosting activity, so that activity must supply
        // toolbar_container and progress_loader.
        final FrameLayout toolbar = getActivity().findViewById(R.id.toolbar_container);
        final ProgressBar progressBar = getActivity().findViewById(R.id.progress_loader);
        // Remove all the elements from toolbar
        toolbar.removeAllViewsInLayout();
        // attachToRoot is true, so the inflated title layout becomes a child of the toolbar
        // container.
        getLayoutInflater().inflate(R.layout.toolbar_title, toolbar,true);
        TextView title = toolbar.findViewById(R.id.toolbar_title);
        title.setText(message);

        TextView markAll = toolbar.findViewById(R.id.mark_all_as_read);
        markAll.setVisibility(View.VISIBLE);
        markAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                 // The list is read at click time, so it includes messages that arrived after the
                 // toolbar was built.
                 final List<IterableInAppMessage> getMessageList = IterableApi.getInstance().getInAppManager().getMessages();

                progressBar.setVisibility(View.VISIBLE);

                for (IterableInAppMessage message:getMessageList) {
                    // Each message is tracked as opened, then marked read with no completion
                    // callback.
                    IterableApi.getInstance().trackInAppOpen(message.getMessageId());
                    IterableApi.getInstance().getInAppManager().setRead(message, true, null);
                }

                progressBar.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();

        // Removing the listener stops the manager from calling back into a paused fragment.
        IterableApi.getInstance().getInAppManager().removeListener(this);
        IterableApi.getInstance().getInAppManager().onSwitchToBackground();
    }


    @Override
    public void onListItemTapped(IterableInAppMessage message) {
        super.onListItemTapped(message);
        // Runs after the base tap handling and records the message id and its inbox title.
        SegmentTracking.inboxReadClick(getActivity(), message.getMessageId(), message.getInboxMetadata().title);
    }

    /*
     * IterableInboxAdapterExtension implementation
     */

    @Override
    public int getItemViewType(IterableInAppMessage message) {
        // Every message shares one view type, so getLayoutForViewType is always asked for type 0.
        return 0;
    }

    @Override
    public int getLayoutForViewType(int viewType) {
        return R.layout.item_message;
    }

    @Override
    public MessagesFragment.ViewHolder createViewHolderExtension(View view, int viewType) {
        return new MessagesFragment.ViewHolder(view);
    }
    /**
     * This is to bind the view with data
     */
    @Override
    public void onBindViewHolder(IterableInboxAdapter.ViewHolder baseHolder,
                                 MessagesFragment.ViewHolder holder,
                                 IterableInAppMessage data) {
        // Rows are hidden for logged-out users.
        if(!LoginRepository.getInstance().isLoggedIn()) {
            holder.clItemMessage.setVisibility(View.GONE);
        }
        holder.clItemMessage.setEnabled(true);

        if (data != null) {
            if (data.getInboxMetadata() != null) {
                // Glide shows the placeholder drawable until the icon from the inbox metadata
                // loads.
                Glide.with(getActivity()).load(Uri.parse(data.getInboxMetadata().icon).toString())
                        .placeholder(getResources().getDrawable(R.drawable.placeholder_image_1_1))
                        .into(holder.imgvIcon);

                // Unread rows show the new badge; read rows hide it, which matters because row
                // views are reused.
                if(!data.isRead()) {
                    holder.tvNewTag.setVisibility(View.VISIBLE);
                    unreadMessageList.add(data);
                }else{
                    holder.tvNewTag.setVisibility(View.GONE);
                }

                holder.tvTitle.setText(data.getInboxMetadata().title);

                boolean hideDesc = false;
                try {
                    // getBoolean throws JSONException when the key is missing or not a boolean, so
                    // hideDesc stays false and the body is shown.
                    hideDesc = data.getCustomPayload().getBoolean("hideDescription");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if(!hideDesc) {
                    holder.tvBody.setVisibility(View.VISIBLE);
                    setBody(holder.tvBody, data.getInboxMetadata().subtitle);
                } else {
                    holder.tvBody.setVisibility(View.GONE);
                }

            }

            // The creation time is passed to UiUtils as epoch milliseconds.
            final Date cDate = data.getCreatedAt();
            final String formattedDate = UiUtils.getDateForMessage(cDate.getTime());
            holder.tvSubTitle.setText(formattedDate);
        }
    }

    public void setBody(TextView tvBody, String body) {
        tvBody.setText(body);
    }

    /**
     * Looks up the row's child views once per inflated row, so binding needs no repeated
     * findViewById calls.
     */
    static class ViewHolder {

        ImageView imgvIcon;

        ConstraintLayout clItemMessage;

        ImageView tvNewTag;

        TextView tvTitle;

        TextView tvSubTitle;

        TextView tvBody;

        ViewHolder(View view) {
            imgvIcon = view.findViewById(R.id.imgv_icon);

            clItemMessage = view.findViewById(R.id.cl_item_message);

            tvNewTag = view.findViewById(R.id.tv_newbadge);

            tvTitle = view.findViewById(R.id.tv_title);

            tvSubTitle = view.findViewById(R.id.tv_sub_title);

            tvBody = view.findViewById(R.id.tv_body);

        }
    }

}
