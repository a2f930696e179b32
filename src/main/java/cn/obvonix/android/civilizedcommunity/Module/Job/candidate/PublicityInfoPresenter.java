/*
 * Shows one publicity notice with its title, content, contacts, remaining-days button and an
 * optional member list. onCreate reads the type and ids from the intent, prepares an empty member
 * adapter with its row binding, then registers request 47 with those params. onDataLoaded receives
 * the PCInfoPojo, fills the header texts, styles the button by remaining days, and either fills or
 * hides the list. The row binding shows each member's sex, age, politics, building and job, plus a
 * post label on the public type.
 */
package cn.obvonix.android.civilizedcommunity.Module.Job.candidate;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.Entity.PCInfoPojo;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.TimeFormatter;
import cn.obvonix.android.civilizedcommunity.Utils.ToolbarUtils;
import cn.obvonix.android.civilizedcommunity.Utils.UserUtils;
import cn.obvonix.android.civilizedcommunity.Module.Job.contract.CandidateInfoContract;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.BaseDataBindingAdapter;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.DataBindingViewHolder;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.SimpleBindingAdapter;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;
import cn.obvonix.android.civilizedcommunity.databinding.CmteeInfoBinding;
import cn.obvonix.android.civilizedcommunity.databinding.PublicListLayoutBinding;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PublicityInfoPresenter extends CandidateInfoContract.CandidateInfoPresenter<PCInfoPojo, PublicListLayoutBinding> {

    /**
     * The intent extra under TYPE_KEY is read with a default of 0, so a missing extra means
     * TYPE_PUBLIC. The value is also sent as the request's type.
     */
    public static final String TYPE_KEY = "PUBLIC_TYPE";
    public static final int TYPE_PUBLIC = 0;
    public static final int TYPE_OTHER = 1;

    private int publicType;
    /**
     * sexText and politicsText are scratch fields shared by every row. Each bind overwrites them
     * before building its text.
     */
    private String sexText, politicsText,confrId,noticeId;
    private SimpleBindingAdapter memberAdapter;

    @Override
    public void onDataLoaded(PCInfoPojo infoPojo) {
        data.titleText.setText(infoPojo.title);
        data.contentText.setText(infoPojo.content);
        data.phoneText.setText("联系电话："+infoPojo.contactphone);
        data.contactText.setText("联系人："+infoPojo.contact);
        data.addressText.setText("线下公示地址："+infoPojo.address);
        // Only a positive count shows the red button with the remaining time. Zero or negative
        // gives the ended text on black, and only that branch sets the text color to white.
        if (infoPojo.remaindays > 0) {
            data.recomButton.setText("公示时间还剩"+ TimeFormatter.formatRemainDays(infoPojo.remaindays));
            data.recomButton.setBackgroundResource(R.drawable.selector_text_red_click);
        } else {
            data.recomButton.setText("公示已结束");
            data.recomButton.setBackgroundResource(R.drawable.shape_text_black_shadow);
            data.recomButton.setTextColor(UserUtils.getColor(R.color.white));
        }
        // A null or empty member list hides the whole list. Otherwise the items go into the
        // adapter created in onCreate, so onCreate must run first.
        if (infoPojo.memberses == null || infoPojo.memberses.size() == 0) {
            data.recyclerView.setVisibility(View.GONE);
        } else {
            memberAdapter.setItems(infoPojo.memberses);
        }
    }

    @Override
    public void onMapResult(final Map<String, String> params) {
        super.onMapResult(params);
        // Registers request 47 at priority 10. The result is read as PCInfoPojo, the type that
        // onDataLoaded takes.
        setCallback(new BaseRequest() {
            @Override
            public int getRequestId() {
                return 47;
            }

            @Override
            public int getPriority() {
                return 10;
            }

            @Override
            public Class getResponseClass() {
                return PCInfoPojo.class;
            }

            @Override
            public String getUrl() {
                return "http://api.example/api/app/Conference/GetPublicity";
            }

            @Override
            public Object getRawParams() {
                return params;
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        publicType = activity.getIntent().getIntExtra(TYPE_KEY, 0);
        confrId = activity.getIntent().getStringExtra("confrid");
        noticeId = activity.getIntent().getStringExtra("noticeid");
        ToolbarUtils.initToolbar(data.toolbar, activity);
        // ctid comes from the presenter's requestId. confrid and noticeid are null when their
        // intent extras are missing.
        Map<String, String> params = new HashMap<String, String>();
        params.put("guid", UserUtils.getGuid());
        params.put("ctid", requestId);
        params.put("type", String.valueOf(publicType));
        params.put("confrid",confrId);
        params.put("noticeid",noticeId);
        // The adapter starts with no items; onDataLoaded supplies them through setItems.
        memberAdapter = new SimpleBindingAdapter(activity, null, R.layout.item_cmtee_info);
        memberAdapter.setItemBindListener(new BaseDataBindingAdapter.OnBindItemListener<PCInfoPojo.Memberses>() {
            @Override
            public void onBindItem(DataBindingViewHolder holder, int position, int itemViewType, List<PCInfoPojo.Memberses> items) {
                CmteeInfoBinding itemBinding = (CmteeInfoBinding) holder.getBinding();
                final PCInfoPojo.Memberses memberse = items.get(position);
                // Only sex 0 gives 男; any other value gives 女.
                if (memberse.sex == 0) {
                    sexText = "男";
                } else {
                    sexText = "女";
                }
                if (memberse.politics == 1) {
                    politicsText = "中共党员";
                } else if (memberse.politics == 2) {
                    politicsText = "共青团员";
                } else if (memberse.politics == 3) {
                    politicsText = "民主党派";
                } else if (memberse.politics == 4) {
                    politicsText = "群众";
                } else if (memberse.politics == 5) {
                    politicsText = "其他";
                }
                // TYPE_OTHER rows set the same three texts but leave activeText untouched.
                if (publicType == TYPE_OTHER) {
                    itemBinding.nameText.setText(memberse.realname);
                    itemBinding.phoneText.setText(sexText + "  " + memberse.age + "  " + politicsText + "  " + memberse.builddesc);
                    itemBinding.identityText.setText(memberse.job);
                } else {
                    itemBinding.nameText.setText(memberse.realname);
                    itemBinding.phoneText.setText(sexText + "  " + memberse.age + "  " + politicsText + "  " + memberse.builddesc);
                    itemBinding.identityText.setText(memberse.job);
                    // Posts 1 to 5 each have a label. Any other value falls back to the same label
                    // as post 1.
                    if (memberse.post == 1) {
                        itemBinding.activeText.setText("业主代表");
                    } else if (memberse.post == 2) {
                        itemBinding.activeText.setText("街道（乡镇）代表");
                    } else if (memberse.post == 3) {
                        itemBinding.activeText.setText("社区代表");
                    } else if (memberse.post == 4) {
                        itemBinding.activeText.setText("建设单位代表");
                    } else if (memberse.post == 5) {
                        itemBinding.activeText.setText("筹备组组长");
                    } else {
                        itemBinding.activeText.setText("业主代表");
                    }
                }
            }
        });
        data.recyclerView.setAdapter(memberAdapter);
        data.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // The request is registered last, after the adapter and layout manager are attached, so
        // returned data has a list to fill.
        onMapResult(params);
    }

    @Override
    protected View getContentView() {
        return data.contentLayout;
    }
}
