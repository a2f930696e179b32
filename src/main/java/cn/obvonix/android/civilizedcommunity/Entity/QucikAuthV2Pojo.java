/*
 * Carries a community name, a real name, a community id and a list of phone entries between
 * Android components through a Parcel. writeToParcel writes the three strings and then the list,
 * and the Parcel constructor reads them back in that same order, so the two must change together.
 * Each phone entry is itself Parcelable and observable, so a list screen can bind phone, house and
 * selection state per row.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import cn.obvonix.android.civilizedcommunity.BR;

public class QucikAuthV2Pojo implements Parcelable {

    public String communityname;
    public String realname;
    public String cmntyId;
    public List<PhoneListPojo> phoneList;



    /**
     * Reads the fields in the exact order writeToParcel wrote them. The list is rebuilt through
     * PhoneListPojo.CREATOR, so each element goes through the PhoneListPojo Parcel constructor.
     */
    protected QucikAuthV2Pojo(Parcel in) {
        communityname = in.readString();
        realname = in.readString();
        cmntyId = in.readString();
        phoneList = in.createTypedArrayList(PhoneListPojo.CREATOR);
    }

    public QucikAuthV2Pojo() {

    }

    public static final Creator<QucikAuthV2Pojo> CREATOR = new Creator<QucikAuthV2Pojo>() {
        @Override
        public QucikAuthV2Pojo createFromParcel(Parcel in) {
            return new QucikAuthV2Pojo(in);
        }

        @Override
        public QucikAuthV2Pojo[] newArray(int size) {
            return new QucikAuthV2Pojo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(communityname);
        dest.writeString(realname);
        dest.writeString(cmntyId);
        // writeTypedList calls each element's writeToParcel, which matches createTypedArrayList on
        // the read side.
        dest.writeTypedList(phoneList);
    }

    /**
     * One phone row. phone and house travel through the Parcel, and isSelect is bindable so a view
     * can follow the selection.
     */
    public static class PhoneListPojo extends BaseObservable implements Parcelable{
        public static final Parcelable.Creator<PhoneListPojo> CREATOR = new Parcelable.Creator<PhoneListPojo>() {
            @Override
            public PhoneListPojo createFromParcel(Parcel source) {
                return new PhoneListPojo(source);
            }

            @Override
            public PhoneListPojo[] newArray(int size) {
                return new PhoneListPojo[size];
            }
        };
        @Bindable
        public String phone;
        @Bindable
        public String house;
        @Bindable
        public boolean isSelect;


        /**
         * Reads phone and then house, the order writeToParcel uses. isSelect is not read, so it
         * starts false on a rebuilt entry.
         */
        public PhoneListPojo(Parcel when) {
            phone = when.readString();
            house = when.readString();
        }

        public PhoneListPojo() {

        }


        public void setPhone(String phone) {
            this.phone = phone;
            notifyPropertyChanged(BR.phone);
        }

        public void setHouse(String house) {
            this.house = house;
            notifyPropertyChanged(BR.house);
        }
        /**
         * Named setSelect rather than setIsSelect; it stores the flag and raises BR.isSelect.
         */
        public void setSelect(boolean select) {
            isSelect = select;
            notifyPropertyChanged(BR.isSelect);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(phone);
            dest.writeString(house);
        }
    }


}
