/*
 * Business search screen that only names its layout. BaseAct, typed with the binding and
 * BusinessSearchPresenter, does the rest, and because there is no start helper, callers build
 * their own Intent.
 */
package cn.obvonix.android.civilizedcommunity.Module.Business.activity;

import cn.obvonix.android.civilizedcommunity.Module.Business.comment.BusinessSearchPresenter;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.databinding.SearchCommercialBinding;
import cn.obvonix.android.civilizedcommunity.base.kotlin.base.BaseAct;

public class SearchCommercialActivity extends BaseAct<SearchCommercialBinding, BusinessSearchPresenter> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_commercial;
    }
}
