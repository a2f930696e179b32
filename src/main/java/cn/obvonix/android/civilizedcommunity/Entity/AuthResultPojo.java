/*
 * Observable holder for an authorization result row. It carries a flag, a nested list of rows of
 * the same type, a phone, a selection mark, a position, an auth count and a list of result
 * strings. The setters for position, selection, phone and auth count store the value and then call
 * notifyPropertyChanged with the matching BR id, so data-bound views refresh.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.util.List;
import cn.obvonix.android.civilizedcommunity.BR;

public class AuthResultPojo extends BaseObservable {
    public boolean flag;
    /**
     * Holds rows of this same type, so one instance can carry a whole list of rows.
     */
    public List<AuthResultPojo> result;
    public String f_id;
    private String phone;
    private boolean isSelect;
    /**
     * Starts at 3. The two-argument constructor overwrites it, while the no-argument constructor
     * keeps 3.
     */
    private int authCount=3;
    private List<String> _results;

    public AuthResultPojo(int authCount,List<String> results) {
        this.authCount=authCount;
        this._results=results;
    }

    private int position;
@Bindable
    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
        notifyPropertyChanged(BR.position);
    }
    @Bindable
    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
        notifyPropertyChanged(BR.isSelect);
    }
    @Bindable
    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
        notifyPropertyChanged(BR.phone);
    }
    @Bindable
    public int getAuthCount() {
        return authCount;
    }

    public void setAuthCount(int authCount) {
        this.authCount = authCount;
        notifyPropertyChanged(BR.authCount);
    }




   @Bindable

    public List<String> getResults() {
        return _results;
    }

    public void setResults(List<String> results) {
        _results = results;
    }

    public AuthResultPojo() {
    }

    public class Result  extends BaseObservable {

    }


}
