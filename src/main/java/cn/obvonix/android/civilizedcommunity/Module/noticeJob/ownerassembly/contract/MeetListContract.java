/*
 * Groups the meeting list types: a status-callback view, a BaseModel subclass, and a presenter
 * base built on BaseListView instead of PagedPresenter.
 */
package cn.obvonix.android.civilizedcommunity.Module.noticeJob.ownerassembly.contract;

import cn.obvonix.android.civilizedcommunity.base.BaseListView;
import cn.obvonix.android.civilizedcommunity.base.BaseModel;
import cn.obvonix.android.civilizedcommunity.base.StatusCallback;

public class MeetListContract {
    public interface View2 extends StatusCallback {

    }

    public static class Model extends BaseModel {

    }

    public static abstract class Presenter<E,D> extends BaseListView<View2, Model,E,D>{

    }
}
