// Stand-in for the hyphenate-chat SDK (com.hyphenate), which needs native libraries and its
// vendor's server: plain in-memory version with only the members the project calls.
package com.hyphenate;

public class EMError {
    public static final int USER_NOT_LOGIN = 201;
    /** Used by this stand-in for a group, room or message that is not in the local store. */
    public static final int GROUP_INVALID_ID = 600;
    public static final int CHATROOM_INVALID_ID = 700;
}
