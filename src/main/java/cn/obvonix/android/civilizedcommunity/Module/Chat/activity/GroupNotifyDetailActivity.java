/*
 * Shows one group notice, taken either from a notice object passed in the launching intent or from
 * the server by its id. Each static starter sets different extras, and initData picks its branch
 * from the "byID" flag. Both branches end the same way: they bind the notice to the layout and
 * hand its image list to the nine-grid view. The binding field is created in initData and must
 * exist before the network callback fires, because onSuccess writes into it.
 */
package cn.obvonix.android.civilizedcommunity.Module.Chat.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.widget.Toast;

import cn.obvonix.android.civilizedcommunity.Entity.GroupNotifyPojo;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.UserUtils;
import cn.obvonix.android.civilizedcommunity.databinding.GroupNotifyDetailActivityBinding;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;
import cn.obvonix.android.civilizedcommunity.base.request.RequestHelper;
import cn.obvonix.android.civilizedcommunity.base.request.ResponseCallback;

import java.util.HashMap;
import java.util.Map;

public class GroupNotifyDetailActivity extends BaseActivity {

    private GroupNotifyDetailActivityBinding binding;

    /**
     * Puts the whole notice into the intent, so GroupNotifyPojo must be Serializable; initData
     * reads it back with getSerializableExtra under the same key.
     */
    public static void start(Context context, GroupNotifyPojo groupNotifyPojo) {
        Intent intent = new Intent(context, GroupNotifyDetailActivity.class);
        intent.putExtra("GroupNotifyPojo", groupNotifyPojo);
        context.startActivity(intent);
    }

    /**
     * Sets "byID" to true so initData takes the fetch path instead of expecting a serialized
     * notice.
     */
    public static void startById(Context context, String noticeid) {
        Intent intent = new Intent(context, GroupNotifyDetailActivity.class);
        intent.putExtra("byID", true);
        intent.putExtra("ID", noticeid);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_group_notify_detail;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        setupToolbar(binding.toolbar);

        // The flag defaults to false when absent, so an intent built by start() falls through to
        // the else branch.
        if (getIntent().getBooleanExtra("byID", false)) {
            loadNotice(getIntent().getStringExtra("ID"));
        } else {
            GroupNotifyPojo pojo = (GroupNotifyPojo) getIntent().getSerializableExtra("GroupNotifyPojo");
            binding.setPojo(pojo);
            binding.layoutNineGrid.setUrlList(pojo.imgs);
        }
    }

    private void loadNotice(String noticeid) {
        final Map<String, String> params = new HashMap<>();
        // The request sends the current user's guid plus the notice id; the map is final so the
        // anonymous request below can return it.
        params.put("guid", UserUtils.getGuid());
        params.put("noticeid", noticeid);

        RequestHelper.execute(this, new BaseRequest() {
            @Override
            public String getUrl() {
                return "http://v2api.community-app.example/api/app/Group/GetNoticeDto";
            }

            @Override
            public Class getResponseClass() {
                return GroupNotifyPojo.class;
            }

            @Override
            public int getPriority() {
                return 10;
            }

            @Override
            public int getRequestId() {
                return 128;
            }

            @Override
            public Object getRawParams() {
                return params;
            }
        }, new ResponseCallback<GroupNotifyPojo>() {
            @Override
            public void onSuccess(GroupNotifyPojo data, int requestId) {
                // Repeats the two binding steps of the passed-object path in initData, so both
                // launch modes render the notice the same way.
                binding.setPojo(data);
                binding.layoutNineGrid.setUrlList(data.imgs);
            }

            @Override
            public void onErrorMessage(String message) {
                // A failure only shows the server's message as a short toast, and the notice
                // fields stay unbound.
                Toast.makeText(GroupNotifyDetailActivity.this, message, Toast.LENGTH_SHORT).show();
            }
        });

    }
}
