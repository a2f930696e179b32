/*
 * Groups the report screen's view, abstract BaseModel subclass and paged presenter under one outer
 * class.
 */
package cn.obvonix.android.civilizedcommunity.Module.Moment.contract;

import cn.obvonix.android.civilizedcommunity.base.BaseModel;
import cn.obvonix.android.civilizedcommunity.base.PagedPresenter;
import cn.obvonix.android.civilizedcommunity.base.StatusCallback;

public class ReportContract {
    public interface ReportView extends StatusCallback{};
    public static abstract class ReportModelBase extends BaseModel{}

    /**
     * E and D stay generic here and are handed unchanged to PagedPresenter by each concrete report
     * presenter.
     */
    public static abstract class ReportPresenter<E,D> extends PagedPresenter<ReportView,ReportModelBase,E,D>{
    }

}
