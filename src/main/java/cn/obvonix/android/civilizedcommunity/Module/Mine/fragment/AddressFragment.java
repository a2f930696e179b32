/*
 * Shows a list in the Mine module, driven by a FriendListPresenter. The presenter is attached in
 * initView, set up in initData and told to fetch again by onRetry on each resume. The TYPE
 * argument from newInstance picks the query page index that initData passes, with the CMNTY_ID
 * argument, through loadPage to the presenter.
 */
package cn.obvonix.android.civilizedcommunity.Module.Mine.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Module.Mine.base.BaseTaskContract;
import cn.obvonix.android.civilizedcommunity.Module.Mine.info.FriendListPresenter;
import cn.obvonix.android.civilizedcommunity.Module.Mine.model.FriendRepository;
import cn.obvonix.android.civilizedcommunity.base.BaseFragment;
import cn.obvonix.android.civilizedcommunity.databinding.FragmentAddressBinding;

public final class AddressFragment extends BaseFragment<FriendListPresenter, FriendRepository> implements
    BaseTaskContract.View2 {

    public static final String TYPE_KEY = "TYPE";
    private int type;
    private FragmentAddressBinding binding;

    /**
     * Both values go into the arguments bundle, which initData and loadPage read back. A fragment
     * created any other way has no arguments, so getArguments() returns null there.
     */
    public static AddressFragment newInstance(String cmntyId, int type) {
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE_KEY, type);
        bundle.putString("CMNTY_ID", cmntyId);
        AddressFragment fragment = new AddressFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override protected int getLayoutId() {
        return R.layout.fragment_address;
    }

    @Override public void initView() {
        presenter.attach(this, model);
    }

    @Override public void initData() {
        type = getArguments().getInt(TYPE_KEY);
        binding = DataBindingUtil.bind(rootView);
        setupTabs();
        // Maps TYPE to a page index: 0 becomes 0, 2 becomes 1, 3 becomes 4, 4 becomes 3 and 5
        // becomes 2. Type 1 and any other value set no query params and leave the list's pull
        // setting as it was.
        if (type == 0) {
            loadPage(0);
        } else if (type == 1) {
            // 类型 1 不加载列表
        } else if (type == 2) {
            loadPage(1);
        } else if (type == 3) {
            loadPage(4);
        } else if (type == 4) {
            loadPage(3);
        } else if (type == 5) {
            loadPage(2);
        }
    }

    @Override public void onResume() {
        super.onResume();
        // onRetry runs on every resume, including the first one after initData.
        presenter.onRetry();
    }

    private void setupTabs() {
        binding.sideBar.setTextView(binding.dialogText);
    }

    /**
     * The parameter hides the field, so it holds the mapped page index, not the TYPE argument; for
     * example TYPE 3 arrives here as 4. A missing CMNTY_ID is sent as an empty string, and pulling
     * is turned off in both directions.
     */
    private void loadPage(int type) {
        Bundle arguments = getArguments();
        String cmntyId = arguments.getString("CMNTY_ID");
        cmntyId = cmntyId == null ? "" : cmntyId;
        presenter.setQueryParams(type, cmntyId);
        binding.recyclerView.setPullEnable(false, false);
    }

    @Override public void onError2(String e) {
        showToast(e);
    }

    @Override public void onFinish() {
        hideProgress();
    }

    @Override public void onTextReady(String text) {
        showToast(text);
    }
}
