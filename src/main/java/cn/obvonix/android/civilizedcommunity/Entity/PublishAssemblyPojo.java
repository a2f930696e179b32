package cn.obvonix.android.civilizedcommunity.Entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.io.Serializable;
import cn.obvonix.android.civilizedcommunity.BR;

public class PublishAssemblyPojo extends BaseObservable implements Serializable {

  @Bindable public String cmntyId;//小区id

  @Bindable public String cmntyName;//小区名字

  public String assemblyId;//议事id

  @Bindable public String voteTitle2;

  @Bindable public String voteTitle1;

  @Bindable public int type;//议事类型

  public void setShowSetting(boolean showSetting) {
    isShowSetting = showSetting;
    notifyPropertyChanged(BR.isShowSetting);
  }

  @Bindable public boolean isShowSetting;


  public void setDiscussText(String discussText) {
    this.discussText = discussText;
    notifyPropertyChanged(BR.discussText);
  }

  public void setDiscussAuth(String discussAuth) {
    this.discussAuth = discussAuth;
    notifyPropertyChanged(BR.discussAuth);
  }

  /**
   * These defaults hold after either constructor, because field initialisers run before each
   * constructor body.
   */
  @Bindable public String discussText = "不限";

  @Bindable public String discussAuth = "实名用户";//讨论权限

  @Bindable public String title;
  @Bindable public String content;

  public String ideaId;



  /**
   * Sets community and type only; titles, content and ids stay null, and no notification is
   * raised.
   */
  public PublishAssemblyPojo(String cmntyId, String cmntyName, int type) {
    this.cmntyId = cmntyId;
    this.cmntyName = cmntyName;
    this.type = type;
  }


  public PublishAssemblyPojo() {

  }

}
