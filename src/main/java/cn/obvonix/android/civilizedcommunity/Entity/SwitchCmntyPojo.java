package cn.obvonix.android.civilizedcommunity.Entity;

/**
 * Declares no fields. The documented response keys match the fields of SuperPojo.
 */
public class SwitchCmntyPojo {
    /**
     * 成功 (200)
     * issuccess  : true
     * message  :
     * data  : <token>
     * status  : 200
     * 失败 (403)
     * 客户端参数错误。
     * 未登录
     * 用户所在的小区 不在当前 小区内的小区标示列表内
     */
}
