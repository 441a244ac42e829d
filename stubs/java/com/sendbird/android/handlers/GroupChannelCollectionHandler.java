// Stand-in for the SendBird v3 chat SDK (not served here): told of changes to a GroupChannelCollection.
package com.sendbird.android.handlers;

import com.sendbird.android.GroupChannel;

import java.util.List;

public interface GroupChannelCollectionHandler {
    void onChannelsAdded(GroupChannelContext context, List<GroupChannel> channels);

    void onChannelsUpdated(GroupChannelContext context, List<GroupChannel> channels);

    void onChannelsDeleted(GroupChannelContext context, List<String> deletedChannelUrls);
}
