/*
 * Subclasses AccountContract.Presenter without adding or overriding any member.
 */
package cn.obvonix.android.civilizedcommunity.Module.Mine.info;

import cn.obvonix.android.civilizedcommunity.Module.Mine.base.AccountContract;

public class AboutPresenter extends AccountContract.Presenter {
}
