// Stand-in for the Iterable SDK (not served here): each user's in-app inbox, kept in memory; its
// listeners are told of changes on the main thread.
package com.iterable.iterableapi;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IterableInAppManager {

    public interface Listener {
        void onInboxUpdated();
    }

    private final IterableApi api;
    private final Map<String, List<IterableInAppMessage>> inboxes = new HashMap<>();
    private final List<Listener> listeners = new ArrayList<>();

    IterableInAppManager(IterableApi api) {
        this.api = api;
    }

    public void addListener(Listener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    /** There is no server to sync with: the inbox here is always current. */
    public void onSwitchToForeground() {
    }

    public void onSwitchToBackground() {
    }

    public List<IterableInAppMessage> getMessages() {
        List<IterableInAppMessage> inbox = inboxes.get(api.email);
        return inbox != null ? new ArrayList<>(inbox) : new ArrayList<>();
    }

    /** Every message kept here came with inbox metadata, so all of them are inbox messages. */
    public List<IterableInAppMessage> getInboxMessages() {
        return getMessages();
    }

    public void setRead(IterableInAppMessage message, boolean read, IterableHelper.IterableActionHandler successHandler) {
        message.read = read;
        notifyUpdated();
        if (successHandler != null) {
            successHandler.execute(null);
        }
    }

    /** Adds a pushed message to the current user's inbox, once, while push is on for them. */
    void receive(IterableInAppMessage message) {
        if (!api.isPushEnabled()) {
            return;
        }
        List<IterableInAppMessage> inbox = inboxes.get(api.email);
        if (inbox == null) {
            inbox = new ArrayList<>();
            inboxes.put(api.email, inbox);
        }
        for (IterableInAppMessage known : inbox) {
            if (known.getMessageId().equals(message.getMessageId())) {
                return;
            }
        }
        inbox.add(message);
        notifyUpdated();
    }

    void notifyUpdated() {
        new Handler(Looper.getMainLooper()).post(() -> {
            for (Listener listener : new ArrayList<>(listeners)) {
                listener.onInboxUpdated();
            }
        });
    }
}
