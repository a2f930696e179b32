/*
 * Selectable identity option for claiming a role in a community, such as owner, relative, tenant,
 * property staff, merchant or just looking. Each option holds a selected flag, a label, a drawable
 * selector resource for the right-hand image and an index. Its four setters fire the matching BR
 * id so bound item views redraw, while the constructor assigns fields silently. getCmntyClaimPojo
 * supplies the fixed option list.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;

import java.util.ArrayList;
import java.util.List;

public class CmntyClaimPojo extends BaseObservable {
    /**
     * 是否已选择
     */
    @Bindable
    public boolean isSelect;
    /**
     * 标题
     */
    @Bindable
    public String title;
    /**
     * 右侧图片
     */
    @Bindable
    public int res;

    @Bindable
    public int index;

    public void setIndex(int index) {
        this.index = index;
        notifyPropertyChanged(BR.index);
    }

    /**
     * Named setSelect but fires BR.isSelect, because the binding id follows the field name
     * isSelect.
     */
    public void setSelect(boolean select) {
        isSelect = select;
        notifyPropertyChanged(BR.isSelect);
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(BR.title);
    }

    public void setRes(int res) {
        this.res = res;
        notifyPropertyChanged(BR.res);
    }

    /**
     * Assigns fields directly, so no change events fire during construction.
     */
    public CmntyClaimPojo(boolean isSelect, String title, int res, int index) {
        this.isSelect = isSelect;
        this.title = title;
        this.res = res;
        this.index = index;
    }

    public CmntyClaimPojo() {
    }

    /**
     * Instance method that ignores this object's state and returns a new list of six unselected
     * options in display order. Indexes repeat: relative and tenant both get 3, property staff and
     * just looking both get 4. So index cannot pick out a single option, while list position or
     * title can.
     */
    public List<CmntyClaimPojo> getCmntyClaimPojo(){
        List<CmntyClaimPojo> pojos =new ArrayList<>();
        pojos.add(new CmntyClaimPojo(false,"我是业主", R.drawable.selector_cmnty_claim_yz,2));
        pojos.add(new CmntyClaimPojo(false,"业主亲友", R.drawable.selector_cmnty_claim_qy,3));
        pojos.add(new CmntyClaimPojo(false,"我是租户", R.drawable.selector_cmnty_claim_zh,3));
        pojos.add(new CmntyClaimPojo(false,"我是物业", R.drawable.selector_cmnty_claim_wy,4));
        pojos.add(new CmntyClaimPojo(false,"我是商户", R.drawable.selector_cmnty_claim_sh,1));
        pojos.add(new CmntyClaimPojo(false,"随便看看", R.drawable.selector_cmnty_claim_kk,4));
        return pojos;
    }
}
