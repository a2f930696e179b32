/*
 * Carries the sort screen's settings between screens: writeToParcel writes title, type and
 * cityName, and CREATOR rebuilds the object through the Parcel constructor, which reads them back.
 */
package cn.obvonix.android.civilizedcommunity.Module.Redpacket.config;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * What CtRedPacketSortActivity shows: the title, the ranking (type 0 red packets, 1 wealth) and the
 * city. Parcelable because it travels as the "Config" extra.
 */
public class CtRedPacketSortConfig extends BaseObservable implements Parcelable {
    @Bindable
    public String title;
    @Bindable
    public int type;
    @Bindable
    public String cityName;

    public CtRedPacketSortConfig() {
    }

    /**
     * The reads must follow writeToParcel's order exactly (string, int, string); a new field has
     * to go in at the same position in both methods, or every later value is read wrongly.
     */
    protected CtRedPacketSortConfig(Parcel in) {
        title = in.readString();
        type = in.readInt();
        cityName = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeInt(type);
        dest.writeString(cityName);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    public static final Creator<CtRedPacketSortConfig> CREATOR = new Creator<CtRedPacketSortConfig>() {
        @Override
        public CtRedPacketSortConfig createFromParcel(Parcel in) {
            return new CtRedPacketSortConfig(in);
        }

        @Override
        public CtRedPacketSortConfig[] newArray(int size) {
            return new CtRedPacketSortConfig[size];
        }
    };
}
