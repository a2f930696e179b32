// Stand-in for the hyphenate-chat SDK (com.hyphenate), which needs native libraries and its
// vendor's server: plain in-memory version with only the members the project calls.
package com.hyphenate;

public interface EMContactListener {
    void onContactAdded(String username);

    void onContactDeleted(String username);

    void onContactInvited(String username, String reason);

    void onFriendRequestAccepted(String username);

    void onFriendRequestDeclined(String username);
}
