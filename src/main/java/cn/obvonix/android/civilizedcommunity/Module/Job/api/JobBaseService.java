/*
 * Empty subclass of the NoticeDetail contract model that adds no members.
 */
package cn.obvonix.android.civilizedcommunity.Module.Job.api;

import cn.obvonix.android.civilizedcommunity.Module.Job.contract.NoticeDetailContract;

public class JobBaseService extends NoticeDetailContract.NoticeDetailModel {


}
