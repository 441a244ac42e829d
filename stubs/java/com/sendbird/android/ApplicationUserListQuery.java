// Stand-in for the SendBird v3 chat SDK (not served here): the application's users, or those with
// the given ids (each id names a user, known from its first mention on).
package com.sendbird.android;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public class ApplicationUserListQuery extends UserListQuery {
    private List<String> userIds;

    ApplicationUserListQuery() {
    }

    public void setUserIdsFilter(List<String> userIds) {
        this.userIds = new ArrayList<>(new LinkedHashSet<>(userIds));
    }

    @Override
    List<User> users() {
        if (userIds == null) {
            return new ArrayList<>(SendBird.users.values());
        }
        List<User> users = new ArrayList<>();
        for (String id : userIds) {
            users.add(SendBird.user(id));
        }
        return users;
    }
}
