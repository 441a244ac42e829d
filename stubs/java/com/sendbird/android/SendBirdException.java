// Stand-in for the SendBird v3 chat SDK (not served here): the error handed to callbacks.
package com.sendbird.android;

/**
 * Carries only a message, with none of the error codes the SDK's getCode gives.
 */
public class SendBirdException extends Exception {
    public SendBirdException(String message) {
        super(message);
    }
}
