/*
 * List-top entry for a master, bound to layouts. Each setter stores its value and then calls
 * notifyPropertyChanged with the matching generated BR id, so bound views refresh. Assigning a
 * field directly skips that notification, so views show stale data until something else rebinds
 * them.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

import android.databinding.Bindable;
import cn.obvonix.android.civilizedcommunity.BR;

public class MasterListTopPojo extends MasterSubscibePojo {

    @Bindable
    public String name;  //姓名
    @Bindable
    public int recommend; //被推荐的数量
    @Bindable
    public String declaration; //宣言
    @Bindable
    public String avatar; //头像
    @Bindable
    public int subscribecount; //被订阅的数量


    /**
     * Same assign-then-notify pattern as every setter in this class.
     */
    public void setAvatar(String avatar) {
        this.avatar = avatar;
        notifyPropertyChanged(BR.avatar);
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(BR.name);
    }

    /**
     * Writes the inherited issubscribe field and notifies BR.issubscribe. These are the same steps
     * as the superclass setter.
     */
    @Override
    public void setIssubscribe(boolean issubscribe) {
        this.issubscribe = issubscribe;
        notifyPropertyChanged(BR.issubscribe);
    }

    public void setSubscribecount(int subscribecount) {
        this.subscribecount = subscribecount;
        notifyPropertyChanged(BR.subscribecount);
    }

    public void setDeclaration(String declaration) {
        this.declaration = declaration;
        notifyPropertyChanged(BR.declaration);
    }

    public void setRecommend(int recommend) {
        this.recommend = recommend;
        notifyPropertyChanged(BR.recommend);
    }
}
