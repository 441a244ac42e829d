// Stand-in for the SendBird v3 chat SDK (not served here): pages backwards through a channel's
// messages, each load older than the last.
package com.sendbird.android;

import com.sendbird.android.utils.AtomicLongEx;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Unlike the SDK's query, this one has no hasMore or isLoading.
 */
public class PreviousMessageListQuery {
    private final GroupChannel channel;
    private final AtomicLongEx oldestLoaded = new AtomicLongEx(Long.MAX_VALUE);

    public interface MessageListQueryResult {
        void onResult(List<BaseMessage> messages, SendBirdException e);
    }

    PreviousMessageListQuery(GroupChannel channel) {
        this.channel = channel;
    }

    /** Up to limit messages before those already loaded; newest first when reverse, else oldest first. */
    public void load(int limit, boolean reverse, MessageListQueryResult handler) {
        SendBird.post(() -> {
            List<BaseMessage> older = new ArrayList<>();
            for (BaseMessage message : channel.visibleMessages()) {
                if (message.getCreatedAt() < oldestLoaded.get()) {
                    older.add(message);
                }
            }
            List<BaseMessage> page = new ArrayList<>(older.subList(Math.max(0, older.size() - limit), older.size()));
            if (!page.isEmpty()) {
                oldestLoaded.setIfSmaller(page.get(0).getCreatedAt());
            }
            if (reverse) {
                Collections.reverse(page);
            }
            handler.onResult(page, null);
        });
    }
}
