/*
 * Send-scope types: SendScopeActivity implements the StatusCallback view, the model is abstract on
 * BaseModel, and the presenter is abstract on BaseListView, with E and D left open.
 */
package cn.obvonix.android.civilizedcommunity.Module.Business.contract;

import cn.obvonix.android.civilizedcommunity.base.BaseListView;
import cn.obvonix.android.civilizedcommunity.base.BaseModel;
import cn.obvonix.android.civilizedcommunity.base.StatusCallback;

public class SendScopeContract {
    public interface SendScopeView extends StatusCallback {

    }

    public static abstract class SendScopeModel extends BaseModel {
    }

    public static abstract class SendScopePresenter<E, D> extends BaseListView<SendScopeView, SendScopeModel, E, D> {

    }
}
