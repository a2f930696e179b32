/*
 * Observable model for one selectable tip: content, id and checked state are read through
 * @Bindable getters, and each setter stores its value then calls notifyPropertyChanged with the
 * matching BR id so bound views refresh.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.io.Serializable;
import cn.obvonix.android.civilizedcommunity.BR;

public class PacketTipPojo extends BaseObservable implements Serializable {

  private String content;

  private boolean itemChecked;

  /**
   * isInput is a plain public field with no setter, so changing it raises no binding notification.
   */
  public boolean isInput;

  @Bindable public boolean isItemChecked() {
    return itemChecked;
  }

  public void setItemChecked(boolean itemChecked) {
    this.itemChecked = itemChecked;
    notifyPropertyChanged(BR.itemChecked);
  }

  private String tipid;

  @Bindable public String getTipid() {
    return tipid;
  }

  public void setTipid(String tipid) {
    this.tipid = tipid;
    notifyPropertyChanged(BR.tipid);
  }

  @Bindable public String getContent() {
    return content;
  }

  public void setContent(String content) {
    this.content = content;
    notifyPropertyChanged(BR.content);
  }
}
