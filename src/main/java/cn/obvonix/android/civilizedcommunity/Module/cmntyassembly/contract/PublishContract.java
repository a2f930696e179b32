/*
 * Declares the publish page's types: an empty view interface over StatusCallback, an abstract
 * paged presenter generic over E and D, and an empty BaseModel subclass.
 */
package cn.obvonix.android.civilizedcommunity.Module.cmntyassembly.contract;

import cn.obvonix.android.civilizedcommunity.base.BaseModel;
import cn.obvonix.android.civilizedcommunity.base.PagedPresenter;
import cn.obvonix.android.civilizedcommunity.base.StatusCallback;

/**
 * 发布新集会页面
 */

public class PublishContract {
 
    public interface View2 extends StatusCallback {
 
    }

    public abstract static class Presenter<E, D> extends PagedPresenter<View2, Model, E, D> {

    }

    public static class Model extends BaseModel {
 
    }
}
