/*
 * Empty subclass; every behaviour comes unchanged from
 * PubulicNameListContract.PubulicNameListModel, with nothing added here.
 */
package cn.obvonix.android.civilizedcommunity.Module.noticeJob.prepare.model;

import cn.obvonix.android.civilizedcommunity.Module.noticeJob.prepare.contract.PubulicNameListContract;

public class PrepareQuestionModel extends PubulicNameListContract.PubulicNameListModel {
}
