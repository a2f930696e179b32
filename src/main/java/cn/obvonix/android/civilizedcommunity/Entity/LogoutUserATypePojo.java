package cn.obvonix.android.civilizedcommunity.Entity;

public class LogoutUserATypePojo {

    /**
     * Only 4 marks an A-type logout applicant; other values follow the list below.
     */
    public int identity;//4者为提出注销智慧小区A类型   其他取决于ctypestatus
    // 0：未认证  1：普通认证  2：高级认证  3：官方认证  4：  A类型申请注销者 5：非A类型申请注销者  6：A类型注销审核成功
}
