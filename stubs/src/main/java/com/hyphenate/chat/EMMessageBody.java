// Stand-in for the hyphenate-chat SDK (com.hyphenate), which needs native libraries and its
// vendor's server: plain in-memory version with only the members the project calls.
package com.hyphenate.chat;

import android.os.Parcel;
import android.os.Parcelable;

/** Bodies are kept in memory here and never parcelled, so nothing is written. */
public abstract class EMMessageBody implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
