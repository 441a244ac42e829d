// Stand-in for the SendBird v3 chat SDK (not served here): the current user's group channels,
// latest activity first, in pages of the set limit.
package com.sendbird.android;

import java.util.ArrayList;
import java.util.List;

/**
 * Only setLimit is public here, while the SDK's query also loads pages itself through next.
 */
public class GroupChannelListQuery {
    int limit = 20;

    GroupChannelListQuery() {
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    List<GroupChannel> myChannels() {
        List<GroupChannel> mine = new ArrayList<>();
        for (GroupChannel channel : SendBird.channels.values()) {
            if (channel.memberIds.contains(SendBird.myId())) {
                mine.add(channel);
            }
        }
        sort(mine);
        return mine;
    }

    static void sort(List<GroupChannel> channels) {
        channels.sort((a, b) -> Long.compare(b.lastActivity(), a.lastActivity()));
    }
}
