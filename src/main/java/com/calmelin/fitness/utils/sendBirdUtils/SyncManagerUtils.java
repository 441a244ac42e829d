/*
 * Finds where a message sits in a list ordered newest first by creation time. findIndexOfMessage
 * gives the slot where a new message would be inserted. getIndexOfMessage finds an existing entry
 * by message id, and matches on request id when the id is zero. getMyUserId reads the logged-in
 * user's id from the shared login repository.
 */
package com.calmelin.fitness.utils.sendBirdUtils;

import com.calmelin.fitness.repositories.LoginRepository;
import com.sendbird.android.BaseMessage;

import java.util.List;

public class SyncManagerUtils {
    /**
     * Expects messages sorted by getCreatedAt in descending order. With times [30, 20, 10], a
     * target of 35 returns 0, a target of 15 returns 2 (at i = 1, 20 > 15 > 10), and a target of 5
     * returns 3. A target equal to an existing time, such as 20, fails both strict comparisons,
     * falls through the loop and returns 3, the end of the list.
     */
    public static int findIndexOfMessage(List<BaseMessage> messages, BaseMessage targetMessage) {
        if (messages.size() == 0) {
            return 0;
        }
        // Target is newer than the top message, so it goes first
        if (messages.get(0).getCreatedAt() < targetMessage.getCreatedAt()) {
            return 0;
        }
        // Stops at size - 1 so that get(i + 1) stays in range; a single-element list skips the
        // loop entirely.
        for (int i = 0; i < messages.size() - 1; i++) {
            BaseMessage currentMessage = messages.get(i);
            BaseMessage nextMessage = messages.get(i + 1);
            if (currentMessage.getCreatedAt() > targetMessage.getCreatedAt()
                    && targetMessage.getCreatedAt() > nextMessage.getCreatedAt()) {
                return i + 1;
            }
        }
        return messages.size();
    }

    /**
     * Returns -1 when no entry matches.
     */
    public static int getIndexOfMessage(List<BaseMessage> messages, BaseMessage targetMessage) {
        int resendIndex = -1;

        for (int i = 0; i < messages.size(); i++) {
            if (messages.get(i).getMessageId() == targetMessage.getMessageId()) {
                // Both ids are zero, so the entry and target have no server id yet and only the
                // request id can tell them apart; a mismatch skips the request-id check below.
                if (messages.get(i).getMessageId() == 0) {
                    if (messages.get(i).getRequestId().equals(targetMessage.getRequestId())) {
                        resendIndex = i;
                        break;
                    } else {
                        continue;
                    }
                } else {
                    resendIndex = i;
                    break;
                }
            }

            // Matches an entry still holding id 0 when the target's id differs, for example a
            // target that now has a server id, by comparing request ids.
            if (messages.get(i).getMessageId() == 0 && messages.get(i).getRequestId().equals(targetMessage.getRequestId())) {
                resendIndex = i;
                break;
            }
        }

        return resendIndex;
    }

    /**
     * Requires a logged-in user, because getUser() is dereferenced without a check.
     */
    public static String getMyUserId() {
        LoginRepository loginRepository = LoginRepository.getInstance();
        return loginRepository.getUser().getUserId();
    }
}
