/*
 * Concrete SponsorListContract.Model, used as the model type of SponsorDiscussionListFragment.
 */
package cn.obvonix.android.civilizedcommunity.Module.noticeJob.ownerassembly.model;

import cn.obvonix.android.civilizedcommunity.Module.noticeJob.ownerassembly.contract.SponsorListContract;

public class SponsorListModel extends SponsorListContract.Model {
}
