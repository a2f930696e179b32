/*
 * Detail fragment for one business that takes an int type, a BusinessDetailsPojo and an isFromRp
 * flag through its arguments and hands all three to a ServiceScopeFragment presenter. initView
 * attaches the presenter to this view and the page model. initData unpacks the arguments, passes
 * them to the presenter and then calls the presenter's onCreate. The NearByBusinessView callbacks
 * the presenter can call are left empty, so presenter results reaching them change nothing in this
 * fragment.
 */
package cn.obvonix.android.civilizedcommunity.Module.Business.fragment;

import android.os.Bundle;

import cn.obvonix.android.civilizedcommunity.Entity.BusinessDetailsPojo;
import cn.obvonix.android.civilizedcommunity.Module.Business.contract.NearByBusinessContract;
import cn.obvonix.android.civilizedcommunity.Module.Business.model.BusinessMenuPage;
import cn.obvonix.android.civilizedcommunity.Module.Business.presenter.ServiceScopeFragment;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.logger.Logger2;
import cn.obvonix.android.civilizedcommunity.base.BaseFragment;

public final class BusinessDetailFragment extends BaseFragment<ServiceScopeFragment, BusinessMenuPage> implements NearByBusinessContract.NearByBusinessView {
    public static final String ARG_TYPE = "TYPE";
    public static final String ARG_POJO = "POJO";
    private int type;
    private BusinessDetailsPojo pojo;


    public static BusinessDetailFragment newInstance(int type,BusinessDetailsPojo pojo,boolean isFromRp) {
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_TYPE, type);
        bundle.putSerializable(ARG_POJO, pojo);
        // The flag is autoboxed and stored as a Serializable Boolean, and getBoolean in initData
        // still reads it back because the bundle holds a Boolean under that key.
        bundle.putSerializable("isFromRp",isFromRp);


        BusinessDetailFragment fragment = new BusinessDetailFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.content_activity_scope_manage_fragmentlayout;
    }

    @Override
    public void initView() {
        presenter.attach(this, model);
    }

    @Override
    public void initData() {
        // -1 is the fallback when no type was packed, and it is passed to the presenter as is.
        type = getArguments().getInt(ARG_TYPE, -1);
        pojo = (BusinessDetailsPojo) getArguments().getSerializable(ARG_POJO);
        boolean isFromRp = getArguments().getBoolean("isFromRp",false);
        // pojo is dereferenced here, so a missing POJO argument stops initData before the
        // presenter receives any arguments.
        Logger2.info("来啊"+pojo.busname);

        // The presenter receives all three values before its onCreate is called.
        presenter.setArguments(type,pojo,isFromRp);
        presenter.onCreate();
    }

    @Override
    public void onTextReady(String text) {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onError2(String errorInfo) {

    }


}
