/*
 * Declares the title list page's types: an empty view interface over StatusCallback, an abstract
 * presenter built on BaseListView rather than PagedPresenter, and an empty model.
 */
package cn.obvonix.android.civilizedcommunity.Module.cmntyassembly.contract;

import cn.obvonix.android.civilizedcommunity.base.BaseListView;
import cn.obvonix.android.civilizedcommunity.base.BaseModel;
import cn.obvonix.android.civilizedcommunity.base.StatusCallback;

/**
 * 集会主题列表页面
 */

public class TitleListContract {
 
    public interface View2 extends StatusCallback {
 
    }

    public abstract static class Presenter<E, D> extends BaseListView<View2, Model, E, D> {

    }

    public static class Model extends BaseModel {
 
    }
}
