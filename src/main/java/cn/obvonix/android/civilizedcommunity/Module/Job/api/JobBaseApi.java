/*
 * Empty subclass of the NoticeList contract model that adds nothing of its own.
 */
package cn.obvonix.android.civilizedcommunity.Module.Job.api;

import cn.obvonix.android.civilizedcommunity.Module.Job.contract.NoticeListContract;

public class JobBaseApi extends NoticeListContract.NoticeListModel{


}
