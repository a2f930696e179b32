/*
 * Bindable item with a name, a status button text and two int flags, plus an intentType that is
 * not observed. Each setter for the four bindable fields stores the value and raises its BR id, so
 * bound views refresh. setIntentType only stores. The @Bindable annotations sit on private fields,
 * so bindings read them through the getters.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import cn.obvonix.android.civilizedcommunity.BR;

public class SetUpCmteePojo extends BaseObservable {

    @Bindable
    private int isLast,isFinish;
    private int  intentType;

    @Bindable
    private String itemName,statusButtonText;

    public int getIntentType() {
        return intentType;
    }

    public String getStatusButtonText() {
        return statusButtonText;
    }

    public void setStatusButtonText(String statusButtonText) {
        this.statusButtonText = statusButtonText;
        notifyPropertyChanged(BR.statusButtonText);
    }

    public void setIsLast(int isLast) {
        this.isLast = isLast;
        notifyPropertyChanged(BR.isLast);
    }

    public int getIsLast() {
        return isLast;
    }

    public void setIsFinish(int isFinish) {
        this.isFinish = isFinish;
        notifyPropertyChanged(BR.isFinish);
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
        notifyPropertyChanged(BR.itemName);
    }



    public int getIsFinish() {
        return isFinish;
    }

    public String getItemName() {
        return itemName;
    }
    /**
     * Sends no notification, so a bound view would not see a new intentType.
     */
    public void setIntentType (int type){
        this.intentType =type;
    }
}
