/*
 * Shows a hub screen for one congress whose id arrives in the launching intent, with click
 * handlers that the layout wires to the buttons. initData binds the layout and reads the id and a
 * call flag from the intent, then hides two text views unless the flag is set. Most handlers open
 * another screen for the same id at once. The notice handler instead goes through loadNoticeId,
 * which asks the server for a notice id and opens the notice screen only after the request
 * succeeds.
 */
package cn.obvonix.android.civilizedcommunity.Module.Right.activity;

import android.databinding.DataBindingUtil;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.Entity.PCInfoPojo;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.ActivityNavigator;
import cn.obvonix.android.civilizedcommunity.Utils.UserUtils;
import cn.obvonix.android.civilizedcommunity.Utils.logger.Logger2;
import cn.obvonix.android.civilizedcommunity.databinding.ActivityDetailsHoldBinding;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;
import cn.obvonix.android.civilizedcommunity.base.request.RequestHelper;
import cn.obvonix.android.civilizedcommunity.base.request.ResponseCallback;

import java.util.HashMap;
import java.util.Map;

public final class DetailsHoldActivity extends BaseActivity {
    private ActivityDetailsHoldBinding binding;
    /**
     * Read once from the "CONGRESSID" extra in initData and used by every navigation and by the
     * notice request; it is null if the caller left the extra out.
     */
    private String congressId;
    private boolean isFromCall;

    @Override
    public int getLayoutId() {
        return R.layout.content_activity_details_holdlayout;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        setupToolbar(binding.toolbar);

        congressId = getIntent().getStringExtra("CONGRESSID");
        // The flag defaults to false when the extra is absent, and false hides the two views
        // below.
        isFromCall = getIntent().getBooleanExtra("ISCALL", false);
        Logger2.log("拿Id" + congressId);

        if (!isFromCall) {
            // INVISIBLE, not GONE, keeps the space of both views, so the rest of the layout does
            // not shift when they are hidden.
            binding.tvCollect.setVisibility(View.INVISIBLE);
            binding.tvPublicity.setVisibility(View.INVISIBLE);
        }

    }


    public void Click1(View view) {
    }

    public void Click2(View view) {

        ActivityNavigator.openCongressInfo(this, congressId);
    }


    public void Click3(View view) {
    }

    public void Click4(View view) {
        // The empty third argument is passed to the files screen as it stands.
        ActivityNavigator.openCongressFiles(this, congressId, "");


    }

    public void Click5(View view) {
        ActivityNavigator.openCongressVote(this, congressId);
    }

    /**
     * This handler does not open a screen itself; loadNoticeId fetches the notice id first and
     * opens the notice screen from its success callback.
     */
    public void Click6(View view) {
        loadNoticeId();
    }

    public void Click7(View view) {
    }

    private void loadNoticeId() {
        // The request sends the user's guid, the congress id as "confrid" and the type 6 as the
        // string "6". A null congressId goes into the map as null.
        final Map<String, String> params = new HashMap<>();
        params.put("guid", UserUtils.getGuid());
        params.put("confrid", congressId);
        params.put("type", String.valueOf(6));
        RequestHelper.execute(this, new BaseRequest() {
            @Override
            public String getUrl() {
                return "http://api.community.example/api/app/Conference/GetNoticeIdByCongress";
            }

            @Override
            public Class getResponseClass() {
                return PCInfoPojo.class;
            }

            @Override
            public int getRequestId() {
                // Request id 127 and priority 10 are handed to RequestHelper together with the
                // request.
                return 127;
            }

            @Override
            public int getPriority() {
                return 10;
            }

            @Override
            public Object getRawParams() {
                return params;
            }


        }, new ResponseCallback<PCInfoPojo>() {
            @Override
            public void onSuccess(PCInfoPojo pojo, int what) {
                // Navigation waits for the response, so the server's pojo.noticeid selects the
                // notice, and 1 is passed through unchanged. On failure only the error message is
                // shown as a toast, and no screen opens.
                ActivityNavigator.openNotice(DetailsHoldActivity.this, 1, pojo.noticeid);
            }

            @Override
            public void onErrorMessage(String errorMsg) {
                showToast(errorMsg);
            }
        });
    }
}
