// Stand-in for the hyphenate-chat SDK (com.hyphenate), which needs native libraries and its
// vendor's server: plain in-memory version with only the members the project calls.
package com.hyphenate.chat;

/** Only named by EMGroupChangeListener.onSharedFileAdded; this stand-in never creates one. */
public class EMMucSharedFile {
}
