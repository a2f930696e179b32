/*
 * Generic response envelope wrapping a payload of type T. issuccess starts true, and Message and
 * info start empty until they are assigned.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

/**
 * 描述：请求返回数据的基类
 */
public class BasePojo<T> {

    /**
     * 当前页请求数量
     */
    public String count;
    /**
     * 是否成功
     */
    public boolean issuccess = true;
    /**
     * 返回的信息
     */
    public String Message = "";

    /**
     * 返回具体数据
     */
    public T data;
    //附加信息
    public String info = "";
    /**
     * 状态
     */
    public int status;
    public String ResourceUrl;

    //刷新时间
    public String optime;
}
