package cn.obvonix.android.civilizedcommunity.Module.Job.candidate;

import cn.obvonix.android.civilizedcommunity.Module.Job.base.bare.BareContractPresenter;

public class NoticeBasePresenter extends BareContractPresenter {
}
