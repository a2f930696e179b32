package cn.obvonix.android.civilizedcommunity.Entity;

public class SupportConfigPojo {
    /**
     * id : 7cd6116c-ab7c-4235-b2a3-0a657d14dab1
     * type : 1
     * url : http://img3.imgtn.bdimg.com/it/u=2470627432,4068641620&fm=206&gp=0.jpg
     * likeTypeIsClick : boolean    //点赞是否可点击（192前  2有效都为true）
     */

    public String id;
    public int type;
    public String url;
    /**
     * Unset instances read false, meaning not clickable.
     */
    public boolean likeTypeIsClick;

}
