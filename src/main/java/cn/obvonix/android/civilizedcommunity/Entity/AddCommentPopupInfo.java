/*
 * Holds state for a comment-entry popup: a bound editText and hint, with url, Tag and netMap
 * carried alongside. Only setEditText notifies bound views; every other field changes silently.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.util.Map;
import cn.obvonix.android.civilizedcommunity.BR;

public class AddCommentPopupInfo extends BaseObservable {
    @Bindable
    public String editText;

    public void setEditText(String editText) {
        this.editText = editText;
        notifyPropertyChanged(BR.editText);
    }

    @Bindable
    public String hint;

    public String url;
    public int Tag;
    public Map<String, String> netMap;
}
