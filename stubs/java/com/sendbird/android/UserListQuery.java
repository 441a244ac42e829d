// Stand-in for the SendBird v3 chat SDK (not served here): a paged query over chat users.
package com.sendbird.android;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the SDK's query, this one has no hasNext, and once every user is passed, next keeps
 * giving empty pages.
 */
public abstract class UserListQuery {
    private int limit = 20;
    private int next;

    public interface UserListQueryResultHandler {
        void onResult(List<User> list, SendBirdException e);
    }

    UserListQuery() {
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    abstract List<User> users();

    public void next(UserListQueryResultHandler handler) {
        SendBird.post(() -> {
            List<User> all = users();
            List<User> page = new ArrayList<>(all.subList(Math.min(next, all.size()), Math.min(next + limit, all.size())));
            next += page.size();
            handler.onResult(page, null);
        });
    }
}
