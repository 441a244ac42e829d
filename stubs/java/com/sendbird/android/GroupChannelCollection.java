// Stand-in for the SendBird v3 chat SDK (not served here): the loaded pages of a channel list
// query, kept up to date and reported to its handler as channels change.
package com.sendbird.android;

import com.sendbird.android.handlers.GroupChannelCollectionHandler;
import com.sendbird.android.handlers.GroupChannelContext;
import com.sendbird.android.handlers.OnChannelLoadResultHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GroupChannelCollection {

    public static class Builder {
        private final GroupChannelListQuery query;
        private GroupChannelCollectionHandler handler;

        public Builder(GroupChannelListQuery query) {
            this.query = query;
        }

        public Builder setGroupChannelCollectionHandler(GroupChannelCollectionHandler handler) {
            this.handler = handler;
            return this;
        }

        public GroupChannelCollection build() {
            GroupChannelCollection collection = new GroupChannelCollection(query, handler);
            SendBird.collections.add(collection);
            return collection;
        }
    }

    private final GroupChannelListQuery query;
    private GroupChannelCollectionHandler handler;
    private final List<GroupChannel> loaded = new ArrayList<>();

    private GroupChannelCollection(GroupChannelListQuery query, GroupChannelCollectionHandler handler) {
        this.query = query;
        this.handler = handler;
    }

    public List<GroupChannel> getChannelList() {
        List<GroupChannel> channels = new ArrayList<>(loaded);
        GroupChannelListQuery.sort(channels);
        return channels;
    }

    public boolean hasMore() {
        return !loaded.containsAll(query.myChannels());
    }

    public void loadMore(OnChannelLoadResultHandler handler) {
        SendBird.post(() -> {
            if (SendBird.myId() == null) {
                handler.onResult(null, SendBird.notConnected());
                return;
            }
            List<GroupChannel> page = new ArrayList<>();
            for (GroupChannel channel : query.myChannels()) {
                if (page.size() < query.limit && !loaded.contains(channel)) {
                    page.add(channel);
                }
            }
            loaded.addAll(page);
            handler.onResult(page, null);
        });
    }

    public void dispose() {
        SendBird.collections.remove(this);
        handler = null;
    }

    /** A changed channel is updated or dropped if loaded, and added if it sorts within the loaded pages. */
    void changed(GroupChannel channel) {
        if (handler == null) {
            return;
        }
        List<GroupChannel> mine = query.myChannels();
        int index = mine.indexOf(channel);
        if (loaded.contains(channel)) {
            if (index >= 0) {
                handler.onChannelsUpdated(new GroupChannelContext(), Collections.singletonList(channel));
            } else {
                loaded.remove(channel);
                handler.onChannelsDeleted(new GroupChannelContext(), Collections.singletonList(channel.getUrl()));
            }
        } else if (index >= 0 && loaded.containsAll(mine.subList(0, index))) {
            loaded.add(channel);
            handler.onChannelsAdded(new GroupChannelContext(), Collections.singletonList(channel));
        }
    }
}
