/*
 * Serializable, observable real-name authentication result: authstatus and reason are bindable,
 * while isfast and the cmnytids list are plain fields read directly.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.io.Serializable;
import java.util.List;

public class NameAuthStatus extends BaseObservable implements Serializable {

    @Bindable
    public int authstatus;
    @Bindable
    public String reason;
    public boolean isfast;
    public List<String> cmnytids;
}
