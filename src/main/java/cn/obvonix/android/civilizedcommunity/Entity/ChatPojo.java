/*
 * Chat message body extending the Hyphenate SDK's EMMessageBody. It carries message text and an
 * isme marker that defaults to 0 and is set by the constructor.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

import android.os.Parcel;

import com.hyphenate.chat.EMMessageBody;

public class ChatPojo extends EMMessageBody {

    public String msg;
    public int isme=0;
    public String txt;
    public ChatPojo(String msg, int isme) {
        this.msg = msg;
        this.isme = isme;
    }

    @Override
    public int describeContents() {
        return 1;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
