/*
 * Adds nothing to ReportContract.Presenter; all behaviour comes from that base.
 */
package cn.obvonix.android.civilizedcommunity.Module.Mine.info;

import cn.obvonix.android.civilizedcommunity.Module.Mine.base.ReportContract;

public class MineExtraPresenter extends ReportContract.Presenter{

}
