/*
 * Holds a user's created and joined group counts and the list of group entries as a data-binding
 * observable.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.util.List;
import cn.obvonix.android.civilizedcommunity.BR;

public class UserGroupPojo extends BaseObservable {


    /**
     * createcount : 1
     * joincount : 0
     * result : [{"id":"cc1ba71f-ab61-4ea1-be39-b857e275d59d","name":"item_1","grouptype":1,"desc":"","avatar":"","count":0,"istrue":true}]
     */

    @Bindable
    public int createcount;
    @Bindable
    public int joincount;
    @Bindable
    public List<UserFriendsPojo> result;

    /**
     * This is the only notifying setter. Changes to joincount or result made through the public
     * fields do not refresh bound views.
     */
    public void setCreateCount(int createcount) {
        this.createcount = createcount;
        notifyPropertyChanged(BR.createcount);
    }

}
