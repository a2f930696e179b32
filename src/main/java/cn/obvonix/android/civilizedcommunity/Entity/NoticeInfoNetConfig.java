/*
 * A subclass supplies the parameter map, the host FragmentActivity and a Class for a notice detail
 * request.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

import android.support.v4.app.FragmentActivity;

import java.util.Map;

/**
 * 公告详情网络请求所需的配置
 */
public abstract class NoticeInfoNetConfig {

    public abstract Map<String,String> getNetMap();
    public abstract FragmentActivity getActivity();
    public abstract Class getClazz();
}
