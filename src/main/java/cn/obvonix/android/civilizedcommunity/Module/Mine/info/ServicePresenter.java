package cn.obvonix.android.civilizedcommunity.Module.Mine.info;

import cn.obvonix.android.civilizedcommunity.Module.Mine.base.DataContract;

/**
 * Adds nothing, so every behaviour comes from DataContract.Presenter and none may remain abstract.
 */
public class ServicePresenter extends DataContract.Presenter {
}
