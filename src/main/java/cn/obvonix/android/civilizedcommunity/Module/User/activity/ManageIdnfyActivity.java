/*
 * Shows the user's four identity categories as a one-row grid and, below it, a list of items for
 * one chosen category, and lets the user start verification or switch identity. start() packs the
 * current identity and a HAS_IDNFY value as extras, and initView() reads them back. showCategory()
 * fills the lower list through loadLists(), while the grid takes its per-slot state from
 * ChangeIdnfyPojo.getHasIdnfy(). Tapping a grid label sends the label text to handleIdnfyAction(),
 * which either routes to verification screens or posts a switch-identity request. Tapping a grid
 * icon only redraws the lower list.
 */
package cn.obvonix.android.civilizedcommunity.Module.User.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.ChangeIdnfyPojo;
import cn.obvonix.android.civilizedcommunity.Entity.IdnfyManagePojo;
import cn.obvonix.android.civilizedcommunity.Entity.SuperPojo;
import cn.obvonix.android.civilizedcommunity.Entity.UserInfoPojo;
import cn.obvonix.android.civilizedcommunity.Module.User.adapter.IdnfyManageAdapter;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.DialogUtils;
import cn.obvonix.android.civilizedcommunity.Utils.UserUtils;
import cn.obvonix.android.civilizedcommunity.Utils.cache.UserInfoDbHelper;
import cn.obvonix.android.civilizedcommunity.Utils.logger.Logger2;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;
import cn.obvonix.android.civilizedcommunity.base.BaseRecyclerAdapter;
import cn.obvonix.android.civilizedcommunity.base.app.ActivityStack;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;
import cn.obvonix.android.civilizedcommunity.base.request.RequestHelper;
import cn.obvonix.android.civilizedcommunity.base.request.ResponseCallback;
import cn.obvonix.android.civilizedcommunity.databinding.ContentActivityManageIdnfylayoutBinding;
import cn.obvonix.android.civilizedcommunity.databinding.ItemIdnfyChangeBinding;
import cn.obvonix.android.civilizedcommunity.databinding.ItemIdnfyListBinding;

import java.util.HashMap;
import java.util.List;

public final class ManageIdnfyActivity extends BaseActivity {

    private ContentActivityManageIdnfylayoutBinding binding;
    /**
     * Filled by loadLists() and handed to IdnfyManageAdapter together with dataList; a type
     * outside 1 to 4 leaves both as they were.
     */
    private List<IdnfyManagePojo> privateList;
    private List<IdnfyManagePojo> dataList;
    /**
     * Current identity from the intent; -1 when the extra is missing, and 0 shows the placeholder
     * image instead of the list. It is also the "from" identity in the switch dialog.
     */
    private int uidnfy;
    private int hasIdnfy;
    /**
     * Separate from super.userInfo. This field comes from the local user cache and supplies
     * isauth, while super.userInfo supplies the CMNTY_ID and CMNTY_NAME strings.
     */
    private UserInfoPojo userInfo;

    /**
     * Grid position indexes categoryNames, normalIcons, selectedIcons and hasIdnfyList together,
     * so all four must keep the same order and length.
     */
    private final String[] categoryNames = new String[]{"业主", "业委会", "居民", "商户"};
    private final int[] normalIcons = new int[]{R.mipmap.ic_xqsy_yezhu_grey,
            R.mipmap.ic_sfgl_weiyuan_grey,
            R.mipmap.ic_sfgl_jumin_grey,
            R.mipmap.ic_sfgl_shanghu_grey};
    private final int[] selectedIcons = new int[]{R.mipmap.ic_xqsy_yezhu_red,
            R.mipmap.ic_sfgl_weiyuan_red,
            R.mipmap.ic_sfgl_jumin_red,
            R.mipmap.ic_sfgl_shanghu_red};

    /**
     * The extra keys written here must match the ones read in initView(), or the screen falls back
     * to -1 for both values.
     */
    public static void start(Context context, int uidnfy, int HAS_IDNFY) {
        Intent intent = new Intent(context, ManageIdnfyActivity.class);
        intent.putExtra("uidnfy", uidnfy);
        intent.putExtra("HAS_IDNFY", HAS_IDNFY);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.content_activity_manage_idnfylayout;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        uidnfy = getIntent().getIntExtra("uidnfy", -1);
        hasIdnfy = getIntent().getIntExtra("HAS_IDNFY", -1);
        // The binding has to exist before setupToolbar() and before showCategory(), because both
        // reach views through it.
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        setupToolbar(binding.toolbar);

        binding.cmntyName.setText(super.userInfo.getString("CMNTY_NAME"));
        showCategory(uidnfy);
        // Final so the adapter can capture it. get(position) is called for every grid slot, so the
        // list needs at least as many entries as categoryNames.
        final List<ChangeIdnfyPojo> hasIdnfyList = ChangeIdnfyPojo.getHasIdnfy(hasIdnfy, uidnfy);
        Logger2.debug(hasIdnfyList);
        // When no user is cached this stays null, and handleIdnfyAction() then ignores every label
        // tap.
        userInfo = UserInfoDbHelper.getCurrentUser();
        Logger2.debug(userInfo);
        binding.recyclerView.setAdapter(new BaseRecyclerAdapter(appContext, categoryNames) {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = inflater.inflate(R.layout.item_idnfy_change, parent, false);
                return new IdnfyViewHolder(view);
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
                ItemIdnfyChangeBinding binding = ((IdnfyViewHolder) holder).binding;
                binding.identifyText.setText(categoryNames[position]);
                binding.imageView.setImageResource(normalIcons[position]);
                final ChangeIdnfyPojo pojo = hasIdnfyList.get(position);
                if (pojo.hasidnfy == 0) {
                    binding.typeText.setText("去认证");
                } else if (pojo.hasidnfy == 1 && pojo.isidnfy == 1) {
                    binding.typeText.setText("已选择");
                    binding.imageView.setImageResource(selectedIcons[position]);
                } else {
                    binding.typeText.setText("切换身份");
                }
                // The action is chosen from the label text itself, so a "selected" label matches
                // no case in handleIdnfyAction() and the tap does nothing.
                binding.typeText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        TextView textView = (TextView) v;
                        handleIdnfyAction(textView.getText().toString(), pojo.idnfy);
                    }
                });
                // Only the lower list is redrawn for the tapped category; the grid labels, icons
                // and uidnfy stay unchanged.
                binding.imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectCategory(pojo.idnfy);
                    }
                });
            }
        });
        // Four spans put all four categories in a single row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(appContext, 4);
        binding.recyclerView.setLayoutManager(gridLayoutManager);
    }

    class SimpleViewHolder extends RecyclerView.ViewHolder {

        private ItemIdnfyListBinding binding;

        public SimpleViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

    }

    /**
     * Binds the item layout once per inflated view, so onBindViewHolder() can reuse the binding
     * instead of looking views up again.
     */
    class IdnfyViewHolder extends RecyclerView.ViewHolder {

        private final ItemIdnfyChangeBinding binding;

        public IdnfyViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }


    /**
     * Identity 0 hides the list and shows the placeholder image. Any other value reloads the lists
     * and builds a new adapter and layout manager on each call.
     */
    private void showCategory(int uidnfy) {
        if (uidnfy == 0) {
            binding.recyclerView1.setVisibility(View.GONE);
            binding.ivId.setVisibility(View.VISIBLE);
        } else {
            // Must run before the adapter is built, because the adapter receives whatever
            // privateList and dataList point to at construction.
            loadLists(uidnfy);
            binding.recyclerView1.setVisibility(View.VISIBLE);
            binding.ivId.setVisibility(View.GONE);
            binding.recyclerView1.setAdapter(new IdnfyManageAdapter(this, privateList, dataList));
            LinearLayoutManager layoutManager = new LinearLayoutManager(appContext);
            binding.recyclerView1.setLayoutManager(layoutManager);
        }

    }

    private void selectCategory(final int idnfy) {
        showCategory(idnfy);
    }

    /**
     * Maps types 1, 2, 3 and 4 to the matching pair of IdnfyManagePojo factory lists. Any other
     * type assigns nothing.
     */
    public void loadLists(int type) {
        if (type == 1) {
            privateList = IdnfyManagePojo.privateDataList();
            dataList = IdnfyManagePojo.DataList();
        } else if (type == 2) {
            privateList = IdnfyManagePojo.privateDataList1();
            dataList = IdnfyManagePojo.DataList1();
        } else if (type == 3) {
            privateList = IdnfyManagePojo.privateDataList2();
            dataList = IdnfyManagePojo.DataList2();
        } else if (type == 4) {
            privateList = IdnfyManagePojo.privateDataList3();
            dataList = IdnfyManagePojo.DataList3();
        }
    }

    /**
     * 处理身份动作
     */
    private void handleIdnfyAction(String action, final int idnfy) {
        // With no cached user, neither verification nor switching can proceed.
        if (userInfo == null) return;
        switch (action) {
            case "去认证":
                // Only identity 1 has a verification path; every other category just shows a
                // "coming soon" toast.
                if (idnfy == 1) {
                    // The cached isauth picks the route. 0 prompts for real-name verification and
                    // closes this screen; 1 forwards to community verification and closes it; 2
                    // shows a pending-review message. 3 also forwards to community verification,
                    // but this screen stays open. Any other value is treated as a failed review
                    // and prompts the user to verify again.
                    if (userInfo.isauth == 0) {
                        DialogUtils.showTwoButtonDialog(this, "提示", "您还未进行实名认证，是否现在就去实名认证", "确定", "取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                startActivity(NameAuthActivity.class);
                                finish();
                            }
                        }, null);
                    } else if (userInfo.isauth == 1) {
                        Bundle bundle = new Bundle();
                        // The community id and name come from super.userInfo, not from the cached
                        // UserInfoPojo.
                        bundle.putString("CMNTY_ID", super.userInfo.getString("CMNTY_ID"));
                        bundle.putString("CMNTY_NAME", super.userInfo.getString("CMNTY_NAME"));
                        startActivity(CmntyIdnfyAct.class, bundle);
                        finish();
                    } else if (userInfo.isauth == 2) {
                        DialogUtils.showMessageDialog(this, "您正在进行实名认证中，请耐心审查结果.");
                    } else if (userInfo.isauth == 3) {
                        Bundle bundle = new Bundle();
                        bundle.putString("CMNTY_ID", super.userInfo.getString("CMNTY_ID"));
                        bundle.putString("CMNTY_NAME", super.userInfo.getString("CMNTY_NAME"));
                        startActivity(CmntyIdnfyAct.class, bundle);
                    } else {
                        DialogUtils.showTwoButtonDialog(this, "提示", "您的实名认证信息审查失败，是否重新进行实名认证", "确定", "取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                startActivity(NameAuthActivity.class);
                                finish();
                            }
                        }, null);
                    }
                } else {
                    showToast("该功能即将开放，敬请期待");
                }
                break;

            case "切换身份":
                // The prompt names both identities through ChangeIdnfyPojo.getString(): the
                // current uidnfy and the target idnfy.
                DialogUtils.showConfirmDialog(this, "提示", "是否将当前的【" + ChangeIdnfyPojo.getString(uidnfy) + "】身份切换成【" + ChangeIdnfyPojo.getString(idnfy) + "】身份", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The dialog is closed before the request starts, so the confirm button
                        // cannot start a second request.
                        dialog.dismiss();
                        RequestHelper.execute(ManageIdnfyActivity.this, new BaseRequest() {
                            @Override
                            public String getUrl() {
                                return "https://v2api.civicapp.example/api/app/Index/PostChangeIdenty";
                            }

                            @Override
                            public Class getResponseClass() {
                                return SuperPojo.class;
                            }

                            @Override
                            public int getRequestType() {
                                return 2;
                            }

                            @Override
                            public int getRequestId() {
                                return 0x51;
                            }

                            @Override
                            public Object getRawParams() {
                                // The body carries the session guid, the target identity as a
                                // decimal string, and the current community id.
                                HashMap<String, String> params = new HashMap<>();
                                params.put("guid", UserUtils.getGuid());
                                params.put("uidnfy", String.valueOf(idnfy));
                                params.put("ctid", ManageIdnfyActivity.super.userInfo.getString("CMNTY_ID"));
                                return params;
                            }
                        }, new ResponseCallback<SuperPojo>() {
                            @Override
                            public void onSuccess(SuperPojo pojo, int requestId) {
                                DialogUtils.showTwoButtonDialog(ManageIdnfyActivity.this, "恭喜", "切换身份成功,是否立刻返回", "确定", "取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        ActivityStack.getInstance().finishCurrentActivity();
                                    }
                                }, null);
                            }

                            @Override
                            public void onErrorMessage(String errorMessage) {
                                // Any failure reported by the request helper ends in this single
                                // retry toast.
                                showToast("切换身份失败,请重试...");
                            }
                        });
                    }
                });
                break;
        }
    }
}
