/*
 * Carries one article item: title, image URLs, time, full and brief text, a band value and a URL.
 * It is Parcelable so it can cross Android component boundaries. writeToParcel and the Parcel
 * constructor work as a pair, and CREATOR calls that constructor. The constructor must read the
 * seven values in exactly the order they were written, or every later field receives a neighbour's
 * value.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

import android.databinding.BaseObservable;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class JsoupPojo extends BaseObservable implements Parcelable {

    public String title;
    public List<String> imgs;
    public String time;
    public String content;
    public String briefContent;
    public String band;
    public String url;

    /**
     * Each String field is printed inside single quotes, so a null title appears as title='null'.
     * imgs is printed through List.toString.
     */
    @Override
    public String toString() {
        return "JsoupPojo{" +
                "title='" + title + '\'' +
                ", imgs=" + imgs +
                ", time='" + time + '\'' +
                ", content='" + content + '\'' +
                ", briefContent='" + briefContent + '\'' +
                ", band='" + band + '\'' +
                ", url='" + url + '\'' +
                '}';
    }

    public JsoupPojo() {
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Writes title, imgs, time, content, briefContent, band, url in that order. A null imgs is
     * written as a marker that createStringArrayList turns back into null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeStringList(this.imgs);
        dest.writeString(this.time);
        dest.writeString(this.content);
        dest.writeString(this.briefContent);
        dest.writeString(this.band);
        dest.writeString(this.url);
    }

    /**
     * Reads in the same seven-step order as writeToParcel.
     */
    protected JsoupPojo(Parcel in) {
        this.title = in.readString();
        this.imgs = in.createStringArrayList();
        this.time = in.readString();
        this.content = in.readString();
        this.briefContent = in.readString();
        this.band = in.readString();
        this.url = in.readString();
    }

    /**
     * Parcelable requires this creator. createFromParcel delegates to the protected Parcel
     * constructor.
     */
    public static final Parcelable.Creator<JsoupPojo> CREATOR = new Parcelable.Creator<JsoupPojo>() {
        @Override
        public JsoupPojo createFromParcel(Parcel source) {
            return new JsoupPojo(source);
        }

        @Override
        public JsoupPojo[] newArray(int size) {
            return new JsoupPojo[size];
        }
    };
}
