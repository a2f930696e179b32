/*
 * Groups the meeting application types: View2 for status callbacks, Model as an interface over
 * ModelContract, and a BaseController presenter with no extra type parameters.
 */
package cn.obvonix.android.civilizedcommunity.Module.noticeJob.ownermeet.contract;

import cn.obvonix.android.civilizedcommunity.base.BaseController;
import cn.obvonix.android.civilizedcommunity.base.ModelContract;
import cn.obvonix.android.civilizedcommunity.base.StatusCallback;

public class MeetApplyContract {
    public  interface View2 extends StatusCallback {

    }

    public  interface Model extends ModelContract {

    }

    public static abstract  class Presenter extends BaseController<View2, Model> {

    }
}
