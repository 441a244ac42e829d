// Stand-in for the SendBird v3 chat SDK (not served here): settings for creating or updating a group channel.
package com.sendbird.android;

import java.util.ArrayList;
import java.util.List;

/**
 * Only these four settings exist here, while the SDK's params also take a cover image, custom type
 * and data.
 */
public class GroupChannelParams {
    boolean distinct;
    final List<String> userIds = new ArrayList<>();
    List<String> operatorUserIds;
    String name;

    public GroupChannelParams setDistinct(boolean distinct) {
        this.distinct = distinct;
        return this;
    }

    public GroupChannelParams addUserIds(List<String> userIds) {
        this.userIds.addAll(userIds);
        return this;
    }

    public GroupChannelParams setOperatorUserIds(List<String> operatorUserIds) {
        this.operatorUserIds = new ArrayList<>(operatorUserIds);
        return this;
    }

    public GroupChannelParams setName(String name) {
        this.name = name;
        return this;
    }
}
