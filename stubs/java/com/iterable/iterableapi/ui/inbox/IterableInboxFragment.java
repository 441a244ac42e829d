// Stand-in for the Iterable SDK (not served here): the inbox screen, a plain list of the current
// user's inbox messages, newest first.
package com.iterable.iterableapi.ui.inbox;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.iterable.iterableapi.IterableApi;
import com.iterable.iterableapi.IterableInAppMessage;

import java.util.List;

public class IterableInboxFragment extends Fragment {
    private IterableInboxAdapterExtension<?> adapterExtension;
    private IterableInboxAdapter adapter;

    public IterableInboxFragment() {
    }

    public void setAdapterExtension(IterableInboxAdapterExtension<?> adapterExtension) {
        this.adapterExtension = adapterExtension;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        adapter = new IterableInboxAdapter(adapterExtension, this::onListItemTapped);
        list.setAdapter(adapter);
        onInboxUpdated();
        return list;
    }

    @Override
    public void onDestroyView() {
        adapter = null;
        super.onDestroyView();
    }

    /** Reloads the list from the inbox. */
    public void onInboxUpdated() {
        if (adapter != null) {
            List<IterableInAppMessage> messages = IterableApi.getInstance().getInAppManager().getInboxMessages();
            messages.sort((a, b) -> b.getCreatedAt().compareTo(a.getCreatedAt()));
            adapter.setMessages(messages);
        }
    }

    /** Opens the message: it counts as opened and read. */
    public void onListItemTapped(IterableInAppMessage message) {
        // Stops at tracking the open and marking the message read, and no message screen opens,
        // unlike the Iterable SDK, which shows the tapped message in its own activity.
        IterableApi.getInstance().trackInAppOpen(message.getMessageId());
        IterableApi.getInstance().getInAppManager().setRead(message, true, null);
    }
}
