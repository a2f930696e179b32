package cn.obvonix.android.civilizedcommunity.Entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.util.ArrayList;
import java.util.List;
import cn.obvonix.android.civilizedcommunity.BR;

/**
 * A tile of the multi picture chooser: type 0 is the add tile, type 1 a chosen image.
 */
public class MultiPicChoosePojo extends BaseObservable {
    @Bindable
    public int type;
    @Bindable
    public String imgUrlString;
    @Bindable
    public boolean visiable;

    public void setVisiable(boolean visiable) {
        this.visiable = visiable;
        notifyPropertyChanged(BR.visiable);
    }

    /**
     * A new list holding only a visible add tile.
     */
    public static List<MultiPicChoosePojo> getAddPojo() {
        List<MultiPicChoosePojo> list = new ArrayList<>();
        MultiPicChoosePojo pojo = new MultiPicChoosePojo();
        pojo.type = 0;
        pojo.visiable = true;
        list.add(pojo);
        return list;
    }
}
