/*
 * Concrete model for the vote-right screen, with nothing beyond its base.
 */
package cn.obvonix.android.civilizedcommunity.Module.noticeJob.votes.model;

import cn.obvonix.android.civilizedcommunity.Module.noticeJob.votes.contract.VoteRightContract;

public class VoteRightModelImpl extends VoteRightContract.VoteRightModel {
}
