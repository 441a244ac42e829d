// Stand-in for the SendBird v3 chat SDK (not served here): the context of a collection event; the
// app reads nothing from it.
package com.sendbird.android.handlers;

public class GroupChannelContext {
}
