package cn.obvonix.android.civilizedcommunity.Module.Job.api;

import cn.obvonix.android.civilizedcommunity.Module.Job.contract.NoticeContract;

/**
 * 职位通知的存储库
 */
public class JobEmptySource extends NoticeContract.NoticeModel {
}
