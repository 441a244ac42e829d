// Stand-in for the SendBird v3 chat SDK (not served here): receives a page of loaded channels.
package com.sendbird.android.handlers;

import com.sendbird.android.GroupChannel;
import com.sendbird.android.SendBirdException;

import java.util.List;

public interface OnChannelLoadResultHandler {
    void onResult(List<GroupChannel> channels, SendBirdException e);
}
